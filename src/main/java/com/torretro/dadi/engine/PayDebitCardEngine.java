/*
 * Sends all four values as orderid, cardno, password and userid under pay/card, with no checks of
 * its own.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Pays an order from the member card's balance. */
public abstract class PayDebitCardEngine extends BaseEngine {
    public void execute(String orderId, String cardNo, String password, String userId) {
        request("pay/card", "orderid", orderId, "cardno", cardNo, "password", password, "userid", userId);
    }
}
