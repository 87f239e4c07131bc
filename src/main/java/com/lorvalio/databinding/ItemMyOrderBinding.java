/*
 * Binds the item_my_order layout, whose root is a LinearLayout, to an object with thirteen
 * required child views. Besides plain image and text views, these include a nested LinearLayout, a
 * plain View and two of the project's own text view types. The inflate overloads build the view
 * tree and then defer to bind. bind resolves the children one by one in a fixed order and
 * constructs the binding only when every lookup succeeds; otherwise it throws with the resource
 * name of the first missing id.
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
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.DinProTimeTextView;

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEvaluation;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAdsTag;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvFilmName;

  @NonNull
  public final TextView tvFilmNum;

  /**
   * Typed as the project's DinProTextView; the generic lookup in bind assigns it without an
   * explicit cast, so a layout that declares another view class under this id fails with
   * ClassCastException there.
   */
  @NonNull
  public final DinProTextView tvFilmTime;

  @NonNull
  public final DinProTimeTextView tvOrderStatus;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSellTag;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private ItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEvaluation,
      @NonNull ImageView ivOrderStatus, @NonNull ImageView ivOrderType,
      @NonNull LinearLayout llContent, @NonNull TextView tvAdsTag, @NonNull TextView tvCinemaName,
      @NonNull TextView tvFilmName, @NonNull TextView tvFilmNum,
      @NonNull DinProTextView tvFilmTime, @NonNull DinProTimeTextView tvOrderStatus,
      @NonNull TextView tvPay, @NonNull TextView tvSellTag, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivEvaluation = ivEvaluation;
    this.ivOrderStatus = ivOrderStatus;
    this.ivOrderType = ivOrderType;
    this.llContent = llContent;
    this.tvAdsTag = tvAdsTag;
    this.tvCinemaName = tvCinemaName;
    this.tvFilmName = tvFilmName;
    this.tvFilmNum = tvFilmNum;
    this.tvFilmTime = tvFilmTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPay = tvPay;
    this.tvSellTag = tvSellTag;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, which yields a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attachment is wanted, so the returned view is always
    // the layout root that bind expects, never the parent.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id, so the code
    // after the block can name that view.
    missingId: {
      id = R.id.ivEvaluation;
      ImageView ivEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluation == null) {
        break missingId;
      }

      id = R.id.ivOrderStatus;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ivOrderType;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      // llContent is a descendant found by id like the other children; the root itself is not
      // matched by this search, which covers only views below it.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAdsTag;
      TextView tvAdsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsTag == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvFilmName;
      TextView tvFilmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmName == null) {
        break missingId;
      }

      id = R.id.tvFilmNum;
      TextView tvFilmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmNum == null) {
        break missingId;
      }

      // Custom view types are resolved the same way as framework ones; only the assignment target
      // differs.
      id = R.id.tvFilmTime;
      DinProTextView tvFilmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmTime == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      DinProTimeTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvSellTag;
      TextView tvSellTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTag == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // This runs only when all thirteen lookups returned non-null; the cast requires the root to
      // be a LinearLayout.
      return new ItemMyOrderBinding((LinearLayout) rootView, ivEvaluation, ivOrderStatus,
          ivOrderType, llContent, tvAdsTag, tvCinemaName, tvFilmName, tvFilmNum, tvFilmTime,
          tvOrderStatus, tvPay, tvSellTag, viewTop);
    }
    // For example, if tvPay were absent, the message would end with the resource name whose entry
    // is tvPay, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
