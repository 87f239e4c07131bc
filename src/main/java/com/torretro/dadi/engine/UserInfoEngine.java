/*
 * Sends the path user/info with no name/value pairs at all.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Loads the signed-in user (answer: user; status 13010 = not signed in). */
public abstract class UserInfoEngine extends BaseEngine {
    public void execute() {
        request("user/info");
    }
}
