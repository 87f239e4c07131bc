/*
 * Binds the view_order_detail_refund layout: a RelativeLayout root, exposed both through getRoot
 * and as rlRefund, with a DinProTextView and two TextViews below it. bind casts the root first,
 * then looks up the three children in a fixed order and throws on the first one missing. The
 * constructor therefore only receives views that were actually found.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class ViewOrderDetailRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRefund;

  @NonNull
  public final DinProTextView tvOrderPrice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundFlag;

  private ViewOrderDetailRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRefund, @NonNull DinProTextView tvOrderPrice,
      @NonNull TextView tvRefund, @NonNull TextView tvRefundFlag) {
    this.rootView = rootView;
    this.rlRefund = rlRefund;
    this.tvOrderPrice = tvOrderPrice;
    this.tvRefund = tvRefund;
    this.tvRefundFlag = tvRefundFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params to the detached root; with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_order_detail_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailRefundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // rlRefund needs no lookup because it is the root; this cast runs before id is first
      // assigned, which is allowed since no break can occur before the first lookup.
      RelativeLayout rlRefund = (RelativeLayout) rootView;

      // From here id always holds the id being looked up, so a break reports exactly that view;
      // e.g. with tvOrderPrice present but tvRefund absent, the second check breaks and the
      // message names R.id.tvRefund.
      id = R.id.tvOrderPrice;
      DinProTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvRefundFlag;
      TextView tvRefundFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFlag == null) {
        break missingId;
      }

      return new ViewOrderDetailRefundBinding((RelativeLayout) rootView, rlRefund, tvOrderPrice,
          tvRefund, tvRefundFlag);
    }
    // getResourceName turns the numeric id into a package:type/entry name, which the
    // NullPointerException text then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
