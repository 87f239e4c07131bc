/*
 * Builds a two-tab strip: bold checkable labels in a row, with a short coloured underline below
 * that slides to the selected tab. A tap only hands the tab index to the listener, and the host
 * must call setTabsDisplay to recolour the labels and move the line. The line stays laid out under
 * the first tab and is shown elsewhere by a fill-after TranslateAnimation. mUnderLineFromX carries
 * the end offset of one slide into the next.
 */
package com.lorvalio.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.lorvalio.R;
import com.lorvalio.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TopIndicatorCouponHistory extends LinearLayout {
    private static final String TAG = "TopIndicator";
    /**
     * Tab labels in index order. Each label's tag is its index, and setTabsDisplay compares
     * against that tag.
     */
    private List<CheckedTextView> mCheckedList = new ArrayList<CheckedTextView>();
    private List<View> mViewList = new ArrayList<View>();
    private OnTopIndicatorListener mTabListener;
    private CharSequence[] mLabels = {"已使用", "已过期"};
    private View mUnderLine;
    private int mUnderLineWidth;
    private int mScreenWidth;
    /**
     * Width of one of the two slots in pixels, which is also the underline's step; for example,
     * 1080 / 2 = 540.
     */
    private int moveWidth;

    /**
     * Offset from the underline's laid-out spot where the previous slide finished.
     */
    private int mUnderLineFromX = 0;

    public interface OnTopIndicatorListener {
        void onIndicatorSelected(int which);
    }

    public TopIndicatorCouponHistory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TopIndicatorCouponHistory(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopIndicatorCouponHistory(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // 设置线性布局方向为垂直
        this.setOrientation(LinearLayout.VERTICAL);
        // 设置背景色为白色
        this.setBackgroundColor(Color.rgb(255, 255, 255));
        // The slot width comes from the display width, so the line's steps match the weighted tabs
        // when the strip is as wide as the screen.
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        moveWidth = mScreenWidth / mLabels.length;
        mUnderLineWidth = DensityUtil.dipToPx(context, 30);
        // The line is laid out already centred in the first slot, so the first animation starts
        // at delta zero.
        mUnderLineFromX = 0;


        mUnderLine = new View(context);
        mUnderLine.setBackgroundColor(context.getResources().getColor(R.color.tab_select_color));
        // 下划线的宽度
        LayoutParams param = new LayoutParams(mUnderLineWidth, 10);
        // With a 90 px line (30 dp at density 3): (540 - 90) / 2 = 225, which centres the line
        // under the first slot. Translate deltas are measured from this laid-out position.
        param.leftMargin = (moveWidth - mUnderLineWidth) / 2;
        LinearLayout linearLayout = new LinearLayout(context);
        LayoutParams linearLayoutparams = new LayoutParams(LayoutParams.FILL_PARENT, DensityUtil.dipToPx(context, 35));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);


        LayoutInflater inflater = LayoutInflater.from(context);

        // Both tabs share the 3 dp base width and weight 1, so the leftover width is split evenly
        // and the two slots are equal.
        final LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(DensityUtil.dipToPx(context, 3), LayoutParams.FILL_PARENT);
        textViewParam.weight = 1;
        textViewParam.gravity = Gravity.CENTER;

        for (int i = 0, len = mLabels.length; i < len; i++) {
            // No parent is passed to the inflater, so the item's root layout attributes are
            // ignored and textViewParam is applied by addView.
            View view = inflater.inflate(R.layout.top_indicator_item, null);
            final CheckedTextView item = (CheckedTextView) view.findViewById(R.id.item_name);
            item.setText(mLabels[i]);
            item.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            linearLayout.addView(view, textViewParam);
            final int index = i;
            item.setTag(i);
            mCheckedList.add(item);
            mViewList.add(view);
            // Tapping only forwards the index; checking the tab and moving the line wait for a
            // setTabsDisplay call. If no listener is set, the tap has no effect.
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != mTabListener) {
                        mTabListener.onIndicatorSelected(index);
                    }
                }
            });
            item.setTextColor(context.getResources().getColor(R.color.tab_unselect_color));

            // Tab 0 starts selected, matching the underline's initial spot and its zero start
            // offset.
            if (i == 0) {
                item.setChecked(true);
                item.setTextColor(context.getResources().getColor(R.color.tab_select_color));
            } else {
                item.setChecked(false);
                item.setTextColor(context.getResources().getColor(R.color.tab_unselect_color));
            }
        }

        // Adding the row first puts the underline beneath it in the vertical layout.
        this.addView(linearLayout, linearLayoutparams);
        this.addView(mUnderLine, param);
    }

    /**
     * Marks the tab whose tag equals which as checked and all others unchecked, then animates the
     * line. Any which other than 0 or 1 checks no tab but still moves the line to which *
     * moveWidth.
     */
    public void setTabsDisplay(Context context, int which) {
        int size = mCheckedList.size();
        for (int i = 0; i < size; i++) {
            CheckedTextView item = mCheckedList.get(i);
            if ((Integer) item.getTag() == which) {
                item.setChecked(true);
                item.setTextColor(context.getResources().getColor(R.color.tab_select_color));
            } else {
                item.setChecked(false);
                item.setTextColor(context.getResources().getColor(R.color.tab_unselect_color));
            }
        }
        // 下划线的动画效果
        doUnderLineAnimation(which);
    }

    private void doUnderLineAnimation(int which) {
        // Runs from the previous end offset to which * moveWidth; for example, switching from tab
        // 0 to tab 1 with moveWidth 540 slides from 0 to 540 px.
        TranslateAnimation animation = new TranslateAnimation(mUnderLineFromX, which * moveWidth, 0, 0);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Fill-after holds the line at its end point, while its real position stays under tab 0.
        // Each later delta is therefore relative to that spot.
        animation.setFillAfter(true);
        animation.setDuration(150);
        mUnderLine.startAnimation(animation);
        // 每次点击后记录X坐标
        if (which == 0) {
            mUnderLineFromX = 0;
        } else if (which == 1) {
            mUnderLineFromX = moveWidth;
        }
    }

    public void setOnTopIndicatorListener(OnTopIndicatorListener listener) {
        // Setting a new listener replaces the old one; null turns tap callbacks off.
        mTabListener = listener;
    }

}
