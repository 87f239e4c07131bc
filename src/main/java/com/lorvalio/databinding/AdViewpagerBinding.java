/*
 * Binds the ad_viewpager layout: a RelativeLayout root holding a HomeAdGalleryNew banner, tip and
 * coupon views, and a text label. inflate delegates to bind, which looks up eight children in
 * declaration order and stops at the first one that is absent, reporting its id. Otherwise bind
 * passes them all, plus the root a second time as rlVp, to the private constructor. Callers read
 * the views from the public final fields and get the root from getRoot().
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
import com.lorvalio.view.HomeAdGalleryNew;

public final class AdViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeAdGalleryNew bannerView;

  @NonNull
  public final LinearLayout homeTipsViewgroup;

  @NonNull
  public final RelativeLayout itemCoupon;

  @NonNull
  public final ImageView ivCouponTip;

  @NonNull
  public final ImageView ivTipClose;

  @NonNull
  public final RelativeLayout rlAdView;

  @NonNull
  public final RelativeLayout rlCouponTip;

  /**
   * Same object as rootView, so the root is exposed both through getRoot() and under this field
   * name.
   */
  @NonNull
  public final RelativeLayout rlVp;

  @NonNull
  public final TextView tvTishi;

  private AdViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeAdGalleryNew bannerView, @NonNull LinearLayout homeTipsViewgroup,
      @NonNull RelativeLayout itemCoupon, @NonNull ImageView ivCouponTip,
      @NonNull ImageView ivTipClose, @NonNull RelativeLayout rlAdView,
      @NonNull RelativeLayout rlCouponTip, @NonNull RelativeLayout rlVp, @NonNull TextView tvTishi) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.homeTipsViewgroup = homeTipsViewgroup;
    this.itemCoupon = itemCoupon;
    this.ivCouponTip = ivCouponTip;
    this.ivTipClose = ivTipClose;
    this.rlAdView = rlAdView;
    this.rlCouponTip = rlCouponTip;
    this.rlVp = rlVp;
    this.tvTishi = tvTishi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_viewpager, parent, false);
    // Attaching happens here rather than inside inflater.inflate, so bind receives the inflated
    // layout root either way, never parent. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewpagerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.bannerView;
      HomeAdGalleryNew bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.home_tips_viewgroup;
      LinearLayout homeTipsViewgroup = ViewBindings.findChildViewById(rootView, id);
      if (homeTipsViewgroup == null) {
        break missingId;
      }

      id = R.id.itemCoupon;
      RelativeLayout itemCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemCoupon == null) {
        break missingId;
      }

      id = R.id.ivCouponTip;
      ImageView ivCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponTip == null) {
        break missingId;
      }

      id = R.id.ivTipClose;
      ImageView ivTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipClose == null) {
        break missingId;
      }

      id = R.id.rlAdView;
      RelativeLayout rlAdView = ViewBindings.findChildViewById(rootView, id);
      if (rlAdView == null) {
        break missingId;
      }

      id = R.id.rlCouponTip;
      RelativeLayout rlCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponTip == null) {
        break missingId;
      }

      // rlVp needs no lookup or null check because it is the root itself. id therefore keeps
      // R.id.rlCouponTip until tvTishi's id is assigned, and no break can occur in between.
      RelativeLayout rlVp = (RelativeLayout) rootView;

      id = R.id.tvTishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      return new AdViewpagerBinding((RelativeLayout) rootView, bannerView, homeTipsViewgroup,
          itemCoupon, ivCouponTip, ivTipClose, rlAdView, rlCouponTip, rlVp, tvTishi);
    }
    // Reached only through a break, when id holds the resource that was not found. The lookup
    // order decides which id is reported if several are missing: for example, with both ivTipClose
    // and tvTishi absent, the message names ivTipClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
