/*
 * Parses an Alipay authorisation result map once, in the constructor, into three read-only
 * strings; any part that is absent stays null.
 */
package com.lorvalio.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay authorisation result: the SDK's map (resultStatus, result, memo), with result_code and
 * auth_code read from the "k=v&k=v" result text. removeBrackets strips the quotes the SDK may
 * put around values.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // For example, result_code="200"&auth_code="abc" splits into two pairs, and with
        // removeBrackets the values become 200 and abc. Pairs without '=' are skipped, and a
        // repeated key keeps its last value. Only the first '=' splits a pair, so values may
        // contain '='.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // The length check keeps a lone quote character as it is instead of cutting it.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
