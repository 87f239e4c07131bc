/*
 * A text view that reports whether an end ellipsis has cut off its text. The check runs after each
 * global layout and on every draw, and each result goes to the one registered listener through
 * onChanged. While the first-draw flag is set, a draw also caches the width and padding and sends
 * the result again through notifyChange. hide and displayAll switch between truncated and full
 * display, and the layout that follows triggers a new report.
 */
package com.lorvalio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

public class CheckOverSizeTextView extends androidx.appcompat.widget.AppCompatTextView {

    private boolean isfristDraw = true;
    protected boolean isOverSize;
    private OnOverSizeChangedListener changedListener;

    private int tvWidth, paddingLeft, paddingRight;

    public CheckOverSizeTextView(Context context) {
        super(context);
        init();
    }
    public CheckOverSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckOverSizeTextView(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int getTvWidth() {
        return tvWidth;
    }

    @Override
    public int getPaddingLeft() {
        // Returns the padding cached in onDraw, so it is 0 until the first draw has run.
        return paddingLeft;
    }

    @Override
    public int getPaddingRight() {
        return paddingRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (changedListener != null) {
            changedListener.onChanged(checkOverLine());
        }
        if (isfristDraw) {// 是否发生draw
            tvWidth = getWidth();
            // These calls bypass the overrides, so they read the real padding.
            paddingLeft = super.getPaddingLeft();
            paddingRight = super.getPaddingRight();
            if (changedListener != null) {
                changedListener.notifyChange(checkOverLine());
            }
        }
    }

    private void init() {
        // Registered once for each instance. It fires after every layout pass, so the listener may
        // get the same value several times.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (changedListener != null) {
                    changedListener.onChanged(checkOverLine());
                }
            }
        });
    }

    public boolean checkOverLine() {
        int maxLines = getLineCount();
        try {
            if (getLayout() == null) {
                return false;
            }
            if (getLayout().getEllipsisCount(maxLines - 1) > 0){
                isOverSize = true;
            }else {
                isOverSize = false;
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return isOverSize;
    }

    public boolean isOverSize() {
        return isOverSize;
    }

    public void displayAll() {
        // With no line cap and no ellipsis, the next check reports false.
        setMaxLines(Integer.MAX_VALUE);
        setEllipsize(null);
    }

    public void hide(int maxLine) {
        // The END ellipsis is what checkOverLine detects, so truncated text is reported as
        // oversize.
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(maxLine);
    }

    public OnOverSizeChangedListener getChangedListener() {
        return changedListener;
    }

    /**
     * onChanged receives every check. notifyChange receives only the checks made during draws
     * while the first-draw flag is set.
     */
    public interface OnOverSizeChangedListener {
        void onChanged(boolean isOverSize);
        void notifyChange(boolean isOverSize);
    }

    public void setOnOverLineChangedListener(OnOverSizeChangedListener changedListener) {
        this.changedListener = changedListener;
    }
}
