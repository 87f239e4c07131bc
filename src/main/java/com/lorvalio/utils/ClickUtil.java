/*
 * Debounces taps by comparing the current wall-clock time with the last recorded time for one
 * screen area, and reports a fast click when the gap is inside that area's window. All methods are
 * static and synchronized on the class, so concurrent callers see each other's updates. Each
 * method keeps its own timestamp, so a tap counted in one area never blocks another.
 */
package com.lorvalio.utils;

/**
 *
 * description :快速点击（重复点击）工具类
 */
public class ClickUtil {
    // 双击间隔时间
    private static long lastClickTime;
    //会员支付点击间隔
    private static long lastClickTimePay;
    //首页卖品点击间隔
    private static long lastClickTimeHomeSellPay;
    //评论点击间隔
    private static long lastClickTimeComment;
    //商城点击间隔
    private static long lastMallClickTime;

    public static synchronized boolean isFastClick() {
        //控制快速点击
        long time = System.currentTimeMillis();
        // The first call passes because the field starts at 0. The time is stored even when a tap
        // is rejected, so steady tapping keeps being rejected: after an accepted tap at 1000 ms,
        // taps at 1250 and 1500 ms both fail because each gap is 250 < 300.
        if (time - lastClickTime < 300) {
            lastClickTime = time; //快速点击
            return true;
        }
        lastClickTime = time;
        return false;
    }

    //商城防重复点击
    public static synchronized boolean isMallFastClick() {
        //控制快速点击
        long time = System.currentTimeMillis();
        // 500 ms window, kept separately from the general 300 ms one.
        if (time - lastMallClickTime < 500) {
            lastMallClickTime = time; //快速点击
            return true;
        }
        lastMallClickTime = time;
        return false;
    }


    //用于会员卡支付

    public static synchronized boolean isFastClickNew() {
        //控制快速点击
        long time = System.currentTimeMillis();
        // 2000 ms window: a second tap 1500 ms after the first returns true.
        if (time - lastClickTimePay < 2000) {
            lastClickTimePay = time; //快速点击
            return true;
        }
        lastClickTimePay = time;
        return false;
    }


    //首页卖品点击

    public static synchronized boolean isFastClickHomeSellPay() {
        //控制快速点击
        long time = System.currentTimeMillis();
        if (time - lastClickTimeHomeSellPay < 500) {
            lastClickTimeHomeSellPay = time; //快速点击
            return true;
        }
        lastClickTimeHomeSellPay = time;
        return false;
    }

    //评论时间快速点击
    public static synchronized boolean isFastClickComment() {
        //控制快速点击
        long time = System.currentTimeMillis();
        if (time - lastClickTimeComment < 2000) {
            lastClickTimeComment = time; //快速点击
            return true;
        }
        lastClickTimeComment = time;
        return false;
    }


}
