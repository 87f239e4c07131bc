/*
 * Wraps the view tree of the activity_film_detail layout, whose root is a RelativeLayout, and
 * exposes six required child views as final fields. Callers either inflate the layout through one
 * of two inflate overloads, both of which end in bind, or pass an already inflated root straight
 * to bind. bind looks up each child by id and constructs the object only once all six are found,
 * so no field is null after construction. A missing id instead raises a NullPointerException that
 * names it.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFilmDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBuyTicket;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final ListView mlistView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollPageTitleBarView svTitleBar;

  /**
   * Private, so instances come only from bind, which has already resolved every argument to a
   * non-null view.
   */
  private ActivityFilmDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBuyTicket, @NonNull LinearLayout llBottom,
      @NonNull LoadErrorView mErrorView, @NonNull ListView mlistView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollPageTitleBarView svTitleBar) {
    this.rootView = rootView;
    this.btnBuyTicket = btnBuyTicket;
    this.llBottom = llBottom;
    this.mErrorView = mErrorView;
    this.mlistView = mlistView;
    this.refreshLayout = refreshLayout;
    this.svTitleBar = svTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself rather than parent; parent
    // still supplies the root's layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_film_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilmDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_buy_ticket;
      TextView btnBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTicket == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.mlistView;
      ListView mlistView = ViewBindings.findChildViewById(rootView, id);
      if (mlistView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.svTitleBar;
      ScrollPageTitleBarView svTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (svTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after every
      // lookup has succeeded.
      return new ActivityFilmDetailBinding((RelativeLayout) rootView, btnBuyTicket, llBottom,
          mErrorView, mlistView, refreshLayout, svTitleBar);
    }
    // Reached only through a break. The lookups run in field order, so with both llBottom and
    // mlistView absent the message names llBottom's id, given as a full package:id/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
