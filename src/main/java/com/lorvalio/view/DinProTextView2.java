/*
 * TextView in the DIN Pro Bold asset font, fetched through DinProTextView's cache so the Bold file
 * is read once and shared.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView in the DIN Pro Bold font (assets fonts/DINPro-Bold.ttf), used for session times and prices. */
public class DinProTextView2 extends AppCompatTextView {
    public DinProTextView2(Context context) {
        this(context, null);
    }

    public DinProTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(DinProTextView.font(context, "fonts/DINPro-Bold.ttf"));
    }
}
