/*
 * Binds the empty-data layout, whose root is a single RadiusImageView with no children. inflate
 * creates it from the layout resource, and bind wraps it so that the same view is exposed as both
 * getRoot and imgNoLoginShow.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;
import com.lorvalio.view.RadiusImageView;

public final class LayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  @NonNull
  public final RadiusImageView imgNoLoginShow;

  private LayoutEmptyDataBinding(@NonNull RadiusImageView rootView,
      @NonNull RadiusImageView imgNoLoginShow) {
    this.rootView = rootView;
    this.imgNoLoginShow = imgNoLoginShow;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    // This null check is the only validation, because the root has no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgNoLoginShow is the root cast, not a child found by ID, so both fields refer to one
    // object; a root of any other type throws ClassCastException.
    RadiusImageView imgNoLoginShow = (RadiusImageView) rootView;

    return new LayoutEmptyDataBinding((RadiusImageView) rootView, imgNoLoginShow);
  }
}
