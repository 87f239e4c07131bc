/*
 * Binds a layout with a LinearLayout root to eight required children: one ImageView, two
 * containers and five TextViews. Callers get a binding from inflate, which inflates the layout and
 * hands the root to bind, or by calling bind on an existing root. bind looks the children up in a
 * fixed order and returns a binding only when all are found. The fields are final, so the set of
 * views cannot change afterwards.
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

public final class LayoutActionDetailBinding implements ViewBinding {
  /**
   * Private so the root is read through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final RelativeLayout rlPicContainer;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTransBizVip;

  @NonNull
  public final TextView tvUsedMerchant;

  @NonNull
  public final TextView tvUserToKnow;

  private LayoutActionDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llCouponInfo, @NonNull RelativeLayout rlPicContainer,
      @NonNull TextView tvCouponName, @NonNull TextView tvEndTime, @NonNull TextView tvTransBizVip,
      @NonNull TextView tvUsedMerchant, @NonNull TextView tvUserToKnow) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llCouponInfo = llCouponInfo;
    this.rlPicContainer = rlPicContainer;
    this.tvCouponName = tvCouponName;
    this.tvEndTime = tvEndTime;
    this.tvTransBizVip = tvTransBizVip;
    this.tvUsedMerchant = tvUsedMerchant;
    this.tvUserToKnow = tvUserToKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView call below attaches instead,
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_action_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null from any lookup breaks to the code after the block while id keeps the last id
    // assigned; for example, when ivImg, llCouponInfo and rlPicContainer are found but
    // tvCouponName is not, id is R.id.tvCouponName.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llCouponInfo;
      LinearLayout llCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCouponInfo == null) {
        break missingId;
      }

      id = R.id.rlPicContainer;
      RelativeLayout rlPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPicContainer == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvTransBizVip;
      TextView tvTransBizVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransBizVip == null) {
        break missingId;
      }

      id = R.id.tvUsedMerchant;
      TextView tvUsedMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedMerchant == null) {
        break missingId;
      }

      id = R.id.tvUserToKnow;
      TextView tvUserToKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserToKnow == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the root cast throws ClassCastException for
      // a root of another type.
      return new LayoutActionDetailBinding((LinearLayout) rootView, ivImg, llCouponInfo,
          rlPicContainer, tvCouponName, tvEndTime, tvTransBizVip, tvUsedMerchant, tvUserToKnow);
    }
    // Resolving the id to its resource name gives a message in the package:id/tvCouponName form
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
