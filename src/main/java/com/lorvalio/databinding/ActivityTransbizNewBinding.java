/*
 * Binds the activity_transbiz_new layout with the same child ids and types as
 * ActivityTransbizBinding: a root LinearLayout holding a LoadErrorView under error_view and a
 * PullToRefreshListView under mListView. Inflating and binding follow one path, since both inflate
 * overloads hand the inflated root to bind. Only a fully found set of children produces an
 * instance.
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

public final class ActivityTransbizNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadErrorView errorView;

  @NonNull
  public final PullToRefreshListView mListView;

  private ActivityTransbizNewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTransbizNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflate call, and attaching happens by addView only when
   * asked. A null parent therefore works only with attachToParent false.
   */
  @NonNull
  public static ActivityTransbizNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transbiz_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransbizNewBinding bind(@NonNull View rootView) {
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

      return new ActivityTransbizNewBinding((LinearLayout) rootView, errorView, mListView);
    }
    // id is left at the failed lookup. A layout missing error_view reports that id even if
    // mListView is also absent, because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
