/*
 * Binds the item_layout_choose_sale_goods layout to typed fields: a ShapeTextView, a LineTextView
 * and three TextViews under a LinearLayout root. Both inflate overloads end in bind, which looks
 * up the five children in a fixed order and builds the instance only when all of them exist. No
 * field refers to the root itself; it is reachable only through getRoot.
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
import com.lorvalio.view.LineTextView;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class ItemLayoutChooseSaleGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView button2;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * bind assigns the looked-up view to this type, so a tv_normal_price child of another class
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LineTextView tvNormalPrice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvVipPrice;

  private ItemLayoutChooseSaleGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView button2, @NonNull TextView tvGoodsName,
      @NonNull LineTextView tvNormalPrice, @NonNull TextView tvNumber,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.button2 = button2;
    this.tvGoodsName = tvGoodsName;
    this.tvNormalPrice = tvNormalPrice;
    this.tvNumber = tvNumber;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutChooseSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutChooseSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater only uses parent for layout params.
    // Attachment happens through addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_layout_choose_sale_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutChooseSaleGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // Lookups run in the order button2, tv_goods_name, tv_normal_price, tv_number, tv_vip_price.
    // If the first two exist and tv_normal_price does not, id still holds R.id.tv_normal_price at
    // the break, and the last two are never searched.
    missingId: {
      id = R.id.button2;
      ShapeTextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_normal_price;
      LineTextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups have succeeded.
      return new ItemLayoutChooseSaleGoodsBinding((LinearLayout) rootView, button2, tvGoodsName,
          tvNormalPrice, tvNumber, tvVipPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, with the name from getResourceName
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
