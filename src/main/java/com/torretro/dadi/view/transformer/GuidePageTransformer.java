/*
 * Fades pages by their distance from the centre: position 0 is opaque, -0.3 gives alpha 0.7, and 1
 * or beyond is fully transparent.
 */
package com.torretro.dadi.view.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The guide's page change: the page leaving fades out. */
public class GuidePageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
	}
}
