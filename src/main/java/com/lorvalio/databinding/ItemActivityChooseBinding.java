/*
 * Binds the item_activity_choose layout and exposes its root LinearLayout a second time as
 * llActivity, alongside two children found by id. inflate creates the tree and hands it to bind.
 * bind checks the two children in order and throws with the name of the first absent id.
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
import com.valnotec.weight.ext.GradientTextView;

public final class ItemActivityChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final GradientTextView tvActivityType;

  @NonNull
  public final TextView tvDesc;

  private ItemActivityChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivity, @NonNull GradientTextView tvActivityType,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.llActivity = llActivity;
    this.tvActivityType = tvActivityType;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_choose, parent, false);
    // parent must be non-null when attachToParent is true. The tree is inflated unattached so that
    // root is the layout's root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // llActivity is the root view itself, not a child lookup, so llActivity and getRoot() return
      // the same object. A root that is not a LinearLayout throws ClassCastException here, before
      // any lookup.
      LinearLayout llActivity = (LinearLayout) rootView;

      id = R.id.tv_activity_type;
      // The view with tv_activity_type must be a GradientTextView. A view of another class fails
      // with ClassCastException at this assignment rather than the missing-view exception.
      GradientTextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemActivityChooseBinding((LinearLayout) rootView, llActivity, tvActivityType,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
