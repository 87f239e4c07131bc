/*
 * Immutable event signalling a goods purchase, with its success flag fixed at construction.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 卖品购买成功
 */
public class BuySellSuccessBus {
    private final boolean success;

    public BuySellSuccessBus(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
