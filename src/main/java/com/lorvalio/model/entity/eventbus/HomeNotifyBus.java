/*
 * Immutable event carrying a notification as raw JSON text for the receiver to parse.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 首页系统通知, msg 为通知的 JSON 文本 (DaDiNotify)
 */
public class HomeNotifyBus {
    private final String msg;

    public HomeNotifyBus(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
