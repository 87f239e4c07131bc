/*
 * Holds one configured display entry with its organization, target organization, business firm,
 * subsidy, position type, text, image URI, sort number and time window, all as plain fields with
 * getters and setters. Most ids and types come in pairs with a readable name, such as dsOrgId and
 * dsOrgName. The class does not keep the two in step, so each must be set on its own, and no field
 * is checked or derived here.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

public class ItemCameraAround implements Serializable {

    private String activityCode;
    private String createTime;
    /**
     * Numeric fields use Integer, so each can be null when absent. Getters return that null, and
     * unboxing it into an int throws NullPointerException.
     */
    private Integer dsOrgId;
    private String dsOrgName;
    /**
     * fileUri is stored as given; no URI parsing or validation happens here.
     */
    private String fileUri;
    /**
     * id, subsidyId and businessFirmId are strings, while dsOrgId, tenantId and targetDsOrgId are
     * Integer, so ids of these two kinds cannot be compared without conversion.
     */
    private String id;
    private Integer sortNo;
    private String subsidyId;
    private String textDesc;
    private Integer tenantId;
    private Integer targetDsOrgId;
    /**
     * vajraDisplayPositionType has no name field, unlike vajraPositionType, which pairs with
     * vajraPositionTypeName.
     */
    private Integer vajraDisplayPositionType;
    private Integer vajraPositionType;
    private String businessFirmId;
    private String businessFirmName;
    /**
     * businessFirmSettledType pairs with businessFirmSettledTypeName in the same way; setting one
     * leaves the other unchanged.
     */
    private Integer businessFirmSettledType;
    private String businessFirmSettledTypeName;
    /**
     * Primitive, so it is false when never set and cannot be null, unlike the boxed numbers around
     * it.
     */
    private boolean activityFlag;
    private String targetDsOrgName;
    private String subsidyName;
    private String vajraPositionTypeName;
    /**
     * startTime, endTime and createTime stay as strings. Nothing here parses them or checks that
     * startTime comes before endTime.
     */
    private String startTime;
    private String endTime;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getVajraPositionTypeName() {
        return vajraPositionTypeName;
    }

    public void setVajraPositionTypeName(String vajraPositionTypeName) {
        this.vajraPositionTypeName = vajraPositionTypeName;
    }

    public String getDsOrgName() {
        return dsOrgName;
    }

    public void setDsOrgName(String dsOrgName) {
        this.dsOrgName = dsOrgName;
    }

    public String getTargetDsOrgName() {
        return targetDsOrgName;
    }

    public void setTargetDsOrgName(String targetDsOrgName) {
        this.targetDsOrgName = targetDsOrgName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessFirmName() {
        return businessFirmName;
    }

    public void setBusinessFirmName(String businessFirmName) {
        this.businessFirmName = businessFirmName;
    }

    public String getSubsidyName() {
        return subsidyName;
    }

    public void setSubsidyName(String subsidyName) {
        this.subsidyName = subsidyName;
    }

    public Integer getBusinessFirmSettledType() {
        return businessFirmSettledType;
    }

    public void setBusinessFirmSettledType(Integer businessFirmSettledType) {
        this.businessFirmSettledType = businessFirmSettledType;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public Integer getDsOrgId() {
        return dsOrgId;
    }

    public void setDsOrgId(Integer dsOrgId) {
        this.dsOrgId = dsOrgId;
    }

    /**
     * Returns the boxed sort number as stored. A comparator that unboxes it fails on null, so
     * sorting by it needs a rule for null.
     */
    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getBusinessFirmId() {
        return businessFirmId;
    }

    public void setBusinessFirmId(String businessFirmId) {
        this.businessFirmId = businessFirmId;
    }

    public Integer getTargetDsOrgId() {
        return targetDsOrgId;
    }

    public void setTargetDsOrgId(Integer targetDsOrgId) {
        this.targetDsOrgId = targetDsOrgId;
    }

    public Integer getVajraDisplayPositionType() {
        return vajraDisplayPositionType;
    }

    public void setVajraDisplayPositionType(Integer vajraDisplayPositionType) {
        this.vajraDisplayPositionType = vajraDisplayPositionType;
    }

    /**
     * Returns false for an entry whose flag was never set.
     */
    public boolean isActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(boolean activityFlag) {
        this.activityFlag = activityFlag;
    }

    public String getBusinessFirmSettledTypeName() {
        return businessFirmSettledTypeName;
    }

    public void setBusinessFirmSettledTypeName(String businessFirmSettledTypeName) {
        this.businessFirmSettledTypeName = businessFirmSettledTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getVajraPositionType() {
        return vajraPositionType;
    }

    public void setVajraPositionType(Integer vajraPositionType) {
        this.vajraPositionType = vajraPositionType;
    }

    public String getSubsidyId() {
        return subsidyId;
    }

    public void setSubsidyId(String subsidyId) {
        this.subsidyId = subsidyId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getTextDesc() {
        return textDesc;
    }

    public void setTextDesc(String textDesc) {
        this.textDesc = textDesc;
    }
}
