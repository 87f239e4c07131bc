/*
 * Remembers the last visible position between scroll callbacks and animates each row that appears
 * past it, loading the animation resource fresh for every row. Nothing animates while no resource
 * is set, and the first callback only records the position.
 */
package com.torretro.dadi.view.zrc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

/**
 * Base of ZrcListView: a ListView that plays an animation on rows that come in at the bottom
 * while scrolling down.
 */
public class ZrcAbsListView extends ListView {
	private int itemAnimRes;
	private int lastBottomPosition = -1;

	public ZrcAbsListView(Context context) {
		super(context);
	}

	public ZrcAbsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setItemAnimForBottomIn(int animRes) {
		itemAnimRes = animRes;
	}

	/** Called on scroll: animates the rows past the previous last visible one. */
	void animateBottomIn(int firstVisibleItem, int visibleItemCount) {
		int last = firstVisibleItem + visibleItemCount - 1;
		if (itemAnimRes != 0 && lastBottomPosition >= 0 && last > lastBottomPosition) {
			for (int p = lastBottomPosition + 1; p <= last; p++) {
				// Child indexes start at the first visible row: with first 3, last 7 and a
				// previous last of 5, positions 6 and 7 animate as children 3 and 4.
				View child = getChildAt(p - firstVisibleItem);
				if (child != null) {
					Animation anim = AnimationUtils.loadAnimation(getContext(), itemAnimRes);
					child.startAnimation(anim);
				}
			}
		}
		lastBottomPosition = last;
	}
}
