/*
 * Process-wide list of registered activities that can all be finished in one call. Activities join
 * with register and leave with unregister.
 */
package com.torretro.dadi.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Every open screen of the older version, so the app part can be closed at once. */
public class ActivityRegistry {
	private static final ActivityRegistry INSTANCE = new ActivityRegistry();
	private final List<Activity> activities = new ArrayList<Activity>();

	public static ActivityRegistry getInstance() {
		return INSTANCE;
	}

	public void register(Activity activity) {
		activities.add(activity);
	}

	public void unregister(Activity activity) {
		activities.remove(activity);
	}

	public void finishAll() {
		// Loops over a copy, so the list may change while activities finish, and clears it
		// afterwards.
		for (Activity a : new ArrayList<Activity>(activities)) {
			a.finish();
		}
		activities.clear();
	}
}
