/*
 * Serializable holder for one flag, hasNotPay, read and written through a plain getter and setter.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

public class HasNotPayOrderModel implements Serializable {

    private boolean hasNotPay;

    public boolean isHasNotPay() {
        return hasNotPay;
    }

    public void setHasNotPay(boolean hasNotPay) {
        this.hasNotPay = hasNotPay;
    }
}
