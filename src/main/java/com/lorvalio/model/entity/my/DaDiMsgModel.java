/*
 * Read-only message-center entry. It holds a jump strategy with its parameter, the evaluation
 * state for an order message, order ids, text, time, type and a read flag. None of it can be set
 * here.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

/**
 * 消息中心的消息
 */
public class DaDiMsgModel implements Serializable {
    /**
     * strategyId selects where a tap goes, and urlParameter carries its argument; both are needed
     * together.
     */
    private int strategyId;//跳转策略
    private String urlParameter;//跳转参数
    /**
     * In these int flags only 1 means yes, and a missing value reads as 0: not evaluated, not
     * open, unread.
     */
    private int appraiseStatus;//1 已评价
    private int appraiseOpenFlag;//1 评价已开放
    private String appraiseId;
    private String orderMasterId;
    private String orderMaterNo;
    private String title;
    private String content;
    /**
     * Time is kept as raw text.
     */
    private String createTime;
    private int msgType;
    private int readFlag;//1 已读

    public int getStrategyId() {
        return strategyId;
    }

    public String getUrlParameter() {
        return urlParameter;
    }

    public int getAppraiseStatus() {
        return appraiseStatus;
    }

    public int getAppraiseOpenFlag() {
        return appraiseOpenFlag;
    }

    public String getAppraiseId() {
        return appraiseId;
    }

    public String getOrderMasterId() {
        return orderMasterId;
    }

    public String getOrderMaterNo() {
        return orderMaterNo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getReadFlag() {
        return readFlag;
    }
}
