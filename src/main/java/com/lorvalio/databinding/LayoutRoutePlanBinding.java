/*
 * Wraps the root of layout_route_plan and exposes only that LinearLayout through getRoot; no child
 * views are looked up. bind checks only that the root is non-null and then casts it.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;

public final class LayoutRoutePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRoutePlanBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_route_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutePlanBinding bind(@NonNull View rootView) {
    // The only check here is for a null root, which throws NullPointerException with the message
    // rootView instead of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutRoutePlanBinding((LinearLayout) rootView);
  }
}
