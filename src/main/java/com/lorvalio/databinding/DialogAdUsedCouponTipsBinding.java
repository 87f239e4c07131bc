/*
 * Wraps the dialog_ad_used_coupon_tips layout, whose only exposed view is its FrameLayout root, so
 * no child is looked up. bind checks for a null view itself and otherwise only casts.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;

public final class DialogAdUsedCouponTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogAdUsedCouponTipsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdUsedCouponTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdUsedCouponTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_used_coupon_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdUsedCouponTipsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is the only thing that reports a null view,
    // and it does so with the message rootView instead of a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAdUsedCouponTipsBinding((FrameLayout) rootView);
  }
}
