/*
 * Binds the layout_session_activity_item layout. Three child IDs are looked up under a
 * LinearLayout root, and the root itself is reused as llHD. inflate feeds its result to bind. bind
 * checks ivTips, tvDes, tvLabel and view in that order, then builds the binding. If one is
 * missing, it throws with that ID's resource name.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class LayoutSessionActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTips;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than
   * finding it among the children.
   */
  @NonNull
  public final LinearLayout llHD;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel;

  /**
   * Declared only as View, so any view class at R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private LayoutSessionActivityItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTips, @NonNull LinearLayout llHD, @NonNull TextView tvDes,
      @NonNull TextView tvLabel, @NonNull View view) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.llHD = llHD;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the item's LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.layout_session_activity_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionActivityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // llHD is the root layout itself
      LinearLayout llHD = (LinearLayout) rootView;

      // id is set again here. After a break it names tvDes, not ivTips.
      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and llHD are passed as the same reference, so getRoot and llHD return one view.
      return new LayoutSessionActivityItemBinding((LinearLayout) rootView, ivTips, llHD, tvDes,
          tvLabel, view);
    }
    // Reached only through a break. id holds the last ID assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
