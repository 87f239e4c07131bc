/*
 * Wraps the app's default SharedPreferences with typed getters and setters for the token, chosen
 * city and cinema, cached JSON, launch and permission flags, version code and timestamps. Each
 * public accessor takes its key either from AppConfig.getInstance() or from a fixed literal, then
 * hands off to the small put/get helpers at the bottom. Those helpers all go through one lazily
 * created SharedPreferences instance held in a static field. Writes use apply(), so later reads
 * see them at once while the disk write happens in the background. Missing values fall back to
 * per-type defaults: null for strings, 0 for longs, -1 for ints, and a default chosen per call for
 * booleans.
 */
package com.lorvalio.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorvalio.app.AppConfig;
import com.lorvalio.app.BaseApplication;

public class SharedPreferenceManager {


    /**
     * 系统配置信息
     */
    private static SharedPreferences mSharedPreferences;

    /**
     * 获取配置信息
     */
    private static synchronized SharedPreferences getPreferneces() {
        // The method is synchronized, so the null check and the assignment run under the class
        // lock and the field is set only once even if two threads race here.
        // BaseApplication.getInstance() must already be available when the first accessor is
        // called.
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
        }
        return mSharedPreferences;
    }

    public static void saveCurrTime(Long time) {
        // The Long is unboxed when it is passed to putLong(String, long), so a null argument
        // throws NullPointerException. Callers must pass a value.
        putLong(AppConfig.getInstance().getCurrTime(), time);
    }

    public static Long getCurrTime() {
        // The primitive long from getLong is boxed here, so this never returns null; a time that
        // was never saved reads as 0L.
        return getLong(AppConfig.getInstance().getCurrTime());
    }

    public static void saveServiceTime(Long time) {
        putLong(AppConfig.getInstance().getServiceTime(), time);
    }

    public static Long getServiceTime() {
        return getLong(AppConfig.getInstance().getServiceTime());
    }


    public static boolean getTips() {
        // Reads false until setTips has stored a value.
        return getBoolean(AppConfig.getInstance().getTips(), false);
    }

    public static void setTips(boolean s) {
        putBoolean(AppConfig.getInstance().getTips(), s);
    }

    public static boolean getUserAgreement() {
        return getBoolean(AppConfig.getInstance().getUserAgreement(), false);
    }

    public static void setUserAgreement(boolean s) {
        putBoolean(AppConfig.getInstance().getUserAgreement(), s);
    }

    public static void setUserLocationPermission(boolean s) {
        // This key is a fixed literal rather than an AppConfig key, so other code must use exactly
        // this string to share the flag.
        putBoolean("COARSE_LOCATION", s);
    }

    public static boolean getUserLocationPermission() {
        return getBoolean("COARSE_LOCATION", false);
    }


    public static boolean getFirstTimeLocation() {
        // The key must keep this exact spelling; renaming it would make flags already stored read
        // as the false default.
        return getBoolean("isfristTimeLocation", false);
    }

    public static void setFirstTimeLocation(boolean s) {
        putBoolean("isfristTimeLocation", s);
    }

    public static boolean getFirstLaunch() {
        // Defaults to true, so a fresh install reports a first launch until setFirstLaunch runs.
        return getBoolean(AppConfig.getInstance().getFirstL(), true);
    }

    public static void setFirstLaunch() {
        // Only false is ever written here; nothing in this class sets the flag back to true.
        putBoolean(AppConfig.getInstance().getFirstL(), false);
    }


    // 通知 Push信息
    public static void savePushMsg(String pushmsg) {

        putString(AppConfig.getInstance().getJpushmsg(), pushmsg);
    }

    // 通知 Push信息
    public static String getPushMsg() {

        // Returns null when no push message has been saved.
        return getString(AppConfig.getInstance().getJpushmsg());
    }

    // app升级 通知版本号
    public static void setVersionCode(int versionCode) {
        putInt(AppConfig.getInstance().getVersionCode(), versionCode);
    }

    // app升级 通知版本号
    public static int getVersionCode() {
        // Returns -1 when no version code has been stored, which keeps it apart from any stored
        // code of 0 or more.
        return getInt(AppConfig.getInstance().getVersionCode());
    }

    // token 是否失效
    public static void setHasErrorLogin(boolean haslogin) {
        putBoolean(AppConfig.getInstance().getHasErrorLogin(), haslogin);
    }

    // token 是否失效
    public static boolean getHasErrorLogin() {

        // Defaults to false, so the token counts as valid until setHasErrorLogin(true) is called.
        return getBoolean(AppConfig.getInstance().getHasErrorLogin(), false);
    }

    // 存储定位城市
    public static void setLocationCity(String location) {
        putString(AppConfig.getInstance().getLocationcity(), location);
    }

    // 定位城市
    public static String getLocationCity() {
        return getString(AppConfig.getInstance().getLocationcity());
    }

    // 存储选择城市
    public static void setChooseCity(String choosecity) {
        putString(AppConfig.getInstance().getChoosecity(), choosecity);
    }

    // 选择城市
    public static String getChooseCity() {
        return getString(AppConfig.getInstance().getChoosecity());
    }

    public static void setChooseCityJson(String json) {
        putString(AppConfig.getInstance().getChoosecityjson(), json);
    }

    public static String getChooseCityJson() {
        return getString(AppConfig.getInstance().getChoosecityjson());
    }

    public static void setChooseCimerId(String chooseCimerId) {
        putString(AppConfig.getInstance().getCinemaId(), chooseCimerId);
    }


    public static String getChooseCimerId() {
        return getString(AppConfig.getInstance().getCinemaId());
    }

    // 存储选择影院
    public static String getChooseCinema() {
        return getString(AppConfig.getInstance().getChooseCinema());
    }

    // 存储选择影院
    public static void setChooseCinema(String cinemaId) {
        // The value is stored under the getChooseCinema() key; getChooseCimerId() uses the
        // separate getCinemaId() key.
        putString(AppConfig.getInstance().getChooseCinema(), cinemaId);
    }

    // 存储选择影院json
    public static String getChooseCinemaJson() {
        return getString(AppConfig.getInstance().getChooseCinemaJson());
    }

    // 存储选择影院json
    public static void setChooseCinemaJson(String cinemaJson) {
        putString(AppConfig.getInstance().getChooseCinemaJson(), cinemaJson);
    }

    // 存储城市列表json
    public static String getCityResponseJson() {
        return getString(AppConfig.getInstance().getCityResponseJson());
    }

    // 存储城市列表json
    public static void setCityResponseJson(String cityResponseJson) {
        putString(AppConfig.getInstance().getCityResponseJson(), cityResponseJson);
    }

    //存储带地渠道号Url
    public static void saveADUrlJson(String adUrl) {
        // Read back by getADUrlJson through the same getAdurl() key.
        putString(AppConfig.getInstance().getAdurl(), adUrl);
    }

    // 存信息反馈界面数据
    public static String getHelpContent() {
        return getString(AppConfig.getInstance().getHelpContent());
    }

    // 存信息反馈界面数据
    public static void saveHelpContent(String strHelp) {
        putString(AppConfig.getInstance().getHelpContent(), strHelp);
    }

    public static String getHtmlContent() {
        // Literal key shared with setHtmlContent below.
        return getString("HtmlContent");
    }

    public static void setHtmlContent(String htmlContent) {
        putString("HtmlContent", htmlContent);
    }


    //存储带地渠道号Url
    public static String getADUrlJson() {
        return getString(AppConfig.getInstance().getAdurl());
    }


    // token
    public static void setToken(String token) {
        putString(AppConfig.getInstance().getToken(), token);
    }

    // token
    public static String getToken() {
        return getString(AppConfig.getInstance().getToken());
    }

    // DadiCimerCode 商家code
    public static void setDadiCinmer(String dadiCimerCode) {
        putString("DadiCimerCode", dadiCimerCode);
    }

    // DadiCimerCode 商家code
    public static String getDadiCinmer() {
        return getString("DadiCimerCode");
    }

    // 存储手机型号
    public static void setUiModel(String phoneModel) {
        putString("UiModel", phoneModel);
    }

    public static String getUiModel() {
        return getString("UiModel");
    }


    private static void putString(String key, final String value) {
        // apply() updates the in-memory map at once and writes to disk asynchronously, so a
        // following getString already sees the new value.
        getPreferneces().edit().putString(key, value).apply();
    }

    private static String getString(String key) {
        // The null default means callers must check for null before they use any string read
        // through this helper.
        return getPreferneces().getString(key, null);
    }

    private static void putBoolean(String key, final Boolean value) {
        // The Boolean is unboxed by putBoolean, so a null value throws NullPointerException.
        getPreferneces().edit().putBoolean(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean defaultValue) {
        return getPreferneces().getBoolean(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return getPreferneces().getFloat(key, defaultValue);
    }

    public static void putLong(String key, final long value) {
        getPreferneces().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        // Returns 0L for a missing key. This is how getCurrTime and getServiceTime report a time
        // that was never saved.
        return getPreferneces().getLong(key, 0L);
    }

    public static void putInt(String key, int value) {
        getPreferneces().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        // Returns -1 for a missing key, the default that getVersionCode relies on.
        return getPreferneces().getInt(key, -1);
    }

    public static void putImei(String value) {
        getPreferneces().edit().putString("imei", value).apply();
    }

    public static String getImei() {
        // Unlike getString, a missing IMEI comes back as an empty string, not null.
        return getPreferneces().getString("imei", "");
    }

}
