/*
 * Provides typed references to the views of the my-cards item layout, rooted at a LinearLayout.
 * inflate produces the hierarchy and bind finds each of its eight children by id. bind returns a
 * binding with every field set, or throws a NullPointerException that names the first absent id.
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

public final class LayoutItemMyCardsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view passed to bind, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineMaiping;

  @NonNull
  public final LinearLayout lineQuanyi;

  @NonNull
  public final LinearLayout lineYingpiao;

  @NonNull
  public final TextView tvAdsTicketsNumber;

  @NonNull
  public final TextView tvQuanyiCard;

  @NonNull
  public final TextView tvSellGoodsNumber;

  @NonNull
  public final TextView tvTicketCardNumber;

  /**
   * Despite its prefix, this is typed and looked up as a LinearLayout, so TextView methods are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvYinmu;

  /**
   * Private, so instances exist only after bind has found all eight children. The fields are final
   * and never reassigned.
   */
  private LayoutItemMyCardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineMaiping, @NonNull LinearLayout lineQuanyi,
      @NonNull LinearLayout lineYingpiao, @NonNull TextView tvAdsTicketsNumber,
      @NonNull TextView tvQuanyiCard, @NonNull TextView tvSellGoodsNumber,
      @NonNull TextView tvTicketCardNumber, @NonNull LinearLayout tvYinmu) {
    this.rootView = rootView;
    this.lineMaiping = lineMaiping;
    this.lineQuanyi = lineQuanyi;
    this.lineYingpiao = lineYingpiao;
    this.tvAdsTicketsNumber = tvAdsTicketsNumber;
    this.tvQuanyiCard = tvQuanyiCard;
    this.tvSellGoodsNumber = tvSellGoodsNumber;
    this.tvTicketCardNumber = tvTicketCardNumber;
    this.tvYinmu = tvYinmu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static LayoutItemMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here. The root is added to parent afterwards only when attachToParent
   * is true, so parent must be non-null in that case.
   */
  @NonNull
  public static LayoutItemMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_my_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyCardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is overwritten before each lookup. If line_maiping and line_quanyi are found but
    // line_yingpiao is not, id holds R.id.line_yingpiao when the block exits.
    missingId: {
      id = R.id.line_maiping;
      LinearLayout lineMaiping = ViewBindings.findChildViewById(rootView, id);
      if (lineMaiping == null) {
        break missingId;
      }

      id = R.id.line_quanyi;
      LinearLayout lineQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (lineQuanyi == null) {
        break missingId;
      }

      id = R.id.line_yingpiao;
      LinearLayout lineYingpiao = ViewBindings.findChildViewById(rootView, id);
      if (lineYingpiao == null) {
        break missingId;
      }

      id = R.id.tv_ads_tickets_number;
      TextView tvAdsTicketsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsTicketsNumber == null) {
        break missingId;
      }

      id = R.id.tv_quanyi_card;
      TextView tvQuanyiCard = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanyiCard == null) {
        break missingId;
      }

      id = R.id.tv_sell_goods_number;
      TextView tvSellGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSellGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_ticket_card_number;
      TextView tvTicketCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_yinmu;
      LinearLayout tvYinmu = ViewBindings.findChildViewById(rootView, id);
      if (tvYinmu == null) {
        break missingId;
      }

      // Cast only after all lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutItemMyCardsBinding((LinearLayout) rootView, lineMaiping, lineQuanyi,
          lineYingpiao, tvAdsTicketsNumber, tvQuanyiCard, tvSellGoodsNumber, tvTicketCardNumber,
          tvYinmu);
    }
    // getResourceName gives the id's package:id/entry name for the message, for example one ending
    // in id/line_yingpiao for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
