/*
 * Immutable event signalling a coupon binding, with its success flag fixed at construction.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 绑定券成功
 */
public class BindVerchurBus {
    private final boolean success;

    public BindVerchurBus(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
