/*
 * Carries three facts about a member's face data: whether real-name authentication is done, the
 * face image address, and whether face recognition is supported. Each has a plain getter and
 * setter, and the two primitive booleans read false until set.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

public class DaDiExistsFace implements Serializable {
    /**
     * 是否实名认证 true 已实名
     */
    private boolean auth;
    /**
     * 人脸图片地址
     */
    private String faceImg;
    /**
     * 是否支持人脸识别
     */
    private boolean support;

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }
}
