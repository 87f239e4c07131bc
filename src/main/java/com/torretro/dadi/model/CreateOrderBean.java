/*
 * Pairs an order with the cinema it belongs to; both references start null and are set
 * independently, so either may be missing.
 */
package com.torretro.dadi.model;

import java.io.Serializable;

/**
 * An order with its cinema, as the order engines answer it.
 */
public class CreateOrderBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private OrderBean order;
	private CinemaBean cinemainfo;

	public OrderBean getOrder() {
		return order;
	}

	public void setOrder(OrderBean order) {
		this.order = order;
	}

	public CinemaBean getCinemainfo() {
		return cinemainfo;
	}

	public void setCinemainfo(CinemaBean cinemainfo) {
		this.cinemainfo = cinemainfo;
	}
}
