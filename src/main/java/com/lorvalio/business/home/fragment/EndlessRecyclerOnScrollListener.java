/*
 * Turns scroll events into a next-page callback. onScrolled records whether the latest movement
 * went downward. When the list then settles to idle after such a movement, onScrollStateChanged
 * finds the last visible adapter position and calls onLoadNextPage if that is the final item.
 */
package com.lorvalio.business.home.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView scroll listener for paged lists: when the user scrolls down and the last item is
 * visible, onLoadNextPage is called with the RecyclerView.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Overwritten on every onScrolled, so it reflects only the direction of the most recent scroll
     * step before the list went idle.
     */
    private boolean scrolledDown = false;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrolledDown = dy > 0;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || lm == null || !scrolledDown) return;
        int last = -1;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int[] pos = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            for (int p : pos) last = Math.max(last, p);
        }
        // With 20 items the load fires only when last reaches 19. An empty list never fires, and
        // neither does a layout manager of another type, because last stays -1.
        if (lm.getItemCount() > 0 && last >= lm.getItemCount() - 1) {
            onLoadNextPage(recyclerView);
        }
    }

    /**
     * Empty by default and meant to be overridden. It fires again after each later downward scroll
     * that settles at the bottom.
     */
    public void onLoadNextPage(View view) {
    }
}
