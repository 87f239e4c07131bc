/*
 * Subclasses supply createView, and getView wraps it with a click handler that reports this
 * slider. The bundle holds whatever values the caller puts in it.
 */
package com.torretro.dadi.view.slider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** One page of a SliderLayout: its view, a bundle of the caller's values, and a click listener. */
public abstract class BaseSlider {
	public interface SliderClickListener {
		void onSliderClick(BaseSlider slider);
	}

	protected final Context context;
	private final Bundle bundle = new Bundle();
	private SliderClickListener listener;

	protected BaseSlider(Context context) {
		this.context = context;
	}

	public Bundle getBundle() {
		return bundle;
	}

	public BaseSlider setOnSliderClickListener(SliderClickListener listener) {
		this.listener = listener;
		return this;
	}

	protected abstract View createView();

	View getView() {
		// A new view is made on every call, so each time the pager rebuilds a page, that page gets
		// a fresh view.
		View view = createView();
		view.setOnClickListener(v -> {
			// The listener is read at click time, so a listener set after the view exists still
			// applies.
			if (listener != null) {
				listener.onSliderClick(BaseSlider.this);
			}
		});
		return view;
	}
}
