/*
 * Describes one priced seating area: its ids, a member discount, a base area price and a price
 * type, plus one TicketPriceInfo that breaks the price into parts. Seats point to it through their
 * own areaInfo field. Amounts are doubles, unlike the BigDecimal values in MovieCouponPriceVo.
 */
package com.lorvalio.model.entity.home.seat;

import java.io.Serializable;

public class AreaInfo implements Serializable{
    private String            areaId;              //N ID
    private String            regionTypeUid;       //N 大地 分区标识
    /**
     * Kept as text; nothing here parses it into a number.
     */
    private String            memberDiscount;      //N 会员折扣
    private double            areaPrice;           //N 分区金额 单位元 原价
    private int               priceType;           //N 价格类型
    /**
     * A single breakdown here, whereas DaDiSeatAreaModel holds a list of them.
     */
    private TicketPriceInfo   ticketPriceInfo;     //N 票价信息 定价策略，会员、第三方成本价，优惠券

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getRegionTypeUid() {
        return regionTypeUid;
    }

    public void setRegionTypeUid(String regionTypeUid) {
        this.regionTypeUid = regionTypeUid;
    }

    public String getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(String memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public double getAreaPrice() {
        return areaPrice;
    }

    public void setAreaPrice(double areaPrice) {
        this.areaPrice = areaPrice;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public TicketPriceInfo getTicketPriceInfo() {
        return ticketPriceInfo;
    }

    public void setTicketPriceInfo(TicketPriceInfo ticketPriceInfo) {
        this.ticketPriceInfo = ticketPriceInfo;
    }
}
