/*
 * Read-only delivery details of an order: status, address and room, time, contact and receiver,
 * plus the fee. Every field but the status can be null when absent.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单的外卖配送信息; deliveryStatus 1..4 为配送状态
 */
public class HomeDeliveryResVo implements Serializable {
    /**
     * A missing status reads as 0, outside the 1..4 delivery states.
     */
    private int deliveryStatus;
    private String deliveryAddress;//配送地址
    private String deliveryRoomNumber;//门牌号
    private String deliveryDateStr;//配送时间
    private String contactNo;//配送联系电话
    private String customerName;//收货人
    private String customerPhone;//收货人电话
    /**
     * BigDecimal keeps the fee exact, but it is null rather than zero when absent, so check before
     * calling its methods.
     */
    private BigDecimal deliveryAmount;//配送费

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryRoomNumber() {
        return deliveryRoomNumber;
    }

    public String getDeliveryDateStr() {
        return deliveryDateStr;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public BigDecimal getDeliveryAmount() {
        return deliveryAmount;
    }
}
