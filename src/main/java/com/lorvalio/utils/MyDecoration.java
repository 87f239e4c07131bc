/*
 * Gives every RecyclerView item the same fixed pixel offsets on each side, as set in the
 * constructor.
 */
package com.lorvalio.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 类描述：RecyclerView Decoration帮助类
 */

public class MyDecoration extends RecyclerView.ItemDecoration {

    private int left = 0;
    private int right = 0;
    private int top = 0;
    private int bottom = 0;

    /**
     * 设置item的左边和右边的偏移
     */
    public MyDecoration(int left, int right) {
        // This form leaves top and bottom at 0.
        this.left = left;
        this.right = right;
    }

    public MyDecoration(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The fields overwrite whatever super placed in outRect, so the offsets are identical for
        // every item position, including the first and last.
        outRect.left = left;
        outRect.right = right;
        outRect.top = top;
        outRect.bottom = bottom;
    }
}
