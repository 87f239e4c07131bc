/*
 * App-wide constants in one eager singleton: resource ids for icons, placeholders and guide pages,
 * timing values, seat and client settings, and the events page URL. Only the two image option sets
 * hold state. They are built on first request and then shared.
 */
package com.torretro.dadi;

import com.lorvalio.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Settings of the older version's screens: icons, placeholders, delays and client identity.
 */
public class AppConfig {
	/**
	 * Created when the class loads, so getInstance needs no locking.
	 */
	private static final AppConfig INSTANCE = new AppConfig();
	private DisplayImageOptions posterOptions;
	private DisplayImageOptions videoOptions;

	public static AppConfig getInstance() {
		return INSTANCE;
	}

	public int getAppIcon() {
		return R.mipmap.ic_launcher;
	}

	public int getNotificationIcon() {
		return R.mipmap.ic_launcher;
	}

	public int getSplashImage() {
		return R.mipmap.ic_launcher;
	}

	public int getPlaceholder() {
		return R.mipmap.default_film;
	}

	public int getPlaceholderRes() {
		return R.mipmap.default_banner;
	}

	public int getCardPayIcon() {
		return R.mipmap.ic_launcher;
	}

	public int getDefaultImageResId() {
		return R.mipmap.default_banner;
	}

	public int getBackgroundResId() {
		return R.mipmap.default_banner;
	}

	public int getFirstGuideImage() {
		return R.mipmap.guide_01_1;
	}

	public int getSecondGuideImage() {
		return R.mipmap.guide_02_1;
	}

	public int getThirdGuideImage() {
		return R.mipmap.guide_03_1;
	}

	/**
	 * Synchronized lazy creation, so two threads asking at once get the same options object.
	 */
	public synchronized DisplayImageOptions getPosterOptions() {
		if (posterOptions == null) {
			posterOptions = options(R.mipmap.default_film);
		}
		return posterOptions;
	}

	public synchronized DisplayImageOptions getVideoOptions() {
		if (videoOptions == null) {
			videoOptions = options(R.mipmap.default_banner);
		}
		return videoOptions;
	}

	private static DisplayImageOptions options(int res) {
		// One picture serves while loading, for an empty URI and on failure. Results are cached in
		// memory and on disk.
		return new DisplayImageOptions.Builder().showImageOnLoading(res).showImageForEmptyUri(res)
				.showImageOnFail(res).cacheInMemory(true).cacheOnDisk(true).build();
	}

	/** Milliseconds the ad screen stays after its picture loads. */
	public long getAdDelay() {
		return 3000;
	}

	public long getSplashDelay() {
		return 1500;
	}

	/** Minimum milliseconds between two accepted clicks. */
	public long getClickInterval() {
		return 500;
	}

	/** Window for the second back press that exits. */
	public long getExitDelayMs() {
		return 2000;
	}

	/**
	 * The largest number of seats a choice allows.
	 */
	public int getMaxSeatCount() {
		return 4;
	}

	public String getClientId() {
		return "dadi-android";
	}

	public String getClientType() {
		return "2";
	}

	/** Page of the events tab (an H5 page of the backend stand-in). */
	public String getEventHomeUrl() {
		// The path is appended to the base URL as is, so the base must end with a slash.
		return com.torretro.dadi.core.ClientUtil.getBaseUrl() + "event/home";
	}
}
