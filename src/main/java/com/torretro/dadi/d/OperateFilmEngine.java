/*
 * Posts film/operate with the film id and an int action type sent as decimal text.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Likes (1), dislikes (2), or wants to see (4) / unwants (5) a film. */
public abstract class OperateFilmEngine extends BaseEngine {
    public void execute(String filmId, int type) {
        request("film/operate", "fid", filmId, "type", type);
    }
}
