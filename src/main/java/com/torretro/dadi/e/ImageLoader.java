/*
 * Static wrappers over Universal Image Loader's singleton that initialise it with the default
 * configuration on first use, so callers need not call init first. Every display call goes through
 * loader(), which checks isInited each time. The int overloads build options that show the given
 * resource while loading, for an empty URL and on failure, and cache in memory and on disk.
 */
package com.torretro.dadi.e;

import android.content.Context;
import android.widget.ImageView;

import com.lorvalio.app.BaseApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Image loading of the older version's screens, through Universal Image Loader.
 */
public class ImageLoader {

	public static void init(Context context) {
		com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		if (!loader.isInited()) {
			// The application context is used so the singleton does not hold a screen; init runs
			// only once per process.
			loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
	}

	private static com.nostra13.universalimageloader.core.ImageLoader loader() {
		init(BaseApplication.getAppContext());
		return com.nostra13.universalimageloader.core.ImageLoader.getInstance();
	}

	public static void display(String url, ImageView view, DisplayImageOptions options) {
		loader().displayImage(url, view, options);
	}

	public static void display(String url, ImageView view, ImageLoadingListener listener) {
		loader().displayImage(url, view, listener);
	}

	public static void displayImage(String url, ImageView view, ImageLoadingListener listener) {
		loader().displayImage(url, view, listener);
	}

	/** Shows placeholderRes while loading and when the picture is missing. */
	public static void displayImage(String url, ImageView view, int placeholderRes) {
		// Same as display with a placeholder resource.
		display(url, view, placeholderRes);
	}

	public static void display(String url, ImageView view, int placeholderRes) {
		// A new options object is built on every call.
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(placeholderRes)
				.showImageForEmptyUri(placeholderRes).showImageOnFail(placeholderRes).cacheInMemory(true)
				.cacheOnDisk(true).build();
		loader().displayImage(url, view, options);
	}
}
