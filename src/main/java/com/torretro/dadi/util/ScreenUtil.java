/*
 * Until init runs, the width stays 720, so getScale returns 1; after init on a 1080-pixel-wide
 * screen it returns 1.5. A width of zero or less from the display metrics is ignored.
 */
package com.torretro.dadi.util;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen width and the scale of a 720-pixel-wide design to it. */
public class ScreenUtil {
	private static float screenWidth = 720f;

	public static void init(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		if (dm.widthPixels > 0) {
			screenWidth = dm.widthPixels;
		}
	}

	public static float getScreenWidth() {
		return screenWidth;
	}

	public static float getScale() {
		return screenWidth / 720f;
	}
}
