/*
 * Mutable pair of two code strings. It has no explicit constructor, so memCode and normalCode are
 * both null until set, and unlike its sibling models it is not Serializable.
 */
package com.lorvalio.model.entity.home;

/**
 * 类描述: banner跳转到卡包的数据封装
 */

public class BannerToCardBagModel {
    private String memCode;
    private String normalCode;

    public String getMemCode() {
        return memCode;
    }

    public void setMemCode(String memCode) {
        this.memCode = memCode;
    }

    public String getNormalCode() {
        return normalCode;
    }

    public void setNormalCode(String normalCode) {
        this.normalCode = normalCode;
    }
}
