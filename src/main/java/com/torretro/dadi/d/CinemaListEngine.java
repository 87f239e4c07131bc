/*
 * Posts cinema/list for one city id, alongside the session fields ClientUtil adds.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Loads the cinemas of a city (answer: data[].cinema). */
public abstract class CinemaListEngine extends BaseEngine {
    public void execute(String cityId) {
        request("cinema/list", "cityid", cityId);
    }
}
