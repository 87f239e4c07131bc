package com.torretro.dadi.ui.activity;

import com.torretro.dadi.view.wheel.WheelView;
import com.torretro.dadi.view.wheel.ArrayWheelAdapter;
import com.torretro.dadi.view.wheel.OnWheelChangedListener;

class MineActivity$22 implements OnWheelChangedListener {
	final MineActivity activity;

	MineActivity$22(MineActivity activity) {
		this.activity = activity;
	}

	/**
	 * Month wheel listener with the same logic as the year wheel, since days per month change too.
	 */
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

		activity.dayArrayString = activity.getDayArray(activity.getDay(
				activity.year, activity.month));

		activity.WVday.setAdapter(new ArrayWheelAdapter<String>(
				activity.dayArrayString));

		// Clamps to the last day when the selected day is past the end of the shorter list.
		if (activity.WVday.getCurrentItem() >= activity.dayArrayString.length) {
			activity.WVday.setCurrentItem(activity.dayArrayString.length - 1);
		}

		activity.showDate();
	}
}
