/*
 * Posts card/recharge with card id, money, session id and item code, all passed through as given
 * strings.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Creates a member-card recharge order (answer: cardrecharge). */
public abstract class CardRechargeEngine extends BaseEngine {
    public void execute(String cardId, String money, String sessionId, String itemCode) {
        request("card/recharge", "cardid", cardId, "money", money, "sessionid", sessionId, "itemcode", itemCode);
    }
}
