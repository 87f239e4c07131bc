/*
 * Binds the item_bus_result layout, which has no child views to resolve, so the binding holds only
 * the root RelativeLayout. inflate creates the tree and bind wraps it after a null check.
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

public final class ItemBusResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemBusResultBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bus_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusResultBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit null test is the only check before the cast, and
    // its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ItemBusResultBinding((RelativeLayout) rootView);
  }
}
