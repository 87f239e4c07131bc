/*
 * Ticks on a main-thread Handler toward a stop time taken from elapsedRealtime, so changes to the
 * wall clock do not shift it. start fixes the stop time and posts the first tick. Each tick then
 * either calls onFinish or calls onTick and posts itself again. cancel and start both remove
 * pending ticks, so only one loop runs at a time.
 */
package com.lorvalio.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread whose length and tick interval can be changed and that can be
 * started again after cancel or finish.
 */
public abstract class CountDownTimerUtil {
    private long millisInFuture;
    private long countdownInterval;
    private long stopTime;
    private boolean cancelled;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            synchronized (CountDownTimerUtil.this) {
                if (cancelled) {
                    return;
                }
                long left = stopTime - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    onFinish();
                    return;
                }
                long start = SystemClock.elapsedRealtime();
                onTick(left);
                // The wait is the shorter of the time left and the interval, minus what onTick
                // took: with 2500 ms left, a 1000 ms interval and a 30 ms onTick, the next tick
                // comes 970 ms later.
                long delay = Math.min(left, countdownInterval) - (SystemClock.elapsedRealtime() - start);
                handler.postDelayed(this, Math.max(0, delay));
            }
        }
    };

    public CountDownTimerUtil(long millisInFuture, long countdownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countdownInterval;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setCountdownInterval(long countdownInterval) {
        this.countdownInterval = countdownInterval;
    }

    public synchronized final void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public synchronized final CountDownTimerUtil start() {
        handler.removeCallbacks(tick);
        cancelled = false;
        // A zero or negative length calls onFinish at once, on the calling thread, without any
        // tick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
