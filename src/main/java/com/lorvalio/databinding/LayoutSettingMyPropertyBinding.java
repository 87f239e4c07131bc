/*
 * Holds typed references to the views of the layout_setting_my_property layout, whose root is a
 * ConstraintLayout with five ImageViews and three TextViews. Both inflate methods end in bind, and
 * callers can also pass an already inflated view to bind directly. bind looks up each child by id
 * in a fixed order and builds the object only once every lookup has returned a view, so every
 * public field is non-null for the life of the binding. A missing child aborts with a
 * NullPointerException that names that child's resource id.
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

/**
 * Every public field is final and set once by the private constructor, so an instance can only
 * come from bind.
 */
@SuppressWarnings("unused")
public final class LayoutSettingMyPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExchangePoint;

  @NonNull
  public final ImageView ivExchangePointBg;

  @NonNull
  public final ImageView ivMyExBg;

  @NonNull
  public final ImageView ivMyOrderBg;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvMyEx;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyShopPoint;

  private LayoutSettingMyPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExchangePoint, @NonNull ImageView ivExchangePointBg,
      @NonNull ImageView ivMyExBg, @NonNull ImageView ivMyOrderBg, @NonNull ImageView ivOrder,
      @NonNull TextView tvMyEx, @NonNull TextView tvMyOrder, @NonNull TextView tvMyShopPoint) {
    this.rootView = rootView;
    this.ivExchangePoint = ivExchangePoint;
    this.ivExchangePointBg = ivExchangePointBg;
    this.ivMyExBg = ivMyExBg;
    this.ivMyOrderBg = ivMyOrderBg;
    this.ivOrder = ivOrder;
    this.tvMyEx = tvMyEx;
    this.tvMyOrder = tvMyOrder;
    this.tvMyShopPoint = tvMyShopPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingMyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingMyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that match that parent, while false stops the
    // inflater from attaching it. The one-argument inflate passes null, which leaves the root
    // without params derived from a parent.
    View root = inflater.inflate(R.layout.layout_setting_my_property, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingMyPropertyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in declaration order and the first null breaks out, so if both iv_order and
    // tv_my_ex are absent, only iv_order is reported.
    missingId: {
      id = R.id.iv_exchange_point;
      ImageView ivExchangePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangePoint == null) {
        break missingId;
      }

      id = R.id.iv_exchange_point_bg;
      ImageView ivExchangePointBg = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangePointBg == null) {
        break missingId;
      }

      id = R.id.iv_my_ex_bg;
      ImageView ivMyExBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyExBg == null) {
        break missingId;
      }

      id = R.id.iv_my_order_bg;
      ImageView ivMyOrderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrderBg == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_ex;
      TextView tvMyEx = ViewBindings.findChildViewById(rootView, id);
      if (tvMyEx == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_shop_point;
      TextView tvMyShopPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyShopPoint == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after all eight children were found.
      return new LayoutSettingMyPropertyBinding((ConstraintLayout) rootView, ivExchangePoint,
          ivExchangePointBg, ivMyExBg, ivMyOrderBg, ivOrder, tvMyEx, tvMyOrder, tvMyShopPoint);
    }
    // getResourceName turns the numeric id into a string of the form package:id/entry, so a
    // missing tv_my_order gives a message ending in id/tv_my_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
