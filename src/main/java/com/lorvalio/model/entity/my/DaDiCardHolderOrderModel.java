/*
 * Carries the fields for placing a card-holder order: cinema, member, the card-sale order number,
 * a list of sub-orders, prices, a status and two usage flags. Setters store what they receive with
 * no checks. The sub-order list is kept as the same reference the caller passed, so later changes
 * to that list show through getOrderSubVOs. Prices are int values whose unit is not fixed here.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * 描述作用:大地持卡人下单参数model
 */
public class DaDiCardHolderOrderModel implements Serializable {

    private String cinemaCode;
    private String memberUuid;
    //售卖会员卡订单的 orderNo
    private String orderNo;
    /**
     * The list is null until set, so code iterating it should handle a missing list as well as an
     * empty one.
     */
    private List<DaDiCardHolderOrderSubVo> orderSubVOs;

    private int orderTypeId;

    /**
     * paymentPrice and price are separate ints, and nothing here keeps paymentPrice at or below
     * price or computes one from the other.
     */
    private int paymentPrice;
    private int price;
    private int rwLine;

    private int status;
    private boolean useActivity;
    /**
     * Both flags default to false when never set.
     */
    private boolean  useStoredValueCard;

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<DaDiCardHolderOrderSubVo> getOrderSubVOs() {
        return orderSubVOs;
    }

    public void setOrderSubVOs(List<DaDiCardHolderOrderSubVo> orderSubVOs) {
        this.orderSubVOs = orderSubVOs;
    }

    public int getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(int orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public int getPaymentPrice() {
        return paymentPrice;
    }

    public void setPaymentPrice(int paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getRwLine() {
        return rwLine;
    }

    public void setRwLine(int rwLine) {
        this.rwLine = rwLine;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isUseActivity() {
        return useActivity;
    }

    public void setUseActivity(boolean useActivity) {
        this.useActivity = useActivity;
    }

    public boolean isUseStoredValueCard() {
        return useStoredValueCard;
    }

    public void setUseStoredValueCard(boolean useStoredValueCard) {
        this.useStoredValueCard = useStoredValueCard;
    }
}
