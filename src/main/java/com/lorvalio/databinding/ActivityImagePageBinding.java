/*
 * Binds the activity_image_page layout, a FrameLayout root holding one HackyViewPager with id
 * pager, to a typed object; both inflate overloads end in bind, which throws if the pager is
 * absent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.HackyViewPager;

public final class ActivityImagePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HackyViewPager pager;

  private ActivityImagePageBinding(@NonNull FrameLayout rootView,
      @NonNull HackyViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false means the root is left detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.activity_image_page, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePageBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.pager;
      // The result type is inferred from the assignment, so a view with this id but a different
      // class fails here with ClassCastException.
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ActivityImagePageBinding((FrameLayout) rootView, pager);
    }
    // Only reached when the single lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
