/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, or an empty string when the
 * MD5 algorithm is unavailable.
 */
package com.lorvalio.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    private static final String TAG = MD5.class.getName();

    public static String md5(String plainText) {
        String result = "";
        try {
//MessageDigest类用于为应用程序提供信息摘要算法的功能
            MessageDigest md = MessageDigest.getInstance("MD5");
//传入待摘要的字节
            md.update(plainText.getBytes());
//计算摘要
            byte b[] = md.digest();
//当前字节的无符号值
            int i;
//定义一个StringBuilder实例对象
            StringBuilder buf = new StringBuilder("");
//逐字节转换为十六进制
            for (int offset = 0; offset < b.length; offset++) {
//将当前字节的值赋给变量i
                i = b[offset];
//如果小于0，加256转为无符号值
                if (i < 0) {
                    // Example: byte -1 becomes 255 and appends "ff"; byte 5 stays 5, gets a
                    // leading "0" and appends "05", so each of the 16 digest bytes yields two
                    // characters, 32 in all.
                    i += 256;
                }
//如果i小于16使用0来填充
                if (i < 16) {
                    buf.append("0");
                }
//利用toHexString方法，把序列转换为目标md5形式
                buf.append(Integer.toHexString(i));
            }
            result = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return result;
    }

}
