/*
 * Builds the context that embedded web pages receive from the app, either as WebView cookies or as
 * query parameters. getPublicParam gathers the token, cinema, channel, device and optional mobile
 * into one HttpParam. The cookie setters, getInnerWebUrl and getRefreshUrl all serialize that
 * object to JSON. getInfomationUrl and getRefreshInformationUrl form a pair: the second cuts a URL
 * built by the first at its userLogin parameter and rebuilds the login flag. Every value is read
 * from the login, cinema and config singletons at call time, so a URL or cookie reflects the state
 * at that moment.
 */
package com.lorvalio.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import com.lorvalio.app.AppConfig;
import com.lorvalio.app.LoginManager;
import com.lorvalio.model.entity.param.MallCookieParam;
import com.lorvalio.model.entity.param.NameAuthCookieParam;
import com.lorvalio.model.entity.sensors.SensorModelForH5;
import com.lorvalio.model.entity.webviewpath.WebResultModel;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.HttpParam;
import com.lorvalio.utils.httputil.JsonParser;
import com.lorvalio.utils.httputil.UrlUtils;
import com.google.gson.Gson;
import com.valnotec.utils.VersionInfoUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public class CookUtil {

    public static void setCookie(CookieManager cookieManager, String url) {
        String cookies1 = "";
        // The public parameters are stored as raw JSON here, unlike the two setters below, which
        // URL-decode the JSON first.
        cookies1 += String.format("publicParams=%s", JsonParser.toJsonStr(CookUtil.getPublicParam()));

        Logger.zg("cookie===" + cookies1);

        String cookies2 = "";
        cookies2 += String.format("path=%s", "boss/HdList/index.html");

        String cookies3 = "";
        // This string starts with '&' and carries three pairs; it is passed to setCookie as one
        // value.
        cookies3 += "&selCinemaCode=" + UrlUtils.channelNo + "&weapp=1&appType=android";

        // Each string is written in its own setCookie call for the same URL.
        cookieManager.setCookie(url, cookies2);
        cookieManager.setCookie(url, cookies1);
        cookieManager.setCookie(url, cookies3);

        Log.i("getcookie", "setCookie: " + new Gson().toJson(cookieManager.getCookie(url)));
    }

    /**
     * 实名认证抛值
     */
    public static void setNameAuthCookie(CookieManager cookieManager, String url, NameAuthCookieParam realAuth) {

        try {
            // If decoding throws, control leaves before any setCookie call, so none of the three
            // cookies is written.
            String cookies1 = String.format("publicParams=%s", URLDecoder.decode(JsonParser.toJsonStr(CookUtil.getPublicParam()), "UTF-8"));
            String cookies2 = "";
            cookies2 += String.format("realAuth=%s", URLDecoder.decode(JsonParser.toJsonStr(realAuth), "UTF-8"));

            String cookies3 = "";
            cookies3 += String.format("path=%s", "boss/HdList/index.html");

            Logger.zg("cookie===" + cookies1);
            Logger.zg("cookie===" + cookies2);

            cookieManager.setCookie(url, cookies3);
            cookieManager.setCookie(url, cookies1);
            cookieManager.setCookie(url, cookies2);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 积分商城抛值
     */
    public static void setMallCookie(CookieManager cookieManager, String url, MallCookieParam mallCookie) {

        try {
            String cookies1 = String.format("publicParams=%s", URLDecoder.decode(JsonParser.toJsonStr(CookUtil.getPublicParam()), "UTF-8"));
            String cookies2 = "";
            // Same sequence as setNameAuthCookie, except that the mall parameters are stored under
            // exchangeShop instead of realAuth.
            cookies2 += String.format("exchangeShop=%s", URLDecoder.decode(JsonParser.toJsonStr(mallCookie), "UTF-8"));

            String cookies3 = "";
            cookies3 += String.format("path=%s", "boss/HdList/index.html");

            Logger.zg("cookie===" + cookies1);
            Logger.zg("cookie_mall===" + cookies2);

            cookieManager.setCookie(url, cookies3);
            cookieManager.setCookie(url, cookies1);
            cookieManager.setCookie(url, cookies2);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a new HttpParam on every call. Each field falls back to a fixed value when its source
     * is empty, so the result always has a token, version, model and OS value; mobile is the only
     * field that can be left unset.
     */
    public static HttpParam getPublicParam() {
        HttpParam param = new HttpParam();
        // When the stored token is empty, a fixed fallback string is passed to setK instead.
        param.setK(TextUtils.isEmpty(SharedPreferenceManager.getToken()) ? "YOUR_DEFAULT_TOKEN" : SharedPreferenceManager.getToken());
        param.setUnifiedCode(APIRequest.getInstance().getCinemaModel().getUnifiedCode());
        param.setR(AppConfig.getInstance().getRdLine());
        param.setT("2");
        String versions = TextUtils.isEmpty(VersionInfoUtil.getVersionName()) ? "default android" : VersionInfoUtil.getVersionName();
        String models = TextUtils.isEmpty(Build.MODEL) ? "default android" : Build.MODEL;
        String OS = TextUtils.isEmpty(Build.VERSION.RELEASE) ? "default android" : Build.VERSION.RELEASE;
        String imeis = "000000000000000";
        // Any exception from the IMEI lookup is printed and the fallback value is kept, so
        // building the parameters never fails at this step.
        try {
            if (!TextUtils.isEmpty(VersionInfoUtil.getIMEI()))
                imeis = VersionInfoUtil.getIMEI();
        } catch (Exception e) {
            e.printStackTrace();
        }
        param.setV(versions);
        param.setD(models);
        param.setS(OS);
        param.setI(imeis);
        param.setTenantId(UrlUtils.TENANT_ID);
        param.setChannelNo(UrlUtils.channelNo);
        param.setChannelName(UrlUtils.channelName);
        // Channel code, channel UID and selected cinema code all repeat channelNo.
        param.setChannelCode(UrlUtils.channelNo);
        param.setChannelUid(UrlUtils.channelNo);
        param.setSelCinemaCode(UrlUtils.channelNo);
        param.setUnifiedCinemaId(APIRequest.getInstance().getCinemaModel().getId() + "");
        param.setUnifiedCinemaName(APIRequest.getInstance().getCinemaModel().getName());
        // Mobile is only set when the logged-in user has a non-empty number; otherwise HttpParam
        // keeps its default.
        if (!TextUtils.isEmpty(LoginManager.getInstance().getUserEntity().getMobile())) {
            param.setMobile(LoginManager.getInstance().getUserEntity().getMobile());
        }
        return param;
    }

    /**
     * Types 0 and 1 map to themselves and types 2 and 3 swap, so type "2" adds "&feedTabId=3". Any
     * other non-empty type adds an empty "&feedTabId=". A null or empty type leaves the parameter
     * out.
     */
    public static String getInfomationUrl(String id, String type) {
        String feedTabId = "";
        // 类型 2 与 3 对应的 feedTabId 互换
        if (TextUtils.equals(type, "0"))
            feedTabId = "0";
        else if (TextUtils.equals(type, "1"))
            feedTabId = "1";
        else if (TextUtils.equals(type, "2"))
            feedTabId = "3";
        else if (TextUtils.equals(type, "3"))
            feedTabId = "2";
        // The "&userLogin=" marker placed here is what getRefreshInformationUrl later cuts on.
        String finalUrl = UrlUtils.URL_INFORMATION + "selCinemaCode=" + APIRequest.getInstance().getCinemaModel().getUnifiedCode() + "&appType=android&id=" + id
                + "&userLogin=" + (LoginManager.getInstance().isLogin() ? "1" : "0")
                + (!TextUtils.isEmpty(type) ? "&feedTabId=" + feedTabId : "")
                + "&sensorParamForH5=" + JsonParser.toJsonStr(new SensorModelForH5());
        Logger.zg(finalUrl);
        return finalUrl;
    }

    /**
     * 拼接完整url
     */
    public static String getInnerWebUrl(String url) {
        // A null URL is treated as empty, which yields a string starting "?appType=android".
        if (url == null)
            url = "";
        // Uses '&' when the URL already has a query and '?' otherwise. For example, logged out,
        // "a?x=1" becomes "a?x=1&appType=android&publicParams={...}&selCinemaCode=...". userInfo
        // is added only when logged in, and selCinemaCode only when the URL does not already
        // contain that text.
        if (url.contains("?"))
            return url + "&appType=android"
                    + (LoginManager.getInstance().isLogin() ? "&userInfo=" + JsonParser.toJsonStr(LoginManager.getInstance().getUserEntity()) : "")
                    + "&publicParams=" + JsonParser.toJsonStr(getPublicParam())
                    + (!url.contains("selCinemaCode") ? ("&selCinemaCode=" + APIRequest.getInstance().getCinemaModel().getUnifiedCode()) : "");
        else
            return url + "?appType=android"
                    + (LoginManager.getInstance().isLogin() ? "&userInfo=" + JsonParser.toJsonStr(LoginManager.getInstance().getUserEntity()) : "")
                    + "&publicParams=" + JsonParser.toJsonStr(getPublicParam())
                    + (!url.contains("selCinemaCode") ? ("&selCinemaCode=" + APIRequest.getInstance().getCinemaModel().getUnifiedCode()) : "");
    }


    public static String getRefreshInformationUrl(String urlString) {
        // The input must contain "&userLogin=". Otherwise indexOf returns -1 and substring throws.
        // Everything after the marker is dropped, including any feedTabId and sensorParamForH5,
        // before the current login flag is appended.
        String finalUrl = urlString.substring(0, urlString.indexOf("&userLogin="));
        finalUrl = finalUrl + "&userLogin=" + (LoginManager.getInstance().isLogin() ? "1" : "0");
        return finalUrl;
    }

    /**
     * 拼接刷新后的完整url
     */
    public static String getRefreshUrl(WebResultModel resultModel) {
        // Rebuilds the URL from the H5 home domain plus the page path. Query pairs are copied in
        // the order the map iterates, and each pair ends with '&'.
        String baseurl = UrlUtils.spiltHomeURL(UrlUtils.BASE_DOMAIN_H5) + resultModel.getBaseUrl() + "?";
        Map<String, String> paraMap = resultModel.getQuery();
        StringBuilder canshu = new StringBuilder();
        for (Map.Entry<String, String> d : paraMap.entrySet()) {
            // userInfo, publicParams and userLogin are skipped so they appear once, with fresh
            // values. For example, {id=5, userLogin=0} gives
            // "...?id=5&userInfo=...&userLogin=1&publicParams=..." when logged in.
            if (!TextUtils.equals(d.getKey(), "userInfo") && !TextUtils.equals(d.getKey(), "publicParams") && !TextUtils.equals(d.getKey(), "userLogin")) {   //其余的参数都拼接
                canshu.append(d.getKey());
                canshu.append("=");
                canshu.append(d.getValue());
                canshu.append("&");
            }
        }
        // Unlike getInnerWebUrl, userInfo is appended here whether or not the user is logged in.
        String finalUrl = baseurl
                + canshu
                + "userInfo=" + JsonParser.toJsonStr(LoginManager.getInstance().getUserEntity())
                + "&userLogin=" + (LoginManager.getInstance().isLogin() ? "1" : "0")
                + "&publicParams=" + JsonParser.toJsonStr(CookUtil.getPublicParam());
        return finalUrl;
    }
}
