/*
 * Holds a process-wide stack of screens that register with addActivity, so a whole flow can be
 * closed at once.
 */
package com.torretro.dadi.e;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of the older version's flow screens (those that stay in it), so a flow can be
 * closed at once when it ends.
 */
public class AppManager {
	private static final AppManager INSTANCE = new AppManager();
	private final Stack<Activity> stack = new Stack<Activity>();

	public static AppManager getInstance() {
		return INSTANCE;
	}

	public void addActivity(Activity activity) {
		stack.add(activity);
	}

	/** Finishes the top screen. */
	public void finishActivity() {
		// Pops until a screen not already finishing is found and finishes it; entries already
		// finishing are discarded on the way.
		while (!stack.isEmpty()) {
			Activity top = stack.pop();
			if (!top.isFinishing()) {
				top.finish();
				return;
			}
		}
	}

	/** Finishes every screen in the stack. */
	public void finishAll() {
		// The stack is emptied even of screens already finishing, so none stays referenced here.
		while (!stack.isEmpty()) {
			Activity a = stack.pop();
			if (!a.isFinishing()) {
				a.finish();
			}
		}
	}

	public void finishAllActivities() {
		finishAll();
	}
}
