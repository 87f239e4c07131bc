/*
 * Serializable per-category coupon counts, one each for advertising, goods, subsidy and movie
 * coupons. Each count is an int that stays 0 until set. No field holds the total across
 * categories, so a caller needing it adds the four counts itself.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

public class CouponcounNumberBean implements Serializable {

    private int advertiseCount;//广告券
    private int goodsCount;//商品券
    private int subsidyCount;//补贴券
    private int ticketCount;//电影券

    public int getAdvertiseCount() {
        return advertiseCount;
    }

    public void setAdvertiseCount(int advertiseCount) {
        this.advertiseCount = advertiseCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getSubsidyCount() {
        return subsidyCount;
    }

    public void setSubsidyCount(int subsidyCount) {
        this.subsidyCount = subsidyCount;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }
}
