/*
 * Int constants 0 to 3 select a coupon page-jump type, held in a plain class rather than a Java
 * enum.
 */
package com.lorvalio.model.entity.my;

public class CouponPageJumpEnum {

    public static final int TYPE_LOOK_TICKET_COUPON = 0;   // 影票
    public static final int TYPE_LOOK_SELL_COUPON = 1;     // 卖品
    public static final int TYPE_LOOK_TRANSBIZ_COUPON = 2; // 合作权益
    public static final int TYPE_LOOK_ADS_COUPON = 3;      // 其他
}
