package com.torretro.dadi.ui.activity;

import android.app.Dialog;
import android.view.View;

class MineActivity$18 implements View.OnClickListener {
	final MineActivity activity;
	private final Dialog dialog;

	MineActivity$18(MineActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * Cancel button of the birthday dialog.
	 */
	public void onClick(View v) {
		dialog.dismiss();
	}
}
