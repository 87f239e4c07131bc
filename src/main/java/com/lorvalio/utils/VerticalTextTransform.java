/*
 * A span that keeps the normal horizontal width of its text in the line but draws that text
 * rotated 90 degrees counterclockwise.
 */
package com.lorvalio.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

/**
 * Description ： 文字旋转方向
 */

public class VerticalTextTransform extends ReplacementSpan {

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so this span does not change the line height.
        return (int) paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        final Rect bound = new Rect();
        paint.getTextBounds(text.toString(), start, end, bound);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float yAxis = y - fm.descent;
        // The pivot is half the line height right of x, using integer division, and sits at the
        // baseline raised by the descent; top 0 and bottom 40 put it 20 px right of x.
        float xAxis = x + (bottom - top) / 2;
        // save and restore keep the rotation from affecting later drawing on the canvas.
        canvas.save();
        canvas.rotate(-90, xAxis, yAxis);
        canvas.drawText(text, start, end, xAxis, yAxis, paint);
        canvas.restore();
    }
}
