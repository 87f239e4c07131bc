/*
 * Starts the register, forgotten-password and change-password activities from a given Activity.
 * Each uses a plain explicit intent with no extras, so every target screen must build its own
 * state.
 */
package com.torretro.dadi.util;

import android.app.Activity;
import android.content.Intent;

import com.torretro.dadi.ui.activity.ChangePasswordActivity;
import com.torretro.dadi.ui.activity.ForgetPasswordActivity;
import com.torretro.dadi.ui.activity.UserRegisterActivity;

/** The screens reached from sign-in. */
public class IntentHelper {
	public static void toRegister(Activity activity) {
		activity.startActivity(new Intent(activity, UserRegisterActivity.class));
	}

	public static void toForgetPassword(Activity activity) {
		activity.startActivity(new Intent(activity, ForgetPasswordActivity.class));
	}

	public static void toChangePassword(Activity activity) {
		activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
	}
}
