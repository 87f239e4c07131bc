/*
 * Binds the layout_shop_hot_sell layout, a LinearLayout root with an AppCompatTextView and a
 * RecyclerView. inflate produces the root view and passes it to bind. bind checks both children in
 * turn and returns a binding only if both are present; otherwise it throws a NullPointerException
 * with the missing child's resource name.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

@SuppressWarnings("unused")
public final class LayoutShopHotSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final RecyclerView rcvCinemaHotSell;

  private LayoutShopHotSellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull RecyclerView rcvCinemaHotSell) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.rcvCinemaHotSell = rcvCinemaHotSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopHotSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopHotSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added through parent.addView after inflation, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.layout_shop_hot_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopHotSellBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Example: if rcv_cinema_hot_sell is absent, id equals R.id.rcv_cinema_hot_sell at the break
    // and the message names it. appCompatTextView2 is checked first, so it is the one reported if
    // both are absent.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.rcv_cinema_hot_sell;
      RecyclerView rcvCinemaHotSell = ViewBindings.findChildViewById(rootView, id);
      if (rcvCinemaHotSell == null) {
        break missingId;
      }

      return new LayoutShopHotSellBinding((LinearLayout) rootView, appCompatTextView2,
          rcvCinemaHotSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
