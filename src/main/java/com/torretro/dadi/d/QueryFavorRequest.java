/*
 * Posts order/favor/list for one show id under the showid key.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Loads the favour activities of a show (answer: data[] of activities). */
public abstract class QueryFavorRequest extends BaseEngine {
    public void execute(String showId) {
        request("order/favor/list", "showid", showId);
    }
}
