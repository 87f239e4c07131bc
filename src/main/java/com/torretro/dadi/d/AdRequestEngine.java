/*
 * Posts the ad/list action with the cinema, city, type and position; type and position go as their
 * decimal text.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Loads the ad list for a cinema and city (answer: data[] with photo, title, url). */
public abstract class AdRequestEngine extends BaseEngine {
    public void execute(String cinemaId, String cityId, int type, int position) {
        request("ad/list", "cinemaid", cinemaId, "cityid", cityId, "type", type, "position", position);
    }
}
