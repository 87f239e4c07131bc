/*
 * Maps a date to one of thirteen slots by month and day, then reads the name or the code from two
 * parallel arrays. Both getters share index, so the name and the code for one date always match.
 */
package com.lorvalio.utils;

import java.util.Calendar;

/**
 * Western zodiac sign of a birth date: its Chinese name for display and a code for the
 * constellation picture request.
 */
public class ConstellationUtil {
    /** First day of each sign, by month (January starts in Capricorn). */
    private static final int[] START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] NAMES = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final String[] CODES = {"capricorn", "aquarius", "pisces", "aries", "taurus", "gemini",
            "cancer", "leo", "virgo", "libra", "scorpio", "sagittarius", "capricorn"};

    private static int index(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Month is 0-based. A day before its month's start day keeps the earlier sign, and any
        // later day takes the next one. For example, 10 February gives 1, 水瓶座, and 25 December
        // gives 12, which is why both arrays end with Capricorn again.
        return day < START_DAY[month] ? month : month + 1;
    }

    public static String getConstellation(Calendar calendar) {
        return calendar == null ? "" : NAMES[index(calendar)];
    }

    /** The sign of a birthday given in epoch milliseconds. */
    public static String getConstellation(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return getConstellation(calendar);
    }

    public static String getConstellationType(Calendar calendar) {
        return calendar == null ? "" : CODES[index(calendar)];
    }
}
