/*
 * Binds the add-delivery screen's views. The constructor finds each required view by id inside a
 * source view and stores it in the matching field of the activity, and unbind() clears those
 * fields again. The one-argument constructor uses the window's decor view as the source, so it can
 * only run after the activity's content view has been set.
 */
package com.lorvalio.business.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvalio.R;
import com.lorvalio.view.DinProEditText;

public class DeliveryAddActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); null afterwards, which marks the bindings as already cleared.
     */
    private DeliveryAddActivity target;

    public DeliveryAddActivity_ViewBinding(DeliveryAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryAddActivity_ViewBinding(DeliveryAddActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted string names the field in that error.
        target.etConsignee = Utils.findRequiredViewAsType(source, R.id.etConsignee, "field 'etConsignee'", EditText.class);
        target.ivThreeLineLocation = Utils.findRequiredViewAsType(source, R.id.ivThreeLineLocation, "field 'ivThreeLineLocation'", ImageView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", DinProEditText.class);
        target.rlChooseAddress = Utils.findRequiredViewAsType(source, R.id.rlChooseAddress, "field 'rlChooseAddress'", RelativeLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.etHouseNumber = Utils.findRequiredViewAsType(source, R.id.etHouseNumber, "field 'etHouseNumber'", EditText.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target into a local first lets the field be cleared before the views are, so
        // a second unbind() call fails at the null check.
        DeliveryAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etConsignee = null;
        target.ivThreeLineLocation = null;
        target.etPhone = null;
        target.rlChooseAddress = null;
        target.tvAddress = null;
        target.etHouseNumber = null;
        target.tvDelete = null;
        target.tvConfirm = null;
    }
}
