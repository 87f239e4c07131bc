/*
 * RatingBar subclass whose only change is in the XML constructor.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** Display-only rating bar of the film detail item. */
public class MyRatingBar extends AppCompatRatingBar {
    public MyRatingBar(Context context) { super(context); }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indicator mode ignores touches. Only this constructor sets it, so a bar made with the
        // one-argument constructor stays editable.
        setIsIndicator(true);
    }
}
