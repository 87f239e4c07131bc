/*
 * show is overridden so every display schedules autoClose on the message view; showHome does the
 * same with a longer delay. The constructor passes false, so this box never has a spinner. onStop
 * removes the pending runnable, so a toast dismissed early is not cancelled later.
 */
package com.lorvalio.view;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Toast shown as a rounded dark box with a message. It closes itself after a moment through
 * cancel(), so the OnCancelListener given to getInstance runs then (or when the user cancels it).
 */
public class RoundToastDialog extends RoundProgressDialog {
    /**
     * Delays in ms: 2 s for show and 3 s for showHome.
     */
    private static final long SHOW_MS = 2000, SHOW_HOME_MS = 3000;
    /**
     * Uses cancel rather than dismiss so the cancel listener fires; it only acts while the dialog
     * is still showing.
     */
    private final Runnable autoClose = () -> {
        try {
            if (isShowing()) cancel();
        } catch (RuntimeException ignored) {
            // the activity's window is already gone
        }
    };

    private RoundToastDialog(Context context, CharSequence message, boolean cancelable,
                             DialogInterface.OnCancelListener cancelListener) {
        super(context, message, cancelable, cancelListener, false);
        // Dim amount 0 leaves the screen behind the toast undimmed.
        if (getWindow() != null) getWindow().setDimAmount(0f);
    }

    public static RoundToastDialog getInstance(Context context, CharSequence message, boolean cancelable,
                                               DialogInterface.OnCancelListener cancelListener) {
        return new RoundToastDialog(context, message, cancelable, cancelListener);
    }

    @Override
    public void show() {
        showFor(SHOW_MS);
    }

    /** The home screen's variant: the message stays a little longer. */
    public void showHome() {
        showFor(SHOW_HOME_MS);
    }

    private void showFor(long ms) {
        super.show();
        // Removing the pending runnable first means a repeated show restarts the timer instead of
        // stacking two closes.
        tvMessage.removeCallbacks(autoClose);
        tvMessage.postDelayed(autoClose, ms);
    }

    @Override
    protected void onStop() {
        tvMessage.removeCallbacks(autoClose);
        super.onStop();
    }
}
