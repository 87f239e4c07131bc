/*
 * Immutable event carrying an upgrade's success flag and the new card number as a string.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 储值卡升级成功, cardNo 为升级后的卡号
 */
public class StoreCardUpgrade {
    private final boolean success;
    private final String cardNo;

    public StoreCardUpgrade(boolean success, String cardNo) {
        this.success = success;
        this.cardNo = cardNo;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCardNo() {
        return cardNo;
    }
}
