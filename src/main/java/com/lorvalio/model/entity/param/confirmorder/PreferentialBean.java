/*
 * Immutable discount-detail row: both values are final and set only by the constructor, so a
 * changed row needs a new instance.
 */
package com.lorvalio.model.entity.param.confirmorder;

import java.io.Serializable;

/**
 * 优惠明细的一行: 名称与优惠金额
 */
public class PreferentialBean implements Serializable {
    private final String label;
    private final String price;

    public PreferentialBean(String label, String price) {
        this.label = label;
        this.price = price;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }
}
