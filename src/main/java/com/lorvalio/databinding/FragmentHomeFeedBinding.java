/*
 * Wraps the fragment_home_feed layout, whose root is itself the RecyclerView exposed as
 * mRecycleViewHomeFeed. The inflate overloads pass the inflated root straight to bind. Since there
 * are no child ids to look up, bind cannot fail on a missing view; it only rejects a null root or
 * a root of the wrong type.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;

import java.util.Objects;

public final class FragmentHomeFeedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRecycleViewHomeFeed;

  private FragmentHomeFeedBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mRecycleViewHomeFeed) {
    this.rootView = rootView;
    this.mRecycleViewHomeFeed = mRecycleViewHomeFeed;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could raise the usual missing-view exception, so a null
    // root is rejected up front with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The same RecyclerView object is stored in both rootView and mRecycleViewHomeFeed. A root of
    // any other class throws ClassCastException here.
    RecyclerView mRecycleViewHomeFeed = (RecyclerView) rootView;

    return new FragmentHomeFeedBinding((RecyclerView) rootView, mRecycleViewHomeFeed);
  }
}
