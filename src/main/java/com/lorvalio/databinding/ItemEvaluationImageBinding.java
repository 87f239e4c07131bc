/*
 * Wraps item_evaluation_image, a ConstraintLayout holding a RadiusImageView with id img and two
 * ImageViews with ids img_delete and iv_upload. inflate builds the tree and delegates to bind.
 * bind looks the three views up in that order and throws a NullPointerException naming the first
 * absent id. The private constructor runs only when all three exist.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.RadiusImageView;

public final class ItemEvaluationImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView img;

  /**
   * Plain ImageViews, unlike img; both are found by id inside the root and never null once
   * constructed.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivUpload;

  private ItemEvaluationImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView img, @NonNull ImageView imgDelete, @NonNull ImageView ivUpload) {
    this.rootView = rootView;
    this.img = img;
    this.imgDelete = imgDelete;
    this.ivUpload = ivUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluation_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after addView, leaving the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationImageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it holding the id of the missing view
    // for the message below.
    missingId: {
      id = R.id.img;
      RadiusImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // Last check; for example, a tree with img and img_delete but no iv_upload reaches the throw
      // with id equal to R.id.iv_upload.
      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemEvaluationImageBinding((ConstraintLayout) rootView, img, imgDelete, ivUpload);
    }
    // Resolves the id to its resource name so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
