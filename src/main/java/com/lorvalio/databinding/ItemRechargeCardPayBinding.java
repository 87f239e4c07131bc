/*
 * Wraps the item_recharge_card_pay layout so callers reach its views through typed fields rather
 * than repeated lookups. Both inflate overloads end in bind, which checks that every required
 * child exists and builds the only instance. If a child is missing, bind throws an exception
 * naming that child. The root FrameLayout is exposed twice: once through getRoot and once as
 * rlView.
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

public final class ItemRechargeCardPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlView;

  @NonNull
  public final DinProTextView tvAmount;

  @NonNull
  public final ShapeTextView tvLimitedGift;

  /**
   * Private, so bind is the only place that creates an instance, and every field it receives has
   * already passed the null checks.
   */
  private ItemRechargeCardPayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlView,
      @NonNull DinProTextView tvAmount, @NonNull ShapeTextView tvLimitedGift) {
    this.rootView = rootView;
    this.rlView = rlView;
    this.tvAmount = tvAmount;
    this.tvLimitedGift = tvLimitedGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToParent is passed as false. The parent then only
    // supplies layout params for the root, and attaching happens below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_recharge_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCardPayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // rlView is the root view itself, not a child, so rlView and getRoot() are the same object.
      // A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout rlView = (FrameLayout) rootView;

      // Each lookup sets id before searching, so a break leaves id pointing at the view that was
      // missing.
      id = R.id.tvAmount;
      DinProTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvLimitedGift;
      ShapeTextView tvLimitedGift = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedGift == null) {
        break missingId;
      }

      return new ItemRechargeCardPayBinding((FrameLayout) rootView, rlView, tvAmount,
          tvLimitedGift);
    }
    // Turns the numeric id into its resource name, for example "package:id/tvAmount", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
