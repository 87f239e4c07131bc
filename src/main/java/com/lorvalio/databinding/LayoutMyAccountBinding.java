/*
 * Gives typed access to the views of the layout_my_account layout, so callers can reach each row,
 * label, arrow and value view without doing their own id lookups. An instance comes from inflate,
 * which inflates the layout and hands its root to bind, or from bind called directly on a root
 * that is already inflated. bind looks up every required child by id and calls the private
 * constructor only after all of them are found. A missing child stops binding with an exception
 * that names the first absent id, so an instance that is returned has every field set. The root
 * view is exposed twice, through getRoot and through llAccountContent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class LayoutMyAccountBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is the same object stored in llAccountContent, because bind
   * casts the root for that field instead of searching for a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSexArrow;

  @NonNull
  public final ImageView ivViewersArrow;

  /**
   * Not a separate child view. bind stores the root itself here, so anything done to this field
   * also affects getRoot().
   */
  @NonNull
  public final LinearLayout llAccountContent;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlBindWx;

  @NonNull
  public final RelativeLayout rlBornday;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlViewers;

  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvBindWx;

  /**
   * Declared as DinProTextView, like tvPhone and tvViewers. bind throws ClassCastException if the
   * view that has this id in the layout is of another type.
   */
  @NonNull
  public final DinProTextView tvBornday;

  @NonNull
  public final TextView tvBorndayTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final DinProTextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexTitle;

  @NonNull
  public final DinProTextView tvViewers;

  @NonNull
  public final TextView tvViewersTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutMyAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivAvatar, @NonNull ImageView ivSexArrow,
      @NonNull ImageView ivViewersArrow, @NonNull LinearLayout llAccountContent,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlBindWx,
      @NonNull RelativeLayout rlBornday, @NonNull RelativeLayout rlBtn,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlSex, @NonNull RelativeLayout rlViewers,
      @NonNull TextView tvAvatarTitle, @NonNull TextView tvBindStatus, @NonNull TextView tvBindWx,
      @NonNull DinProTextView tvBornday, @NonNull TextView tvBorndayTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvNicknameTitle,
      @NonNull DinProTextView tvPhone, @NonNull TextView tvPhoneTitle, @NonNull TextView tvSex,
      @NonNull TextView tvSexTitle, @NonNull DinProTextView tvViewers,
      @NonNull TextView tvViewersTitle) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivAvatar = ivAvatar;
    this.ivSexArrow = ivSexArrow;
    this.ivViewersArrow = ivViewersArrow;
    this.llAccountContent = llAccountContent;
    this.rlAvatar = rlAvatar;
    this.rlBindWx = rlBindWx;
    this.rlBornday = rlBornday;
    this.rlBtn = rlBtn;
    this.rlNickname = rlNickname;
    this.rlPhone = rlPhone;
    this.rlSex = rlSex;
    this.rlViewers = rlViewers;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvBindStatus = tvBindStatus;
    this.tvBindWx = tvBindWx;
    this.tvBornday = tvBornday;
    this.tvBorndayTitle = tvBorndayTitle;
    this.tvNickname = tvNickname;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSex = tvSex;
    this.tvSexTitle = tvSexTitle;
    this.tvViewers = tvViewers;
    this.tvViewersTitle = tvViewersTitle;
  }

  /**
   * Returns the narrower LinearLayout type allowed by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the root's layout_ attributes have no container LayoutParams to
   * resolve into, and the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LayoutMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from parent's type, while
    // attachToRoot stays false so that attaching is done only by the step below.
    View root = inflater.inflate(R.layout.layout_my_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that is missing a view still throws, but the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts throw ClassCastException. It must also contain
   * every id looked up below.
   */
  @NonNull
  public static LayoutMyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block has a single failure exit: each failed lookup breaks out with id still
    // holding the view it searched for, and only the final return leaves normally. Lookups run in
    // the fixed order below, so if both iv_arrow2 and tv_sex were absent, the message would name
    // only iv_arrow2.
    missingId: {
      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex_arrow;
      ImageView ivSexArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSexArrow == null) {
        break missingId;
      }

      id = R.id.iv_viewers_arrow;
      ImageView ivViewersArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivViewersArrow == null) {
        break missingId;
      }

      // No lookup is needed for this field because it names the root view. The cast sits between
      // the image lookups and the row lookups, and it fails before any row is searched if the root
      // is not a LinearLayout.
      LinearLayout llAccountContent = (LinearLayout) rootView;

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rlBindWx;
      RelativeLayout rlBindWx = ViewBindings.findChildViewById(rootView, id);
      if (rlBindWx == null) {
        break missingId;
      }

      id = R.id.rl_bornday;
      RelativeLayout rlBornday = ViewBindings.findChildViewById(rootView, id);
      if (rlBornday == null) {
        break missingId;
      }

      id = R.id.rlBtn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_viewers;
      RelativeLayout rlViewers = ViewBindings.findChildViewById(rootView, id);
      if (rlViewers == null) {
        break missingId;
      }

      id = R.id.tv_avatar_title;
      TextView tvAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tvBindStatus;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tvBindWx;
      TextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_bornday;
      DinProTextView tvBornday = ViewBindings.findChildViewById(rootView, id);
      if (tvBornday == null) {
        break missingId;
      }

      id = R.id.tv_bornday_title;
      TextView tvBorndayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBorndayTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_title;
      TextView tvNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      DinProTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_title;
      TextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      id = R.id.tv_viewers;
      DinProTextView tvViewers = ViewBindings.findChildViewById(rootView, id);
      if (tvViewers == null) {
        break missingId;
      }

      id = R.id.tv_viewers_title;
      TextView tvViewersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViewersTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llAccountContent, to match the cast
      // made earlier.
      return new LayoutMyAccountBinding((LinearLayout) rootView, ivArrow1, ivArrow2, ivAvatar,
          ivSexArrow, ivViewersArrow, llAccountContent, rlAvatar, rlBindWx, rlBornday, rlBtn,
          rlNickname, rlPhone, rlSex, rlViewers, tvAvatarTitle, tvBindStatus, tvBindWx, tvBornday,
          tvBorndayTitle, tvNickname, tvNicknameTitle, tvPhone, tvPhoneTitle, tvSex, tvSexTitle,
          tvViewers, tvViewersTitle);
    }
    // Turns the numeric id back into its full resource name, for example
    // com.lorvalio:id/iv_arrow2, so the message points to the layout entry rather than to a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly bound object, so callers never see a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
