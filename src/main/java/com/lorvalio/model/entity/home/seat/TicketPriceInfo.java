/*
 * Breaks a ticket price into a standard price, a platform service fee, a service price and an
 * additional fee, all doubles. Unset parts read as 0.0, and no total is derived here, so whoever
 * needs the sum adds the parts.
 */
package com.lorvalio.model.entity.home.seat;

import java.io.Serializable;

public class TicketPriceInfo implements Serializable {
    private double standPrice; //标准票价
    private double platServiceFee;//平台服务费
    private double servicePrice;//口碑影城保险
    private double addPrice;//影院附加费

    public double getStandPrice() {
        return standPrice;
    }

    public void setStandPrice(double standPrice) {
        this.standPrice = standPrice;
    }

    public double getPlatServiceFee() {
        return platServiceFee;
    }

    public void setPlatServiceFee(double platServiceFee) {
        this.platServiceFee = platServiceFee;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public double getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(double addPrice) {
        this.addPrice = addPrice;
    }
}
