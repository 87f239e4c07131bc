package com.torretro.dadi.ui.activity;

import android.view.View;

import com.torretro.dadi.util.CheckUtil;

class MineActivity$3 implements View.OnClickListener {
	final MineActivity activity;

	MineActivity$3(MineActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Opens nothing when the check on the activity fails.
		if (CheckUtil.isAvailable(activity)) {
			activity.showDialogNick();
		}
	}
}
