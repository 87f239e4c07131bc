/*
 * Holds a group header's id and display name as two mutable strings. Either one stays null until
 * its setter is called.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

/**
 * 卖品列表的分组 (分组头); GoodsBean 继承它以记录所属分组
 */
public class GoodsGroup implements Serializable {
    private String groupId;
    private String groupName;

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
}
