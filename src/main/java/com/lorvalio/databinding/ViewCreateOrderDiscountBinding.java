/*
 * Binds the order-creation discount layout, whose only bound view is its LinearLayout root:
 * inflate creates the tree and bind wraps it without any child lookups.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;

import java.util.Objects;

/**
 * 创建订单页-优惠view
 */
public final class ViewCreateOrderDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, so llSubfieldTip and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llSubfieldTip;

  private ViewCreateOrderDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubfieldTip) {
    this.rootView = rootView;
    this.llSubfieldTip = llSubfieldTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_create_order_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateOrderDiscountBinding bind(@NonNull View rootView) {
    // With no ID lookups, bind fails only on a null rootView, which throws a NullPointerException
    // with the message rootView, or on a root that is not a LinearLayout, which throws a
    // ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    LinearLayout llSubfieldTip = (LinearLayout) rootView;

    return new ViewCreateOrderDiscountBinding((LinearLayout) rootView, llSubfieldTip);
  }
}
