/*
 * Binds the item_little_sell layout, a RelativeLayout root, to 23 final typed view fields: 22 are
 * found by id and one, rlSell, is the root itself. The inflate overloads create the tree and call
 * bind. bind checks each required id in the order the fields are declared and stops at the first
 * absent one. So a layout edit that drops or renames any of those ids makes bind throw before any
 * instance exists. Fields mix platform views with RadiusImageView, DinProTextView, a
 * MaxHeightRecyclerView and a plain RecyclerView. Callers use the fields directly and getRoot for
 * the whole item.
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
import com.lorvalio.view.RadiusImageView;
import com.valnotec.weight.ext.MaxHeightRecyclerView;

public final class ItemLittleSellBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so the inflated root must be one; it is the same object as rlSell.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHasMoreTips;

  @NonNull
  public final RadiusImageView ivLittleSell;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTipsLayout;

  /**
   * Typed MaxHeightRecyclerView rather than RecyclerView, so the rcv_more_goods_choose element
   * must be that class. Any other view throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MaxHeightRecyclerView rcvMoreGoodsChoose;

  @NonNull
  public final RecyclerView rcvTips;

  /**
   * Alias of rootView, since bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout rlSell;

  /**
   * Typed LinearLayout, so the rlSellInfo id must belong to a LinearLayout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSellInfo;

  @NonNull
  public final FrameLayout rlSellPic;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final DinProTextView tvNumber;

  @NonNull
  public final TextView tvPresale;

  @NonNull
  public final DinProTextView tvPrice;

  @NonNull
  public final TextView tvSellDetail;

  @NonNull
  public final TextView tvSellError;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Takes the 24 views positionally in the order bind passes them. Reordering parameters of the
   * same type, such as the many TextViews, would compile and silently swap fields.
   */
  private ItemLittleSellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivHasMoreTips, @NonNull RadiusImageView ivLittleSell,
      @NonNull ImageView ivRecommend, @NonNull ImageView ivReduce, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTipsLayout, @NonNull MaxHeightRecyclerView rcvMoreGoodsChoose,
      @NonNull RecyclerView rcvTips, @NonNull RelativeLayout rlSell,
      @NonNull LinearLayout rlSellInfo, @NonNull FrameLayout rlSellPic, @NonNull TextView tvBuy,
      @NonNull TextView tvLabelTitle, @NonNull DinProTextView tvNumber,
      @NonNull TextView tvPresale, @NonNull DinProTextView tvPrice,
      @NonNull TextView tvSellDetail, @NonNull TextView tvSellError, @NonNull TextView tvSellName,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivHasMoreTips = ivHasMoreTips;
    this.ivLittleSell = ivLittleSell;
    this.ivRecommend = ivRecommend;
    this.ivReduce = ivReduce;
    this.llAmount = llAmount;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.llTipsLayout = llTipsLayout;
    this.rcvMoreGoodsChoose = rcvMoreGoodsChoose;
    this.rcvTips = rcvTips;
    this.rlSell = rlSell;
    this.rlSellInfo = rlSellInfo;
    this.rlSellPic = rlSellPic;
    this.tvBuy = tvBuy;
    this.tvLabelTitle = tvLabelTitle;
    this.tvNumber = tvNumber;
    this.tvPresale = tvPresale;
    this.tvPrice = tvPrice;
    this.tvSellDetail = tvSellDetail;
    this.tvSellError = tvSellError;
    this.tvSellName = tvSellName;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLittleSellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLittleSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so parent only shapes layout params. Attaching is left to
    // addView, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_little_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing an id throws with the item already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemLittleSellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // If ivLittleSell is absent, iv_add and iv_has_more_tips have already passed, the break leaves
    // id at R.id.ivLittleSell, and the remaining nineteen lookups never run.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_has_more_tips;
      ImageView ivHasMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (ivHasMoreTips == null) {
        break missingId;
      }

      id = R.id.ivLittleSell;
      RadiusImageView ivLittleSell = ViewBindings.findChildViewById(rootView, id);
      if (ivLittleSell == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tips_layout;
      LinearLayout llTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTipsLayout == null) {
        break missingId;
      }

      id = R.id.rcv_more_goods_choose;
      MaxHeightRecyclerView rcvMoreGoodsChoose = ViewBindings.findChildViewById(rootView, id);
      if (rcvMoreGoodsChoose == null) {
        break missingId;
      }

      id = R.id.rcv_tips;
      RecyclerView rcvTips = ViewBindings.findChildViewById(rootView, id);
      if (rcvTips == null) {
        break missingId;
      }

      // rlSell is not a child lookup: the root is cast and reused, which throws ClassCastException
      // if it is not a RelativeLayout. Because it sits mid-sequence, that failure only occurs once
      // the eleven earlier lookups have succeeded.
      RelativeLayout rlSell = (RelativeLayout) rootView;

      id = R.id.rlSellInfo;
      LinearLayout rlSellInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSellInfo == null) {
        break missingId;
      }

      id = R.id.rlSellPic;
      FrameLayout rlSellPic = ViewBindings.findChildViewById(rootView, id);
      if (rlSellPic == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      TextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      // The same tv_number id is a plain TextView in item_layout_choose_sale_goods. Each lookup
      // searches only under its own root, so here it must resolve to a DinProTextView.
      id = R.id.tv_number;
      DinProTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPresale;
      TextView tvPresale = ViewBindings.findChildViewById(rootView, id);
      if (tvPresale == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      DinProTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSellDetail;
      TextView tvSellDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSellDetail == null) {
        break missingId;
      }

      id = R.id.tvSellError;
      TextView tvSellError = ViewBindings.findChildViewById(rootView, id);
      if (tvSellError == null) {
        break missingId;
      }

      id = R.id.tvSellName;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and rlSell end up holding the same view.
      return new ItemLittleSellBinding((RelativeLayout) rootView, ivAdd, ivHasMoreTips,
          ivLittleSell, ivRecommend, ivReduce, llAmount, llBtn, llContent, llTipsLayout,
          rcvMoreGoodsChoose, rcvTips, rlSell, rlSellInfo, rlSellPic, tvBuy, tvLabelTitle,
          tvNumber, tvPresale, tvPrice, tvSellDetail, tvSellError, tvSellName, tvVipPrice);
    }
    // Reached only through a break. The id left from the failed lookup becomes its full resource
    // name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
