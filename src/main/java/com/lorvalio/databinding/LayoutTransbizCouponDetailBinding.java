/*
 * Binds the layout_transbiz_coupon_detail layout: a LinearLayout root with fifteen child views of
 * several types, among them DinProEditText, DinProTextView and MyListView fields. The static
 * inflate methods create the root and delegate to bind, which resolves the fifteen ids one after
 * another. bind calls the private constructor only when every lookup has returned a view. The
 * resulting object is immutable and exposes each child as a public final field; a missing child
 * ends bind with a NullPointerException naming its resource id.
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
import com.lorvalio.view.DinProEditText;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.MyListView;

/**
 * Fields keep the view types declared here, so callers use them without casting.
 */
@SuppressWarnings("unused")
public final class LayoutTransbizCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final LinearLayout llShopIntro;

  @NonNull
  public final LinearLayout llShopNew;

  @NonNull
  public final LinearLayout llTranBizCouponInfo;

  @NonNull
  public final MyListView lvShop;

  @NonNull
  public final TextView tvCouponName;

  /**
   * The field's type is DinProEditText, not TextView; go by the type rather than the tv prefix.
   */
  @NonNull
  public final DinProEditText tvCouponNumber;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final DinProTextView tvShopIntro;

  @NonNull
  public final TextView tvUsedMerchant;

  @NonNull
  public final DinProTextView tvUserToKnow;

  /**
   * Declared as a plain View, so a view of any type with id viewFlag satisfies the lookup.
   */
  @NonNull
  public final View viewFlag;

  /**
   * Arguments follow the same order as the lookups in bind. The constructor is private so that
   * only bind, after its null checks, can create an instance.
   */
  private LayoutTransbizCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlag, @NonNull ImageView ivQr, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llCouponInfo, @NonNull LinearLayout llShopIntro,
      @NonNull LinearLayout llShopNew, @NonNull LinearLayout llTranBizCouponInfo,
      @NonNull MyListView lvShop, @NonNull TextView tvCouponName,
      @NonNull DinProEditText tvCouponNumber, @NonNull TextView tvEndTime,
      @NonNull DinProTextView tvShopIntro, @NonNull TextView tvUsedMerchant,
      @NonNull DinProTextView tvUserToKnow, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivQr = ivQr;
    this.llCode = llCode;
    this.llCouponInfo = llCouponInfo;
    this.llShopIntro = llShopIntro;
    this.llShopNew = llShopNew;
    this.llTranBizCouponInfo = llTranBizCouponInfo;
    this.lvShop = lvShop;
    this.tvCouponName = tvCouponName;
    this.tvCouponNumber = tvCouponNumber;
    this.tvEndTime = tvEndTime;
    this.tvShopIntro = tvShopIntro;
    this.tvUsedMerchant = tvUsedMerchant;
    this.tvUserToKnow = tvUserToKnow;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransbizCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransbizCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params built for that parent.
    // attachToParent true then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_transbiz_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransbizCouponDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Fifteen lookups run in a fixed order, ivFlag first and viewFlag last. The first null stops
    // the search, so a layout missing both llShopNew and lvShop reports llShopNew.
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llCouponInfo;
      LinearLayout llCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCouponInfo == null) {
        break missingId;
      }

      id = R.id.llShopIntro;
      LinearLayout llShopIntro = ViewBindings.findChildViewById(rootView, id);
      if (llShopIntro == null) {
        break missingId;
      }

      id = R.id.llShopNew;
      LinearLayout llShopNew = ViewBindings.findChildViewById(rootView, id);
      if (llShopNew == null) {
        break missingId;
      }

      id = R.id.llTranBizCouponInfo;
      LinearLayout llTranBizCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTranBizCouponInfo == null) {
        break missingId;
      }

      id = R.id.lvShop;
      // findChildViewById is generic, so its result is cast to MyListView on assignment. A view
      // with this id of an unrelated class would throw ClassCastException here rather than break
      // out.
      MyListView lvShop = ViewBindings.findChildViewById(rootView, id);
      if (lvShop == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponNumber;
      DinProEditText tvCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvShopIntro;
      DinProTextView tvShopIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvShopIntro == null) {
        break missingId;
      }

      id = R.id.tvUsedMerchant;
      TextView tvUsedMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedMerchant == null) {
        break missingId;
      }

      id = R.id.tvUserToKnow;
      DinProTextView tvUserToKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserToKnow == null) {
        break missingId;
      }

      id = R.id.viewFlag;
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other type throws ClassCastException after all
      // fifteen children were found.
      return new LayoutTransbizCouponDetailBinding((LinearLayout) rootView, ivFlag, ivQr, llCode,
          llCouponInfo, llShopIntro, llShopNew, llTranBizCouponInfo, lvShop, tvCouponName,
          tvCouponNumber, tvEndTime, tvShopIntro, tvUsedMerchant, tvUserToKnow, viewFlag);
    }
    // getResourceName yields a package:id/entry string, so a missing tvEndTime gives a message
    // ending in id/tvEndTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
