/*
 * Binds the views of the pay-info popup layout to typed fields so callers can reach them without
 * repeated lookups. inflate expands the layout straight into the given parent and then runs bind
 * on that parent, so the parent itself becomes the root the binding reports. bind looks up each
 * required child by resource ID in a fixed order and builds the object only once all twenty are
 * found. The first one missing aborts with an exception naming its ID. Fields are public and
 * final, set once by the private constructor.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

import java.util.Objects;

public final class PopupLookPayInfoSubfieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView ivShadowPriceInfo;

  @NonNull
  public final LinearLayout lineOrderDetailAds;

  @NonNull
  public final NestedScrollView ll;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final LinearLayout llTicketNormalPrice;

  @NonNull
  public final RecyclerView lvPayDetail;

  @NonNull
  public final LinearLayout relSellPrice;

  @NonNull
  public final View titleLine;

  @NonNull
  public final DinProTextView tvAdsNormalPrice;

  @NonNull
  public final DinProTextView tvDeliveryPrice;

  @NonNull
  public final TextView tvNormalName;

  @NonNull
  public final DinProTextView tvOrderDiscountPrice;

  @NonNull
  public final DinProTextView tvOrderServiceFee;

  @NonNull
  public final DinProTextView tvOrderTotalPrice;

  @NonNull
  public final DinProTextView tvSellNormalPrice;

  @NonNull
  public final DinProTextView tvTicketNormalPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vb;

  /**
   * Private so instances come only from bind; it just stores references and does no checking of
   * its own.
   */
  private PopupLookPayInfoSubfieldBinding(@NonNull View rootView, @NonNull View background,
      @NonNull ImageView ivShadowPriceInfo, @NonNull LinearLayout lineOrderDetailAds,
      @NonNull NestedScrollView ll, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llTicket, @NonNull LinearLayout llTicketNormalPrice,
      @NonNull RecyclerView lvPayDetail, @NonNull LinearLayout relSellPrice,
      @NonNull View titleLine, @NonNull DinProTextView tvAdsNormalPrice,
      @NonNull DinProTextView tvDeliveryPrice, @NonNull TextView tvNormalName,
      @NonNull DinProTextView tvOrderDiscountPrice, @NonNull DinProTextView tvOrderServiceFee,
      @NonNull DinProTextView tvOrderTotalPrice, @NonNull DinProTextView tvSellNormalPrice,
      @NonNull DinProTextView tvTicketNormalPrice, @NonNull TextView tvTitle, @NonNull View vb) {
    this.rootView = rootView;
    this.background = background;
    this.ivShadowPriceInfo = ivShadowPriceInfo;
    this.lineOrderDetailAds = lineOrderDetailAds;
    this.ll = ll;
    this.llDelivery = llDelivery;
    this.llTicket = llTicket;
    this.llTicketNormalPrice = llTicketNormalPrice;
    this.lvPayDetail = lvPayDetail;
    this.relSellPrice = relSellPrice;
    this.titleLine = titleLine;
    this.tvAdsNormalPrice = tvAdsNormalPrice;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvNormalName = tvNormalName;
    this.tvOrderDiscountPrice = tvOrderDiscountPrice;
    this.tvOrderServiceFee = tvOrderServiceFee;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvSellNormalPrice = tvSellNormalPrice;
    this.tvTicketNormalPrice = tvTicketNormalPrice;
    this.tvTitle = tvTitle;
    this.vb = vb;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned unchanged and with no cast, because the root here is typed as plain View rather
    // than a specific layout class.
    return rootView;
  }

  @NonNull
  public static PopupLookPayInfoSubfieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming the parameter when parent is null, before any inflation is
    // attempted.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, so the layout's top-level children
    // become children of parent. Ignoring the return value is fine because parent is what bind
    // needs.
    inflater.inflate(R.layout.popup_look_pay_info_subfield, parent);
    // bind throws if any of the twenty required IDs is absent under parent, so the layout must
    // declare all of them.
    return bind(parent);
  }

  @NonNull
  public static PopupLookPayInfoSubfieldBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error path turns into a resource name.
    int id;
    // Each step sets id, looks the view up and breaks out on null. Reaching the end of the block
    // returns the new binding, so control falls out of the block only on a failed lookup.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivShadowPriceInfo;
      // Assigning to ImageView inserts a checked cast, so a view with this ID but of another class
      // throws ClassCastException instead of breaking out.
      ImageView ivShadowPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowPriceInfo == null) {
        break missingId;
      }

      id = R.id.line_order_detail_ads;
      LinearLayout lineOrderDetailAds = ViewBindings.findChildViewById(rootView, id);
      if (lineOrderDetailAds == null) {
        break missingId;
      }

      id = R.id.ll;
      NestedScrollView ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llDelivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.llTicket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.llTicketNormalPrice;
      LinearLayout llTicketNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTicketNormalPrice == null) {
        break missingId;
      }

      id = R.id.lvPayDetail;
      RecyclerView lvPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvPayDetail == null) {
        break missingId;
      }

      id = R.id.rel_sell_price;
      LinearLayout relSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (relSellPrice == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // Requires the project's DinProTextView class, not just any TextView; the same holds for the
      // other price fields typed this way.
      id = R.id.tvAdsNormalPrice;
      DinProTextView tvAdsNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsNormalPrice == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPrice;
      DinProTextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvNormalName;
      TextView tvNormalName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalName == null) {
        break missingId;
      }

      id = R.id.tvOrderDiscountPrice;
      DinProTextView tvOrderDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderServiceFee;
      DinProTextView tvOrderServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderServiceFee == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalPrice;
      DinProTextView tvOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvSellNormalPrice;
      DinProTextView tvSellNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNormalPrice == null) {
        break missingId;
      }

      id = R.id.tvTicketNormalPrice;
      DinProTextView tvTicketNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the argument order must match the private
      // constructor's parameter list exactly.
      return new PopupLookPayInfoSubfieldBinding(rootView, background, ivShadowPriceInfo,
          lineOrderDetailAds, ll, llDelivery, llTicket, llTicketNormalPrice, lvPayDetail,
          relSellPrice, titleLine, tvAdsNormalPrice, tvDeliveryPrice, tvNormalName,
          tvOrderDiscountPrice, tvOrderServiceFee, tvOrderTotalPrice, tvSellNormalPrice,
          tvTicketNormalPrice, tvTitle, vb);
    }
    // For example, if the llTicket lookup returned null, id still holds R.id.llTicket, and
    // getResourceName turns it into its full package:id/llTicket form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a partial binding returned, and lookups after the
    // failing one are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
