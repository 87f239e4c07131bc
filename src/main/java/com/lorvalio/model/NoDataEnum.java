/*
 * Int type codes 1 to 6 kept as plain constants rather than a Java enum, so the compiler does not
 * limit an int to these values.
 */
package com.lorvalio.model;

/**
 * 类型
 */
public class NoDataEnum {
    public static final int TYPE_ACTIVITY = 0x01;
    public static final int TYPE_COUPON = 0x02;
    public static final int TYPE_ORDER = 0x03;
    public static final int TYPE_CARD_PAY = 0x04;
    public static final int TYPE_DEFAULT = 0x05;
    public static final int TYPE_SESSION = 0x06;
}
