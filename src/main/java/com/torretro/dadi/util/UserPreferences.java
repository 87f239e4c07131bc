/*
 * Stores sign-in fields and the login flag as key-value pairs in the private "torretro_user"
 * preferences. Each call looks the preferences up again. Writes use apply, so a read straight
 * afterwards sees the new value while the disk write finishes later. Getters return null, or false
 * for the flag, when nothing has been stored.
 */
package com.torretro.dadi.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvalio.app.BaseApplication;

/**
 * The sign-in data kept for automatic sign-in, in the same preferences as e.UserManager.
 */
public class UserPreferences {
	private static final UserPreferences INSTANCE = new UserPreferences();

	public static UserPreferences getInstance() {
		return INSTANCE;
	}

	private static SharedPreferences sp() {
		return BaseApplication.getAppContext().getSharedPreferences("torretro_user", Context.MODE_PRIVATE);
	}

	public void setUid(String uid) {
		sp().edit().putString("uid", uid).apply();
	}

	public void setPhoneNumber(String phone) {
		sp().edit().putString("phone", phone).apply();
	}

	public String getPhoneNumber() {
		return sp().getString("phone", null);
	}

	/** The password in its sent (encrypted) form. */
	public void setPassword(String password) {
		sp().edit().putString("password", password).apply();
	}

	public String getPassword() {
		return sp().getString("password", null);
	}

	public void setMobile(String mobile) {
		sp().edit().putString("mobile", mobile).apply();
	}

	public boolean isLogin() {
		return sp().getBoolean("login", false);
	}

	/**
	 * Package-private and set by LoginStateManager on each sign-in outcome; until then isLogin
	 * reads false.
	 */
	void setLogin(boolean login) {
		sp().edit().putBoolean("login", login).apply();
	}
}
