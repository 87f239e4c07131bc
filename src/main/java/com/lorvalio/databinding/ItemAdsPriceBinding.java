/*
 * Binds the item_ads_price layout, exposing one ImageView and three TextView children under a
 * LinearLayout root. Both inflate overloads feed the tree to bind. bind looks up the four children
 * in a fixed order, builds the binding only when all are present, and otherwise throws naming the
 * first missing id.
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

public final class ItemAdsPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChooseStatus;

  @NonNull
  public final TextView tvMoviesPrice;

  @NonNull
  public final TextView tvTimePrice;

  @NonNull
  public final TextView tvVipPrice;

  private ItemAdsPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChooseStatus, @NonNull TextView tvMoviesPrice,
      @NonNull TextView tvTimePrice, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.imgChooseStatus = imgChooseStatus;
    this.tvMoviesPrice = tvMoviesPrice;
    this.tvTimePrice = tvTimePrice;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_ads_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order img_choose_status, tv_movies_price, tv_time_price, tv_vip_price, and
   * that order decides which id an error reports.
   */
  @NonNull
  public static ItemAdsPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_choose_status;
      ImageView imgChooseStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseStatus == null) {
        break missingId;
      }

      id = R.id.tv_movies_price;
      TextView tvMoviesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMoviesPrice == null) {
        break missingId;
      }

      // Example: if the image and tv_movies_price are found but tv_time_price is not, id stays at
      // R.id.tv_time_price after the break, and tv_vip_price is not checked.
      id = R.id.tv_time_price;
      TextView tvTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemAdsPriceBinding((LinearLayout) rootView, imgChooseStatus, tvMoviesPrice,
          tvTimePrice, tvVipPrice);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
