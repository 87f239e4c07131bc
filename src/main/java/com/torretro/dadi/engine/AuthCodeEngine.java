/*
 * Passes mobile and type as alternating name/value arguments to the inherited request under the
 * path user/authcode.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Sends an SMS code: type 1 = register, 2 = reset password. */
public abstract class AuthCodeEngine extends BaseEngine {
    public void execute(String mobile, int type) {
        request("user/authcode", "mobile", mobile, "type", type);
    }
}
