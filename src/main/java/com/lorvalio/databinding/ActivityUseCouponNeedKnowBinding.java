/*
 * Binds the activity_use_coupon_need_know layout, which exposes no child views, only its root
 * LinearLayout. inflate inflates and optionally attaches the layout, then bind checks the root and
 * wraps it, so getRoot is the only access to the view tree.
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

public final class ActivityUseCouponNeedKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityUseCouponNeedKnowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseCouponNeedKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseCouponNeedKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_coupon_need_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, the only checks are the null test and the cast. The null test throws
   * NullPointerException naming rootView, and the cast throws if the root is not a LinearLayout.
   */
  @NonNull
  public static ActivityUseCouponNeedKnowBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityUseCouponNeedKnowBinding((LinearLayout) rootView);
  }
}
