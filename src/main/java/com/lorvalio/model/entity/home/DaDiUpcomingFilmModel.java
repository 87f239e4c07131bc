/*
 * Serializable group that pairs one date string with the films listed under it.
 */
package com.lorvalio.model.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述: 日期下的即将上映电影
 */

public class DaDiUpcomingFilmModel implements Serializable{
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String comingDate;
    /**
     * Null until set; the setter keeps the caller's list itself, not a copy.
     */
    private List<DaDiHomeFilmModel> comingFilmEntityList;

    public String getComingDate() {
        return comingDate;
    }

    public void setComingDate(String comingDate) {
        this.comingDate = comingDate;
    }

    public List<DaDiHomeFilmModel> getComingFilmEntityList() {
        return comingFilmEntityList;
    }

    public void setComingFilmEntityList(List<DaDiHomeFilmModel> comingFilmEntityList) {
        this.comingFilmEntityList = comingFilmEntityList;
    }
}
