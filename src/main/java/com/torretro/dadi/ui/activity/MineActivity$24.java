package com.torretro.dadi.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class MineActivity$24 implements View.OnClickListener {
	final MineActivity activity;
	private final Dialog dialog;

	MineActivity$24(MineActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View arg0) {

		// Lets the user pick an existing image from external storage.
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// Request code 101 is the gallery result that the activity expects.
		activity.startActivityForResult(intent,
				101);

		dialog.dismiss();
	}
}
