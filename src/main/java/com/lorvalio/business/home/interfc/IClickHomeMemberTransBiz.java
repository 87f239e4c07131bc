/*
 * Callback interface that receives a transfer model and its position when accept is clicked.
 */
package com.lorvalio.business.home.interfc;

import com.lorvalio.model.entity.action.DaDiTransBizModel;

public interface IClickHomeMemberTransBiz {

    void clickAccept(DaDiTransBizModel transBiz, int position);
}
