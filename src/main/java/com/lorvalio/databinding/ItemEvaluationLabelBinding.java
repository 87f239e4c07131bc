/*
 * Wraps item_evaluation_label, whose root is a single ShapeTextView, so the root and stvTag are
 * the same view. bind performs no id lookup: it rejects a null root, then casts. inflate only adds
 * the optional attach step before bind.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class ItemEvaluationLabelBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView stvTag;

  private ItemEvaluationLabelBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView stvTag) {
    this.rootView = rootView;
    this.stvTag = stvTag;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_evaluation_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationLabelBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through both casts and reach the constructor,
    // because casting null never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tag is the root itself; a root of any other class throws ClassCastException here.
    ShapeTextView stvTag = (ShapeTextView) rootView;

    return new ItemEvaluationLabelBinding((ShapeTextView) rootView, stvTag);
  }
}
