/*
 * Integer codes for which discount options a payment list offers.
 */
package com.lorvalio.model.entity.home.pay;

public class PayListType {
    public static final int TYPE_OTHER=1;// 只有线下优惠
    public static final int TYPE_BOTH=2;// 它牌优惠和线下优惠 一起用
}
