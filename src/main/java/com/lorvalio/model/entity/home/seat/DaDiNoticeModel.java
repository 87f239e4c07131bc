/*
 * One notice on the seat page, with its display rule type and text. A missing type reads as 0,
 * which matches neither listed rule.
 */
package com.lorvalio.model.entity.home.seat;

import java.io.Serializable;

/**
 * 选座页公告; type 1 总是展示, 2 影片开映后展示
 */
public class DaDiNoticeModel implements Serializable {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
