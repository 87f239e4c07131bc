/*
 * Binds the hot-sell layout: inflate builds the hierarchy and bind looks up its three children by
 * id. bind returns a binding with final references, or throws a NullPointerException that names
 * the first id not found.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class LayoutHotSellBinding implements ViewBinding {
  /**
   * No public field aliases this root, so getRoot() is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGoodsSort;

  @NonNull
  public final ImageView ivGoodImg;

  @NonNull
  public final TextView tvGoodsName;

  private LayoutHotSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGoodsSort, @NonNull ImageView ivGoodImg,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.imgGoodsSort = imgGoodsSort;
    this.ivGoodImg = ivGoodImg;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails at addView. Otherwise the parent only
   * provides LayoutParams.
   */
  @NonNull
  public static LayoutHotSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hot_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotSellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // With img_goods_sort and iv_good_img found but tv_goods_name absent, id holds
    // R.id.tv_goods_name at the break, and that name appears in the message.
    missingId: {
      id = R.id.img_goods_sort;
      ImageView imgGoodsSort = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsSort == null) {
        break missingId;
      }

      id = R.id.iv_good_img;
      ImageView ivGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a root that is not a ConstraintLayout raises ClassCastException.
      return new LayoutHotSellBinding((ConstraintLayout) rootView, imgGoodsSort, ivGoodImg,
          tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
