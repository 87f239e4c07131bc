/*
 * Uses the shared user/change call with field mail; the address is not checked here.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Changes the user's e-mail. */
public abstract class UserInfoChangeMailEngine extends BaseEngine {
    public void execute(String uid, String mail) {
        request("user/change", "uid", uid, "field", "mail", "value", mail);
    }
}
