/*
 * Binds the item_sell_detail layout: inflate builds the tree from R.layout.item_sell_detail, and
 * bind finds seven children by id in a fixed order, casts the root to RelativeLayout and builds
 * the binding. The first id with no view makes bind throw NullPointerException with that id's
 * resource name, so no instance ever has a null field.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class ItemSellDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Typed LinearLayout, so the view with id rlSell in the layout must be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSell;

  @NonNull
  public final DinProTextView tvNumber;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final DinProTextView tvSellPrice;

  /**
   * Called only by bind, with views that all passed their null checks.
   */
  private ItemSellDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull LinearLayout llBtn, @NonNull LinearLayout rlSell,
      @NonNull DinProTextView tvNumber, @NonNull TextView tvSellName,
      @NonNull DinProTextView tvSellPrice) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.llBtn = llBtn;
    this.rlSell = rlSell;
    this.tvNumber = tvNumber;
    this.tvSellName = tvSellName;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's own root; parent, when
    // given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_sell_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_add;
      // A miss on this first lookup leaves id as iv_add, which the thrown message then names.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rlSell;
      LinearLayout rlSell = ViewBindings.findChildViewById(rootView, id);
      if (rlSell == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // Cast to DinProTextView; a view of another class with this id would throw
      // ClassCastException.
      DinProTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSellName;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      DinProTextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ItemSellDetailBinding((RelativeLayout) rootView, ivAdd, ivReduce, llBtn, rlSell,
          tvNumber, tvSellName, tvSellPrice);
    }
    // id names the lookup that failed, since each step sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
