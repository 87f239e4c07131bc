/*
 * Immutable event carrying the changed goods list untyped plus a flag for a detail-page change.
 * The reader picks the element type when it calls getSellData.
 */
package com.lorvalio.model.entity.eventbus;

import java.util.List;

/**
 * 类描述: 卖品购物车变化; detail 为 true 时来自详情页, 只更新对应商品
 */
public class SellDataChangeBus {
    private final List<?> sellData;
    private final boolean detail;

    public SellDataChangeBus(List<?> sellData, boolean detail) {
        this.sellData = sellData;
        this.detail = detail;
    }

    /**
     * The posters and the readers hold different item types, so the list comes back typed as the
     * reader asks.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSellData() {
        // The cast is unchecked, so a wrong type only fails, with a ClassCastException, when an
        // element is read.
        return (List<T>) sellData;
    }

    public boolean isDetail() {
        return detail;
    }
}
