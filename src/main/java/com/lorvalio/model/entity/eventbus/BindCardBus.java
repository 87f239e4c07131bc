/*
 * Immutable event signalling a card binding, with its success flag fixed at construction.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 绑定会员卡成功
 */
public class BindCardBus {
    private final boolean success;

    public BindCardBus(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
