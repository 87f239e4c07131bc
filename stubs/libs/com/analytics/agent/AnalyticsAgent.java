// Stand-in for the vendor AnalyticsAgent SDK (com.analytics.agent, no registry serves it). It sends
// nothing: it times each resumed screen and writes the page name and visible time to the log.
package com.analytics.agent;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class AnalyticsAgent {
    private static String page;
    private static long resumedAt;

    public static synchronized void onResume(Context context) {
        page = context.getClass().getName();
        resumedAt = SystemClock.elapsedRealtime();
    }

    public static synchronized void onPause(Context context) {
        if (context.getClass().getName().equals(page)) {
            Log.d("AnalyticsAgent", page + " visible " + (SystemClock.elapsedRealtime() - resumedAt) + " ms");
            page = null;
        }
    }
}
