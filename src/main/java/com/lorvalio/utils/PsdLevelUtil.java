/*
 * Rates a password's strength by trying regexes from narrowest to broadest, returning a label and
 * storing a score in the shared static GRADE_SCORE.
 */
package com.lorvalio.utils;

import android.text.TextUtils;

public class PsdLevelUtil {
    /**
     * Set as a side effect of each rating to 20, 60 or 90; the empty-string case leaves it
     * unchanged.
     */
    public static int GRADE_SCORE = 0;


    //传过来一个密码字符串
    public static String passwordStrong(String Password) {
        if (TextUtils.equals("", Password)) {
            return "出现故障";
        }


        if (Password.matches("\\d*")) {
            //只有数字的正则表达式
            GRADE_SCORE = 20;
            return "数字弱";
        } else if (Password.matches("[a-zA-Z]+")) {
            GRADE_SCORE = 20;
            return "字母弱";
            //只有字母的正则表达式
        } else if (Password.matches("\\W+$")) {
            GRADE_SCORE = 20;
            return "弱";
            //只有特殊字符的正则表达式
        } else if (Password.matches("\\D*")) {
            GRADE_SCORE = 60;
            return "中";
            //字母和特殊字符的正则表达式
        } else if (Password.matches("[\\d\\W]*")) {
            GRADE_SCORE = 60;
            return "中";
            //数字和特殊字符的正则表达式
        } else if (Password.matches("\\w*")) {
            GRADE_SCORE = 60;
            return "中";
            //数字和字母的组成的正则
        } else if (Password.matches("[\\w\\W]*")) {
            GRADE_SCORE = 90;
            return "强";
            //所有都在内的正则表达式
        }
        return "";
    }


}
