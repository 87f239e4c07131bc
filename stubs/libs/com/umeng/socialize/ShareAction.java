// Stand-in for Umeng U-Share (com.umeng.socialize share-core, served by no registry here):
// no network and no client app: share() answers through the listener on the main thread with
// onStart, then onResult, or onError when the platform or the media is missing.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        UMShareListener l = listener;
        // With no listener set, nothing at all happens here. In U-Share the callback is optional,
        // and the share still goes out.
        if (l == null) return;
        SHARE_MEDIA p = platform;
        boolean ok = p != null && web != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) return;
            l.onStart(p);
            if (ok) l.onResult(p);
            else l.onError(p, new IllegalStateException("no platform or media to share"));
        });
    }
}
