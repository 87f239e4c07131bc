/*
 * Sends the same card/info request, with cardno and password, that CardInfoRequestEngine sends.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Loads the signed-in user's member card for the mine tab (answer: card). */
public abstract class UserCardEngine extends BaseEngine {
    public void execute(String cardNo, String password) {
        request("card/info", "cardno", cardNo, "password", password);
    }
}
