/*
 * A horizontally scrolling row of date tabs, each a fifth of the screen wide and 50 dp tall.
 * setData rebuilds the tabs and marks one as selected without scrolling. select and tab taps both
 * scroll the chosen tab toward the screen center and update the selection. A tap first reports the
 * tab's index to the callback, so setCallback must be called before any tab can be tapped.
 */
package com.lorvalio.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.lorvalio.business.home.interfc.IClickTabItem;
import com.lorvalio.model.entity.home.session.DaDiSessionDateModel;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.view.DateTableTextView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class SlidingTabLayoutNew extends HorizontalScrollView {

    private static final int TITLE_OFFSET_DIPS = 24;
    /**
     * Starts as 24 dp in pixels, but every scroll overwrites it with the centering offset.
     */
    private int mTitleOffset;

    private final LinearLayout mTabStrip;
    private final LinearLayout.LayoutParams params;
    private final int mWidth;

    private IClickTabItem callback;

    private List<DateTableTextView> tabTitleViewList;

    public SlidingTabLayoutNew(Context context) {
        this(context, null);
    }

    public SlidingTabLayoutNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayoutNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);

        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

        mTabStrip = new LinearLayout(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        params = new LinearLayout.LayoutParams(DensityUtil.getScreenWidthPixels(context) / 5,
                DensityUtil.dipToPx(context, 50));

        // The context is cast to Activity, so this view must be created with an Activity context
        // or construction throws.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
    }

    public void setData(List<DaDiSessionDateModel> dateList, int position) {
        if (dateList == null) {
            return;
        }
        // The old tabs are removed and the list is reused, so indices always match the new data.
        mTabStrip.removeAllViews();

        TabClickListener listener = new TabClickListener();
        if (tabTitleViewList == null) {
            tabTitleViewList = new ArrayList<>();
        }else{
            tabTitleViewList.clear();
        }
        for (int i = 0; i < dateList.size(); i++) {
            DateTableTextView view = new DateTableTextView(getContext());
            // All tabs share one params object with the fixed fifth-of-screen width.
            view.setLayoutParams(params);
            view.setData(dateList.get(i));
            view.setOnClickListener(listener);
            tabTitleViewList.add(view);
            mTabStrip.addView(view);
        }
        viewPagerChange(position);
    }

    private void viewPagerChange(int position) {
        if (tabTitleViewList == null) {
            return;
        }
        if (tabTitleViewList.size() == 0){
            return;
        }
        for (int i = 0; i < tabTitleViewList.size(); i++) {
            // Only the tab at position is marked selected. An out-of-range position leaves every
            // tab unselected.
            tabTitleViewList.get(i).setStatus(position == i);
        }
    }

    private void scrollToTab(int position) {
        if (tabTitleViewList == null) {
            return;
        }
        final int tabStripChildCount = tabTitleViewList.size();
        if (position >= 0 && position < tabStripChildCount) {
            View selectedChild = tabTitleViewList.get(position);
            if (selectedChild != null) {
                // Left and width come from layout, so they are 0 until the strip has been laid
                // out.
                int mScrollOffset = selectedChild.getLeft();
                int width = selectedChild.getWidth();
                // This centers the tab. With a 1080-pixel screen and 216-pixel tabs the offset is
                // 432, so tab 3 at left 648 scrolls to 216 and appears at 432–648 on screen.
                // Position 0 scrolls straight to its left edge.
                mTitleOffset = (int) ((mWidth - width) / 2.0f);
                scrollTo(position > 0 ? mScrollOffset - mTitleOffset : mScrollOffset, 0);
            }
        }
    }

    public void select(int position) { // 跳转到第几页
        scrollToTab(position);
        viewPagerChange(position);
    }


    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View vv) {
            if (tabTitleViewList == null) {
                return;
            }
            for (int i = 0; i < tabTitleViewList.size(); i++) {
                // The tapped tab is found by identity. The callback runs before the scroll and the
                // selection update.
                if (vv == tabTitleViewList.get(i)) {
                    callback.clickTabItem(i);
                    scrollToTab(i);
                    viewPagerChange(i);
                    return;
                }
            }
        }
    }

    public void setCallback(IClickTabItem callback) {
        this.callback = callback;
    }
}
