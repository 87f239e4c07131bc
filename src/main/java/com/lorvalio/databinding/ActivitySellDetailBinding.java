/*
 * Gives typed access to every required view of the sell detail layout. The static inflate methods
 * build R.layout.activity_sell_detail and hand its root to bind. bind finds each of 28 child views
 * by id in a fixed order, and only when all are found does it call the private constructor. That
 * constructor stores them in final fields, so a binding never holds a partly filled view set. If
 * any lookup returns null, bind throws a NullPointerException naming the missing id's resource.
 * getRoot returns the same root view that bind received.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;

/**
 * Each public field is a view found under the root by its id; once an instance exists, every field
 * is non-null and never changes.
 */
public final class ActivitySellDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a RelativeLayout because bind casts it to that type when
   * building the instance; a root of another class with all ids present ends in ClassCastException
   * instead.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBuySell;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCinemaName;

  @NonNull
  public final LinearLayout llCinemaPrice;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSellBottomInfo;

  @NonNull
  public final LinearLayout llSellDetail;

  @NonNull
  public final LinearLayout llSellPriceShowMember;

  @NonNull
  public final LinearLayout llSellPriceShowNormal;

  /**
   * A project view type: the layout must declare a LoadErrorView (or subclass) under mErrorView,
   * since the generic lookup result is cast on assignment in bind.
   */
  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RelativeLayout rlBackOutterBtn;

  @NonNull
  public final RelativeLayout rlCinemaChangeBtn;

  @NonNull
  public final RelativeLayout rlTitleBarInner;

  @NonNull
  public final RelativeLayout rlTitleBarOutter;

  @NonNull
  public final ScrollView svSellDetail;

  @NonNull
  public final TextView tvCinameChange;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvExpiredTime;

  /**
   * Declared as DinProTextView, as is tvPrice; a plain TextView with this id in the layout would
   * fail with ClassCastException in bind rather than return null.
   */
  @NonNull
  public final DinProTextView tvMemberPriceShowMember;

  @NonNull
  public final TextView tvNormalPriceShowMember;

  @NonNull
  public final DinProTextView tvPrice;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Private, so bind is the only way to get an instance. Arguments are assigned by position, so
   * swapping two same-typed parameters, such as the nine LinearLayouts, would still compile but
   * bind the wrong views.
   */
  private ActivitySellDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBuySell,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivSell,
      @NonNull ImageView ivShare, @NonNull LinearLayout llAmount, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCinemaName, @NonNull LinearLayout llCinemaPrice,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSellBottomInfo,
      @NonNull LinearLayout llSellDetail, @NonNull LinearLayout llSellPriceShowMember,
      @NonNull LinearLayout llSellPriceShowNormal, @NonNull LoadErrorView mErrorView,
      @NonNull RelativeLayout rlBackOutterBtn, @NonNull RelativeLayout rlCinemaChangeBtn,
      @NonNull RelativeLayout rlTitleBarInner, @NonNull RelativeLayout rlTitleBarOutter,
      @NonNull ScrollView svSellDetail, @NonNull TextView tvCinameChange,
      @NonNull TextView tvCinemaName, @NonNull TextView tvExpiredTime,
      @NonNull DinProTextView tvMemberPriceShowMember, @NonNull TextView tvNormalPriceShowMember,
      @NonNull DinProTextView tvPrice, @NonNull TextView tvSellName, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.btnBuySell = btnBuySell;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivSell = ivSell;
    this.ivShare = ivShare;
    this.llAmount = llAmount;
    this.llBottom = llBottom;
    this.llCinemaName = llCinemaName;
    this.llCinemaPrice = llCinemaPrice;
    this.llContainer = llContainer;
    this.llSellBottomInfo = llSellBottomInfo;
    this.llSellDetail = llSellDetail;
    this.llSellPriceShowMember = llSellPriceShowMember;
    this.llSellPriceShowNormal = llSellPriceShowNormal;
    this.mErrorView = mErrorView;
    this.rlBackOutterBtn = rlBackOutterBtn;
    this.rlCinemaChangeBtn = rlCinemaChangeBtn;
    this.rlTitleBarInner = rlTitleBarInner;
    this.rlTitleBarOutter = rlTitleBarOutter;
    this.svSellDetail = svSellDetail;
    this.tvCinameChange = tvCinameChange;
    this.tvCinemaName = tvCinemaName;
    this.tvExpiredTime = tvExpiredTime;
    this.tvMemberPriceShowMember = tvMemberPriceShowMember;
    this.tvNormalPriceShowMember = tvNormalPriceShowMember;
    this.tvPrice = tvPrice;
    this.tvSellName = tvSellName;
    this.tvVipPrice = tvVipPrice;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers can use the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params come only from the root's own XML and the view is
   * attached nowhere; the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivitySellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so that it can create layout params suited to it; false
    // keeps it from attaching, and attaching is done below only on request.
    View root = inflater.inflate(R.layout.activity_sell_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view throws after the root is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, such as one from setContentView; each lookup searches the
   * given view's subtree for the id.
   */
  @NonNull
  public static ActivitySellDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the id that failed. The
    // success path returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in field order, so if both btnBuySell and tvVipPrice are absent, only
      // btnBuySell is reported.
      id = R.id.btnBuySell;
      TextView btnBuySell = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySell == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCinemaName;
      LinearLayout llCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (llCinemaName == null) {
        break missingId;
      }

      id = R.id.llCinemaPrice;
      LinearLayout llCinemaPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCinemaPrice == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llSellBottomInfo;
      LinearLayout llSellBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSellBottomInfo == null) {
        break missingId;
      }

      id = R.id.llSellDetail;
      LinearLayout llSellDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSellDetail == null) {
        break missingId;
      }

      id = R.id.llSellPriceShowMember;
      LinearLayout llSellPriceShowMember = ViewBindings.findChildViewById(rootView, id);
      if (llSellPriceShowMember == null) {
        break missingId;
      }

      id = R.id.llSellPriceShowNormal;
      LinearLayout llSellPriceShowNormal = ViewBindings.findChildViewById(rootView, id);
      if (llSellPriceShowNormal == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.rlBackOutterBtn;
      RelativeLayout rlBackOutterBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBackOutterBtn == null) {
        break missingId;
      }

      id = R.id.rlCinemaChangeBtn;
      RelativeLayout rlCinemaChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlCinemaChangeBtn == null) {
        break missingId;
      }

      id = R.id.rlTitleBarInner;
      RelativeLayout rlTitleBarInner = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarInner == null) {
        break missingId;
      }

      id = R.id.rlTitleBarOutter;
      RelativeLayout rlTitleBarOutter = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarOutter == null) {
        break missingId;
      }

      id = R.id.svSellDetail;
      ScrollView svSellDetail = ViewBindings.findChildViewById(rootView, id);
      if (svSellDetail == null) {
        break missingId;
      }

      id = R.id.tvCinameChange;
      TextView tvCinameChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCinameChange == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvExpiredTime;
      TextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tvMemberPriceShowMember;
      DinProTextView tvMemberPriceShowMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPriceShowMember == null) {
        break missingId;
      }

      id = R.id.tvNormalPriceShowMember;
      TextView tvNormalPriceShowMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPriceShowMember == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      DinProTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSellName;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      // Last of the 28 lookups; reaching the return below means every id was found.
      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing id is reported before a wrong
      // root type would be.
      return new ActivitySellDetailBinding((RelativeLayout) rootView, btnBuySell, ivArrow, ivBack,
          ivSell, ivShare, llAmount, llBottom, llCinemaName, llCinemaPrice, llContainer,
          llSellBottomInfo, llSellDetail, llSellPriceShowMember, llSellPriceShowNormal, mErrorView,
          rlBackOutterBtn, rlCinemaChangeBtn, rlTitleBarInner, rlTitleBarOutter, svSellDetail,
          tvCinameChange, tvCinemaName, tvExpiredTime, tvMemberPriceShowMember,
          tvNormalPriceShowMember, tvPrice, tvSellName, tvVipPrice);
    }
    // Turns the numeric id into its resource name, so a failed tvPrice lookup reads
    // "com.lorvalio:id/tvPrice" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception: callers get no null binding and must ensure the layout contains every
    // listed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
