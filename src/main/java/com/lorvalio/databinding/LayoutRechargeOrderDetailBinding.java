/*
 * Binds layout_recharge_order_detail, whose LinearLayout root also serves as llDetail, to typed
 * fields for llOrderCardInfo and three text views. inflate creates the tree and passes its root to
 * bind. bind checks llOrderCardInfo, tvCardName, tvCardNo and tvStatus in that order and builds
 * the binding only if all four are found; the first missing ID stops the checks and is reported in
 * a NullPointerException. tvCardNo and tvStatus are typed as DinProTextView, so the views with
 * those IDs must be of that type, or the assignment in bind throws ClassCastException.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class LayoutRechargeOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llOrderCardInfo;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final DinProTextView tvCardNo;

  @NonNull
  public final DinProTextView tvStatus;

  private LayoutRechargeOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llOrderCardInfo,
      @NonNull TextView tvCardName, @NonNull DinProTextView tvCardNo,
      @NonNull DinProTextView tvStatus) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.llOrderCardInfo = llOrderCardInfo;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachToParent true with a null parent makes the
    // addView below throw.
    View root = inflater.inflate(R.layout.layout_recharge_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up. For example, if tvCardNo is missing, llOrderCardInfo and
    // tvCardName succeed, the break leaves id at R.id.tvCardNo, the message names it, and tvStatus
    // is never checked.
    int id;
    missingId: {
      // The root doubles as llDetail; the cast fails with ClassCastException if the root is not a
      // LinearLayout, before any ID is checked.
      LinearLayout llDetail = (LinearLayout) rootView;

      id = R.id.llOrderCardInfo;
      LinearLayout llOrderCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCardInfo == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      DinProTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      DinProTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutRechargeOrderDetailBinding((LinearLayout) rootView, llDetail,
          llOrderCardInfo, tvCardName, tvCardNo, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
