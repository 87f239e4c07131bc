/*
 * Gives the current local time as 14 digits, from year down to second in 24-hour form, using a new
 * formatter on each call.
 */
package com.torretro.dadi.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time stamps for file names. */
public class TimeUtil {
	public static String getCurrentTimeString() {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
	}
}
