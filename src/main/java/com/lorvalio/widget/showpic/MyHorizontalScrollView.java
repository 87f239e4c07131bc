/*
 * HorizontalScrollView that claims every touch gesture starting on it, so an enclosing scrolling
 * parent cannot take the drag away once it begins.
 */
package com.lorvalio.widget.showpic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/** Horizontal strip of stills in the film detail: keeps horizontal drags from the vertical parent. */
public class MyHorizontalScrollView extends HorizontalScrollView {
    public MyHorizontalScrollView(Context context) { super(context); }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On touch-down it asks the whole parent chain not to intercept for the rest of the
        // gesture, and Android clears that request when the gesture ends. A drag that begins on
        // the strip therefore stays with it even when it turns vertical.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }
}
