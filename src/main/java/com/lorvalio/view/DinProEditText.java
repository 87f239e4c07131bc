/*
 * EditText in the DIN Pro Medium asset font, taken from DinProTextView's shared cache, so the file
 * is loaded once for both views.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** EditText in the DIN Pro Medium font, used for card and coupon numbers. */
public class DinProEditText extends AppCompatEditText {
    public DinProEditText(Context context) {
        this(context, null);
    }

    public DinProEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setTypeface(DinProTextView.font(context, "fonts/DINPro-Medium.ttf"));
    }
}
