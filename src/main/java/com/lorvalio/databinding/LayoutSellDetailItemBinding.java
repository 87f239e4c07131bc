/*
 * Binds the layout_sell_detail_item layout, a LinearLayout holding two TextViews and a
 * DinProTextView. inflate produces the root and hands it to bind. bind checks the three IDs in
 * order and passes the found views to the private constructor. It throws a NullPointerException
 * carrying the resource name of the first ID it cannot find.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class LayoutSellDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSellItemDesc;

  @NonNull
  public final TextView tvSellItemName;

  /**
   * Declared as DinProTextView rather than TextView. The view declared at tvSellItemNum must be
   * that class, or bind's assignment throws a ClassCastException.
   */
  @NonNull
  public final DinProTextView tvSellItemNum;

  private LayoutSellDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSellItemDesc, @NonNull TextView tvSellItemName,
      @NonNull DinProTextView tvSellItemNum) {
    this.rootView = rootView;
    this.tvSellItemDesc = tvSellItemDesc;
    this.tvSellItemName = tvSellItemName;
    this.tvSellItemNum = tvSellItemNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item root that bind searches, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_sell_detail_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in field order. If only tvSellItemNum is absent, the first two lookups succeed and
      // the message names tvSellItemNum.
      id = R.id.tvSellItemDesc;
      TextView tvSellItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSellItemDesc == null) {
        break missingId;
      }

      id = R.id.tvSellItemName;
      TextView tvSellItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellItemName == null) {
        break missingId;
      }

      id = R.id.tvSellItemNum;
      DinProTextView tvSellItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellItemNum == null) {
        break missingId;
      }

      // The cast requires the item's root element to be a LinearLayout.
      return new LayoutSellDetailItemBinding((LinearLayout) rootView, tvSellItemDesc, tvSellItemName,
          tvSellItemNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
