/*
 * Read-only activity list item: every field is private and has only a getter, and its type decides
 * whether value or url is read for the target.
 */
package com.lorvalio.model.entity.action;

import java.io.Serializable;

/**
 * 活动列表项
 * type : 1 场次页(value 为影片), 2/3/4 网页(url), 5 卡商城, 6 网页(value)
 */
public class ActionModel implements Serializable {
    /**
     * Ids and both time fields are kept as long numbers, while the cover image, target value and
     * link are kept as strings.
     */
    private long id;
    private String name;
    private String title;
    private String describe;
    private String coverImg;
    /**
     * A plain int defaults to 0, which is none of the listed types.
     */
    private int type;
    private String value;
    private String url;
    private long startTime;
    private long endTime;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
