/*
 * Text view drawn on top of a filled circle, used as a round badge. onMeasure forces a square
 * whose side is the larger measured dimension. draw paints the circle from mBgPaint before the
 * text is drawn over it.
 */
package com.lorvalio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 红点
 */
public class CircleTextView extends AppCompatTextView {

    private final Paint mBgPaint = new Paint();

    /**
     * Reused on every draw to smooth the circle and text edges. The 0 means no paint flag is
     * cleared.
     */
    PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG
                    | Paint.FILTER_BITMAP_FLAG);

    public CircleTextView(Context context) {
        super(context);
        mBgPaint.setColor(Color.parseColor("#ff7e43"));
        mBgPaint.setAntiAlias(true);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setColor(Color.parseColor("#ff7e43"));
        mBgPaint.setAntiAlias(true);

    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Example: text measuring 30 by 20 px becomes 30 by 30, so the circle in draw has radius
        // 15 and fills the box.
        int max = Math.max(measuredWidth, measuredHeight);
        setMeasuredDimension(max, max);
    }

    @Override
    public void setBackgroundColor(int color) {
        mBgPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.setDrawFilter(pfd);
        // Drawn before super.draw so that the text lands on top of the circle.
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f,
                Math.max(getWidth(), getHeight()) / 2.0f, mBgPaint);
        super.draw(canvas);
    }
}
