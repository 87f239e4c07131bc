/*
 * Wraps the fragment_member layout, a RelativeLayout root holding a LoadErrorView mErrorView, a
 * ListView mListView and a SmartRefreshLayout refreshLayout. The inflate overloads create the tree
 * and delegate to bind. bind resolves the three children in that order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull ListView mListView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.mListView = mListView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // This method follows the same shared-exit pattern as the other bind methods: every lookup
    // assigns id first and breaks out on null, so a single throw site serves all three views.
    int id;
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      // This lookup is reached only if mErrorView was found. For example, a layout that lacks both
      // mErrorView and mListView reports only mErrorView.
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

      // The root is cast to RelativeLayout only here, after all lookups have succeeded, so a
      // wrongly typed root surfaces as ClassCastException at this point.
      return new FragmentMemberBinding((RelativeLayout) rootView, mErrorView, mListView,
          refreshLayout);
    }
    // The resource name comes from the root's own resources, so the message reflects the same
    // package that defined the ids being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
