/*
 * Plain serializable holder for one shop menu category, with no logic beyond getters and setters.
 */
package com.lorvalio.newversion.adapter.shopadapter;

import java.io.Serializable;

/**
 * One goods category of the shop's left menu: group id/name, number of goods, icon, selected flag.
 */
public class CateData implements Serializable {
    private String groupId;
    private String groupName;
    private int groupSize;
    private int iconId;
    /**
     * Set only through setSelect; nothing here keeps just one category selected.
     */
    private boolean select;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupSize() {
        return groupSize;
    }

    public void setGroupSize(int groupSize) {
        this.groupSize = groupSize;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
