/*
 * Lazily created singleton that reads the screen height in pixels from the display metrics each
 * time it is asked.
 */
package com.lorvalio.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public class ScreenSizeUtils {
    private static ScreenSizeUtils mInstance;
    private final Context context;

    private ScreenSizeUtils(Context context) {
        // Keeps the application context, so an activity passed to the first getInstance is not
        // held.
        this.context = context.getApplicationContext();
    }

    public static ScreenSizeUtils getInstance(Context context) {
        if (mInstance == null) {
            // Only the first caller's context is used; contexts passed to later calls are ignored.
            mInstance = new ScreenSizeUtils(context);
        }
        return mInstance;
    }

    public int getScreenHeight() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
