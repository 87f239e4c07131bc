/*
 * Sends only the uid under user/ossinfo; MineActivity's subclass parses the five grant fields from
 * the reply.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Asks for the avatar upload grant (answer: accessId, bucketId, canonicalStr, endPoint, signature). */
public abstract class OssUploadInfoEngine extends BaseEngine {
    public void execute(String uid) {
        request("user/ossinfo", "uid", uid);
    }
}
