/*
 * Posts order/refund for one order id under the orderid key.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Refunds a paid order and frees its seats. */
public abstract class RefundOrderEngine extends BaseEngine {
    public void execute(String orderId) {
        request("order/refund", "orderid", orderId);
    }
}
