/*
 * Binds the views of the more-sell popup layout, whose root is a FrameLayout, to typed fields.
 * Either inflate overload creates the layout and hands it to bind. bind finds each of the eight
 * required children by ID in order and throws on the first one absent. The resulting object keeps
 * the root and those children in final fields.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class PopupMoreSellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ListView lvMoreSell;

  @NonNull
  public final TextView tvConfirmBuy;

  @NonNull
  public final TextView tvDesSell;

  @NonNull
  public final DinProTextView tvSellpopTotalPrice;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final View vb;

  private PopupMoreSellBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDialogClose,
      @NonNull LinearLayout ll, @NonNull ListView lvMoreSell, @NonNull TextView tvConfirmBuy,
      @NonNull TextView tvDesSell, @NonNull DinProTextView tvSellpopTotalPrice,
      @NonNull TextView tvname, @NonNull View vb) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.ll = ll;
    this.lvMoreSell = lvMoreSell;
    this.tvConfirmBuy = tvConfirmBuy;
    this.tvDesSell = tvDesSell;
    this.tvSellpopTotalPrice = tvSellpopTotalPrice;
    this.tvname = tvname;
    this.vb = vb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than parent. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.popup_more_sell, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreSellBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID that was not found, which the code after this block reports.
    missingId: {
      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lvMoreSell;
      // Requires an android.widget.ListView; a different class under this ID fails the implicit
      // cast with ClassCastException.
      ListView lvMoreSell = ViewBindings.findChildViewById(rootView, id);
      if (lvMoreSell == null) {
        break missingId;
      }

      id = R.id.tvConfirmBuy;
      TextView tvConfirmBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBuy == null) {
        break missingId;
      }

      id = R.id.tvDesSell;
      TextView tvDesSell = ViewBindings.findChildViewById(rootView, id);
      if (tvDesSell == null) {
        break missingId;
      }

      id = R.id.tvSellpopTotalPrice;
      DinProTextView tvSellpopTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellpopTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; passing bind any other view
      // that has all eight IDs fails here with ClassCastException.
      return new PopupMoreSellBinding((FrameLayout) rootView, imgDialogClose, ll, lvMoreSell,
          tvConfirmBuy, tvDesSell, tvSellpopTotalPrice, tvname, vb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example the one for R.id.tvname if that
    // lookup was the one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
