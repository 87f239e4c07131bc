/*
 * Fakes an endless pager by reporting a huge page count and mapping every position modulo the real
 * item count, starting near the middle so swiping works both ways. begin is the shared set-up used
 * by start here and by subclasses. It stores the count, rebuilds the dots, replaces the page
 * listeners and the adapter, jumps to the first item and starts the timer. The turn runnable
 * advances one page and reposts itself, and running records whether turning should resume after a
 * touch. Subclasses supply their own data and override bindImage and onItemClick.
 */
package com.lorvalio.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.utils.BannerIntentJumpUtils;
import com.lorvalio.utils.GlideUtil;

import java.util.List;

/**
 * Auto-turning banner pager: start() shows the banners in an endless loop, turning every
 * switchTime ms, with one dot per banner in the given indicator layout; a tap runs the banner's
 * jump. startTimer / stopTimer resume and pause the turning (a touch pauses it too).
 */
public class HomeAdGallery extends ViewPager {
    /**
     * Set by begin; subclasses use it for image loading and jumps.
     */
    protected Activity activity;
    private int count, switchTime;
    private LinearLayout indicator;
    private List<DaDiBannerModel> banners;
    /**
     * True only while turning is meant to run; dispatchTouchEvent reads it to decide whether to
     * restart after a touch.
     */
    private boolean running;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With one item or none nothing turns, although startTimer only schedules this when
            // count is above one.
            if (count > 1) setCurrentItem(getCurrentItem() + 1, true);
            postDelayed(this, switchTime);
        }
    };

    public HomeAdGallery(Context context) { super(context); }

    public HomeAdGallery(Context context, AttributeSet attrs) { super(context, attrs); }

    /** from names the calling screen. */
    public void start(Activity activity, List<DaDiBannerModel> list, int switchTime, LinearLayout indicator, String from) {
        start(activity, list, switchTime, indicator, from, 0, 0);
    }

    /** dotWidth / dotHeight: size of an indicator dot in px (6dp when 0). */
    public void start(Activity activity, List<DaDiBannerModel> list, int switchTime, LinearLayout indicator, String from,
                      int dotWidth, int dotHeight) {
        banners = list == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(list); // the caller refills its own list later
        begin(activity, banners.size(), switchTime, indicator, dotWidth, dotHeight);
    }

    /** Loads the picture of item position. */
    protected void bindImage(ImageView imageView, int position) {
        GlideUtil.getInstance().loadBannerImage(activity, imageView, banners.get(position).getImage());
    }

    /** Tap on item position. */
    protected void onItemClick(int position) {
        BannerIntentJumpUtils.IntentJumpUtils(activity, banners.get(position), false);
    }

    protected void begin(Activity activity, int count, int switchTime, LinearLayout indicator, int dotWidth, int dotHeight) {
        this.activity = activity;
        this.count = count;
        // A switchTime of 0 or less falls back to 3000 ms.
        this.switchTime = switchTime > 0 ? switchTime : 3000;
        this.indicator = indicator;
        // Cancels the timer from an earlier begin, so repeated start calls never stack turn
        // callbacks.
        stopTimer();
        float dp = getResources().getDisplayMetrics().density;
        if (indicator != null) {
            indicator.removeAllViews();
            // A single item gets no dots at all, because the loop condition fails before the first
            // dot.
            for (int i = 0; count > 1 && i < count; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotWidth > 0 ? dotWidth : (int) (6 * dp),
                        dotHeight > 0 ? dotHeight : (int) (6 * dp));
                lp.setMargins((int) (3 * dp), 0, (int) (3 * dp), 0);
                indicator.addView(dot, lp);
            }
        }
        // Removes earlier listeners, including any a caller added, so each begin leaves exactly
        // one dot listener.
        clearOnPageChangeListeners();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position % HomeAdGallery.this.count);
            }
        });
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With more than one item the adapter reports Integer.MAX_VALUE / 2 pages; with
                // one item or none it reports the real count, so a single banner neither loops nor
                // swipes.
                return HomeAdGallery.this.count > 1 ? Integer.MAX_VALUE / 2 : HomeAdGallery.this.count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Maps the virtual position to an item; ViewPager creates no pages when the count
                // is 0, so this modulo never divides by zero.
                int real = position % HomeAdGallery.this.count;
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bindImage(iv, real);
                // real is captured per page, so each page's tap reports its own item.
                iv.setOnClickListener(v -> onItemClick(real));
                container.addView(iv, new LayoutParams());
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Starts at a multiple of count near a quarter of the range, so position % count is 0 and
        // the first dot matches; for example, with 3 items Integer.MAX_VALUE / 4 is 536870911 with
        // remainder 1, so paging starts at 536870910.
        if (count > 1) setCurrentItem(Integer.MAX_VALUE / 4 - (Integer.MAX_VALUE / 4) % count, false);
        // With one item there are no dots, so nothing is highlighted.
        selectDot(0);
        startTimer();
    }

    private void selectDot(int selected) {
        if (indicator == null) return;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // Each dot gets a fresh oval: opaque white when selected, half-transparent white
            // otherwise.
            d.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
    }

    public void startTimer() {
        removeCallbacks(turn);
        // Turning runs only for two or more items, and the first turn comes one full switchTime
        // after starting.
        running = count > 1;
        if (running) postDelayed(turn, switchTime);
    }

    public void stopTimer() {
        running = false;
        removeCallbacks(turn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A finger down pauses turning without clearing running, so the release or cancel that
            // follows can resume it.
            removeCallbacks(turn);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && running) {
            removeCallbacks(turn);
            // Resumes a full interval after release, not the remainder of the interval that was
            // interrupted.
            postDelayed(turn, switchTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching cancels the pending turn but leaves running set; turning resumes only after
        // startTimer or a touch that ends on this view.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
