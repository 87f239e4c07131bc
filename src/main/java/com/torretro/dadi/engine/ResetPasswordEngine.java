/*
 * Sends mobile, authcode and the caller's hash as password under user/resetpassword; no hashing
 * happens here.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Resets the login password with an SMS code. */
public abstract class ResetPasswordEngine extends BaseEngine {
    public void execute(String mobile, String authCode, String passwordHash) {
        request("user/resetpassword", "mobile", mobile, "authcode", authCode, "password", passwordHash);
    }
}
