/*
 * Shows an explanation passed in by the caller, asks the system for the listed runtime permissions
 * and finishes with a result code. Callers start it through the static startActivityForResult,
 * which packs the permission array and the message into extras. onCreate reads them back, onResume
 * shows the explanation dialog, and the system's answer arrives in onRequestPermissionsResult. The
 * isRequireCheck flag is shared by onResume and the settings button, and it decides whether a
 * resume shows the explanation again or is only the return from the system prompt.
 */
package com.lorvalio.business;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.lorvalio.databinding.ActivityPermissionsBinding;

/**
 * Runtime-permission screen: explains why (message from the caller), asks for the permissions and
 * returns PERMISSIONS_GRANTED (0) or PERMISSIONS_DENIED (1) as result code to the caller.
 */
public class PermissionsActivity extends AppCompatActivity {
    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;
    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final String EXTRA_PERMISSIONS = "com.lorvalio.permission.extra_permission";
    private static final String EXTRA_MESSAGE = "com.lorvalio.permission.extra_message";

    private boolean isRequireCheck;
    private String[] permissions;

    public static void startActivityForResult(Activity activity, int requestCode, String message, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_MESSAGE, message);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static starter is the only shown code that sets EXTRA_PERMISSIONS, so any other
        // launch fails here at once instead of requesting a null permission list.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSIONS)) {
            throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
        }
        setContentView(ActivityPermissionsBinding.inflate(getLayoutInflater()).getRoot());
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        isRequireCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the system permission prompt resumes the activity with the flag cleared.
        // Skipping once keeps the explanation from showing over the result handling. Setting the
        // flag again means the next resume, such as the return from the settings screen, shows it
        // again.
        if (!isRequireCheck) {
            isRequireCheck = true;
            return;
        }
        isRequireCheck = false;
        new AlertDialog.Builder(this).setTitle("提示").setMessage(getIntent().getStringExtra(EXTRA_MESSAGE))
                .setCancelable(false)
                .setNegativeButton("取消", (d, w) -> allPermissionsResult(PERMISSIONS_DENIED))
                .setPositiveButton("确定", (d, w) -> ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE))
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) return;
        // One refusal is enough to lead to the settings dialog. An empty grantResults array skips
        // the loop and counts as granted.
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                showMissingPermissionDialog();
                return;
            }
        }
        allPermissionsResult(PERMISSIONS_GRANTED);
    }

    /** A permission was refused: the user may open the app settings or give up. */
    private void showMissingPermissionDialog() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("当前应用缺少必要权限，请点击\"设置\"-\"权限\"打开所需权限。")
                .setCancelable(false)
                .setNegativeButton("退出", (d, w) -> allPermissionsResult(PERMISSIONS_DENIED))
                .setPositiveButton("设置", (d, w) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    // Sets the flag again so that coming back from the settings screen shows the
                    // explanation and requests the permissions once more.
                    isRequireCheck = true;
                })
                .show();
    }

    /**
     * The result is set before finish so the caller receives it. Both dialog exits and the
     * all-granted path end here.
     */
    private void allPermissionsResult(int result) {
        setResult(result);
        finish();
    }
}
