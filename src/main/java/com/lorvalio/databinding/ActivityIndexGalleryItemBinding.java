/*
 * Binds the activity_index_gallery_item layout, a RelativeLayout root holding one ImageView with
 * id rivPic, to a typed object; both inflate overloads lead to bind, which fails with
 * NullPointerException if that view is absent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ActivityIndexGalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rivPic;

  private ActivityIndexGalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rivPic) {
    this.rootView = rootView;
    this.rivPic = rivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root stays detached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the root returned is the layout's own root; the parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_index_gallery_item, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexGalleryItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The id is recorded first so the failure message below can name it.
      id = R.id.rivPic;
      ImageView rivPic = ViewBindings.findChildViewById(rootView, id);
      if (rivPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityIndexGalleryItemBinding((RelativeLayout) rootView, rivPic);
    }
    // Only the rivPic lookup can bring control here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
