/*
 * Binds item_shopcar_goods, a RelativeLayout root with eight required children: two images, a
 * LinearLayout, four text views and a plain View. The inflate overloads build the tree and
 * delegate to bind. bind resolves each id under the root in declaration order and builds the
 * binding once all eight are present. The first absent id aborts it with a NullPointerException
 * carrying that id's resource name.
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

public final class ItemShopcarGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout lineAddType;

  @NonNull
  public final TextView shopCarGoodsName;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSubtitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Four TextView parameters sit side by side; their order must match the call in bind, or text
   * fields get bound to the wrong views without any compile error.
   */
  private ItemShopcarGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull LinearLayout lineAddType,
      @NonNull TextView shopCarGoodsName, @NonNull TextView tvGoodNum,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSubtitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.lineAddType = lineAddType;
    this.shopCarGoodsName = shopCarGoodsName;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopcar_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If iv_add is missing, no later id is searched and the message names iv_add even when other
      // views are missing too.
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

      id = R.id.line_add_type;
      LinearLayout lineAddType = ViewBindings.findChildViewById(rootView, id);
      if (lineAddType == null) {
        break missingId;
      }

      id = R.id.shop_car_goods_name;
      TextView shopCarGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (shopCarGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_subtitle;
      TextView tvGoodsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubtitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the result is held as View, any view class with this id satisfies the lookup, so
      // changing the class of view_line in the layout does not break bind.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a RelativeLayout.
      return new ItemShopcarGoodsBinding((RelativeLayout) rootView, ivAdd, ivReduce, lineAddType,
          shopCarGoodsName, tvGoodNum, tvGoodsPrice, tvGoodsSubtitle, viewLine);
    }
    // On this shared failure path, id is whichever lookup ran last. For example, it is
    // R.id.view_line if only that view is absent, giving a message that ends in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
