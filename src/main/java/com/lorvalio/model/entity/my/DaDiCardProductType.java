/*
 * String constants naming the three card product types, stored-value, equity and gift card, with
 * no other members.
 */
package com.lorvalio.model.entity.my;

public class DaDiCardProductType {
    /**
     * 储值卡
     */
    public static final String STORE_CARD = "stored_card";
    /**
     * 权益卡
     */
    public static final String EQUITY_CARD = "equity_card";
    /**
     * 礼品卡
     */
    public static final String GIFT_CARD = "gift_card";
}
