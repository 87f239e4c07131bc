/*
 * Posts card/rechargegrade with a session id, separate from the session uid and token.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Loads the recharge amounts (answer: rechargegrade[]). */
public abstract class RechargeGradeEngine extends BaseEngine {
    public void execute(String sessionId) {
        request("card/rechargegrade", "sessionid", sessionId);
    }
}
