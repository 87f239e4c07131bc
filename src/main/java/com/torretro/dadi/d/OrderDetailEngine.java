/*
 * Posts order/detail for one order id under the orderid key.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Loads an order (answer: order, cinemainfo). */
public abstract class OrderDetailEngine extends BaseEngine {
    public void execute(String orderId) {
        request("order/detail", "orderid", orderId);
    }
}
