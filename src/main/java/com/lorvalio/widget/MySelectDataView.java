/*
 * A horizontal bar of date tabs with a moving underline. setData builds one checkable tab per
 * date, each a third of the screen wide, selects the first, and adds a 4-pixel underline. A tap
 * only passes the index to the listener. The highlight and underline move when the caller then
 * calls setTabsDisplay. setData must run first, because it creates the underline and the tab list
 * that setTabsDisplay uses.
 */
package com.lorvalio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.session.DaDiSessionDateModel;
import com.lorvalio.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class MySelectDataView extends LinearLayout {

	private static final String TAG = "TopIndicator";

	private Context context;
    private OnTopIndicatorListener mTabListener;
	private List<CheckedTextView> mCheckedList = new ArrayList<>();


	private View mUnderLine; // 底部滚动条
	private int mScreenWidth; // 屏幕宽度
	private int mUnderLineWidth;
	private int moveWidth;
	private int mUnderLineFromX = 0; // 底部滚动条初始坐标

	private List<DaDiSessionDateModel> list;
	private LinearLayout.LayoutParams underLineParams = null;
	private LinearLayout.LayoutParams topLayoutParams = null;
	private LinearLayout.LayoutParams params = null;
	private LinearLayout topLayout = null;
	private LayoutInflater inflater = null;
	private TranslateAnimation animation;

	private CheckedTextView checkedTextView;

	public MySelectDataView(Context context) {
		super(context);
		init(context);
	}

	public MySelectDataView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MySelectDataView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * 初始化
	 * @param context
	 */
	private void init(Context context){
	    this.context = context;
	    setBackgroundColor(Color.rgb(250, 250, 250));
	}

	public void setData(List<DaDiSessionDateModel> list) {
		this.list = list;
	    //获取屏幕宽度
		mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
		//每个tab宽度设置为屏幕的三分之一
		mUnderLineWidth = mScreenWidth / 3;
		// The underline moves exactly one tab width for each step in position.
		moveWidth = mUnderLineWidth;
	    //初始化tab底部滚动条
        mUnderLine = new View(context);
        //设置底部tab滚动条颜色
        mUnderLine.setBackgroundColor(context.getResources().getColor(R.color.munder_line));

        //设置底部滚动条布局大小
		if (underLineParams == null) {
			// These layout params are created only on the first call. Tab and underline widths
			// therefore keep the screen width measured at that time.
			underLineParams = new LinearLayout.LayoutParams(mUnderLineWidth, 4);
		}

		if (topLayout == null) {
			topLayout = new LinearLayout(context);
		}
		if (topLayoutParams == null) {
			topLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
		topLayout.setOrientation(LinearLayout.HORIZONTAL);
        //顶部tab布局添加所有的tab item
		if (inflater == null) {
			inflater = LayoutInflater.from(context);
		}
		if (params == null) {
			params = new LinearLayout.LayoutParams(mUnderLineWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		params.gravity = Gravity.CENTER;
		// Clearing both the row and the list keeps each tab's tag equal to its list position when
		// the data is replaced.
		topLayout.removeAllViews();
		mCheckedList.clear();

        for (int i = 0; i < list.size(); i++) {
			final int index = i;
			View view = inflater.inflate(R.layout.top_indicator_item, null);
			CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(R.id.item_name);
			checkedTextView.setText(list.get(i).getShowDate());
			checkedTextView.setTextSize(DensityUtil.dipToPx(context,6));
			topLayout.addView(view, params);
			// The tag holds the position that setTabsDisplay compares against.
			checkedTextView.setTag(i);
			mCheckedList.add(checkedTextView);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickView(index);
                }
            });
            // Every tab starts red, and all but the first are then turned gray, so after setData
            // only position 0 looks selected.
            checkedTextView.setTextColor(context.getResources().getColor(R.color.red));
			if (i == 0) {
				checkedTextView.setChecked(true);
            }else{
            	checkedTextView.setChecked(false);
				checkedTextView.setTextColor(context.getResources().getColor(R.color.gray));
            }
        }

        // The old children are removed first, so repeated calls replace the row and underline
        // instead of adding more.
        removeAllViews();
        addView(topLayout, topLayoutParams);
        addView(mUnderLine, underLineParams);
	}

	/**
	 * 点击事件处理
	 * @param pos
	 */
	private void clickView(int pos){
		if (mTabListener != null) {
			mTabListener.onIndicatorSelected(pos);
		}
	}

	/**
	 * 设置tab显示信息
	 *
	 */
	public void setTabsDisplay(Context context, int pos) {
		doUnderLineAnimation(pos);
		int count = mCheckedList.size();
        for (int i = 0; i < count; i++) {
            checkedTextView = mCheckedList.get(i);
            // The tag is parsed from its string form, giving back the Integer set in setData so it
            // can be compared with pos.
            int tag = Integer.parseInt(checkedTextView.getTag().toString());
            if(tag == pos){
				checkedTextView.setChecked(true);
	            checkedTextView.setTextColor(context.getResources().getColor(R.color.red));
            }
            else {
            	checkedTextView.setChecked(false);
	            checkedTextView.setTextColor(context.getResources().getColor(R.color.gray));
            }
        }
	}

	/**
	 * 设置底部滚动条动画
	 * @param pos
	 */
	private void doUnderLineAnimation(int pos) {
		// Each move starts where the last animation ended and goes to pos times the tab width. On
		// a 1080-pixel screen, going from tab 0 to tab 2 slides from 0 to 720.
		animation = new TranslateAnimation(mUnderLineFromX,
				moveWidth * pos, 0f, 0f);
		animation.setInterpolator(new AccelerateDecelerateInterpolator());
		// fillAfter keeps the underline at its end point after the 1 ms animation, because a
		// TranslateAnimation does not move the view's layout position.
		animation.setFillAfter(true);
		animation.setDuration(1);
		mUnderLine.startAnimation(animation);
		// Stored so the next call animates from this point.
		mUnderLineFromX = moveWidth * pos;
	}

	/**
	 * tab点击监听接口
	 *
	 */
	public interface OnTopIndicatorListener {
		void onIndicatorSelected(int position);
	}

    public void setOnTopIndicatorListener(
            OnTopIndicatorListener onTopIndicatorListener) {
        mTabListener = onTopIndicatorListener;
    }

}
