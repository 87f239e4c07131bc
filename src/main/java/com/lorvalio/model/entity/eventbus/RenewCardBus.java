/*
 * Immutable event signalling a card renewal, with its success flag fixed at construction.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 续费成功
 */
public class RenewCardBus {
    private final boolean success;

    public RenewCardBus(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
