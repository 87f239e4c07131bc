/*
 * Turns the activity_select_coupon layout into five typed view references plus its LinearLayout
 * root: an error view, a RecyclerView, a LinearLayout and two TextViews. inflate builds the tree
 * and hands the root to bind. bind resolves each id in declaration order and either returns a
 * fully populated holder or throws, naming the first id it could not find.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivitySelectCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final LinearLayout rlSelectCouponBottom;

  @NonNull
  public final TextView tvConfirmSelectCoupon;

  @NonNull
  public final TextView tvLookUnusedCoupon;

  private ActivitySelectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull RecyclerView mListView,
      @NonNull LinearLayout rlSelectCouponBottom, @NonNull TextView tvConfirmSelectCoupon,
      @NonNull TextView tvLookUnusedCoupon) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.mListView = mListView;
    this.rlSelectCouponBottom = rlSelectCouponBottom;
    this.tvConfirmSelectCoupon = tvConfirmSelectCoupon;
    this.tvLookUnusedCoupon = tvLookUnusedCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_coupon, parent, false);
    // The root was inflated detached, so it is added here by hand; this branch needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookup order sets which id is reported: if both mListView and tvLookUnusedCoupon are
    // missing, the message names mListView, and the next failure appears only after that one is
    // fixed.
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.mListView;
      RecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.rlSelectCouponBottom;
      LinearLayout rlSelectCouponBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCouponBottom == null) {
        break missingId;
      }

      id = R.id.tvConfirmSelectCoupon;
      TextView tvConfirmSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tvLookUnusedCoupon;
      TextView tvLookUnusedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvLookUnusedCoupon == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one. The argument order must
      // match the constructor's parameters, and the two TextView arguments could be swapped
      // without a compile error.
      return new ActivitySelectCouponBinding((LinearLayout) rootView, mErrorView, mListView,
          rlSelectCouponBottom, tvConfirmSelectCoupon, tvLookUnusedCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
