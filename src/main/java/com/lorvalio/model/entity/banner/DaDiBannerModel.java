/*
 * Holds one banner or launch-page entry as a Serializable value object: image, title, display
 * position, jump type and argument, close and skip settings, and share flags. Most accessors pass
 * values through. getCloseType and getSkipSec instead give defaults when the field is unset, so
 * callers never see null from either.
 */
package com.lorvalio.model.entity.banner;

import android.text.TextUtils;

import java.io.Serializable;

public class DaDiBannerModel implements Serializable {
    /**
     * A separate field from viewPosition; no code here links the two.
     */
    private int postion;
    private long id;
    private String subject;//主题
    private String title;//标题
    private String image;//图片
    private int viewPosition;//显示位置
    private int jumpType;//跳转类型
    private String jumpArg;//参数,指定影片购票页=影片代码,
    //指定商品页购票页=活动编码
    //H5
    private String closeType;//启动页类型:不可以关闭(disable)   可以关闭(enable)
    private Integer skipSec;//跳过秒数
    /**
     * Reads 0 when never set, which matches neither the 01 nor the 06 code.
     */
    private int picType;//图片类型：静态图/gif(01:静态图 06:gif)
    private int shareManager;//	是否分享;禁止(0),允许(1)
    private String shareManagerCode;//	分享编码（如分享H5链接，则需要分享文章）
    /**
     * Like shareManager, a plain int that reads 0 when unset, which by the field comments means no
     * verification and no sharing.
     */
    private int shareManagerUserVerify;//	是否需要校验用户身份，若为1则需要登录后才能分享;校验(1),不校验(0)

    public int getShareManagerUserVerify() {
        return shareManagerUserVerify;
    }

    public void setShareManagerUserVerify(int shareManagerUserVerify) {
        this.shareManagerUserVerify = shareManagerUserVerify;
    }

    public int getShareManager() {
        return shareManager;
    }

    public void setShareManager(int shareManager) {
        this.shareManager = shareManager;
    }

    public String getShareManagerCode() {
        return shareManagerCode;
    }

    public void setShareManagerCode(String shareManagerCode) {
        this.shareManagerCode = shareManagerCode;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getViewPosition() {
        return viewPosition;
    }

    public void setViewPosition(int viewPosition) {
        this.viewPosition = viewPosition;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpArg() {
        return jumpArg;
    }

    public void setJumpArg(String jumpArg) {
        this.jumpArg = jumpArg;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Null or empty gives "disable", so an unset value behaves as not closable. Any other string
     * is returned as-is, including unknown values and whitespace such as " ", which
     * TextUtils.isEmpty does not treat as empty.
     */
    public String getCloseType() {
        if(TextUtils.isEmpty(closeType)){ return "disable";}
        return closeType;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    /**
     * A null field gives 3. An explicit 0 or a negative number is returned unchanged, so only null
     * triggers the default.
     */
    public Integer getSkipSec() {
        return skipSec != null ? skipSec : 3;
    }

    public void setSkipSec(Integer skipSec) {
        this.skipSec = skipSec;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }
}
