/*
 * Serializable holder of three discount lists, two of String and one of Long, each null until set.
 * The getters return the stored list itself, so a caller that changes the returned list changes
 * this object's contents.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;
import java.util.List;

public class DaDiDisCountModel implements Serializable {

    private List<String> VOUCHER;
    private List<String> CARD;
    private List<Long> ACTIVITY;

    public List<String> getVOUCHER() {
        return VOUCHER;
    }

    public void setVOUCHER(List<String> VOUCHER) {
        this.VOUCHER = VOUCHER;
    }

    public List<String> getCARD() {
        return CARD;
    }

    public void setCARD(List<String> CARD) {
        this.CARD = CARD;
    }

    public List<Long> getACTIVITY() {
        return ACTIVITY;
    }

    public void setACTIVITY(List<Long> ACTIVITY) {
        this.ACTIVITY = ACTIVITY;
    }
}
