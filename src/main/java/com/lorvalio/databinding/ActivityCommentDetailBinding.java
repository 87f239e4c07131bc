/*
 * Binds activity_comment_detail, a LinearLayout screen that has an avatar image and nickname, time
 * and content texts. It also has a SimulateListView of comments, a PullToRefreshMyScrollView, a
 * no-comment text, a count text and a plain View. The inflate overloads produce the view tree and
 * defer to bind. bind resolves the eleven required ids one after another and throws on the first
 * gap, so a binding either has every field set or is never created.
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
import com.lorvalio.view.SimulateListView;
import com.handmark.pulltorefresh.library.PullToRefreshMyScrollView;

public final class ActivityCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SimulateListView lvComment;

  @NonNull
  public final PullToRefreshMyScrollView svCommentDetail;

  /**
   * svContent is a LinearLayout found by id sv_content. It is looked up on its own, not through
   * svCommentDetail.
   */
  @NonNull
  public final LinearLayout svContent;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed only as View, so no narrowing cast applies and any view class under the id view
   * satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ActivityCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llItem, @NonNull SimulateListView lvComment,
      @NonNull PullToRefreshMyScrollView svCommentDetail, @NonNull LinearLayout svContent,
      @NonNull TextView tvCommentTime, @NonNull TextView tvContent, @NonNull TextView tvNickname,
      @NonNull TextView tvNoComment, @NonNull TextView tvNum, @NonNull View view) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.lvComment = lvComment;
    this.svCommentDetail = svCommentDetail;
    this.svContent = svContent;
    this.tvCommentTime = tvCommentTime;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvNoComment = tvNoComment;
    this.tvNum = tvNum;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent params, so the caller must add the returned root
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With eleven lookups, a layout missing several views reports only the first of them in this
    // order. For example, if tvNoComment and view are both gone, the message names tvNoComment;
    // once that view is restored, the next bind names view.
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

      id = R.id.lvComment;
      SimulateListView lvComment = ViewBindings.findChildViewById(rootView, id);
      if (lvComment == null) {
        break missingId;
      }

      id = R.id.svCommentDetail;
      PullToRefreshMyScrollView svCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (svCommentDetail == null) {
        break missingId;
      }

      id = R.id.sv_content;
      LinearLayout svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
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

      id = R.id.tvNoComment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view;
      // findChildViewById looks at the descendants of rootView, not at rootView itself, so this id
      // cannot be the root LinearLayout's own id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; the eleven children are
      // passed in field order.
      return new ActivityCommentDetailBinding((LinearLayout) rootView, ivAvatar, llItem, lvComment,
          svCommentDetail, svContent, tvCommentTime, tvContent, tvNickname, tvNoComment, tvNum,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
