/*
 * Mutable holder for one boolean recharge result. The only constructor requires it, so there is no
 * default.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 充值后电影和卖品的通知绑定
 */

public class CardRechargeBus {
    /**
     * This field is package-private, so same-package code can read it directly as well as through
     * the getter.
     */
    boolean rechargeSuccess;

    public CardRechargeBus(boolean rechargeSuccess) {
        this.rechargeSuccess = rechargeSuccess;
    }

    public boolean isRechargeSuccess() {
        return rechargeSuccess;
    }

    public void setRechargeSuccess(boolean rechargeSuccess) {
        this.rechargeSuccess = rechargeSuccess;
    }
}
