/*
 * Shows a modal progress dialog, downloads a file from a URL into the project directory, and then
 * either launches the package installer or shows a toast. goToDownload derives the local file name
 * and normalises the URL, shows the dialog, and starts a DownloadTask. That task's callbacks
 * update the bar and close the dialog. The dialog is built once in the constructor and reused on
 * every call.
 */
package com.lorvalio.app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.utils.ToastUtil;

import java.io.File;

/**
 * @Description:下载网页View
 */

public class WebDownLoad {
    private String path;//文件名
    private String url;
    private String dowloadDir;//文件存储位置
    private Dialog dialog;
    private LayoutInflater inflater;
    private Context mContext;
    private View rootView;
    private TextView progress_tv;
    private LinearLayout progress_ll;
    private ProgressBar progress_pb;

    // 下载对话框返回键监听，下载页面中返回键监听
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        // Consumes only the first BACK press event, so the dialog cannot be dismissed with the
        // back key while a download runs.
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * init runs here, so the dialog and its views exist before goToDownload can be called.
     */
    public WebDownLoad(Context mContext) {
        this.mContext = mContext;
        init();
    }

    private void init() {
        inflater = LayoutInflater.from(mContext);

        rootView = inflater.inflate(R.layout.dialog_web_download, null);

        progress_ll = (LinearLayout) rootView.findViewById(R.id.app_update_progress_ll);
        progress_tv = (TextView) rootView.findViewById(R.id.app_update_progress_tv);
        progress_pb = (ProgressBar) rootView.findViewById(R.id.app_update_progress_pb);

        // Touches outside the dialog are ignored. Together with the key listener, this leaves
        // success or error as the only ways to close it.
        dialog = new Dialog(mContext, R.style.Activity_Dialog_Theme);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(keylistener);
        // Download directory shared with installApk; the file's full path is this plus path.
        dowloadDir = AppConfig.getInstance().getPROJECT_PATH();

    }

    /**
     * Must open the same file DownloadTask wrote, which is dowloadDir + path.
     */
    private void installApk() {

        File file = new File(dowloadDir + path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        if (Build.VERSION.SDK_INT >= 24) { // 判读版本是否在7.0以上
            Uri uri = FileProvider.getUriForFile(mContext, AppConfig.getInstance().getPROVIDER(), file);//在AndroidManifest中的android:authorities值
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    /**
     * 开始下载流程
     */
    public void goToDownload(String url) {

        // Empty or null URLs are ignored without showing the dialog.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        this.url = url;

        // The file name keeps its leading slash. For example, "files/app.apk" gives "/app.apk". If
        // there is no slash past position 0, path keeps its previous value.
        int index = url.lastIndexOf("/");

        if (index > 0) {
            path = url.substring(index);
        }

        if (!url.startsWith("http")) {
            this.url = "http://" + url;
        }

        progress_ll.setVisibility(View.VISIBLE);
        progress_pb.setProgress(0);
        progress_tv.setText("已下载：0%");
        // Resets the listener on each run in case it was replaced.
        dialog.setOnKeyListener(keylistener);
        dialog.show();
        download();
    }

    private void download() {
        try {
            // The five-argument constructor marks this as an app update, so the file is not added
            // to the image gallery. The task is built here, so its callbacks run on the thread
            // that called goToDownload.
            new DownloadTask(mContext, url, dowloadDir, path,
                    new DownloadTask.CallBack() {

                        @Override
                        public void onSuccess() {
                            dialog.dismiss();
                            // Any name containing ".apk" is sent to the installer; everything else
                            // just shows a toast.
                            if (path.contains(".apk")) {
                                installApk();
                            } else {
                                ToastUtil.showToast("下载完成");
                            }
                        }

                        @Override
                        public void onProgreeChanage(int percent) {
                            progress_pb.setProgress(percent);
                            progress_tv.setText("已下载：" + percent + "%");
                        }

                        @Override
                        public void onError(String msg) {
                            dialog.dismiss();
                            ToastUtil.showToast(msg);
                        }
                    }
            ).start();

        } catch (Exception e) {
        }
    }

}
