/*
 * Plain holder for one recharge choice: amount, item code and description text. money is in fen,
 * so 5000 means 50.00 yuan.
 */
package com.torretro.dadi.model;

/**
 * A recharge amount offered for the member card (money in fen).
 */
public class RechargeGradeBean {
	private int money;
	private String itemcode;
	private String description;

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public String getItemcode() {
		return itemcode;
	}

	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
