/*
 * Binds the activity_tocamera layout. The only view it exposes is its CoordinatorLayout root,
 * under both getRoot and the coordinatorlayout field, so bind performs no child lookups. inflate
 * creates the layout and passes its root to bind.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;

public final class ActivityTocameraBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as the root, obtained in bind by casting rather than by searching.
   */
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  private ActivityTocameraBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorlayout) {
    this.rootView = rootView;
    this.coordinatorlayout = coordinatorlayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTocameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTocameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is separate so bind receives the
    // CoordinatorLayout root.
    View root = inflater.inflate(R.layout.activity_tocamera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTocameraBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
    CoordinatorLayout coordinatorlayout = (CoordinatorLayout) rootView;

    return new ActivityTocameraBinding((CoordinatorLayout) rootView, coordinatorlayout);
  }
}
