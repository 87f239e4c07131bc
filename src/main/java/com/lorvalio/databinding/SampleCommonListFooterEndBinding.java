/*
 * Typed holder for sample_common_list_footer_end, whose only view is its RelativeLayout root;
 * inflate builds the layout and bind wraps the root without looking up any children.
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

public final class SampleCommonListFooterEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds just the root; this class exposes no child views of the layout.
   */
  private SampleCommonListFooterEndBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleCommonListFooterEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleCommonListFooterEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_common_list_footer_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleCommonListFooterEndBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by name before the cast; a non-null root of another
    // type throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // SampleCommonListFooterBinding passes its end child here, so that child must be a
    // RelativeLayout.
    return new SampleCommonListFooterEndBinding((RelativeLayout) rootView);
  }
}
