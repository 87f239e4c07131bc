/*
 * Formats fen as yuan with two decimals: 1250 gives "12.50元", and -5 gives "-0.05元".
 */
package com.torretro.dadi.util;

import java.util.Locale;

/** An amount in fen as "12.50元". */
public class MoneyUtil {
	public static String formatMoney(long fen) {
		return String.format(Locale.CHINA, "%.2f元", fen / 100.0);
	}
}
