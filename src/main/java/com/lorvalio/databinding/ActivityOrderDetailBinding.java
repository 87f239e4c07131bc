/*
 * Builds an object holding typed references to the views of the activity_order_detail layout, so
 * callers can reach each child without their own lookups. Either inflate overload turns the layout
 * into a view tree and hands its root to bind. bind finds the six required children by id and
 * passes them, with the root cast to FrameLayout, to the private constructor. A missing child
 * stops binding with a NullPointerException naming that id, so a finished object has every field
 * set.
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
import com.lorvalio.view.DaDiOrderDetailTSView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.MyScrollView;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RecyclerView rcvNewGiftpackDetailList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DaDiOrderDetailTSView stViewOrder;

  @NonNull
  public final MyScrollView svOrderDetail;

  @NonNull
  public final ScrollPageTitleBarView svTitleBar;

  private ActivityOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull RecyclerView rcvNewGiftpackDetailList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull DaDiOrderDetailTSView stViewOrder,
      @NonNull MyScrollView svOrderDetail, @NonNull ScrollPageTitleBarView svTitleBar) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.rcvNewGiftpackDetailList = rcvNewGiftpackDetailList;
    this.refreshLayout = refreshLayout;
    this.stViewOrder = stViewOrder;
    this.svOrderDetail = svOrderDetail;
    this.svTitleBar = svTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from any container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater build layout parameters for that
    // parent's type; attaching is done separately so it only happens on request. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Each step stores the id before its lookup, so after a break the id still names the child
    // that was not found. Lookups run in field order, so if two views are absent only the earlier
    // one, such as mErrorView before svTitleBar, is reported.
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.rcv_new_giftpack_detail_list;
      RecyclerView rcvNewGiftpackDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rcvNewGiftpackDetailList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stViewOrder;
      DaDiOrderDetailTSView stViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (stViewOrder == null) {
        break missingId;
      }

      id = R.id.svOrderDetail;
      MyScrollView svOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (svOrderDetail == null) {
        break missingId;
      }

      id = R.id.svTitleBar;
      ScrollPageTitleBarView svTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (svTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, as when bind
      // gets a view inflated from another layout.
      return new ActivityOrderDetailBinding((FrameLayout) rootView, mErrorView,
          rcvNewGiftpackDetailList, refreshLayout, stViewOrder, svOrderDetail, svTitleBar);
    }
    // Turns the numeric id into its full resource name so the message reads as a name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
