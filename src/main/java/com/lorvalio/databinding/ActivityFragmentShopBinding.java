/*
 * Binds the activity_fragment_shop layout, rooted in a FrameLayout, to five required child views:
 * a Banner, two RecyclerViews, a LinearLayout and a SmartRefreshLayout. inflate builds the view
 * tree and hands its root to bind, which resolves each child by id in a fixed order. bind
 * constructs the binding only when every lookup succeeds. Fields are final and set once, so a
 * binding stays tied to the tree it was made from, and another tree needs its own bind call.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityFragmentShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerShopAds;

  @NonNull
  public final RecyclerView cateRecyclerView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityFragmentShopBinding(@NonNull FrameLayout rootView,
      @NonNull Banner bannerShopAds, @NonNull RecyclerView cateRecyclerView,
      @NonNull RecyclerView goodsRecyclerView, @NonNull LinearLayout noItemsLayout,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.bannerShopAds = bannerShopAds;
    this.cateRecyclerView = cateRecyclerView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.noItemsLayout = noItemsLayout;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the FrameLayout root rather than parent;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.banner_shop_ads;
      Banner bannerShopAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerShopAds == null) {
        break missingId;
      }

      // Both RecyclerView lookups have the same type, so only the id tells them apart; swapping
      // the two ids would bind each field to the other list without any error.
      id = R.id.cate_recycler_view;
      RecyclerView cateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cateRecyclerView == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_items_layout;
      LinearLayout noItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException after all
      // lookups have succeeded.
      return new ActivityFragmentShopBinding((FrameLayout) rootView, bannerShopAds, cateRecyclerView,
          goodsRecyclerView, noItemsLayout, smartRefresh);
    }
    // Only the first missing view is reported: if banner_shop_ads is absent, the four later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
