/*
 * Extends ClearableEditText with one replaceable listener that receives every TextWatcher
 * callback. The watcher is registered once in the constructor and forwards calls only while a
 * listener is set.
 */
package com.lorvalio.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/** Search box with a delete icon (see ClearableEditText) that forwards its text changes to one listener. */
public class DelEditText extends ClearableEditText {
    public interface DelEditTextChangedListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    /**
     * Null until set; setting it again replaces the previous listener, and setting null stops the
     * forwarding.
     */
    private DelEditTextChangedListener delListener;

    public DelEditText(Context context) {
        this(context, null);
    }

    public DelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered after the super constructor returns, so text the layout applies during
        // construction is not forwarded.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (delListener != null) delListener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (delListener != null) delListener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (delListener != null) delListener.afterTextChanged(s);
            }
        });
    }

    public void setDelEditTextChangedListener(DelEditTextChangedListener listener) {
        delListener = listener;
    }
}
