/*
 * Binds the activity_bind_verchur layout and exposes only its RelativeLayout root; no child views
 * are looked up. Once the layout is inflated, bind fails only if given null or a root of another
 * type.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;

public final class ActivityBindVerchurBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityBindVerchurBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindVerchurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindVerchurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated RelativeLayout itself comes back, not the parent.
    View root = inflater.inflate(R.layout.activity_bind_verchur, parent, false);
    // A true attachToParent with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindVerchurBinding bind(@NonNull View rootView) {
    // Explicit check for direct bind callers that pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ActivityBindVerchurBinding((RelativeLayout) rootView);
  }
}
