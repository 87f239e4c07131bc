/*
 * Read-only set of server-issued WeChat app payment parameters, one field per value that a PayReq
 * needs.
 */
package com.lorvalio.model.entity.home.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信 App 支付参数 (PayReq)
 */
public class DaDiWXPay implements Serializable {
    /**
     * Field names are the JSON keys exactly, since Gson matches keys to field names unless
     * annotated.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Without this annotation Gson would look for a key named packAge, and this field would stay
     * null.
     */
    @SerializedName("package")
    private String packAge;//package 为 Java 关键字
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackAge() {
        return packAge;
    }

    public String getSign() {
        return sign;
    }
}
