/*
 * Posts film/operatestate with the film id and a token under usertoken, besides the session token.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Reads the user's like/dislike state of a film (answer: score[]). */
public abstract class OperateStateEngine extends BaseEngine {
    public void execute(String filmId, String token) {
        request("film/operatestate", "fid", filmId, "usertoken", token);
    }
}
