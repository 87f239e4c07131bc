/*
 * Offers static logging calls that take either a tag or an object plus a message, but every method
 * body is empty, so calls run with no output whatever LOG_DEBUG or LOG_LEVEL hold.
 */
package com.lorvalio.utils;

public class Logger {

    //是否为调试模式
    public final static boolean LOG_DEBUG = false;
    public static final int LINE_TYPE = 3;
    //设置显示日志的等级
    private static final int VERBOSE = 1;
    private static final int DEBUG = 2;
    private static final int INFO = 3;
    private static final int WARN = 4;
    private static final int ERROR = 5;
    private static final int NOSHOW = 6;
    /**
     * Levels rise from VERBOSE 1 to NOSHOW 6; LOG_LEVEL is set to the lowest, though none of the
     * methods here read it.
     */
    private static final int LOG_LEVEL = VERBOSE;

    // 日志输出已关闭，以下方法均为空实现
    public static void d(Object o, String msg) {
    }

    public static void e(Object o, String msg) {
    }

    public static void v(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void zg(String str) {
    }
}
