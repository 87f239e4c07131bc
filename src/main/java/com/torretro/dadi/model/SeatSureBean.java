/*
 * Holds a chosen show's cinema, film, hall and time details, with the selected seat list and two
 * price totals, as plain get and set pairs. Its prices and times are longs, unlike OrderBean's int
 * prices, so copying into OrderBean needs a narrowing cast that silently truncates values outside
 * the int range. The class is Serializable with serialVersionUID 1, so each OrderSeatBean in
 * seatlist is serialized too.
 */
package com.torretro.dadi.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SeatSureBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String cinemaid;
	private String showid;
	private long totalprice;
	private long ticketdisprice;
	private String filmname;
	/**
	 * dimen is a String here, while FilmBean stores dimen as an int.
	 */
	private String dimen;
	private String cinemaname;
	private String hallname;
	/**
	 * starttime and endtime are set independently, and nothing checks that endtime comes after
	 * starttime.
	 */
	private long starttime;
	private long endtime;
	private ArrayList<OrderSeatBean> seatlist;
	public String getCinemaid() {
		return cinemaid;
	}
	public void setCinemaid(String cinemaid) {
		this.cinemaid = cinemaid;
	}
	public String getShowid() {
		return showid;
	}
	public void setShowid(String showid) {
		this.showid = showid;
	}
	public long getTotalprice() {
		return totalprice;
	}
	public void setTotalprice(long totalprice) {
		this.totalprice = totalprice;
	}
	public long getTicketdisprice() {
		return ticketdisprice;
	}
	public void setTicketdisprice(long ticketdisprice) {
		this.ticketdisprice = ticketdisprice;
	}
	public String getFilmname() {
		return filmname;
	}
	public void setFilmname(String filmname) {
		this.filmname = filmname;
	}
	
	public String getDimen() {
		return dimen;
	}
	public void setDimen(String dimen) {
		this.dimen = dimen;
	}
	public String getCinemaname() {
		return cinemaname;
	}
	public void setCinemaname(String cinemaname) {
		this.cinemaname = cinemaname;
	}
	public String getHallname() {
		return hallname;
	}
	public void setHallname(String hallname) {
		this.hallname = hallname;
	}
	public long getStarttime() {
		return starttime;
	}
	public void setStarttime(long starttime) {
		this.starttime = starttime;
	}
	public long getEndtime() {
		return endtime;
	}
	public void setEndtime(long endtime) {
		this.endtime = endtime;
	}
	public ArrayList<OrderSeatBean> getSeatlist() {
		return seatlist;
	}
	public void setSeatlist(ArrayList<OrderSeatBean> seatlist) {
		this.seatlist = seatlist;
	}
	
	
	
}
