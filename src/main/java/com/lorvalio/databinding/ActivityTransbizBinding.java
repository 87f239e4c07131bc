/*
 * Wraps the activity_transbiz layout so callers reach its root LinearLayout and its two required
 * children, a LoadErrorView and a PullToRefreshListView, through typed final fields. Both inflate
 * overloads funnel into bind, which looks the children up by id once. An instance is built only
 * after every lookup succeeds, so no field is ever null.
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
import com.lorvalio.view.LoadErrorView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityTransbizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadErrorView errorView;

  @NonNull
  public final PullToRefreshListView mListView;

  private ActivityTransbizBinding(@NonNull LinearLayout rootView,
      @NonNull LoadErrorView errorView, @NonNull PullToRefreshListView mListView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransbizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, with attachToRoot false.
   * Attaching is then done by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityTransbizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transbiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransbizBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.error_view;
      LoadErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mListView;
      PullToRefreshListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      // The cast comes last, after both children were found, and fails unless the root view is a
      // LinearLayout.
      return new ActivityTransbizBinding((LinearLayout) rootView, errorView, mListView);
    }
    // With error_view found and mListView absent, id is R.id.mListView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
