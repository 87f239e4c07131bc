/*
 * Shows a full-screen popup with year, month and day wheels whose latest choosable date is today.
 * init saves today in the *_c fields, inflates the layout and wires listeners that write each
 * wheel's choice into the *_s fields and mselctDate. A year change calls updateMonth, which resets
 * the month and calls updateDay, which resets the day. Each of these installs a new adapter
 * because item counts depend on the *_s fields. Years run from 1900 up to the current year, and
 * the confirm button hands mselctDate to the callback given to setData.
 */
package com.lorvalio.view.datepicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.view.datepicker.wheel.OnWheelChangedListener;
import com.lorvalio.view.datepicker.wheel.WheelView;
import com.lorvalio.view.datepicker.wheel.adapters.AbstractWheelAdapter;

import java.util.Calendar;
import java.util.Date;

public class DatePicker implements View.OnClickListener {
	private TextView tv_date_pick_cancle, tv_date_pick_confirm,
			tvDateDialogTitle;

	private WheelView wv_year = null, wv_month = null, wv_day = null;

	private RelativeLayout mLayout = null;

	private View mParent = null;// parent view

	private Context mContext = null;

	private PopupWindow mPopWindow = null;

	private ISelectCallback mCallback = null;

	/**
	 * The month is zero-based, as in Calendar.MONTH, and the day is one-based.
	 */
	private int year_c = 0;// 记录当前年
	private int moth_c = 0;// 记录当前月
	private int day_c = 0;// 记录当前天

	/**
	 * The month matches Calendar.MONTH and the day is the day of month, as stored into mselctDate.
	 */
	private int year_s = 0;// 记录选择年
	private int moth_s = 0;// 记录选择月
	private int day_s = 0;// 记录选择天

	/**
	 * The confirm button hands over this same Calendar each time; it is changed in place, not
	 * copied.
	 */
	private Calendar mselctDate = null;// 选择的日期
	private Calendar mCurrentDate = null;// 当前的日期

	YearAdapter yAdapter = null;

	@SuppressWarnings("deprecation")
	private void init(Context context) {
		mCurrentDate = Calendar.getInstance();
		year_c = mCurrentDate.get(Calendar.YEAR);
		moth_c = mCurrentDate.get(Calendar.MONTH);
		day_c = mCurrentDate.get(Calendar.DAY_OF_MONTH);

		mselctDate = Calendar.getInstance();

		mContext = context;
		mLayout = (RelativeLayout) LayoutInflater.from(context).inflate(
				R.layout.dialog_wheel_date_picker, null);// 引入窗口配置文件
		tvDateDialogTitle = (TextView) mLayout
				.findViewById(R.id.tvDateDialogTitle);
		tv_date_pick_cancle = (TextView) mLayout
				.findViewById(R.id.datepick_cancle);
		tv_date_pick_confirm = (TextView) mLayout
				.findViewById(R.id.datepick_confirm);

		wv_year = (WheelView) mLayout.findViewById(R.id.wv_year);
		wv_month = (WheelView) mLayout.findViewById(R.id.wv_month);
		wv_day = (WheelView) mLayout.findViewById(R.id.wv_day);

		// A focusable popup that fills the screen, with a translucent dark background behind the
		// wheels.
		mPopWindow = new PopupWindow(mLayout, LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, true);// 创建PopupWindow对象
		ColorDrawable pop = new ColorDrawable(0xb0000000);// 设置背景颜色
		mPopWindow.setBackgroundDrawable(pop);// 设置pop透明效果
		mPopWindow.setAnimationStyle(R.style.popupAnimation);// 设置pop出入动画

		tv_date_pick_cancle.setOnClickListener(this);
		tv_date_pick_confirm.setOnClickListener(this);

		wv_year.addChangingListener(new OnWheelChangedListener() {// // 年

					@Override
					public void onChanged(WheelView wheel, int oldValue,
							int newValue) {
						// Index n stands for year 1900 + n, the same mapping YearAdapter uses for
						// its labels.
						year_s = wv_year.getCurrentItem() + 1900;
						mselctDate.set(Calendar.YEAR, year_s);
						updateMonth();// 更新月
					}
				});

		wv_month.addChangingListener(new OnWheelChangedListener() {// // 月

					@Override
					public void onChanged(WheelView wheel, int oldValue,
							int newValue) {
						// Month indexes line up with Calendar.MONTH, so no offset is needed.
						moth_s = wheel.getCurrentItem();
						mselctDate.set(Calendar.MONTH, moth_s);
						updateDay();// 更新天
					}
				});

		wv_day.addChangingListener(new OnWheelChangedListener() {// // 天

					@Override
					public void onChanged(WheelView wheel, int oldValue,
							int newValue) {
						day_s = wheel.getCurrentItem() + 1;
						mselctDate.set(Calendar.DAY_OF_MONTH, day_s);
					}
				});

		yAdapter = new YearAdapter();

		wv_year.setViewAdapter(yAdapter);
		// The last year item is the current year.
		wv_year.setCurrentItem(yAdapter.getItemsCount() - 1);

		// year_s is set directly before updateMonth fills the month and day wheels from it.
		year_s = mCurrentDate.get(Calendar.YEAR);

		mselctDate.set(Calendar.YEAR, year_s);

		wv_year.setVisibleItems(3);
		wv_month.setVisibleItems(3);
		wv_day.setVisibleItems(3);

		updateMonth();
	}

	/**
	 * Has one item per year from 1900 through year_c inclusive; year_c 2000 gives 101 items.
	 */
	private class YearAdapter extends AbstractWheelAdapter {
		@Override
		public int getItemsCount() {
			return year_c - 1900 + 1;
		}

		@Override
		public View getItem(int index, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = new TextItemView(mContext);
			}
			// Counting back from the last item works out to 1900 + index.
			String year = String.valueOf(year_c - (getItemsCount() - 1 - index));
			((TextItemView) convertView).setData(year + " 年");
			return convertView;
		}

		public View getEmptyItem(View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = new TextItemView(mContext);
			}

			((TextItemView) convertView).setData("");

			return convertView;
		}
	}

	private class MothAdapter extends AbstractWheelAdapter {

		@Override
		public int getItemsCount() {
			// In the current year only months up to today's month are offered; moth_c 4 gives 5
			// items.
			return year_c == year_s ? moth_c + 1 : 12;
		}

		@Override
		public View getItem(int index, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = new TextItemView(mContext);
			}

			int month = index + 1;
			((TextItemView) convertView).setData(String.valueOf(month) + " 月");
			return convertView;
		}

		public View getEmptyItem(View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = new TextItemView(mContext);
			}

			((TextItemView) convertView).setData("");

			return convertView;
		}

	}

	private class DayAdapter extends AbstractWheelAdapter {

		@Override
		public int getItemsCount() {
			// In the current year and month the list stops at today; otherwise it holds every day
			// of the chosen month.
			int day = (year_c == year_s && moth_c == moth_s) ? day_c
					: getDaysByYearMonth(year_s, moth_s);

			return day;
		}

		@Override
		public View getItem(int index, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = new TextItemView(mContext);
			}

			int day = index + 1;

			((TextItemView) convertView).setData(String.valueOf(day) + " 日");
			return convertView;
		}

		public View getEmptyItem(View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = new TextItemView(mContext);
			}

			((TextItemView) convertView).setData("");

			return convertView;
		}

	}

	/**
	 * On confirm, pick and sLock are both -1 and obj is the selected Calendar.
	 */
	public interface ISelectCallback {
		public void onSelect(int pick, int sLock, Object obj);
	}

	public DatePicker(Context context, View parent) {
		mParent = parent;
		init(context);
	}

	@Override
	public void onClick(View v) {
		// The popup is dismissed first, so any button other than confirm only closes it.
		mPopWindow.dismiss();

		switch (v.getId()) {
		case R.id.datepick_confirm:
			if (mCallback != null) {
				mCallback.onSelect(-1, -1, mselctDate);
			}
			break;
		}
	}

	/**
	 * Moves the wheels to the given time in milliseconds. The +1 and -1 on the month cancel out,
	 * and the year index assumes the list starts at 1900.
	 */
	public void setDefaultDate(long mnDefaultDate) {
		Date date = new Date(mnDefaultDate);
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);

		wv_year.setCurrentItem(year - 1900);
		wv_month.setCurrentItem(month - 1);
		wv_day.setCurrentItem(day - 1);
	}

	private void updateMonth() {
		// Reverts to today's month when the current year is chosen, otherwise to January.
		moth_s = year_s == year_c ? moth_c : 0;

		mselctDate.set(Calendar.MONTH, moth_s);
		wv_month.setViewAdapter(new MothAdapter());
		wv_month.setCurrentItem(moth_s);
		updateDay();
	}

	private void updateDay() {
		// Reverts to today's day in the current year and month, otherwise to the 1st.
		day_s = (year_s == year_c && moth_s == moth_c) ? day_c : 1;

		mselctDate.set(Calendar.DAY_OF_MONTH, day_s);
		wv_day.setViewAdapter(new DayAdapter());
		wv_day.setCurrentItem(day_s - 1);
	}

	public void setData(ISelectCallback callback) {
		mCallback = callback;
	}

	/**
	 * Anchors the popup to the bottom center of the parent view given to the constructor.
	 */
	public void show() {
		mPopWindow.showAtLocation(mParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	public int getYear_c() {
		return year_c;
	}

	public void setYear_c(int year_c) {
		this.year_c = year_c;
	}

	/**
	 * Day 1 is set before the month so a large day cannot overflow into the next month. roll then
	 * steps DATE back within that month without changing it, landing on the last day. Example:
	 * February of a non-leap year gives 28.
	 */
	public static int getDaysByYearMonth(int year, int month) {
		Calendar a = Calendar.getInstance();
		a.set(Calendar.YEAR, year);
		a.set(Calendar.DATE, 1);// 把日期设置为当月第一天
		a.set(Calendar.MONTH, month);// 设置月份
		a.roll(Calendar.DATE, -1);// 日期回滚一天，也就是最后一天
		return a.get(Calendar.DATE);
	}
}
