/*
 * Adds nothing of its own: the single constructor passes the context up, so both class names give
 * identical behavior.
 */
package com.lorvalio.app.update;

import android.content.Context;

/**
 * The update check used by the older screens (session list, my cards): the same check, dialog,
 * download and install as AppUpdateNew.
 */
public class AppUpdate extends AppUpdateNew {
    public AppUpdate(Context context) {
        super(context);
    }
}
