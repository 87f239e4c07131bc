/*
 * Immutable event for a pending order's payment outcome; the flag has no getter.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 待支付订单支付结果回调
 */
public class WaitPayCallBackBus {
    private final boolean success;

    public WaitPayCallBackBus(boolean success) {
        this.success = success;
    }
}
