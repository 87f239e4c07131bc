/*
 * Wraps item_evaluation_label_small with the same shape as ItemEvaluationLabelBinding: the root is
 * one ShapeTextView, and stvTag refers to that same view. bind rejects a null root and casts it
 * without searching for ids. inflate builds the tree, optionally attaches it, then calls bind.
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

public final class ItemEvaluationLabelSmallBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView stvTag;

  private ItemEvaluationLabelSmallBinding(@NonNull ShapeTextView rootView,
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
  public static ItemEvaluationLabelSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationLabelSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_evaluation_label_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationLabelSmallBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what keeps a null root out of the instance.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ShapeTextView; getRoot and stvTag
    // then return one object.
    ShapeTextView stvTag = (ShapeTextView) rootView;

    return new ItemEvaluationLabelSmallBinding((ShapeTextView) rootView, stvTag);
  }
}
