/*
 * Event carrying a claimed-equity model and the list position to refresh; only the position can be
 * read back.
 */
package com.lorvalio.model.entity.eventbus;

import com.lorvalio.model.entity.action.DaDiTransBizModel;

/**
 * 类描述: 领取权益成功, 通知列表刷新该位置的领取数量
 */
public class AcceptCouponBus {
    /**
     * Stored but with no getter.
     */
    private final DaDiTransBizModel model;
    private final int position;

    public AcceptCouponBus(DaDiTransBizModel model, int position) {
        this.model = model;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
