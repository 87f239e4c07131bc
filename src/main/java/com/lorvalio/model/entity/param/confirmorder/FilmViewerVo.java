/*
 * Holds one seat's viewer details: seat code, viewer name, identity card value, and the seat's
 * info, column and row. All are strings with plain getters and setters, and all stay null until
 * set. Implementing Serializable lets instances go wherever Java serialization is used.
 */
package com.lorvalio.model.entity.param.confirmorder;

import java.io.Serializable;

public class FilmViewerVo implements Serializable {

    private String seatCode;

    private String viewerName;

    private String identityCard;

    private String seatInfo;
    /**
     * Column and row are strings, so any numeric comparison of seats must parse them first.
     */
    private String seatCol;
    private String seatRow;

    public String getSeatCode() {
        return seatCode;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }

    public String getViewerName() {
        return viewerName;
    }

    public void setViewerName(String viewerName) {
        this.viewerName = viewerName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getSeatInfo() {
        return seatInfo;
    }

    public void setSeatInfo(String seatInfo) {
        this.seatInfo = seatInfo;
    }

    public String getSeatCol() {
        return seatCol;
    }

    public void setSeatCol(String seatCol) {
        this.seatCol = seatCol;
    }

    public String getSeatRow() {
        return seatRow;
    }

    public void setSeatRow(String seatRow) {
        this.seatRow = seatRow;
    }
}
