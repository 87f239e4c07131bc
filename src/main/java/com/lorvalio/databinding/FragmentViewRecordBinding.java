/*
 * Binds the fragment_view_record layout, a RelativeLayout root with an error view and a
 * pull-to-refresh list view, to typed fields; inflate builds the tree and bind finds both children
 * by id before the private constructor stores them.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class FragmentViewRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView errorView;

  @NonNull
  public final PullToRefreshListView mListView;

  private FragmentViewRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView errorView, @NonNull PullToRefreshListView mListView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the root view; attachToParent then decides on addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // error_view is tried first, so it is named when both views are missing; mListView is reported
    // only when the error view was found.
    missingId: {
      id = R.id.error_view;
      LoadErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mListView;
      // The lookup result is typed as PullToRefreshListView, so the view under this id must be of
      // that type or the assignment fails with ClassCastException.
      PullToRefreshListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      return new FragmentViewRecordBinding((RelativeLayout) rootView, errorView, mListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
