/*
 * Binds the item_my_coupon layout, whose ConstraintLayout root is exposed twice: as the private
 * rootView returned by getRoot and as the public couponItemLayout field. inflate builds the tree
 * and passes it to bind. bind takes couponItemLayout straight from the root, then finds ten
 * children by ID in order, throwing with the resource name of the first one missing. The two
 * DinProTextView2 fields require that view class in the layout for those IDs.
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

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final ConstraintLayout couponItemLayout;

  @NonNull
  public final ImageView ivComeIntoFace;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View spitLine;

  @NonNull
  public final ImageView toUseVoucherImage;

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
   * Private; bind passes the root for both rootView and couponItemLayout.
   */
  private ItemMyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponItemLayout, @NonNull ImageView ivComeIntoFace,
      @NonNull ImageView ivImage, @NonNull View spitLine, @NonNull ImageView toUseVoucherImage,
      @NonNull TextView tvCode, @NonNull DinProTextView2 tvMoneyTag, @NonNull TextView tvName,
      @NonNull DinProTextView2 tvRatio, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.couponItemLayout = couponItemLayout;
    this.ivComeIntoFace = ivComeIntoFace;
    this.ivImage = ivImage;
    this.spitLine = spitLine;
    this.toUseVoucherImage = toUseVoucherImage;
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
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but does not attach, so root is the layout's
    // root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // couponItemLayout is the root itself, so it is cast rather than searched for and cannot
      // trigger the missing-ID exit. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout couponItemLayout = (ConstraintLayout) rootView;

      id = R.id.ivComeIntoFace;
      ImageView ivComeIntoFace = ViewBindings.findChildViewById(rootView, id);
      if (ivComeIntoFace == null) {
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

      id = R.id.to_use_voucher_image;
      ImageView toUseVoucherImage = ViewBindings.findChildViewById(rootView, id);
      if (toUseVoucherImage == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      // The generic lookup result is assigned to DinProTextView2. A view with this ID of another
      // class throws ClassCastException rather than taking the missing-ID path.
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

      return new ItemMyCouponBinding(couponItemLayout, couponItemLayout, ivComeIntoFace, ivImage,
          spitLine, toUseVoucherImage, tvCode, tvMoneyTag, tvName, tvRatio, tvTime, tvType);
    }
    // For example, if ivImage is missing, id was last set to R.id.ivImage, so spitLine and the
    // later children go unchecked and ivImage is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
