/*
 * Carries the home-delivery rules for a sale: fees and order thresholds as BigDecimal, a delivery
 * time in minutes, text prompts, a contact string and a service radius. It has no logic of its
 * own; callers read and compare the values. Every BigDecimal and String field is null until its
 * setter runs, while timelinessDelivery starts at 0.
 */
package com.lorvalio.model.entity.sell;

import java.io.Serializable;
import java.math.BigDecimal;

public class DispatchingHomeVo implements Serializable {
    /**
     * The amounts use BigDecimal, so money is held without floating-point rounding. Compare them
     * with compareTo rather than equals, since equals also checks scale and 2.0 is not equal to
     * 2.00.
     */
    private BigDecimal dispatchingCost;     //配送费
    private BigDecimal fullDispatching;     //免运费的订单价格
    private BigDecimal fullExemptDispatching; //免配送费
    private int timelinessDelivery;         //送货时间(分钟)
    private String homeDeliveryReminder;  //配送到家提示
    private String deliveryText; //配送提示
    private String contactInfo; //联系电话
    /**
     * Kept as BigDecimal like the money fields, so a fractional radius such as 2.5 kilometres is
     * exact.
     */
    private BigDecimal serviceArea;    //服务范围（千米KM）

    public BigDecimal getFullDispatching() {
        return fullDispatching;
    }

    public void setFullDispatching(BigDecimal fullDispatching) {
        this.fullDispatching = fullDispatching;
    }

    public BigDecimal getDispatchingCost() {
        return dispatchingCost;
    }

    public void setDispatchingCost(BigDecimal dispatchingCost) {
        this.dispatchingCost = dispatchingCost;
    }

    public BigDecimal getFullExemptDispatching() {
        return fullExemptDispatching;
    }

    public void setFullExemptDispatching(BigDecimal fullExemptDispatching) {
        this.fullExemptDispatching = fullExemptDispatching;
    }

    public int getTimelinessDelivery() {
        return timelinessDelivery;
    }

    public void setTimelinessDelivery(int timelinessDelivery) {
        this.timelinessDelivery = timelinessDelivery;
    }

    public String getHomeDeliveryReminder() {
        return homeDeliveryReminder;
    }

    public void setHomeDeliveryReminder(String homeDeliveryReminder) {
        this.homeDeliveryReminder = homeDeliveryReminder;
    }

    public String getDeliveryText() {
        return deliveryText;
    }

    public void setDeliveryText(String deliveryText) {
        this.deliveryText = deliveryText;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public BigDecimal getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(BigDecimal serviceArea) {
        this.serviceArea = serviceArea;
    }
}
