/*
 * Holds the views of the view_all_evaluated_empty layout: a LinearLayout root and one ImageView.
 * inflate builds the tree and passes it to bind. bind finds the ImageView by id and returns an
 * instance, or throws naming the missing id.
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

public final class ViewAllEvaluatedEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotData;

  private ViewAllEvaluatedEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotData) {
    this.rootView = rootView;
    this.ivNotData = ivNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllEvaluatedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllEvaluatedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When not attaching, the parent is only used for layout params; addView on a non-null parent
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.view_all_evaluated_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllEvaluatedEmptyBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_not_data;
      ImageView ivNotData = ViewBindings.findChildViewById(rootView, id);
      if (ivNotData == null) {
        break missingId;
      }

      // If the ImageView is found, the root is cast to LinearLayout; a layout with another root
      // type fails with ClassCastException.
      return new ViewAllEvaluatedEmptyBinding((LinearLayout) rootView, ivNotData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
