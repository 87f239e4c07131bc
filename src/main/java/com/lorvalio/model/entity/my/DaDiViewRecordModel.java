/*
 * Holds one film record: code, names, length, poster, summary fields, score, director and actor
 * strings, a dimensionalList of strings and a cinema code. Every member is a plain getter or
 * setter with no checks or derived values, so whatever a caller sets is returned unchanged.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;
import java.util.List;

public class DaDiViewRecordModel implements Serializable {

    /**
     * id and yearn are primitive longs, so an unset record reads 0 for them rather than null, and
     * callers cannot tell "not set" from zero.
     */
    private long id;
    private String filmCode;
    private String name;
    private String foreignName;
    /**
     * A short holds at most 32767, so a caller of setFilmLength must cast any int value, and
     * larger values wrap when cast.
     */
    private short filmLength;
    private String poster;
    private String summaryClobId;
    private String summaryClob;
    private String hitOrPresell;
    /**
     * The score is kept as text, so any numeric comparison needs parsing by the caller.
     */
    private String score;
    private long yearn;
    private String wordIntroduction;
    /**
     * The underscore names carry into the accessors, giving getDirector_str and getActor_str.
     */
    private String director_str;
    private String actor_str;
    /**
     * No default list is created, so getDimensionalList returns null until set, and the getter
     * hands back the stored list itself.
     */
    private List<String> dimensionalList;
    private String cinemaCode;

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFilmCode() {
        return filmCode;
    }

    public void setFilmCode(String filmCode) {
        this.filmCode = filmCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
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

    public List<String> getDimensionalList() {
        return dimensionalList;
    }

    public void setDimensionalList(List<String> dimensionalList) {
        this.dimensionalList = dimensionalList;
    }

    public String getHitOrPresell() {
        return hitOrPresell;
    }

    public void setHitOrPresell(String hitOrPresell) {
        this.hitOrPresell = hitOrPresell;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public long getYearn() {
        return yearn;
    }

    public void setYearn(long yearn) {
        this.yearn = yearn;
    }

    public String getWordIntroduction() {
        return wordIntroduction;
    }

    public void setWordIntroduction(String wordIntroduction) {
        this.wordIntroduction = wordIntroduction;
    }

    public String getDirector_str() {
        return director_str;
    }

    public void setDirector_str(String director_str) {
        this.director_str = director_str;
    }

    public String getActor_str() {
        return actor_str;
    }

    public void setActor_str(String actor_str) {
        this.actor_str = actor_str;
    }
}
