/*
 * Inflates the layout_orderinfo_cardbag_detail layout, or takes a view that is already inflated,
 * and exposes its LinearLayout root and thirteen text views as final typed fields. Both inflate
 * overloads pass the new root to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all thirteen exist; otherwise it throws and names the first id it could not
 * find.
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

public final class LayoutOrderinfoCardbagDetailBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; callers add this view to a container, not the
   * individual fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvActualPay and tvOrderInfo are declared as plain TextView, so any TextView class with those
   * ids is accepted; the other eleven children must be DinProTextView or a subclass.
   */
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

  @NonNull
  public final DinProTextView tvOrderOriMoney;

  @NonNull
  public final DinProTextView tvOrderOriMoneyText;

  /**
   * Private, so bind is the only way to get an instance, and it passes the views in this parameter
   * order only after every lookup has succeeded.
   */
  private LayoutOrderinfoCardbagDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualPay, @NonNull DinProTextView tvActualPayMoney,
      @NonNull DinProTextView tvCreateTime, @NonNull DinProTextView tvDiscountMoney,
      @NonNull DinProTextView tvDiscountMoneyText, @NonNull DinProTextView tvOrder,
      @NonNull DinProTextView tvOrderCreatTime, @NonNull TextView tvOrderInfo,
      @NonNull DinProTextView tvOrderMoney, @NonNull DinProTextView tvOrderMoneyText,
      @NonNull DinProTextView tvOrderNum, @NonNull DinProTextView tvOrderOriMoney,
      @NonNull DinProTextView tvOrderOriMoneyText) {
    this.rootView = rootView;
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
    this.tvOrderOriMoney = tvOrderOriMoney;
    this.tvOrderOriMoneyText = tvOrderOriMoneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderinfoCardbagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root's layout_
    // attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderinfoCardbagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root rather than the parent;
    // bind must receive the root to find its children.
    View root = inflater.inflate(R.layout.layout_orderinfo_cardbag_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderinfoCardbagDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id; a successful run never
    // leaves the block, because it returns from inside it.
    missingId: {
      id = R.id.tvActualPay;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself; if two views share an id, the one found first in child order is bound.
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

      id = R.id.tvOrderOriMoney;
      DinProTextView tvOrderOriMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOriMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderOriMoneyText;
      DinProTextView tvOrderOriMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOriMoneyText == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout root must be a LinearLayout or a subclass; any
      // other class throws ClassCastException.
      return new LayoutOrderinfoCardbagDetailBinding((LinearLayout) rootView, tvActualPay,
          tvActualPayMoney, tvCreateTime, tvDiscountMoney, tvDiscountMoneyText, tvOrder,
          tvOrderCreatTime, tvOrderInfo, tvOrderMoney, tvOrderMoneyText, tvOrderNum,
          tvOrderOriMoney, tvOrderOriMoneyText);
    }
    // The resource name gives the message a readable form, e.g. a missing tvOrderNum is reported
    // by a name ending in "id/tvOrderNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
