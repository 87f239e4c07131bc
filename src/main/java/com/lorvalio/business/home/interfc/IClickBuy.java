/*
 * Callback interface that receives a list position and film model when buy is clicked.
 */
package com.lorvalio.business.home.interfc;

import com.lorvalio.model.entity.home.DaDiHomeFilmModel;

public interface IClickBuy {
    void clickBuy(int position, DaDiHomeFilmModel filmModel);
}
