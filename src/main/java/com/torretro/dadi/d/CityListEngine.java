/*
 * Posts city/list with only the session fields ClientUtil adds.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Loads the cities (answer: data[].city). */
public abstract class CityListEngine extends BaseEngine {
    public void execute() {
        request("city/list");
    }
}
