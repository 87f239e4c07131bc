/*
 * Binds the item_cardbag_detail layout, which nests a second binding. bind finds the CardItemView
 * and the couponContainer view under the LinearLayout root, then builds an ItemCouponGoodBinding
 * from that container, so its children are reachable through the couponContainer field. Binding is
 * therefore two levels deep, and a missing outer id throws here before the nested binding is
 * attempted.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.CardItemView;

public final class ItemCardbagDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardItemView cardItemView;

  /**
   * Holds the nested binding built from the couponContainer view, not the view itself.
   */
  @NonNull
  public final ItemCouponGoodBinding couponContainer;

  private ItemCardbagDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardItemView cardItemView, @NonNull ItemCouponGoodBinding couponContainer) {
    this.rootView = rootView;
    this.cardItemView = cardItemView;
    this.couponContainer = couponContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardbagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardbagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardbag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardbagDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardItemView;
      CardItemView cardItemView = ViewBindings.findChildViewById(rootView, id);
      if (cardItemView == null) {
        break missingId;
      }

      id = R.id.couponContainer;
      // Looked up as a plain View and checked for null first, so ItemCouponGoodBinding.bind is
      // never handed null from here.
      View couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }
      // Failures inside the nested bind are not caught here and reach the caller unchanged.
      ItemCouponGoodBinding binding_couponContainer = ItemCouponGoodBinding.bind(couponContainer);

      return new ItemCardbagDetailBinding((LinearLayout) rootView, cardItemView,
          binding_couponContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
