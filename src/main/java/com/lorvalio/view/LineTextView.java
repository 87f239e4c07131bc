/*
 * AppCompatTextView whose paint gets the strike-through flag once, at construction.
 */
package com.lorvalio.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView with a line through its text, for the crossed-out original price. */
public class LineTextView extends AppCompatTextView {
    public LineTextView(Context context) {
        // Delegates so that views made in code also get the flags.
        this(context, null);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flags are OR-ed into the existing ones, so earlier paint settings survive;
        // anti-aliasing smooths the drawn line.
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
