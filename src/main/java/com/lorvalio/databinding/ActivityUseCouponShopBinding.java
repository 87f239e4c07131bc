/*
 * Binds the activity_use_coupon_shop layout: a root LinearLayout with two RecyclerViews and two
 * inner LinearLayouts, reachable by typed fields. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and hand it to bind. bind finds each child by its
 * snake_case id and constructs the binding only if all four are present.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ActivityUseCouponShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cateRecyclerView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout useCouponContentList;

  private ActivityUseCouponShopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cateRecyclerView, @NonNull RecyclerView goodsRecyclerView,
      @NonNull LinearLayout noItemsLayout, @NonNull LinearLayout useCouponContentList) {
    this.rootView = rootView;
    this.cateRecyclerView = cateRecyclerView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.noItemsLayout = noItemsLayout;
    this.useCouponContentList = useCouponContentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseCouponShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent because addView is called on it directly; the
   * inflate itself never attaches.
   */
  @NonNull
  public static ActivityUseCouponShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_coupon_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cate_recycler_view, goods_recycler_view, no_items_layout,
   * use_coupon_content_list. Each result is cast to its declared RecyclerView or LinearLayout
   * type, so a view of another class under one of these ids throws ClassCastException instead of
   * the missing-id exception.
   */
  @NonNull
  public static ActivityUseCouponShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      id = R.id.use_coupon_content_list;
      LinearLayout useCouponContentList = ViewBindings.findChildViewById(rootView, id);
      if (useCouponContentList == null) {
        break missingId;
      }

      return new ActivityUseCouponShopBinding((LinearLayout) rootView, cateRecyclerView,
          goodsRecyclerView, noItemsLayout, useCouponContentList);
    }
    // If both RecyclerViews are found but no_items_layout is not, id is R.id.no_items_layout here
    // and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
