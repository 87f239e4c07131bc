/*
 * Write-only delivery details for a concession order: type, address, house number, receiver and
 * phone, coordinates, expected arrival time and remark. The address fields are all strings, the
 * same types as AddressMode's, so values can be passed across without conversion.
 */
package com.lorvalio.model.entity.param.confirmorder;

import java.io.Serializable;

/**
 * 卖品外送信息; deliveryType 1 为送货上门
 */
public class DeliveryInfoParam implements Serializable {
    /**
     * 1 means delivery to the door; when unset it stays 0.
     */
    private int deliveryType;
    private String address;//地址
    private String houseNumber;//门牌号
    private String receiver;//收货人
    private String receiverPhone;//收货人电话
    private String latitude;
    private String longitude;
    /**
     * Milliseconds since the epoch, and 0 when unset. Two hours after a base time t is t +
     * 7,200,000.
     */
    private long expectDeliveredTime;//期望送达时间 (毫秒)
    private String deliveryRemark;//备注

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setExpectDeliveredTime(long expectDeliveredTime) {
        this.expectDeliveredTime = expectDeliveredTime;
    }

    public void setDeliveryRemark(String deliveryRemark) {
        this.deliveryRemark = deliveryRemark;
    }
}
