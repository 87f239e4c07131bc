/*
 * Serializable row that holds city data (cityId, cityInfo and a cinemas list), one cinema, an
 * isYingyuan flag, and the display strings titleName, name and pinyin. Serializing it succeeds
 * only if any non-null nested city or cinema objects are serializable too.
 */
package com.lorvalio.model.entity.cinema_select;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述: 城市（《-》包含影院）
 */

public class DaDiCityAndCinemaModel implements Serializable {
    /**
     * Defaults to false. The getter is isYingyuan() and the setter is setYingyuan(), following the
     * bean pattern for booleans that drops the leading is.
     */
    private boolean isYingyuan = false;
    private long cityId;
    private DaDiCityModel cityInfo;
    private List<DadiCinemaModel> cinemas;
    private DadiCinemaModel cinema;
    private String titleName;
    private String name;
    private String pinyin;

    public DaDiCityAndCinemaModel() {
    }

    /**
     * Sets only name and pinyin, so cityId stays 0, the flag stays false and every other reference
     * stays null.
     */
    public DaDiCityAndCinemaModel(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public boolean isYingyuan() {
        return isYingyuan;
    }

    public void setYingyuan(boolean yingyuan) {
        isYingyuan = yingyuan;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public DaDiCityModel getCityInfo() {
        return cityInfo;
    }

    public void setCityInfo(DaDiCityModel cityInfo) {
        this.cityInfo = cityInfo;
    }

    public List<DadiCinemaModel> getCinemas() {
        return cinemas;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getCinemas.
     */
    public void setCinemas(List<DadiCinemaModel> cinemas) {
        this.cinemas = cinemas;
    }

    public DadiCinemaModel getCinema() {
        return cinema;
    }

    public void setCinema(DadiCinemaModel cinema) {
        this.cinema = cinema;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
