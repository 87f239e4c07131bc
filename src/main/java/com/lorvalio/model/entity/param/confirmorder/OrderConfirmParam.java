/*
 * Holds what an order confirmation request sends, as one Serializable HttpParam subclass. This
 * covers cinema identifiers, a phone number, the paid and check amounts, a bill code, two activity
 * keys, ticket codes and three goods lists. Every field is private, read and written only through
 * its accessors, and null until set. Several lists are declared beside their accessors in the
 * middle of the class.
 */
package com.lorvalio.model.entity.param.confirmorder;

import com.lorvalio.model.entity.home.order.DaDiGoodsParamModel;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;
import java.util.List;

public class OrderConfirmParam extends HttpParam implements Serializable {
    private String merActivityKey;

    private String cinemaCode;
    private String phoneNo;
    private String cinema;

    /**
     * Kept as text next to checkPayAmount; nothing here parses or compares the two.
     */
    private String price;//实付金额
    private String checkPayAmount;

    private String  billCode;

    private String activityKey;

    private List<String> ticketCodes;

    public String getCinema() {
        return cinema;
    }

    public void setCinema(String cinema) {
        this.cinema = cinema;
    }

    public String getMerActivityKey() {
        return merActivityKey;
    }

    public void setMerActivityKey(String merActivityKey) {
        this.merActivityKey = merActivityKey;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Uses GoodsBean, whereas CalculateParam's merGoodsAddList holds ItemActivitySellBean, so a
     * list cannot move from one class to the other without conversion.
     */
    private List<GoodsBean> merGoodsAddList;

    public List<GoodsBean> getMerGoodsAddList() {
        return merGoodsAddList;
    }

    public void setMerGoodsAddList(List<GoodsBean> merGoodsAddList) {
        this.merGoodsAddList = merGoodsAddList;
    }

    private List<DaDiGoodsParamModel> recommendGoodsList;

    public List<DaDiGoodsParamModel> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setRecommendGoodsList(List<DaDiGoodsParamModel> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }

    /**
     * Same element type as CalculateParam.advertOrderFormList, so one list can be handed to both
     * setters; the setter stores the reference as given.
     */
    private List<AdvertOrderFormListParm> advertGoods;

    public List<AdvertOrderFormListParm> getAdvertGoods() {
        return advertGoods;
    }

    public void setAdvertGoods(List<AdvertOrderFormListParm> advertGoods) {
        this.advertGoods = advertGoods;
    }

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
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

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public List<String> getTicketCodes() {
        return ticketCodes;
    }

    public void setTicketCodes(List<String> ticketCodes) {
        this.ticketCodes = ticketCodes;
    }

    public String getActivityKey() {
        return activityKey;
    }

    public void setActivityKey(String activityKey) {
        this.activityKey = activityKey;
    }
}
