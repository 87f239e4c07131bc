/*
 * A serializable holder for one int coupon type code; when never set it reads 0, which is none of
 * the listed codes.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

public class DaDiConponTypeRight implements Serializable {
    /**
     * 可用优惠券类型(1:兑换券，2: 优惠券,3: 兑换券+优惠券,4: 折上折)
     */
    private int couponType;

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }
}
