/*
 * Binds the item_order_details_ads_status layout, whose FrameLayout root carries the id
 * line_ads_status itself and holds one required TextView. bind exposes the root twice, as getRoot
 * and as lineAdsStatus, and looks up only the text view, throwing with its resource name if that
 * view is absent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemOrderDetailsAdsStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lineAdsStatus;

  @NonNull
  public final TextView tvAdsStatus;

  private ItemOrderDetailsAdsStatusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lineAdsStatus, @NonNull TextView tvAdsStatus) {
    this.rootView = rootView;
    this.lineAdsStatus = lineAdsStatus;
    this.tvAdsStatus = tvAdsStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsAdsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsAdsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_ads_status, parent, false);
    // The parent must be non-null when attachToParent is true, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsAdsStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is not looked up by id, because the child search covers only views below the
      // root, so it would never match the root's own id; the root is cast and reused instead.
      FrameLayout lineAdsStatus = (FrameLayout) rootView;

      // id is assigned only here, so tv_ads_status is the only id the error path can report.
      id = R.id.tv_ads_status;
      TextView tvAdsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsStatus == null) {
        break missingId;
      }

      // rootView and lineAdsStatus are the same object, so changes made through either field
      // affect the same FrameLayout.
      return new ItemOrderDetailsAdsStatusBinding((FrameLayout) rootView, lineAdsStatus,
          tvAdsStatus);
    }
    // getResourceName gives a package:id/entry name for the missing tv_ads_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
