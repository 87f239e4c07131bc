/*
 * Passes the offset as an int under order/list, so paging depends entirely on the offset the
 * caller passes.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Loads the user's orders from offset (answer: data[]; status 13010 = not signed in). */
public abstract class OrderListEngine extends BaseEngine {
    public void execute(int offset) {
        request("order/list", "offset", offset);
    }
}
