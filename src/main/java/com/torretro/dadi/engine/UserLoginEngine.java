/*
 * Sends mobile and password under user/login exactly as the caller gives them.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Signs in (answer: user). */
public abstract class UserLoginEngine extends BaseEngine {
    public void execute(String mobile, String password) {
        request("user/login", "mobile", mobile, "password", password);
    }
}
