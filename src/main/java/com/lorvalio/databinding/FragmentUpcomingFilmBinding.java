/*
 * Binds the fragment_upcoming_film layout, a RelativeLayout root with an error view, a ListView
 * and a refresh layout, to typed fields. bind looks the three children up in order, throwing with
 * the name of the first one missing, and the private constructor is reached only when all are
 * found.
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

public final class FragmentUpcomingFilmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView errorView;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentUpcomingFilmBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentUpcomingFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is returned; when attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_upcoming_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingFilmBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The block exits early on a null lookup with id left at that view's id: if refreshLayout
    // alone is absent, error_view and mListView pass and the exception names refreshLayout.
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

      // The cast requires a RelativeLayout root.
      return new FragmentUpcomingFilmBinding((RelativeLayout) rootView, errorView, mListView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
