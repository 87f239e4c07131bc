/*
 * Ticket line from a price calculation: seat code, row and column can be read and changed. The
 * price and original price can only be set here, both as text.
 */
package com.lorvalio.model.entity.param.confirmorder;

import java.io.Serializable;

/**
 * 算价返回的影票 (座位与价格)
 */
public class PriceTicketVo implements Serializable {
    /**
     * The seat code identifies the seat; row and column are only the labels to show.
     */
    private String seatCode;
    private String seatRow;//排
    private String seatCol;//座
    /**
     * Prices are strings, so arithmetic needs parsing first.
     */
    private String price;
    private String originPrice;

    public String getSeatCode() {
        return seatCode;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }

    public String getSeatRow() {
        return seatRow;
    }

    public void setSeatRow(String seatRow) {
        this.seatRow = seatRow;
    }

    public String getSeatCol() {
        return seatCol;
    }

    public void setSeatCol(String seatCol) {
        this.seatCol = seatCol;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }
}
