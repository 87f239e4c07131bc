/*
 * Read-only price spec for a concession item: its type, display name and rule group id. A missing
 * priceType reads as 0, which is not the member price 1.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

/**
 * 卖品价格规格; priceType 1 为会员价
 */
public class DaDiLittleSellPriceModel implements Serializable {
    private int priceType;
    private String priceName;
    private String ruleGroupId;

    public int getPriceType() {
        return priceType;
    }

    public String getPriceName() {
        return priceName;
    }

    public String getRuleGroupId() {
        return ruleGroupId;
    }
}
