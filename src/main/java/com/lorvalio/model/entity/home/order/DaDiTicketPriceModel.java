/*
 * Carries one ticket price option: price, price ID, total and quoted price, the four added fees,
 * and counts of tickets bought and to buy. It also holds an activity's id, title, label and time
 * window, a selected flag, and a price type and area id. Every method reads or writes a single
 * field. Nothing derives totalPrice from price and the fees or checks that beginTime precedes
 * endTime, so callers must keep those values consistent themselves.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

public class DaDiTicketPriceModel implements Serializable {
    private String desc;//描述
    /**
     * Stored as a long like the fee fields, with no unit stated for it; unset numeric fields read
     * as 0.
     */
    private long price;
    private long priceId;
    private long totalPrice;
    private int sceneTypeId;
    private long tspHallFee; //影厅合作费(单位分)
    private long tspPlatformServiceFee; //平台服务费(单位分)
    private long appGlobalServiceFee; //tsp其他费用或app全局加收费用(单位分)
    /**
     * Kept apart from appGlobalServiceFee; no method here adds the two together.
     */
    private long appSpecialServiceFee; //app特殊加收
    private int bought;     //该场次累计所购影票张数
    private int clubTypeId;    //影城类型id
    private long activityItemId;    //活动id
    private String title;    //标题
    private String lable; //标签
    private int buyNum;    //购买数量
    private long beginTime;    //开始时间
    private long endTime;    //结束时间
    /**
     * status and choosed are independent flags, both false until set; setting one does not touch
     * the other.
     */
    private boolean status;    //是否活动
    private boolean choosed;    //是否是选中状态



    /**
     * These accessors sit above the quotedPrice declaration, which Java allows because field order
     * in a class body does not affect member access.
     */
    public long getQuotedPrice() {
        return quotedPrice;
    }

    public void setQuotedPrice(long quotedPrice) {
        this.quotedPrice = quotedPrice;
    }

    /**
     * Never computed here; it holds only what setQuotedPrice stored, or 0.
     */
    private long quotedPrice;
    private int priceType;            //价格类型
    private String cinemaAreaId;        //热门影片价格区域

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getSceneTypeId() {
        return sceneTypeId;
    }

    public void setSceneTypeId(int sceneTypeId) {
        this.sceneTypeId = sceneTypeId;
    }

    public long getPriceId() {
        return priceId;
    }

    public void setPriceId(long priceId) {
        this.priceId = priceId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getCinemaAreaId() {
        return cinemaAreaId;
    }

    public void setCinemaAreaId(String cinemaAreaId) {
        this.cinemaAreaId = cinemaAreaId;
    }

    public int getBought() {
        return bought;
    }

    public void setBought(int bought) {
        this.bought = bought;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    public long getTspPlatformServiceFee() {
        return tspPlatformServiceFee;
    }

    public void setTspPlatformServiceFee(long tspPlatformServiceFee) {
        this.tspPlatformServiceFee = tspPlatformServiceFee;
    }

    public long getTspHallFee() {
        return tspHallFee;
    }

    public void setTspHallFee(long tspHallFee) {
        this.tspHallFee = tspHallFee;
    }

    public long getAppGlobalServiceFee() {
        return appGlobalServiceFee;
    }

    public void setAppGlobalServiceFee(long appGlobalServiceFee) {
        this.appGlobalServiceFee = appGlobalServiceFee;
    }

    public long getAppSpecialServiceFee() {
        return appSpecialServiceFee;
    }

    public void setAppSpecialServiceFee(long appSpecialServiceFee) {
        this.appSpecialServiceFee = appSpecialServiceFee;
    }

    public int getClubTypeId() {
        return clubTypeId;
    }

    public void setClubTypeId(int clubTypeId) {
        this.clubTypeId = clubTypeId;
    }

    public long getActivityItemId() {
        return activityItemId;
    }

    public void setActivityItemId(long activityItemId) {
        this.activityItemId = activityItemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    /**
     * beginTime and endTime are raw longs with no unit given here and no check that they are
     * ordered.
     */
    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isChoosed() {
        return choosed;
    }

    /**
     * Only writes this instance's flag and does not clear choosed on other instances, so keeping a
     * single selection across a list is up to the caller.
     */
    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
