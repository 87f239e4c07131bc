/*
 * Posts film/detail for one film id under the fid key.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Loads a film's detail (answer: film, poster, still, video). */
public abstract class FilmDetailEngine extends BaseEngine {
    public void execute(String filmId) {
        request("film/detail", "fid", filmId);
    }
}
