/*
 * Posts comment/list with the film id under fid and a numeric offset into its comments.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Loads a page of film comments from offset (answer: data[]["1"]). */
public abstract class CommentListEngine extends BaseEngine {
    public void execute(String filmId, int offset) {
        request("comment/list", "fid", filmId, "offset", offset);
    }
}
