/*
 * Reads four pixel gaps once, in the constructor, and applies the same gaps to every item, so the
 * first and last items get outer spacing too.
 */
package com.lorvalio.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Item spacing: the map gives the gap on each side in pixels under the keys left_decoration,
 * right_decoration, top_decoration and bottom_decoration (a missing key means 0).
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final int left, right, top, bottom;

    public RecyclerViewDivider(Map<String, Integer> spaces) {
        left = get(spaces, "left_decoration");
        right = get(spaces, "right_decoration");
        top = get(spaces, "top_decoration");
        bottom = get(spaces, "bottom_decoration");
    }

    private static int get(Map<String, Integer> spaces, String key) {
        Integer v = spaces == null ? null : spaces.get(key);
        // A null map or an absent key gives 0, which also avoids unboxing a null Integer.
        return v == null ? 0 : v;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For example, a map holding only left_decoration 10 gives every item the rect 10, 0, 0,
        // 0.
        outRect.set(left, top, right, bottom);
    }
}
