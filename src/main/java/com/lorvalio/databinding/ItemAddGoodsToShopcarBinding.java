/*
 * Binds the item_add_goods_to_shopcar layout, which exposes one child, a Button held in
 * imgChooseType. inflate builds the tree under an optional parent. bind resolves the button and
 * throws with its resource name if it is absent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemAddGoodsToShopcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button imgChooseType;

  private ItemAddGoodsToShopcarBinding(@NonNull LinearLayout rootView,
      @NonNull Button imgChooseType) {
    this.rootView = rootView;
    this.imgChooseType = imgChooseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGoodsToShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGoodsToShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true it
    // is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_add_goods_to_shopcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGoodsToShopcarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The view with img_choose_type must be a Button or a subclass, or this assignment throws
      // ClassCastException.
      id = R.id.img_choose_type;
      Button imgChooseType = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseType == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after the button is found, so a missing button
      // is reported even if the root has the wrong class.
      return new ItemAddGoodsToShopcarBinding((LinearLayout) rootView, imgChooseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
