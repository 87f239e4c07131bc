/*
 * Binds the activity_around layout: a FrameLayout root with a LoadErrorView and a RecyclerView.
 * inflate builds the tree and passes it to bind. bind looks up the two ids in order and returns an
 * instance only when both are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivityAroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RecyclerView recyclerviewCameraAround;

  private ActivityAroundBinding(@NonNull FrameLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull RecyclerView recyclerviewCameraAround) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.recyclerviewCameraAround = recyclerviewCameraAround;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.activity_around, parent, false);
    if (attachToParent) {
      // Manual attach; parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAroundBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // If both views were missing, the break happens here, so the error names mErrorView.
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      // id is updated before the lookup so a failure here reports recyclerview_camera_around.
      id = R.id.recyclerview_camera_around;
      RecyclerView recyclerviewCameraAround = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCameraAround == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed.
      return new ActivityAroundBinding((FrameLayout) rootView, mErrorView,
          recyclerviewCameraAround);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
