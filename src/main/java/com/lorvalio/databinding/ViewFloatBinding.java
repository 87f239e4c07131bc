/*
 * Gives typed access to the view_float layout: a RelativeLayout root holding two image views.
 * inflate builds the layout, attaches it only when asked, and hands the layout root to bind. bind
 * looks up both image views by ID and stops with an exception naming the first one it cannot find.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ViewFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivFloatClose;

  private ViewFloatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFloat,
      @NonNull ImageView ivFloatClose) {
    this.rootView = rootView;
    this.ivFloat = ivFloat;
    this.ivFloatClose = ivFloatClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root rather than parent, while a non-null
    // parent still supplies layout parameters; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivFloat;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.ivFloatClose;
      ImageView ivFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatClose == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast throws a ClassCastException otherwise.
      return new ViewFloatBinding((RelativeLayout) rootView, ivFloat, ivFloatClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
