/*
 * Binds the top_card layout, exposing thirteen views found beneath its RelativeLayout root: a
 * GalleryCard banner, six LinearLayouts, two RelativeLayouts and four TextViews. inflate builds
 * the tree from R.layout.top_card and hands it to bind. bind looks up each view by id in field
 * order and constructs the instance only after all thirteen have been found. Callers use the
 * resulting final references in place of repeated lookups, and a missing id stops construction
 * with an exception.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.GalleryCard;

public final class TopCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under cardBanner must be a GalleryCard for the typed assignment in bind to succeed.
   */
  @NonNull
  public final GalleryCard cardBanner;

  @NonNull
  public final LinearLayout itemCard;

  @NonNull
  public final LinearLayout llCardBag;

  @NonNull
  public final LinearLayout llCardBagContainer;

  @NonNull
  public final LinearLayout llMoreCard;

  @NonNull
  public final LinearLayout llSellName;

  @NonNull
  public final LinearLayout llTabDeliveryContainer;

  @NonNull
  public final RelativeLayout rlAdViewCard;

  @NonNull
  public final RelativeLayout rlStorecard;

  @NonNull
  public final TextView tvDeliveryHome;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvPickSell;

  @NonNull
  public final TextView tvSellDeliveryTip;

  /**
   * Private so that instances come only from bind, once every one of the thirteen views is known.
   */
  private TopCardBinding(@NonNull RelativeLayout rootView, @NonNull GalleryCard cardBanner,
      @NonNull LinearLayout itemCard, @NonNull LinearLayout llCardBag,
      @NonNull LinearLayout llCardBagContainer, @NonNull LinearLayout llMoreCard,
      @NonNull LinearLayout llSellName, @NonNull LinearLayout llTabDeliveryContainer,
      @NonNull RelativeLayout rlAdViewCard, @NonNull RelativeLayout rlStorecard,
      @NonNull TextView tvDeliveryHome, @NonNull TextView tvLookMore, @NonNull TextView tvPickSell,
      @NonNull TextView tvSellDeliveryTip) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.itemCard = itemCard;
    this.llCardBag = llCardBag;
    this.llCardBagContainer = llCardBagContainer;
    this.llMoreCard = llMoreCard;
    this.llSellName = llSellName;
    this.llTabDeliveryContainer = llTabDeliveryContainer;
    this.rlAdViewCard = rlAdViewCard;
    this.rlStorecard = rlStorecard;
    this.tvDeliveryHome = tvDeliveryHome;
    this.tvLookMore = tvLookMore;
    this.tvPickSell = tvPickSell;
    this.tvSellDeliveryTip = tvSellDeliveryTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false lets the parent supply layout parameters without attaching. The view is
    // added only if the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.top_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. Each step sets it before searching, so when a lookup returns
    // null the break carries that id to the error message below.
    missingId: {
      id = R.id.cardBanner;
      GalleryCard cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      // The resource id here is item_card while the field is itemCard; lookups use the layout id,
      // and the field uses the camel-case form.
      id = R.id.item_card;
      LinearLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.llCardBag;
      LinearLayout llCardBag = ViewBindings.findChildViewById(rootView, id);
      if (llCardBag == null) {
        break missingId;
      }

      id = R.id.llCardBagContainer;
      LinearLayout llCardBagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardBagContainer == null) {
        break missingId;
      }

      id = R.id.llMoreCard;
      LinearLayout llMoreCard = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCard == null) {
        break missingId;
      }

      id = R.id.llSellName;
      LinearLayout llSellName = ViewBindings.findChildViewById(rootView, id);
      if (llSellName == null) {
        break missingId;
      }

      id = R.id.llTabDeliveryContainer;
      LinearLayout llTabDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.rlAdViewCard;
      RelativeLayout rlAdViewCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAdViewCard == null) {
        break missingId;
      }

      id = R.id.rlStorecard;
      RelativeLayout rlStorecard = ViewBindings.findChildViewById(rootView, id);
      if (rlStorecard == null) {
        break missingId;
      }

      id = R.id.tvDeliveryHome;
      TextView tvDeliveryHome = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryHome == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvPickSell;
      TextView tvPickSell = ViewBindings.findChildViewById(rootView, id);
      if (tvPickSell == null) {
        break missingId;
      }

      id = R.id.tvSellDeliveryTip;
      TextView tvSellDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSellDeliveryTip == null) {
        break missingId;
      }

      // Reached only after the last lookup succeeds. The arguments are passed in field order, and
      // all thirteen are non-null here.
      return new TopCardBinding((RelativeLayout) rootView, cardBanner, itemCard, llCardBag,
          llCardBagContainer, llMoreCard, llSellName, llTabDeliveryContainer, rlAdViewCard,
          rlStorecard, tvDeliveryHome, tvLookMore, tvPickSell, tvSellDeliveryTip);
    }
    // For example, if tvPickSell is missing, id holds R.id.tvPickSell and the message ends with
    // that view's full resource name, even if views after it are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
