/*
 * Binds the activity_webview_new layout: a root LinearLayout with a share section wrapped as
 * ItemShareWechatQrcodeBinding, a BridgeWebView and a ProgressBar. Inflating ends in bind, which
 * finds the three ids in order and wraps the share subtree in its nested binding. It builds the
 * instance only when all three were found.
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

public final class ActivityWebviewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemShareWechatQrcodeBinding shareType;

  @NonNull
  public final BridgeWebView wbContent;

  @NonNull
  public final ProgressBar wbPb;

  private ActivityWebviewNewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed here only supplies layout parameters to the inflater. Attaching, when
   * requested, is a separate addView that needs a non-null parent.
   */
  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.share_type;
      // Found as a plain View and then handed to ItemShareWechatQrcodeBinding.bind, so the field
      // holds a nested binding for this subtree, not the view.
      View shareType = ViewBindings.findChildViewById(rootView, id);
      if (shareType == null) {
        break missingId;
      }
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

      return new ActivityWebviewNewBinding((LinearLayout) rootView, binding_shareType, wbContent,
          wbPb);
    }
    // Reached only on a break. With share_type present and wb_content absent, id is
    // R.id.wb_content and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
