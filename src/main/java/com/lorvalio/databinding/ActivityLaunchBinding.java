/*
 * Binds the activity_launch layout, a RelativeLayout root holding one ScrollView with id svSplash,
 * to a typed object; both inflate overloads go through bind, which throws if svSplash is absent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView svSplash;

  private ActivityLaunchBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView svSplash) {
    this.rootView = rootView;
    this.svSplash = svSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; any parent is used only for layout params, and
    // attaching is done below if asked.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    // If attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.svSplash;
      // A view found under this id but not a ScrollView throws ClassCastException at this
      // assignment.
      ScrollView svSplash = ViewBindings.findChildViewById(rootView, id);
      if (svSplash == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityLaunchBinding((RelativeLayout) rootView, svSplash);
    }
    // Only the svSplash lookup leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
