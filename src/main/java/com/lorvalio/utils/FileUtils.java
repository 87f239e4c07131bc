/*
 * Maps a picked image given as a file Uri to its MediaStore content Uri. It looks up the image row
 * whose stored data path matches the file path and builds the content Uri from that row's id. Any
 * other Uri, or a file with no matching row, is returned unchanged.
 */
package com.lorvalio.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 关于文件的工具类
 **/
public class FileUtils {
    /**
     * 将 file 类型的图片 Uri 转换为媒体库的 content Uri
     */
    public static Uri geturi(Context context, Intent data) {
        Uri uri = data.getData();
        String type = data.getType();
        // Only file-scheme Uris with an image MIME type are rewritten, and content Uris pass
        // straight through.
        if (uri.getScheme().equals("file") && type.contains("image/")) {
            String path = uri.getEncodedPath();
            if (path != null) {
                // The path is decoded so it matches the plain path stored in the data column, e.g.
                // %20 becomes a space.
                path = Uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID}, buff.toString(), new String[]{path}, null);
                int index = 0;
                // If several rows match, the id of the last row is kept.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                }
                // An id of 0 means no row was found, so the original Uri is returned.
                if (index != 0) {
                    Uri uri_temp = Uri
                            .parse("content://media/external/images/media/"
                                    + index);
                    if (uri_temp != null) {
                        uri = uri_temp;
                    }
                }
            }
        }
        return uri;
    }
}
