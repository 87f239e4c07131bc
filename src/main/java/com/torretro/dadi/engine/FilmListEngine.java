/*
 * Reads the selected cinema at call time; with none stored, cinemaid is sent as an empty string
 * beside the given cityid.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.model.CinemaBean;

/** Loads the films of the chosen cinema in a city (answer: data[] of films, showing and coming). */
public abstract class FilmListEngine extends BaseEngine {
    public void execute(String cityId) {
        CinemaBean cinema = UserManager.getInstance().getCinema();
        request("film/list", "cityid", cityId, "cinemaid", cinema == null ? "" : cinema.getCid());
    }
}
