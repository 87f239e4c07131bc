// Stand-in for WGallery (com.wgallery.android, JitPack/jcenter only; upstream extends EcoGallery): a
// horizontal gallery that shows one child per adapter item, keeps the selected item centred, scales
// the others down, scrolls and flings by touch, snaps to the item nearest the centre (a tap selects
// the tapped item) and reports the centred item as selected.
package com.wgallery.android;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Scroller;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

import us.feras.ecogallery.EcoGalleryAdapterView;

public class WGallery extends EcoGalleryAdapterView<SpinnerAdapter> {
    private final int spacing = (int) (8 * getResources().getDisplayMetrics().density);
    private final Scroller scroller = new Scroller(getContext());
    private final GestureDetector detector;
    private boolean flinging;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public WGallery(Context context) {
        this(context, null);
    }

    public WGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                flinging = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                ViewParent parent = getParent();
                if (parent != null && Math.abs(dx) > Math.abs(dy)) parent.requestDisallowInterceptTouchEvent(true);
                scrollTo(clamp(getScrollX() + (int) dx), 0);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling(getScrollX(), 0, (int) -vx, 0, targetX(0), targetX(getChildCount() - 1), 0, 0);
                flinging = true;
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap only scrolls the tapped item to the centre and performs no item click.
                // EcoGallery, like Android's Gallery, calls performItemClick when the selected
                // item is tapped.
                int x = (int) e.getX() + getScrollX();
                for (int i = 0; i < getChildCount(); i++) {
                    View c = getChildAt(i);
                    if (x >= c.getLeft() && x < c.getRight()) smoothTo(i);
                }
                return true;
            }
        });
    }

    public void setAdapter(SpinnerAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        rebuild();
    }

    public void setSelection(int position) {
        if (position < 0 || position >= getChildCount()) return;
        scroller.forceFinished(true);
        select(position);
        requestLayout();
    }

    private void rebuild() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) old.add(getChildAt(i));
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Every adapter item gets a child view at once, with the child last at the same index
            // offered back as convertView. EcoGallery, like Android's Gallery, adds children only
            // for the items in view.
            View v = adapter.getView(i, i < old.size() ? old.get(i) : null, this);
            LayoutParams lp = v.getLayoutParams();
            addViewInLayout(v, -1, lp != null ? lp : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), true);
        }
        select(count == 0 ? -1 : Math.min(Math.max(selectedPosition, 0), count - 1));
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, c.getMeasuredHeight());
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int top = getPaddingTop() + (b - t - getPaddingTop() - getPaddingBottom() - c.getMeasuredHeight()) / 2;
            c.layout(x, top, x + c.getMeasuredWidth(), top + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + spacing;
        }
        if (scroller.isFinished() && selectedPosition >= 0) scrollTo(targetX(selectedPosition), 0);
        updateChildren();
    }

    /** The scroll position that centres child i. */
    private int targetX(int i) {
        if (i < 0) return 0;
        View c = getChildAt(i);
        return (c.getLeft() + c.getRight()) / 2 - getWidth() / 2;
    }

    private int clamp(int x) {
        return getChildCount() == 0 ? 0 : Math.max(targetX(0), Math.min(x, targetX(getChildCount() - 1)));
    }

    private void smoothTo(int i) {
        scroller.startScroll(getScrollX(), 0, targetX(i) - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    private int nearest() {
        int best = -1, bestDist = Integer.MAX_VALUE, center = getScrollX() + getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int d = Math.abs((c.getLeft() + c.getRight()) / 2 - center);
            if (d < bestDist) {
                bestDist = d;
                best = i;
            }
        }
        return best;
    }

    private void updateChildren() {
        int center = getScrollX() + getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            float d = Math.abs((c.getLeft() + c.getRight()) / 2f - center) / Math.max(1, c.getWidth() + spacing);
            float scale = 1f - 0.15f * Math.min(1f, d);
            c.setScaleX(scale);
            c.setScaleY(scale);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateChildren();
        int n = nearest();
        if (n >= 0) select(n);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            smoothTo(nearest());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging && scroller.isFinished()) {
            smoothTo(nearest());
        }
        return handled;
    }
}
