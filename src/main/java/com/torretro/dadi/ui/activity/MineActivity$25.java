package com.torretro.dadi.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.torretro.dadi.util.TimeUtil;
import com.torretro.dadi.util.ToastUtil;

import java.io.File;

class MineActivity$25 implements View.OnClickListener {
	final MineActivity activity;
	private final Dialog dialog;

	MineActivity$25(MineActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View arg0) {
		// A name built from the current time keeps each photo from overwriting an earlier one.
		activity.time = Environment.getExternalStorageDirectory() + File.separator + TimeUtil.getCurrentTimeString() + ".jpg";
		// The camera writes to external storage, so it must be mounted.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera saves the full image to this path instead of returning a thumbnail.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(activity.time)));
			// Request code 102 marks the camera result, separate from 101 for the gallery.
			activity.startActivityForResult(intent,
					102);

		} else {
			ToastUtil.getInstance().show("没有SD卡");
		}

		dialog.dismiss();
	}
}
