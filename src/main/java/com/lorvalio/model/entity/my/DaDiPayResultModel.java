/*
 * Carries a payment result in one of two shapes: a DaDiWXPay object in wxAppPayResVo or a string
 * in aliPayAPPStr. Both start null, and nothing here forces exactly one of them to be set.
 */
package com.lorvalio.model.entity.my;

import com.lorvalio.model.entity.home.pay.DaDiWXPay;

import java.io.Serializable;

public class DaDiPayResultModel implements Serializable {

    private DaDiWXPay wxAppPayResVo;

    private String aliPayAPPStr;




    public DaDiWXPay getWxAppPayResVo() {
        return wxAppPayResVo;
    }

    public void setWxAppPayResVo(DaDiWXPay wxAppPayResVo) {
        this.wxAppPayResVo = wxAppPayResVo;
    }

    public String getAliPayAPPStr() {
        return aliPayAPPStr;
    }

    public void setAliPayAPPStr(String aliPayAPPStr) {
        this.aliPayAPPStr = aliPayAPPStr;
    }
}
