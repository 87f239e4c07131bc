/*
 * A Dialog whose content is built in code: a dark rounded box with an optional spinner above a
 * message. The protected constructor takes withProgress so subclasses choose whether the spinner
 * appears, while getInstance always includes it. Whether back cancels comes from the arguments;
 * touches outside never cancel.
 */
package com.lorvalio.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Rounded dark "loading" box with a spinner and a message; stays until cancelled. */
public class RoundProgressDialog extends Dialog {
    /**
     * Shared with subclasses; RoundToastDialog posts its auto-close on this view.
     */
    protected final TextView tvMessage;

    protected RoundProgressDialog(Context context, CharSequence message, boolean cancelable,
                                  DialogInterface.OnCancelListener cancelListener, boolean withProgress) {
        super(context);
        // Must run before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // A 110 dp minimum keeps short messages from producing a tiny box.
        box.setMinimumWidth((int) (110 * dp));
        box.setPadding((int) (18 * dp), (int) (16 * dp), (int) (18 * dp), (int) (16 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(10 * dp);
        box.setBackground(bg);
        if (withProgress) box.addView(new ProgressBar(context));
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setTextSize(14);
        tvMessage.setGravity(Gravity.CENTER);
        // The gap above the message exists only when the spinner is above it.
        tvMessage.setPadding(0, withProgress ? (int) (8 * dp) : 0, 0, 0);
        box.addView(tvMessage);
        setContentView(box);
        Window window = getWindow();
        // A transparent window background leaves only the rounded box visible, not the dialog's
        // default frame.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Called once the views exist, since it writes to tvMessage.
        setMessage(message);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        // With a null listener, cancelling runs nothing extra.
        if (cancelListener != null) setOnCancelListener(cancelListener);
    }

    public static RoundProgressDialog getInstance(Context context, CharSequence message, boolean cancelable,
                                                  DialogInterface.OnCancelListener cancelListener) {
        return new RoundProgressDialog(context, message, cancelable, cancelListener, true);
    }

    public void setMessage(CharSequence message) {
        tvMessage.setText(message);
        // Null or empty text hides the label, so a spinner-only box has no blank line.
        tvMessage.setVisibility(message == null || message.length() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
