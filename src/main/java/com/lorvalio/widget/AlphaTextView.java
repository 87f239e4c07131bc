/*
 * A TextView that reads one alpha attribute from XML when it is built and applies it to all of its
 * text colors.
 */
package com.lorvalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorvalio.R;

public class AlphaTextView extends TextView {

    public AlphaTextView(Context context){
        this(context,null);
    }

    public AlphaTextView(Context context, AttributeSet attrs){
        this(context, attrs,0);
    }

    public AlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = null;

        try {
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AlphaTextView, 0, 0);
            // The first styled value is read as a fraction from 0 to 1, with 1.0 (opaque) as the
            // default. It is scaled to 0–255 and clamped, so 0.5 gives 127 because the cast drops
            // the .5.
            int alpha = Math.min(255, Math.max(0, (int)(typedArray.getFloat(0, 1.0f) * 255.0F)));
            setTextColor(getTextColors().withAlpha(alpha));

        } catch(Exception exc) {
            // Any failure while reading is printed and ignored, and the text colors keep their
            // previous alpha.
            exc.printStackTrace();
        } finally {
            if(typedArray != null){
                typedArray.recycle();
            }
        }
    }
}
