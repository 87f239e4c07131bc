/*
 * Ties the fragment_coupon layout to four typed children under a RelativeLayout root. Either
 * inflate overload creates the tree and delegates to bind. bind looks up error_view, mListView,
 * smartRefreshLayout and tvUseHistory in that order. It stops at the first view it cannot find and
 * reports that view's resource name in an exception. Only bind calls the constructor, so all
 * fields are non-null once built.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.valnotec.weight.ext.GradientTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView errorView;

  /**
   * Despite the name, this is a RecyclerView. The same id is a ListView in FragmentActionBinding.
   */
  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A GradientTextView from tvUseHistory, and the last view bind checks.
   */
  @NonNull
  public final GradientTextView tvUseHistory;

  private FragmentCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView errorView, @NonNull RecyclerView mListView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull GradientTextView tvUseHistory) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mListView = mListView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvUseHistory = tvUseHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root. Attaching is done by addView
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup. For example, if smartRefreshLayout is missing, id stays on
    // smartRefreshLayout and tvUseHistory is never looked up.
    int id;
    missingId: {
      id = R.id.error_view;
      LoadErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mListView;
      RecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvUseHistory;
      GradientTextView tvUseHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvUseHistory == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even though all four
      // children were found.
      return new FragmentCouponBinding((RelativeLayout) rootView, errorView, mListView,
          smartRefreshLayout, tvUseHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
