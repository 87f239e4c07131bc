/*
 * Binds the view_cardbag_top layout to sixteen typed views under a LinearLayout root, two of them
 * project view classes. inflate creates the tree from the layout and hands it to bind. bind looks
 * up each id in a fixed order and either constructs the binding with every reference present or
 * throws, naming the first absent one. Fields are final and set once, so a binding stays tied to
 * the tree it was bound from; a new tree needs a new call to bind.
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
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.RadiusImageView;

public final class ViewCardbagTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etBirth;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as the project's RadiusImageView; bind fails with ClassCastException if the view under
   * ivCardBag is not a RadiusImageView.
   */
  @NonNull
  public final RadiusImageView ivCardBag;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llCinemaName;

  @NonNull
  public final LinearLayout llSellDetailInfo;

  @NonNull
  public final RelativeLayout rlCardBag;

  @NonNull
  public final RelativeLayout rlCardBagInfo;

  @NonNull
  public final RelativeLayout rlCinemaChangeBtn;

  @NonNull
  public final TextView tvCardBagDetailInfo;

  @NonNull
  public final TextView tvCardBagName;

  @NonNull
  public final TextView tvCinameChange;

  @NonNull
  public final TextView tvCinemaAddress;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvLimiteOne;

  /**
   * Same rule as ivCardBag: the view under tvPrice must be a DinProTextView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final DinProTextView tvPrice;

  /**
   * Only bind calls this, after checking each of the sixteen views for null, so the constructor
   * stores them without checks.
   */
  private ViewCardbagTopBinding(@NonNull LinearLayout rootView, @NonNull TextView etBirth,
      @NonNull ImageView ivArrow, @NonNull RadiusImageView ivCardBag, @NonNull LinearLayout llBirth,
      @NonNull LinearLayout llCinemaName, @NonNull LinearLayout llSellDetailInfo,
      @NonNull RelativeLayout rlCardBag, @NonNull RelativeLayout rlCardBagInfo,
      @NonNull RelativeLayout rlCinemaChangeBtn, @NonNull TextView tvCardBagDetailInfo,
      @NonNull TextView tvCardBagName, @NonNull TextView tvCinameChange,
      @NonNull TextView tvCinemaAddress, @NonNull TextView tvCinemaName,
      @NonNull TextView tvLimiteOne, @NonNull DinProTextView tvPrice) {
    this.rootView = rootView;
    this.etBirth = etBirth;
    this.ivArrow = ivArrow;
    this.ivCardBag = ivCardBag;
    this.llBirth = llBirth;
    this.llCinemaName = llCinemaName;
    this.llSellDetailInfo = llSellDetailInfo;
    this.rlCardBag = rlCardBag;
    this.rlCardBagInfo = rlCardBagInfo;
    this.rlCinemaChangeBtn = rlCinemaChangeBtn;
    this.tvCardBagDetailInfo = tvCardBagDetailInfo;
    this.tvCardBagName = tvCardBagName;
    this.tvCinameChange = tvCinameChange;
    this.tvCinemaAddress = tvCinemaAddress;
    this.tvCinemaName = tvCinemaName;
    this.tvLimiteOne = tvLimiteOne;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params for the root; the caller must attach getRoot to a container
   * itself.
   */
  @NonNull
  public static ViewCardbagTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since parent.addView runs on it;
   * otherwise parent only shapes the root's layout params.
   */
  @NonNull
  public static ViewCardbagTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_cardbag_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any tree holding these ids under rootView works, not only one from inflate. Lookups run from
   * etBirth to tvPrice; for example, with ivArrow and tvPrice both missing, the message names
   * ivArrow only. A matching id on a view of the wrong class throws ClassCastException at that
   * assignment rather than the missing-view error.
   */
  @NonNull
  public static ViewCardbagTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etBirth;
      TextView etBirth = ViewBindings.findChildViewById(rootView, id);
      if (etBirth == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCardBag;
      RadiusImageView ivCardBag = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBag == null) {
        break missingId;
      }

      id = R.id.llBirth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.llCinemaName;
      LinearLayout llCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (llCinemaName == null) {
        break missingId;
      }

      id = R.id.llSellDetailInfo;
      LinearLayout llSellDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSellDetailInfo == null) {
        break missingId;
      }

      id = R.id.rlCardBag;
      RelativeLayout rlCardBag = ViewBindings.findChildViewById(rootView, id);
      if (rlCardBag == null) {
        break missingId;
      }

      id = R.id.rlCardBagInfo;
      RelativeLayout rlCardBagInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCardBagInfo == null) {
        break missingId;
      }

      id = R.id.rlCinemaChangeBtn;
      RelativeLayout rlCinemaChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlCinemaChangeBtn == null) {
        break missingId;
      }

      id = R.id.tvCardBagDetailInfo;
      TextView tvCardBagDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBagDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvCardBagName;
      TextView tvCardBagName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBagName == null) {
        break missingId;
      }

      id = R.id.tvCinameChange;
      TextView tvCinameChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCinameChange == null) {
        break missingId;
      }

      id = R.id.tvCinemaAddress;
      TextView tvCinemaAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaAddress == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvLimiteOne;
      TextView tvLimiteOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLimiteOne == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      DinProTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the cast of rootView to
      // LinearLayout can still fail here.
      return new ViewCardbagTopBinding((LinearLayout) rootView, etBirth, ivArrow, ivCardBag,
          llBirth, llCinemaName, llSellDetailInfo, rlCardBag, rlCardBagInfo, rlCinemaChangeBtn,
          tvCardBagDetailInfo, tvCardBagName, tvCinameChange, tvCinemaAddress, tvCinemaName,
          tvLimiteOne, tvPrice);
    }
    // Runs only after a break, when id holds the first missing id; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
