/*
 * Holds one process-wide list of activities, created lazily on the first getInstance call; the
 * context passed in is ignored. register adds an activity only once, onResume moves it to the end
 * so the last element is the most recently resumed, and unregister drops it. Only getInstance is
 * synchronized.
 */
package com.torretro.dadi.lifecycle;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Keeps the older version's open screens in the order they last came to the front. */
public class ActivityObserverHub {
	private static ActivityObserverHub instance;
	private final List<Activity> open = new ArrayList<Activity>();

	public static synchronized ActivityObserverHub getInstance(Context context) {
		if (instance == null) {
			instance = new ActivityObserverHub();
		}
		return instance;
	}

	public void register(Activity activity) {
		if (!open.contains(activity)) {
			open.add(activity);
		}
	}

	public void onResume(Activity activity) {
		open.remove(activity);
		open.add(activity);
	}

	public void unregister(Activity activity) {
		open.remove(activity);
	}
}
