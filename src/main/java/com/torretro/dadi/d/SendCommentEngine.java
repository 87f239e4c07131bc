/*
 * Posts comment/send with the film id and the comment text, URL-encoded as UTF-8.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Posts the signed-in user's comment on a film. */
public abstract class SendCommentEngine extends BaseEngine {
    public void execute(String filmId, String content) {
        request("comment/send", "fid", filmId, "content", content);
    }
}
