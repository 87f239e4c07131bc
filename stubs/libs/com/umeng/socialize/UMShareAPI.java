// Stand-in for Umeng U-Share (com.umeng.socialize share-core, served by no registry here):
// no network and no client app. getPlatformInfo answers through the listener on the main thread
// with onStart, then onComplete carrying a deterministic per-device user for the platform (uid /
// openid derived from the device's ANDROID_ID), so a sign-in reaches the app's own backend call.
// An auth still pending when the activity state is saved is replayed by fetchAuthResultWithBundle.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static final String KEY_PENDING = "umeng_share_pending_auth";
    private static UMShareAPI instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();
    private SHARE_MEDIA pending;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /**
     * The config is kept but never read here, so isNeedAuthOnGetUserInfo changes nothing. In
     * U-Share it makes every getPlatformInfo call authorize again.
     */
    public void setShareConfig(UMShareConfig config) {
        if (config != null) this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        pending = platform;
        handler.post(() -> {
            pending = null;
            listener.onStart(platform);
            if (platform == null) {
                listener.onError(null, ACTION_GET_PROFILE, new IllegalArgumentException("no platform"));
                return;
            }
            String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            String id = "o" + UUID.nameUUIDFromBytes((platform + ":" + device).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "");
            Map<String, String> data = new HashMap<>();
            data.put("uid", id);
            data.put("openid", id);
            data.put("name", "user" + id.substring(1, 7));
            data.put("gender", "");
            data.put("iconurl", "");
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null && pending != null) outState.putString(KEY_PENDING, pending.name());
    }

    public void fetchAuthResultWithBundle(Activity activity, Bundle savedInstanceState, UMAuthListener listener) {
        String name = savedInstanceState == null ? null : savedInstanceState.getString(KEY_PENDING);
        if (name != null) getPlatformInfo(activity, SHARE_MEDIA.valueOf(name), listener);
    }

    /** No platform screen is ever started, so there is no result to take back. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops every answer not yet delivered (the calling screen is going away). */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        pending = null;
    }
}
