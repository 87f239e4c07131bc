/*
 * Binds the item_session_activity layout: inflate builds the tree from
 * R.layout.item_session_activity, and bind finds tv_desc then tv_label, casts the root to
 * LinearLayout and builds the binding, or throws NullPointerException naming the first id not
 * found.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.valnotec.weight.ext.ParallelogramTextView;

public final class ItemSessionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed ParallelogramTextView, so bind casts the view with id tv_label to that class and throws
   * ClassCastException if it is another type.
   */
  @NonNull
  public final ParallelogramTextView tvLabel;

  private ItemSessionActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull ParallelogramTextView tvLabel) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the inflated LinearLayout and not parent.
    View root = inflater.inflate(R.layout.item_session_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_desc;
      // If tv_desc is missing, tv_label is never searched and the error names tv_desc.
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      ParallelogramTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Both children were found by now, so the constructor gets only non-null views.
      return new ItemSessionActivityBinding((LinearLayout) rootView, tvDesc, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
