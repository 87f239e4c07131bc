/*
 * Binds a layout with a LinearLayout root to its two required children, a RecyclerView and a
 * TextView. inflate inflates the layout and passes the root to bind, which finds both children by
 * id and throws NullPointerException naming the first absent one.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class LayoutActAllQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvExchangeProducts;

  private LayoutActAllQueryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDetails, @NonNull TextView tvExchangeProducts) {
    this.rootView = rootView;
    this.rvDetails = rvDetails;
    this.tvExchangeProducts = tvExchangeProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActAllQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActAllQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_act_all_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActAllQueryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // rv_details is checked before tv_exchange_products, so if both are absent the message names
      // rv_details.
      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.tv_exchange_products;
      TextView tvExchangeProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeProducts == null) {
        break missingId;
      }

      // A ClassCastException arises here if the inflated root is not a LinearLayout.
      return new LayoutActAllQueryBinding((LinearLayout) rootView, rvDetails, tvExchangeProducts);
    }
    // id holds whichever id failed, and getResourceName converts it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
