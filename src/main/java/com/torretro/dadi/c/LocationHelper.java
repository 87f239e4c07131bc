/*
 * One-shot location through an AMap client held by a singleton. startLocating always tears down
 * any earlier client first. The result goes to the caller's listener only when it has no error and
 * a non-empty city. Any other outcome stops the client and calls the fail listener.
 */
package com.torretro.dadi.c;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot network location through AMap: a fix goes to the caller's listener, a failure (or a
 * client that cannot start) to its fail listener.
 */
public class LocationHelper {
	private static LocationHelper instance;
	private AMapLocationClient client;
	private boolean locating;

	public interface OnLocationFailListener {
		void onfail();
	}

	public static synchronized LocationHelper getInstance() {
		if (instance == null) {
			instance = new LocationHelper();
		}
		return instance;
	}

	public boolean isLocating() {
		return locating;
	}

	public void startLocating(Context context, final AMapLocationListener listener, final OnLocationFailListener failListener) {
		// Ensures only one client exists. Starting again drops the previous request without
		// calling its listeners.
		stopLocating();
		try {
			client = new AMapLocationClient(context.getApplicationContext());
		} catch (Exception e) {
			// A constructor failure is reported through the same fail listener as a failed fix, so
			// both callbacks must be non-null.
			client = null;
			failListener.onfail();
			return;
		}
		AMapLocationClientOption option = new AMapLocationClientOption();
		option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
		// One fix only, with an address, because success depends on the city name.
		option.setOnceLocation(true);
		option.setNeedAddress(true);
		client.setLocationOption(option);
		client.setLocationListener(new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation location) {
				// An error code of 0 with a null or empty city still counts as a failure.
				if (location != null && location.getErrorCode() == 0 && location.getCity() != null
						&& location.getCity().length() > 0) {
					listener.onLocationChanged(location);
				} else {
					stopLocating();
					failListener.onfail();
				}
			}
		});
		// A successful fix leaves the client and this flag in place. Only stopLocating, or a
		// failure, clears them.
		locating = true;
		client.startLocation();
	}

	public void stopLocating() {
		locating = false;
		if (client != null) {
			client.stopLocation();
			client.onDestroy();
			client = null;
		}
	}
}
