/*
 * Read-only activity label for a film or showing. It holds a title and two type/argument pairs
 * that say where a tap leads. There are no setters, so every field stays at its default (null or
 * 0) unless filled from outside.
 */
package com.lorvalio.model.entity.home;

import java.io.Serializable;

/**
 * 影片/场次的活动标签
 * jumpType / disType : 1 场次页, 2 网页, 3 ..., 12 开卡介绍页; jumpArg / disVal 为跳转参数
 */
public class DaDiActivityLabelModel implements Serializable {
    private String title;
    /**
     * 0 is the int default and is not one of the listed jump types, so an absent value names no
     * known target.
     */
    private int jumpType;
    private String jumpArg;
    private int disType;
    private String disVal;

    public String getTitle() {
        return title;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpArg() {
        return jumpArg;
    }

    public int getDisType() {
        return disType;
    }

    public String getDisVal() {
        return disVal;
    }
}
