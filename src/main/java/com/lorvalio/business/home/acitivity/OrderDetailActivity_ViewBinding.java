/*
 * Looks up fifteen delivery views of OrderDetailActivity by id and stores them in the activity's
 * fields, then sets all of them back to null on unbind. All binding happens once, in the
 * constructor, against either a given view or the window's decor view. unbind may run only once
 * after that; a second call throws. Every lookup is required, so a layout that lacks one of these
 * ids, or holds it under an incompatible view type, makes the constructor fail rather than leave a
 * field null.
 */
package com.lorvalio.business.home.acitivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view covers everything set as the activity's content, so this constructor must be
    // called after the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class. The quoted field name only feeds that error message.
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.llDelivery, "field 'llDelivery'", LinearLayout.class);
    // These text views are requested as DinProTextView, so the layout must declare them with that
    // class, not as a plain TextView.
    target.tvDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tvDeliveryStatus, "field 'tvDeliveryStatus'", DinProTextView.class);
    target.tvDeliveryMode = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMode, "field 'tvDeliveryMode'", DinProTextView.class);
    target.llDeliveryToHome = Utils.findRequiredViewAsType(source, R.id.llDeliveryToHome, "field 'llDeliveryToHome'", LinearLayout.class);
    target.tvDeliveryConsignee = Utils.findRequiredViewAsType(source, R.id.tvDeliveryConsignee, "field 'tvDeliveryConsignee'", DinProTextView.class);
    target.tvDeliveryConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tvDeliveryConsigneePhone, "field 'tvDeliveryConsigneePhone'", DinProTextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvDeliveryAddress'", DinProTextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", DinProTextView.class);
    target.tvDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.tvDeliveryPhone, "field 'tvDeliveryPhone'", DinProTextView.class);
    target.llDeliveryToHall = Utils.findRequiredViewAsType(source, R.id.llDeliveryToHall, "field 'llDeliveryToHall'", LinearLayout.class);
    target.tvDeliverySeat = Utils.findRequiredViewAsType(source, R.id.tvDeliverySeat, "field 'tvDeliverySeat'", DinProTextView.class);
    target.tvDeliveryHallTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryHallTime, "field 'tvDeliveryHallTime'", DinProTextView.class);
    // tvDeliveryTip and tvDeliveryPrice are requested only as TextView, so any TextView subclass
    // in the layout satisfies them.
    target.tvDeliveryTip = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTip, "field 'tvDeliveryTip'", TextView.class);
    target.rlDeliveryOrderInfo = Utils.findRequiredViewAsType(source, R.id.rlDeliveryOrderInfo, "field 'rlDeliveryOrderInfo'", RelativeLayout.class);
    target.tvDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tvDeliveryPrice, "field 'tvDeliveryPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind hits the check above and throws,
    // even though the fields are already cleared.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added above must also be cleared
    // here, or the activity keeps a reference to a view after unbinding.
    target.llDelivery = null;
    target.tvDeliveryStatus = null;
    target.tvDeliveryMode = null;
    target.llDeliveryToHome = null;
    target.tvDeliveryConsignee = null;
    target.tvDeliveryConsigneePhone = null;
    target.tvDeliveryAddress = null;
    target.tvDeliveryTime = null;
    target.tvDeliveryPhone = null;
    target.llDeliveryToHall = null;
    target.tvDeliverySeat = null;
    target.tvDeliveryHallTime = null;
    target.tvDeliveryTip = null;
    target.rlDeliveryOrderInfo = null;
    target.tvDeliveryPrice = null;
  }
}
