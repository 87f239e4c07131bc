/*
 * Posts cinema/detail for one cinema id; the subclass parses the answer in onHandleComplete.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Loads a cinema's detail (answer: halls and their photos, seats, cinema, bus, parking and offer texts). */
public abstract class CinemaDetailEngine extends BaseEngine {
    public void execute(String cinemaId) {
        request("cinema/detail", "cinemaid", cinemaId);
    }
}
