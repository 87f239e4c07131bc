/*
 * Ties the fragment_action layout to three typed child views under a RelativeLayout root. The
 * inflate overloads create the tree and hand the root to bind. bind looks up error_view, mListView
 * and refreshLayout in that order and fails fast on the first that is absent. The private
 * constructor is reached only through bind, so every instance carries all three views.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from error_view as a LoadErrorView. The id error_view is also used by
   * FragmentCouponBinding, but each lookup is limited to its own root.
   */
  @NonNull
  public final LoadErrorView errorView;

  /**
   * Held as a ListView here. The same id in FragmentCouponBinding's layout is typed RecyclerView.
   */
  @NonNull
  public final ListView mListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentActionBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView errorView, @NonNull ListView mListView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mListView = mListView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns this layout's root. The parent, if given,
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionBinding bind(@NonNull View rootView) {
    // Left holding the id of the lookup that failed, for the message built after the labeled
    // block.
    int id;
    missingId: {
      id = R.id.error_view;
      LoadErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new FragmentActionBinding((RelativeLayout) rootView, errorView, mListView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
