/*
 * Wraps the activity_basefragment layout, whose top element is a FrameLayout. That same view is
 * exposed both as the root and as fl. bind looks up no children, so it fails only on a null view
 * or on a root that is not a FrameLayout.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;

public final class ActivityBasefragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  private ActivityBasefragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's FrameLayout, not the parent, so the
    // cast in bind applies to the right view.
    View root = inflater.inflate(R.layout.activity_basefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasefragmentBinding bind(@NonNull View rootView) {
    // Guards direct callers of bind; the parameter is annotated non-null but a null can still be
    // passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fl is the root itself, not a child, so fl and getRoot() return the same object.
    FrameLayout fl = (FrameLayout) rootView;

    return new ActivityBasefragmentBinding((FrameLayout) rootView, fl);
  }
}
