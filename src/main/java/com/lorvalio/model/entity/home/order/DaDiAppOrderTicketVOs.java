/*
 * Serializable description of the screening an order belongs to: hall, movie and plan identifiers
 * and labels, show times and dates, and a minimum price. Every field except minPrice is a String,
 * and each accessor returns or stores its value unchanged, so no date, time or code is parsed,
 * validated or formatted here. Unset fields read as null, including minPrice, which is a boxed
 * Double rather than a primitive.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

public class DaDiAppOrderTicketVOs implements Serializable {

    /**
     * hallUid, hallName, hallCode and hallTypeName are independent strings, so keeping them
     * consistent with one another is up to whoever fills the object.
     */
    private String hallUid;
    private String hallName;
    private String movieCode;
    private String movieName;
    /**
     * Show start and end times are held as text, and string order only matches time order when
     * both values use the same fixed-width format, so comparing or sorting them needs parsing by
     * the caller.
     */
    private String showTime;
    private String showTimeEnd;
    /**
     * makeDate and planDate are also plain strings, with no format enforced here.
     */
    private String makeDate;
    private String planDate;
    private String movieType;
    private String disVersion;
    private String movieDescLanguage;
    private String movieClass;
    /**
     * This is the only numeric field; as a Double it can be null, and auto-unboxing a null
     * minPrice into a double throws NullPointerException.
     */
    private Double minPrice;
    /**
     * planUid, planCode and planTimeUid are three separate string identifiers, and setting one
     * does not update the others.
     */
    private String planUid;
    private String planCode;
    private String planTimeUid;
    private String hallCode;
    private String hallTypeName;
    private String planType;
    private String planTypeName;

    public String getHallUid() {
        return hallUid;
    }

    public void setHallUid(String hallUid) {
        this.hallUid = hallUid;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public String getMovieCode() {
        return movieCode;
    }

    public void setMovieCode(String movieCode) {
        this.movieCode = movieCode;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getShowTimeEnd() {
        return showTimeEnd;
    }

    public void setShowTimeEnd(String showTimeEnd) {
        this.showTimeEnd = showTimeEnd;
    }

    public String getMakeDate() {
        return makeDate;
    }

    public void setMakeDate(String makeDate) {
        this.makeDate = makeDate;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getMovieType() {
        return movieType;
    }

    public void setMovieType(String movieType) {
        this.movieType = movieType;
    }

    public String getDisVersion() {
        return disVersion;
    }

    public void setDisVersion(String disVersion) {
        this.disVersion = disVersion;
    }

    public String getMovieDescLanguage() {
        return movieDescLanguage;
    }

    public void setMovieDescLanguage(String movieDescLanguage) {
        this.movieDescLanguage = movieDescLanguage;
    }

    public String getMovieClass() {
        return movieClass;
    }

    public void setMovieClass(String movieClass) {
        this.movieClass = movieClass;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public String getPlanUid() {
        return planUid;
    }

    public void setPlanUid(String planUid) {
        this.planUid = planUid;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPlanTimeUid() {
        return planTimeUid;
    }

    public void setPlanTimeUid(String planTimeUid) {
        this.planTimeUid = planTimeUid;
    }

    public String getHallCode() {
        return hallCode;
    }

    public void setHallCode(String hallCode) {
        this.hallCode = hallCode;
    }

    public String getHallTypeName() {
        return hallTypeName;
    }

    public void setHallTypeName(String hallTypeName) {
        this.hallTypeName = hallTypeName;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getPlanTypeName() {
        return planTypeName;
    }

    public void setPlanTypeName(String planTypeName) {
        this.planTypeName = planTypeName;
    }
}
