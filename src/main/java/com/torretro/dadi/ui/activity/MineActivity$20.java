package com.torretro.dadi.ui.activity;

import android.app.Dialog;
import android.view.View;

class MineActivity$20 implements View.OnClickListener {
	final MineActivity activity;
	private final Dialog dialog;

	MineActivity$20(MineActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * Cancel button that only closes its dialog.
	 */
	public void onClick(View arg0) {
		dialog.dismiss();
	}
}
