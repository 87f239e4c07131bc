/*
 * Uses the shared user/change call with field nick and the nickname as value.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Changes the user's nickname. */
public abstract class UserInfoChangeNickEngine extends BaseEngine {
    public void execute(String uid, String nick) {
        request("user/change", "uid", uid, "field", "nick", "value", nick);
    }
}
