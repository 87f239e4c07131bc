/*
 * Reports connectivity from the system's active network, and a null context answers false.
 */
package com.lorvalio.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks.
 */
public class NetUtil {
    /** True when the device has a connected network. */
    public static boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // With no active network the info is null, which gives false, and a network that is still
        // connecting also counts as unavailable.
        return info != null && info.isConnected();
    }
}
