/*
 * Serializable bean of common request fields that every request parameter class inherits. Each
 * field starts null and changes only through its setter; there are no defaults. Most fields are
 * write-only here. Only the unified cinema code and id and the channel name, code and uid have
 * getters, so those are the only values callers can read back from a parameter object.
 */
package com.lorvalio.utils.httputil;

import java.io.Serializable;

/**
 * 接口公共参数; APIRequestConfig / CookUtil 在发送前填写, 各请求参数类继承它. k 令牌, d 机型, t 终端类型, i IMEI, s 系统版本, r 线路, v 版本号
 */
public class HttpParam implements Serializable {
    private String k;
    private String d;
    private String t;
    private String i;
    private String s;
    private String r;
    private String v;
    private String tenantId;
    private String mobile;
    private String unifiedCode;//影院统一编码
    private String unifiedCinemaId;//影院id
    private String unifiedCinemaName;
    private String selCinemaCode;
    private String channelNo;
    private String channelName;
    private String channelCode;
    private String channelUid;

    public void setK(String k) {
        this.k = k;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setI(String i) {
        this.i = i;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setR(String r) {
        this.r = r;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUnifiedCode() {
        return unifiedCode;
    }

    public void setUnifiedCode(String unifiedCode) {
        this.unifiedCode = unifiedCode;
    }

    public String getUnifiedCinemaId() {
        return unifiedCinemaId;
    }

    public void setUnifiedCinemaId(String unifiedCinemaId) {
        this.unifiedCinemaId = unifiedCinemaId;
    }

    public void setUnifiedCinemaName(String unifiedCinemaName) {
        this.unifiedCinemaName = unifiedCinemaName;
    }

    public void setSelCinemaCode(String selCinemaCode) {
        this.selCinemaCode = selCinemaCode;
    }

    /**
     * channelNo, like the fields declared before unifiedCode, has a setter only.
     */
    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelUid() {
        return channelUid;
    }

    public void setChannelUid(String channelUid) {
        this.channelUid = channelUid;
    }
}
