/*
 * Builds a three-tab strip: a row of bold, checkable labels above a short coloured underline that
 * slides between tabs. A tap only reports the tab's index through the listener. The host then
 * calls setTabsDisplay, which recolours the labels and animates the underline. The slide is a
 * TranslateAnimation held at its end state, so the line's layout position stays under the first
 * tab. mUnderLineFromX records where the last slide ended so the next one starts from there.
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

public class TopIndicator extends LinearLayout {
    private static final String TAG = "TopIndicator";
    /**
     * Holds the checkable label of each tab in tab order. Each item's tag equals its index, and
     * setTabsDisplay matches against that tag.
     */
    private List<CheckedTextView> mCheckedList = new ArrayList<CheckedTextView>();
    private List<View> mViewList = new ArrayList<View>();
    private OnTopIndicatorListener mTabListener;
    private CharSequence[] mLabels = {"影票券", "卖品券", "优惠券"};
    private View mUnderLine;
    private int mUnderLineWidth;
    private int mScreenWidth;
    /**
     * Pixel width of one tab slot. It is used both to centre the underline and as the step between
     * tabs; for example, 1080 px / 3 labels = 360.
     */
    private int moveWidth;

    private int mUnderLineFromX = 0;

    public interface OnTopIndicatorListener {
        void onIndicatorSelected(int which);
    }

    public TopIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TopIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopIndicator(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.rgb(255, 255, 255));
        // Slots are sized from the display width, so the underline steps line up with the weighted
        // tabs when the indicator spans the screen.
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
        // Example: a 30 dp line at density 3 is 90 px, so (360 - 90) / 2 = 135. The line is laid out under tab 0, and
        // animation deltas are offsets from this laid-out spot.
        param.leftMargin = (moveWidth - mUnderLineWidth) / 2;
        LinearLayout linearLayout = new LinearLayout(context);
        LayoutParams linearLayoutparams = new LayoutParams(LayoutParams.FILL_PARENT, DensityUtil.dipToPx(context, 35));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);


        LayoutInflater inflater = LayoutInflater.from(context);

        // Each tab gets the same 3 dp base width plus an equal share of the leftover row width
        // from weight 1, so all slots come out the same width.
        final LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(DensityUtil.dipToPx(context, 3), LayoutParams.FILL_PARENT);
        textViewParam.weight = 1;
        textViewParam.gravity = Gravity.CENTER;

        for (int i = 0, len = mLabels.length; i < len; i++) {
            // The item is inflated without a parent, so its root's own layout params are dropped
            // and textViewParam supplies them in addView.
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
            // The click only reports the index; it neither checks the tab nor moves the line, so
            // the listener has to call setTabsDisplay. With no listener set, the click does
            // nothing.
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != mTabListener) {
                        mTabListener.onIndicatorSelected(index);
                    }
                }
            });
            item.setTextColor(context.getResources().getColor(R.color.tab_unselect_color));

            if (i == 0) {
                item.setChecked(true);
                item.setTextColor(context.getResources().getColor(R.color.tab_select_color));
            } else {
                item.setChecked(false);
                item.setTextColor(context.getResources().getColor(R.color.tab_unselect_color));
            }
        }

        // The row is added before the underline so the vertical layout places the line beneath the
        // tabs.
        this.addView(linearLayout, linearLayoutparams);
        this.addView(mUnderLine, param);
    }

    /**
     * Checks the tab whose tag equals which and unchecks the rest, then slides the underline. A
     * which outside 0..2 leaves every tab unchecked but still animates the line to which *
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
        // Slides from the last recorded delta to this tab's slot. For example, with moveWidth 360,
        // going from tab 0 to tab 2 runs from 0 to 720 px.
        TranslateAnimation animation = new TranslateAnimation(mUnderLineFromX, which * moveWidth, 0, 0);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Fill-after keeps the line drawn at its end point while its layout position stays under
        // tab 0, which is why every delta is measured from there.
        animation.setFillAfter(true);
        animation.setDuration(150);
        mUnderLine.startAnimation(animation);
        // 每次点击后记录X坐标，这里有些特殊，要分三种情况
        if (which == 0) {
            mUnderLineFromX = 0;
        } else if (which == 1) {
            mUnderLineFromX = moveWidth;
        } else if (which == 2) {
            mUnderLineFromX = moveWidth * 2;
        }
    }

    public void setOnTopIndicatorListener(OnTopIndicatorListener listener) {
        // Replaces any earlier listener; passing null makes tab clicks do nothing.
        mTabListener = listener;
    }

}
