/*
 * Request bean that extends `HttpParam` and carries a film vote: the cinema, film, platform and
 * vote type, plus the want-to-see value. All five fields are Strings passed through unchanged, so
 * any numeric or flag meaning is set by callers.
 */
package com.lorvalio.model.entity.param;

import com.lorvalio.utils.httputil.HttpParam;

public class VoteParam extends HttpParam {

    private String cinemaCode;
    private String filmId;
    /**
     * Kept as a String rather than a `boolean`, so the class does not limit which values may be
     * sent.
     */
    private String wantVote;
    private String voteType;
    private String platformId;

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getFilmId() {
        return filmId;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public String getWantVote() {
        return wantVote;
    }

    public void setWantVote(String wantVote) {
        this.wantVote = wantVote;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }
}
