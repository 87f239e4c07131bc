package com.torretro.dadi.ui.activity;

import android.view.View;

import com.torretro.dadi.util.CheckUtil;
import com.torretro.dadi.util.NavigationUtil;

class MineActivity$5 implements View.OnClickListener {
	final MineActivity activity;

	MineActivity$5(MineActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Goes to the edit screen only when the activity passes the availability check.
		if (CheckUtil.isAvailable(activity)) {
			NavigationUtil.startEditActivity(activity);
		}
	}
}
