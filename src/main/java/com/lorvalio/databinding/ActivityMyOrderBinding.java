/*
 * Inflates the activity_my_order layout and binds a LoadErrorView and a PullToRefreshListView to a
 * FrameLayout root. bind resolves mErrorView then mListView and returns the binding only when both
 * are present, throwing with the first missing id otherwise.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final PullToRefreshListView mListView;

  private ActivityMyOrderBinding(@NonNull FrameLayout rootView, @NonNull LoadErrorView mErrorView,
      @NonNull PullToRefreshListView mListView) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies layout params only and the returned view is the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The ids mErrorView and mListView are also bound by ActivityMyMsgBinding; each lookup
    // searches only the rootView passed in, so the two layouts don't interfere.
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.mListView;
      PullToRefreshListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      // Unlike ActivityMyMsgBinding, the root here must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ActivityMyOrderBinding((FrameLayout) rootView, mErrorView, mListView);
    }
    // Resolves the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
