/*
 * Coupon category codes held as int constants 1 to 5 in a plain class, so no type checking.
 */
package com.lorvalio.model.entity.my;

public class CouponCategoryEnum  {
    public static final int CUSTOMER = 1; //客户券
    public static final int VIP = 2; //VIP优惠券
    public static final int CINEMA = 3; //影院优惠券
    public static final int UPLUS = 4; //异业优惠券
    public static final int CARDBAG = 5; //卡包优惠券
}
