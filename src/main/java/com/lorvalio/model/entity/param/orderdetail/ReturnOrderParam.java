/*
 * Carries an order-return request that names the order by cinema code, order number, cinema uid
 * and schedule code. It extends HttpParam and is Serializable, and all four Strings stay null
 * until set.
 */
package com.lorvalio.model.entity.param.orderdetail;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;

public class ReturnOrderParam extends HttpParam implements Serializable {
    private String cinemaCode;
    private String orderNo;
    /**
     * This is stored alongside cinemaCode. The class does not check that the two refer to the same
     * cinema.
     */
    private String cinemaUid;
    private String planCode;

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCinemaUid() {
        return cinemaUid;
    }

    public void setCinemaUid(String cinemaUid) {
        this.cinemaUid = cinemaUid;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }
}
