/*
 * Holds the root of the view_base_pop layout, a LinearLayout, both as the private rootView and as
 * the public popview field. inflate builds the tree and passes it to bind, which needs no lookups:
 * it only checks for null and casts.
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

public final class ViewBasePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popview;

  private ViewBasePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popview) {
    this.rootView = rootView;
    this.popview = popview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_base_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasePopBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // popview is the root itself; a root of another type fails this cast with ClassCastException.
    LinearLayout popview = (LinearLayout) rootView;

    return new ViewBasePopBinding((LinearLayout) rootView, popview);
  }
}
