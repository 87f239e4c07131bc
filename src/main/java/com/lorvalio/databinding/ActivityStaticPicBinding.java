/*
 * Binds the activity_static_pic layout, a ScrollView root that holds a single required ImageView.
 * inflate builds the layout and passes its root to bind, which returns an instance only when the
 * image view is found among the root's descendants.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ActivityStaticPicBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivPicStatic;

  private ActivityStaticPicBinding(@NonNull ScrollView rootView, @NonNull ImageView ivPicStatic) {
    this.rootView = rootView;
    this.ivPicStatic = ivPicStatic;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done separately so bind receives the
    // ScrollView root.
    View root = inflater.inflate(R.layout.activity_static_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticPicBinding bind(@NonNull View rootView) {
    // With one required child no labelled block is needed, since a failed lookup goes straight to
    // the throw.
    int id = R.id.ivPicStatic;
    ImageView ivPicStatic = ViewBindings.findChildViewById(rootView, id);
    if (ivPicStatic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ScrollView or this cast throws ClassCastException.
    return new ActivityStaticPicBinding((ScrollView) rootView, ivPicStatic);
  }
}
