package com.lorvalio.utils;

import android.text.TextUtils;

import com.lorvalio.model.entity.home.order.DaDiCardModel;

/**
 * Member card kinds, read from the card's type code.
 */
public class CardUtil {
    /** Stored-value card. */
    public static boolean getIsStore(DaDiCardModel card) {
        return card != null && TextUtils.equals(card.getCardType(), "stored_card");
    }

    /** Gift card. */
    public static boolean getIsGift(DaDiCardModel card) {
        return card != null && TextUtils.equals(card.getCardType(), "gift_card");
    }

    /** U card: the equity (membership rights) card. */
    public static boolean getIsUCard(DaDiCardModel card) {
        return card != null && TextUtils.equals(card.getCardType(), "equity_card");
    }
}
