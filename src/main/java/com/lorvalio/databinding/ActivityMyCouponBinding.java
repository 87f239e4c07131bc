/*
 * Inflates the activity_my_coupon layout and binds a number input, a scan icon, a DslTabLayout, a
 * ShapeTextView and a ViewPager2 under a LinearLayout root. bind looks up the five ids in field
 * order and builds the binding only when all are present, otherwise throwing with the first
 * missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lorvalio.R;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final ImageView ivScan;

  /**
   * R.id.tabLayout is also bound as a LinearLayout in ActivityMyCardBinding; findChildViewById
   * searches only this root's tree, so the shared name resolves to this layout's tab view.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ShapeTextView tvBind;

  @NonNull
  public final ViewPager2 vpCoupon;

  private ActivityMyCouponBinding(@NonNull LinearLayout rootView, @NonNull EditText etNo,
      @NonNull ImageView ivScan, @NonNull DslTabLayout tabLayout, @NonNull ShapeTextView tvBind,
      @NonNull ViewPager2 vpCoupon) {
    this.rootView = rootView;
    this.etNo = etNo;
    this.ivScan = ivScan;
    this.tabLayout = tabLayout;
    this.tvBind = tvBind;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If etNo and vpCoupon are both missing, the message names etNo, since lookups run top to
    // bottom and the first break wins.
    missingId: {
      id = R.id.etNo;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBind;
      ShapeTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.vpCoupon;
      ViewPager2 vpCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vpCoupon == null) {
        break missingId;
      }

      // Root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyCouponBinding((LinearLayout) rootView, etNo, ivScan, tabLayout, tvBind,
          vpCoupon);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
