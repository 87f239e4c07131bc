/*
 * Row of equal-width text tabs kept in step with a ViewPager. All styling goes through select(),
 * which is reached from a tab tap, from the pager's page-change callback or when tabs or the pager
 * are set. Either setup order works: select ignores out-of-range positions, so whichever of
 * setDataList and setupWithViewPager runs last applies the pager's current page.
 */
package com.lorvalio.view.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of text tabs tied to a ViewPager: the selected tab is larger, bold and dark; tapping a
 * tab turns the pager to its page.
 */
public class ScaleTabLayout extends LinearLayout {
    private static final float SCALE = 1.2f;
    private final List<TextView> tabs = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Index of the styled tab. A value of -1 means none yet, which makes the next valid select()
     * restyle every tab.
     */
    private int selected = -1;

    public ScaleTabLayout(Context context) {
        this(context, null);
    }

    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setDataList(List<String> titles) {
        removeAllViews();
        tabs.clear();
        // The new tabs are unstyled, so the old index must not make select() skip them as already
        // selected.
        selected = -1;
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setTextSize(15);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> {
                // With a pager, a tap only turns the page, and the pager's onPageSelected then
                // calls select. Without one, the tap selects directly.
                if (viewPager != null) viewPager.setCurrentItem(index);
                else select(index);
            });
            // Zero width with weight 1 gives every tab an equal share of the row, whatever the
            // title length.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tv);
        }
        // Starts on the pager's current page if a pager is set, or on the first tab otherwise. An
        // empty title list selects nothing.
        select(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Before any titles are set the tab list is empty, so this call returns early and
        // setDataList applies the page later.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        // Repeat selections and positions without a tab are ignored. For example, with three tabs,
        // select(3) and select(-1) change nothing.
        if (position == selected || position < 0 || position >= tabs.size()) return;
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            TextView tv = tabs.get(i);
            boolean on = i == position;
            tv.setTextColor(on ? 0xFF222222 : 0xFF999999);
            tv.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Every tab is animated, so the one losing selection shrinks back to 1 while the new
            // one grows to 1.2 over 150 ms.
            tv.animate().scaleX(on ? SCALE : 1f).scaleY(on ? SCALE : 1f).setDuration(150).start();
        }
    }
}
