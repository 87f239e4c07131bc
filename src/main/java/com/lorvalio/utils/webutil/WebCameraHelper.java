/*
 * Lets a WebView file-chooser request be answered with a camera photo, a gallery image or any
 * openable file. Results are delivered to whichever of the two public callback fields is set when
 * they arrive, the array callback first. The field is cleared afterwards, so each pending request
 * is answered once. The host activity's onActivityResult must be forwarded here, and fileUri
 * carries the camera output location from toCamera to the camera result.
 */
package com.lorvalio.utils.webutil;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lorvalio.app.AppConfig;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.FileStorage;

import java.io.File;

public class WebCameraHelper {

    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_GALLERY = 2;
    public final static int TYPE_FILE = 3;
    public final static int TYPE_REQUEST_PERMISSION = 3;

    /**
     * Single-Uri chooser callback; it receives null when nothing was picked.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Uri-array chooser callback; it receives an empty array, not null, when nothing was picked.
     * It takes priority over mUploadMessage wherever only one of them is answered.
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Output location handed to the camera app; the camera branch of onActivityResult reports this
     * Uri instead of reading the result intent.
     */
    public Uri fileUri;

    /**
     * The JVM initializes this holder on the first getInstance call, which gives lazy, thread-safe
     * creation of the one instance without locking.
     */
    private static class SingletonHolder {
        static final WebCameraHelper INSTANCE = new WebCameraHelper();
    }

    public static WebCameraHelper getInstance() {
        return WebCameraHelper.SingletonHolder.INSTANCE;
    }

    /**
     * Accepts any MIME type; CATEGORY_OPENABLE limits the choices to content that can be opened as
     * a stream. The pick comes back through onActivityResult with TYPE_FILE.
     */
    public void openFileManager(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, TYPE_FILE);
    }

    public void showOptions(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Back presses and outside taps cannot dismiss the dialog, so the user must pick one of
        // its three items.
        builder.setCancelable(false);
        builder.setOnCancelListener(new WebCameraHelper.ReOnCancelListener());
        builder.setTitle("选择");
        builder.setItems(new CharSequence[]{"相机", "相册", "取消"}, (dialog, which) -> {
            if (which == 0) {
                // The camera path needs camera plus both storage permissions. If any is missing,
                // both buttons of the explanation dialog answer the pending callback with nothing,
                // so after granting the user has to start the upload again.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    toCamera(activity);
                } else {
                    DialogUtil.showTwoBtnDialogNew(activity, "权限申请", "是否允许"
                            + AppConfig.getInstance().getAppName()
                            + "拍摄照片和访问手机文件？", "禁止", "允许", v -> {
                        new ReOnCancelListener().onCancel(null);
                    }, v -> {
                        new ReOnCancelListener().onCancel(null);
                        // The answer arrives in the activity's permission-result callback under
                        // TYPE_REQUEST_PERMISSION, not in onActivityResult.
                        ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            TYPE_REQUEST_PERMISSION);
                    });
                }
            } else if (which == 1) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(intent, TYPE_GALLERY);
            } else {
                // Third item: answers with nothing, preferring the array callback; only one of the
                // two callbacks is answered here.
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                    mUploadCallbackAboveL = null;
                } else {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                }
            }
        });

        builder.show();
    }

    public void toCamera(Activity activity) {
        FileStorage fileStorage = new FileStorage();
        File file = fileStorage.createIconFile();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(activity,
                    AppConfig.getInstance().getPROVIDER(),
                    file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full image to fileUri, which the camera result later reports.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        activity.startActivityForResult(intent, TYPE_CAMERA);
    }

    /**
     * Routes by request code; any other code is ignored and leaves the callbacks pending. In each
     * branch a successful result delivers the chosen Uri, while a failed or cancelled one delivers
     * an empty array or null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == TYPE_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                if (mUploadCallbackAboveL != null) {
                    Uri[] results = fileUri != null ? new Uri[]{fileUri} : new Uri[]{};
                    mUploadCallbackAboveL.onReceiveValue(results);
                    mUploadCallbackAboveL = null;
                } else {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(fileUri);
                        mUploadMessage = null;
                    }
                }
            } else {
                if (mUploadCallbackAboveL != null) {
                    Uri[] results = new Uri[]{};
                    mUploadCallbackAboveL.onReceiveValue(results);
                    mUploadCallbackAboveL = null;
                } else {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                }
            }
        } else if (requestCode == TYPE_GALLERY) {
            // The gallery branch needs both RESULT_OK and a non-null intent. RESULT_OK without a
            // data Uri yields an empty array or null.
            Uri midiaUri = intent == null ? null : intent.getData();
            if (resultCode == Activity.RESULT_OK && intent != null) {
                if (mUploadCallbackAboveL != null) {
                    Uri[] results = midiaUri != null ? new Uri[]{midiaUri} : new Uri[]{};
                    mUploadCallbackAboveL.onReceiveValue(results);
                    mUploadCallbackAboveL = null;
                } else {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(midiaUri);
                        mUploadMessage = null;
                    }
                }
            } else {
                if (mUploadCallbackAboveL != null) {
                    Uri[] results = new Uri[]{};
                    mUploadCallbackAboveL.onReceiveValue(results);
                    mUploadCallbackAboveL = null;
                } else {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                }
            }
        } else if (requestCode == TYPE_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri midiaUri = intent.getData();
                if (mUploadCallbackAboveL != null) {
                    Uri[] results = midiaUri != null ? new Uri[]{midiaUri} : new Uri[]{};
                    mUploadCallbackAboveL.onReceiveValue(results);
                    mUploadCallbackAboveL = null;
                } else {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(midiaUri);
                        mUploadMessage = null;
                    }
                }
            } else {
                if (mUploadCallbackAboveL != null) {
                    Uri[] results = new Uri[]{};
                    mUploadCallbackAboveL.onReceiveValue(results);
                    mUploadCallbackAboveL = null;
                } else {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                }
            }
        }
    }

    /**
     * Unlike the other paths, this answers both callbacks if both are set. It ignores its dialog
     * argument, which is why it can be called with null.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                mUploadCallbackAboveL = null;
            }
        }
    }
}
