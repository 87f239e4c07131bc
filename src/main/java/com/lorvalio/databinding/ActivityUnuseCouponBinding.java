/*
 * Binds the activity_unuse_coupon layout: a root FrameLayout with a LoadErrorView and a
 * RecyclerView, the latter held in a field named mListView. Both inflate overloads route through
 * bind, which resolves the two children and builds the instance only if both exist.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivityUnuseCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RecyclerView mListView;

  private ActivityUnuseCouponBinding(@NonNull FrameLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull RecyclerView mListView) {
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
  public static ActivityUnuseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnuseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_unuse_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnuseCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      // This lookup expects a RecyclerView under mListView. A view of another class with that id
      // throws ClassCastException at the assignment rather than reaching the missing-id path.
      id = R.id.mListView;
      RecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      return new ActivityUnuseCouponBinding((FrameLayout) rootView, mErrorView, mListView);
    }
    // Only missing children reach here. id then holds the failed id: R.id.mErrorView if the first
    // lookup failed, otherwise R.id.mListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
