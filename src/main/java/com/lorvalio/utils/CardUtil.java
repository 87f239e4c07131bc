/*
 * Classifies a card by comparing its type name exactly with a fixed Chinese label, so a null card
 * or a null type is never any kind.
 */
package com.lorvalio.utils;

import android.text.TextUtils;

import com.lorvalio.model.entity.home.order.DaDiCardModel;

/**
 * Member card kinds, read from the card's type name.
 */
public class CardUtil {
    /** Stored-value card. */
    public static boolean getIsStore(DaDiCardModel card) {
        // TextUtils.equals accepts null on either side, so a card without a type simply returns
        // false.
        return card != null && TextUtils.equals(card.getCardType(), "储值卡");
    }

    /** Gift card. */
    public static boolean getIsGift(DaDiCardModel card) {
        return card != null && TextUtils.equals(card.getCardType(), "礼品卡");
    }

    /** U card: the equity (membership rights) card. */
    public static boolean getIsUCard(DaDiCardModel card) {
        return card != null && TextUtils.equals(card.getCardType(), "权益卡");
    }
}
