/*
 * Inflates the activity_map_main layout and binds its address EditText and MapView, from the map
 * library, to a RelativeLayout root. bind looks up et_address, then map_view, and either returns a
 * binding with both set or throws naming the first absent id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lorvalio.R;

public final class ActivityMapMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final MapView mapView;

  private ActivityMapMainBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddress,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_main, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as parent is dereferenced here; the
      // one-argument inflate passes null and false and skips this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapMainBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // With both views missing, the message names et_address, because it is checked first.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityMapMainBinding((RelativeLayout) rootView, etAddress, mapView);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
