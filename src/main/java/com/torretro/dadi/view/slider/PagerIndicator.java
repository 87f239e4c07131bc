/*
 * Holds only the Visibility values that SliderLayout.setIndicatorVisibility takes.
 */
package com.torretro.dadi.view.slider;

/** The page dots of a SliderLayout. */
public class PagerIndicator {
	public enum Visibility {
		Visible, Invisible
	}
}
