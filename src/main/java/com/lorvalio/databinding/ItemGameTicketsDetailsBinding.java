/*
 * Exposes the eleven child views of the item_game_tickets_details layout as typed final fields,
 * each found once rather than on every access. Both inflate overloads inflate that layout and pass
 * the root to bind, which can also be handed a root inflated elsewhere. bind resolves the children
 * in a fixed order. It either returns a binding whose every field is non-null or throws naming the
 * first absent id.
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

public final class ItemGameTicketsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineAdOrderDetail;

  @NonNull
  public final LinearLayout lineRefused;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderCreatTime;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderSellPay;

  @NonNull
  public final TextView tvSellPay;

  @NonNull
  public final TextView tvorderForFreePay;

  @NonNull
  public final TextView tvorderStatus;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ItemGameTicketsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineAdOrderDetail, @NonNull LinearLayout lineRefused,
      @NonNull TextView tvCreateTime, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderCreatTime, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderSellPay, @NonNull TextView tvSellPay,
      @NonNull TextView tvorderForFreePay, @NonNull TextView tvorderStatus) {
    this.rootView = rootView;
    this.lineAdOrderDetail = lineAdOrderDetail;
    this.lineRefused = lineRefused;
    this.tvCreateTime = tvCreateTime;
    this.tvOrder = tvOrder;
    this.tvOrderCreatTime = tvOrderCreatTime;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderSellPay = tvOrderSellPay;
    this.tvSellPay = tvSellPay;
    this.tvorderForFreePay = tvorderForFreePay;
    this.tvorderStatus = tvorderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTicketsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters declared on the root are not applied
    // until some container gives it new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTicketsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is attached by addView below
    // instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_tickets_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTicketsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; because id is
    // assigned before each lookup, it holds the id of the view that was not found.
    missingId: {
      id = R.id.lineAdOrderDetail;
      LinearLayout lineAdOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (lineAdOrderDetail == null) {
        break missingId;
      }

      id = R.id.line_refused;
      LinearLayout lineRefused = ViewBindings.findChildViewById(rootView, id);
      if (lineRefused == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderCreatTime;
      TextView tvOrderCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreatTime == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The field tvOrderSellPay comes from id tvOrder_sell_pay, while tvSellPay next comes from
      // tv_sell_pay; the two ids are looked up independently.
      id = R.id.tvOrder_sell_pay;
      TextView tvOrderSellPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSellPay == null) {
        break missingId;
      }

      id = R.id.tv_sell_pay;
      TextView tvSellPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPay == null) {
        break missingId;
      }

      id = R.id.tvorder_for_free_pay;
      TextView tvorderForFreePay = ViewBindings.findChildViewById(rootView, id);
      if (tvorderForFreePay == null) {
        break missingId;
      }

      id = R.id.tvorder_status;
      TextView tvorderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvorderStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a root of another type fails with
      // ClassCastException even when every child was found.
      return new ItemGameTicketsDetailsBinding((LinearLayout) rootView, lineAdOrderDetail,
          lineRefused, tvCreateTime, tvOrder, tvOrderCreatTime, tvOrderInfo, tvOrderNum,
          tvOrderSellPay, tvSellPay, tvorderForFreePay, tvorderStatus);
    }
    // getResourceName turns the numeric id into a package:type/name string that is appended to the
    // message, for example "<package>:id/line_refused" if that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
