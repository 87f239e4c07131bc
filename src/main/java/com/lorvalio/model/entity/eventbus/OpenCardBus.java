/*
 * Immutable event signalling an opened card; the flag has no getter.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 开卡成功
 */
public class OpenCardBus {
    private final boolean success;

    public OpenCardBus(boolean success) {
        this.success = success;
    }
}
