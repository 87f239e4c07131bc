/*
 * Keeps at most one loading dialog: showing a new one dismisses and drops the previous one.
 */
package com.torretro.dadi.e;

import android.app.Dialog;

/**
 * The one loading dialog of the older version's screens, and the sign-in state they check.
 */
public class LoadingDialogManager {
	private static final LoadingDialogManager INSTANCE = new LoadingDialogManager();
	private Dialog dialog;

	public static LoadingDialogManager getInstance() {
		return INSTANCE;
	}

	public static boolean isLogin() {
		return UserManager.getInstance().isLogin();
	}

	public static boolean isLoading() {
		Dialog d = INSTANCE.dialog;
		return d != null && d.isShowing();
	}

	public void show(Dialog loading) {
		// Dismissing first keeps two dialogs from stacking; loading must be non-null or show
		// throws.
		dismiss();
		dialog = loading;
		dialog.show();
	}

	public void hide() {
		if (dialog != null && dialog.isShowing()) {
			// hide keeps the reference, so a later show or dismiss still releases the dialog.
			dialog.hide();
		}
	}

	public void dismiss() {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = null;
		}
	}
}
