/*
 * Gives typed access to the view_little_sell layout, whose LinearLayout root is also exposed as
 * llLittleSell. inflate builds the layout, attaches it only when asked, and passes the layout root
 * to bind. bind looks up a SimulateListView, a RecyclerView and three text views by ID under the
 * root. The first lookup that returns null ends binding with an exception naming that ID.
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
import com.lorvalio.view.SimulateListView;

public final class ViewLittleSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLittleSell;

  @NonNull
  public final SimulateListView lvOrder;

  @NonNull
  public final RecyclerView rcvNewGoodsDetailList;

  @NonNull
  public final TextView tvControlSellShowNum;

  @NonNull
  public final TextView tvMoreSell;

  @NonNull
  public final TextView tvSellModeName;

  private ViewLittleSellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLittleSell, @NonNull SimulateListView lvOrder,
      @NonNull RecyclerView rcvNewGoodsDetailList, @NonNull TextView tvControlSellShowNum,
      @NonNull TextView tvMoreSell, @NonNull TextView tvSellModeName) {
    this.rootView = rootView;
    this.llLittleSell = llLittleSell;
    this.lvOrder = lvOrder;
    this.rcvNewGoodsDetailList = rcvNewGoodsDetailList;
    this.tvControlSellShowNum = tvControlSellShowNum;
    this.tvMoreSell = tvMoreSell;
    this.tvSellModeName = tvSellModeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLittleSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLittleSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_little_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLittleSellBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      // The root is taken by a cast because findChildViewById only searches below it. This step
      // runs before id is first set, and it cannot break, so the error path never needs an ID for
      // it. A root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout llLittleSell = (LinearLayout) rootView;

      id = R.id.lvOrder;
      SimulateListView lvOrder = ViewBindings.findChildViewById(rootView, id);
      if (lvOrder == null) {
        break missingId;
      }

      // The field rcvNewGoodsDetailList maps to the layout ID rcv_new_goods_detail_list, not to an
      // ID spelled like the field.
      id = R.id.rcv_new_goods_detail_list;
      RecyclerView rcvNewGoodsDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rcvNewGoodsDetailList == null) {
        break missingId;
      }

      id = R.id.tvControlSellShowNum;
      TextView tvControlSellShowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSellShowNum == null) {
        break missingId;
      }

      id = R.id.tvMoreSell;
      TextView tvMoreSell = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSell == null) {
        break missingId;
      }

      id = R.id.tvSellModeName;
      TextView tvSellModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellModeName == null) {
        break missingId;
      }

      // rootView and llLittleSell are the same object, passed once as the root and once as the
      // named view.
      return new ViewLittleSellBinding((LinearLayout) rootView, llLittleSell, lvOrder,
          rcvNewGoodsDetailList, tvControlSellShowNum, tvMoreSell, tvSellModeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
