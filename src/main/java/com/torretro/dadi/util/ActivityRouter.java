/*
 * Static helpers that start the screens linked from the user area, each with a new Intent built
 * from the given activity. Order screens receive the order id under the extra "orderId", and the
 * two detail screens also receive the boolean "payreturn".
 */
package com.torretro.dadi.util;

import android.app.Activity;
import android.content.Intent;

import com.torretro.dadi.ui.activity.EventOrderActivity;
import com.torretro.dadi.ui.activity.EventPaySucceedActivity;
import com.torretro.dadi.ui.activity.MineActivity;
import com.torretro.dadi.ui.activity.PaySucceedActivity;
import com.torretro.dadi.ui.activity.RechargeOrderActivity;
import com.torretro.dadi.ui.activity.UserLoginActivity;

/** The screens reached from the mine tab. */
public class ActivityRouter {
	public static void openLogin(Activity activity) {
		activity.startActivity(new Intent(activity, UserLoginActivity.class));
	}

	public static void openUserCenter(Activity activity) {
		activity.startActivity(new Intent(activity, MineActivity.class));
	}

	public static void openRecharge(Activity activity) {
		activity.startActivity(new Intent(activity, RechargeOrderActivity.class));
	}

	/** A ticket order: its ticket code, QR and refund. */
	public static void openTicketDetail(Activity activity, String orderId, boolean payReturn, boolean closeCurrent) {
		activity.startActivity(new Intent(activity, PaySucceedActivity.class).putExtra("orderId", orderId)
				.putExtra("payreturn", payReturn));
		// With closeCurrent the calling screen finishes right after starting the detail screen, so
		// going back skips it.
		if (closeCurrent) {
			activity.finish();
		}
	}

	/** Any other order. */
	public static void openOrderDetail(Activity activity, String orderId, boolean payReturn, boolean closeCurrent) {
		activity.startActivity(new Intent(activity, EventPaySucceedActivity.class).putExtra("orderId", orderId)
				.putExtra("payreturn", payReturn));
		if (closeCurrent) {
			activity.finish();
		}
	}

	/** An unpaid order. */
	public static void openPayment(Activity activity, String orderId) {
		// Unlike the detail helpers, this one never closes the caller.
		activity.startActivity(new Intent(activity, EventOrderActivity.class).putExtra("orderId", orderId));
	}
}
