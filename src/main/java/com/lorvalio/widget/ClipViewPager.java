/*
 * A ViewPager that, when a finger lifts over one of its child pages, switches to that page before
 * normal touch dispatch runs.
 */
package com.lorvalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ClipViewPager extends ViewPager {

    public ClipViewPager(Context context){
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) { //手指抬起的时候发生点击事件判断
			View view = viewOfClickOnScreen(ev);
			if (view != null) {
				// Each child must carry an Integer page index as its tag. Any other tag, or a
				// missing one, throws here.
				int tag = (Integer) view.getTag();
				if (getCurrentItem() != tag) {
					setCurrentItem(tag);
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}

    /**
     * The horizontal bounds come from each child's position on screen, compared with the raw X.
     * The vertical range is the pager's full height, so in practice only the column a child
     * occupies matters. It returns the first matching child in child order, or null if none
     * matches.
     */
    private View viewOfClickOnScreen(MotionEvent ev) {
        int childCount = this.getChildCount();
        int[] location = new int[2];
        float x = ev.getRawX();
        float y = ev.getY();
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            child.getLocationOnScreen(location);
            int left = location[0];
            int top = 0;
            int right = location[0] + child.getWidth();
            int bottom = this.getHeight();
            if (x > left && x < right && y > top && y < bottom) {
                return child;
            }
        }
        return null;
    }
}
