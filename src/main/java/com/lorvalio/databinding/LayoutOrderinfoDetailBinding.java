/*
 * Inflates the layout_orderinfo_detail layout, or takes a view that is already inflated, and
 * exposes its LinearLayout root and sixteen children as final typed fields. The children are two
 * plain views, two LinearLayouts, two TextViews and ten DinProTextViews. Both inflate overloads
 * hand the new root to bind. bind finds every child by id in a fixed order and calls the private
 * constructor only when all of them exist; otherwise it throws with the name of the first id that
 * was missing.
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
import com.lorvalio.view.DinProTextView;

public final class LayoutOrderinfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies the lookup; the same
   * holds for viewMargin.
   */
  @NonNull
  public final View line;

  /**
   * This field and rlOrderCardOrderMoneyInfo must be LinearLayout or a subclass; another container
   * class with the same id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOrderCardOrderAmountInfo;

  @NonNull
  public final LinearLayout rlOrderCardOrderMoneyInfo;

  @NonNull
  public final TextView tvActualPay;

  @NonNull
  public final DinProTextView tvActualPayMoney;

  @NonNull
  public final DinProTextView tvCreateTime;

  @NonNull
  public final DinProTextView tvDiscountMoney;

  @NonNull
  public final DinProTextView tvDiscountMoneyText;

  @NonNull
  public final DinProTextView tvOrder;

  @NonNull
  public final DinProTextView tvOrderCreatTime;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final DinProTextView tvOrderMoney;

  @NonNull
  public final DinProTextView tvOrderMoneyText;

  @NonNull
  public final DinProTextView tvOrderNum;

  /**
   * Bound from the id tvOrder_status_order, so the field name and the resource id differ, and a
   * search of the layout for the field name will not find this view.
   */
  @NonNull
  public final DinProTextView tvOrderStatusOrder;

  @NonNull
  public final View viewMargin;

  /**
   * Private, reached only from bind once all sixteen lookups have succeeded; the parameter order
   * matches the order of the lookups there.
   */
  private LayoutOrderinfoDetailBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout rlOrderCardOrderAmountInfo,
      @NonNull LinearLayout rlOrderCardOrderMoneyInfo, @NonNull TextView tvActualPay,
      @NonNull DinProTextView tvActualPayMoney, @NonNull DinProTextView tvCreateTime,
      @NonNull DinProTextView tvDiscountMoney, @NonNull DinProTextView tvDiscountMoneyText,
      @NonNull DinProTextView tvOrder, @NonNull DinProTextView tvOrderCreatTime,
      @NonNull TextView tvOrderInfo, @NonNull DinProTextView tvOrderMoney,
      @NonNull DinProTextView tvOrderMoneyText, @NonNull DinProTextView tvOrderNum,
      @NonNull DinProTextView tvOrderStatusOrder, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.line = line;
    this.rlOrderCardOrderAmountInfo = rlOrderCardOrderAmountInfo;
    this.rlOrderCardOrderMoneyInfo = rlOrderCardOrderMoneyInfo;
    this.tvActualPay = tvActualPay;
    this.tvActualPayMoney = tvActualPayMoney;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountMoneyText = tvDiscountMoneyText;
    this.tvOrder = tvOrder;
    this.tvOrderCreatTime = tvOrderCreatTime;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoneyText = tvOrderMoneyText;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatusOrder = tvOrderStatusOrder;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderinfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderinfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when the caller asked to attach, because inflating with attach true
    // would return the parent, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.layout_orderinfo_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a parent; attachToParent true with a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderinfoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view;
    // e.g. if both line and viewMargin are missing, only line is reported, because it is checked
    // first.
    missingId: {
      id = R.id.line;
      // findChildViewById looks only below rootView; a root that is not a ViewGroup has no
      // children, so the first lookup already fails.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlOrderCardOrderAmountInfo;
      LinearLayout rlOrderCardOrderAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCardOrderAmountInfo == null) {
        break missingId;
      }

      id = R.id.rlOrderCardOrderMoneyInfo;
      LinearLayout rlOrderCardOrderMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCardOrderMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tvActualPay;
      TextView tvActualPay = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPay == null) {
        break missingId;
      }

      id = R.id.tvActualPayMoney;
      DinProTextView tvActualPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPayMoney == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      DinProTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDiscountMoney;
      DinProTextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tvDiscountMoneyText;
      DinProTextView tvDiscountMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoneyText == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      DinProTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderCreatTime;
      DinProTextView tvOrderCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreatTime == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderMoney;
      DinProTextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderMoneyText;
      DinProTextView tvOrderMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyText == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      DinProTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrder_status_order;
      DinProTextView tvOrderStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusOrder == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here, after all children were found.
      return new LayoutOrderinfoDetailBinding((LinearLayout) rootView, line,
          rlOrderCardOrderAmountInfo, rlOrderCardOrderMoneyInfo, tvActualPay, tvActualPayMoney,
          tvCreateTime, tvDiscountMoney, tvDiscountMoneyText, tvOrder, tvOrderCreatTime,
          tvOrderInfo, tvOrderMoney, tvOrderMoneyText, tvOrderNum, tvOrderStatusOrder, viewMargin);
    }
    // Reached only through a break; the resource name, e.g. one ending in "id/viewMargin", makes
    // the NullPointerException message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
