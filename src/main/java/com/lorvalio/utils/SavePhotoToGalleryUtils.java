/*
 * Writes a bitmap as a PNG under the project path from AppConfig, shows a toast, and sends
 * media-scanner broadcasts so the gallery lists the new file. The file name is built from the
 * current time by getPhotoFileName, and the full saved path is returned to the caller.
 */
package com.lorvalio.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.lorvalio.app.AppConfig;

import java.io.File;

/**
 * 保存图片至手机相册中
 **/
public class SavePhotoToGalleryUtils {

    public String saveImageToGallery(Context context, Bitmap bitmap) {
        Log.d("postcards","saveImageToGallery: "+bitmap);
        String savePath = AppConfig.getInstance().getPROJECT_PATH();
        File appDir = new File(AppConfig.getInstance().getPROJECT_PATH());
        File file = new File(appDir, getPhotoFileName());
        savePath += getPhotoFileName();
        //这部分主要是将图片保存到本地内存卡中
        AppConfig.saveImg(bitmap, file);
        //这里就是把生成的图片插入到系统图库
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + savePath)));
        Toast.makeText(context, "已保存至本地，请到相册查看", Toast.LENGTH_SHORT).show();
        // 最后通知图库更新
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        mediaScanIntent.setData(uri);
        context.sendBroadcast(mediaScanIntent);
        return savePath;
    }

    /**
     * 根据时间拼接字符串作为图片名字
     *
     */
    private String getPhotoFileName() {
        return "shareImg" + DateTools.parserTimeLongToMDH(System.currentTimeMillis()) + ".png";
    }

}
