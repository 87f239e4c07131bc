/*
 * VideoView that measures to a fixed size once setMeasure has stored a positive width and height;
 * otherwise it measures as a normal VideoView.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** VideoView of the launch ad whose size is set by the caller (setMeasure) to fill the screen. */
public class CustomView extends VideoView {
    private int measureWidth, measureHeight;

    public CustomView(Context context) { super(context); }

    public CustomView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Only stores the size, which applies at the next measure pass, so it must be set before
     * layout or followed by a new layout.
     */
    public void setMeasure(int width, int height) {
        measureWidth = width;
        measureHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If either stored value is 0 or below, VideoView's own measuring is used.
        if (measureWidth > 0 && measureHeight > 0) setMeasuredDimension(measureWidth, measureHeight);
        else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
