/*
 * Posts pay/alipay/web with the mobile, order id and amount; the answer reaches the subclass's
 * onHandleComplete.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Asks for the Alipay web pay page of an order (answer: alipayurl). */
public abstract class AlipayWebEngine extends BaseEngine {
    public void executePay(String mobile, String orderId, int amount) {
        request("pay/alipay/web", "mobile", mobile, "orderid", orderId, "amount", amount);
    }
}
