/*
 * Wraps layout_item_vip_or_normal by holding only its root LinearLayout. No child view has a
 * field, so callers reach the tree through getRoot. inflate creates the tree, and bind checks it
 * for null and casts it.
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

public final class LayoutItemVipOrNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutItemVipOrNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVipOrNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVipOrNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params, and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_vip_or_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVipOrNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException, while a null root is stopped by
    // the check above with NullPointerException.
    return new LayoutItemVipOrNormalBinding((LinearLayout) rootView);
  }
}
