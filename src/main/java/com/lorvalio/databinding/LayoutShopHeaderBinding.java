/*
 * Binds the layout_shop_header layout: a LinearLayout root containing a Banner, two
 * RelativeLayouts and two AppCompatTextViews. Callers get an instance from inflate, which inflates
 * layout_shop_header and passes the root to bind, or from bind on an existing view. bind resolves
 * the five children in order and constructs the binding only when none is null, so the public
 * fields can be used without null checks.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.youth.banner.Banner;

/**
 * Immutable after construction; getRoot returns the same LinearLayout that was passed to bind.
 */
@SuppressWarnings("unused")
public final class LayoutShopHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout rlGiftPack;

  @NonNull
  public final RelativeLayout rlGoodGift;

  @NonNull
  public final AppCompatTextView tvGoodGiftLabel;

  @NonNull
  public final AppCompatTextView tvTehuilibao;

  private LayoutShopHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout rlGiftPack, @NonNull RelativeLayout rlGoodGift,
      @NonNull AppCompatTextView tvGoodGiftLabel, @NonNull AppCompatTextView tvTehuilibao) {
    this.rootView = rootView;
    this.banner = banner;
    this.rlGiftPack = rlGiftPack;
    this.rlGoodGift = rlGoodGift;
    this.tvGoodGiftLabel = tvGoodGiftLabel;
    this.tvTehuilibao = tvTehuilibao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shop_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The lookup order banner, rl_gift_pack, rl_good_gift, tvGoodGiftLabel, tv_tehuilibao decides
    // which id is reported when several are absent: only the first one is named.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rl_gift_pack;
      RelativeLayout rlGiftPack = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftPack == null) {
        break missingId;
      }

      id = R.id.rl_good_gift;
      RelativeLayout rlGoodGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodGift == null) {
        break missingId;
      }

      id = R.id.tvGoodGiftLabel;
      AppCompatTextView tvGoodGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodGiftLabel == null) {
        break missingId;
      }

      id = R.id.tv_tehuilibao;
      AppCompatTextView tvTehuilibao = ViewBindings.findChildViewById(rootView, id);
      if (tvTehuilibao == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout. That includes a view
      // from another layout whose root happens to contain all five ids.
      return new LayoutShopHeaderBinding((LinearLayout) rootView, banner, rlGiftPack, rlGoodGift,
          tvGoodGiftLabel, tvTehuilibao);
    }
    // Reached only by a break, after which id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
