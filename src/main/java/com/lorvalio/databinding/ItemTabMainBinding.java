/*
 * Binds the item_tab_main layout so its icon and label are reached as ivTabMain and tvTabMain
 * without repeated lookups. Callers either inflate a new tree or pass an existing root to bind;
 * both end in the private constructor, which stores the root and the two children once, so later
 * reads never search the hierarchy again.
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

public final class ItemTabMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabMain;

  @NonNull
  public final TextView tvTabMain;

  private ItemTabMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabMain,
      @NonNull TextView tvTabMain) {
    this.rootView = rootView;
    this.ivTabMain = ivTabMain;
    this.tvTabMain = tvTabMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_main, parent, false);
    if (attachToParent) {
      // Adding after inflation means the view handed to bind is always the inflated item root
      // rather than the parent, whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTabMain;
      ImageView ivTabMain = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMain == null) {
        break missingId;
      }

      id = R.id.tvTabMain;
      TextView tvTabMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMain == null) {
        break missingId;
      }

      return new ItemTabMainBinding((LinearLayout) rootView, ivTabMain, tvTabMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
