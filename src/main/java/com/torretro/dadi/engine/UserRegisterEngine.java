/*
 * Sends mobile, password and authcode under user/register; the code is the one AuthCodeEngine
 * requests with type 1.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Registers a user with an SMS code. */
public abstract class UserRegisterEngine extends BaseEngine {
    public void execute(String mobile, String password, String authCode) {
        request("user/register", "mobile", mobile, "password", password, "authcode", authCode);
    }
}
