/*
 * Gives typed access to the views of layout_more_sell_dialog under a RelativeLayout root: a close
 * image, a SimulateListView and several text views. inflate builds the tree and hands it to bind.
 * bind finds six children by id in a fixed order and casts the root for the ll field, throwing and
 * naming the first missing id. The root is exposed twice, through getRoot and through ll.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.SimulateListView;

public final class LayoutMoreSellDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by searching.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final SimulateListView lvMoreSell;

  @NonNull
  public final TextView tvDialogBuy;

  @NonNull
  public final DinProTextView tvDialogPay;

  @NonNull
  public final TextView tvSellpopTotalPrice;

  @NonNull
  public final TextView tvname;

  /**
   * Private, so instances come only from bind once every lookup has found its view.
   */
  private LayoutMoreSellDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout ll, @NonNull SimulateListView lvMoreSell,
      @NonNull TextView tvDialogBuy, @NonNull DinProTextView tvDialogPay,
      @NonNull TextView tvSellpopTotalPrice, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll = ll;
    this.lvMoreSell = lvMoreSell;
    this.tvDialogBuy = tvDialogBuy;
    this.tvDialogPay = tvDialogPay;
    this.tvSellpopTotalPrice = tvSellpopTotalPrice;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreSellDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreSellDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params, and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_more_sell_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreSellDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was not found.
    missingId: {
      // ivClose is checked before the root is cast, so a missing ivClose is reported even when the
      // root type is also wrong.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself needs no search or null check; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.lvMoreSell;
      // The search covers the root's descendants and returns null when none has the id.
      SimulateListView lvMoreSell = ViewBindings.findChildViewById(rootView, id);
      if (lvMoreSell == null) {
        break missingId;
      }

      id = R.id.tvDialogBuy;
      TextView tvDialogBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBuy == null) {
        break missingId;
      }

      id = R.id.tvDialogPay;
      DinProTextView tvDialogPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPay == null) {
        break missingId;
      }

      id = R.id.tvSellpopTotalPrice;
      TextView tvSellpopTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellpopTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new LayoutMoreSellDialogBinding((RelativeLayout) rootView, ivClose, ll, lvMoreSell,
          tvDialogBuy, tvDialogPay, tvSellpopTotalPrice, tvname);
    }
    // For example, if both tvDialogPay and tvname are absent, the checks stop at tvDialogPay, so
    // only that id is reported in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
