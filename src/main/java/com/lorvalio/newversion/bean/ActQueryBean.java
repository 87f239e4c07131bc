/*
 * Serializable holder of one sale activity's fields and its goods list, read only through getters.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 卖品优惠活动; discountType 见 TypeManager.getDiscountText, 7 为单一活动直接使用
 */
public class ActQueryBean implements Serializable {
    private String activityId;
    private String activityName;
    private String activityTitle;
    private String cardName;
    private String cardNo;
    private int discountType;
    private String priceId;
    private int priceType;
    private boolean recommend;//是否推荐 (默认选中)
    private String startDate;
    private String endDate;
    /**
     * Public and without a getter, unlike the other fields, so callers read it directly.
     */
    public String createTime;//创建时间, 活动按它排序
    private List<ItemActivitySellBean> merRecommendVos;//活动商品

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getPriceId() {
        return priceId;
    }

    public int getPriceType() {
        return priceType;
    }

    /**
     * The boolean getter is named getRecommend, not isRecommend.
     */
    public boolean getRecommend() {
        return recommend;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<ItemActivitySellBean> getMerRecommendVos() {
        return merRecommendVos;
    }
}
