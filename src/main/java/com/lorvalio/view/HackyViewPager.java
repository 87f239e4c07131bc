/*
 * ViewPager whose touch interception treats an IllegalArgumentException thrown by ViewPager as a
 * plain refusal to intercept.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** ViewPager for zoomable images: swallows the pointer-index errors that pinch zoom causes while intercepting. */
public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context) { super(context); }

    public HackyViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child, such as the zooming image, instead
            // of ending the gesture with a crash.
            return false;
        }
    }
}
