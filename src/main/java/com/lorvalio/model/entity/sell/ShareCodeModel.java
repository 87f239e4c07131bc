/*
 * Plain Serializable holder for sharing data: share codes, several URL strings, the sharing
 * manager, a share type and verify flag, the cinema the share belongs to, and the title and
 * description shown with it. There is no logic. Each field has a getter and setter that read and
 * write it directly, so callers fill it and read it back in whatever order they need.
 */
package com.lorvalio.model.entity.sell;

import java.io.Serializable;

public class ShareCodeModel implements Serializable {

    private String shareCode;
    private String url;
    private String shareManagerCode;
    private String shareImgUrl;
    /**
     * The three int fields (shareType, userVerify, cinemaId) start at 0 when never set, so 0
     * cannot be told apart from a missing value; the String fields start as null instead.
     */
    private int shareType;
    private int userVerify;
    private int cinemaId;
    private String cinemaName;
    private String cinemaCode;
    private String linkUrl;
    private String shareManagerName;
    private String shareManagerId;
    /**
     * Four URL-like strings sit side by side (url, shareImgUrl, linkUrl, shareUrl). Nothing here
     * links them, so each must be set and read through its own accessor.
     */
    private String shareUrl;
    private String shareDesc;
    /**
     * The field and its accessors keep the spelling shareTittle; renaming any of them changes the
     * bean property name the accessors expose.
     */
    private String shareTittle;

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareManagerCode() {
        return shareManagerCode;
    }

    public void setShareManagerCode(String shareManagerCode) {
        this.shareManagerCode = shareManagerCode;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getUserVerify() {
        return userVerify;
    }

    public void setUserVerify(int userVerify) {
        this.userVerify = userVerify;
    }

    public int getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(int cinemaId) {
        this.cinemaId = cinemaId;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getShareManagerName() {
        return shareManagerName;
    }

    public void setShareManagerName(String shareManagerName) {
        this.shareManagerName = shareManagerName;
    }

    public String getShareManagerId() {
        return shareManagerId;
    }

    public void setShareManagerId(String shareManagerId) {
        this.shareManagerId = shareManagerId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareTittle() {
        return shareTittle;
    }

    public void setShareTittle(String shareTittle) {
        this.shareTittle = shareTittle;
    }
}
