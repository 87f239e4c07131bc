/*
 * Binds the view_order_detail_sell layout, a LinearLayout root (also exposed as llSellList) that
 * holds a plain View, a DaDiOrderSellDetailInfoView, another LinearLayout, a RecyclerView and two
 * text views. bind checks the six children in declaration order and stops at the first absent one,
 * throwing with its resource name. Only when all are present does the private constructor store
 * them. Callers then reach the views through the public final fields, which never change after
 * construction.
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
import com.lorvalio.view.DaDiOrderSellDetailInfoView;
import com.lorvalio.view.DinProTextView;

public final class ViewOrderDetailSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final LinearLayout llSellList;

  @NonNull
  public final DaDiOrderSellDetailInfoView orderSellInfo2;

  @NonNull
  public final LinearLayout orderSellInfoTitle;

  @NonNull
  public final RecyclerView rcvGoodsDetails;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final DinProTextView tvTotalSellNum;

  private ViewOrderDetailSellBinding(@NonNull LinearLayout rootView, @NonNull View dottedLine,
      @NonNull LinearLayout llSellList, @NonNull DaDiOrderSellDetailInfoView orderSellInfo2,
      @NonNull LinearLayout orderSellInfoTitle, @NonNull RecyclerView rcvGoodsDetails,
      @NonNull TextView tvStatus, @NonNull DinProTextView tvTotalSellNum) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.llSellList = llSellList;
    this.orderSellInfo2 = orderSellInfo2;
    this.orderSellInfoTitle = orderSellInfoTitle;
    this.rcvGoodsDetails = rcvGoodsDetails;
    this.tvStatus = tvStatus;
    this.tvTotalSellNum = tvTotalSellNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets LayoutInflater attach the root; the explicit addView below does it only
    // when attachToParent is true, and then a null parent throws.
    View root = inflater.inflate(R.layout.view_order_detail_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailSellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // dotted_line is typed as a plain View, so any view class in the layout carrying that id
      // satisfies the lookup.
      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      // llSellList is the root cast, not a lookup, so it cannot trigger a missing-id break; it
      // fails with ClassCastException if the root is not a LinearLayout, before the remaining
      // lookups run.
      LinearLayout llSellList = (LinearLayout) rootView;

      id = R.id.orderSellInfo2;
      // findChildViewById returns the expected type through a generic cast, so a view with this id
      // but another class fails with ClassCastException rather than the missing-view message.
      DaDiOrderSellDetailInfoView orderSellInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (orderSellInfo2 == null) {
        break missingId;
      }

      id = R.id.orderSellInfoTitle;
      LinearLayout orderSellInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSellInfoTitle == null) {
        break missingId;
      }

      id = R.id.rcv_goods_details;
      RecyclerView rcvGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsDetails == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalSellNum;
      DinProTextView tvTotalSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellNum == null) {
        break missingId;
      }

      // Reaching this return means all six lookups succeeded; the root is cast again for the
      // rootView argument, which refers to the same object as llSellList.
      return new ViewOrderDetailSellBinding((LinearLayout) rootView, dottedLine, llSellList,
          orderSellInfo2, orderSellInfoTitle, rcvGoodsDetails, tvStatus, tvTotalSellNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
