/*
 * Collects the query fields for fetching a paged feed list and inherits from `HttpParam`, so it
 * can be passed wherever that request-parameter base type is accepted. Identifier fields are
 * nullable Strings, while the two paging fields are primitive `int`s.
 */
package com.lorvalio.model.entity.param;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;

public class FeedListParam extends HttpParam implements Serializable {
    private String displayPositionId;
    private String cinemaUid;
    private String feedFrontendClassId;
    /**
     * Primitive `int`s default to 0 when never set, so a request built without calling both
     * setters sends index 0 and size 0; no range check is done here.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Kept separately from `cinemaUid`; setting one does not fill the other.
     */
    private String cinema;
    private String cityCode;

    public String getDisplayPositionId() {
        return displayPositionId;
    }

    public void setDisplayPositionId(String displayPositionId) {
        this.displayPositionId = displayPositionId;
    }

    public String getCinemaUid() {
        return cinemaUid;
    }

    public void setCinemaUid(String cinemaUid) {
        this.cinemaUid = cinemaUid;
    }

    public String getFeedFrontendClassId() {
        return feedFrontendClassId;
    }

    public void setFeedFrontendClassId(String feedFrontendClassId) {
        this.feedFrontendClassId = feedFrontendClassId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getCinema() {
        return cinema;
    }

    public void setCinema(String cinema) {
        this.cinema = cinema;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
