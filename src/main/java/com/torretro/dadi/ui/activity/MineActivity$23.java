package com.torretro.dadi.ui.activity;

import com.torretro.dadi.view.wheel.WheelView;
import com.torretro.dadi.view.wheel.OnWheelChangedListener;

class MineActivity$23 implements OnWheelChangedListener {
	final MineActivity activity;

	MineActivity$23(MineActivity activity) {
		this.activity = activity;
	}

	/**
	 * Changing only the day never alters the day list, so just the display is refreshed.
	 */
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		activity.showDate();
	}
}
