/*
 * Describes one seat in a lock-seat request: the schedule and seat codes, the seat's region and
 * level, and four price components. Every price is held as a String, so nothing here parses,
 * rounds or adds them. Unlike the request classes beside it, it does not extend HttpParam; it only
 * implements Serializable. All fields start null and are set through plain setters with no checks.
 */
package com.lorvalio.model.entity.param.lockseat;

import java.io.Serializable;

public class SeatGoodsListParams implements Serializable {
    private String planCode;//	排期编码
    private String seatCode;//	座位编码
    private String regionUid;//	座位所属区域,特殊厅和常规厅都需要
    private String levelCode;//	座位等级编码
    /**
     * Each of the four price fields is an independent String with no default, so any price left
     * unset reads null rather than "0".
     */
    private String standPrice;//	影院牌价
    private String platServiceFee;//	平台服务费
    private String servicePrice;//	服务费
    private String addPrice;//	加价费用

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getSeatCode() {
        return seatCode;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }

    public String getRegionUid() {
        return regionUid;
    }

    public void setRegionUid(String regionUid) {
        this.regionUid = regionUid;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getStandPrice() {
        return standPrice;
    }

    public void setStandPrice(String standPrice) {
        this.standPrice = standPrice;
    }

    public String getPlatServiceFee() {
        return platServiceFee;
    }

    public void setPlatServiceFee(String platServiceFee) {
        this.platServiceFee = platServiceFee;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(String addPrice) {
        this.addPrice = addPrice;
    }
}
