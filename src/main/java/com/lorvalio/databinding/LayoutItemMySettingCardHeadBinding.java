/*
 * Holds typed references to the views of layout_item_my_setting_card_head, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws and names the first missing id. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the views it was bound to. Callers read the
 * public fields and use getRoot to place the tree on screen.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.RadiusImageView;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class LayoutItemMySettingCardHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnOperating;

  @NonNull
  public final TextView cardPrice;

  @NonNull
  public final View centerLine;

  @NonNull
  public final RadiusImageView imgCardBg;

  @NonNull
  public final ImageView imgCardQr;

  @NonNull
  public final ImageView ivUserKnow;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout lineCardBg;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvExpiredTag;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvUserKnow;

  @NonNull
  public final TextView tvUserNowPrice;

  /**
   * Private, so instances come only from bind, which has already confirmed each looked-up view is
   * non-null.
   */
  private LayoutItemMySettingCardHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnOperating, @NonNull TextView cardPrice,
      @NonNull View centerLine, @NonNull RadiusImageView imgCardBg, @NonNull ImageView imgCardQr,
      @NonNull ImageView ivUserKnow, @NonNull ConstraintLayout lineCardBg,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardType, @NonNull TextView tvExpiredTag,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvUserKnow, @NonNull TextView tvUserNowPrice) {
    this.rootView = rootView;
    this.btnOperating = btnOperating;
    this.cardPrice = cardPrice;
    this.centerLine = centerLine;
    this.imgCardBg = imgCardBg;
    this.imgCardQr = imgCardQr;
    this.ivUserKnow = ivUserKnow;
    this.lineCardBg = lineCardBg;
    this.tvCardNumber = tvCardNumber;
    this.tvCardType = tvCardType;
    this.tvExpiredTag = tvExpiredTag;
    this.tvTimeEnd = tvTimeEnd;
    this.tvUserKnow = tvUserKnow;
    this.tvUserNowPrice = tvUserNowPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMySettingCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMySettingCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root; parent only supplies layout
    // params, and attaching happens explicitly below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_item_my_setting_card_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMySettingCardHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup assigns id before searching, so whichever break fires, id holds the id that
    // failed. This also satisfies Java's definite-assignment rule at the throw after the block.
    missingId: {
      id = R.id.btn_operating;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      ShapeTextView btnOperating = ViewBindings.findChildViewById(rootView, id);
      if (btnOperating == null) {
        break missingId;
      }

      id = R.id.card_price;
      TextView cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.img_card_bg;
      RadiusImageView imgCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBg == null) {
        break missingId;
      }

      id = R.id.img_card_qr;
      ImageView imgCardQr = ViewBindings.findChildViewById(rootView, id);
      if (imgCardQr == null) {
        break missingId;
      }

      id = R.id.iv_user_know;
      ImageView ivUserKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserKnow == null) {
        break missingId;
      }

      // This is the root itself, so there is no search or null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout lineCardBg = (ConstraintLayout) rootView;

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_expired_tag;
      TextView tvExpiredTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTag == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_user_know;
      TextView tvUserKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserKnow == null) {
        break missingId;
      }

      id = R.id.tv_user_now_price;
      TextView tvUserNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNowPrice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new LayoutItemMySettingCardHeadBinding((ConstraintLayout) rootView, btnOperating,
          cardPrice, centerLine, imgCardBg, imgCardQr, ivUserKnow, lineCardBg, tvCardNumber,
          tvCardType, tvExpiredTag, tvTimeEnd, tvUserKnow, tvUserNowPrice);
    }
    // getResourceName returns the id in package:type/entry form. For example, if both card_price
    // and tv_time_end are absent, the checks stop at card_price, so only card_price is named in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
