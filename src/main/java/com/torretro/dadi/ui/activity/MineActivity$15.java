package com.torretro.dadi.ui.activity;

import android.app.Dialog;
import android.view.View;

class MineActivity$15 implements View.OnClickListener {
	final MineActivity activity;
	private final Dialog dialog;

	MineActivity$15(MineActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		// Value 2 is shown as "女" by the sex engine's callback, which treats anything other than 1
		// that way.
		activity.sex = 2;
		
		
		activity.showLoading();
		// The engine's callback dismisses the loading indicator and stores the sex only after the
		// server accepts it.
		activity.mUserInfoChangeSexEngine.execute(activity.uid,activity.sex);
		
		
		
		
		dialog.dismiss();
	}
}
