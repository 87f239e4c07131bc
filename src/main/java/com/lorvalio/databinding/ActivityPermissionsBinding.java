/*
 * Binds the activity_permissions layout, which has no required children, so bind only checks its
 * argument and wraps the root. The root itself is exposed twice, through getRoot and through
 * activityPermissions.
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

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPermissions;

  private ActivityPermissionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPermissions) {
    this.rootView = rootView;
    this.activityPermissions = activityPermissions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Fails at once with the parameter's name, since there are no child lookups that could report
    // a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: activityPermissions is the same RelativeLayout object as the root, and
    // the cast throws if the root is of another type.
    RelativeLayout activityPermissions = (RelativeLayout) rootView;

    return new ActivityPermissionsBinding((RelativeLayout) rootView, activityPermissions);
  }
}
