/*
 * Binds the activity_good_detail layout, a RelativeLayout root, to thirteen required child views,
 * among them custom image and text views, two RecyclerViews and a LoadErrorView. Callers obtain it
 * through inflate, which builds the tree and calls bind, or through bind on an existing tree. bind
 * checks the thirteen ids one after another and stops at the first absent one, so a binding exists
 * only for a complete tree. All fields are final, making the binding a fixed set of references
 * into one inflated tree.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.RadiusImageView;

public final class ActivityGoodDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnJoinShoppingCart;

  @NonNull
  public final FrameLayout flOpenClose;

  @NonNull
  public final RadiusImageView imgGoodsUrl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RecyclerView rvGoodList;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodsNormalPrice;

  @NonNull
  public final DinProTextView tvNumber;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Thirteen positional view parameters follow the root, and several share types (four TextViews,
   * two ImageViews, two RecyclerViews), so the compiler cannot catch swapped arguments; bind must
   * pass them in field order.
   */
  private ActivityGoodDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnJoinShoppingCart, @NonNull FrameLayout flOpenClose,
      @NonNull RadiusImageView imgGoodsUrl, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull LinearLayout llBtn, @NonNull LoadErrorView mErrorView,
      @NonNull RecyclerView rvGoodList, @NonNull RecyclerView rvTips, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodsNormalPrice, @NonNull DinProTextView tvNumber,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.btnJoinShoppingCart = btnJoinShoppingCart;
    this.flOpenClose = flOpenClose;
    this.imgGoodsUrl = imgGoodsUrl;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.llBtn = llBtn;
    this.mErrorView = mErrorView;
    this.rvGoodList = rvGoodList;
    this.rvTips = rvTips;
    this.tvGoodName = tvGoodName;
    this.tvGoodsNormalPrice = tvGoodsNormalPrice;
    this.tvNumber = tvNumber;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the RelativeLayout root that bind expects;
    // parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_good_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_joinShoppingCart;
      TextView btnJoinShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinShoppingCart == null) {
        break missingId;
      }

      id = R.id.fl_open_close;
      FrameLayout flOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (flOpenClose == null) {
        break missingId;
      }

      id = R.id.img_goods_url;
      // The found view is cast to RadiusImageView on assignment; a plain ImageView under
      // img_goods_url would throw ClassCastException rather than take the null path.
      RadiusImageView imgGoodsUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsUrl == null) {
        break missingId;
      }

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

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.rv_good_list;
      RecyclerView rvGoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodList == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_goods_normal_price;
      TextView tvGoodsNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // The same cast applies here: the view under tv_number must be a DinProTextView.
      DinProTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Constructed only when all thirteen lookups succeeded; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityGoodDetailBinding((RelativeLayout) rootView, btnJoinShoppingCart,
          flOpenClose, imgGoodsUrl, ivAdd, ivReduce, llBtn, mErrorView, rvGoodList, rvTips,
          tvGoodName, tvGoodsNormalPrice, tvNumber, tvVipPrice);
    }
    // The ids are checked in field order, so for a tree missing both iv_add and rv_tips the
    // message names iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
