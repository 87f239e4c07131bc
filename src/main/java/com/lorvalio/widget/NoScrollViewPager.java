/*
 * A ViewPager whose swipe paging stays off until setIsSliding(true). While paging is off it
 * neither intercepts nor handles touches, so its children still receive them.
 */
package com.lorvalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	private boolean isSlide = false;
	
	public void setOnlySlidingToRight(boolean onlyAllowToRightFlag){
		
	}
	
	public boolean dispatchTouchEvent(MotionEvent ev) {
		try {
		// Any exception thrown during dispatch is swallowed, and the event is reported as not
		// handled.
		return super.dispatchTouchEvent(ev);
		} catch (Exception e) {
		}
		return false;
		}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
	if(isSlide) {
		return super.onTouchEvent(ev);
	}else {
	return false;
	}
	}
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
	if(isSlide) {
		return super.onInterceptTouchEvent(ev);
	}else {
		return false;
	}
	}
	
	public void setIsSliding(boolean isSliding){
		this.isSlide = isSliding;
	}
}
