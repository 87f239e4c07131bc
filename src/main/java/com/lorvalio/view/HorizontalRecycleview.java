/*
 * Decides on each touch whether the parent may take the gesture, then always hands the event on to
 * RecyclerView's normal dispatch.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** Horizontal RecyclerView inside a vertical scroller: keeps horizontal drags from the parent. */
public class HorizontalRecycleview extends RecyclerView {
    private float downX, downY;

    public HorizontalRecycleview(Context context) { super(context); }

    public HorizontalRecycleview(Context context, @Nullable AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The parent is blocked from the first touch so it cannot take the gesture before
                // a direction is known; the down point is the origin for every later move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Horizontal drift at least as large as vertical keeps the parent out. For
                // example, dx 30 and dy 10 block it, while dx 5 and dy 20 let the vertical
                // scroller take over; a tie counts as horizontal.
                getParent().requestDisallowInterceptTouchEvent(Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY));
                break;
            default:
                // UP, CANCEL and any other action code release the parent again.
                getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
