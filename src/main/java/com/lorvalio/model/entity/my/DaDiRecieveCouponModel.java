/*
 * One page of coupons plus the overall count. The count covers all coupons, not just this page's
 * records, so it tells whether more remain.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券分页结果
 */
public class DaDiRecieveCouponModel implements Serializable {
    private List<DaDiCouponModel> records;
    private int total;//总数

    public List<DaDiCouponModel> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
