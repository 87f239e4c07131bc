/*
 * Binds the ad_viewpager_member layout: a RelativeLayout root with a HomeAdGalleryNew banner, two
 * ImageViews, two LinearLayouts, a nested RelativeLayout and a TextView. Both inflate overloads
 * end in bind. bind resolves seven children by id in field order, reuses the root as rlVp, and
 * throws on the first child it cannot find, so a returned binding never holds a null view.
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

public final class AdViewpagerMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeAdGalleryNew bannerView;

  @NonNull
  public final LinearLayout homeTipsViewgroup;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final LinearLayout llNoMemberTransData;

  @NonNull
  public final RelativeLayout rlAdView;

  /**
   * Not a separate child: bind assigns the root view to this field, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlVp;

  @NonNull
  public final TextView tvMoreTrans;

  private AdViewpagerMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeAdGalleryNew bannerView, @NonNull LinearLayout homeTipsViewgroup,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivMember,
      @NonNull LinearLayout llNoMemberTransData, @NonNull RelativeLayout rlAdView,
      @NonNull RelativeLayout rlVp, @NonNull TextView tvMoreTrans) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.homeTipsViewgroup = homeTipsViewgroup;
    this.ivCoupon = ivCoupon;
    this.ivMember = ivMember;
    this.llNoMemberTransData = llNoMemberTransData;
    this.rlAdView = rlAdView;
    this.rlVp = rlVp;
    this.tvMoreTrans = tvMoreTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewpagerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewpagerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which keeps the returned View the layout root rather than
    // parent; attaching is done by addView just below.
    View root = inflater.inflate(R.layout.ad_viewpager_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewpagerMemberBinding bind(@NonNull View rootView) {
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

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.llNoMemberTransData;
      LinearLayout llNoMemberTransData = ViewBindings.findChildViewById(rootView, id);
      if (llNoMemberTransData == null) {
        break missingId;
      }

      id = R.id.rlAdView;
      RelativeLayout rlAdView = ViewBindings.findChildViewById(rootView, id);
      if (rlAdView == null) {
        break missingId;
      }

      // Taken by casting the root, with no null check. A root that is not a RelativeLayout throws
      // ClassCastException here, after six lookups have already succeeded.
      RelativeLayout rlVp = (RelativeLayout) rootView;

      id = R.id.tvMoreTrans;
      TextView tvMoreTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTrans == null) {
        break missingId;
      }

      return new AdViewpagerMemberBinding((RelativeLayout) rootView, bannerView,
          homeTipsViewgroup, ivCoupon, ivMember, llNoMemberTransData, rlAdView, rlVp, tvMoreTrans);
    }
    // Example: if only llNoMemberTransData is missing, the first four lookups succeed and id is
    // R.id.llNoMemberTransData when the break runs. The exception message then ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
