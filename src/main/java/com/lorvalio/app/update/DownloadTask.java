/*
 * Downloads one file on a background thread and reports progress, failure and success through
 * callbacks delivered by a Handler. The Handler binds to the looper of the thread that builds the
 * task, so callbacks run there rather than on the download thread. run() checks free storage, asks
 * the server for the full length, and skips the download if the local file already has that
 * length. Otherwise it requests the remaining bytes and either appends them or restarts from zero,
 * depending on the reply. Progress and error text pass through the index and error fields, which
 * the Handler reads when each message arrives.
 */
package com.lorvalio.app.update;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.provider.MediaStore;

import com.lorvalio.utils.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description:下载任务线程类
 */

public class DownloadTask extends Thread {
    /**
     * Message codes sent to MyHandler; each maps to one CallBack method.
     */
    public static final int DOWNLOAD_PROGREE = 1;
    public static final int DOWNLOAD_ERROR   = 2;
    public static final int DOWNLOAD_SUCCESS = 3;

    private String   urlStr;
    private long     size;//文件更新大小
    private String   error;
    private MyHandler handler;
    private CallBack  call;
    private Context   mContext;// 上下文
    private String    dowloadDir;
    private String    md5;//MD5值
    private String    fileName;//文件名字
    private int       index;//下载进度
    private boolean   isAppUp;//是否app更新

    /**
     * Uses the Handler no-argument constructor, which binds to the looper of the thread that
     * creates the task. Build the task on the main thread to get callbacks there. The handler
     * reads index and error when the message is handled, not when it is sent, so a late progress
     * message can report a newer percent.
     */
    class MyHandler extends Handler {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_PROGREE:
                    call.onProgreeChanage(index);
                    break;
                case DOWNLOAD_ERROR:
                    call.onError(error);
                    break;
                case DOWNLOAD_SUCCESS:
                    call.onSuccess();
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Sets isAppUp to false, so after a successful download the file is also inserted into the
     * MediaStore image collection. Creates the target directory if it is missing.
     */
    public DownloadTask(Context context, String url, String dir, String fileName,
                        CallBack callBack, String md5) {
        super();
        this.urlStr = url;
        this.isAppUp = false;
        this.dowloadDir = dir;
        this.handler = new MyHandler();
        this.call = callBack;
        this.mContext = context;
        this.fileName = fileName;
        File f = new File(dowloadDir);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    /**
     * Sets isAppUp to true, which skips the MediaStore insert; WebDownLoad uses this form.
     */
    public DownloadTask(Context context, String url, String dir, String fileName,
                        CallBack callBack) {
        super();
        this.urlStr = url;
        this.isAppUp = true;
        this.dowloadDir = dir;
        this.handler = new MyHandler();
        this.call = callBack;
        this.mContext = context;
        this.fileName = fileName;
        File f = new File(dowloadDir);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    @Override
    public void run() {
        try {
            Logger.d("DownloadTask", "begin to download");
            // getSDFreeSize reports whole megabytes, so this stops when less than 20 MB of
            // external storage is free.
            if (getSDFreeSize() < 20) {
                error = "内存空间不足";
                Logger.d("DownloadTask", "error 内存空间不足");
                handler.sendEmptyMessage(DOWNLOAD_ERROR);
                return;
            }

            // The directory and file name are joined with no separator, so one of them must supply
            // the slash.
            File file = new File(dowloadDir + fileName);
            long oldLength = 0;
            if (file.exists()) {
                oldLength = file.length();
            }
            // A plain GET without a range, so the value is the full remote size. 0 means the
            // request failed; in that case error is not set here before DOWNLOAD_ERROR is sent.
            long length = getContentLength(urlStr);
            if (length == 0) {
                handler.sendEmptyMessage(DOWNLOAD_ERROR);
                return;
            }
            // A local file already of full size counts as done, with no transfer.
            if (length == oldLength) {
                handler.sendEmptyMessage(DOWNLOAD_SUCCESS);
                return;
            }
            // Asks only for the bytes after what is already on disk, so an interrupted download
            // can resume.
            Request request = new Request.Builder().addHeader("RANGE", "bytes=" + oldLength + "-")
                    .url(urlStr).build();
            Response response = new OkHttpClient().newCall(request).execute();
            if (response != null) {
                if (!response.isSuccessful()) {
                    response.close();
                    error = "下载失败";
                    Logger.d("DownloadTask", "download error " + response.code());
                    handler.sendEmptyMessage(DOWNLOAD_ERROR);
                    return;
                }
                // Only a 206 reply honours the range. Any other success code carries the whole
                // body, so the write restarts at offset 0.
                if (response.code() != 206) {
                    oldLength = 0;
                }
                BufferedInputStream buff;
                RandomAccessFile rf = null;
                try {
                    buff = new BufferedInputStream(response.body().byteStream());
                    rf = new RandomAccessFile(file, "rw");
                    // Truncating to oldLength drops any stale tail. When the server ignored the
                    // range, this empties the file before the full body is written.
                    rf.setLength(oldLength);
                    rf.seek(oldLength);
                    byte b[] = new byte[1024];
                    int readSize = 0;
                    int j = 0;
                    while ((readSize = buff.read(b, 0, 1024)) != -1) {
                        j += readSize;
                        rf.write(b, 0, readSize);
                        // Percent of the whole file, counting bytes kept from an earlier run. For
                        // example, oldLength 500 and j 1500 with length 4000 give 2000*100/4000 =
                        // 50. A message is posted for every chunk of up to 1024 bytes.
                        index = (int) ((oldLength + j) * 100 / length);
                        handler.sendEmptyMessage(DOWNLOAD_PROGREE);
                    }
                } finally {
                    if (rf != null) {
                        rf.close();
                    }
                    response.close();
                }
                Logger.d("DownloadTask", "download succees");
                // Only tasks built with the md5 constructor reach this insert. A missing file is
                // logged but still ends in DOWNLOAD_SUCCESS.
                if (!isAppUp) {
                    try {
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(),
                                "title", "description");
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                handler.sendEmptyMessage(DOWNLOAD_SUCCESS);
            }
        } catch (Exception e) {
            e.printStackTrace();
            error = "下载失败";
            Logger.d("DownloadTask", "download error" + e.getMessage());
            handler.sendEmptyMessage(DOWNLOAD_ERROR);
        }
    }

    /**
     * The body is never read; the response is closed after its declared length is taken. Any
     * non-success reply yields 0.
     */
    protected long getContentLength(String downloadUrl) throws Exception {
        Request request = new Request.Builder().url(downloadUrl).build();
        Response response = new OkHttpClient().newCall(request).execute();
        if (response != null && response.isSuccessful()) {
            long contentLength = response.body().contentLength();
            response.close();
            return contentLength;
        }
        return 0;
    }

    public interface CallBack {
        void onSuccess();

        void onError(String msg);

        void onProgreeChanage(int precent);
    }

    /**
     * Free bytes on external storage divided twice by 1024, truncating. For example, 5000 free
     * blocks of 4096 bytes is 20,480,000 bytes, which gives 19 and fails the 20 MB check in run().
     */
    public long getSDFreeSize() {
        StatFs statfs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blocSize = statfs.getBlockSize();
        long freeBlocks = statfs.getAvailableBlocks();
        return ((freeBlocks * blocSize) / 1024) / 1024;

    }
}
