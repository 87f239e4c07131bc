/*
 * Posts pay/alipay/app with the mobile, order id and amount, the int amount sent as decimal text.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Asks for the Alipay app pay string of an order (answer: alipayurl). */
public abstract class AlipayAppEngine extends BaseEngine {
    public void executePay(String mobile, String orderId, int amount) {
        request("pay/alipay/app", "mobile", mobile, "orderid", orderId, "amount", amount);
    }
}
