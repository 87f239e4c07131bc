/*
 * Linear layout that clips its children to a rounded rectangle inside its padding, with each
 * corner radius set separately. init converts the 5 dp defaults to pixels and lets styled
 * attributes override them. dispatchDraw rebuilds the clip path from the current size on every
 * draw, so size changes need no extra handling.
 */
package com.lorvalio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.lorvalio.R;

public class CornersLinearLayout extends LinearLayout {
    /**
     * Corner radii. They start as dp values and hold whole pixels once init has run.
     */
    private float topLeft = 5;
    private float topRight = 5;
    private float bottomLeft = 5;
    private float bottomRight = 5;
    private Path mPath;
    private Paint mPaint;

    public CornersLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CornersLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CornersLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        //将dp转化为px
        topLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topLeft, mContext.getResources().getDisplayMetrics());
        topRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topRight, mContext.getResources().getDisplayMetrics());
        bottomLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomLeft, mContext.getResources().getDisplayMetrics());
        bottomRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomRight, mContext.getResources().getDisplayMetrics());

        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.CornersLinearLayout);
        // Attribute indexes 2, 3, 0 and 1 fill top-left, top-right, bottom-left and bottom-right.
        // A missing attribute keeps the converted default, e.g. 10 px at density 2.0, and every
        // value is truncated to whole pixels.
        topLeft = (int) ta.getDimension(2, topLeft);
        topRight = (int) ta.getDimension(3, topRight);
        bottomLeft = (int) ta.getDimension(0, bottomLeft);
        bottomRight = (int) ta.getDimension(1, bottomRight);
        ta.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        mPath.reset();
        // The rectangle excludes the padding, so anything a child draws inside the padding area is
        // clipped away.
        RectF b = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Path takes x,y radius pairs clockwise from the top-left corner: top-left, top-right,
        // bottom-right, bottom-left.
        float[] outerRadius = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        mPath.addRoundRect(b, outerRadius, Path.Direction.CCW);

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        // The clip is applied before super.dispatchDraw, so it affects only the children. The
        // layout's own background is drawn earlier by View.draw and keeps square corners.
        canvas.clipPath(mPath, Region.Op.INTERSECT);
        super.dispatchDraw(canvas);
    }

    private void setClipPath() {
        mPath.reset();

        RectF mRect = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float[] mRadiusArray = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        mPath.addRoundRect(mRect, mRadiusArray, Path.Direction.CCW);
        mPath.close();

    }
}
