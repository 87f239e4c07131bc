package com.torretro.dadi.ui.activity;

import com.torretro.dadi.view.wheel.WheelView;
import com.torretro.dadi.view.wheel.ArrayWheelAdapter;
import com.torretro.dadi.view.wheel.OnWheelChangedListener;

/**
 * Fires when the year wheel changes, because the number of days depends on year and month.
 */
class MineActivity$21 implements OnWheelChangedListener {
	final MineActivity activity;

	MineActivity$21(MineActivity activity) {
		this.activity = activity;
	}

	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		/*
		 * 试图获取日列表
		 */
		activity.year = Integer
				.parseInt(activity.yearArrayString[activity.WVyear
						.getCurrentItem()]);
		activity.month = Integer
				.parseInt(activity.monthArrayString[activity.WVmonth
						.getCurrentItem()]);

		// Rebuilds the day list for the chosen month and year.
		activity.dayArrayString = activity.getDayArray(activity.getDay(
				activity.year, activity.month));

		activity.WVday.setAdapter(new ArrayWheelAdapter<String>(
				activity.dayArrayString));

		// Keeps the day index in range when the new month is shorter, for example day 31 becomes
		// 30.
		if (activity.WVday.getCurrentItem() >= activity.dayArrayString.length) {
			activity.WVday.setCurrentItem(activity.dayArrayString.length - 1);
		}

		activity.showDate();
	}
}
