/*
 * Base of the request engines: request sends an action with key/value pairs through
 * ClientUtil.post and passes the raw JSON answer to the subclass's onHandleComplete on the main
 * thread, while verifyResult and verifyStatus read the answer's status field.
 */
package com.torretro.dadi.core;

import org.json.JSONObject;

/**
 * Common part of the older version's request engines: each engine sends one action through
 * ClientUtil and hands the raw JSON answer to onHandleComplete. An answer carries "status"
 * (0 = success) and "msg"; verifyResult turns it into RESULT_SUCCEED or the message to show.
 */
public abstract class BaseEngine {
    /**
     * Returned by verifyResult only for status 0, so any other returned string is a message to
     * show.
     */
    public static final String RESULT_SUCCEED = "succeed";

    protected abstract void onHandleComplete(String result);

    protected void request(String action, Object... keyValues) {
        ClientUtil.post(action, keyValues, new ClientUtil.Callback() {
            @Override
            public void onResult(String json) {
                onHandleComplete(json);
            }
        });
    }

    protected String verifyResult(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            // A missing status reads as -1, so an answer without one counts as a failure.
            if (obj.optInt("status", -1) == 0) {
                return RESULT_SUCCEED;
            }
            String msg = obj.optString("msg");
            return msg.isEmpty() ? "请求失败" : msg;
        } catch (Exception e) {
            // Any parse failure, including a null or non-JSON answer, yields a fixed parse-error
            // message instead of throwing.
            return "数据解析失败";
        }
    }

    protected int verifyStatus(String json) {
        try {
            return new JSONObject(json).optInt("status", -1);
        } catch (Exception e) {
            return -1;
        }
    }
}
