/*
 * Binds R.layout.item_pinglun_new, which adds a reply container, two reply TextViews and tvReport
 * to the avatar, item, time, content, nickname and count views. inflate builds the tree and hands
 * it to bind. bind looks up all ten children in turn and builds the binding only when each is
 * found. Otherwise it throws a NullPointerException naming the first gap. Fields are final and set
 * once, so callers can read them without null checks after creation.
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
public final class ItemPinglunNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Looked up under R.id.ll_reply_container and required like the rest. A layout without this
   * container cannot be bound by this class.
   */
  @NonNull
  public final LinearLayout llReplyContainer;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReport;

  private ItemPinglunNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llReplyContainer,
      @NonNull TextView tvCommentTime, @NonNull TextView tvContent, @NonNull TextView tvNickname,
      @NonNull TextView tvNum, @NonNull TextView tvReplyContent, @NonNull TextView tvReplyName,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.llReplyContainer = llReplyContainer;
    this.tvCommentTime = tvCommentTime;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinglunNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinglunNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pinglun_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinglunNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Ten lookups run in field order. Example: if tv_reply_name and tvReport are both absent, the
    // first eight succeed, id becomes R.id.tv_reply_name, and tvReport is never searched.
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

      id = R.id.ll_reply_container;
      LinearLayout llReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReplyContainer == null) {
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

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Seven adjacent constructor parameters are TextViews, so this argument order must track the
      // parameter list exactly. A swap would compile but put the wrong view in a field.
      return new ItemPinglunNewBinding((LinearLayout) rootView, ivAvatar, llItem, llReplyContainer,
          tvCommentTime, tvContent, tvNickname, tvNum, tvReplyContent, tvReplyName, tvReport);
    }
    // Reached only through a break. The integer id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
