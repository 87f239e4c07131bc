/*
 * Binds the item_my_history_coupon layout. It holds the ConstraintLayout root, exposed both as
 * getRoot's result and as the public couponItemLayout field, plus eleven children found by ID.
 * inflate builds the tree and delegates to bind. bind casts the root first, then checks each child
 * in field order, throwing on the first missing one so no instance is built with an absent view.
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
import com.lorvalio.view.DinProTextView2;

public final class ItemMyHistoryCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as couponItemLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: it is the root cast to ConstraintLayout, so anything done to it acts on
   * getRoot's view too.
   */
  @NonNull
  public final ConstraintLayout couponItemLayout;

  @NonNull
  public final ImageView ivComeIntoFace;

  @NonNull
  public final ImageView ivCouponTransArrow;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View spitLine;

  @NonNull
  public final TextView tvCode;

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

  /**
   * Arguments after the root come in lookup order, and bind has checked each child argument
   * non-null before calling.
   */
  private ItemMyHistoryCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponItemLayout, @NonNull ImageView ivComeIntoFace,
      @NonNull ImageView ivCouponTransArrow, @NonNull ImageView ivFlag, @NonNull ImageView ivImage,
      @NonNull View spitLine, @NonNull TextView tvCode, @NonNull DinProTextView2 tvMoneyTag,
      @NonNull TextView tvName, @NonNull DinProTextView2 tvRatio, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.couponItemLayout = couponItemLayout;
    this.ivComeIntoFace = ivComeIntoFace;
    this.ivCouponTransArrow = ivCouponTransArrow;
    this.ivFlag = ivFlag;
    this.ivImage = ivImage;
    this.spitLine = spitLine;
    this.tvCode = tvCode;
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
  public static ItemMyHistoryCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHistoryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating, so root is the layout's root and not parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_my_history_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHistoryCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The root is cast rather than looked up, so this step never breaks to the missing-ID exit.
      // A non-ConstraintLayout root throws ClassCastException before any child lookup.
      ConstraintLayout couponItemLayout = (ConstraintLayout) rootView;

      id = R.id.ivComeIntoFace;
      ImageView ivComeIntoFace = ViewBindings.findChildViewById(rootView, id);
      if (ivComeIntoFace == null) {
        break missingId;
      }

      id = R.id.ivCouponTransArrow;
      ImageView ivCouponTransArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponTransArrow == null) {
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

      id = R.id.tvMoneyTag;
      // Assigning the lookup result to DinProTextView2 casts it. A view of another class under
      // this ID throws ClassCastException instead of being reported as missing.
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

      return new ItemMyHistoryCouponBinding(couponItemLayout, couponItemLayout, ivComeIntoFace,
          ivCouponTransArrow, ivFlag, ivImage, spitLine, tvCode, tvMoneyTag, tvName, tvRatio, tvTime,
          tvType);
    }
    // If ivFlag is missing while ivComeIntoFace and ivCouponTransArrow were found, id is
    // R.id.ivFlag and the exception names it. The eight later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
