/*
 * Immutable event carrying a success flag and a numeric type; type 0 marks a placed order.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 购物车通知; type 0 = 下单成功, 清空购物车
 */
public class ShopCarBus {
    private final boolean success;
    private final int type;

    public ShopCarBus(boolean success, int type) {
        this.success = success;
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }
}
