/*
 * Posts cinema/nearest with longitude and latitude; a null coordinate leaves its key out.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Finds the cinema nearest to a position (answer: cinema). */
public abstract class NearestCinemaEngine extends BaseEngine {
    public void execute(Double lng, Double lat) {
        request("cinema/nearest", "lng", lng, "lat", lat);
    }
}
