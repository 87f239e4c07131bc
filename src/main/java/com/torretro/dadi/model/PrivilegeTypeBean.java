/*
 * Holds one privilege entry with an id, name, card number, info text and two flags, clickable and
 * isChoose. The only constructor sets all six, since there is no no-argument constructor.
 */
package com.torretro.dadi.model;

/**
 *	系统优惠类
 */
public class PrivilegeTypeBean {
	
	/**
	 * The four int constants take the distinct values 1 to 4, but nothing in this class checks
	 * that id equals one of them.
	 */
	public static final int PRIVILEGE_U = 1;
	public static final int PRIVILEGE_CZK = 2;
	public static final int PRIVILEGE_EMPTY = 3;
	public static final int PRIVILEGE_HXM = 4;
	

	private int id;
	private String name;
	private String cardno;
	private String privilegeInfo;
	
	private boolean clickable;
	private boolean isChoose;
	
	public PrivilegeTypeBean(int id, String name, String cardno,
			String privilegeInfo, boolean clickable, boolean isChoose) {
		this.id = id;
		this.name = name;
		this.cardno = cardno;
		this.privilegeInfo = privilegeInfo;
		this.clickable = clickable;
		this.isChoose = isChoose;
	}

	public String getCardno() {
		return cardno;
	}

	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	public String getPrivilegeInfo() {
		return privilegeInfo;
	}

	public void setPrivilegeInfo(String privilegeInfo) {
		this.privilegeInfo = privilegeInfo;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isClickable() {
		return clickable;
	}
	public void setClickable(boolean clickable) {
		this.clickable = clickable;
	}
	/**
	 * The boolean field isChoose is exposed as a bean property named choose through isChoose() and
	 * setChoose(), not as isIsChoose.
	 */
	public boolean isChoose() {
		return isChoose;
	}
	public void setChoose(boolean isChoose) {
		this.isChoose = isChoose;
	}
}
