/*
 * Binds the single RelativeLayout field of OrderActivity to its layout view and clears it again on
 * unbind. The one-argument constructor searches the whole window, so it must run after the content
 * view is set.
 */
package com.lorvalio.business.home.acitivity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvalio.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.rl_sell_activity = Utils.findRequiredViewAsType(source, R.id.rl_sell_activity, "field 'rl_sell_activity'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind call throw instead of passing
    // silently.
    this.target = null;

    target.rl_sell_activity = null;
  }
}
