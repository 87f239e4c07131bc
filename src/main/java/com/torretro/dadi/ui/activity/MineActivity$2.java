package com.torretro.dadi.ui.activity;

import android.util.Log;

import com.a.a.a.a.a.h;
import com.a.a.a.a.c.f;
import com.torretro.dadi.util.FileUtil;

/**
 * Upload progress callback; the picture file in timecut is deleted whether the upload succeeds or
 * fails.
 */
class MineActivity$2 extends h {
	final MineActivity activity;
	private final f ossFile;

	MineActivity$2(MineActivity activity, f ossFile) {
		this.activity = activity;
		this.ossFile = ossFile;
	}

	public void onProgress(String arg0, int arg1, int arg2) {
		System.out
				.println("doUploadFile onProgress>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
	}

	public void onSuccess(String arg0) {
		Log.d("MineActivity", "sucess===arg0===" + arg0);
		System.out
				.println("doUploadFile onSuccess>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

		// Called only on success, before the local file is removed.
		ossFile.g();

		FileUtil.deleteFile(activity.timecut);

	}

	public void onFailure(String arg0, com.a.a.a.a.b.f arg1) {
		System.out
				.println("doUploadFile onFailure>>>>>>>>>>>>>>>>>>>>>>>>>>>>>arg0="
						+ arg0 + "|arg1=" + arg1.toString());

		// The local file is removed on failure as well, so a retry needs a new picture.
		FileUtil.deleteFile(activity.timecut);

	}

}
