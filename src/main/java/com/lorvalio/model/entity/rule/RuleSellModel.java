/*
 * Pairs a goods item and a card-holder item with a boolean isCardHolder. The three fields are set
 * separately and never checked against one another. This class is not Serializable, unlike
 * RuleModel.
 */
package com.lorvalio.model.entity.rule;

import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.newversion.bean.GoodsBean;

public class RuleSellModel {
    private GoodsBean daDiSellModel;

    private DaDiCardHolderModel cardHolderModel;

    /**
     * Because the field is named isCardHolder, its accessors are isCardHolder() and
     * setCardHolder(). It reads false until set.
     */
    private boolean isCardHolder;

    public GoodsBean getDaDiSellModel() {
        return daDiSellModel;
    }

    public void setDaDiSellModel(GoodsBean daDiSellModel) {
        this.daDiSellModel = daDiSellModel;
    }

    public DaDiCardHolderModel getCardHolderModel() {
        return cardHolderModel;
    }

    public void setCardHolderModel(DaDiCardHolderModel cardHolderModel) {
        this.cardHolderModel = cardHolderModel;
    }

    public boolean isCardHolder() {
        return isCardHolder;
    }

    public void setCardHolder(boolean isCardHolder) {
        this.isCardHolder = isCardHolder;
    }
}
