/*
 * Forwards Umeng push start-up to UMHelper, so callers need only this class.
 */
package com.lorvalio.utils.helper;

import android.content.Context;

import com.lorvalio.utils.UMHelper;

/**
 * Umeng push start-up: preInit before the user agreement, init (core SDK, then push
 * registration) after it. Both go through UMHelper.
 */
public class PushHelper {
    public static void preInit(Context context) {
        UMHelper.preInit(context);
    }

    public static void init(Context context) {
        // Within init, core set-up always runs before push registration.
        UMHelper.getInstance().initUMCore(context);
        UMHelper.initPush(context);
    }
}
