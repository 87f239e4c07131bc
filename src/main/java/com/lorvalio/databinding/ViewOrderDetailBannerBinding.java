/*
 * Binds the view_order_detail_banner layout, which consists of a single RadiusImageView serving as
 * both root and ivAdOrderDetail. Both inflate overloads pass through bind, which needs no id
 * lookups and so can only fail on a null or wrongly typed root.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;
import com.lorvalio.view.RadiusImageView;

public final class ViewOrderDetailBannerBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  @NonNull
  public final RadiusImageView ivAdOrderDetail;

  private ViewOrderDetailBannerBinding(@NonNull RadiusImageView rootView,
      @NonNull RadiusImageView ivAdOrderDetail) {
    this.rootView = rootView;
    this.ivAdOrderDetail = ivAdOrderDetail;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only when requested, and then parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_order_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RadiusImageView; ivAdOrderDetail and
    // the root are the same object.
    RadiusImageView ivAdOrderDetail = (RadiusImageView) rootView;

    return new ViewOrderDetailBannerBinding((RadiusImageView) rootView, ivAdOrderDetail);
  }
}
