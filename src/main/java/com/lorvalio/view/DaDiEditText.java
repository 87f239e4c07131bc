/*
 * EditText that forces a visible caret at construction, overriding any layout or style setting.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The app's multi-line input box (comments, user info); the caret stays visible while typing. */
public class DaDiEditText extends AppCompatEditText {
    public DaDiEditText(Context context) {
        // The one-argument constructor delegates here, so both construction paths show the caret.
        this(context, null);
    }

    public DaDiEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setCursorVisible(true);
    }
}
