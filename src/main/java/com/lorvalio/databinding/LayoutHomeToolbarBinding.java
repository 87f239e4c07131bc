/*
 * Wraps the home toolbar layout in an object with final references to its root LinearLayout and
 * the children found by id. inflate builds the hierarchy and hands it to bind, which either
 * returns a complete binding or throws a NullPointerException naming the first missing id.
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

public final class LayoutHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDaily;

  @NonNull
  public final ImageView ivHomeTopArrow;

  /**
   * Assigned from the root view rather than found by id, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout rlHomeTopBg;

  @NonNull
  public final LinearLayout rlHomeTopBtn;

  @NonNull
  public final TextView tvCinemaTitle;

  private LayoutHomeToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDaily,
      @NonNull ImageView ivHomeTopArrow, @NonNull LinearLayout rlHomeTopBg,
      @NonNull LinearLayout rlHomeTopBtn, @NonNull TextView tvCinemaTitle) {
    this.rootView = rootView;
    this.imgDaily = imgDaily;
    this.ivHomeTopArrow = ivHomeTopArrow;
    this.rlHomeTopBg = rlHomeTopBg;
    this.rlHomeTopBtn = rlHomeTopBtn;
    this.tvCinemaTitle = tvCinemaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. The root is added to it afterwards
   * only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups follow img_daily, ivHomeTopArrow, rlHomeTopBtn, tvCinemaTitle. If imgDaily is found
    // but ivHomeTopArrow is not, id holds R.id.ivHomeTopArrow when the block is left.
    missingId: {
      id = R.id.img_daily;
      ImageView imgDaily = ViewBindings.findChildViewById(rootView, id);
      if (imgDaily == null) {
        break missingId;
      }

      id = R.id.ivHomeTopArrow;
      ImageView ivHomeTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before rlHomeTopBtn and
      // tvCinemaTitle are checked.
      LinearLayout rlHomeTopBg = (LinearLayout) rootView;

      id = R.id.rlHomeTopBtn;
      LinearLayout rlHomeTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTopBtn == null) {
        break missingId;
      }

      id = R.id.tvCinemaTitle;
      TextView tvCinemaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaTitle == null) {
        break missingId;
      }

      return new LayoutHomeToolbarBinding((LinearLayout) rootView, imgDaily, ivHomeTopArrow,
          rlHomeTopBg, rlHomeTopBtn, tvCinemaTitle);
    }
    // Converts the failing id to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
