/*
 * Binds the goods-car list layout, whose root is a lone RecyclerView. inflate creates it from the
 * layout resource, and bind exposes that one view as both getRoot and rvGoodsCarList.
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

public final class LayoutGoodscarListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvGoodsCarList;

  private LayoutGoodscarListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvGoodsCarList) {
    this.rootView = rootView;
    this.rvGoodsCarList = rvGoodsCarList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodscarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodscarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goodscar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodscarListBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no child IDs to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvGoodsCarList is the root cast, not a view found by ID, so both fields are one object; a
    // root of another type throws ClassCastException.
    RecyclerView rvGoodsCarList = (RecyclerView) rootView;

    return new LayoutGoodscarListBinding((RecyclerView) rootView, rvGoodsCarList);
  }
}
