/*
 * Serializable holder that pairs a quick-add amount with a recommended flag, with getters and
 * setters only and no validation.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

public class AmountMode implements Serializable {

    //fastAmount:快速加的金额
    private double fastAmount;
    private boolean isRecommend;

    public double getFastAmount() {
        return fastAmount;
    }

    public void setFastAmount(double fastAmount) {
        this.fastAmount = fastAmount;
    }

    /**
     * The accessors isRecommend and setRecommend expose this as the bean property recommend, not
     * isRecommend.
     */
    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }
}
