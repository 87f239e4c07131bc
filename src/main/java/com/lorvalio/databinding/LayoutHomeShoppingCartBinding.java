/*
 * Holds typed, final references to the views of the home shopping-cart layout, so callers use
 * fields instead of repeated findViewById calls. Both inflate overloads build the hierarchy from
 * R.layout.layout_home_shopping_cart and pass it to bind, which can also be called on a hierarchy
 * inflated elsewhere. bind resolves each child by id and then builds the only instance through the
 * private constructor. If any id is not found, it throws a NullPointerException naming that id, so
 * a binding is never partly filled.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class LayoutHomeShoppingCartBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot(). bind passes this same object as
   * cvShopMall, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView background;

  @NonNull
  public final AppCompatImageView buycarBgImageView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so anything done to cvShopMall
   * acts on the layout root.
   */
  @NonNull
  public final ConstraintLayout cvShopMall;

  @NonNull
  public final ImageView ivSellCar;

  @NonNull
  public final ImageView occupyIcon;

  @NonNull
  public final TextView toUseVoucherTitle;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final ImageView tvPlaceholderImage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvPlaceholderView;

  @NonNull
  public final ShapeTextView tvRedDot;

  @NonNull
  public final DinProTextView tvTotalPay;

  @NonNull
  public final DinProTextView tvTotalPayTitle;

  @NonNull
  public final DinProTextView tvTotalPayUnit;

  @NonNull
  public final TextView voucherCount;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. All
   * fields are final and set once here.
   */
  private LayoutHomeShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView background, @NonNull AppCompatImageView buycarBgImageView,
      @NonNull ConstraintLayout cvShopMall, @NonNull ImageView ivSellCar,
      @NonNull ImageView occupyIcon, @NonNull TextView toUseVoucherTitle,
      @NonNull ShapeTextView tvPay, @NonNull ImageView tvPlaceholderImage,
      @NonNull View tvPlaceholderView, @NonNull ShapeTextView tvRedDot,
      @NonNull DinProTextView tvTotalPay, @NonNull DinProTextView tvTotalPayTitle,
      @NonNull DinProTextView tvTotalPayUnit, @NonNull TextView voucherCount) {
    this.rootView = rootView;
    this.background = background;
    this.buycarBgImageView = buycarBgImageView;
    this.cvShopMall = cvShopMall;
    this.ivSellCar = ivSellCar;
    this.occupyIcon = occupyIcon;
    this.toUseVoucherTitle = toUseVoucherTitle;
    this.tvPay = tvPay;
    this.tvPlaceholderImage = tvPlaceholderImage;
    this.tvPlaceholderView = tvPlaceholderView;
    this.tvRedDot = tvRedDot;
    this.tvTotalPay = tvTotalPay;
    this.tvTotalPayTitle = tvTotalPayTitle;
    this.tvTotalPayUnit = tvTotalPayUnit;
    this.voucherCount = voucherCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutHomeShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies LayoutParams, then adds the root
   * itself when attachToParent is true. parent must be non-null in that case or parent.addView
   * throws.
   */
  @NonNull
  public static LayoutHomeShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout. Children are searched with
   * ViewBindings.findChildViewById among the root's descendants, in the order of the fields.
   */
  @NonNull
  public static LayoutHomeShoppingCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so on a break it still holds the failing id. For
    // example, with background and buycar_bg_imageView present but ivSellCar absent, control
    // leaves the block holding R.id.ivSellCar.
    missingId: {
      id = R.id.background;
      ShapeTextView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buycar_bg_imageView;
      AppCompatImageView buycarBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (buycarBgImageView == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException even when a later child is also missing.
      ConstraintLayout cvShopMall = (ConstraintLayout) rootView;

      id = R.id.ivSellCar;
      ImageView ivSellCar = ViewBindings.findChildViewById(rootView, id);
      if (ivSellCar == null) {
        break missingId;
      }

      id = R.id.occupy_icon;
      ImageView occupyIcon = ViewBindings.findChildViewById(rootView, id);
      if (occupyIcon == null) {
        break missingId;
      }

      id = R.id.to_use_voucher_title;
      TextView toUseVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (toUseVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_image;
      ImageView tvPlaceholderImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderImage == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_view;
      View tvPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderView == null) {
        break missingId;
      }

      id = R.id.tvRedDot;
      ShapeTextView tvRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDot == null) {
        break missingId;
      }

      id = R.id.tvTotalPay;
      DinProTextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPay == null) {
        break missingId;
      }

      id = R.id.tvTotalPayTitle;
      DinProTextView tvTotalPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPayUnit;
      DinProTextView tvTotalPayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayUnit == null) {
        break missingId;
      }

      id = R.id.voucher_count;
      TextView voucherCount = ViewBindings.findChildViewById(rootView, id);
      if (voucherCount == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, which is what makes the @NonNull field
      // annotations hold.
      return new LayoutHomeShoppingCartBinding((ConstraintLayout) rootView, background,
          buycarBgImageView, cvShopMall, ivSellCar, occupyIcon, toUseVoucherTitle, tvPay, tvPlaceholderImage, tvPlaceholderView, tvRedDot, tvTotalPay, tvTotalPayTitle, tvTotalPayUnit, voucherCount);
    }
    // getResourceName turns the int into a name of the form package:id/entry, so the message ends
    // in id/ivSellCar for the case above instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
