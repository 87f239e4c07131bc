/*
 * Maps the coupon-choice popup layout, rooted at a RelativeLayout, onto typed fields. Inflation
 * goes through bind, which checks six required child IDs in sequence. It stops at the first
 * missing one with an exception naming it, and otherwise builds the binding by casting the root.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class PopupOrderChooseCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseCoupon;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final ListView lvCoupon;

  @NonNull
  public final TextView tvConfirmUseCoupon;

  @NonNull
  public final TextView tvUseCouponToKnow;

  @NonNull
  public final View vb;

  private PopupOrderChooseCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseCoupon, @NonNull RelativeLayout ll, @NonNull ListView lvCoupon,
      @NonNull TextView tvConfirmUseCoupon, @NonNull TextView tvUseCouponToKnow,
      @NonNull View vb) {
    this.rootView = rootView;
    this.ivCloseCoupon = ivCloseCoupon;
    this.ll = ll;
    this.lvCoupon = lvCoupon;
    this.tvConfirmUseCoupon = tvConfirmUseCoupon;
    this.tvUseCouponToKnow = tvUseCouponToKnow;
    this.vb = vb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; add getRoot to a container yourself if it must be shown in
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so root is the layout's own top view. With a
    // non-null parent, its XML layout params are still resolved against that parent.
    View root = inflater.inflate(R.layout.popup_order_choose_coupon, parent, false);
    if (attachToParent) {
      // The root is added only on request; a true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderChooseCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below overwrites id before searching, so the value left after a break is exactly
    // the failing one.
    missingId: {
      id = R.id.ivCloseCoupon;
      ImageView ivCloseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCoupon == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lvCoupon;
      ListView lvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lvCoupon == null) {
        break missingId;
      }

      id = R.id.tvConfirmUseCoupon;
      TextView tvConfirmUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmUseCoupon == null) {
        break missingId;
      }

      id = R.id.tvUseCouponToKnow;
      TextView tvUseCouponToKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCouponToKnow == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new PopupOrderChooseCouponBinding((RelativeLayout) rootView, ivCloseCoupon, ll,
          lvCoupon, tvConfirmUseCoupon, tvUseCouponToKnow, vb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure; the exception text carries the full name resolved from
    // the failing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
