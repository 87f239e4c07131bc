package com.torretro.dadi.ui.activity;

import android.app.Dialog;
import android.view.View;

class MineActivity$16 implements View.OnClickListener {
	final MineActivity activity;
	private final Dialog dialog;

	MineActivity$16(MineActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * Cancel button of the sex dialog: closes without sending anything.
	 */
	public void onClick(View v) {
		/**
		 * 取消
		 */
		dialog.dismiss();
	}
}
