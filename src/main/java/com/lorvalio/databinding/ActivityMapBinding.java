/*
 * Inflates the activity_map layout and keeps typed references to its info container and two text
 * views next to the RelativeLayout root. inflate builds the tree and passes its root to bind,
 * which finds each child by id in a fixed order and throws at the first one missing, so a returned
 * binding always has every field set.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCinemaInfo;

  @NonNull
  public final TextView tvCinemaAddress;

  @NonNull
  public final TextView tvCinemaName;

  private ActivityMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCinemaInfo, @NonNull TextView tvCinemaAddress,
      @NonNull TextView tvCinemaName) {
    this.rootView = rootView;
    this.llCinemaInfo = llCinemaInfo;
    this.tvCinemaAddress = tvCinemaAddress;
    this.tvCinemaName = tvCinemaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and the return value is the
    // layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view; if
    // tvCinemaAddress is absent, id is R.id.tvCinemaAddress and tvCinemaName is never searched.
    missingId: {
      id = R.id.llCinemaInfo;
      LinearLayout llCinemaInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCinemaInfo == null) {
        break missingId;
      }

      id = R.id.tvCinemaAddress;
      TextView tvCinemaAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaAddress == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      // Root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMapBinding((RelativeLayout) rootView, llCinemaInfo, tvCinemaAddress,
          tvCinemaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
