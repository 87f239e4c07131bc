/*
 * Takes the same three arguments as UseDiscountCardEngine but uses the path card/usedebt, so only
 * the path tells the two apart.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Applies the stored-value card to an order (answer: latestprice); the older OrderActivity sends it. */
public abstract class UseDebtCardEngine extends BaseEngine {
    public void execute(String orderId, String cardNo, String password) {
        request("card/usedebt", "orderid", orderId, "cardno", cardNo, "password", password);
    }
}
