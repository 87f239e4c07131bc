/*
 * Keeps at most one toast alive: every show cancels the previous toast first, so rapid messages
 * replace each other instead of queuing.
 */
package com.torretro.dadi.util;

import android.widget.Toast;

import com.lorvalio.app.BaseApplication;

/** One reusable toast for the older version's screens. */
public class ToastUtil {
	private static final ToastUtil INSTANCE = new ToastUtil();
	private Toast toast;

	public static ToastUtil getInstance() {
		return INSTANCE;
	}

	public void show(String text) {
		cancel();
		// The application context lets any screen show a toast without holding an Activity.
		toast = Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT);
		toast.show();
	}

	public void showError(String text) {
		show(text);
	}

	public void show(int resId) {
		show(BaseApplication.getAppContext().getString(resId));
	}

	public void cancel() {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
	}
}
