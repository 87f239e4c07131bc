/*
 * Holds typed references to the views of the dialog_trans_coupon_use_tips layout: a RelativeLayout
 * and four text views under a LinearLayout root. inflate builds the tree from the layout resource
 * and passes it to bind. bind checks the five ids in a fixed order and constructs the binding only
 * when all of them resolve. Otherwise it throws a NullPointerException that names the missing id.
 * Instances are immutable, and getRoot hands back the same root view each time.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class DialogTransCouponUseTipsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind fills it by casting the view it was given, so
   * that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCanuseStore;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUseStore;

  private DialogTransCouponUseTipsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCanuseStore, @NonNull TextView tvKnow,
      @NonNull TextView tvRemark, @NonNull TextView tvUseStore) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tvCanuseStore = tvCanuseStore;
    this.tvKnow = tvKnow;
    this.tvRemark = tvRemark;
    this.tvUseStore = tvUseStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransCouponUseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. The caller attaches it later, for example as a dialog's
    // content, and must give it layout params there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransCouponUseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here in every case, so the parent is used only for layout
    // params. Attaching happens in the separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_trans_coupon_use_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransCouponUseTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Suppose rlTop and tv_canuse_store are found but tvKnow is not. The break then leaves id at
    // R.id.tvKnow, the code after the block reports that name, and the lookups after the first
    // failure never run.
    missingId: {
      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_canuse_store;
      TextView tvCanuseStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCanuseStore == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvUseStore;
      TextView tvUseStore = ViewBindings.findChildViewById(rootView, id);
      if (tvUseStore == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogTransCouponUseTipsBinding((LinearLayout) rootView, rlTop, tvCanuseStore,
          tvKnow, tvRemark, tvUseStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
