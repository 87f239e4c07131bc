/*
 * A check to run before network work. When NetworkManager reports type 0, it shows the no-network
 * notice and returns false.
 */
package com.torretro.dadi.util;

import android.app.Activity;

/** True when the network is up; otherwise tells the user and returns false. */
public class CheckUtil {
	public static boolean isAvailable(Activity activity) {
		if (NetworkManager.getInstance().getNetworkType() == 0) {
			NetworkManager.getInstance().showNoNetwork();
			return false;
		}
		return true;
	}
}
