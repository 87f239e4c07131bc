/*
 * Wraps the activity_x5_webview layout so its views can be used as typed fields. inflate builds
 * the view tree and hands it to bind, which looks up the three required children and passes them,
 * with the LinearLayout root, to the private constructor. Callers then read the children through
 * the public final fields. A returned binding never holds a null view, because a missing child
 * makes bind throw instead of returning a partial object.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityX5WebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemShareWechatQrcodeBinding shareType;

  @NonNull
  public final BridgeWebView wbContent;

  @NonNull
  public final ProgressBar wbPb;

  private ActivityX5WebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemShareWechatQrcodeBinding shareType, @NonNull BridgeWebView wbContent,
      @NonNull ProgressBar wbPb) {
    this.rootView = rootView;
    this.shareType = shareType;
    this.wbContent = wbContent;
    this.wbPb = wbPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters here and
    // attaching is done by hand below. This means parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_x5_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5WebviewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.share_type;
      View shareType = ViewBindings.findChildViewById(rootView, id);
      if (shareType == null) {
        break missingId;
      }
      // The share_type child is wrapped in its own binding as soon as it is found, before
      // wb_content and wb_pb are looked up.
      ItemShareWechatQrcodeBinding binding_shareType = ItemShareWechatQrcodeBinding.bind(shareType);

      id = R.id.wb_content;
      BridgeWebView wbContent = ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      id = R.id.wb_pb;
      ProgressBar wbPb = ViewBindings.findChildViewById(rootView, id);
      if (wbPb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityX5WebviewBinding((LinearLayout) rootView, binding_shareType, wbContent,
          wbPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
