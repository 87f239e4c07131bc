/*
 * Posts order/favor/cancel with the order, activity id and type, the seats sent as one field
 * holding their Gson JSON array.
 */
package com.torretro.dadi.d;

import com.google.gson.Gson;
import com.torretro.dadi.core.BaseEngine;
import com.torretro.dadi.model.OrderSeatBean;

import java.util.List;

/** Takes a favour activity (its id and type) off an order's seats. */
public abstract class CancelFavorsRequest extends BaseEngine {
    public void execute(String orderId, String activityId, String activityType, List<OrderSeatBean> seats) {
        request("order/favor/cancel", "orderid", orderId, "favoractivityid", activityId, "favortype", activityType, "seatlist", new Gson().toJson(seats));
    }
}
