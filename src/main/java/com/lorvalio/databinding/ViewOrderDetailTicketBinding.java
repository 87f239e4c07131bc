/*
 * Binds the view_order_detail_ticket layout, whose LinearLayout root, also exposed as llTicket,
 * holds an ImageView, a Guideline, a HorizontalScrollView, a LinearLayout, a ConstraintLayout, a
 * DaDiOrderSellDetailInfoView, a DaDiOrderTickeCodeView, a RadioGroup, three RadioButtons and two
 * text views. bind looks up these thirteen children one after another and aborts on the first
 * missing one. The constructor therefore only sees a complete set. All fields are final, so one
 * binding keeps pointing at the same view instances.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DaDiOrderSellDetailInfoView;
import com.lorvalio.view.DaDiOrderTickeCodeView;
import com.lorvalio.view.DinProTextView;

public final class ViewOrderDetailTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final DaDiOrderSellDetailInfoView orderSellInfo;

  @NonNull
  public final ConstraintLayout orderSellLayout;

  @NonNull
  public final DaDiOrderTickeCodeView orderTicketCode;

  @NonNull
  public final RadioButton rbPickTicket;

  @NonNull
  public final RadioButton rbScanerTicket;

  @NonNull
  public final RadioButton rbSell;

  @NonNull
  public final RadioGroup rgPickTickets;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final DinProTextView tvTitleTotalSellNum;

  private ViewOrderDetailTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView background, @NonNull Guideline glTop, @NonNull HorizontalScrollView hsv,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llTicket,
      @NonNull DaDiOrderSellDetailInfoView orderSellInfo,
      @NonNull ConstraintLayout orderSellLayout,
      @NonNull DaDiOrderTickeCodeView orderTicketCode, @NonNull RadioButton rbPickTicket,
      @NonNull RadioButton rbScanerTicket, @NonNull RadioButton rbSell,
      @NonNull RadioGroup rgPickTickets, @NonNull TextView tvGoodNum,
      @NonNull DinProTextView tvTitleTotalSellNum) {
    this.rootView = rootView;
    this.background = background;
    this.glTop = glTop;
    this.hsv = hsv;
    this.llContainer = llContainer;
    this.llTicket = llTicket;
    this.orderSellInfo = orderSellInfo;
    this.orderSellLayout = orderSellLayout;
    this.orderTicketCode = orderTicketCode;
    this.rbPickTicket = rbPickTicket;
    this.rbScanerTicket = rbScanerTicket;
    this.rbSell = rbSell;
    this.rgPickTickets = rgPickTickets;
    this.tvGoodNum = tvGoodNum;
    this.tvTitleTotalSellNum = tvTitleTotalSellNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout attributes are not
    // turned into layout params and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, leaving the attachToParent check as the
    // only place that adds the root to parent; with the flag true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_order_detail_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTicketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.gl_top;
      // A Guideline is a View, so the generic lookup finds it like any other child; if its id is
      // absent from this layout, bind throws here.
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // llTicket is the root itself, cast rather than looked up; a root of another type throws
      // ClassCastException at this point, after the first four lookups have already run.
      LinearLayout llTicket = (LinearLayout) rootView;

      // id is set again before every lookup; e.g. if every child up to orderSellLayout exists but
      // orderTicketCode does not, the break follows the orderTicketCode assignment and the message
      // names R.id.orderTicketCode.
      id = R.id.orderSellInfo;
      DaDiOrderSellDetailInfoView orderSellInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderSellInfo == null) {
        break missingId;
      }

      id = R.id.orderSellLayout;
      ConstraintLayout orderSellLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSellLayout == null) {
        break missingId;
      }

      id = R.id.orderTicketCode;
      DaDiOrderTickeCodeView orderTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (orderTicketCode == null) {
        break missingId;
      }

      // The three radio buttons and rg_pick_tickets are resolved separately by id; bind does not
      // check that the buttons sit inside that group.
      id = R.id.rbPickTicket;
      RadioButton rbPickTicket = ViewBindings.findChildViewById(rootView, id);
      if (rbPickTicket == null) {
        break missingId;
      }

      id = R.id.rbScanerTicket;
      RadioButton rbScanerTicket = ViewBindings.findChildViewById(rootView, id);
      if (rbScanerTicket == null) {
        break missingId;
      }

      id = R.id.rbSell;
      RadioButton rbSell = ViewBindings.findChildViewById(rootView, id);
      if (rbSell == null) {
        break missingId;
      }

      id = R.id.rg_pick_tickets;
      RadioGroup rgPickTickets = ViewBindings.findChildViewById(rootView, id);
      if (rgPickTickets == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tvTitleTotalSellNum;
      DinProTextView tvTitleTotalSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalSellNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share a
      // type (the three RadioButtons, the LinearLayouts), so a swap would compile yet wire the
      // wrong view to a field.
      return new ViewOrderDetailTicketBinding((LinearLayout) rootView, background, glTop, hsv,
          llContainer, llTicket, orderSellInfo, orderSellLayout, orderTicketCode, rbPickTicket,
          rbScanerTicket, rbSell, rgPickTickets, tvGoodNum, tvTitleTotalSellNum);
    }
    // Only reached through a break, when id holds the id of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
