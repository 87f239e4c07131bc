/*
 * Binds the activity_go_camera layout, a RelativeLayout root, to nine final fields: two container
 * layouts, two EditTexts, a LoadErrorView, a MapView and three TextViews. Both inflate overloads
 * lead to bind, which looks up each child by id and returns a binding only if all nine are
 * present. Field order, constructor parameter order and lookup order all match, so adding a view
 * means changing all three in step.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivityGoCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final EditText etEndAddress;

  @NonNull
  public final EditText etStartAddress;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root plus nine positional views; several share a type (two EditTexts, three
   * TextViews), so argument order in bind must match each field's meaning.
   */
  private ActivityGoCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull EditText etEndAddress,
      @NonNull EditText etStartAddress, @NonNull LoadErrorView mErrorView,
      @NonNull MapView mapView, @NonNull LinearLayout topLayout, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etEndAddress = etEndAddress;
    this.etStartAddress = etStartAddress;
    this.mErrorView = mErrorView;
    this.mapView = mapView;
    this.topLayout = topLayout;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the RelativeLayout root rather than parent,
    // which is the view bind requires.
    View root = inflater.inflate(R.layout.activity_go_camera, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoCameraBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_end_address;
      EditText etEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEndAddress == null) {
        break missingId;
      }

      id = R.id.et_start_address;
      EditText etStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStartAddress == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to MapView on assignment; a view of
      // another type under map_view throws ClassCastException here rather than taking the null
      // path.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityGoCameraBinding((RelativeLayout) rootView, bottomLayout, etEndAddress,
          etStartAddress, mErrorView, mapView, topLayout, tvEnd, tvStart, tvTime);
    }
    // Example: if tv_start is missing, tvEnd was already found and tv_time is never checked, so
    // the message names tv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
