/*
 * Wraps one page of message-center messages; the list is null when absent, so check before
 * iterating.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * 消息分页结果
 */
public class DaDiMsgModelRecieve implements Serializable {
    private List<DaDiMsgModel> list;

    public List<DaDiMsgModel> getList() {
        return list;
    }
}
