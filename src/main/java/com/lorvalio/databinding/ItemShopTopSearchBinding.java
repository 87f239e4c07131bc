/*
 * Binds item_shop_top_search, which exposes only its LinearLayout root and no child fields. The
 * inflate overloads create the tree and bind only checks for null and casts. The layout's children
 * are never looked up, so changing them cannot make bind fail.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;

public final class ItemShopTopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShopTopSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTopSearchBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because the annotation does not enforce non-null at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root element is not a LinearLayout.
    return new ItemShopTopSearchBinding((LinearLayout) rootView);
  }
}
