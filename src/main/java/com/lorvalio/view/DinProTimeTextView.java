/*
 * Turns the view's current text into a fixed prefix, then rewrites the view as that prefix plus
 * the remaining minutes and seconds, measured against the wall clock. The tick reposts itself on
 * the view every second until time runs out or stop removes it.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * DIN Pro text view that counts down an order's payment window: setTimes(ms) shows the current
 * text followed by mm:ss, ticking every second; at zero it reads "已取消". stop() ends the count.
 */
public class DinProTimeTextView extends DinProTextView {
    private long endAt;
    private CharSequence prefix;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endAt - System.currentTimeMillis();
            if (left <= 0) {
                setText("已取消");
                return;
            }
            // Rounds up to whole seconds, so the display shows 00:01 until the end; for example,
            // 61,500 ms left gives 62 s, shown as 01:02.
            long s = (left + 999) / 1000;
            setText(String.format(Locale.CHINA, "%s %02d:%02d", prefix, s / 60, s % 60));
            postDelayed(this, 1000);
        }
    };

    public DinProTimeTextView(Context context) { super(context); }

    public DinProTimeTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setTimes(long millis) {
        // Cancels a running tick first, so two countdowns never post at once.
        stop();
        prefix = getText();
        endAt = System.currentTimeMillis() + millis;
        tick.run();
    }

    public void stop() {
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops the count, and nothing restarts it after reattaching until setTimes is
        // called again.
        stop();
        super.onDetachedFromWindow();
    }
}
