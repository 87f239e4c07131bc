/*
 * Wraps the fragment_hit_film layout: a RelativeLayout root, also exposed as fragmentContent,
 * containing a LoadErrorView, a ListView and a SmartRefreshLayout. The inflate overloads create
 * the tree and pass the root to bind. bind resolves the three children in a fixed order and stops
 * at the first one that is missing. It then throws a NullPointerException naming that id, so a
 * binding is only built when all three are present.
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

public final class FragmentHitFilmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView errorView;

  @NonNull
  public final RelativeLayout fragmentContent;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHitFilmBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView errorView, @NonNull RelativeLayout fragmentContent,
      @NonNull ListView mListView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.fragmentContent = fragmentContent;
    this.mListView = mListView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hit_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitFilmBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found. For example, if error_view and mListView are found but refreshLayout is not, id
    // equals R.id.refreshLayout and the message names refreshLayout.
    int id;
    missingId: {
      id = R.id.error_view;
      LoadErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root carries the fragmentContent id, so the binding takes it by casting the root
      // instead of searching for it, since the root is not among the views searched.
      RelativeLayout fragmentContent = (RelativeLayout) rootView;

      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The field type follows the declared SmartRefreshLayout. If the layout puts a view of
      // another class under this id, the assignment fails with ClassCastException instead of
      // reaching the missing-id path.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentHitFilmBinding((RelativeLayout) rootView, errorView, fragmentContent,
          mListView, refreshLayout);
    }
    // getResourceName turns the numeric id into a readable name for the message; a null lookup is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
