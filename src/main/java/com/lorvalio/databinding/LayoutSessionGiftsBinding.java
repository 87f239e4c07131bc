/*
 * Binds the layout_session_gifts layout, which has no required child views, so the binding only
 * keeps its LinearLayout root. inflate creates the layout and bind wraps it. bind performs no ID
 * lookups and has no missing-view error path.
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

public final class LayoutSessionGiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSessionGiftsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.layout_session_gifts, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionGiftsBinding bind(@NonNull View rootView) {
    // The only check bind makes. A null argument fails here with the message rootView instead of
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root element must be a LinearLayout, or this cast throws a ClassCastException.
    return new LayoutSessionGiftsBinding((LinearLayout) rootView);
  }
}
