/*
 * Chained builder of styled text that tracks the range of the piece appended last. Every styling
 * call puts a span over that range only, so the order append-then-style matters. A style call
 * before any append, or after appending null or "", targets a zero-length range.
 * SpannableStringBuilder rejects zero-length spans with the exclusive-exclusive flag and throws.
 */
package com.lorvalio.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import androidx.core.content.ContextCompat;

/**
 * Builder of styled text: append() adds a piece, and size / colorId / typeFace style the piece
 * appended last; build() gives the text.
 * e.g. new SpannedText(ctx, "¥").append("12").size(19).build()
 */
public class SpannedText {
    private final Context context;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Bounds of the piece appended last, with end exclusive. Every span call reuses them until the
     * next append.
     */
    private int start, end;

    public SpannedText(Context context) {
        this.context = context;
    }

    public SpannedText(Context context, CharSequence text) {
        this(context);
        append(text);
    }

    public SpannedText append(Object text) {
        start = builder.length();
        // Null becomes "", CharSequences keep their own spans, and anything else goes through
        // String.valueOf. For example, append(12) adds "12".
        builder.append(text == null ? "" : text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
        end = builder.length();
        return this;
    }

    /** Text size in sp. */
    public SpannedText size(float sp) {
        // Converts sp to pixels with scaledDensity and rounds the result. For example, 19 sp at a
        // scaledDensity of 3.0 gives a 57 px span.
        return span(new AbsoluteSizeSpan(Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity)));
    }

    public SpannedText colorId(int colorRes) {
        return span(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)));
    }

    /** A Typeface style such as Typeface.BOLD. */
    public SpannedText typeFace(int style) {
        return span(new StyleSpan(style));
    }

    public SpannedText typeFace(Typeface typeface) {
        // From API 28 the span carries the Typeface itself. Below that, only its bold or italic
        // style is kept and the font family is lost.
        return span(android.os.Build.VERSION.SDK_INT >= 28 ? new TypefaceSpan(typeface) : new StyleSpan(typeface.getStyle()));
    }

    public SpannableStringBuilder build() {
        // Returns the live builder rather than a snapshot, so later appends or styles on this
        // SpannedText also change text already returned.
        return builder;
    }

    private SpannedText span(Object span) {
        // Exclusive at both ends, so text appended later does not take on this style.
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
