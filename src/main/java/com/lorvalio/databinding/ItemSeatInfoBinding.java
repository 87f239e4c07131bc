/*
 * Binds the item_seat_info layout, a ConstraintLayout card with a background image, a close icon,
 * two price labels, a seat label and a divider view. Both inflate overloads call bind, which
 * searches for the six children in sequence. The first one absent stops construction and is named
 * in a NullPointerException. Each lookup result is cast to the type declared here. This includes
 * GradientTextView from another library package and the project's DinProTextView2.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView2;
import com.valnotec.weight.ext.GradientTextView;

public final class ItemSeatInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GradientTextView tvOriginalPrice;

  @NonNull
  public final DinProTextView2 tvPreferential;

  @NonNull
  public final TextView tvSeat;

  /**
   * Typed only as View, so the layout may use any view class for this id without breaking the cast
   * in bind.
   */
  @NonNull
  public final View viewLine;

  private ItemSeatInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivClose, @NonNull GradientTextView tvOriginalPrice,
      @NonNull DinProTextView2 tvPreferential, @NonNull TextView tvSeat, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPreferential = tvPreferential;
    this.tvSeat = tvSeat;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent so the ConstraintLayout root gets matching layout params. The root joins
    // the parent only through the addView below.
    View root = inflater.inflate(R.layout.item_seat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Order is ivBackground, ivClose, tvOriginalPrice, tvPreferential, tvSeat, viewLine. Earlier
    // views win when several are missing.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      // The generic lookup casts to GradientTextView. A plain TextView under this id would throw
      // ClassCastException here instead of reporting a missing view.
      GradientTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      DinProTextView2 tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Any non-null view satisfies this check, because the variable type is View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast. All six children are non-null at this
      // point.
      return new ItemSeatInfoBinding((ConstraintLayout) rootView, ivBackground, ivClose,
          tvOriginalPrice, tvPreferential, tvSeat, viewLine);
    }
    // id is still the value from the lookup that broke out, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
