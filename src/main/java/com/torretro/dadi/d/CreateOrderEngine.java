/*
 * Posts order/create with cinema, show and mobile, the seats serialized by Gson into one JSON
 * array field; the answer's status code can be read with verifyStatus.
 */
package com.torretro.dadi.d;

import com.google.gson.Gson;
import com.torretro.dadi.model.OrderSeatBean;

import java.util.ArrayList;
import com.torretro.dadi.core.BaseEngine;

/** Locks seats of a show into a new order (answer: order; status 11001 = an unpaid order exists, 11002 = show closed). */
public abstract class CreateOrderEngine extends BaseEngine {
    public void execute(String cinemaId, String showId, ArrayList<OrderSeatBean> seats, String mobile) {
        request("order/create", "cinemaid", cinemaId, "showid", showId, "seatlist", new Gson().toJson(seats), "mobile", mobile);
    }
}
