/*
 * Wraps the pager's intercept check so that an IllegalArgumentException thrown while reading
 * pointer data is swallowed.
 */
package com.torretro.dadi.view.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager for zoomable pictures that ignores the pointer errors multi-touch can raise. */
public class HackyViewPager extends ViewPager {
	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// Returning false leaves the event to the child view, such as a zoomable picture,
			// instead of crashing.
			return false;
		}
	}
}
