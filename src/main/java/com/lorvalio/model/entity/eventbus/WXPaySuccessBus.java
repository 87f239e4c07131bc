/*
 * Immutable holder for one int payment type that is fixed at construction and has no setter.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 微信支付成功
 */
public class WXPaySuccessBus {
    private final int type;

    public WXPaySuccessBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
