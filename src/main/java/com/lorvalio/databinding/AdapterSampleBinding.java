/*
 * Binds the adapter_sample layout: a FrameLayout root with a RadiusImageView and a ShapeTextView.
 * inflate delegates to bind, which finds both children by id and builds the binding, or throws a
 * NullPointerException naming the first absent one.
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
import com.lorvalio.view.RadiusImageView;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class AdapterSampleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView ivFilm;

  @NonNull
  public final ShapeTextView tvTag;

  private AdapterSampleBinding(@NonNull FrameLayout rootView, @NonNull RadiusImageView ivFilm,
      @NonNull ShapeTextView tvTag) {
    this.rootView = rootView;
    this.ivFilm = ivFilm;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the root take layout parameters from
    // parent without being added to it. addView runs only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSampleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivFilm;
      RadiusImageView ivFilm = ViewBindings.findChildViewById(rootView, id);
      if (ivFilm == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new AdapterSampleBinding((FrameLayout) rootView, ivFilm, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
