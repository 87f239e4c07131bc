/*
 * Describes a single seat: its code, logical and physical row and column ids, type, status, area
 * and an index, plus links to an area's pricing and to another seat. The group, row and column
 * getters turn null into an empty string, so callers can compare and join them without null
 * checks. A seat counts as a love seat whenever it has a non-empty group id.
 */
package com.lorvalio.model.entity.home.seat;

import android.text.TextUtils;

import java.io.Serializable;

public class DaDiSeatDetailModel implements Serializable {
    private String seatCode;        //N  编码
    private String logicRowId;      //N 逻辑行编号
    private String logicColId;      //N  逻辑列编号
    private String seatType;    //N  坐席类型
    private String status;      //N  坐席状态
    private String groupId;     //N  情侣座编号
    private String phyRowId;    //N  实体行编号
    private String phyColId;    //N  实体列编号
    /**
     * A reference to another seat model, returned as stored and null when unset.
     */
    private DaDiSeatDetailModel loveSeat;
    private String              areaId;          //N  分区编号
    private boolean             isolate;         //N 是否是隔离座
    /**
     * Plain int defaulting to 0, so an unset index can't be told apart from index 0.
     */
    private int         seatIndex;
    /**
     * Set separately from areaId; the two are not checked against each other here.
     */
    private AreaInfo    areaInfo;        //售卖分区信息


    /**
     * TextUtils.isEmpty is true for both null and "", so either one gives false; e.g. groupId "3"
     * gives true.
     */
    public boolean isLove() {
        if (TextUtils.isEmpty(groupId))
            return false;
        else
            return true;
    }

    public String getSeatCode() {
        return seatCode;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }

    public String getSeatType() {
        return seatType;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    /**
     * Returns "" for null as well as for an empty string, so the result is never null.
     */
    public String getGroupId() {
        if (TextUtils.isEmpty(groupId))
            return "";
        else
            return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Like the other row and column getters it maps null to "", whereas getSeatCode, getStatus and
     * getAreaId return null as stored.
     */
    public String getLogicColId() {
        if (TextUtils.isEmpty(logicColId))
            return "";
        else
            return logicColId;
    }

    public void setLogicColId(String logicColId) {
        this.logicColId = logicColId;
    }

    public String getLogicRowId() {
        if (TextUtils.isEmpty(logicRowId))
            return "";
        else
            return logicRowId;
    }

    public void setLogicRowId(String logicRowId) {
        this.logicRowId = logicRowId;
    }

    public String getPhyColId() {
        if (TextUtils.isEmpty(phyColId))
            return "";
        else
            return phyColId;
    }

    public void setPhyColId(String phyColId) {
        this.phyColId = phyColId;
    }

    public String getPhyRowId() {
        if (TextUtils.isEmpty(phyRowId))
            return "";
        else
            return phyRowId;
    }

    public void setPhyRowId(String phyRowId) {
        this.phyRowId = phyRowId;
    }

    public DaDiSeatDetailModel getLoveSeat() {
        return loveSeat;
    }

    public void setLoveSeat(DaDiSeatDetailModel loveSeat) {
        this.loveSeat = loveSeat;
    }

    public boolean isIsolate() {
        return isolate;
    }

    public void setIsolate(boolean isolate) {
        this.isolate = isolate;
    }

    public AreaInfo getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }
}
