/*
 * Binds the views of layout_mysellorder_sellgoods to typed fields: a LinearLayout root with two
 * image views and six text views. inflate builds the layout and passes its root to bind. bind
 * resolves each child id in declaration order and builds the binding only when all eight are
 * present. Otherwise it throws, naming the first id it could not find.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class LayoutMysellorderSellgoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipPrice1;

  /**
   * Private, so instances come only through bind, after each of the eight lookups has returned
   * non-null.
   */
  private LayoutMysellorderSellgoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull TextView tvDetails,
      @NonNull TextView tvGoodNum, @NonNull TextView tvGoodsName, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvVipPrice, @NonNull TextView tvVipPrice1) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvDetails = tvDetails;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodsName = tvGoodsName;
    this.tvTimeEnd = tvTimeEnd;
    this.tvVipPrice = tvVipPrice;
    this.tvVipPrice1 = tvVipPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMysellorderSellgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes get no container
    // LayoutParams. The caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMysellorderSellgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, if requested, happens through addView, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_mysellorder_sellgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMysellorderSellgoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to the view being searched for. For example,
    // if tv_good_num and tv_time_end were both missing, only tv_good_num would be reported,
    // because it is checked first.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price_1;
      TextView tvVipPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice1 == null) {
        break missingId;
      }

      return new LayoutMysellorderSellgoodsBinding((LinearLayout) rootView, ivAdd, ivReduce,
          tvDetails, tvGoodNum, tvGoodsName, tvTimeEnd, tvVipPrice, tvVipPrice1);
    }
    // Converts the id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
