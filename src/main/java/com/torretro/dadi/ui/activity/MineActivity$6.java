package com.torretro.dadi.ui.activity;

import android.view.View;

import com.torretro.dadi.util.CheckUtil;

class MineActivity$6 implements View.OnClickListener {
	final MineActivity activity;

	MineActivity$6(MineActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Same check as the other profile fields before the mail dialog opens.
		if (CheckUtil.isAvailable(activity)) {
			activity.showDialogMail();
		}
	}
}
