/*
 * Request bean that extends `HttpParam` and names the order to cancel by its bill code and cinema
 * code; neither value is checked here.
 */
package com.lorvalio.model.entity.param;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;

public class OrderCancelParam extends HttpParam implements Serializable {
    private String billCode;
    private String cinemaCode;

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }
}
