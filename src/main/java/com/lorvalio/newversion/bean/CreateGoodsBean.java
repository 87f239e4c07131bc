/*
 * Groups the fields of one request built on HttpParam: activity keys, phone number, cinema, price
 * and check amount as strings, plus a list of NewSellGoodsBean items and a list of recommended
 * goods. It inherits whatever HttpParam provides and adds only plain accessors.
 */
package com.lorvalio.newversion.bean;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;
import java.util.List;

public class CreateGoodsBean extends HttpParam implements Serializable {

    private String merActivityKey;
    private String activityKey;
    private String phoneNo;
    /**
     * Amounts are strings, and this class does no number parsing or checking.
     */
    private String checkPayAmount;
    private String price;
    /**
     * Each list setter stores the reference it is given, and each getter returns that same list,
     * so changes made through either reference are seen by both. Both lists are null until set.
     */
    private List<NewSellGoodsBean> merGoodsAddList;
    private String cinema;
    private List<RecommendVoListBean> recommendGoodsList;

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

    public List<NewSellGoodsBean> getMerGoodsAddList() {
        return merGoodsAddList;
    }

    public void setMerGoodsAddList(List<NewSellGoodsBean> merGoodsAddList) {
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
