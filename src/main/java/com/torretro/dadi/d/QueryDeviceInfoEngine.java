/*
 * Posts device/query with only the session and device fields.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Reads this device's registration (answer: appdeviceinfo). */
public abstract class QueryDeviceInfoEngine extends BaseEngine {
    public void execute() {
        request("device/query");
    }
}
