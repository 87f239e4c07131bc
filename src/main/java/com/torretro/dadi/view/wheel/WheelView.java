/*
 * Draws the items around the current one in five equal rows and turns vertical drags into index
 * changes. setCurrentItem is the only path that changes the index: it clamps to the adapter's
 * range, notifies listeners and redraws. Both dragging and releasing go through it.
 */
package com.torretro.dadi.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker showing five rows with the current item in the middle; dragging moves the
 * current item one row per row height.
 */
public class WheelView extends View {
	private static final int VISIBLE_ITEMS = 5;
	private ArrayWheelAdapter<?> adapter;
	private int currentItem;
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float lastY;
	/**
	 * The drag distance not yet turned into whole rows; it is positive when the finger has moved
	 * up.
	 */
	private float dragged;

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		// With 10 items, 12 becomes 9 and -3 becomes 0; an index that does not change notifies
		// nobody.
		index = Math.max(0, Math.min(count - 1, index));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			// Looping over a copy lets a listener add listeners during the callback without
			// breaking the loop.
			for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(listeners)) {
				l.onChanged(this, old, currentItem);
			}
			invalidate();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	private float rowHeight() {
		// Before layout gives the view a height, 40 pixels is used as the row height.
		return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : 40f;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Asks for five rows of 36 dp each, which is 360 pixels at density 2, within the limits of
		// the parent's spec.
		int h = (int) (VISIBLE_ITEMS * 36 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (adapter == null) {
			return;
		}
		float row = rowHeight();
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(row * 0.45f);
		for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
			String text = adapter.getItem(currentItem + i);
			if (text == null) {
				continue;
			}
			paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			// Row k (0 to 4) has its text baseline at 65% of the row height, so with 60-pixel rows
			// the middle item's baseline sits at 120 + 39 = 159.
			float y = (VISIBLE_ITEMS / 2 + i) * row + row * 0.65f;
			canvas.drawText(text, getWidth() / 2f, y, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			dragged = 0;
			return true;
		case MotionEvent.ACTION_MOVE:
			dragged += lastY - event.getY();
			lastY = event.getY();
			// With 60-pixel rows, a 130-pixel drag upward moves two items forward and keeps 10
			// pixels for later.
			int steps = (int) (dragged / rowHeight());
			if (steps != 0) {
				dragged -= steps * rowHeight();
				setCurrentItem(currentItem + steps);
			}
			return true;
		case MotionEvent.ACTION_UP:
			// On release, a leftover of more than half a row rounds to one more step in its
			// direction.
			if (Math.abs(dragged) > rowHeight() / 2) {
				setCurrentItem(currentItem + (dragged > 0 ? 1 : -1));
			}
			dragged = 0;
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}
}
