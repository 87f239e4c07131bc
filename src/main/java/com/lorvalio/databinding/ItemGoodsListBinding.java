/*
 * Binds the item_goods_list layout, a ConstraintLayout root with four children held in final
 * fields: one typed only as View, one TextView, and two of custom text view types. Both inflate
 * overloads lead to bind. bind returns a binding only when all four children are found and
 * otherwise throws naming the first missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class ItemGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view type carries this id and callers get
   * only View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final DinProTextView tvSellNum;

  @NonNull
  public final ShapeTextView typeLabel;

  private ItemGoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvSellName, @NonNull DinProTextView tvSellNum,
      @NonNull ShapeTextView typeLabel) {
    this.rootView = rootView;
    this.line = line;
    this.tvSellName = tvSellName;
    this.tvSellNum = tvSellNum;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout parameters declared on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run line, tvSellName, tvSellNum, type_label in that order; the first one missing
    // ends the block with id still set to its id.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvSellName;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tvSellNum;
      // The generic lookup's result is cast to DinProTextView on assignment, so a view with this
      // id of another class throws ClassCastException here rather than reaching the null check.
      DinProTextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.type_label;
      ShapeTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new ItemGoodsListBinding((ConstraintLayout) rootView, line, tvSellName, tvSellNum,
          typeLabel);
    }
    // The thrown NullPointerException carries the resource name, for example
    // "<package>:id/type_label" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
