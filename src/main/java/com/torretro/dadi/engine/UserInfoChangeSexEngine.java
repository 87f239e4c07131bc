/*
 * Uses the shared user/change call with field sex, sending the value as an int rather than a
 * string.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Changes the user's sex (1 man, 2 woman). */
public abstract class UserInfoChangeSexEngine extends BaseEngine {
    public void execute(String uid, int sex) {
        request("user/change", "uid", uid, "field", "sex", "value", sex);
    }
}
