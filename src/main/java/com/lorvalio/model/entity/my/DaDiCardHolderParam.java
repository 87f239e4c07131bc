/*
 * Request parameters for a card-holder purchase: goods and card-type codes, a tier code, a source
 * tag, a quantity, and a card number for renewal or recharge. The two card-number fields are
 * independent, and nothing here ensures that only the one matching the operation is set.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

public class DaDiCardHolderParam implements Serializable {

    // 商品编码
    private String goodsCode;
    //续卡时用，所续的卡号
    private String renewCardNo;
    //充值时用，所充的卡号
    private String rechargeCardNo;

    private String cardHolderCode;  // 产品编码（卡种编码）
    private String merchandisePackageCode; // 会员卡档次编码

    // app传来这个字段表示来源 001微信 002支付宝 006华影 
    private String source;
    /**
     * This is a primitive int, so an omitted quantity reads as 0, and negative values are not
     * rejected.
     */
    private int goodsAmount; // 商品数量


    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getRenewCardNo() {
        return renewCardNo;
    }

    public void setRenewCardNo(String renewCardNo) {
        this.renewCardNo = renewCardNo;
    }

    public String getRechargeCardNo() {
        return rechargeCardNo;
    }

    public void setRechargeCardNo(String rechargeCardNo) {
        this.rechargeCardNo = rechargeCardNo;
    }

    public String getCardHolderCode() {
        return cardHolderCode;
    }

    public void setCardHolderCode(String cardHolderCode) {
        this.cardHolderCode = cardHolderCode;
    }

    public String getMerchandisePackageCode() {
        return merchandisePackageCode;
    }

    public void setMerchandisePackageCode(String merchandisePackageCode) {
        this.merchandisePackageCode = merchandisePackageCode;
    }

    public String getSource() {
        return source;
    }

    /**
     * Any string is stored. The listed codes are not checked, so an unknown source passes through
     * unchanged.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }
}
