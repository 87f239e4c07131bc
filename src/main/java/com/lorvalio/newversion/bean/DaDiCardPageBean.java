/*
 * Serializable page of cards. It holds the counts of unavailable and available cards, a flag
 * saying whether WeChat or Alipay can pay alone, and the card list. getExpireCardNum derives a
 * filtered list from that card list.
 */
package com.lorvalio.newversion.bean;

import com.lorvalio.model.entity.home.order.DaDiCardModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DaDiCardPageBean implements Serializable {

    //不可用数量(主要用来显示可用，不可用)
    private int abnormalNum;
    //可用数量(主要用来显示可用，不可用)
    private int normalNum;
    //能否用支付宝或微信单独支付
    private boolean usedAloneVxOrAlipay;
    //卡券列表
    private List<DaDiCardModel> cardBySchemeResultVOS;

    public int getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(int abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public int getNormalNum() {
        return normalNum;
    }

    public void setNormalNum(int normalNum) {
        this.normalNum = normalNum;
    }

    public boolean isUsedAloneVxOrAlipay() {
        return usedAloneVxOrAlipay;
    }

    public void setUsedAloneVxOrAlipay(boolean usedAloneVxOrAlipay) {
        this.usedAloneVxOrAlipay = usedAloneVxOrAlipay;
    }

    public List<DaDiCardModel> getCardBySchemeResultVOS() {
        return cardBySchemeResultVOS;
    }

    public void setCardBySchemeResultVOS(List<DaDiCardModel> cardBySchemeResultVOS) {
        this.cardBySchemeResultVOS = cardBySchemeResultVOS;
    }

    /**
     * Returns a new list with only the cards whose getCardUnavailableType() is 3, in their
     * original order, and leaves the stored list unchanged. For example, cards typed [3, 1, 3]
     * give a list of two. A null or empty card list gives an empty list rather than null.
     */
    public List<DaDiCardModel> getExpireCardNum(){
        List<DaDiCardModel> expireCardBySchemeResultVOS = new ArrayList<>();

        // Guards against a card list that was never set, so the loop never iterates over null.
        if (null !=cardBySchemeResultVOS&& cardBySchemeResultVOS.size()!=0 ){

            for ( DaDiCardModel daDiCardModel: cardBySchemeResultVOS){
                if (daDiCardModel.getCardUnavailableType() == 3){
                    expireCardBySchemeResultVOS.add(daDiCardModel);
                }

            }
        }
        return expireCardBySchemeResultVOS;
    }

}
