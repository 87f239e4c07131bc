/*
 * Callback interface that receives the card holder model of a clicked sell item.
 */
package com.lorvalio.business.home.interfc;

import com.lorvalio.model.entity.my.DaDiCardHolderModel;

public interface IClickCardBag {
    void clickSellItem(DaDiCardHolderModel cardHolderModel);
}
