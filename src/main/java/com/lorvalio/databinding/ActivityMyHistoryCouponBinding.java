/*
 * Inflates the activity_my_history_coupon layout and binds its DslTabLayout and ViewPager2 to a
 * LinearLayout root. inflate passes the tree to bind, which finds tabLayout then vpCoupon and
 * throws naming the first that is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lorvalio.R;

public final class ActivityMyHistoryCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpCoupon;

  private ActivityMyHistoryCouponBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 vpCoupon) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHistoryCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHistoryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_history_coupon, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the view is added after inflation so bind still
      // receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHistoryCouponBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If tabLayout is missing, vpCoupon is never searched and id stays R.id.tabLayout for the
    // message.
    missingId: {
      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpCoupon;
      ViewPager2 vpCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vpCoupon == null) {
        break missingId;
      }

      // Root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyHistoryCouponBinding((LinearLayout) rootView, tabLayout, vpCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
