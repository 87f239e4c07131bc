/*
 * Gives typed access to the view_locate_city layout: a LinearLayout root holding a RelativeLayout
 * and two text views. inflate builds the layout, attaches it only when asked, and passes the
 * layout root to bind. bind finds the three views by ID and throws, naming the first one missing.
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

public final class ViewLocateCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the layout ID layout_locate; the other two fields likewise map to tv_located_city
   * and tv_refresh.
   */
  @NonNull
  public final RelativeLayout layoutLocate;

  @NonNull
  public final TextView tvLocatedCity;

  @NonNull
  public final TextView tvRefresh;

  private ViewLocateCityBinding(@NonNull LinearLayout rootView,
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
  public static ViewLocateCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_locate_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocateCityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.layout_locate;
      RelativeLayout layoutLocate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.tv_located_city;
      TextView tvLocatedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocatedCity == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise a ClassCastException is thrown,
      // and only after all three lookups have succeeded.
      return new ViewLocateCityBinding((LinearLayout) rootView, layoutLocate, tvLocatedCity,
          tvRefresh);
    }
    // id holds the ID whose lookup failed, for example R.id.tv_refresh when only the first two
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
