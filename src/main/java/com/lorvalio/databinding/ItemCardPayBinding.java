/*
 * Binds the item_card_pay layout. inflate builds the tree, and bind gathers tvLimitedGift,
 * tvRenewPrice and tvRenewTime beneath the FrameLayout root. rlRenewPriceContainer and the private
 * root field refer to the same view, so either one reaches the item's container. Three descendants
 * are required, and any missing one makes bind throw.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class ItemCardPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlRenewPriceContainer;

  @NonNull
  public final ShapeTextView tvLimitedGift;

  @NonNull
  public final DinProTextView tvRenewPrice;

  @NonNull
  public final DinProTextView tvRenewTime;

  private ItemCardPayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlRenewPriceContainer, @NonNull ShapeTextView tvLimitedGift,
      @NonNull DinProTextView tvRenewPrice, @NonNull DinProTextView tvRenewTime) {
    this.rootView = rootView;
    this.rlRenewPriceContainer = rlRenewPriceContainer;
    this.tvLimitedGift = tvLimitedGift;
    this.tvRenewPrice = tvRenewPrice;
    this.tvRenewTime = tvRenewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the item root rather than the parent, because attaching happens after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ItemCardPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the renew price container.
      FrameLayout rlRenewPriceContainer = (FrameLayout) rootView;

      // The container needs no lookup and cannot be missing, so only the three children below can
      // break out. findChildViewById searches beneath the root, which is why the root is taken by
      // cast instead.
      id = R.id.tvLimitedGift;
      // The layout must declare ShapeTextView here and DinProTextView for both renewal fields, or
      // subclasses of them, for these assignments to succeed.
      ShapeTextView tvLimitedGift = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedGift == null) {
        break missingId;
      }

      id = R.id.tvRenewPrice;
      DinProTextView tvRenewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewPrice == null) {
        break missingId;
      }

      id = R.id.tvRenewTime;
      DinProTextView tvRenewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewTime == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as the root and once as rlRenewPriceContainer.
      return new ItemCardPayBinding((FrameLayout) rootView, rlRenewPriceContainer, tvLimitedGift,
          tvRenewPrice, tvRenewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
