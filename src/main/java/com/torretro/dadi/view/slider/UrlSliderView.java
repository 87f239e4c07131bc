/*
 * Shows the picture at a URL, cropped to fill the page, by passing the URL and AppConfig's
 * placeholder to ImageLoader.display.
 */
package com.torretro.dadi.view.slider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torretro.dadi.AppConfig;
import com.torretro.dadi.e.ImageLoader;

/** A slider page showing the picture at a URL. */
public class UrlSliderView extends BaseSlider {
	private String url;

	public UrlSliderView(Context context) {
		super(context);
	}

	public UrlSliderView image(String url) {
		// Set the URL before the page is first built, because createView reads it only at that
		// point.
		this.url = url;
		return this;
	}

	@Override
	protected View createView() {
		ImageView view = new ImageView(context);
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		ImageLoader.display(url, view, AppConfig.getInstance().getPlaceholderRes());
		return view;
	}
}
