/*
 * Posts order/cancel with the order id; a null id sends the action without it.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Cancels an unpaid order and frees its seats. */
public abstract class CancelOrderEngine extends BaseEngine {
    public void execute(String orderId) {
        request("order/cancel", "orderid", orderId);
    }
}
