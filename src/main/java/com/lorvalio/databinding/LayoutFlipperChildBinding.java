/*
 * Binds one child view of a flipper layout: a LinearLayout root holding an ImageView, a
 * RelativeLayout and a TextView. inflate creates the tree from the layout resource, without
 * attaching it by default, and delegates to bind. bind resolves the three children in order and
 * builds the binding only when all of them are present, so every public field is non-null.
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

public final class LayoutFlipperChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsTipsSelectSeat;

  @NonNull
  public final RelativeLayout llActivity;

  @NonNull
  public final TextView tvNewsTipsSelectSeat;

  private LayoutFlipperChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewsTipsSelectSeat, @NonNull RelativeLayout llActivity,
      @NonNull TextView tvNewsTipsSelectSeat) {
    this.rootView = rootView;
    this.ivNewsTipsSelectSeat = ivNewsTipsSelectSeat;
    this.llActivity = llActivity;
    this.tvNewsTipsSelectSeat = tvNewsTipsSelectSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlipperChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlipperChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flipper_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlipperChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups, so when one returns null and breaks out, id
    // holds that view's ID for the error message.
    missingId: {
      id = R.id.ivNewsTipsSelectSeat;
      ImageView ivNewsTipsSelectSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsTipsSelectSeat == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      // ll_activity is taken as a RelativeLayout; a view of another type under that ID fails the
      // assignment with ClassCastException.
      RelativeLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.tvNewsTipsSelectSeat;
      TextView tvNewsTipsSelectSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTipsSelectSeat == null) {
        break missingId;
      }

      return new LayoutFlipperChildBinding((LinearLayout) rootView, ivNewsTipsSelectSeat,
          llActivity, tvNewsTipsSelectSeat);
    }
    // Example: if ivNewsTipsSelectSeat exists but ll_activity does not, the message names
    // R.id.ll_activity and tvNewsTipsSelectSeat is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
