/*
 * Write-only holder for the points-mall cookie content: mall id and avatar. Nothing here reads
 * them back, so they leave only by serializing the whole object.
 */
package com.lorvalio.model.entity.param;

import java.io.Serializable;

/**
 * 积分商城 cookie (exchangeShop) 的内容
 */
public class MallCookieParam implements Serializable {
    private String mallId;//商城id
    private String avatar;//用户头像

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
