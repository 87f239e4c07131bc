/*
 * Opens ChangePasswordActivity from the profile screen with an explicit intent and no extras, the
 * same screen IntentHelper.toChangePassword starts.
 */
package com.torretro.dadi.util;

import android.app.Activity;
import android.content.Intent;

import com.torretro.dadi.ui.activity.ChangePasswordActivity;

/** From the profile screen: editing the account's password. */
public class NavigationUtil {
	public static void startEditActivity(Activity activity) {
		activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
	}
}
