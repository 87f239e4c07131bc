/*
 * Holds typed references to the views of the activity_card_bag_detail layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up five required child views by
 * id. It builds the instance only when all five are found and throws otherwise. Every reference is
 * final and is set once in the private constructor, so an instance can only come from inflate or
 * bind.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityCardBagDetailBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot; bind casts the view it is given
   * to RelativeLayout to fill this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final PullToRefreshListView mlistView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBuy;

  private ActivityCardBagDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull RelativeLayout main,
      @NonNull PullToRefreshListView mlistView, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.main = main;
    this.mlistView = mlistView;
    this.rlBottom = rlBottom;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below by hand, so bind
    // receives exactly the root that gets added. Passing parent still lets the inflater build
    // layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_card_bag_detail, parent, false);
    // With attachToParent true, a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBagDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a lookup breaks out, id names the first
    // view that was not found, and no later view is searched.
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mlistView;
      PullToRefreshListView mlistView = ViewBindings.findChildViewById(rootView, id);
      if (mlistView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityCardBagDetailBinding((RelativeLayout) rootView, mErrorView, main, mlistView,
          rlBottom, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the resource, for example "com.lorvalio:id/tvBuy", instead of a raw
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
