/*
 * Holds the two inputs of a ticket-price request, a master number and a cinema code, on top of
 * HttpParam. Both are plain Strings that stay null until set.
 */
package com.lorvalio.model.entity.param.orderdetail;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;

public class TicketPriceParam extends HttpParam implements Serializable {
    /**
     * Any String is accepted here, including null, and no format is enforced.
     */
    private String masterNo;
    private String cinemaCode;

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getMasterNo() {
        return masterNo;
    }

    public void setMasterNo(String masterNo) {
        this.masterNo = masterNo;
    }
}
