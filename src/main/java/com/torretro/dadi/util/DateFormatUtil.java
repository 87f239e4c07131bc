/*
 * Static helpers that turn raw values from the models into display text and check user input.
 * Several methods only delegate to another: formatDate, formatTime and the pattern format;
 * formatLockTime and one-argument formatDate; getClientVersion and getCurrentVersion;
 * isComplexPassword and isPasswordStrong. A change to the base method therefore changes all of its
 * aliases.
 */
package com.torretro.dadi.util;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.lorvalio.app.BaseApplication;
import com.torretro.dadi.model.FilmBean;
import com.torretro.dadi.model.OrderSeatBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Formatting and checks of the older version: times, prices (fen), seats, film scores, versions
 * and passwords.
 */
public class DateFormatUtil {
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	public static String format(long millis, String pattern) {
		// A new SimpleDateFormat is built on each call, using the device's default time zone and
		// the Chinese locale.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
	}

	/** Seats as "5排3座 5排4座". */
	public static String format(List<OrderSeatBean> seats) {
		return formatSeats(seats);
	}

	public static String formatSeats(List<OrderSeatBean> seats) {
		StringBuilder sb = new StringBuilder();
		if (seats != null) {
			for (OrderSeatBean seat : seats) {
				// A space goes between seats but never before the first one; a null list gives an
				// empty string.
				if (sb.length() > 0) {
					sb.append(' ');
				}
				sb.append(seat.getRowname()).append("排").append(seat.getColname()).append("座");
			}
		}
		return sb.toString();
	}

	/** The text without emoji (characters outside the Basic Multilingual Plane and the symbol blocks). */
	public static String filterText(String text) {
		return text.replaceAll("[\\x{10000}-\\x{10FFFF}\\x{2600}-\\x{27BF}\\x{FE0F}]", "");
	}

	public static String formatDate(long millis, String pattern) {
		return format(millis, pattern);
	}

	/** A time given in seconds or in milliseconds, as "MM月dd日 HH:mm". */
	public static String formatDate(long time) {
		// Values below 100000000000 are taken as seconds and multiplied by 1000, so 1500000000
		// becomes 1500000000000 ms. A value already in milliseconds passes through unchanged.
		return format(time < 100000000000L ? time * 1000L : time, "MM月dd日 HH:mm");
	}

	public static String formatTime(long millis, String pattern) {
		return format(millis, pattern);
	}

	/** The current time as "HH:mm". */
	public static String getFormattedTime() {
		return format(System.currentTimeMillis(), "HH:mm");
	}

	/** An order's lock time (seconds or milliseconds), as "MM月dd日 HH:mm". */
	public static String formatLockTime(long time) {
		return formatDate(time);
	}

	/** A price in fen as "¥12.50". */
	public static String formatPrice(long fen) {
		// Fen are divided by 100 and shown with two decimals, so 3550 gives ¥35.50 and 5 gives
		// ¥0.05.
		return String.format(Locale.CHINA, "¥%.2f", fen / 100.0);
	}

	/** Film format flags: 0 2D, 1 3D, 4 2D/3D, 5 2D/IMAX2D, 6 3D/IMAX3D, 7 2D/3D/IMAX3D. */
	public static String formatDimen(int dimen) {
		switch (dimen) {
		case 0:
			return "2D";
		case 1:
			return "3D";
		case 4:
			return "2D/3D";
		case 5:
			return "2D/IMAX2D";
		case 6:
			return "3D/IMAX3D";
		case 7:
			return "2D/3D/IMAX3D";
		default:
			return "";
		}
	}

	/** Hall type: 1 IMAX, 2 3D, 3 VIP, others normal. */
	public static String formatHallType(int type) {
		switch (type) {
		case 1:
			return "IMAX厅";
		case 2:
			return "3D厅";
		case 3:
			return "VIP厅";
		default:
			return "普通厅";
		}
	}

	/** Score out of 10 from the film's votes: likes / votes. */
	public static float getPointValue(FilmBean film) {
		// With no votes the score is 0, which avoids a division by zero.
		if (film.getVotecnt() <= 0) {
			return 0f;
		}
		// Rounded to one decimal: 2 likes of 3 votes give 200 / 3 = 66.67, rounded to 67, then
		// divided by 10 to give 6.7.
		return Math.round(film.getLikecnt() * 100f / film.getVotecnt()) / 10f;
	}

	public static String formatPoint(FilmBean film) {
		return String.format(Locale.CHINA, "%.1f", getPointValue(film));
	}

	public static String formatGrade(FilmBean film) {
		return formatPoint(film) + "分";
	}

	/** Version code 123 as "1.2.3". */
	public static String formatVersion(int version) {
		String s = String.valueOf(version);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			if (i > 0) {
				sb.append('.');
			}
			sb.append(s.charAt(i));
		}
		return sb.toString();
	}

	/** The installed version code, as a string of digits. */
	public static String getCurrentVersion() {
		try {
			PackageInfo info = BaseApplication.getAppContext().getPackageManager()
					.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
			return String.valueOf(info.versionCode);
		} catch (Exception e) {
			return "0";
		}
	}

	public static String getClientVersion() {
		return getCurrentVersion();
	}

	public static boolean isMobileNumber(String phone) {
		// Eleven digits, the first being 1 and the second 3 to 9; null is rejected.
		return phone != null && MOBILE.matcher(phone).matches();
	}

	/** A 6-digit password that is neither one repeated digit nor a rising or falling run. */
	public static boolean isPasswordStrong(String password) {
		if (TextUtils.isEmpty(password) || password.length() < 2) {
			return false;
		}
		// Each adjacent pair is compared by character code. "111111" keeps same, "123456" keeps up
		// and "654321" keeps down, so each is rejected, while "112233" clears all three flags and
		// passes.
		boolean same = true, up = true, down = true;
		for (int i = 1; i < password.length(); i++) {
			int d = password.charAt(i) - password.charAt(i - 1);
			same &= d == 0;
			up &= d == 1;
			down &= d == -1;
		}
		return !(same || up || down);
	}

	public static boolean isComplexPassword(String password) {
		return isPasswordStrong(password);
	}
}
