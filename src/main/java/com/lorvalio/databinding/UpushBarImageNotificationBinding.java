/*
 * Holds the views of its layout resource: a LinearLayout root and one ImageView inside it. inflate
 * builds the tree and passes it to bind. bind finds the ImageView by id, casts the root, and
 * returns an instance or throws naming the missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class UpushBarImageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationBarImage;

  private UpushBarImageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationBarImage) {
    this.rootView = rootView;
    this.notificationBarImage = notificationBarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params. When attachToParent is
    // true the view is added by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.upush_bar_image_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpushBarImageNotificationBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notification_bar_image;
      ImageView notificationBarImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationBarImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another type fails with
      // ClassCastException, not the missing-view error.
      return new UpushBarImageNotificationBinding((LinearLayout) rootView, notificationBarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
