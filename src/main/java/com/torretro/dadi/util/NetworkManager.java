/*
 * Reports connectivity as 0, 1 or 2 from the active NetworkInfo, which is read fresh from the
 * system on each call. showNoNetwork shows a fixed no-network toast through ToastUtil.
 */
package com.torretro.dadi.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvalio.app.BaseApplication;

/** The current network: 0 none, 1 Wi-Fi, 2 mobile or other. */
public class NetworkManager {
	private static final NetworkManager INSTANCE = new NetworkManager();

	public static NetworkManager getInstance() {
		return INSTANCE;
	}

	public int getNetworkType() {
		ConnectivityManager cm = (ConnectivityManager) BaseApplication.getAppContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// A missing connectivity service, no active network, or a network that is not yet
		// connected all count as none (0).
		if (info == null || !info.isConnected()) {
			return 0;
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
	}

	public void showNoNetwork() {
		ToastUtil.getInstance().show("网络连接失败,请检查网络设置");
	}
}
