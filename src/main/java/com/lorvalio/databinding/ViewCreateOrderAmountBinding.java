/*
 * Binds the order-creation bottom layout, rooted at a RelativeLayout, to six typed view fields.
 * inflate creates the view tree and passes it to bind, which finds five children by ID and reuses
 * the root itself as rlBottom. A missing ID makes bind throw before a binding exists. The returned
 * object only holds references into the one tree exposed by getRoot.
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
import com.lorvalio.widget.shapeView.ShapeTextView;

/**
 * 创建订单页-底部view
 */
public final class ViewCreateOrderAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView remindUseVoucherTextView;

  /**
   * This is the root view itself, not a child found by ID, so rlBottom and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final DinProTextView tvNeedPay;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvTotalDiscount;

  private ViewCreateOrderAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView remindUseVoucherTextView, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvDetail, @NonNull DinProTextView tvNeedPay, @NonNull ShapeTextView tvPay,
      @NonNull TextView tvTotalDiscount) {
    this.rootView = rootView;
    this.remindUseVoucherTextView = remindUseVoucherTextView;
    this.rlBottom = rlBottom;
    this.tvDetail = tvDetail;
    this.tvNeedPay = tvNeedPay;
    this.tvPay = tvPay;
    this.tvTotalDiscount = tvTotalDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateOrderAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateOrderAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root, not the parent, is returned; the parent only supplies layout
    // params. Attaching is done by addView when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_create_order_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateOrderAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the first missing view. For example,
      // if only tvPay is absent, the message names tvPay and tvTotalDiscount is never searched.
      id = R.id.remind_use_voucher_textView;
      TextView remindUseVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindUseVoucherTextView == null) {
        break missingId;
      }

      // rlBottom needs no lookup, because it is the root, so it can never be missing. The cast
      // fails with a ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout rlBottom = (RelativeLayout) rootView;

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNeedPay;
      DinProTextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      return new ViewCreateOrderAmountBinding((RelativeLayout) rootView, remindUseVoucherTextView,
          rlBottom, tvDetail, tvNeedPay, tvPay, tvTotalDiscount);
    }
    // Converts the ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
