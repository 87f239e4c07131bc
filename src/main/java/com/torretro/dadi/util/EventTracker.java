package com.torretro.dadi.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/** Analytics events of the older version, sent through Umeng. */
public class EventTracker {
	public static void onEvent(Context context, String id) {
		MobclickAgent.onEvent(context, id);
	}

	public static void onEvent(Context context, String id, Map<String, String> params) {
		MobclickAgent.onEvent(context, id, params);
	}

	public static void onEventWithParams(Context context, String id, Map<String, String> params) {
		onEvent(context, id, params);
	}

	public static void track(Context context, String id, Map<String, String> params) {
		onEvent(context, id, params);
	}
}
