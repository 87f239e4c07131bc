/*
 * Carries the data for a real-name check on a ticket order: cinema, bill, plan and phone
 * identifiers, plus a list of film viewers. Unlike the sibling request beans, it does not extend
 * `HttpParam` and only implements `Serializable`, so it cannot be passed where that base type is
 * required.
 */
package com.lorvalio.model.entity.param;

import com.lorvalio.model.entity.param.confirmorder.FilmViewerVo;

import java.io.Serializable;
import java.util.List;

public class NameAuthCookieParam implements Serializable {
    private String cinemaCode;
    private String billCode;
    private String cinemaUid;
    private String planUid;
    private String phone;
    /**
     * Stored and returned by reference, with no defensive copy; it stays null until set.
     */
    private List<FilmViewerVo> filmViewerVoList;

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getCinemaUid() {
        return cinemaUid;
    }

    public void setCinemaUid(String cinemaUid) {
        this.cinemaUid = cinemaUid;
    }

    public String getPlanUid() {
        return planUid;
    }

    public void setPlanUid(String planUid) {
        this.planUid = planUid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<FilmViewerVo> getFilmViewerVoList() {
        return filmViewerVoList;
    }

    public void setFilmViewerVoList(List<FilmViewerVo> filmViewerVoList) {
        this.filmViewerVoList = filmViewerVoList;
    }
}
