/*
 * Reacts to a DownloadManager completion broadcast by finding the finished file's URI and opening
 * the system package installer on it. The download id comes from the broadcast extra, and how the
 * URI is found depends on the API level. Any exception is caught and printed, so the receiver
 * never throws back to the system.
 */
package com.lorvalio.app;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

public class DownloadBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = DownloadBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            //APP下载
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            //获取当前完成任务的ID
            long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Stays null when no file can be resolved, and then nothing is launched.
            Uri uri = null;
            // API 23 up to but not including 24 takes the query branch. For example, SDK 23
            // queries the download table, while SDK 22 or 26 asks DownloadManager directly.
            if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //低版本手机及Android 7以上
                uri = downloadManager.getUriForDownloadedFile(downId);
            } else {
                //高版本手机，从下载记录中查询本地文件路径
                DownloadManager.Query varQuery = new DownloadManager.Query();
                varQuery.setFilterById(downId);
                Cursor c = downloadManager.query(varQuery);
                // Only the first matching row is read. With no row (for example, an id of -1 from
                // a missing extra) the URI stays null.
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                    // The stored local path becomes a file URI by prefixing the scheme.
                    uri = Uri.parse("file://" + c.getString(columnIndex));
                }
            }
            if(uri !=null){
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                // Starting an activity from a receiver Context needs a new task.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Lets the installer read a content URI handed back by DownloadManager.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
