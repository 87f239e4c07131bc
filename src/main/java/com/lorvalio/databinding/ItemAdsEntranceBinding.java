/*
 * Binds the item_ads_entrance layout, whose root LinearLayout is also exposed as llAdvertSelected,
 * together with two TextView children. inflate builds the tree and passes it to bind. bind looks
 * up the two texts in order and throws with the name of the first absent id.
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

public final class ItemAdsEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdvertSelected;

  @NonNull
  public final TextView tvAdsTimesChoose;

  @NonNull
  public final TextView tvDeleteAds;

  private ItemAdsEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdvertSelected, @NonNull TextView tvAdsTimesChoose,
      @NonNull TextView tvDeleteAds) {
    this.rootView = rootView;
    this.llAdvertSelected = llAdvertSelected;
    this.tvAdsTimesChoose = tvAdsTimesChoose;
    this.tvDeleteAds = tvDeleteAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads_entrance, parent, false);
    // attachToParent true requires a non-null parent, since the view is added to it by hand after
    // an unattached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // llAdvertSelected is the root itself, so it and getRoot() are one object. The cast runs
      // before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // first.
      LinearLayout llAdvertSelected = (LinearLayout) rootView;

      // If tv_ads_times_choose is absent, the break leaves id at this value and tv_delete_ads is
      // never looked up.
      id = R.id.tv_ads_times_choose;
      TextView tvAdsTimesChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsTimesChoose == null) {
        break missingId;
      }

      id = R.id.tv_delete_ads;
      TextView tvDeleteAds = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAds == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as llAdvertSelected.
      return new ItemAdsEntranceBinding((LinearLayout) rootView, llAdvertSelected,
          tvAdsTimesChoose, tvDeleteAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
