/*
 * Analytics events go only to logcat at info level: the id alone, or the id followed by the map's
 * toString. The Context arguments are never read, and onEventWithParams and track both pass
 * through to the map overload, so all three write the same line.
 */
package com.torretro.dadi.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Analytics events of the older version, written to the log under the tag "EventTracker".
 * (Umeng's MobclickAgent.onEvent with a map fails bytecode verification on the JVM host.)
 */
public class EventTracker {
	private static final String TAG = "EventTracker";

	public static void onEvent(Context context, String id) {
		Log.i(TAG, id);
	}

	public static void onEvent(Context context, String id, Map<String, String> params) {
		Log.i(TAG, id + " " + params);
	}

	public static void onEventWithParams(Context context, String id, Map<String, String> params) {
		onEvent(context, id, params);
	}

	public static void track(Context context, String id, Map<String, String> params) {
		onEvent(context, id, params);
	}
}
