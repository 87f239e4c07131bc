/*
 * Describes one film in the schedule: id, names, poster, length, score, credits, text
 * descriptions, format list, activity labels and its show dates. Each entry in showList is a
 * DaDiSessionDateModel holding DaDiSessionFilmListModel sessions, so a film reaches its sessions
 * through that list. The score and yearn getters turn a missing value into 0; every other getter
 * returns its field as stored. choose and dominantColor are display state kept next to the
 * received data.
 */
package com.lorvalio.model.entity.home.session;

import com.lorvalio.model.entity.home.DaDiActivityLabelModel;

import java.io.Serializable;
import java.util.List;

public class DaDiSessionFilmModel implements Serializable {
    private String beginShowDate;
    /**
     * An Integer here, while DaDiSessionFilmListModel keeps hallTypeId as a String. Comparing the
     * two needs a conversion.
     */
    private Integer hallTypeId;
    private boolean choose;//是否选中
    private int filmLength;//影片长度（分钟）
    private String hitOrPresell;
    private long id;//影片ID
    private String name;//影片名称
    private String poster;//海报地址
    /**
     * Boxed so that a missing score stays null in the field. The getter reports it as 0.
     */
    private Integer score;//电影评分
    private boolean hasPromotion;
    /**
     * Boxed like score, but the setter takes a primitive long, so once set it can never return to
     * null.
     */
    private Long yearn;
    private String filmType;
    private String director;  //导演
    private String actor;  //演员
    private List<String> dimensionalList;
    private String foreignName;
    private String summaryClob;//电影简介
    private String summaryClobId;
    private String wordIntroduction;    //宣传语
    /**
     * Starts with this default and keeps it until setDominantColor replaces it.
     */
    private int dominantColor = 0xFF233572;//主体颜色 海报
    /**
     * Only a getter is defined, so this list stays null unless something outside this class fills
     * it.
     */
    private List<DaDiActivityLabelModel> displayList;//活动标签
    /**
     * Read-only here like displayList. Each entry is one date with its sessions.
     */
    private List<DaDiSessionDateModel> showList;//排期日期

    public String getBeginShowDate() {
        return beginShowDate;
    }

    public void setBeginShowDate(String beginShowDate) {
        this.beginShowDate = beginShowDate;
    }

    public Integer getHallTypeId() {
        return hallTypeId;
    }

    public void setHallTypeId(Integer hallTypeId) {
        this.hallTypeId = hallTypeId;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getFilmLength() {
        return filmLength;
    }

    public void setFilmLength(int filmLength) {
        this.filmLength = filmLength;
    }

    public String getHitOrPresell() {
        return hitOrPresell;
    }

    public void setHitOrPresell(String hitOrPresell) {
        this.hitOrPresell = hitOrPresell;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public Integer getScore() {
        // A null score is returned as 0, which callers cannot tell apart from a real zero score.
        return score != null?score:0;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public boolean isHasPromotion() {
        return hasPromotion;
    }

    public void setHasPromotion(boolean hasPromotion) {
        this.hasPromotion = hasPromotion;
    }

    public long getYearn() {
        // Unboxes to a primitive long and maps null to 0, so callers never see null.
        return yearn != null?yearn:0;
    }

    public void setYearn(long yearn) {
        this.yearn = yearn;
    }

    public String getFilmType() {
        return filmType;
    }

    public void setFilmType(String filmType) {
        this.filmType = filmType;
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

    public String getSummaryClob() {
        return summaryClob;
    }

    public void setSummaryClob(String summaryClob) {
        this.summaryClob = summaryClob;
    }

    public String getSummaryClobId() {
        return summaryClobId;
    }

    public void setSummaryClobId(String summaryClobId) {
        this.summaryClobId = summaryClobId;
    }

    public String getWordIntroduction() {
        return wordIntroduction;
    }

    public void setWordIntroduction(String wordIntroduction) {
        this.wordIntroduction = wordIntroduction;
    }

    public int getDominantColor() {
        return dominantColor;
    }

    public void setDominantColor(int dominantColor) {
        this.dominantColor = dominantColor;
    }

    public List<DaDiActivityLabelModel> getDisplayList() {
        return displayList;
    }

    public List<DaDiSessionDateModel> getShowList() {
        return showList;
    }
}
