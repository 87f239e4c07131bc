/*
 * Builds a two-tab strip on a transparent background, with a thin white underline that slides
 * between a fixed 150 dp span split into two slots. Taps only pass the tab index to the listener.
 * setTabsDisplay then swaps the chosen and unchosen label colours and animates the line. The line
 * keeps its laid-out position under the first slot and is drawn elsewhere by a fill-after
 * TranslateAnimation. mUnderLineFromX carries the end offset from one slide to the next.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.lorvalio.R;
import com.lorvalio.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TopIndicatorHome extends LinearLayout {
    private List<CheckedTextView> mCheckedList = new ArrayList<CheckedTextView>();
    private List<View> mViewList = new ArrayList<View>();
    private OnTopIndicatorListener mTabListener;
    private CharSequence[] mLabels = { "正在热映", "即将上映"};
    private View mUnderLine;
    private int mUnderLineWidth;
    private int mScreenWidth;
    private int moveWidth;

    private int mUnderLineFromX = 0;

    public interface OnTopIndicatorListener {
        void onIndicatorSelected(int which);
    }

    public TopIndicatorHome(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TopIndicatorHome(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopIndicatorHome(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // 设置线性布局方向为垂直
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        // Uses a fixed 150 dp span rather than the display width, so the underline's steps match
        // the tabs when the strip is laid out 150 dp wide. For example, at density 3 this gives
        // 450 px.
        mScreenWidth = DensityUtil.dipToPx(context, 150);
        moveWidth = mScreenWidth / mLabels.length;
        // With two labels this equals moveWidth (450 / 2 = 225), so the line fills its whole slot.
        mUnderLineWidth = mScreenWidth / 2;
        // Because the line width equals the slot width, this works out to 0, the same start offset
        // used after returning to tab 0.
        mUnderLineFromX = (moveWidth - mUnderLineWidth) / 2;


        mUnderLine = new View(context);
        mUnderLine.setBackgroundColor(context.getResources().getColor(R.color.white));
        // 下划线的宽度
        LayoutParams param = new LayoutParams(mUnderLineWidth,DensityUtil.dipToPx(context, 2));
        // Also 0 for the same reason, so the line sits at the left edge, under the first slot.
        param.leftMargin = (moveWidth - mUnderLineWidth) / 2;
        LinearLayout linearLayout = new LinearLayout(context);
        LayoutParams linearLayoutparams = new LayoutParams(LayoutParams.FILL_PARENT, DensityUtil.dipToPx(context, 43));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The 5 dp top padding lowers the labels inside the 43 dp row.
        linearLayout.setPadding(0,DensityUtil.dipToPx(context, 5),0,0);


        LayoutInflater inflater = LayoutInflater.from(context);

        // Each tab gets its text width plus an equal share of the leftover row width from weight
        // 1.
        final LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
        textViewParam.weight = 1;
        textViewParam.gravity = Gravity.CENTER;

        for (int i = 0, len = mLabels.length; i < len; i++) {
            // Inflated without a parent, so the item's root layout attributes are ignored and
            // textViewParam is applied on addView.
            View view = inflater.inflate(R.layout.top_indicator_item, null);
            final CheckedTextView item = (CheckedTextView) view.findViewById(R.id.item_name);
            item.setText(mLabels[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            linearLayout.addView(view, textViewParam);
            final int index = i;
            item.setTag(i);
            mCheckedList.add(item);
            mViewList.add(view);
            // The click just forwards the index; recolouring and moving the line happen only when
            // setTabsDisplay is called. The click does nothing while no listener is set.
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != mTabListener) {
                        mTabListener.onIndicatorSelected(index);
                    }
                }
            });
            // Every label first gets the chosen colour. Only tabs after the first are switched to
            // the unchosen colour below, so tab 0 starts highlighted.
            item.setTextColor(context.getResources().getColor(R.color.theme_home_color_choose));

            if (i == 0) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
                item.setTextColor(context.getResources().getColor(R.color.theme_home_color_unchoose));
            }
        }

        // The row goes in first so the vertical layout draws the underline below it.
        this.addView(linearLayout, linearLayoutparams);
        this.addView(mUnderLine, param);
    }

    /**
     * Checks and colours the tab whose tag equals which and dims the others, then slides the line.
     * A which with no matching tag dims every label but still moves the line to which * moveWidth.
     */
    public void setTabsDisplay(Context context, int which) {
        int size = mCheckedList.size();
        CheckedTextView item;
        for (int i = 0; i < size; i++) {
            item = mCheckedList.get(i);
            if ((Integer) item.getTag() == which) {
                item.setChecked(true);
                item.setTextColor(context.getResources().getColor(R.color.theme_home_color_choose));
            } else {
                item.setChecked(false);
                item.setTextColor(context.getResources().getColor(R.color.theme_home_color_unchoose));
            }
        }
        // 下划线的动画效果
        doUnderLineAnimation(which);
    }

    private void doUnderLineAnimation(int which) {
        // Slides from the last end offset to which * moveWidth; for example, going from tab 0 to
        // tab 1 with moveWidth 225 runs from 0 to 225 px.
        TranslateAnimation animation = new TranslateAnimation(mUnderLineFromX, which * moveWidth, 0, 0);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Fill-after keeps the line drawn at its end point while its layout position stays under
        // the first slot, which is why deltas are measured from there.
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
        // Replaces any previous listener; null disables the tap callback.
        mTabListener = listener;
    }

}
