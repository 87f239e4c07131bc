/*
 * Same three arguments as UseDebtCardEngine, sent under card/usediscount instead of card/usedebt.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Applies the discount card to an order (answer: latestprice); the older OrderActivity sends it. */
public abstract class UseDiscountCardEngine extends BaseEngine {
    public void execute(String orderId, String cardNo, String password) {
        request("card/usediscount", "orderid", orderId, "cardno", cardNo, "password", password);
    }
}
