package com.torretro.dadi.ui.activity;

import android.view.View;

import com.torretro.dadi.util.CheckUtil;

class MineActivity$4 implements View.OnClickListener {
	final MineActivity activity;

	MineActivity$4(MineActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Same check as the other profile fields before the sex dialog opens.
		if (CheckUtil.isAvailable(activity)) {
			activity.showDialogSex();
		}
	}
}
