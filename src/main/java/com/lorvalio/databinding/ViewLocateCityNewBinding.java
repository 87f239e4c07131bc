/*
 * Gives typed access to the views of the view_locate_city_new layout: a LinearLayout root holding
 * a RelativeLayout and two TextViews. Both inflate overloads end in bind, which resolves every
 * child by id before the private constructor runs. A binding therefore exists only when all three
 * children were found.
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

public final class ViewLocateCityNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutLocate;

  @NonNull
  public final TextView tvLocatedCity;

  @NonNull
  public final TextView tvRefresh;

  private ViewLocateCityNewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutLocate, @NonNull TextView tvLocatedCity,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.layoutLocate = layoutLocate;
    this.tvLocatedCity = tvLocatedCity;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocateCityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocateCityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand below, so the parent only lends layout
    // params and attachToParent alone decides attachment; with the flag true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_locate_city_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocateCityNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view not found; e.g. a
    // missing tvRefresh yields a message ending in the resource name of R.id.tvRefresh, of the
    // form package:id/tvRefresh.
    missingId: {
      id = R.id.layout_locate;
      RelativeLayout layoutLocate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.tvLocatedCity;
      TextView tvLocatedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocatedCity == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every child
      // was found.
      return new ViewLocateCityNewBinding((LinearLayout) rootView, layoutLocate, tvLocatedCity,
          tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
