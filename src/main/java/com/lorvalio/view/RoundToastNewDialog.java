/*
 * The same box as RoundProgressDialog.getInstance, spinner included, but created through its own
 * factory and without the screen dim; it never closes itself.
 */
package com.lorvalio.view;

import android.content.Context;
import android.content.DialogInterface;

/** Loading toast of the seat screen: the rounded box with spinner and message, dismissed by the caller. */
public class RoundToastNewDialog extends RoundProgressDialog {
    private RoundToastNewDialog(Context context, CharSequence message, boolean cancelable,
                                DialogInterface.OnCancelListener cancelListener) {
        super(context, message, cancelable, cancelListener, true);
        // Dim amount 0 keeps the screen behind fully visible while loading.
        if (getWindow() != null) getWindow().setDimAmount(0f);
    }

    public static RoundToastNewDialog getInstance(Context context, CharSequence message, boolean cancelable,
                                                  DialogInterface.OnCancelListener cancelListener) {
        return new RoundToastNewDialog(context, message, cancelable, cancelListener);
    }
}
