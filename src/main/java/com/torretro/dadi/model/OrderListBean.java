/*
 * Holds one order as a summary row: identifiers, film name, poster and start time, price, lock
 * time and state fields, all as plain get and set pairs with no derived values. Several fields
 * overlap OrderBean but have other types: createtime is long here, and orderstate and paystate are
 * Strings. The class is Serializable with serialVersionUID 1, so when filmmainposter is set, that
 * ImageBean is serialized along with it.
 */
package com.torretro.dadi.model;

import java.io.Serializable;

public class OrderListBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * createtime and filmstarttime are longs returned exactly as set; no unit or time zone is
	 * applied here.
	 */
	private long createtime;
	private String filmid;
	private ImageBean filmmainposter;
	private String filmname;
	private long filmstarttime;
	/**
	 * ispickedup is an int, not a boolean, so any int value is accepted.
	 */
	private int ispickedup;
	private int locktime;
	private String mobile;
	private String oid;
	/**
	 * orderStateNo, orderstate and orderstatestring are three independent Strings; setting one
	 * leaves the others unchanged.
	 */
	private String orderStateNo;
	private String ordersrc;
	private String orderstate;
	private String orderstatestring;
	private String paystate;
	private String pickupticketcode;
	private String showid;
	/**
	 * totalprice is an int, the same type as OrderBean's total, so it can be copied across without
	 * conversion.
	 */
	private int totalprice;
	private String uid;
	private String ordertype;
	
	public String getOrdertype() {
		return ordertype;
	}
	public void setOrdertype(String ordertype) {
		this.ordertype = ordertype;
	}
	public long getCreatetime() {
		return createtime;
	}
	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}
	public String getFilmid() {
		return filmid;
	}
	public void setFilmid(String filmid) {
		this.filmid = filmid;
	}
	public ImageBean getFilmmainposter() {
		return filmmainposter;
	}
	public void setFilmmainposter(ImageBean filmmainposter) {
		this.filmmainposter = filmmainposter;
	}
	public String getFilmname() {
		return filmname;
	}
	public void setFilmname(String filmname) {
		this.filmname = filmname;
	}
	public long getFilmstarttime() {
		return filmstarttime;
	}
	public void setFilmstarttime(long filmstarttime) {
		this.filmstarttime = filmstarttime;
	}
	public int getIspickedup() {
		return ispickedup;
	}
	public void setIspickedup(int ispickedup) {
		this.ispickedup = ispickedup;
	}
	public int getLocktime() {
		return locktime;
	}
	public void setLocktime(int locktime) {
		this.locktime = locktime;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getOid() {
		return oid;
	}
	public void setOid(String oid) {
		this.oid = oid;
	}
	public String getOrderStateNo() {
		return orderStateNo;
	}
	public void setOrderStateNo(String orderStateNo) {
		this.orderStateNo = orderStateNo;
	}
	public String getOrdersrc() {
		return ordersrc;
	}
	public void setOrdersrc(String ordersrc) {
		this.ordersrc = ordersrc;
	}
	public String getOrderstate() {
		return orderstate;
	}
	public void setOrderstate(String orderstate) {
		this.orderstate = orderstate;
	}
	public String getOrderstatestring() {
		return orderstatestring;
	}
	public void setOrderstatestring(String orderstatestring) {
		this.orderstatestring = orderstatestring;
	}
	public String getPaystate() {
		return paystate;
	}
	public void setPaystate(String paystate) {
		this.paystate = paystate;
	}
	public String getPickupticketcode() {
		return pickupticketcode;
	}
	public void setPickupticketcode(String pickupticketcode) {
		this.pickupticketcode = pickupticketcode;
	}
	public String getShowid() {
		return showid;
	}
	public void setShowid(String showid) {
		this.showid = showid;
	}
	public int getTotalprice() {
		return totalprice;
	}
	public void setTotalprice(int totalprice) {
		this.totalprice = totalprice;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	
}
