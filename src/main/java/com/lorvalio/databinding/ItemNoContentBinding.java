/*
 * Typed holder for the item_no_content layout, whose root is a single ImageView; inflate builds
 * the layout and bind wraps that root without looking up any children.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;

public final class ItemNoContentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView noData;

  private ItemNoContentBinding(@NonNull ImageView rootView, @NonNull ImageView noData) {
    this.rootView = rootView;
    this.noData = noData;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoContentBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by name before any cast; because no child is looked
    // up, there is no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // noData and the root are the same ImageView; a root of another type throws ClassCastException
    // here.
    ImageView noData = (ImageView) rootView;

    return new ItemNoContentBinding((ImageView) rootView, noData);
  }
}
