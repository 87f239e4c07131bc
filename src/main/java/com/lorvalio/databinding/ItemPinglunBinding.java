/*
 * Binds R.layout.item_pinglun, a LinearLayout row with an avatar ImageView, an inner LinearLayout
 * llItem and four TextViews. inflate creates the tree and delegates to bind. bind checks the six
 * children in declared order and either builds the binding or throws. Because of that check every
 * public field is non-null. getRoot returns the outer LinearLayout, which is a different view from
 * llItem.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

@SuppressWarnings("all")
public final class ItemPinglunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Found under R.id.llItem. It is a LinearLayout like rootView but a separate child, so styling
   * one does not affect the other.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  private ItemPinglunBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llItem, @NonNull TextView tvCommentTime, @NonNull TextView tvContent,
      @NonNull TextView tvNickname, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.tvCommentTime = tvCommentTime;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches via addView only when asked, so a null parent combined with attachToParent true
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_pinglun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinglunBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids mix forms: iv_avatar, tv_comment_time, tv_content and tv_nickname use underscores, while
    // llItem and tvNum do not. Each field maps to the id exactly as written on its line; for
    // example, tvCommentTime is looked up as R.id.tv_comment_time.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Four are TextViews, so a swap
      // would still compile but put the wrong view in a field.
      return new ItemPinglunBinding((LinearLayout) rootView, ivAvatar, llItem, tvCommentTime,
          tvContent, tvNickname, tvNum);
    }
    // Only the first missing id is reported, e.g. "com.lorvalio:id/tv_content" even if tvNum is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
