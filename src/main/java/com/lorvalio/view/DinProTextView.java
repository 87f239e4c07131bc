/*
 * TextView set to an asset font. Each asset path is loaded once into a static cache that
 * DinProEditText, DinProTextView2 and DinProTimeTextView also use.
 */
package com.lorvalio.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.Map;

/** TextView in the DIN Pro Medium font (assets fonts/DINPro-Medium.ttf), used for numbers and prices. */
public class DinProTextView extends AppCompatTextView {
    /**
     * Keyed by asset path and never cleared; a plain HashMap with no locking.
     */
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    public DinProTextView(Context context) {
        this(context, null);
    }

    public DinProTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(font(context, "fonts/DINPro-Medium.ttf"));
    }

    /** The asset font, loaded once; the default font when the asset cannot be read. */
    static Typeface font(Context context, String asset) {
        Typeface typeface = FONTS.get(asset);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), asset);
            } catch (RuntimeException e) {
                // The fallback is cached too, so a missing asset is tried only once per process.
                typeface = Typeface.DEFAULT;
            }
            FONTS.put(asset, typeface);
        }
        return typeface;
    }
}
