/*
 * Wraps the Alipay SDK's result map, keeping only the resultStatus and result entries as strings.
 */
package com.lorvalio.model.entity.alipay;

import java.util.Map;

/**
 * 支付宝支付结果: 由 SDK 返回的 Map 的 resultStatus / result 两项组成
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
