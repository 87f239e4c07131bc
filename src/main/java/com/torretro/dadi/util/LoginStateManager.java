/*
 * Records a sign-in outcome in UserPreferences' login flag; a success also sends the
 * MineFragment.ACTION_UP_MINE broadcast from the application context.
 */
package com.torretro.dadi.util;

import android.content.Intent;

import com.lorvalio.app.BaseApplication;
import com.torretro.dadi.ui.fragment.MineFragment;

/** Records the outcome of a sign-in; a success also tells the mine tab to reload. */
public class LoginStateManager {
	private static final LoginStateManager INSTANCE = new LoginStateManager();

	public static LoginStateManager getInstance() {
		return INSTANCE;
	}

	public void onLoginSucceed() {
		UserPreferences.getInstance().setLogin(true);
		// setPackage keeps the broadcast inside this app, so only receivers in the same package
		// get it.
		BaseApplication.getAppContext().sendBroadcast(new Intent(MineFragment.ACTION_UP_MINE)
				.setPackage(BaseApplication.getAppContext().getPackageName()));
	}

	public void onLoginFailed() {
		UserPreferences.getInstance().setLogin(false);
	}
}
