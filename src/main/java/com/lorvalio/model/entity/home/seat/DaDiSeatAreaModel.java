/*
 * Serializable description of a seating area with its ids, area price and price type. Unlike
 * AreaInfo it has no member discount and keeps a list of TicketPriceInfo breakdowns rather than
 * one.
 */
package com.lorvalio.model.entity.home.seat;

import java.io.Serializable;
import java.util.List;

public class DaDiSeatAreaModel implements Serializable {

    private String areaId;
    private String regionTypeUid;
    /**
     * Price held as a double, as in AreaInfo.
     */
    private double areaPrice;
    private int priceType;
    /**
     * May hold several breakdowns; it is null until set.
     */
    private List<TicketPriceInfo> ticketPriceInfo;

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

    public List<TicketPriceInfo> getTicketPriceInfo() {
        return ticketPriceInfo;
    }

    public void setTicketPriceInfo(List<TicketPriceInfo> ticketPriceInfo) {
        this.ticketPriceInfo = ticketPriceInfo;
    }


}
