/*
 * Wraps the item_coupon_good layout, a ConstraintLayout whose root doubles as couponItemLayout and
 * holds images, a FrameLayout, a divider View and several text views, some of them DinProTextView
 * or DinProTextView2. inflate produces the tree and bind resolves twelve child ids in a fixed
 * order. It stops at the first absent one with an exception naming it, and otherwise builds an
 * object whose final fields give direct access to every view.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.DinProTextView2;

/** 商品兑换优惠券 */
public final class ItemCouponGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout couponItemLayout;

  @NonNull
  public final ImageView ivCouponNumBackground;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout llCouponNum;

  @NonNull
  public final View spitLine;

  @NonNull
  public final TextView tvCode;

  /**
   * Declared with the custom DinProTextView type; the lookup in bind is a generic call, so if the
   * view under tvCouponNum has another class, the mismatch shows up as a ClassCastException at
   * that assignment rather than as a missing-view error.
   */
  @NonNull
  public final DinProTextView tvCouponNum;

  @NonNull
  public final DinProTextView2 tvMoneyTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DinProTextView2 tvRatio;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemCouponGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponItemLayout, @NonNull ImageView ivCouponNumBackground,
      @NonNull ImageView ivFlag, @NonNull ImageView ivImage, @NonNull FrameLayout llCouponNum,
      @NonNull View spitLine, @NonNull TextView tvCode, @NonNull DinProTextView tvCouponNum,
      @NonNull DinProTextView2 tvMoneyTag, @NonNull TextView tvName, @NonNull DinProTextView2 tvRatio,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.couponItemLayout = couponItemLayout;
    this.ivCouponNumBackground = ivCouponNumBackground;
    this.ivFlag = ivFlag;
    this.ivImage = ivImage;
    this.llCouponNum = llCouponNum;
    this.spitLine = spitLine;
    this.tvCode = tvCode;
    this.tvCouponNum = tvCouponNum;
    this.tvMoneyTag = tvMoneyTag;
    this.tvName = tvName;
    this.tvRatio = tvRatio;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching so the layout root comes back; with attachToParent
    // true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponGoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, before any id is checked.
      ConstraintLayout couponItemLayout = (ConstraintLayout) rootView;
      // From here each step sets id first, so the break leaves id pointing at the failing view;
      // e.g. if ivCouponNumBackground and ivFlag are found but ivImage is not, the exception names
      // ivImage and the remaining ids are never checked.
      id = R.id.ivCouponNumBackground;
      ImageView ivCouponNumBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponNumBackground == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCouponNum;
      FrameLayout llCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (llCouponNum == null) {
        break missingId;
      }

      id = R.id.spitLine;
      View spitLine = ViewBindings.findChildViewById(rootView, id);
      if (spitLine == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCouponNum;
      DinProTextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      DinProTextView2 tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      DinProTextView2 tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemCouponGoodBinding((ConstraintLayout) rootView, couponItemLayout,
          ivCouponNumBackground, ivFlag, ivImage, llCouponNum, spitLine, tvCode, tvCouponNum,
          tvMoneyTag, tvName, tvRatio, tvTime, tvType);
    }
    // Only a break lands here; the resource name of the last id tried is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
