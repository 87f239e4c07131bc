/*
 * Holds typed references to the root and four children of the item_main_top_banner layout so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by ID in a fixed order and throws instead of returning a
 * partial binding. bind also works on a tree inflated elsewhere.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.HomeAdGallery;

public final class ItemMainTopBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeAdGallery homeBannerView;

  @NonNull
  public final LinearLayout llIndictorHomeBanner;

  @NonNull
  public final RelativeLayout rlHomeBanner;

  @NonNull
  public final View viewBottom;

  private ItemMainTopBannerBinding(@NonNull LinearLayout rootView,
      @NonNull HomeAdGallery homeBannerView, @NonNull LinearLayout llIndictorHomeBanner,
      @NonNull RelativeLayout rlHomeBanner, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.homeBannerView = homeBannerView;
    this.llIndictorHomeBanner = llIndictorHomeBanner;
    this.rlHomeBanner = rlHomeBanner;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, with layout params
    // taken from parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_main_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.homeBannerView;
      HomeAdGallery homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.llIndictorHomeBanner;
      LinearLayout llIndictorHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (llIndictorHomeBanner == null) {
        break missingId;
      }

      id = R.id.rlHomeBanner;
      RelativeLayout rlHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeBanner == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMainTopBannerBinding((LinearLayout) rootView, homeBannerView,
          llIndictorHomeBanner, rlHomeBanner, viewBottom);
    }
    // id still holds the last ID tried. If homeBannerView is found but llIndictorHomeBanner is
    // not, the message carries the full resource name of llIndictorHomeBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
