/*
 * Forwards order id and type unchanged as orderid and type under card/cancel; subclasses handle
 * the answer.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Releases a member card held for an order (answer: status); the older OrderActivity sends it, the type being M or D. */
public abstract class CancelCardEngine extends BaseEngine {
    public void execute(String orderId, String type) {
        request("card/cancel", "orderid", orderId, "type", type);
    }
}
