/*
 * Binds the activity_game_tickets_detail layout, with a LinearLayout root, to one ImageView and
 * two TextViews found by id. Either inflate overload builds the tree and passes the root to bind.
 * bind constructs the object only after all three lookups return non-null views.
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

public final class ActivityGameTicketsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScanCode;

  @NonNull
  public final TextView tvCinemaNames;

  @NonNull
  public final TextView tvScancodeNote;

  /**
   * Private, so every instance comes from bind with views that are already found.
   */
  private ActivityGameTicketsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScanCode, @NonNull TextView tvCinemaNames,
      @NonNull TextView tvScancodeNote) {
    this.rootView = rootView;
    this.imgScanCode = imgScanCode;
    this.tvCinemaNames = tvCinemaNames;
    this.tvScancodeNote = tvScancodeNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameTicketsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameTicketsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the LinearLayout root; parent, if given, only
    // shapes its layout params until the explicit addView.
    View root = inflater.inflate(R.layout.activity_game_tickets_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameTicketsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.img_scan_code;
      ImageView imgScanCode = ViewBindings.findChildViewById(rootView, id);
      if (imgScanCode == null) {
        break missingId;
      }

      id = R.id.tv_cinema_names;
      TextView tvCinemaNames = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaNames == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when img_scan_code and tv_cinema_names were both
      // found.
      id = R.id.tv_scancode_note;
      TextView tvScancodeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvScancodeNote == null) {
        break missingId;
      }

      return new ActivityGameTicketsDetailBinding((LinearLayout) rootView, imgScanCode,
          tvCinemaNames, tvScancodeNote);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
