/*
 * Payment-screen callbacks that each receive a card model, one for recharge and one for choosing
 * the pay type.
 */
package com.lorvalio.business.home.interfc;

import com.lorvalio.model.entity.home.order.DaDiCardModel;

public interface IOrderPay {
    void clickRecharge(DaDiCardModel cardModel);

    void clickPayType(DaDiCardModel cardModel);
}
