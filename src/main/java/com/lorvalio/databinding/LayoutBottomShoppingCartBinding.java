/*
 * Binds a layout with a ConstraintLayout root to seven required descendants: three ShapeTextViews,
 * two DinProTextViews, an ImageView and a TextView. It also exposes the root itself as cvShopMall.
 * inflate inflates the layout and delegates to bind, which looks up each child by id. bind either
 * returns a fully populated binding or throws NullPointerException naming the first missing id.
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
import com.lorvalio.view.DinProTextView;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class LayoutBottomShoppingCartBinding implements ViewBinding {
  /**
   * Same object as cvShopMall; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView background;

  /**
   * Not found by id: bind fills this field by casting the root.
   */
  @NonNull
  public final ConstraintLayout cvShopMall;

  @NonNull
  public final ImageView ivSellCar;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final ShapeTextView tvRedDot;

  @NonNull
  public final DinProTextView tvTotalPay;

  @NonNull
  public final TextView tvTotalPayLabel;

  @NonNull
  public final DinProTextView tvTotalPayUnit;

  private LayoutBottomShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView background, @NonNull ConstraintLayout cvShopMall,
      @NonNull ImageView ivSellCar, @NonNull ShapeTextView tvPay, @NonNull ShapeTextView tvRedDot,
      @NonNull DinProTextView tvTotalPay, @NonNull TextView tvTotalPayLabel,
      @NonNull DinProTextView tvTotalPayUnit) {
    this.rootView = rootView;
    this.background = background;
    this.cvShopMall = cvShopMall;
    this.ivSellCar = ivSellCar;
    this.tvPay = tvPay;
    this.tvRedDot = tvRedDot;
    this.tvTotalPay = tvTotalPay;
    this.tvTotalPayLabel = tvTotalPayLabel;
    this.tvTotalPayUnit = tvTotalPayUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; addView below
    // attaches, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomShoppingCartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // background is looked up before anything else, so a missing background is reported even if
    // later views are also absent.
    missingId: {
      id = R.id.background;
      ShapeTextView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Placed after the background lookup, this cast throws ClassCastException only once
      // background was found, and it sets no id, so the missing-view message never names it.
      ConstraintLayout cvShopMall = (ConstraintLayout) rootView;

      id = R.id.ivSellCar;
      ImageView ivSellCar = ViewBindings.findChildViewById(rootView, id);
      if (ivSellCar == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      id = R.id.tvTotalPayLabel;
      TextView tvTotalPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPayUnit;
      DinProTextView tvTotalPayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayUnit == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored in cvShopMall.
      return new LayoutBottomShoppingCartBinding((ConstraintLayout) rootView, background,
          cvShopMall, ivSellCar, tvPay, tvRedDot, tvTotalPay, tvTotalPayLabel, tvTotalPayUnit);
    }
    // id holds the last id tried, for example R.id.tvPay when background and ivSellCar exist but
    // tvPay does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
