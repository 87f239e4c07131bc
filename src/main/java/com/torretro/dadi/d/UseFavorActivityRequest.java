/*
 * Posts order/favor/use with the order, activity id and type, the seats serialized by Gson into
 * one JSON array field, mirroring CancelFavorsRequest.
 */
package com.torretro.dadi.d;

import com.google.gson.Gson;
import com.torretro.dadi.core.BaseEngine;
import com.torretro.dadi.model.OrderSeatBean;

import java.util.List;

/** Puts a favour activity (its id and type) on an order's seats (answer: latestprice). */
public abstract class UseFavorActivityRequest extends BaseEngine {
    public void execute(String orderId, String activityId, String activityType, List<OrderSeatBean> seats) {
        request("order/favor/use", "orderid", orderId, "favoractivityid", activityId, "favortype", activityType, "seatlist", new Gson().toJson(seats));
    }
}
