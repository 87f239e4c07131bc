/*
 * Carries the address of one share picture, read through getImgUrl.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

/**
 * 电影日历的分享图片
 */
public class PostCardShareImageBean implements Serializable {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
