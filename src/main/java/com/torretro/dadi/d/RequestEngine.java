/*
 * Posts user/changepassword with the old and new password; the login flag goes as the text true or
 * false.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Changes the login password (login = true) or the card's pay password (login = false; the first argument is the card number). */
public abstract class RequestEngine extends BaseEngine {
    public void execute(String oldPassword, String newPassword, boolean login) {
        request("user/changepassword", "oldpassword", oldPassword, "newpassword", newPassword, "login", login);
    }
}
