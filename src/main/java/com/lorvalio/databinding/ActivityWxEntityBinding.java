/*
 * Binds the activity_wx_entity layout, which has no child views to expose, only its root
 * RelativeLayout. inflate creates the tree and optionally attaches it, then bind checks the root
 * and wraps it.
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

import java.util.Objects;

public final class ActivityWxEntityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityWxEntityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityWxEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with message rootView for a null root, and ClassCastException if
   * the root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityWxEntityBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityWxEntityBinding((RelativeLayout) rootView);
  }
}
