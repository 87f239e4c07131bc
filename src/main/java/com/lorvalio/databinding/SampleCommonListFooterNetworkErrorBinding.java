/*
 * Typed holder for sample_common_list_footer_network_error, whose only view is its RelativeLayout
 * root; inflate builds the layout and bind wraps the root with no child lookups.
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

public final class SampleCommonListFooterNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SampleCommonListFooterNetworkErrorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleCommonListFooterNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleCommonListFooterNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_common_list_footer_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleCommonListFooterNetworkErrorBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; there is no missing-id path, since nothing
    // else is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a RelativeLayout root; SampleCommonListFooterBinding passes its
    // network-error child here.
    return new SampleCommonListFooterNetworkErrorBinding((RelativeLayout) rootView);
  }
}
