/*
 * Mutable card record filled through setters, with no logic of its own. subtypeid is a String, so
 * compare it with equals("1"), not numerically.
 */
package com.torretro.dadi.model;

import java.io.Serializable;

/**
 * 会员卡: subtypeid "1" stored-value card, "6" U card, "7" member card; balance in yuan.
 */
public class CardBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String cardno;
	private int type;
	private String subtypeid;
	/**
	 * Boxed Double, so it can be null, unlike type and points, which read 0 when never set.
	 */
	private Double balance;
	private String memberlevel;
	private int points;
	/**
	 * Kept next to cardno on the card object; the card engines take exactly this pair.
	 */
	private String password;

	public String getCardno() {
		return cardno;
	}

	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getSubtypeid() {
		return subtypeid;
	}

	public void setSubtypeid(String subtypeid) {
		this.subtypeid = subtypeid;
	}

	public Double getBalance() {
		return balance;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public String getMemberlevel() {
		return memberlevel;
	}

	public void setMemberlevel(String memberlevel) {
		this.memberlevel = memberlevel;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
