/*
 * Holds the views of the top_indicator_item layout: a LinearLayout root and one CheckedTextView
 * child. The inflate overloads build the view tree and hand it to bind. bind finds the child,
 * casts the root and returns an instance, or throws naming the missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class TopIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView itemName;

  @NonNull
  public final LinearLayout llTop;

  private TopIndicatorItemBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView itemName,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the view; addView attaches it only on request.
    View root = inflater.inflate(R.layout.top_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopIndicatorItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_name;
      CheckedTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // llTop is the root itself, so it needs no lookup; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      LinearLayout llTop = (LinearLayout) rootView;

      return new TopIndicatorItemBinding((LinearLayout) rootView, itemName, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
