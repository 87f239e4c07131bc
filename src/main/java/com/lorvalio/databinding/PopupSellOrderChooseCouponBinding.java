/*
 * Gives typed access to the coupon-choice popup layout. inflate builds the view tree from
 * R.layout.popup_sell_order_choose_coupon and hands its root to bind. bind looks up six child
 * views by id and stores them in final fields next to the root, and it can also be called on its
 * own for a tree inflated elsewhere. Instances come only from bind, so every field holds a view
 * once a binding exists. A missing child stops construction with an exception that names the
 * absent id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class PopupSellOrderChooseCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseCoupon;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final ListView lvCoupon;

  @NonNull
  public final TextView tvConfirmUseCoupon;

  @NonNull
  public final TextView tvUseCouponToKnow;

  @NonNull
  public final View vb;

  /**
   * Private so that a binding can only be made by bind, after each of the six views has been
   * found.
   */
  private PopupSellOrderChooseCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseCoupon, @NonNull RelativeLayout ll, @NonNull ListView lvCoupon,
      @NonNull TextView tvConfirmUseCoupon, @NonNull TextView tvUseCouponToKnow,
      @NonNull View vb) {
    this.rootView = rootView;
    this.ivCloseCoupon = ivCloseCoupon;
    this.ll = ll;
    this.lvCoupon = lvCoupon;
    this.tvConfirmUseCoupon = tvConfirmUseCoupon;
    this.tvUseCouponToKnow = tvUseCouponToKnow;
    this.vb = vb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSellOrderChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSellOrderChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching is done separately below, which means a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_sell_order_choose_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSellOrderChooseCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // id not found. For example, if lvCoupon is absent the search stops there, and the message
    // names lvCoupon even if later views are also missing.
    missingId: {
      id = R.id.ivCloseCoupon;
      ImageView ivCloseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCoupon == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lvCoupon;
      ListView lvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lvCoupon == null) {
        break missingId;
      }

      id = R.id.tvConfirmUseCoupon;
      TextView tvConfirmUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmUseCoupon == null) {
        break missingId;
      }

      id = R.id.tvUseCouponToKnow;
      TextView tvUseCouponToKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCouponToKnow == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast assumes the layout root is a
      // RelativeLayout.
      return new PopupSellOrderChooseCouponBinding((RelativeLayout) rootView, ivCloseCoupon, ll,
          lvCoupon, tvConfirmUseCoupon, tvUseCouponToKnow, vb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
