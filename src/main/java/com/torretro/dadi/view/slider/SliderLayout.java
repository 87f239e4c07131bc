/*
 * A ViewPager whose adapter reads the live slider list; each page's view comes from
 * BaseSlider.getView when the pager first needs it. Pages appear in the order they were added.
 */
package com.torretro.dadi.view.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** A pager of pictures (the film tab's ads): pages are added as sliders and turned by swiping. */
public class SliderLayout extends ViewPager {
	public enum PresetIndicator {
		Center_Bottom, Right_Bottom, Left_Bottom, Center_Top, Right_Top, Left_Top
	}

	public enum Transformer {
		Default
	}

	private final List<BaseSlider> sliders = new ArrayList<>();
	private long duration;

	public SliderLayout(Context context) {
		this(context, null);
	}

	public SliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return sliders.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// The view itself is the page key, and isViewFromObject checks it by identity.
				View view = sliders.get(position).getView();
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// A destroyed page is removed; if it comes back, instantiateItem calls getView
				// again and builds a new view.
				container.removeView((View) object);
			}
		});
	}

	public void addSlider(BaseSlider slider) {
		sliders.add(slider);
		// ViewPager throws an IllegalStateException if the adapter's count changes without this
		// notify.
		getAdapter().notifyDataSetChanged();
	}

	public void setPresetTransformer(Transformer transformer) {
	}

	public void setPresetIndicator(PresetIndicator indicator) {
	}

	public void setIndicatorVisibility(PagerIndicator.Visibility visibility) {
	}

	/** Milliseconds a page stays; pages here turn only by swiping. */
	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void stopAutoCycle() {
	}
}
