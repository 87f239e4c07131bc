/*
 * Horizontal carousel that snaps one item to the middle and scales each item by its distance from
 * the centre. Layout first sets equal side padding so the first and last items can reach the
 * centre, then scales the children. Every scroll rescales them, so the sizes follow the finger and
 * the snap animation.
 */
package com.lorvalio.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal poster gallery: the item nearest the centre snaps to the middle at full size and
 * the others shrink with their distance from it (GalleryAdapter reads getScaleX to find the
 * selected one). Side padding lets the first and last items reach the centre.
 */
public class GalleryRecyclerView extends RecyclerView {
    private static final float MIN_SCALE = 0.8f;

    public GalleryRecyclerView(Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // Lets items draw into the side padding, so neighbours stay visible beside the centred one
        // instead of being clipped.
        setClipToPadding(false);
        // After a fling or drag, LinearSnapHelper settles the item nearest the centre exactly in
        // the middle.
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            // Padding that centres the first item. For example, a 1080 px wide list with 600 px
            // items gives 240 px on each side. The first child's width stands for all items.
            int side = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            // The padding is changed only when it differs, so a second layout pass follows only
            // the first layout or a size change and cannot repeat forever.
            if (side != getPaddingLeft()) {
                // The posters move with the padding and are laid out again in this same pass, so a
                // scroll posted meanwhile (GalleryAdapter.submitList) starts from their final places.
                offsetChildrenHorizontal(side - getPaddingLeft());
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
                // Lays the children out again with the new padding, so they are in place before
                // scaleChildren measures their centres.
                super.onLayout(changed, l, t, r, b);
            }
        }
        scaleChildren();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scaleChildren();
    }

    private void scaleChildren() {
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Distance from the centre in item widths, capped at 1. For example, a 300 px item
            // whose centre is 150 px off the list's centre gives 0.5 and a scale of 0.9. Any item
            // one width or more away stays at 0.8. Max(1, ...) avoids dividing by zero before a
            // child has width.
            float ratio = Math.min(1f, Math.abs(center - childCenter) / Math.max(1, child.getWidth()));
            float scale = 1f - (1f - MIN_SCALE) * ratio;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
