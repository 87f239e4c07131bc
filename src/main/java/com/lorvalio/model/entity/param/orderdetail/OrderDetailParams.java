/*
 * Holds the inputs of an order-detail query: the cinema code, a separate cinema value, the user's
 * phone number, the bill code and a version flag, all as Strings. It extends HttpParam and is
 * Serializable. Every field starts null and takes whatever its setter is given.
 */
package com.lorvalio.model.entity.param.orderdetail;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;

public class OrderDetailParams extends HttpParam implements Serializable {
    private String cinemaCode;
    /**
     * This is kept apart from cinemaCode, and nothing here ties the two values together.
     */
    private String cinema;
    private String phoneNo;
    private String billCode;
    /**
     * This is a String, not a boolean, and no accepted values are enforced here.
     */
    private String versionFlag;

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getCinema() {
        return cinema;
    }

    public void setCinema(String cinema) {
        this.cinema = cinema;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getVersionFlag() {
        return versionFlag;
    }

    public void setVersionFlag(String versionFlag) {
        this.versionFlag = versionFlag;
    }
}
