/*
 * Carries a bill code, a cinema code and a cinema UID, each a string with a getter and setter that
 * stays null until set. As an HttpParam subclass, it can be passed wherever that type is expected.
 */
package com.lorvalio.model.entity.param.confirmorder;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;

public class RealBuyParam extends HttpParam implements Serializable {

    private String billCode;

    private String cinemaCode;

    private String cinemaUid;

    public String getCinemaUid() {
        return cinemaUid;
    }

    public void setCinemaUid(String cinemaUid) {
        this.cinemaUid = cinemaUid;
    }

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
