/*
 * Serialises a user model with Gson and passes the resulting object to the Sensors profile API in
 * one call.
 */
package com.lorvalio.utils;

import com.lorvalio.utils.httputil.JsonParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Sensors user profile properties, taken from the user model's JSON fields.
 */
public class SensorsDataUtil {
    /** overwrite: replace existing values; otherwise only fill properties not yet set. */
    public static void trackUserProperties(Object user, boolean overwrite) {
        try {
            // A null user serialises to null, which JSONObject rejects, so nothing is sent; like
            // any other failure here, it is only printed.
            JSONObject props = new JSONObject(JsonParser.toJsonStr(user));
            if (overwrite) {
                SensorsDataAPI.sharedInstance().profileSet(props);
            } else {
                SensorsDataAPI.sharedInstance().profileSetOnce(props);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
