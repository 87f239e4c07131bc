/*
 * Callback interface that receives a list position and film model when pre-buy is clicked.
 */
package com.lorvalio.business.home.interfc;

import com.lorvalio.model.entity.home.DaDiHomeFilmModel;

public interface IClickPreBuy {
    void clickBuy(int position, DaDiHomeFilmModel filmModel);
}
