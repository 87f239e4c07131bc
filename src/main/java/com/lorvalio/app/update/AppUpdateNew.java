/*
 * Checks the server for a newer app version and drives a single reusable dialog through prompt,
 * download progress and install states. doUpdate records which screen called it and starts the
 * check. On success, isUpdate fills the dialog from the version data and shows it. A confirm click
 * downloads the package with DownloadTask into the AppConfig project directory, and success
 * switches the dialog to install mode, which opens the system installer. The current state is
 * never stored separately: the click handler and clickDownloadOrInstall choose their action by
 * comparing the buttons' label text.
 */
package com.lorvalio.app.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.filmSession.SessionActivity;
import com.lorvalio.business.my.activity.CardMallActivity;
import com.lorvalio.business.my.activity.MySettingActivity;
import com.lorvalio.business.my.activity.WebViewActivity;
import com.lorvalio.business.myCardList.MyCardActivity;
import com.lorvalio.model.entity.DaDiAppVersionNew;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

public class AppUpdateNew {
    private Context mContext;
    private LayoutInflater inflater;
    private View rootView;
    private Dialog dialog;
    private ImageView ivLogo;
    private TextView appTitle, appContent;
    private Button appCancel, appConfirm;
    private LinearLayout progress_ll;
    private TextView progress_tv;
    private ProgressBar progress_pb;
    private DaDiAppVersionNew version;
    /**
     * Set by isUpdate to one of two markers; the download callbacks compare against the forced
     * marker to decide what the cancel button offers. It is empty until a version arrives.
     */
    private String isForced = "";
    /**
     * path holds the file name cut from the URL, including its leading slash, and is appended to
     * dowloadDir both when downloading and when installing.
     */
    private String path, url, dowloadDir;
    /**
     * Screen code from 1 to 6 as listed below. It picks the Activity type that mContext is cast to
     * when asking for permission.
     */
    private int from;
    /**
     * True from the start of a server request until either callback runs.
     */
    private boolean isDoingUpdateCheck = false;
    /**
     * from 取值：
     * 1:NewMainActivity
     * 2:SessionActivity
     * 3:MyCardActivity
     * 4:WebViewActivity
     * 5:CardMallActivity
     * 6:MySettingActivity
     */
    public AppUpdateNew(Context mContext) {
        // updateCheck casts this Context to BaseActivity. The permission path casts it to the
        // Activity type that matches from, so the two must agree.
        this.mContext = mContext;
        init();
    }

    public void doUpdate(int from) {
        // While a check is in flight, calls are dropped, including their from value.
        if (!isDoingUpdateCheck) {
            this.from = from;
            updateCheck();
        }
    }

    private void init() {
        inflater = LayoutInflater.from(mContext);
        // Inflated without a parent; the dialog's window sets the size later in isUpdate.
        rootView = inflater.inflate(R.layout.dialog_app_update, null);
        ivLogo = rootView.findViewById(R.id.ivLogo);
        ivLogo.setBackgroundResource(AppConfig.getInstance().getLAUNCHERLOGO());
        appTitle = rootView.findViewById(R.id.app_update_title);
        appContent = rootView.findViewById(R.id.app_update_content);
        appCancel = rootView.findViewById(R.id.app_update_cancel);
        appConfirm = rootView.findViewById(R.id.app_update_confirm);
        appCancel.setBackgroundResource(AppConfig.getInstance().getDialogButtonBg());
        appConfirm.setBackgroundResource(AppConfig.getInstance().getDialogButtonBg());
        appCancel.setTextColor(mContext.getResources().getColor(R.color.white));
        // 使用ProgressBar显示下载进度
        progress_ll = rootView.findViewById(R.id.app_update_progress_ll);
        progress_tv = rootView.findViewById(R.id.app_update_progress_tv);
        progress_pb = rootView.findViewById(R.id.app_update_progress_pb);

        // Built once and reused for every check; isUpdate returns early while it is showing.
        dialog = new Dialog(mContext, R.style.Activity_Dialog_Theme);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        // The back key starts out blocked; isUpdate or the callbacks remove the listener for
        // non-forced updates.
        dialog.setOnKeyListener(keylistener);
        appCancel.setOnClickListener(click);
        appConfirm.setOnClickListener(click);

        // The download directory is fixed at construction.
        dowloadDir = AppConfig.getInstance().getPROJECT_PATH();
    }

    private final View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.app_update_cancel:
                    // The label was set by the constructor's layout, isUpdate or a download
                    // callback. Matching one of the two labels only dismisses; matching the exit
                    // label ends the app.
                    if (appCancel.getText().equals("\u6682\u4e0d\u66f4\u65b0") ||
                            appCancel.getText().equals("\u53d6\u6d88\u5b89\u88c5")) {
                        dialog.dismiss();
                    } else if (appCancel.getText().equals("\u9000\u51fa\u5e94\u7528")) {
                        // Finishes the tracked activities, then kills the process.
                        CustomActivityManager.getInstance().exit();
                        System.exit(0);
                    }
                    break;
                case R.id.app_update_confirm:
                    // The update label from isUpdate and the retry label from onError take the
                    // same path. The retry text contains spaces and must match exactly.
                    if (appConfirm.getText().equals("\u7acb\u5373\u66f4\u65b0") || appConfirm.getText().equals("\u91cd        \u8bd5")) {
                        // Runtime permissions exist from API 23. Below that, the download starts
                        // at once.
                        if (Build.VERSION.SDK_INT >= 23) {
                            String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                            int checkPermission = ContextCompat.checkSelfPermission(mContext,
                                    permission);
                            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                                // If from is outside 1 to 6, a missing permission does nothing at
                                // all.
                                if (from == 1) {
                                    NewMainActivity activity = (NewMainActivity) mContext;
                                    toRequestPermissions(activity);
                                } else if (from == 2) {
                                    SessionActivity activity = (SessionActivity) mContext;
                                    toRequestPermissions(activity);
                                } else if (from == 3) {
                                    MyCardActivity activity = (MyCardActivity) mContext;
                                    toRequestPermissions(activity);
                                } else if (from == 4) {
                                    WebViewActivity activity = (WebViewActivity) mContext;
                                    toRequestPermissions(activity);
                                } else if (from == 5) {
                                    CardMallActivity activity = (CardMallActivity) mContext;
                                    toRequestPermissions(activity);
                                } else if (from == 6) {
                                    MySettingActivity activity = (MySettingActivity) mContext;
                                    toRequestPermissions(activity);
                                }
                            } else {
                                goToDownload();
                            }
                        } else {
                            goToDownload();
                        }
                    } else if (appConfirm.getText().equals("\u7acb\u5373\u5b89\u88c5")) {
                        // Installing is guarded by the same storage permission check.
                        if (Build.VERSION.SDK_INT >= 23) {
                            String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                            int checkPermission = ContextCompat.checkSelfPermission(mContext,
                                    permission);
                            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                                if (from == 1) {
                                    NewMainActivity activity = (NewMainActivity) mContext;
                                    toRequestPermissions(activity);
                                } else if (from == 2) {
                                    SessionActivity activity = (SessionActivity) mContext;
                                    toRequestPermissions(activity);
                                } else if (from == 3) {
                                    MyCardActivity activity = (MyCardActivity) mContext;
                                    toRequestPermissions(activity);
                                } else if (from == 4) {
                                    WebViewActivity activity = (WebViewActivity) mContext;
                                    toRequestPermissions(activity);
                                } else if (from == 5) {
                                    CardMallActivity activity=(CardMallActivity)mContext;
                                    toRequestPermissions(activity);
                                } else if (from == 6) {
                                    MySettingActivity activity = (MySettingActivity) mContext;
                                    toRequestPermissions(activity);
                                }
                            } else {
                                installApk();
                            }
                        } else {
                            installApk();
                        }
                    }
                    break;
            }
        }
    };

    // 屏蔽返回键
    private final DialogInterface.OnKeyListener keylistener = (dialogInterface, keyCode, keyEvent) -> {
        // Consuming only the first press, with repeat count 0, keeps a single back press from
        // closing the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            return true;
        }
        return false;
    };


    /**
     * 下载或安装
     */
    public void clickDownloadOrInstall() {
        // Performs the confirm action using the same label tests as the click handler, but skips
        // the permission check.
        if (appConfirm.getText().equals("\u7acb\u5373\u66f4\u65b0") || appConfirm.getText().equals("\u91cd        \u8bd5")) {
            goToDownload();
        } else if (appConfirm.getText().equals("\u7acb\u5373\u5b89\u88c5")) {
            installApk();
        }
    }

    /**
     * 系统权限申请弹窗
     */
    private void toRequestPermissions(Activity activity) {
        // The deny handler is empty. Only allowing it calls requestPermissions with request code
        // 101, and the result arrives in that activity's onRequestPermissionsResult.
        DialogUtil.showTwoBtnDialogNew(activity, "\u6743\u9650\u7533\u8bf7", "\u662f\u5426\u5141\u8bb8" + AppConfig.getInstance().getAppName() + "\u8bbf\u95ee\u624b\u673a\u6587\u4ef6\uff1f", "\u7981\u6b62", "\u5141\u8bb8", (View v) -> {

        }, (View v) -> {
            activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
        });
    }

    /**
     * 安装apk
     */
    private void installApk() {
        // path starts with a slash, so for example a dowloadDir of "/x" and a path of "/a.apk"
        // give "/x/a.apk".
        File apkFile = new File(dowloadDir + path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // From API 24 a file URI passed in an intent throws FileUriExposedException, so a
        // FileProvider content URI with read permission is used instead.
        if (Build.VERSION.SDK_INT < 24) {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        } else {
            // The authority must match a provider declared for this app and covering the download
            // directory.
            Uri apkUri = FileProvider.getUriForFile(mContext, AppConfig.getInstance().getPROVIDER(), apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

        }
        mContext.startActivity(intent);
    }

    /**
     * 设置提示框界面显示
     */
    private void goToDownload() {
        // Both buttons are disabled so no second download or exit can start while one is running.
        appContent.setVisibility(View.GONE);
        progress_ll.setVisibility(View.VISIBLE);
        progress_pb.setProgress(0);
        progress_tv.setText("\u5df2\u4e0b\u8f7d\uff1a" + 0 + "%");
        appTitle.setText("\u4e0b\u8f7d\u4e2d");
        appConfirm.setEnabled(false);
        appCancel.setEnabled(false);
        appCancel.setTextColor(mContext.getResources().getColor(R.color.unlogin_btn_txt_color));
        // Restores the back-key block, which an earlier onError may have removed for a non-forced
        // update.
        dialog.setOnKeyListener(keylistener);
        download();
    }

    /**
     * 下载安装包
     */
    private void download() {
        try {
            // These callbacks touch views directly, which Android allows only on the main thread.
            DownloadTask downloadTask = new DownloadTask(mContext, url, dowloadDir, path, new DownloadTask.CallBack() {

                @Override
                public void onSuccess() {
                    appCancel.setVisibility(View.VISIBLE);
                    progress_ll.setVisibility(View.GONE);
                    appContent.setVisibility(View.VISIBLE);
                    appConfirm.setEnabled(true);
                    appCancel.setEnabled(true);
                    appCancel.setTextColor(mContext.getResources().getColor(R.color.white));
                    appTitle.setText("\u4e0b\u8f7d\u6210\u529f");
                    appConfirm.setText("\u7acb\u5373\u5b89\u88c5");
                    appContent.setText("\u60a8\u5df2\u6210\u529f\u4e0b\u8f7d\u65b0\u7248\u672c");
                    // A forced update offers only exit and keeps the back key blocked. Otherwise
                    // the user can cancel, and back works again.
                    if (isForced.equals("\u662f")) {
                        appCancel.setText("\u9000\u51fa\u5e94\u7528");
                    } else {
                        appCancel.setText("\u53d6\u6d88\u5b89\u88c5");
                        dialog.setOnKeyListener(null);
                    }
                }

                @Override
                public void onProgreeChanage(int progress) {
                    // The value is shown unchanged: 42 sets the bar to 42 and ends the text with
                    // "42%".
                    progress_pb.setProgress(progress);
                    progress_tv.setText("\u5df2\u4e0b\u8f7d\uff1a" + progress + "%");
                }

                @Override
                public void onError(String error) {
                    appCancel.setVisibility(View.VISIBLE);
                    appTitle.setText(error);
                    // Setting the retry label routes the next confirm click back through
                    // goToDownload.
                    appConfirm.setText("\u91cd        \u8bd5");
                    appContent.setText("\u4e0b\u8f7d\u65b0\u7248\u672c\u5931\u8d25" + "\n" + "\u8bf7\u786e\u8ba4\u7f51\u7edc\u7545\u901a\u540e\u70b9\u51fb\u91cd\u8bd5");
                    if (isForced.equals("\u662f")) {
                        appCancel.setText("\u9000\u51fa\u5e94\u7528");
                    } else {
                        appCancel.setText("\u53d6\u6d88\u5b89\u88c5");
                        dialog.setOnKeyListener(null);
                    }
                    progress_ll.setVisibility(View.GONE);
                    appContent.setVisibility(View.VISIBLE);
                    appConfirm.setEnabled(true);
                    appCancel.setEnabled(true);
                    appCancel.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            });
            downloadTask.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查更新
     */
    private void updateCheck() {
        // Returning before the flag is set lets a later doUpdate try again.
        if (!((BaseActivity) mContext).isNetworkAvailable()) {
            return;
        }
        isDoingUpdateCheck = true;
        // The request is sent with no parameters.
        HashMap<String, String> params = new HashMap<>();
        APIRequest.getInstance().checkAppVersion(new UIHandler<DaDiAppVersionNew>() {
            @Override
            public void onError(APIResult<DaDiAppVersionNew> apiResult) {
                Log.i("checkversion","onerror: "+new Gson().toJson(apiResult));
                // The flag is cleared on both error and success, so the next doUpdate can run.
                isDoingUpdateCheck = false;
            }

            @Override
            public void onSuccess(APIResult<DaDiAppVersionNew> apiResult) throws Exception {
                version = apiResult.getData();
                Log.i("versionlog","onSuccess: "+new Gson().toJson(version));
                // Null data means no dialog is shown.
                if (version != null) {
                    isUpdate();
                }
                isDoingUpdateCheck = false;
            }

        }, params);
    }

    /**
     * 版本更新类型 upgradeType：
     * 1 强制更新（只能更新或退出应用）；2 普通更新（可暂不更新）；3 免升级
     */
    private void isUpdate() {
        // Type 3 needs no upgrade. An already visible dialog is left as it is, so repeated checks
        // never stack or reset it.
        if (version.getUpgradeType() == 3 || dialog.isShowing()) {
            return;
        }

        // An empty version string gives a generic title; otherwise the version is put into the
        // title.
        String title = TextUtils.isEmpty(version.getVersion()) ? "\u53d1\u73b0\u65b0\u7248\u672c" : "\u7248\u672cV" + version.getVersion() + "\u4e0a\u7ebf\u5566";
        appTitle.setText(title);
        appContent.setText(version.getUpgradePromtStr());
        appConfirm.setText("\u7acb\u5373\u66f4\u65b0");
        // The tag keeps the version string on the button; nothing shown here reads it.
        appConfirm.setTag(version.getVersion());
        url = version.getUrl();
        //截取 url 中文件的名字给安装包命名
        int index = url.lastIndexOf("/");
        if (index > 0) {
            path = url.substring(index);
        }
        // The scheme is added after path is cut, so it never affects the file name. A URL that
        // already starts with "https" is left as it is.
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        // Type 1 makes cancel an exit button and keeps the back key blocked. Type 2 frees the back
        // key and allows postponing. Any other type keeps the labels from before.
        if (version.getUpgradeType() == 1) {
            appCancel.setVisibility(View.VISIBLE);
            appCancel.setText("\u9000\u51fa\u5e94\u7528");
            isForced = "\u662f";
        } else if (version.getUpgradeType() == 2) {
            dialog.setOnKeyListener(null);
            isForced = "\u4e0d\u662f";
            appCancel.setText("\u6682\u4e0d\u66f4\u65b0");
        }
        // A transparent decor background and a width of 280 dp converted to pixels, centred, let
        // the layout's own background show.
        Window window = dialog.getWindow();
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtil.dipToPx(mContext, 280);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        // The main screen shows only forced updates; every other screen shows both forced and
        // normal ones.
        if (from == 1) {
            if (version.getUpgradeType() == 1) {
                dialog.show();
            }
        } else {
            dialog.show();
        }
    }
}
