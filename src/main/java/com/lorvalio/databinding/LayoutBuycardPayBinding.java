/*
 * Binds a layout with a RelativeLayout root to a RadioGroup, two MyRadioButton children and a
 * TextView, and exposes the root again as rlContentBuyCardPay. inflate inflates the layout and
 * calls bind. bind finds each child by id in order and builds the binding only if all exist;
 * otherwise it throws NullPointerException naming the missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.widget.MyRadioButton;

public final class LayoutBuycardPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRadioButton rbAlipay;

  @NonNull
  public final MyRadioButton rbWX;

  @NonNull
  public final RadioGroup rgPay;

  /**
   * Refers to the same RelativeLayout as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlContentBuyCardPay;

  @NonNull
  public final TextView tvBuy;

  private LayoutBuycardPayBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRadioButton rbAlipay, @NonNull MyRadioButton rbWX, @NonNull RadioGroup rgPay,
      @NonNull RelativeLayout rlContentBuyCardPay, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.rbAlipay = rbAlipay;
    this.rbWX = rbWX;
    this.rgPay = rgPay;
    this.rlContentBuyCardPay = rlContentBuyCardPay;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuycardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuycardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView below does so only on request and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_buycard_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuycardPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The radio buttons are looked up before the RadioGroup; if rbAlipay and rgPay are both
      // absent, the message names rbAlipay.
      id = R.id.rbAlipay;
      MyRadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rbWX;
      MyRadioButton rbWX = ViewBindings.findChildViewById(rootView, id);
      if (rbWX == null) {
        break missingId;
      }

      id = R.id.rgPay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      // This cast sits between the rgPay and tvBuy lookups, so a root of another type fails with
      // ClassCastException only after the first three children were found.
      RelativeLayout rlContentBuyCardPay = (RelativeLayout) rootView;

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Both rootView and rlContentBuyCardPay receive the same cast root.
      return new LayoutBuycardPayBinding((RelativeLayout) rootView, rbAlipay, rbWX, rgPay,
          rlContentBuyCardPay, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
