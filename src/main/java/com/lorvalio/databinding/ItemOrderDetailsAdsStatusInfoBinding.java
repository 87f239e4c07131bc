/*
 * Binds the item_order_details_ads_status_info layout, whose LinearLayout root also serves as the
 * field lineStatusInfo, plus four required TextViews for the order's number, status, sum and
 * times. inflate builds the tree and passes the root to bind. bind casts the root once, resolves
 * the four text views in order, and either returns a binding holding all of them or throws naming
 * the first missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemOrderDetailsAdsStatusInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object that getRoot returns; bind casts it from the root rather
   * than finding it by id.
   */
  @NonNull
  public final LinearLayout lineStatusInfo;

  @NonNull
  public final TextView tvAdsOrderNumber;

  @NonNull
  public final TextView tvAdsOrderStatus;

  @NonNull
  public final TextView tvAdsOrderSum;

  @NonNull
  public final TextView tvAdsTimes;

  private ItemOrderDetailsAdsStatusInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineStatusInfo, @NonNull TextView tvAdsOrderNumber,
      @NonNull TextView tvAdsOrderStatus, @NonNull TextView tvAdsOrderSum,
      @NonNull TextView tvAdsTimes) {
    this.rootView = rootView;
    this.lineStatusInfo = lineStatusInfo;
    this.tvAdsOrderNumber = tvAdsOrderNumber;
    this.tvAdsOrderStatus = tvAdsOrderStatus;
    this.tvAdsOrderSum = tvAdsOrderSum;
    this.tvAdsTimes = tvAdsTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsAdsStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsAdsStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, comes back; a parent is used only for
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_details_ads_status_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsAdsStatusInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the first lookup that
    // returned null.
    missingId: {
      // The root cannot be found by the child search, which covers only views below it, so it is
      // cast directly; a root of another class throws ClassCastException here, before any lookup
      // runs.
      LinearLayout lineStatusInfo = (LinearLayout) rootView;

      // The lookups run number, status, sum, times; with two views missing, only the earlier one
      // in this order is reported.
      id = R.id.tv_ads_order_number;
      TextView tvAdsOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_ads_order_status;
      TextView tvAdsOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_ads_order_sum;
      TextView tvAdsOrderSum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsOrderSum == null) {
        break missingId;
      }

      id = R.id.tv_ads_times;
      TextView tvAdsTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsTimes == null) {
        break missingId;
      }

      // The first two arguments are the same view; this call is reached only when all four text
      // views exist.
      return new ItemOrderDetailsAdsStatusInfoBinding((LinearLayout) rootView, lineStatusInfo,
          tvAdsOrderNumber, tvAdsOrderStatus, tvAdsOrderSum, tvAdsTimes);
    }
    // The recorded int becomes a package:id/entry resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
