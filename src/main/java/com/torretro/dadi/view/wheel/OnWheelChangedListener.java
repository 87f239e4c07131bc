/*
 * Called with the old and new index after a WheelView's current item has changed.
 */
package com.torretro.dadi.view.wheel;

/** Told when a WheelView's current item changes. */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
