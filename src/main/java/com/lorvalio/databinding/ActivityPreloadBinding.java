/*
 * Binds the activity_preload layout, a LinearLayout root with a container, a web view, a progress
 * bar and an included share layout. bind finds each child by id in field order. The included view
 * is found as a plain View and handed to ItemShareWechatQrcodeBinding.bind, so the shareType field
 * holds a nested binding rather than a view. Any absent child ends binding with an exception
 * naming its id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityPreloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relAll;

  /**
   * Holds the nested binding for the included layout; reach the included view's own children
   * through it.
   */
  @NonNull
  public final ItemShareWechatQrcodeBinding shareType;

  @NonNull
  public final BridgeWebView wbContent;

  @NonNull
  public final ProgressBar wbPb;

  private ActivityPreloadBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relAll,
      @NonNull ItemShareWechatQrcodeBinding shareType, @NonNull BridgeWebView wbContent,
      @NonNull ProgressBar wbPb) {
    this.rootView = rootView;
    this.relAll = relAll;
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
  public static ActivityPreloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below is the only place the root joins the parent, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_preload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreloadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rel_all;
      RelativeLayout relAll = ViewBindings.findChildViewById(rootView, id);
      if (relAll == null) {
        break missingId;
      }

      id = R.id.share_type;
      // Typed as View because only the nested binding needs its concrete type.
      View shareType = ViewBindings.findChildViewById(rootView, id);
      if (shareType == null) {
        break missingId;
      }
      // Runs the nested binding before wb_content is looked up, so its result is ready to pass to
      // the constructor; if it throws, wb_content and wb_pb are never checked.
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

      // All four children were found; the root must be a LinearLayout for this cast to succeed.
      return new ActivityPreloadBinding((LinearLayout) rootView, relAll, binding_shareType, wbContent,
          wbPb);
    }
    // Names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
