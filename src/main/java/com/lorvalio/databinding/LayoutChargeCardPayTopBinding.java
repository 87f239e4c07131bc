/*
 * Binds the recharge-card pay top layout: one RecyclerView child, plus a LinearLayout root that
 * also serves as the llRechargeCardPayTop field. With only one required child, bind checks it
 * directly instead of using a labeled block. inflate builds the tree from the layout resource and
 * delegates to bind.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class LayoutChargeCardPayTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRechargeCardPayTop;

  @NonNull
  public final RecyclerView rvRechargeCard;

  private LayoutChargeCardPayTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRechargeCardPayTop, @NonNull RecyclerView rvRechargeCard) {
    this.rootView = rootView;
    this.llRechargeCardPayTop = llRechargeCardPayTop;
    this.rvRechargeCard = rvRechargeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargeCardPayTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargeCardPayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_charge_card_pay_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargeCardPayTopBinding bind(@NonNull View rootView) {
    // llRechargeCardPayTop is the root view itself, so it and getRoot return the same object, and
    // it needs no lookup.
    LinearLayout llRechargeCardPayTop = (LinearLayout) rootView;

    int id;
    id = R.id.rvRechargeCard;
    RecyclerView rvRechargeCard = ViewBindings.findChildViewById(rootView, id);
    // A missing rvRechargeCard ends binding with a NullPointerException that names that ID's
    // resource, and no partial binding is returned.
    if (rvRechargeCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutChargeCardPayTopBinding((LinearLayout) rootView, llRechargeCardPayTop,
        rvRechargeCard);
  }
}
