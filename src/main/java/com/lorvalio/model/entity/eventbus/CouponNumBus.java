/*
 * Mutable holder for one int coupon count, set at construction. There is no range check, so zero
 * or negative values pass through.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 优惠券数量通知
 */

public class CouponNumBus {
    private int couponNum;

    public CouponNumBus(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }
}
