/*
 * Converts bitmaps, strings and byte arrays to Base64 text, and Base64 text back to a bitmap,
 * using Android's Base64 with DEFAULT flags. With these flags the encoder wraps lines and the
 * decoder accepts wrapped input. bitmapToBase64 compresses to JPEG in memory before encoding and
 * returns null for a null bitmap or a failed write.
 */
package com.lorvalio.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * @FileName: com.lorvalio.utils.Base64Util.java
 * @Description: Base64算法
 **/

public class Base64Util {

    /**
     * bitmap转为base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 100 still discards any transparency in the bitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                // Reading the bytes after close works because closing a ByteArrayOutputStream has
                // no effect on its buffer.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    public static Bitmap base64ToBitmap(String base64) {
        // Malformed Base64 makes decode throw IllegalArgumentException; bytes that are not a
        // decodable image make decodeByteArray return null.
        byte[] decode = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /*
     * 对字符串进行Base64编码
     */
    public static String base64Encode(String str) {
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
    }

    /**
     * 数组转字符串
     */
    public static String byteToStrByBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

}
