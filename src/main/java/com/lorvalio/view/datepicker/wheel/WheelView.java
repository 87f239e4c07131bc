/*
 * Instead of scrolling pixels, the wheel rebuilds its child rows from the adapter each time the
 * current item changes, so it always shows whole rows with the middle one at full opacity. Touch
 * handling turns the accumulated drag distance into whole-row steps and the release speed into an
 * extra jump. Both go through moveBy to setCurrentItem, which rebuilds the rows and notifies the
 * listeners. Without an adapter, touches do nothing.
 */
package com.lorvalio.view.datepicker.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvalio.view.datepicker.wheel.adapters.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows visibleItems rows of the adapter around the current item, which
 * sits in the middle row. Dragging (or flinging) up or down moves the current item one row per
 * row height dragged, and every change is reported to the changing listeners.
 */
public class WheelView extends LinearLayout {
    /**
     * Notified in the order they were added; duplicates are called more than once.
     */
    private final List<OnWheelChangedListener> listeners = new ArrayList<>();
    private AbstractWheelAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    /**
     * lastY is the previous touch y. dragged holds drag distance in px not yet turned into whole
     * rows, positive when the finger moves up.
     */
    private float lastY, dragged;
    /**
     * Created on the first touch event and recycled on UP or CANCEL.
     */
    private VelocityTracker velocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // Clamps the kept index into the new range; with no items it becomes 0, because max(0, -1)
        // is 0.
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        rebuild();
    }

    public void setVisibleItems(int count) {
        // At least one row. With an even count the highlighted row sits below the centre: 4 rows
        // give half 2, so two rows are above it and one below.
        visibleItems = Math.max(1, count);
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to index (ignored when out of range) and notifies the listeners if it changed. */
    public void setCurrentItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) return;
        int old = currentItem;
        currentItem = index;
        rebuild();
        if (old != index) {
            // Iterates over a copy, so a listener may add listeners during the callback.
            for (OnWheelChangedListener l : new ArrayList<>(listeners)) l.onChanged(this, old, index);
        }
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        int count = adapter.getItemsCount(), half = visibleItems / 2;
        for (int row = 0; row < visibleItems; row++) {
            // Row r shows item currentItem - half + r. For example, with current 0 and 5 rows the
            // indexes are -2 to 2, so the first two rows get empty items.
            int index = currentItem - half + row;
            View v = index >= 0 && index < count ? adapter.getItem(index, null, this) : adapter.getEmptyItem(null, this);
            // A null from the adapter becomes a blank View so the row still takes its share of the
            // height.
            if (v == null) v = new View(getContext());
            v.setAlpha(row == half ? 1f : 0.4f);
            // Height 0 with weight 1 splits the wheel's height evenly among the rows.
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event lets the wheel handle drags even when they start on a row's own
        // clickable view.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null) return false;
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(ev);
        // At least 1 px, so a wheel with height 0 before layout does not turn every drag into a
        // huge step.
        float rowHeight = Math.max(1f, getHeight() / (float) visibleItems);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = ev.getY();
                dragged = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - ev.getY();
                lastY = ev.getY();
                // The cast truncates toward zero, so the leftover stays in dragged. For example,
                // rowHeight 40 and dragged 95 move 2 rows and leave 15.
                int rows = (int) (dragged / rowHeight);
                if (rows != 0) {
                    dragged -= rows * rowHeight;
                    moveBy(rows);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                // The speed in px/s is negated and divided by six row heights. For example,
                // rowHeight 40 and an upward speed of -1000 give 1000/240, which truncates to 4
                // rows forward.
                int fling = (int) (-velocity.getYVelocity() / (rowHeight * 6));
                // CANCEL drops the fling; only a real release applies it.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && fling != 0) moveBy(fling);
                velocity.recycle();
                velocity = null;
                break;
        }
        return true;
    }

    private void moveBy(int rows) {
        int count = adapter.getItemsCount();
        // Clamps at the ends instead of wrapping; with no items nothing moves.
        if (count > 0) setCurrentItem(Math.max(0, Math.min(count - 1, currentItem + rows)));
    }
}
