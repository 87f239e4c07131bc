/*
 * Collects the user fields from a WeChat authorization (uid, name, gender, icon address) through
 * setters; only uid can be read back here.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

/**
 * 微信授权返回的用户信息
 */
public class DaDiWxAuthorModel implements Serializable {
    private String uid;
    private String name;
    /**
     * Gender is kept as the text received, not as a boolean.
     */
    private String gender;
    private String iconurl;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }
}
