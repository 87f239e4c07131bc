/*
 * Serializable holder for one discount activity: an id, an integer type and check flag, promotion
 * text and a title, with getters and setters and no persistence mapping.
 */
package com.torretro.dadi.model;

import java.io.Serializable;

/**
 * 优惠活动实体类
 */
public class FavorActivityBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String favoractivityid;

	private int favortype;

	/**
	 * ischeck is an int flag rather than a boolean, and this class sets no allowed values for it.
	 */
	private int ischeck;

	private String promotion;

	private String title;

	public int getFavortype() {
		return favortype;
	}

	public void setFavortype(int favortype) {
		this.favortype = favortype;
	}

	public int getIscheck() {
		return ischeck;
	}

	public void setIscheck(int ischeck) {
		this.ischeck = ischeck;
	}

	public String getPromotion() {
		return promotion;
	}

	public void setPromotion(String promotion) {
		this.promotion = promotion;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getFavoractivityid() {
		return favoractivityid;
	}

	public void setFavoractivityid(String favoractivityid) {
		this.favoractivityid = favoractivityid;
	}

}
