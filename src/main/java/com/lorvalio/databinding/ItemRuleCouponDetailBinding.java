/*
 * Binds the item_rule_coupon_detail layout, a LinearLayout holding a card area plus an included
 * coupon layout. bind looks up each required child in turn. For the include, it hands the found
 * view to ItemCouponGoodBinding.bind, so that nested binding checks its own children before this
 * method continues. A missing view in this layout is reported by resource name through a
 * NullPointerException. Failures inside the include come from the nested bind.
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

public final class ItemRuleCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a bare view, so the coupon's inner views are reached as
   * couponContainer.<field>.
   */
  @NonNull
  public final ItemCouponGoodBinding couponContainer;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final RelativeLayout rlCardContainer;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardType;

  private ItemRuleCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCouponGoodBinding couponContainer, @NonNull ImageView ivCardBg,
      @NonNull RelativeLayout rlCardContainer, @NonNull TextView tvCardName,
      @NonNull TextView tvCardType) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.ivCardBg = ivCardBg;
    this.rlCardContainer = rlCardContainer;
    this.tvCardName = tvCardName;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the LinearLayout root. Attaching only happens through
    // the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rule_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleCouponDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.couponContainer;
      // The include's root is found as a plain View. Its concrete type is left for the nested
      // binding to handle.
      View couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A missing view inside the include therefore fails here,
      // even if views further down this layout are also absent.
      ItemCouponGoodBinding binding_couponContainer = ItemCouponGoodBinding.bind(couponContainer);

      id = R.id.ivCardBg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.rlCardContainer;
      RelativeLayout rlCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCardContainer == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // Passes the nested binding instead of the raw include view. The root must be a LinearLayout
      // to pass the cast.
      return new ItemRuleCouponDetailBinding((LinearLayout) rootView, binding_couponContainer,
          ivCardBg, rlCardContainer, tvCardName, tvCardType);
    }
    // Names the first missing view of this layout in the form "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
