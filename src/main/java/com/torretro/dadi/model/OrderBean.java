/*
 * Carries one order's identifiers, cinema and show, seat list, price breakdown, payment and pickup
 * data, and state as a flat mutable bean. Apart from toString, every method is a direct get or
 * set, so no field is derived from another. For example, totalprice is not computed from the
 * ticket, product, service or booking amounts and must be set separately. The class is
 * Serializable, so show and each element of seatlist are written with it, and their types must be
 * Serializable whenever they are non-null.
 */
package com.torretro.dadi.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderBean implements Serializable {
	/**
	 * Fixed serial version; changing it breaks reading OrderBean streams written before the
	 * change.
	 */
	private static final long serialVersionUID = 1L;
	private String oid;
	private String snid;
	/**
	 * posbookingid and tempposbookingid are separate fields, and nothing here copies one into the
	 * other.
	 */
	private String posbookingid;
	private String tempposbookingid;
	private String cinemaid;
	private String cinemaname;
	private String sctionid;
	/**
	 * The show type is nested inside FilmShowBean. This field holds the same reference passed to
	 * setShow, not a copy.
	 */
	private FilmShowBean.Show show;
	private ArrayList<OrderSeatBean> seatlist;
	/**
	 * Price and fee fields are int, so amounts must fit the 32-bit signed range, and none of them
	 * can hold a fractional value.
	 */
	private int totalprice;
	private String ticketpricetype;
	private int ticketprice;
	private int ticketdisprice;
	private int productprice;
	private int productdisprice;
	private int serviceprice;
	private int productflag;
	private String tickettype;
	private String soldsystem;
	private int paymenttype;
	/**
	 * locktime and createtime are int, whereas OrderListBean stores its createtime as a long, so
	 * copying from there into this bean needs an explicit narrowing cast.
	 */
	private int locktime;
	private String uid;
	private String mobile;
	private int createtime;
	private int bookingfee;
	private String bookingfeetype;
	private String pickupticketcode;
	/**
	 * Both pickup flag lists are ArrayList<Integer>. Elements can be null, and unboxing a null
	 * element to int throws NullPointerException.
	 */
	private ArrayList<Integer> pickupticketflag;
	private ArrayList<Integer> pickupproductflag;
	/**
	 * paystate, isrefund and orderstate are ints here but Strings in OrderListBean, so mapping one
	 * bean to the other needs a conversion such as Integer.parseInt, which throws
	 * NumberFormatException on non-numeric text.
	 */
	private int paystate;
	private int isrefund;
	private int orderstate;
	private String ordersrc;
	/**
	 * orderstatestring is stored independently of orderstate; setting one never updates the other.
	 */
	private String orderstatestring;

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String getSnid() {
		return snid;
	}

	public void setSnid(String snid) {
		this.snid = snid;
	}

	public String getPosbookingid() {
		return posbookingid;
	}

	public void setPosbookingid(String posbookingid) {
		this.posbookingid = posbookingid;
	}

	public String getTempposbookingid() {
		return tempposbookingid;
	}

	public void setTempposbookingid(String tempposbookingid) {
		this.tempposbookingid = tempposbookingid;
	}

	public String getCinemaid() {
		return cinemaid;
	}

	public void setCinemaid(String cinemaid) {
		this.cinemaid = cinemaid;
	}

	public String getCinemaname() {
		return cinemaname;
	}

	public void setCinemaname(String cinemaname) {
		this.cinemaname = cinemaname;
	}

	public String getSctionid() {
		return sctionid;
	}

	public void setSctionid(String sctionid) {
		this.sctionid = sctionid;
	}

	public FilmShowBean.Show getShow() {
		return show;

	}

	public void setShow(FilmShowBean.Show show) {
		this.show = show;
	}

	/**
	 * Returns the stored list itself, so adding or removing seats through it changes this order.
	 */
	public ArrayList<OrderSeatBean> getSeatlist() {
		return seatlist;
	}

	public void setSeatlist(ArrayList<OrderSeatBean> seatlist) {
		this.seatlist = seatlist;
	}

	public int getTotalprice() {
		return totalprice;
	}

	public void setTotalprice(int totalprice) {
		this.totalprice = totalprice;
	}

	public String getTicketpricetype() {
		return ticketpricetype;
	}

	public void setTicketpricetype(String ticketpricetype) {
		this.ticketpricetype = ticketpricetype;
	}

	public int getTicketprice() {
		return ticketprice;
	}

	public void setTicketprice(int ticketprice) {
		this.ticketprice = ticketprice;
	}

	public int getTicketdisprice() {
		return ticketdisprice;
	}

	public void setTicketdisprice(int ticketdisprice) {
		this.ticketdisprice = ticketdisprice;
	}

	public int getProductprice() {
		return productprice;
	}

	public void setProductprice(int productprice) {
		this.productprice = productprice;
	}

	public int getProductdisprice() {
		return productdisprice;
	}

	public void setProductdisprice(int productdisprice) {
		this.productdisprice = productdisprice;
	}

	public int getServiceprice() {
		return serviceprice;
	}

	public void setServiceprice(int serviceprice) {
		this.serviceprice = serviceprice;
	}

	public int getProductflag() {
		return productflag;
	}

	public void setProductflag(int productflag) {
		this.productflag = productflag;
	}

	public String getTickettype() {
		return tickettype;
	}

	public void setTickettype(String tickettype) {
		this.tickettype = tickettype;
	}

	public String getSoldsystem() {
		return soldsystem;
	}

	public void setSoldsystem(String soldsystem) {
		this.soldsystem = soldsystem;
	}

	public int getPaymenttype() {
		return paymenttype;
	}

	public void setPaymenttype(int paymenttype) {
		this.paymenttype = paymenttype;
	}

	public int getLocktime() {
		return locktime;
	}

	public void setLocktime(int locktime) {
		this.locktime = locktime;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public int getCreatetime() {
		return createtime;
	}

	public void setCreatetime(int createtime) {
		this.createtime = createtime;
	}

	public int getBookingfee() {
		return bookingfee;
	}

	public void setBookingfee(int bookingfee) {
		this.bookingfee = bookingfee;
	}

	public String getBookingfeetype() {
		return bookingfeetype;
	}

	public void setBookingfeetype(String bookingfeetype) {
		this.bookingfeetype = bookingfeetype;
	}

	public String getPickupticketcode() {
		return pickupticketcode;
	}

	public void setPickupticketcode(String pickupticketcode) {
		this.pickupticketcode = pickupticketcode;
	}

	public ArrayList<Integer> getPickupticketflag() {
		return pickupticketflag;
	}

	public void setPickupticketflag(ArrayList<Integer> pickupticketflag) {
		this.pickupticketflag = pickupticketflag;
	}

	public ArrayList<Integer> getPickupproductflag() {
		return pickupproductflag;
	}

	public void setPickupproductflag(ArrayList<Integer> pickupproductflag) {
		this.pickupproductflag = pickupproductflag;
	}

	public int getPaystate() {
		return paystate;
	}

	public void setPaystate(int paystate) {
		this.paystate = paystate;
	}

	public int getIsrefund() {
		return isrefund;
	}

	public void setIsrefund(int isrefund) {
		this.isrefund = isrefund;
	}

	public int getOrderstate() {
		return orderstate;
	}

	public void setOrderstate(int orderstate) {
		this.orderstate = orderstate;
	}

	public String getOrdersrc() {
		return ordersrc;
	}

	public void setOrdersrc(String ordersrc) {
		this.ordersrc = ordersrc;
	}

	public String getOrderstatestring() {
		return orderstatestring;
	}

	public void setOrderstatestring(String orderstatestring) {
		this.orderstatestring = orderstatestring;
	}

	@Override
	public String toString() {
		// Concatenates every instance field except serialVersionUID, in declaration order. Null
		// fields print as "null", and show and seatlist print through their own toString.
		return "OrderBean [oid=" + oid + ", snid=" + snid + ", posbookingid="
				+ posbookingid + ", tempposbookingid=" + tempposbookingid
				+ ", cinemaid=" + cinemaid + ", cinemaname=" + cinemaname
				+ ", sctionid=" + sctionid + ", show=" + show + ", seatlist="
				+ seatlist + ", totalprice=" + totalprice + ", ticketpricetype="
				+ ticketpricetype + ", ticketprice=" + ticketprice
				+ ", ticketdisprice=" + ticketdisprice + ", productprice="
				+ productprice + ", productdisprice=" + productdisprice
				+ ", serviceprice=" + serviceprice + ", productflag="
				+ productflag + ", tickettype=" + tickettype + ", soldsystem="
				+ soldsystem + ", paymenttype=" + paymenttype + ", locktime="
				+ locktime + ", uid=" + uid + ", mobile=" + mobile
				+ ", createtime=" + createtime + ", bookingfee=" + bookingfee
				+ ", bookingfeetype=" + bookingfeetype + ", pickupticketcode="
				+ pickupticketcode + ", pickupticketflag=" + pickupticketflag
				+ ", pickupproductflag=" + pickupproductflag + ", paystate="
				+ paystate + ", isrefund=" + isrefund + ", orderstate="
				+ orderstate + ", ordersrc=" + ordersrc + ", orderstatestring="
				+ orderstatestring + "]";
	}

}
