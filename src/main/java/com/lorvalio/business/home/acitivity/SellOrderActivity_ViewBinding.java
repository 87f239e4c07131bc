/*
 * Wires fourteen views of SellOrderActivity into the activity's fields and nulls them again in
 * unbind; the views cover delivery details, address choice, coupons and an activity row. The
 * constructor does every lookup at once, from the given source view or from the window's decor
 * view. Each id must exist with a compatible type, or construction throws. unbind can be used
 * once: it checks and clears target before touching the fields.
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

public class SellOrderActivity_ViewBinding implements Unbinder {
  private SellOrderActivity target;

  public SellOrderActivity_ViewBinding(SellOrderActivity target) {
    // The decor view spans the whole window, so this constructor works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SellOrderActivity_ViewBinding(SellOrderActivity target, View source) {
    this.target = target;

    // Containers and the text views inside them are each looked up directly from the same source,
    // not through one another. The nesting in the layout can therefore change without touching
    // this code, as long as every id stays under source.
    target.llSellOrderDeliveryContainer = Utils.findRequiredViewAsType(source, R.id.llSellOrderDeliveryContainer, "field 'llSellOrderDeliveryContainer'", LinearLayout.class);
    target.tvSellOrderDeliveryTip = Utils.findRequiredViewAsType(source, R.id.tvSellOrderDeliveryTip, "field 'tvSellOrderDeliveryTip'", TextView.class);
    target.rlChooseAddress = Utils.findRequiredViewAsType(source, R.id.rlChooseAddress, "field 'rlChooseAddress'", RelativeLayout.class);
    target.tvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tvChooseAddress, "field 'tvChooseAddress'", TextView.class);
    target.llChooseAddressDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.llChooseAddressDeliveryInfo, "field 'llChooseAddressDeliveryInfo'", LinearLayout.class);
    target.tvSellOrderDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvSellOrderDeliveryAddress, "field 'tvSellOrderDeliveryAddress'", TextView.class);
    target.tvSellOrderDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.tvSellOrderDeliveryPhone, "field 'tvSellOrderDeliveryPhone'", TextView.class);
    target.tvSellOrderDeliveryPeople = Utils.findRequiredViewAsType(source, R.id.tvSellOrderDeliveryPeople, "field 'tvSellOrderDeliveryPeople'", TextView.class);
    target.llSellCoupon = Utils.findRequiredViewAsType(source, R.id.llSellCoupon, "field 'llSellCoupon'", LinearLayout.class);
    target.tvCouponRecommendName = Utils.findRequiredViewAsType(source, R.id.tvCouponRecommendName, "field 'tvCouponRecommendName'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rlCoupon, "field 'rlCoupon'", RelativeLayout.class);
    // Only these two counters are requested as DinProTextView, so the layout must declare them
    // with that class. The remaining views accept any view of the named type or a subclass of it.
    target.tvCouponUseableNum = Utils.findRequiredViewAsType(source, R.id.tvCouponUseableNum, "field 'tvCouponUseableNum'", DinProTextView.class);
    // The id and the field spell the name differently, so the quoted field name in the error
    // message is what points to tvActivityUserNumber.
    target.tvActivityUserNumber = Utils.findRequiredViewAsType(source, R.id.tvactivity_user_number, "field 'tvActivityUserNumber'", DinProTextView.class);
    target.rlactivity = Utils.findRequiredViewAsType(source, R.id.rlactivity, "field 'rlactivity'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SellOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    // Fields are nulled in the same order they were bound. Any field added to the constructor
    // needs a matching line here.
    target.llSellOrderDeliveryContainer = null;
    target.tvSellOrderDeliveryTip = null;
    target.rlChooseAddress = null;
    target.tvChooseAddress = null;
    target.llChooseAddressDeliveryInfo = null;
    target.tvSellOrderDeliveryAddress = null;
    target.tvSellOrderDeliveryPhone = null;
    target.tvSellOrderDeliveryPeople = null;
    target.llSellCoupon = null;
    target.tvCouponRecommendName = null;
    target.rlCoupon = null;
    target.tvCouponUseableNum = null;
    target.tvActivityUserNumber = null;
    target.rlactivity = null;
  }
}
