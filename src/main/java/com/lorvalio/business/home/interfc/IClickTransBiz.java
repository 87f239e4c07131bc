/*
 * Callback interface that receives the transfer model of a clicked sell item.
 */
package com.lorvalio.business.home.interfc;

import com.lorvalio.model.entity.action.DaDiTransBizModel;

public interface IClickTransBiz {
    void clickSellItem(DaDiTransBizModel transBiz);
}
