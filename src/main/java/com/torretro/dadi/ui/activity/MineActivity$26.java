package com.torretro.dadi.ui.activity;

import android.app.Dialog;
import android.view.View;

class MineActivity$26 implements View.OnClickListener {
	final MineActivity activity;
	private final Dialog dialog;

	MineActivity$26(MineActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * Cancel button of the photo source dialog.
	 */
	public void onClick(View arg0) {
		dialog.dismiss();
	}
}
