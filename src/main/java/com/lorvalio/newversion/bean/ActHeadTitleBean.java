/*
 * Serializable filter tag with a title, an id and a checked flag; only checked can be changed
 * through this class.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

/**
 * 活动筛选标签
 */
public class ActHeadTitleBean implements Serializable {
    private String title;
    private String normalId;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public String getNormalId() {
        return normalId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
