package com.torretro.dadi.ui.activity;

import android.app.Dialog;
import android.view.View;

class MineActivity$17 implements View.OnClickListener {
	final MineActivity activity;
	private final Dialog dialog;

	MineActivity$17(MineActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		// Sends the date last built by showDate from the wheels; the callback handles the reply.
		activity.mUserInfoChangeBirthdayEngine.execute(activity.uid,
				activity.dateStr);
		activity.showLoading();
		dialog.dismiss();
	}
}
