/*
 * Describes one selectable recharge amount for a card: card goods code, payment and renewal
 * prices, selection and custom-amount flags, a recharge card number, and two marketing lists,
 * cardMarketingOpenList and cardMarketingStoreList. hasTag and getRangeCardMarketingList both use
 * the open list when it is non-null and the store list otherwise. For a custom amount, both keep
 * only entries whose inRange accepts paymentPrice converted by NumberUtils.passDouble.
 */
package com.lorvalio.model.entity.home.order;

import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.valnotec.utils.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DaDiRechargeNumModel implements Serializable {
    /**
     * Raw int flag; only the value 1 counts in hasTag, and it has a setter but no getter.
     */
    private int hasTag;
    private String cardGoodsCode;
    private String paymentPrice;
    private String renewPrice;
    private String renewPriceForOne;    // 仅用于绑卡流程重新购买信息更新
    private boolean choose;
    private boolean isCustom;
    private boolean other;
    private String rechargeCardNo;
    private List<DaDiCardListProDuctModel.CardMarketing> cardMarketingOpenList;
    private List<DaDiCardListProDuctModel.CardMarketing> cardMarketingStoreList;

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * An explicit hasTag of 1 wins outright; otherwise only a custom amount can be tagged, by its
     * price falling in a marketing range. A non-null open list decides alone, even when empty:
     * with isCustom true, an empty open list and a matching store entry, the result is false.
     */
    public boolean hasTag() {
        if (hasTag == 1) return true;
        if (isCustom) {
            if (cardMarketingOpenList != null) {
                return priceInRange(cardMarketingOpenList);
            }
            if (cardMarketingStoreList != null) {
                return priceInRange(cardMarketingStoreList);
            }
        }
        return false;
    }

    /**
     * Converts paymentPrice once and stops at the first marketing whose inRange accepts it; an
     * empty list yields false.
     */
    private boolean priceInRange(List<DaDiCardListProDuctModel.CardMarketing> marketings) {
        final double price = NumberUtils.passDouble(paymentPrice);
        for (DaDiCardListProDuctModel.CardMarketing marketing : marketings) {
            if (marketing.inRange(price)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a fresh empty list when both lists are null. For a non-custom amount it returns the
     * chosen list itself, not a copy, so a caller that changes it changes this model. For a custom
     * amount it builds a new list of the accepting entries in their original order. For example,
     * paymentPrice "100" with three entries of which only the second accepts 100.0 yields a
     * one-element list.
     */
    public List<DaDiCardListProDuctModel.CardMarketing> getRangeCardMarketingList() {
        final List<DaDiCardListProDuctModel.CardMarketing> result = new ArrayList<>();
        List<DaDiCardListProDuctModel.CardMarketing> marketings = cardMarketingOpenList == null ? cardMarketingStoreList : cardMarketingOpenList;
        if (marketings == null) {
            return result;
        }
        if (!isCustom) {
            return marketings;
        }
        final double price = NumberUtils.passDouble(paymentPrice);
        for (DaDiCardListProDuctModel.CardMarketing marketing : marketings) {
            if (marketing.inRange(price)) {
                result.add(marketing);
            }
        }
        return result;
    }

    public void setHasTag(int hasTag) {
        this.hasTag = hasTag;
    }

    public String getRechargeCardNo() {
        return rechargeCardNo;
    }

    public void setRechargeCardNo(String rechargeCardNo) {
        this.rechargeCardNo = rechargeCardNo;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public String getCardGoodsCode() {
        return cardGoodsCode;
    }

    public void setCardGoodsCode(String cardGoodsCode) {
        this.cardGoodsCode = cardGoodsCode;
    }

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public String getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(String renewPrice) {
        this.renewPrice = renewPrice;
    }

    public String getRenewPriceForOne() {
        return renewPriceForOne;
    }

    public void setRenewPriceForOne(String renewPriceForOne) {
        this.renewPriceForOne = renewPriceForOne;
    }

    public void setCardMarketingOpenList(List<DaDiCardListProDuctModel.CardMarketing> cardMarketingOpenList) {
        this.cardMarketingOpenList = cardMarketingOpenList;
    }

    public void setCardMarketingStoreList(List<DaDiCardListProDuctModel.CardMarketing> cardMarketingStoreList) {
        this.cardMarketingStoreList = cardMarketingStoreList;
    }

    public List<DaDiCardListProDuctModel.CardMarketing> getCardMarketingOpenList() {
        return cardMarketingOpenList;
    }

    public List<DaDiCardListProDuctModel.CardMarketing> getCardMarketingStoreList() {
        return cardMarketingStoreList;
    }
}
