/*
 * Ties the fragment_feed layout to an ImageView, a RecyclerView and a SmartRefreshLayout under a
 * FrameLayout root. The inflate overloads create the tree and hand it to bind. bind resolves
 * no_data, rcv_news and smartRefreshLayout in that order and throws on the first that is absent.
 * The constructor stores the found views in final fields.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageView found by no_data. bind fails if it is absent, like every other child.
   */
  @NonNull
  public final ImageView noData;

  @NonNull
  public final RecyclerView rcvNews;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFeedBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
      @NonNull RecyclerView rcvNews, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.noData = noData;
    this.rcvNews = rcvNews;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's own root comes back. The optional parent supplies
    // LayoutParams and is joined later by addView.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the exception names the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.no_data;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rcv_news;
      RecyclerView rcvNews = ViewBindings.findChildViewById(rootView, id);
      if (rcvNews == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind receives a root of another type.
      return new FragmentFeedBinding((FrameLayout) rootView, noData, rcvNews, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
