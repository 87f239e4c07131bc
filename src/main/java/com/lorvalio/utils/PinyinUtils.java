/*
 * Turns a pinyin string into its section header for a city list.
 */
package com.lorvalio.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 类描述：拼音工具类
 */

public class PinyinUtils {

    /**
     * 方法描述：得到首字母
     */
    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "定位";
        }
        // Only the first character matters: "beijing" gives "B", "1" gives the GPS label, and "0"
        // or any other non-letter gives the selected-city label; null or empty returns "定位"
        // earlier.
        String first = pinyin.substring(0, 1);

        //字母正则表达式判断
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");

        //匹配字母
        if (pattern.matcher(first).matches()) {
            return first.toUpperCase();
        }

        if ("0".equals(first)) {
            return "当前选定城市";
        } else if ("1".equals(first)) {
            return "GPS定位城市";
        } else {
            return "当前选定城市";
        }

    }
}
