/*
 * Three int codes for the home page layout state: expanded, collapsed, intermediate.
 */
package com.lorvalio.model.entity.home.feed;

/**
 * 首页 展开状态
 */
public class CollapsingToolbarLayoutStatus {

    public static final int EXPANDED = 1;
    public static final int COLLAPSED = 2;
    public static final int INTERNEDIATE = 3;
}
