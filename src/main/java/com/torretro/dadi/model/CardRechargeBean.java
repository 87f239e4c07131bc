/*
 * Serializable value holder for one card recharge order: identifiers, payment type, amount,
 * balance, timestamps and result state, with plain getters and setters. It has no OrmLite
 * annotations, so it is not stored in the local database and only travels in memory or through
 * serialization.
 */
package com.torretro.dadi.model;

import java.io.Serializable;

/**
 * 卡充值实体类
 */
public class CardRechargeBean implements Serializable {
	/**
	 * A fixed version id keeps serialized copies readable while the class changes in compatible
	 * ways.
	 */
	private static final long serialVersionUID = 1L;
	
	private String orderid;

	private String snid;

	private String uid;

	private String cardid;

	private String paymenttype;

	/**
	 * price is an int, while balance and both times are kept as strings, so any arithmetic or
	 * comparison on them needs parsing first.
	 */
	private int price;

	private String balance;

	private String rechargetime;

	private String paytime;

	/**
	 * State and error info are strings; this class sets no allowed values for them.
	 */
	private String rechargestate;

	private String rechargeerrorinfo;

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getSnid() {
		return snid;
	}

	public void setSnid(String snid) {
		this.snid = snid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getCardid() {
		return cardid;
	}

	public void setCardid(String cardid) {
		this.cardid = cardid;
	}

	public String getPaymenttype() {
		return paymenttype;
	}

	public void setPaymenttype(String paymenttype) {
		this.paymenttype = paymenttype;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getRechargetime() {
		return rechargetime;
	}

	public void setRechargetime(String rechargetime) {
		this.rechargetime = rechargetime;
	}

	public String getPaytime() {
		return paytime;
	}

	public void setPaytime(String paytime) {
		this.paytime = paytime;
	}

	public String getRechargestate() {
		return rechargestate;
	}

	public void setRechargestate(String rechargestate) {
		this.rechargestate = rechargestate;
	}

	public String getRechargeerrorinfo() {
		return rechargeerrorinfo;
	}

	public void setRechargeerrorinfo(String rechargeerrorinfo) {
		this.rechargeerrorinfo = rechargeerrorinfo;
	}

}
