/*
 * Immutable event signalling a membership change, with its success flag fixed at construction.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 用户类型(会员状态)变化
 */
public class UserTypeChangeBus {
    private final boolean success;

    public UserTypeChangeBus(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
