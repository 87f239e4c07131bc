/*
 * Static helpers that format numbers and text for display: grouping card digits, rounding to whole
 * numbers or one or two decimals, pulling digit or non-digit runs out of text, and capping counts.
 * Each method is independent, and most of them throw on a null argument rather than checking for
 * it.
 */
package com.lorvalio.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符格式的一些操作
 */
public class StringUtils{

    //银行卡格式输入
    public static String translationWithCardFormat(String srcStr) {
        StringBuilder sb = new StringBuilder();
        if (srcStr.length() > 0) {
            // A space goes in before every index that is a positive multiple of 4: "1234567890"
            // gives "1234 5678 90". An empty string returns "", and null throws.
            for (int i = 0; i < srcStr.length(); i++) {
                if (i % 4 == 0 && i != 0) {
                    sb.append(" ");
                    sb.append(srcStr.charAt(i));
                } else {
                    sb.append(srcStr.charAt(i));
                }
            }
        }
        return sb.toString();

    }
    /**
     * 保留整数
     */
    public static String saveNum(float doubleValue) {
        //格式化小数 .format返回的是字符串
        String source = new DecimalFormat("##0").format(doubleValue);
        // The "##0" pattern prints no fraction part, so no '.' appears and this block is skipped.
        // Rounding uses DecimalFormat's default HALF_EVEN: 2.5 gives "2" and 3.5 gives "4".
        if (source.indexOf(".") > 0) {
            //正则表达
            source = source.replaceAll("0+?$", "");//去掉多余的0
            source = source.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return source;
    }
    public static String saveNum(double doubleValue) {
        //格式化小数 .format返回的是字符串
        String source = new DecimalFormat("##0").format(doubleValue);
        if (source.indexOf(".") > 0) {
            //正则表达
            source = source.replaceAll("0+?$", "");//去掉多余的0
            source = source.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return source;
    }
    // 保留一位小数
    public static String saveOnenum(float doubleValue) {
        //格式化小数 .format返回的是字符串
        String source = new DecimalFormat("##0.0").format(doubleValue);
        if (source.indexOf(".") > 0) {
            //正则表达
            source = source.replaceAll("0+?$", "");//去掉多余的0
            source = source.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return source;
    }
    // 保留一位小数
    public static String saveOnenumScore(float doubleValue) {
        //格式化小数 .format返回的是字符串
        String source = new DecimalFormat("##0.0").format(doubleValue);
        // The trailing zero is kept here, so 8 formats as "8.0", unlike saveOnenum, which would
        // return "8".
        return source;
    }
    // 保留一位小数
    public static String saveOnenum(double doubleValue) {
        //格式化小数 .format返回的是字符串
        String source = new DecimalFormat("##0.0").format(doubleValue);
        if (source.indexOf(".") > 0) {
            //正则表达
            source = source.replaceAll("0+?$", "");//去掉多余的0
            source = source.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return source;
    }
    // 保留一位小数
    public static String saveOnenumSession(double doubleValue) {
        DecimalFormat format = new DecimalFormat("#0.#");
        // FLOOR rounds toward negative infinity, and "#" makes the decimal optional: 7.89 gives
        // "7.8", 7.0 gives "7", and -1.25 gives "-1.3".
        format.setRoundingMode(RoundingMode.FLOOR);//向下舍入
        String str = format.format(doubleValue);
        return str;
    }
    // 提取影院地址
    public static String extractLocation(String cityarea, String cityblock) {

        // cityarea 片区 cityblock 商圈
        if ((cityblock.contains("县"))) {// 片区为县城
            // A cityblock containing "县" loses its last character ("AB县" gives "AB"). Otherwise
            // cityarea minus its last character is returned, so an empty cityarea throws
            // StringIndexOutOfBoundsException.
            cityblock = cityblock.substring(0, cityblock.length() - 1);
        } else {
            cityblock = cityarea.substring(0, cityarea.length() - 1);
        }

        return cityblock;
    }
    // 验证码串是否全为数字
    public static boolean isDigit(String strNum) {
        if(TextUtils.isEmpty(strNum)){
            return false;
        }
        // With matches() the whole string must be ASCII digits: "0123" is true and "12a" is false.
        Pattern pattern = Pattern.compile("[0-9]{1,}");
        Matcher matcher = pattern.matcher(strNum);
        return matcher.matches();
    }

    // 返回字符串中数字
    public static String getNumbers(String content) {
        // Only the first run of digits is returned: "ab12cd34" gives "12", and text with no digits
        // gives "".
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    // 返回字符串中非数字
    public static String splitNotNumber(String content) {
        // Returns the first run of non-digits: "12ab34" gives "ab", and "123" gives "".
        Pattern pattern = Pattern.compile("\\D+");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    //判断是否有数字存在
    public static boolean HasDigit(String content) {
        boolean flag = false;
        // matches() needs the whole string to fit, and "." does not cross line terminators, so
        // "a\n1" does not match even though it contains a digit.
        Pattern p = Pattern.compile(".*\\d+.*");

        Matcher m = p.matcher(content);

        if (m.matches()){
            flag = true;
        }
        return flag;

    }

    //　输入数据只显示最后８位
    public static String SubStrInput(String strinput) {
        if (TextUtils.isEmpty(strinput)){
            return "";
        }

        if(strinput.length()>8){
            // Keeps the last eight characters: "1234567890" gives "34567890".
            strinput = strinput.substring(strinput.length() - 8,strinput.length());
        }
        return strinput;

    }

    // 卡券 显示数字
    public static String SetCoupNumber(int strCount) {
        // Counts above 99 show as "99+"; zero and negative counts are printed as they are.
        if (strCount > 99){
            return "99+";
        }else{
            return String.valueOf(strCount);
        }

    }

    /** Two decimals, rounded half up: "37.5" gives "37.50"; unreadable text gives "0.00". */
    public static String saveTwonum(String value) {
        try {
            // trim() allows surrounding spaces, and toPlainString avoids exponent form, so " 1e2 "
            // gives "100.00". A null value throws inside the try and also gives "0.00".
            return new java.math.BigDecimal(value.trim()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }
}
