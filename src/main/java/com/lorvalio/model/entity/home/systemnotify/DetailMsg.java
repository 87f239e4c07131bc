/*
 * Holds one system notice as a list of text lines; the list is null, not empty, when absent.
 */
package com.lorvalio.model.entity.home.systemnotify;

import java.io.Serializable;
import java.util.List;

/**
 * 系统通知的一条, msgList 为通知文本
 */
public class DetailMsg implements Serializable {
    private List<String> msgList;

    public List<String> getMsgList() {
        return msgList;
    }
}
