/*
 * Records a monotonic start time when created and logs it under the caller's tag.
 */
package com.lorvalio.utils;

import android.os.SystemClock;

/**
 * Marks the start of a timed piece of work in the log.
 */
public class TimeWatcher {
    /**
     * elapsedRealtime keeps counting through deep sleep and does not change when the wall clock is
     * changed.
     */
    private final long start = SystemClock.elapsedRealtime();

    public static TimeWatcher obtainAndStart(String tag) {
        TimeWatcher watcher = new TimeWatcher();
        Logger.d("TimeWatcher", tag + " start at " + watcher.start);
        return watcher;
    }
}
