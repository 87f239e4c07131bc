/*
 * Builds request descriptions for the app's HTTP layer and stamps every outgoing call with one
 * shared set of session and device fields. An APIRequestConfig instance bundles a URL, a result
 * handler, a request body or form params, and request and data type values chosen from two enums.
 * The static helpers add the common fields to whatever container the caller uses: a JSON byte
 * entity, a HttpParam object, RequestParams, an ArrayMap or a Map. Those values are read from
 * SharedPreferenceManager, Build, VersionInfoUtil, UrlUtils statics and the AppConfig and
 * APIRequest singletons. Each helper dereferences APIRequest.getInstance().getCinemaModel(), so a
 * cinema model must be set before any helper runs.
 */
package com.lorvalio.utils.httputil;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.lorvalio.app.AppConfig;
import com.lorvalio.utils.Logger;
import com.lorvalio.utils.SharedPreferenceManager;
import com.loopj.android.http.RequestParams;
import com.valnotec.utils.VersionInfoUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one request's settings in public mutable fields; nothing here sends the request, the
 * holder is read by the code that does.
 */
public class APIRequestConfig {
    private static final String TAG = "DaDiRequest";
    public String url;
    /**
     * Set by the plain-handler constructors, while the fourth constructor fills handlerByProgress
     * instead, so at most one of the two is non-null unless a caller assigns both.
     */
    public UIHandler handler;
    public UIHandlerByProgress handlerByProgress;
    /**
     * Form parameters for non-JSON requests; the HttpParam constructor leaves it null.
     */
    public RequestParams params;
    public RequestType requestType;
    public DataType datatype;
    public Class c;
    public HttpParam httpparam;
    /**
     * Prebuilt request body, usually the result of one of the getRequestParamsJson helpers; the
     * two shorter constructors leave it null.
     */
    public ByteArrayEntity entity;

    /**
     * Raw key/value pairs kept alongside entity; only the nine-argument constructor sets it.
     */
    public Map<String, String> map;

    public enum DataType {
        list, object, string, interger, longer, test;

    }

    public enum RequestType {
        postEntryJson, postEntry, post, get;

    }

    /**
     * Process-wide settings shared by every instance; they are public, non-final and can be
     * changed at runtime by any caller.
     */
    public static boolean ISOPENCOOKIE = false;
    /**
     * Each timeout evaluates to 30 * 1000 = 30000; no unit is declared here.
     */
    public static long TIMEOUT_HTTP = 30 * 1000;
    public static long TIMEOUT_DOWNLOAD = 30 * 1000;
    public static long TIMEOUT_UPLOADFILE = 30 * 1000;
    /**
     * Status strings kept as plain mutable statics rather than constants, so code comparing
     * against them reads whatever value they hold at that moment.
     */
    public static String FLAG_SUCCESS = "1000";
    public static String FLAG_FAILED = "1001";
    public static String FLAG_LOGIN_TIMEOUT = "1002";
    /**
     * Token passed by the caller to a constructor; the static helpers ignore it and read the
     * stored token from SharedPreferenceManager instead.
     */
    public String token;

    /**
     * Leaves every field null so callers can fill the public fields by hand.
     */
    public APIRequestConfig() {

    }

    /**
     * For JSON-body requests: keeps the HttpParam and its entity, while params and map stay null.
     */
    public APIRequestConfig(String url, UIHandler handler, Class c, APIRequestConfig.DataType datatype, String token, APIRequestConfig.RequestType requestType, ByteArrayEntity entity, HttpParam httpparam) {
        this.url = url;
        this.token = token;
        this.handler = handler;
        this.requestType = requestType;
        this.datatype = datatype;
        this.c = c;
        this.entity = entity;
        this.httpparam = httpparam;
    }

    /**
     * Carries both form params and a prebuilt entity plus the source map; httpparam stays null.
     */
    public APIRequestConfig(String url, RequestParams params, UIHandler handler, Class c, APIRequestConfig.DataType datatype, String token, APIRequestConfig.RequestType requestType, ByteArrayEntity entity, Map<String, String> map) {
        this.url = url;
        this.token = token;
        this.params = params;
        this.handler = handler;
        this.requestType = requestType;
        this.datatype = datatype;
        this.c = c;
        this.entity = entity;
        this.map = map;
    }


    /**
     * Form-parameter request with a plain UIHandler; entity, map and httpparam stay null.
     */
    public APIRequestConfig(String url, RequestParams params, UIHandler handler, Class c, APIRequestConfig.DataType datatype, String token, APIRequestConfig.RequestType requestType) {
        this.url = url;
        this.token = token;
        this.params = params;
        this.handler = handler;
        this.requestType = requestType;
        this.datatype = datatype;
        this.c = c;
    }

    /**
     * Same as the form-parameter constructor, but the handler goes into handlerByProgress and the
     * handler field stays null.
     */
    public APIRequestConfig(String url, RequestParams params, UIHandlerByProgress handler, Class c, APIRequestConfig.DataType datatype, String token, APIRequestConfig.RequestType requestType) {
        this.url = url;
        this.token = token;
        this.params = params;
        this.handlerByProgress = handler;
        this.requestType = requestType;
        this.datatype = datatype;
        this.c = c;
    }

    /**
     * Caller entries are written first and the common fields after, so a caller key such as "k" or
     * "v" is replaced; with org.json a null map value removes that key rather than storing null.
     */
    public static ByteArrayEntity getRequestParamsJson(Map<String, String> map) {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null map is allowed and yields a body holding only the common fields.
            if (map != null) {
                for (String key : map.keySet()) {
                    jsonObj.put(key, map.get(key));
                }
            }
            String v = VersionInfoUtil.getVersionName();
            // An empty or null version name falls back to "default android"; the same fallback is
            // used for model and OS release, so those keys are never empty.
            v = TextUtils.isEmpty(v) ? "default android" : VersionInfoUtil.getVersionName();
            String d = Build.MODEL;
            d = TextUtils.isEmpty(d) ? "default android" : Build.MODEL;
            String s = Build.VERSION.RELEASE;
            s = TextUtils.isEmpty(s) ? "default android" : s;

            String token = SharedPreferenceManager.getToken();
            // A missing stored token becomes a fixed literal, so key "k" is always present in the
            // body.
            token = TextUtils.isEmpty(token) ? "DEFAULT_TOKEN_PLACEHOLDER" : token;

            jsonObj.put("k", token);
            jsonObj.put("d", d);
            jsonObj.put("t", "2");
            // getIMEI is wrapped separately so that a failure there only swaps in the fifteen-zero
            // fallback for "i" and the remaining fields are still added.
            try {
                String i = VersionInfoUtil.getIMEI();
                i = TextUtils.isEmpty(i) ? "000000000000000" : i;
                jsonObj.put("i", i);
            } catch (Exception e) {
                //if IMEI invalis throw a exection
                jsonObj.put("i", "000000000000000");
                e.printStackTrace();
            }
            jsonObj.put("tenantId", UrlUtils.TENANT_ID);
            jsonObj.put("s", s);
            jsonObj.put("r", AppConfig.getInstance().getCHINA_ID());
            // "unifiedCode" and "cinema" both get the current model's unified code,
            // unconditionally overwriting any caller value.
            jsonObj.put("unifiedCode", APIRequest.getInstance().getCinemaModel().getUnifiedCode());
            jsonObj.put("cinema", APIRequest.getInstance().getCinemaModel().getUnifiedCode());
            jsonObj.put("v", v);
            jsonObj.put("channelNo", UrlUtils.channelNo);
            jsonObj.put("channelCode", UrlUtils.channelNo);
            jsonObj.put("channelName", UrlUtils.channelName);
            jsonObj.put("unifiedCinemaId", APIRequest.getInstance().getCinemaModel().getId() + "");
            jsonObj.put("unifiedCinemaName", APIRequest.getInstance().getCinemaModel().getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ByteArrayEntity param = null;
        try {
            // Encodes as UTF-8 with a JSON content type; if the encoding throws, param stays null
            // and null is returned.
            param = new ByteArrayEntity(jsonObj.toString().getBytes("UTF-8"));
            param.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return param;

    }

    /**
     * Mutates the passed HttpParam in place and serializes it with JsonParser; httpParam must not
     * be null. Session fields are always overwritten, but cinema and channel fields are set only
     * when empty, so a caller can target another cinema or channel.
     */
    public static ByteArrayEntity getRequestParamsJson(HttpParam httpParam) {

        String v = VersionInfoUtil.getVersionName();
        v = TextUtils.isEmpty(v) ? "default android" : VersionInfoUtil.getVersionName();
        String d = Build.MODEL;
        d = TextUtils.isEmpty(d) ? "default android" : Build.MODEL;
        String s = Build.VERSION.RELEASE;
        s = TextUtils.isEmpty(s) ? "default android" : s;

        String token = SharedPreferenceManager.getToken();
        token = TextUtils.isEmpty(token) ? "DEFAULT_TOKEN_PLACEHOLDER" : token;

        httpParam.setK(token);
        httpParam.setD(d);
        httpParam.setT("2");
        try {
            String i = VersionInfoUtil.getIMEI();
            i = TextUtils.isEmpty(i) ? "000000000000000" : i;
            httpParam.setI(i);
        } catch (Exception e) {
            //if IMEI invalis throw a exection
            httpParam.setI("000000000000000");
            e.printStackTrace();
        }
        httpParam.setTenantId(UrlUtils.TENANT_ID);
        httpParam.setS(s);
        httpParam.setR(AppConfig.getInstance().getCHINA_ID());
        // Example: a param already carrying unifiedCode "X" keeps "X"; one with an empty code
        // receives the current model's code.
        if (TextUtils.isEmpty(httpParam.getUnifiedCode())) {
            httpParam.setUnifiedCode(APIRequest.getInstance().getCinemaModel().getUnifiedCode());
        }
        httpParam.setV(v);
        if (TextUtils.isEmpty(httpParam.getChannelCode())) {
            httpParam.setChannelNo(UrlUtils.channelNo);
        }
        if (TextUtils.isEmpty(httpParam.getChannelName())) {
            httpParam.setChannelName(UrlUtils.channelName);
        }
        if (TextUtils.isEmpty(httpParam.getChannelCode())) {
            httpParam.setChannelCode(UrlUtils.channelNo);
        }
        // channelUid defaults to the same UrlUtils.channelNo value as channelCode.
        if (TextUtils.isEmpty(httpParam.getChannelUid())) {
            httpParam.setChannelUid(UrlUtils.channelNo);
        }

        if (TextUtils.isEmpty(httpParam.getUnifiedCinemaId())) {
            httpParam.setUnifiedCinemaId(APIRequest.getInstance().getCinemaModel().getId() + "");
        }
        // unifiedCinemaName is overwritten even when unifiedCinemaId was caller-supplied, so id
        // and name can refer to different cinemas.
        httpParam.setUnifiedCinemaName(APIRequest.getInstance().getCinemaModel().getName());
        ByteArrayEntity param = null;
        try {
            param = new ByteArrayEntity(JsonParser.toJsonStr(httpParam).getBytes("UTF-8"));
            param.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return param;

    }

    /**
     * Unlike the previous helper, every cinema and channel field is overwritten unconditionally,
     * so any caller-set unified code, channel or cinema id is discarded in favour of the current
     * model and UrlUtils values.
     */
    public static ByteArrayEntity getRequestParamsJsonForOrder(HttpParam httpParam) {

        String v = VersionInfoUtil.getVersionName();
        v = TextUtils.isEmpty(v) ? "default android" : VersionInfoUtil.getVersionName();
        String d = Build.MODEL;
        d = TextUtils.isEmpty(d) ? "default android" : Build.MODEL;
        String s = Build.VERSION.RELEASE;
        s = TextUtils.isEmpty(s) ? "default android" : s;

        String token = SharedPreferenceManager.getToken();
        token = TextUtils.isEmpty(token) ? "DEFAULT_TOKEN_PLACEHOLDER" : token;

        httpParam.setK(token);
        httpParam.setD(d);
        httpParam.setT("2");
        try {
            String i = VersionInfoUtil.getIMEI();
            i = TextUtils.isEmpty(i) ? "000000000000000" : i;
            httpParam.setI(i);
        } catch (Exception e) {
            //if IMEI invalis throw a exection
            httpParam.setI("000000000000000");
            e.printStackTrace();
        }
        httpParam.setTenantId(UrlUtils.TENANT_ID);
        httpParam.setS(s);
        httpParam.setR(AppConfig.getInstance().getCHINA_ID());
        httpParam.setUnifiedCode(APIRequest.getInstance().getCinemaModel().getUnifiedCode());
        httpParam.setV(v);
        httpParam.setChannelNo(UrlUtils.channelNo);
        httpParam.setChannelName(UrlUtils.channelName);
        httpParam.setChannelCode(UrlUtils.channelNo);
        httpParam.setChannelUid(UrlUtils.channelNo);
        httpParam.setUnifiedCinemaId(APIRequest.getInstance().getCinemaModel().getId() + "");
        httpParam.setUnifiedCinemaName(APIRequest.getInstance().getCinemaModel().getName());
        ByteArrayEntity param = null;
        try {
            param = new ByteArrayEntity(JsonParser.toJsonStr(httpParam).getBytes("UTF-8"));
            param.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return param;

    }

    /**
     * Uses the given unifiedCode instead of the model's, and writes one fixed literal into
     * channelNo, channelCode and channelUid; channelName, cinema id and name still come from
     * UrlUtils and the current model.
     */
    public static ByteArrayEntity getRequestParamsJsonForOrder(HttpParam httpParam, String unifiedCode) {

        String v = VersionInfoUtil.getVersionName();
        v = TextUtils.isEmpty(v) ? "default android" : VersionInfoUtil.getVersionName();
        String d = Build.MODEL;
        d = TextUtils.isEmpty(d) ? "default android" : Build.MODEL;
        String s = Build.VERSION.RELEASE;
        s = TextUtils.isEmpty(s) ? "default android" : s;

        String token = SharedPreferenceManager.getToken();
        token = TextUtils.isEmpty(token) ? "DEFAULT_TOKEN_PLACEHOLDER" : token;

        httpParam.setK(token);
        httpParam.setD(d);
        httpParam.setT("2");
        try {
            String i = VersionInfoUtil.getIMEI();
            i = TextUtils.isEmpty(i) ? "000000000000000" : i;
            httpParam.setI(i);
        } catch (Exception e) {
            //if IMEI invalis throw a exection
            httpParam.setI("000000000000000");
            e.printStackTrace();
        }
        httpParam.setTenantId(UrlUtils.TENANT_ID);
        httpParam.setS(s);
        httpParam.setR(AppConfig.getInstance().getCHINA_ID());
        // Stored as given, with no empty check, so a null or empty unifiedCode is sent as is.
        httpParam.setUnifiedCode(unifiedCode);
        httpParam.setV(v);
        httpParam.setChannelNo("SYH-DDZY-DD");
        httpParam.setChannelCode("SYH-DDZY-DD");
        httpParam.setChannelUid("SYH-DDZY-DD");
        httpParam.setChannelName(UrlUtils.channelName);
        httpParam.setUnifiedCinemaId(APIRequest.getInstance().getCinemaModel().getId() + "");
        httpParam.setUnifiedCinemaName(APIRequest.getInstance().getCinemaModel().getName());
        ByteArrayEntity param = null;
        try {
            param = new ByteArrayEntity(JsonParser.toJsonStr(httpParam).getBytes("UTF-8"));
            param.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return param;

    }

    /**
     * Builds a new RequestParams from the map, logging each pair through Logger.d, then adds the
     * common fields; caller keys are overwritten except unifiedCode and unifiedCinemaId, which are
     * kept if present.
     */
    public static RequestParams getRequestParams(Map<String, String> map) {
        RequestParams params = new RequestParams();
        if (map != null) {
            for (String key : map.keySet()) {
                params.put(key, map.get(key));
                // Every value, including any credential the caller put in the map, is logged under
                // the TAG defined above.
                Logger.d(TAG, key + " = " + map.get(key));
            }
        }
        String v = VersionInfoUtil.getVersionName();
        v = TextUtils.isEmpty(v) ? "default android" : VersionInfoUtil.getVersionName();
        String d = Build.MODEL;
        d = TextUtils.isEmpty(d) ? "default android" : Build.MODEL;
        String s = Build.VERSION.RELEASE;
        s = TextUtils.isEmpty(s) ? "default android" : s;

        String token = SharedPreferenceManager.getToken();
        token = TextUtils.isEmpty(token) ? "DEFAULT_TOKEN_PLACEHOLDER" : token;

        params.put("k", token);
        params.put("d", d);
        params.put("t", "2");
        try {
            String i = VersionInfoUtil.getIMEI();
            i = TextUtils.isEmpty(i) ? "000000000000000" : i;
            params.put("i", i);
        } catch (Exception e) {
            //if IMEI invalis throw a exection
            params.put("i", "000000000000000");
            e.printStackTrace();
        }
        params.put("tenantId", UrlUtils.TENANT_ID);
        params.put("s", s);
        params.put("r", AppConfig.getInstance().getCHINA_ID());
        // Example: map {unifiedCode: "A"} keeps "A", while "cinema" on the next line still
        // receives the model's code, so the two keys can differ.
        if (!params.has("unifiedCode")) {
            params.put("unifiedCode", APIRequest.getInstance().getCinemaModel().getUnifiedCode());
        }
        params.put("cinema", APIRequest.getInstance().getCinemaModel().getUnifiedCode());
        params.put("v", v);
        params.put("channelNo", UrlUtils.channelNo);
        params.put("channelCode", UrlUtils.channelNo);
        params.put("channelName", UrlUtils.channelName);
        if (!params.has("unifiedCinemaId")) {
            params.put("unifiedCinemaId", APIRequest.getInstance().getCinemaModel().getId() + "");
        }
        params.put("unifiedCinemaName", APIRequest.getInstance().getCinemaModel().getName());

        return params;
    }

    /**
     * Adds the common fields to the given params, creating a new object when null; unlike the map
     * variant it overwrites unifiedCode and unifiedCinemaId too. The passed object is mutated and
     * returned.
     */
    public static RequestParams getRequestParams(RequestParams params) {
        if (params == null) {
            params = new RequestParams();
        }
        String v = VersionInfoUtil.getVersionName();
        v = TextUtils.isEmpty(v) ? "default android" : VersionInfoUtil.getVersionName();
        String d = Build.MODEL;
        d = TextUtils.isEmpty(d) ? "default android" : Build.MODEL;
        String s = Build.VERSION.RELEASE;
        s = TextUtils.isEmpty(s) ? "default android" : s;

        String token = SharedPreferenceManager.getToken();
        token = TextUtils.isEmpty(token) ? "DEFAULT_TOKEN_PLACEHOLDER" : token;

        params.put("k", token);
        params.put("d", d);
        params.put("t", "2");
        try {
            String i = VersionInfoUtil.getIMEI();
            i = TextUtils.isEmpty(i) ? "000000000000000" : i;
            params.put("i", i);
        } catch (Exception e) {
            //if IMEI invalis throw a exection
            params.put("i", "000000000000000");
            e.printStackTrace();
        }
        params.put("tenantId", UrlUtils.TENANT_ID);
        params.put("s", s);
        params.put("r", AppConfig.getInstance().getCHINA_ID());
        params.put("unifiedCode", APIRequest.getInstance().getCinemaModel().getUnifiedCode());
        params.put("cinema", APIRequest.getInstance().getCinemaModel().getUnifiedCode());
        params.put("v", v);
        params.put("channelNo", UrlUtils.channelNo);
        params.put("channelCode", UrlUtils.channelNo);
        params.put("channelName", UrlUtils.channelName);
        params.put("unifiedCinemaId", APIRequest.getInstance().getCinemaModel().getId() + "");
        params.put("unifiedCinemaName", APIRequest.getInstance().getCinemaModel().getName());
        return params;
    }

    /**
     * Returns a fresh ArrayMap holding only the common fields, for callers that build the request
     * themselves.
     */
    public static ArrayMap<String, String> getRequestParams() {
        ArrayMap<String, String> params = new ArrayMap<>();
        String v = VersionInfoUtil.getVersionName();
        v = TextUtils.isEmpty(v) ? "default android" : VersionInfoUtil.getVersionName();
        String d = Build.MODEL;
        d = TextUtils.isEmpty(d) ? "default android" : Build.MODEL;
        String s = Build.VERSION.RELEASE;
        s = TextUtils.isEmpty(s) ? "default android" : s;

        String token = SharedPreferenceManager.getToken();
        token = TextUtils.isEmpty(token) ? "DEFAULT_TOKEN_PLACEHOLDER" : token;

        params.put("k", token);
        params.put("d", d);
        params.put("t", "2");
        try {
            String i = VersionInfoUtil.getIMEI();
            i = TextUtils.isEmpty(i) ? "000000000000000" : i;
            params.put("i", i);
        } catch (Exception e) {
            //if IMEI invalis throw a exection
            params.put("i", "000000000000000");
            e.printStackTrace();
        }
        params.put("tenantId", UrlUtils.TENANT_ID);
        params.put("s", s);
        params.put("r", AppConfig.getInstance().getCHINA_ID());
        params.put("unifiedCode", APIRequest.getInstance().getCinemaModel().getUnifiedCode());
        params.put("cinema", APIRequest.getInstance().getCinemaModel().getUnifiedCode());
        params.put("v", v);
        params.put("channelNo", UrlUtils.channelNo);
        params.put("channelCode", UrlUtils.channelNo);
        params.put("channelName", UrlUtils.channelName);
        params.put("unifiedCinemaId", APIRequest.getInstance().getCinemaModel().getId() + "");
        params.put("unifiedCinemaName", APIRequest.getInstance().getCinemaModel().getName());

        return params;
    }

    /**
     * Writes the common fields into the caller's map in place, or a new HashMap when null,
     * overwriting any same-named keys.
     */
    public static Map<String, String> getRequestMap(Map<String, String> map) {
        // The outer catch covers every step, so a failure midway, for example put on an
        // unmodifiable map, returns the map only partly filled rather than throwing.
        try {
            if (map == null) {
                map = new HashMap<>();
            }

            String v = VersionInfoUtil.getVersionName();
            v = TextUtils.isEmpty(v) ? "default android" : VersionInfoUtil.getVersionName();
            String d = Build.MODEL;
            d = TextUtils.isEmpty(d) ? "default android" : Build.MODEL;
            String s = Build.VERSION.RELEASE;
            s = TextUtils.isEmpty(s) ? "default android" : s;

            String token = SharedPreferenceManager.getToken();
            token = TextUtils.isEmpty(token) ? "DEFAULT_TOKEN_PLACEHOLDER" : token;

            map.put("k", token);
            map.put("d", d);
            map.put("t", "2");
            try {
                String i = VersionInfoUtil.getIMEI();
                i = TextUtils.isEmpty(i) ? "000000000000000" : i;
                map.put("i", i);
            } catch (Exception e) {
                //if IMEI invalis throw a exection
                map.put("i", "000000000000000");
                e.printStackTrace();
            }
            map.put("tenantId", UrlUtils.TENANT_ID);
            map.put("s", s);
            map.put("r", AppConfig.getInstance().getCHINA_ID());
            map.put("unifiedCode", APIRequest.getInstance().getCinemaModel().getUnifiedCode());
            map.put("cinema", APIRequest.getInstance().getCinemaModel().getUnifiedCode());
            map.put("v", v);
            map.put("channelNo", UrlUtils.channelNo);
            map.put("channelCode", UrlUtils.channelNo);
            map.put("channelName", UrlUtils.channelName);
            map.put("unifiedCinemaId", APIRequest.getInstance().getCinemaModel().getId() + "");
            map.put("unifiedCinemaName", APIRequest.getInstance().getCinemaModel().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Same as getRequestMap except that "unifiedCode" and "cinema" both take the given
     * unifiedCode; unifiedCinemaId and unifiedCinemaName still come from the current model.
     */
    public static Map<String, String> getRequestMapForSells(Map<String, String> map, String unifiedCode) {
        try {
            if (map == null) {
                map = new HashMap<>();
            }

            String v = VersionInfoUtil.getVersionName();
            v = TextUtils.isEmpty(v) ? "default android" : VersionInfoUtil.getVersionName();
            String d = Build.MODEL;
            d = TextUtils.isEmpty(d) ? "default android" : Build.MODEL;
            String s = Build.VERSION.RELEASE;
            s = TextUtils.isEmpty(s) ? "default android" : s;

            String token = SharedPreferenceManager.getToken();
            token = TextUtils.isEmpty(token) ? "DEFAULT_TOKEN_PLACEHOLDER" : token;

            map.put("k", token);
            map.put("d", d);
            map.put("t", "2");
            try {
                String i = VersionInfoUtil.getIMEI();
                i = TextUtils.isEmpty(i) ? "000000000000000" : i;
                map.put("i", i);
            } catch (Exception e) {
                //if IMEI invalis throw a exection
                map.put("i", "000000000000000");
                e.printStackTrace();
            }
            map.put("tenantId", UrlUtils.TENANT_ID);
            map.put("s", s);
            map.put("r", AppConfig.getInstance().getCHINA_ID());
            // No empty check here; with a HashMap a null unifiedCode is stored as a null value.
            map.put("unifiedCode", unifiedCode);
            map.put("cinema", unifiedCode);
            map.put("v", v);
            map.put("channelNo", UrlUtils.channelNo);
            map.put("channelCode", UrlUtils.channelNo);
            map.put("channelName", UrlUtils.channelName);
            map.put("unifiedCinemaId", APIRequest.getInstance().getCinemaModel().getId() + "");
            map.put("unifiedCinemaName", APIRequest.getInstance().getCinemaModel().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }
}
