/*
 * Binds the view_order_detail_ts layout: a FrameLayout root with an ImageView, a TextView and a
 * plain View found by id. The inflate overloads delegate to bind, which resolves the three
 * children in order and throws on the first missing one. The constructor therefore always receives
 * all of them.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ViewOrderDetailTsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEvaluation;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final View viewMiddle;

  private ViewOrderDetailTsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEvaluation,
      @NonNull TextView tvCinemaName, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.ivEvaluation = ivEvaluation;
    this.tvCinemaName = tvCinemaName;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request; attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.view_order_detail_ts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both ivEvaluation
      // and viewMiddle absent, the message names R.id.ivEvaluation because that check breaks
      // first.
      id = R.id.ivEvaluation;
      ImageView ivEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluation == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.viewMiddle;
      // viewMiddle is typed as View, so this lookup accepts whatever view class carries the id.
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new ViewOrderDetailTsBinding((FrameLayout) rootView, ivEvaluation, tvCinemaName,
          viewMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
