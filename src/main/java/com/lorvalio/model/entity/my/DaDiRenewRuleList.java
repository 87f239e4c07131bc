/*
 * Holds one card renewal rule: its ids, renew amount and rule type, price and face value as
 * strings, a selection flag, and the card marketing entries attached to it.
 * getRangeCardMarketingList narrows those entries to the ones whose inRange accepts the renew
 * price, converted by NumberUtils.passDouble. The other members are plain accessors.
 */
package com.lorvalio.model.entity.my;

import com.valnotec.utils.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DaDiRenewRuleList implements Serializable {
    private  int hasTag;
    private String id;
    private String tenantId;
    private String cardGoodsCode;
    private int renewAmount;
    private int ruleType;
    /**
     * Stored as a string and turned into a double only inside getRangeCardMarketingList, so a
     * changed price takes effect on the next call.
     */
    private String renewPrice;
    private String faceValue;
    private String renewUnit;
    /**
     * Plain flag with no logic here; nothing in this class clears it on other rules when one is
     * chosen.
     */
    private boolean choose;
    private List<DaDiCardListProDuctModel.CardMarketing> cardMarketingList;

    public int getHasTag() {
        return hasTag;
    }

    public void setHasTag(int hasTag) {
        this.hasTag = hasTag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCardGoodsCode() {
        return cardGoodsCode;
    }

    public void setCardGoodsCode(String cardGoodsCode) {
        this.cardGoodsCode = cardGoodsCode;
    }

    public int getRenewAmount() {
        return renewAmount;
    }

    public void setRenewAmount(int renewAmount) {
        this.renewAmount = renewAmount;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public String getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(String renewPrice) {
        this.renewPrice = renewPrice;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getRenewUnit() {
        return renewUnit;
    }

    public void setRenewUnit(String renewUnit) {
        this.renewUnit = renewUnit;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public List<DaDiCardListProDuctModel.CardMarketing> getCardMarketingList() {
        return cardMarketingList;
    }

    public void setCardMarketingList(List<DaDiCardListProDuctModel.CardMarketing> cardMarketingList) {
        this.cardMarketingList = cardMarketingList;
    }

    /**
     * Builds a new list on each call, keeping the marketing entries in their stored order, and
     * gives an empty list rather than null when cardMarketingList is null. Example: with three
     * entries where only the second one's inRange accepts the converted renewPrice, the result
     * holds just that entry. The returned list is separate from cardMarketingList, so adding or
     * removing leaves this rule unchanged, but the entries are the same objects.
     */
    public List<DaDiCardListProDuctModel.CardMarketing> getRangeCardMarketingList(){
        List<DaDiCardListProDuctModel.CardMarketing> tempList = new ArrayList<>();
        if (cardMarketingList == null){
            return tempList;
        }
        double rechargeValue =  NumberUtils.passDouble(renewPrice);
        for (DaDiCardListProDuctModel.CardMarketing cardMarketing : cardMarketingList) {
            if (cardMarketing.inRange(rechargeValue)){
                tempList.add(cardMarketing);
            }
        }
        return tempList;
    }
}
