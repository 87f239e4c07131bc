/*
 * Binds the activity_webview layout: a root LinearLayout holding comment controls, a BridgeWebView
 * with its ProgressBar, and a share section under share_type. That share section is not kept as a
 * plain view but wrapped in its own ItemShareWechatQrcodeBinding, so callers reach its children
 * through a nested binding. Both inflate overloads end in bind, which resolves the seven ids in
 * field order and only then constructs the instance. Any missing id aborts with a
 * NullPointerException naming it.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Nested binding for the share_type subtree, built in bind from the view found under that id
   * rather than holding the view itself.
   */
  @NonNull
  public final ItemShareWechatQrcodeBinding shareType;

  @NonNull
  public final TextView tvActiveComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final BridgeWebView wbContent;

  @NonNull
  public final ProgressBar wbPb;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlComment,
      @NonNull ItemShareWechatQrcodeBinding shareType, @NonNull TextView tvActiveComment,
      @NonNull TextView tvCommentCount, @NonNull BridgeWebView wbContent,
      @NonNull ProgressBar wbPb) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.llRight = llRight;
    this.rlComment = rlComment;
    this.shareType = shareType;
    this.tvActiveComment = tvActiveComment;
    this.tvCommentCount = tvCommentCount;
    this.wbContent = wbContent;
    this.wbPb = wbPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then attaches through addView only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.share_type;
      // Looked up as a plain View, since the field stores a binding instead of a view; only its
      // presence is checked here.
      View shareType = ViewBindings.findChildViewById(rootView, id);
      if (shareType == null) {
        break missingId;
      }
      // Wraps the found subtree. This nested bind runs before tv_active_comment, tv_comment_count,
      // wb_content and wb_pb are checked.
      ItemShareWechatQrcodeBinding binding_shareType = ItemShareWechatQrcodeBinding.bind(shareType);

      id = R.id.tv_active_comment;
      TextView tvActiveComment = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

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

      // All eight parts are in hand here, and the root cast to LinearLayout is the last check.
      return new ActivityWebviewBinding((LinearLayout) rootView, ivComment, llRight, rlComment,
          binding_shareType, tvActiveComment, tvCommentCount, wbContent, wbPb);
    }
    // id holds the first missing id in lookup order, e.g. R.id.wb_pb when only the progress bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
