/*
 * Checks and requests runtime permissions for an Activity. checkSelfPermissions finds which
 * permissions are not granted, and its result can be passed as the permissions to
 * requestPermissions. requestPermissions asks the system only after the user accepts the
 * explanation dialog.
 */
package com.lorvalio.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorvalio.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: which of a set are missing, and a request preceded by the app's own
 * explanation dialog (the same one the update flow shows).
 */
public class PermissionUtils {
    /** The permissions not granted yet, or null when all are granted. */
    public static String[] checkSelfPermissions(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        // Returns null rather than an empty array when nothing is lacking, including for an empty
        // input, so callers must test for null.
        return missing.isEmpty() ? null : missing.toArray(new String[0]);
    }

    /** Explains why with message; on "允许" asks the system, the result comes to onRequestPermissionsResult(requestCode). */
    public static void requestPermissions(Activity activity, String message, String[] permissions, int requestCode) {
        // The 禁止 handler does nothing, so refusing in this dialog never reaches the system and no
        // onRequestPermissionsResult follows.
        DialogUtil.showTwoBtnDialogNew(activity, "权限申请", message, "禁止", "允许", v -> {
        }, v -> ActivityCompat.requestPermissions(activity, permissions, requestCode));
    }
}
