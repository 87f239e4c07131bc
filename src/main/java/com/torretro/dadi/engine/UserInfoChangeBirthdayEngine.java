/*
 * Uses the shared user/change call, naming the field birthday and passing the date string
 * unchanged as value.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Changes the user's birthday. */
public abstract class UserInfoChangeBirthdayEngine extends BaseEngine {
    public void execute(String uid, String birthday) {
        request("user/change", "uid", uid, "field", "birthday", "value", birthday);
    }
}
