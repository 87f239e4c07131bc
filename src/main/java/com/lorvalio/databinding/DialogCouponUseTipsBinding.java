/*
 * Binds the dialog_coupon_use_tips layout, giving typed access to an ImageView, a RelativeLayout
 * and a TextView under a LinearLayout root. inflate builds the tree and calls bind. bind resolves
 * ivUseDetail, rlTop and tvKnow in that order and builds the binding only when all three exist.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class DialogCouponUseTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUseDetail;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvKnow;

  private DialogCouponUseTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUseDetail,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivUseDetail = ivUseDetail;
    this.rlTop = rlTop;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponUseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent contributes layout params only. When attachToParent is true the root is added
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static DialogCouponUseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon_use_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponUseTipsBinding bind(@NonNull View rootView) {
    // Each step stores its id before searching, so a break leaves id pointing at the missing view.
    int id;
    missingId: {
      id = R.id.ivUseDetail;
      ImageView ivUseDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivUseDetail == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which getRoot then returns.
      return new DialogCouponUseTipsBinding((LinearLayout) rootView, ivUseDetail, rlTop, tvKnow);
    }
    // For instance, if rlTop is missing, the message ends with the full name of R.id.rlTop,
    // whether or not ivUseDetail was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
