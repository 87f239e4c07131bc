/*
 * Binds the item_segment_ex layout the same way: inflate builds the tree from
 * R.layout.item_segment_ex, and bind finds four children by id in order, casts the root to
 * LinearLayout and builds the binding, or throws NullPointerException naming the first id it could
 * not find.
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

public final class ItemSegmentExBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busDirIcon;

  @NonNull
  public final ImageView busDirIconDown;

  @NonNull
  public final ImageView busDirIconUp;

  @NonNull
  public final TextView busLineStationName;

  private ItemSegmentExBinding(@NonNull LinearLayout rootView, @NonNull ImageView busDirIcon,
      @NonNull ImageView busDirIconDown, @NonNull ImageView busDirIconUp,
      @NonNull TextView busLineStationName) {
    this.rootView = rootView;
    this.busDirIcon = busDirIcon;
    this.busDirIconDown = busDirIconDown;
    this.busDirIconUp = busDirIconUp;
    this.busLineStationName = busLineStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated LinearLayout and
    // not parent.
    View root = inflater.inflate(R.layout.item_segment_ex, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentExBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.bus_dir_icon;
      // A miss here ends the search at once; later ids are not tried.
      ImageView busDirIcon = ViewBindings.findChildViewById(rootView, id);
      if (busDirIcon == null) {
        break missingId;
      }

      id = R.id.bus_dir_icon_down;
      ImageView busDirIconDown = ViewBindings.findChildViewById(rootView, id);
      if (busDirIconDown == null) {
        break missingId;
      }

      id = R.id.bus_dir_icon_up;
      ImageView busDirIconUp = ViewBindings.findChildViewById(rootView, id);
      if (busDirIconUp == null) {
        break missingId;
      }

      id = R.id.bus_line_station_name;
      // The view with this id must be a TextView, since the result is cast to it.
      TextView busLineStationName = ViewBindings.findChildViewById(rootView, id);
      if (busLineStationName == null) {
        break missingId;
      }

      // The cast happens after the lookups, so a root of another type throws ClassCastException
      // only once all four children were found.
      return new ItemSegmentExBinding((LinearLayout) rootView, busDirIcon, busDirIconDown,
          busDirIconUp, busLineStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
