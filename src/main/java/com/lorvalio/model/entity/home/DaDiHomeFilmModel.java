/*
 * Serializable film record with no logic, only paired getters and setters. It groups identifiers
 * (filmId, id, cinemaCode, cinemaSystemId, filmSystemId), display text (name, title, foreignName,
 * director, actor, summaryClob), status labels, numbers and two lists. Every field starts at its
 * Java default, so unset numbers read 0, flags read false, and strings and lists read null.
 * Serializing it succeeds only while the DaDiActivityLabelModel entries in displayList are
 * serializable too.
 */
package com.lorvalio.model.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述: 电影
 */

public class DaDiHomeFilmModel implements Serializable {
    /**
     * filmId and id are separate long fields, each 0 until set; setting one never changes the
     * other.
     */
    private long filmId;
    /**
     * Plain flag, false by default; nothing here ties it to whether other fields are empty.
     */
    private boolean nodata;
    private String cinemaCode;
    private String cinemaSystemId;
    private long id;
    private String filmSystemId;
    private String name;
    private String poster;
    //正在热映、即将上映标签，以及卖品倒计时
    private String upcomingOrPresell;
    /**
     * Long value, 0 until set, with no bounds check.
     */
    private long yearn;
    //上映时间
    private String premiereDate;
    //是否想看
    private boolean wantSee;
    private String director;
    private String actor;
    private String title;
    /**
     * The setter keeps the caller's list itself rather than a copy, and the getter returns that
     * same list, which is null until set.
     */
    private List<String> dimensionalList;
    private String foreignName;
    /**
     * A short caps this value at 32767, so an int such as 40000 has to be cast, and that cast
     * wraps it to -25536.
     */
    private short filmLength;
    /**
     * summaryClobId and summaryClob are independent strings; setting the id does not fill in the
     * text.
     */
    private String summaryClobId;
    private String summaryClob;
    private String hitOrPresell;          //电影的售票标签（热映、超前点播）
    /**
     * Whole int, 0 until set; no scale or range is applied here.
     */
    private int score;
    private List<DaDiActivityLabelModel> displayList;
    /**
     * False by default and independent of displayList, so a film can carry labels while this flag
     * stays false.
     */
    private boolean hasPromotion;

    public long getFilmId() {
        return filmId;
    }

    public void setFilmId(long filmId) {
        this.filmId = filmId;
    }

    public boolean isNodata() {
        return nodata;
    }

    public void setNodata(boolean nodata) {
        this.nodata = nodata;
    }

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getCinemaSystemId() {
        return cinemaSystemId;
    }

    public void setCinemaSystemId(String cinemaSystemId) {
        this.cinemaSystemId = cinemaSystemId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFilmSystemId() {
        return filmSystemId;
    }

    public void setFilmSystemId(String filmSystemId) {
        this.filmSystemId = filmSystemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getUpcomingOrPresell() {
        return upcomingOrPresell;
    }

    public void setUpcomingOrPresell(String upcomingOrPresell) {
        this.upcomingOrPresell = upcomingOrPresell;
    }

    public long getYearn() {
        return yearn;
    }

    public void setYearn(long yearn) {
        this.yearn = yearn;
    }

    public String getPremiereDate() {
        return premiereDate;
    }

    /**
     * Stored exactly as given; no date format is parsed or checked.
     */
    public void setPremiereDate(String premiereDate) {
        this.premiereDate = premiereDate;
    }

    public boolean isWantSee() {
        return wantSee;
    }

    public void setWantSee(boolean wantSee) {
        this.wantSee = wantSee;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getDimensionalList() {
        return dimensionalList;
    }

    public void setDimensionalList(List<String> dimensionalList) {
        this.dimensionalList = dimensionalList;
    }

    public String getForeignName() {
        return foreignName;
    }

    public void setForeignName(String foreignName) {
        this.foreignName = foreignName;
    }

    public short getFilmLength() {
        return filmLength;
    }

    public void setFilmLength(short filmLength) {
        this.filmLength = filmLength;
    }

    public String getSummaryClobId() {
        return summaryClobId;
    }

    public void setSummaryClobId(String summaryClobId) {
        this.summaryClobId = summaryClobId;
    }

    public String getSummaryClob() {
        return summaryClob;
    }

    public void setSummaryClob(String summaryClob) {
        this.summaryClob = summaryClob;
    }

    public String getHitOrPresell() {
        return hitOrPresell;
    }

    public void setHitOrPresell(String hitOrPresell) {
        this.hitOrPresell = hitOrPresell;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<DaDiActivityLabelModel> getDisplayList() {
        return displayList;
    }

    public void setDisplayList(List<DaDiActivityLabelModel> displayList) {
        this.displayList = displayList;
    }

    public boolean isHasPromotion() {
        return hasPromotion;
    }

    public void setHasPromotion(boolean hasPromotion) {
        this.hasPromotion = hasPromotion;
    }
}
