/*
 * Immutable event signalling a refund; the flag has no getter.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 退票成功
 */
public class RefendBus {
    private final boolean success;

    public RefendBus(boolean success) {
        this.success = success;
    }
}
