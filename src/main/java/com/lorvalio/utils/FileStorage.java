/*
 * Builds a fresh file path for the camera; the file itself is never created here.
 */
package com.lorvalio.utils;

import com.lorvalio.app.AppConfig;

import java.io.File;

/**
 * Files the app creates for the camera to write into.
 */
public class FileStorage {
    /** A new, not yet existing JPEG file under the app's image folder. */
    public File createIconFile() {
        File dir = new File(AppConfig.getInstance().getPROJECT_PATH(), "icon");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name comes from the current time in milliseconds, so two calls in the same
        // millisecond give the same path.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
