/*
 * Binds the activity_hd_comment layout, a LinearLayout root, to one pull-to-refresh scroll view
 * found by id. Both inflate overloads lead to bind, which builds the binding only when that view
 * exists. Otherwise bind throws a NullPointerException naming the id.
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
import com.handmark.pulltorefresh.library.PullToRefreshMyScrollView;

public final class ActivityHdCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshMyScrollView svCommentDetail;

  private ActivityHdCommentBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshMyScrollView svCommentDetail) {
    this.rootView = rootView;
    this.svCommentDetail = svCommentDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.activity_hd_comment, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdCommentBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.svCommentDetail;
      // The found view is cast to PullToRefreshMyScrollView on assignment; a view of a different
      // type under this id throws ClassCastException.
      PullToRefreshMyScrollView svCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (svCommentDetail == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ActivityHdCommentBinding((LinearLayout) rootView, svCommentDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
