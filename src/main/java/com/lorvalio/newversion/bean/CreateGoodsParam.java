/*
 * Request parameters on an HttpParam subclass for creating goods. They carry two activity keys, a
 * phone number, a coupon-adjusted amount, a standard price, the goods entries to add, a store code
 * and the recommended activities. Amounts and prices are kept as strings, so this class neither
 * parses nor checks them. The two lists are stored as given and stay null until set.
 */
package com.lorvalio.newversion.bean;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;
import java.util.List;

public class CreateGoodsParam extends HttpParam implements Serializable {

    private String merActivityKey;

    private String activityKey;

    private String phoneNo;//手机号

    /**
     * Kept as text exactly as set. Any numeric formatting is done by the caller.
     */
    private String checkPayAmount;//使用优惠券金价

    private String price;//所有商品售卖STAND价格

    /**
     * Each element is a CreateGoodBean. The list is stored, not copied, so later changes to the
     * caller's list show up here.
     */
    private List<CreateGoodBean> merGoodsAddList;

    private String cinema;//门店编码

    /**
     * Stored the same way as merGoodsAddList and remains null unless set.
     */
    private List<RecommendVoListBean> recommendGoodsList;//推荐活动

    public String getMerActivityKey() {
        return merActivityKey;
    }

    public void setMerActivityKey(String merActivityKey) {
        this.merActivityKey = merActivityKey;
    }

    public String getActivityKey() {
        return activityKey;
    }

    public void setActivityKey(String activityKey) {
        this.activityKey = activityKey;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCheckPayAmount() {
        return checkPayAmount;
    }

    public void setCheckPayAmount(String checkPayAmount) {
        this.checkPayAmount = checkPayAmount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<CreateGoodBean> getMerGoodsAddList() {
        return merGoodsAddList;
    }

    public void setMerGoodsAddList(List<CreateGoodBean> merGoodsAddList) {
        this.merGoodsAddList = merGoodsAddList;
    }

    public String getCinema() {
        return cinema;
    }

    public void setCinema(String cinema) {
        this.cinema = cinema;
    }

    public List<RecommendVoListBean> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setRecommendGoodsList(List<RecommendVoListBean> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }
}
