/*
 * Formats and parses dates for display. It turns epoch milliseconds, Date objects and "yyyy-MM-dd[
 * HH:mm:ss]" strings into fixed-pattern text, and builds relative labels such as just now, minutes
 * ago, today/yesterday, or today/tomorrow/day-after/weekday. Free-form strings are parsed through
 * toDate, which tries a per-thread full date-time formatter and then a per-thread date-only one.
 * Most formatting methods create a fresh SimpleDateFormat per call, while three methods reuse
 * shared static formatters. Relative labels measure against a caller-supplied time, the device
 * clock, or HeartUtil.getServiceCurrTime(), depending on the method.
 */
package com.lorvalio.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date tools
 */
public class DateTools {
    /**
     * Prefix for the log message that stringToDate writes when a parse fails.
     */
    private static final String TAG = "DateUtil";

    /**
     * Single instances shared by every caller, using the default locale: fullFormat serves only
     * StringToDate, yearMonthDayFormat only parserTimeLongToMD, and yearMonthDayFormat2 only
     * getFormatDate2(Date).
     */
    private static SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat yearMonthDayFormat2 = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * use ThreadLocal so that each thread has its own SimpleDateFormat object
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            // Full date-time pattern, which toDate tries first.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };
    /**
     * Date-only per-thread formatter, used by getFormatDate(Date), by the toDate fallback, and for
     * the day-string comparisons in getTimePrefix2.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormat2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * The Long is unboxed when the Date is built, so the argument must not be null.
     */
    public static String getFormatDate(Long milliseconds) {
        return getFormatDate(new Date(milliseconds));
    }

    /**
     * A null Date yields an empty string instead of reaching the formatter.
     */
    public static String getFormatDate(Date date){
        if(date==null){
            return "";
        }
        return dateFormat2.get().format(date);
    }

    /**
     * Same unboxing precondition as getFormatDate(Long); the output uses dots, e.g. "2020.03.05".
     */
    public static String getFormatDate2(Long milliseconds) {
        return getFormatDate2(new Date(milliseconds));
    }

    /**
     * Accepts either pattern that toDate understands, so both "2020-03-05 10:00:00" and
     * "2020-03-05" become "2020.03.05"; unparseable text gives "".
     */
    public static String getFormatDate2(String dataString) {
        Date date = DateTools.toDate(dataString);
        if (date == null) {
            return "";
        } else {
            return getFormatDate2(date);
        }
    }

    public static String getFormatDate2(Date date) {
        if (date == null) {
            return "";
        }
        return yearMonthDayFormat2.format(date);
    }
    /**
     * The result is in Calendar's 1..7 range in the default time zone, which is exactly the input
     * getWeekStr expects.
     */
    public static int getWeekNum(Date date) { //获取星期几，星期日为1
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int num = calendar.get(Calendar.DAY_OF_WEEK);
        return num;
    }
    /**
     * Wraps getTimeState with the "last updated" prefix; the two early error labels come back
     * without that prefix.
     */
    public static String getTimeByRefresh(long last_refresh_time,long currentServiceTime) {
        return getTimeState(last_refresh_time, currentServiceTime, "上次更新：");
    }

    /**
     * Both arguments are epoch milliseconds. A zero in either one returns a fixed label with no
     * prefix. Otherwise the interval chooses a tier: under a minute, under thirty minutes, or a
     * calendar comparison that selects today, yesterday, month-day, or full-year formatting.
     */
    public static  String getTimeState(long last_refresh_time,long currentServiceTime, String s) {
        if (last_refresh_time == 0) {
            return "未刷新";
        }
        if (currentServiceTime == 0){
            return "时间错误";
        }
        String str = "";
        long currentTime = currentServiceTime; // 当前时间毫秒
        long refresh_time = last_refresh_time;
        long intervalTime = currentTime - refresh_time;
        try {
            // A negative interval, where the refresh time is later than the current time, also
            // lands here and reads as "just now".
            if (intervalTime < 60 * 1000) {// 间隔时间小于一分钟
                str = "刚刚";

            } else if (intervalTime < 30 * 60 * 1000) {// 间隔时间小于三十分钟
                // Integer division floors the value: an interval of 125,000 ms gives "2分钟前", and
                // 29 min 59 s gives 29.
                str = (intervalTime / 1000 / 60) + "分钟前";

            } else {
                // 现在的时间
                Calendar nowCalendar = Calendar.getInstance();
                // Both calendars use the device's default time zone, so day boundaries are local
                // days.
                nowCalendar.setTimeInMillis(currentTime);

                // 上次刷新时间
                Calendar refreshCalendar = Calendar.getInstance();
                refreshCalendar.setTimeInMillis(refresh_time);
                // The YEAR, MONTH and DAY_OF_MONTH constants are static; reading them through the
                // instances is the same as reading Calendar.YEAR and so on.
                if (refreshCalendar.get(refreshCalendar.YEAR) == nowCalendar.get(nowCalendar.YEAR)) {
                    if (refreshCalendar.get(refreshCalendar.MONTH) == nowCalendar.get(nowCalendar.MONTH)) {// 相同月

                        int refreshDay = refreshCalendar.get(Calendar.DAY_OF_MONTH);
                        int currentDay = nowCalendar.get(Calendar.DAY_OF_MONTH);

                        // Same year, month and day gives the "today HH:mm" form.
                        if (refreshCalendar.get(refreshCalendar.DAY_OF_MONTH) == nowCalendar.get(nowCalendar.DAY_OF_MONTH)) {
                            str = dateToString(refreshCalendar.getTime(), "今天 HH:mm");
                        } else if (refreshDay == currentDay - 1) {
                            str = dateToString(refreshCalendar.getTime(), "昨天 HH:mm");
                        } else {
                            str = dateToString(refreshCalendar.getTime(), "M月d日 HH:mm:ss");
                        }
                    } else {
                        // Same year but a different month, so the form shows month, day and
                        // seconds.
                        str = dateToString(refreshCalendar.getTime(), "M月d日 HH:mm:ss");
                    }
                } else {
                    // A different year adds the year to the label.
                    str = dateToString(refreshCalendar.getTime(), "yyyy年M月d日 HH:mm:ss");
                }
            }

        } catch (Exception e) {
        }
        // If formatting threw, str is still empty and only the prefix is returned.
        return s + str;
    }

    /**
     * Pads to two digits for values up to 9: 7 gives "07", 12 gives "12".
     */
    public static String getNumAndZero(int num){
        if(num>9){
            return num +"";
        }else{
            return "0" +num;
        }
    }
    /**
     * @Description:毫秒转日期字符串
     *
     * @param milliSecond
     * @param sFormat
     * @return
     */
    public static String millisecondTodateStr(long milliSecond, String sFormat)
    {
        // Formats in the default time zone using whatever pattern the caller supplies.
        Date date = new Date(milliSecond);
        return dateToString(date, sFormat);
    }

    /*** 时间戳 转换 毫秒 ***/
    public static long timestampToMillisecond(long timestamp){

        // Converts seconds to milliseconds: 1,600,000,000 becomes 1,600,000,000,000.
        return  new Long(timestamp * 1000);
    }

    /*** 毫秒 转换 时间戳 ***/
    public static long millisecondToTimestamp(long millisecond){
        // Truncates toward zero, so 1,999 ms gives 1.
        return millisecond / 1000;
    }

    /**
     * @Description:日期字符串转毫秒
     *
     * @param sDate
     * @param sFormat
     * @return
     */
    public static long dateStrTomillisecond(String sDate, String sFormat){
        // A parse failure returns 0, which cannot be told apart from the epoch itself.
        Date date = stringToDate(sDate, sFormat);

        if (date != null)
            return date.getTime();
        else
            return 0;
    }

    /**
     * String conversion to date
     *
     * @param strDate String
     * @param pattern data format
     * @return Date
     */
    public static Date stringToDate(String strDate, String pattern) {
        // A new formatter is built for each call with the default locale. parse(String) reads from
        // the start of the text and ignores any trailing characters.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        Date d = null;
        try {
            d = df.parse(strDate);
        } catch (ParseException e) {
            // Only ParseException is caught; the method then returns null.
            Logger.zg(TAG + "-stringToDate-ParseException-e>" + e.getMessage());
        }
        return d;
    }

    /**
     * String conversion to date caledar
     *
     * @param strDate String
     * @param pattern data formtat
     * @return Date
     */
    public static Calendar stringToCalendar(String strDate, String pattern) {
        //初始化当前时间
        Calendar calendar = Calendar.getInstance();
        //将字符串转为时间日期类型
        Date d = stringToDate(strDate, pattern);
        // On a failed parse the calendar keeps the current time, so callers cannot detect the
        // failure from the result.
        if (d != null) {
            //将指定的日期赋予Calendar,通过指定的日期设置时间
            calendar.setTime(d);
        }
        return calendar;
    }

    /**
     * Date format 2 string
     *
     * @param date Date
     * @param pattern data format
     * @return format result
     */
    public static String dateToString(Date date, String pattern) {
        // Creates a new formatter each time, so the caller's pattern is never shared between
        // threads.
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        return f.format(date);
    }

    /**
     * The order matters. A date-only string fails the full pattern because the time part is
     * missing, then succeeds with the date-only pattern. A full string succeeds at once.
     */
    public static Date toDate(String dateStr) {
        Date date = toDate(dateStr, dateFormat.get());
        if (date == null) {
            date = toDate(dateStr, dateFormat2.get());
        }
        return date;
    }

    /**
     * A ParseException becomes null, which toDate treats as "try the next format".
     */
    private static Date toDate(String dateStr, SimpleDateFormat format) {
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
        return date;
    }

    /**
     * Falls back to 0 when neither pattern matches.
     */
    public static long toDateMillis(String dateStr) {
        Date date = toDate(dateStr);
        return date == null ? 0 : date.getTime();
    }
    /**
     * Night covers hours 18 through 23 and 0 through 6 inclusive in local time: "06" gives true
     * and "07" gives false.
     */
    public static boolean isNight() {
        SimpleDateFormat format = new SimpleDateFormat("HH", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        String hour = format.format(date);
        try {
            int hourInt = Integer.parseInt(hour);
            return (hourInt >= 18 || hourInt <= 6);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }
    //测量时间差的方法
    public static String getFilmStartDate(long time){
        // Truncates both now and the given time to local midnight, then counts whole days between
        // them. A time tomorrow at 23:00 gives "1", and anything more than two days away gives
        // "out".
        Calendar nowCalendar = Calendar.getInstance();
        Calendar refreshCalendar = Calendar.getInstance();
        nowCalendar.setTime(new Date());
        refreshCalendar.setTime(new Date(time));
        nowCalendar.set(Calendar.HOUR_OF_DAY,0);
        nowCalendar.set(Calendar.MINUTE,0);
        nowCalendar.set(Calendar.SECOND,0);
        nowCalendar.set(Calendar.MILLISECOND,0);
        refreshCalendar.set(Calendar.HOUR_OF_DAY,0);
        refreshCalendar.set(Calendar.MINUTE,0);
        refreshCalendar.set(Calendar.SECOND,0);
        refreshCalendar.set(Calendar.MILLISECOND,0);
        // A positive value means the given day is in the future; a negative value means it is in
        // the past.
        long intervalMilli = refreshCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis();
        int days =(int)(intervalMilli/(24*60*60*1000));
        if(days<-2||days>2){
            return "out";
        }else{
            return String.valueOf(days);
        }
    }
    /**
     * Chooses a label for a past or future moment. A different year gives yyyy-MM-dd. The same
     * year with a future time or a different local day gives "MM-dd HH:mm". The same day gives
     * "just now", minutes ago, or hours ago.
     */
    public static String getPublishTime(long time) {
        Date pushtime = new Date(time);
        Date currentTime = new Date();
        Date realTime = new Date(System.currentTimeMillis());
        long pushMill = pushtime.getTime();
        long currentMill = currentTime.getTime();
        long realMill = realTime.getTime();
        // Both values are yyyy-MM-dd strings, so comparing them tells whether the push fell on
        // today's local date.
        String pushStr = getFormatDate(pushMill);
        String NowStr  = getFormatDate(currentMill);
        long intervalMilli = currentMill - pushMill; //差多少毫秒
        long timeMinusDays = intervalMilli / (24 * 60 * 60 * 1000); //差多少天
        long timeMinusHoursWithoutDays = intervalMilli / (60 * 60 * 1000);
        long timeMinusMinutesWithoutDays = intervalMilli / (60 * 1000);
        long timeMinusSecondsWithoutDays = intervalMilli / 1000;
        long realIntervalMilli = realMill - pushMill;
        long realTimeMinusDays = realIntervalMilli / (24 * 60 * 60 * 1000);
        long realTimeMinusHours = realIntervalMilli / (60 * 60 * 1000);
        // Leaves the hours remaining after whole days: a 26-hour interval gives 1 day and 2 hours.
        realTimeMinusHours = realTimeMinusHours - realTimeMinusDays * 24;
        // Leaves the minutes remaining after days and hours: a 90-minute interval gives 0 days, 1
        // hour and 30 minutes.
        long realTimeMinusMinutes = realIntervalMilli / (60 * 1000) - realTimeMinusDays * 24 * 60 - realTimeMinusHours * 60;
        long realTimeMinusSeconds = realIntervalMilli / 1000;
        // Year equality is checked with isYear against the device clock.
        if (isYear(time)) {//news  same year ,yyyy-mm-dd ===> mm-dd
            if (intervalMilli >= 0) {//pushtime before now，=====mm-dd hh:mm
                // A different local date within the same year shows month, day and time.
                if (!TextUtils.equals(pushStr,NowStr)){
                   return parserTimeLongToMDH_partynews(time);
            }else{
                // Same day and under one hour: 30 s gives "刚刚", and 45 minutes gives "45分钟以前".
                if (realTimeMinusDays<1 && realTimeMinusHours<1) {
                    if (realTimeMinusMinutes < 1) {
                        return "刚刚";
                    } else if (realTimeMinusMinutes <= 60) {
                        return realTimeMinusMinutes + "分钟以前";
                    } else {
                        return parserTimeLongToHM(time);
                    }
                } else {
                    // Same day and one hour or more: an interval of 3 h 20 m gives "3小时前".
                    return realTimeMinusHours + "小时前";
                }
            }
            }else {
                // A push time later than now, within the same year, also uses the month-day-time
                // form.
                return parserTimeLongToMDH_partynews(time);
            }

        } else {
            // A different year falls back to the full yyyy-MM-dd date.
            return getFormatDate(time);
        }
    }

    /**
     * compare two time is year
     *
     * @param milliseconds
     * @return
     */
    public static boolean isYear(long milliseconds) {
        // Compares only the YEAR fields, both taken in the default time zone.
        Calendar g = Calendar.getInstance();
        Date date = new Date(milliseconds);
        g.setTime(date);
        int year = g.get(Calendar.YEAR);
        Calendar g2 = Calendar.getInstance();
        date = new Date();
        g2.setTime(date);
        int nowYear = g2.get(Calendar.YEAR);
        return year == nowYear;
    }

    public static String parserTimeLongToString(long timelong) {
        // Output looks like "2020年-03月05日-14时07分".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年-MM月dd日-HH时mm分", Locale.getDefault());
        Date date = new Date(timelong);
        String timeStr = simpleDateFormat.format(date);
        return timeStr;
    }

    /**
     * 年 月 日
     *
     * @param timelong
     * @return
     */
    public static String parserTimeLongToString2(long timelong) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        Date date = new Date(timelong);
        String timeStr = simpleDateFormat.format(date);
        return timeStr;
    }

    /**
     * 年-月-日
     * @param timelong
     * @return
     */
    public static String parserTimeLongToString4(long timelong) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(timelong);
        String timeStr = simpleDateFormat.format(date);
        return timeStr;
    }

    /**
     * A string that toDate cannot parse reaches getTimePrefix2 as null.
     */
    public static String getTimePrefix2(String datestr) {
        return getTimePrefix2(toDate(datestr));
    }

    /**
     * Compares the date's yyyy-MM-dd string with those for server "now", now plus one day, and now
     * plus two days. Any other date, past dates included, gets the locale's short weekday name.
     */
    public static String getTimePrefix2(Date date) {
        String dateStr = dateFormat2.get().format(date);

        Date nowDate = new Date(HeartUtil.getServiceCurrTime());
        String nowDateStr = dateFormat2.get().format(nowDate);
        // The offset is a fixed multiple of 24 hours added to the server time, not a calendar-day
        // step.
        Date tomorrowDate = getDateByDays(1);
        String tomorrowStr = dateFormat2.get().format(tomorrowDate);

        Date afterTomorrow = getDateByDays(2);
        String afterTomorrowDateStr = dateFormat2.get().format(afterTomorrow);

        if (TextUtils.equals(dateStr, nowDateStr)) {
            return "今天";
        }
        if (TextUtils.equals(dateStr, tomorrowStr)) {
            return "明天";
        }
        if (TextUtils.equals(dateStr, afterTomorrowDateStr)) {
            return "后天";
        }
        // Pattern "E" gives the short weekday, e.g. "周一" under a Chinese locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E", Locale.getDefault());
        String timeStr = simpleDateFormat.format(date);
        return timeStr;
    }

    public static Date getDateByDays(int day) {
        // day*1000 is computed as int and then widened by the 3600L factor. One day adds
        // 86,400,000 ms.
        long time = HeartUtil.getServiceCurrTime() + day * 1000 * 3600L * 24L;
        Date date = new Date(time);
        return date;
    }

    public static String getSessionTime(long datestr) {
        Date date = new Date(datestr);
        // Same prefix logic as the other overloads, but with a month-day pattern using Chinese
        // unit characters.
        return getTimeShowOrderNew("MM月dd日", date);
    }

    //新场次修改展示时间
    public static String getTimeShowOrderNew(String datestr) {
        // An unparseable string makes getTimePrefix2 throw inside the try, so the result is ""
        // because the date is null.
        return getTimeShowOrderNew("MM/dd", toDate(datestr));
    }

    public static String getTimeShowOrderNew(long datestr) {
        Date date = new Date(datestr);
        return getTimeShowOrderNew("MM/dd", date);
    }

    //e.g. 周一06/18
    public static String getTimeShowOrderNew(String simpleDatePattern, Date date) {
        // Concatenates prefix and date: a non-special Monday gives "周一06/18", and today gives
        // "今天06/18".
        try {
            String result = getTimePrefix2(date);
            result = result.concat(new SimpleDateFormat(simpleDatePattern, Locale.getDefault()).format(date));
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback after any exception: empty for a null date, otherwise Date.toString().
        return date == null ? "" : date.toString();
    }

    //e.g. 2018-06-18  （周一）  20:10
    public static String getTimeShowOrderList(long datestr) {
        Date date = new Date(datestr);
        try {
            // Today's date here gives "2018-06-18  （今天）  20:10".
            String result = getFormatDate(date);
            result = result.concat("  （" + getTimePrefix2(date) + "）");
            result = result.concat("  " + parserTimeLongToHM(datestr));
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.toString();
    }

    /**
     * 时间展示格式 年-月-日 时分
     *
     * @param timelong
     * @return
     */
    public static String parserTimeLongToString1(long timelong) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Date date = new Date(timelong);
        String timeStr = simpleDateFormat.format(date);
        return timeStr;
    }

    /**
     * @param timelong
     * @return 年月日时分
     */
    public static String parserTimeLongToString3(long timelong) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日  HH:mm", Locale.getDefault());
        Date date = new Date(timelong);
        String timeStr = simpleDateFormat.format(date);
        return timeStr;
    }

    /**
     * @param timelong
     * @return yyyy/MM/dd
     */
    public static String parserTimeLongToYmdByDevideLine(long timelong) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        Date date = new Date(timelong);
        String timeStr = simpleDateFormat.format(date);
        return timeStr;
    }

    /**
     * 时间展示格式：月日
     *
     * @param dateString
     * @return
     */
    public static String parserTimeLongToMD(String dateString) {
        try {
            Date date = yearMonthDayFormat.parse(dateString);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
            String timeStr = simpleDateFormat.format(date);
            return timeStr;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 时间展示格式：月日 时分
     *
     * @param timelong
     * @return
     */
    public static String parserTimeLongToMDH(long timelong) {
        // There is no space between the day and the time, e.g. "03月05日14:07:00".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日HH:mm:ss", Locale.getDefault());
        Date date = new Date(timelong);
        String timeStr = simpleDateFormat.format(date);
        return timeStr;
    }
    public static String parserTimeLongToYear_Month_Day(long timelong) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        Date date = new Date(timelong);
        String timeStr = simpleDateFormat.format(date);
        return timeStr;
    }
    public static String parserTimeLongToMDH_partynews(long timelong) {
        // Also used by getPublishTime for same-year times that are not on today's date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        Date date = new Date(timelong);
        String timeStr = simpleDateFormat.format(date);
        return timeStr;
    }
    /**
     * 毫秒转日期格式 月-日
     *
     * @param timelong
     * @return
     */
    public static String parserTimeLongToMD2(long timelong) {
        // Month and day only, e.g. "03-05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        Date date = new Date(timelong);
        String timeStr = simpleDateFormat.format(date);
        return timeStr;
    }

    /**
     * @param time
     * @return 时分
     */
    public static String parserTimeLongToHM(long time) {
        // Hours are 24-hour and zero-padded, e.g. "09:05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = new Date(time);
        String timeStr = simpleDateFormat.format(date);
        return timeStr;
    }

    public static String parserTimeLongToHM(String datestr){
        // Parses through toDate, so both accepted string forms work.
        Date date = toDate(datestr);
        return parserTimeLongToHM(date);
    }

    public static String parserTimeLongToHM(Date date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * 将字符串日期转时间格式
     *
     * @param datestring
     * @return
     * @throws ParseException
     */
    public static Date StringToDate(String datestring) throws ParseException {
        Date result = null;
        // Uses only the full date-time pattern; a date-only string throws ParseException to the
        // caller.
        result = fullFormat.parse(datestring);
        return result;
    }

    /**
     * Starts with the activation text from getActDays. timeType 1, 2 or 3 then appends autoType as
     * days, months or years. For example, (2, 3, 0) gives "购买后立即生效，3个月内有效". Any other timeType
     * leaves only the activation text.
     */
    public static String getDynamicTime(Integer timeType, Integer autoType, Integer delayDay) {
        String timeStr = getActDays(delayDay);
        switch (timeType) {
            case 1:
                timeStr = timeStr + autoType + "日内有效";
                break;
            case 2:
                timeStr = timeStr + autoType + "个月内有效";
                break;
            case 3:
                timeStr = timeStr + autoType + "年内有效";
                break;
        }
        return timeStr;
    }
    /**
     * The parameter holds the delay in days: 0 gives the "effective immediately" text, and 5 gives
     * "购买后5天生效，".
     */
    public static String getActDays(Integer autoType) {
        String timeStr = "";
        if (autoType == 0) {
            timeStr = "购买后立即生效，";
        } else {
            timeStr = "购买后" + autoType + "天生效，";
        }
        return timeStr;
    }
    /**
     * Splits endTime minus startTime into days, leftover hours and leftover minutes. For example,
     * 90,061,000 ms gives "1天01小时01分"; the leftover seconds are dropped.
     */
    public static String calculateTimeDifference(long startTime, long endTime) {
        // 计算两个时间之间的毫秒数差
        long timeDifferenceInMillis = endTime - startTime;

        // 计算天、小时和分钟
        long minutes = (timeDifferenceInMillis / (1000 * 60)) % 60;
        // The modulo keeps hours below 24 once whole days are counted separately.
        long hours = (timeDifferenceInMillis / (1000 * 60 * 60)) % 24;
        long days = timeDifferenceInMillis / (1000 * 60 * 60 * 24);

        // 格式化输出
        return String.format(Locale.getDefault(), "%d天%02d小时%02d分", days, hours, minutes);

    }
    /**
     * Maps Calendar's DAY_OF_WEEK values, with Sunday as 1, to weekday names. Values outside 1..7
     * give "".
     */
    public static String getWeekStr(int weekNum){
        String weekStr="";
        switch (weekNum){
            case 1:
                weekStr="星期日";
                break;
            case 2:
                weekStr="星期一";
                break;
            case 3:
                weekStr="星期二";
                break;
            case 4:
                weekStr="星期三";
                break;
            case 5:
                weekStr="星期四";
                break;
            case 6:
                weekStr="星期五";
                break;
            case 7:
                weekStr="星期六";
                break;
        }
        return weekStr;
    }

    /** yyyy-MM-dd */
    public static String parserTimeLongToYmd(long timelong) {
        // A new formatter is created per call, so nothing is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timelong));
    }

    /** yyyy.MM.dd */
    public static String parserTimeLongToYmdByDevidePoint(long timelong) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(timelong));
    }

    /** yyyy.M.d (no leading zeros) */
    public static String parserTimeLongToYmdByDevidePoint1(long timelong) {
        // Without zero padding, e.g. "2020.3.5".
        return new SimpleDateFormat("yyyy.M.d", Locale.getDefault()).format(new Date(timelong));
    }
}
