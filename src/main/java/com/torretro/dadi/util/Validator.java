/*
 * Passes phone and password-strength checks unchanged to DateFormatUtil, so its rules decide both
 * results.
 */
package com.torretro.dadi.util;

/** Input checks of the sign-in and register screens. */
public class Validator {
	public static boolean isPhoneNumber(String phone) {
		return DateFormatUtil.isMobileNumber(phone);
	}

	public static boolean isStrongPassword(String password) {
		return DateFormatUtil.isPasswordStrong(password);
	}
}
