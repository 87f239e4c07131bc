/*
 * Wraps item_evaluated_level, a layout whose root is itself a TextView, so no child lookup is
 * needed. bind only checks for null and casts, which means tvLevel and getRoot return the same
 * object.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;

public final class ItemEvaluatedLevelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLevel;

  private ItemEvaluatedLevelBinding(@NonNull TextView rootView, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluatedLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluatedLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluated_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluatedLevelBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against a null root, because casting null succeeds and
    // nothing else here dereferences rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the level view itself; a root that is not a TextView fails here with
    // ClassCastException.
    TextView tvLevel = (TextView) rootView;

    return new ItemEvaluatedLevelBinding((TextView) rootView, tvLevel);
  }
}
