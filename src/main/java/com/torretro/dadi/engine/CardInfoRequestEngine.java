/*
 * Sends card number and password as cardno and password under card/info, the same call
 * UserCardEngine makes.
 */
package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Loads the user's member card (answer: card; status 12116 = no card). */
public abstract class CardInfoRequestEngine extends BaseEngine {
    public void execute(String cardNo, String password) {
        request("card/info", "cardno", cardNo, "password", password);
    }
}
