/*
 * Typed holder for the item_home_feed views: inflate builds the layout and hands it to bind, which
 * casts the root to a LinearLayout, looks up the divider child and returns the holder, or throws
 * when the divider is missing.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemHomeFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View viewDivide;

  private ItemHomeFeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that only the caller's flag decides attaching; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeedBinding bind(@NonNull View rootView) {
    // The root itself serves as llContainer, so both fields refer to the same LinearLayout; a root
    // of any other type throws ClassCastException here.
    LinearLayout llContainer = (LinearLayout) rootView;

    int id;
    // The labeled block lets a failed lookup record its id and break out, so one shared throw
    // below can report which view was absent.
    missingId: {
      View viewDivide = ViewBindings.findChildViewById(rootView, R.id.viewDivide);
      if (viewDivide == null) {
        id = R.id.viewDivide;
        break missingId;
      }

      return new ItemHomeFeedBinding((LinearLayout) rootView, llContainer, viewDivide);
    }
    // Resolves the recorded id to its resource name so the exception message names the missing
    // view, for example one ending in id/viewDivide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
