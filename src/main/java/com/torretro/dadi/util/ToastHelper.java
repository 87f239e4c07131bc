/*
 * A singleton whose show passes straight to ToastUtil, so its toasts also replace any ToastUtil
 * toast already on screen.
 */
package com.torretro.dadi.util;

/** The sign-in and register screens' toast; the same toast as ToastUtil. */
public class ToastHelper {
	private static final ToastHelper INSTANCE = new ToastHelper();

	public static ToastHelper getInstance() {
		return INSTANCE;
	}

	public void show(String text) {
		ToastUtil.getInstance().show(text);
	}
}
