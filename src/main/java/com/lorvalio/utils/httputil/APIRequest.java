/*
 * Singleton gateway that sends app API calls through one static AsyncHttpClient and turns each
 * JSON reply into an APIResult for a UIHandler. Endpoint methods pick a transport helper, which
 * adjusts the shared client's headers, packs the call into an APIRequestConfig and hands it to
 * httpPost, httpGet, httpPostJson or httpPostByProgress. Each HTTP 200 reply, unless the config's
 * DataType is test, goes through handleResult, which reads code, msg, data and total and converts
 * data by DataType. An expired-token code queues the config in waitRequest, fetches a new token
 * and resends the queue. Client headers persist between calls, so each helper's add and remove
 * order decides what later requests carry.
 */
package com.lorvalio.utils.httputil;

import android.text.TextUtils;
import android.util.Log;

import com.lorvalio.ads.AdsGoodsBean;
import com.lorvalio.ads.GoodsDisplayBean;
import com.lorvalio.ads.ShareUrlBean;
import com.lorvalio.app.BaseApplication;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.model.entity.DaDiAppVersion;
import com.lorvalio.model.entity.DaDiAppVersionNew;
import com.lorvalio.model.entity.DaDiUserBalance;
import com.lorvalio.model.entity.ShareUrl;
import com.lorvalio.model.entity.TSPResult;
import com.lorvalio.model.entity.UiModel;
import com.lorvalio.model.entity.action.ActionDetailModel;
import com.lorvalio.model.entity.action.ActionModel;
import com.lorvalio.model.entity.action.DaDiTransBizModel;
import com.lorvalio.model.entity.action.EquityDetailModel;
import com.lorvalio.model.entity.action.TransBizCouponDetailModel;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.cinema_select.DaDiCityAndCinemaModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.home.DaDiActivityLabelModel;
import com.lorvalio.model.entity.home.DaDiHomeFilmModel;
import com.lorvalio.model.entity.home.DaDiUpcomingFilmModel;
import com.lorvalio.model.entity.home.DaDiYearnModel;
import com.lorvalio.model.entity.home.feed.FeedRecieve;
import com.lorvalio.model.entity.home.filmdetail.DaDiCommentModel;
import com.lorvalio.model.entity.home.filmdetail.DaDiFilmModel;
import com.lorvalio.model.entity.home.filmdetail.LikeModel;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.home.order.DaDiMyOrderDetailModel;
import com.lorvalio.model.entity.home.order.DaDiOrderDetailModel;
import com.lorvalio.model.entity.home.order.DaDiPriceCalculateData;
import com.lorvalio.model.entity.home.order.DadiCardModelNew;
import com.lorvalio.model.entity.home.order.HasNotPayOrderModel;
import com.lorvalio.model.entity.home.order.RealBuyModel;
import com.lorvalio.model.entity.home.seat.DaDiNoticeModel;
import com.lorvalio.model.entity.home.seat.DaDiSeatModel;
import com.lorvalio.model.entity.home.sell.DaDiSellShareInfo;
import com.lorvalio.model.entity.home.session.DaDiSessionDateModel;
import com.lorvalio.model.entity.home.session.DaDiSessionDatePageModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmListPageModel;
import com.lorvalio.model.entity.home.session.DaDiSessionModel;
import com.lorvalio.model.entity.my.AddressMode;
import com.lorvalio.model.entity.my.AppMallMainVo;
import com.lorvalio.model.entity.my.DaDiAvatarModel;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.lorvalio.model.entity.my.DaDiMatchConponModel;
import com.lorvalio.model.entity.my.DaDiMsgModelRecieve;
import com.lorvalio.model.entity.my.DaDiOrderListModel;
import com.lorvalio.model.entity.my.DaDiPayResultModel;
import com.lorvalio.model.entity.my.DaDiRecieveCouponModel;
import com.lorvalio.model.entity.my.DaDiUserCenter;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.model.entity.my.DaDiViewRecordModel;
import com.lorvalio.model.entity.my.GameTicketsModel;
import com.lorvalio.model.entity.my.UserLeveDetailModel;
import com.lorvalio.model.entity.param.ReportParam;
import com.lorvalio.model.entity.param.confirmorder.DaDiConfirmOrderBack;
import com.lorvalio.model.entity.rule.RuleModel;
import com.lorvalio.model.entity.sell.DaDiDeliverySellModel;
import com.lorvalio.model.entity.sell.DispatchingHomeVo;
import com.lorvalio.model.entity.sell.ShareCodeModel;
import com.lorvalio.newversion.bean.AcLaberList;
import com.lorvalio.newversion.bean.ActQueryBean;
import com.lorvalio.newversion.bean.BuyGoodsBean;
import com.lorvalio.newversion.bean.CinemaDetailBean;
import com.lorvalio.newversion.bean.CinemaInfoBean;
import com.lorvalio.newversion.bean.CouponRuleDetailsBean;
import com.lorvalio.newversion.bean.CouponcounNumberBean;
import com.lorvalio.newversion.bean.DaDiCardPageBean;
import com.lorvalio.newversion.bean.FilmCalendarBean;
import com.lorvalio.newversion.bean.GoodListItemBean;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.newversion.bean.HotSellBean;
import com.lorvalio.newversion.bean.MessageFlag;
import com.lorvalio.newversion.bean.PackagetEmpVoListBean;
import com.lorvalio.newversion.bean.PersonContentBean;
import com.lorvalio.newversion.bean.PostCardShareImageBean;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.Logger;
import com.lorvalio.utils.LoginStatusUtil;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequestConfig.DataType;
import com.lorvalio.utils.httputil.APIRequestConfig.RequestType;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.belreza.evaluated.EvaluatedAvgModel;
import com.belreza.evaluated.EvaluatedModel;
import com.belreza.evaluated.EvaluatedPageModel;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpResponseException;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求类
 *
 */
public class APIRequest {
    /**
     * Lazily restores the UI model from the JSON string kept by SharedPreferenceManager on first
     * use. When nothing is stored the field stays null and null is returned, so every later call
     * retries the preference read until a value appears or setUiModel fills the field.
     */
    public UiModel getUiModel() {
        if (uiModel == null) {
            String model = SharedPreferenceManager.getUiModel();
            if (!TextUtils.isEmpty(model)) {
                uiModel = JsonParser.parse(model, UiModel.class);
            }
        }
        return uiModel;
    }
    /**
     * A null model is ignored, so neither the cached field nor the stored copy can be wiped
     * through this setter. Otherwise the in-memory field and the preference JSON are updated
     * together, which is what lets getUiModel return the same model after a process restart.
     */
    public void setUiModel(UiModel model) {
        if (model != null) {
            uiModel = model;
            SharedPreferenceManager.setUiModel(JsonParser.toJsonStr(model));
        }
    }

    /**
     * In-memory copy of the UI model; null until getUiModel finds a stored value or setUiModel is
     * called with a non-null model.
     */
    private UiModel uiModel;
    /**
     * Held only in memory: no code here reads it from or writes it to preferences, so it is null
     * again after the process restarts until setCinemaDetailModel runs.
     */
    private DadiCinemaModel cinemaDetailModel;

    public DadiCinemaModel getCinemaDetailModel() {
        return cinemaDetailModel;
    }

    public void setCinemaDetailModel(DadiCinemaModel cinemaDetailModel) {
        this.cinemaDetailModel = cinemaDetailModel;
    }

    /**
     * Lazily filled cache of the chosen cinema. setCinemaModel writes only this field and stores
     * no JSON, so a model set that way is not what getCinemaModel would load from preferences
     * after a restart.
     */
    private DadiCinemaModel cinemaModel;

    /**
     * Loads the chosen cinema once from the stored JSON and caches it. With no stored JSON an
     * empty DadiCinemaModel is created and cached, so later calls keep returning that empty object
     * even if JSON is stored afterwards, until setCinemaModel replaces it or sets it to null.
     */
    public DadiCinemaModel getCinemaModel() {
        if (cinemaModel == null) {
            String cinemaJson = SharedPreferenceManager.getChooseCinemaJson();
            if (!TextUtils.isEmpty(cinemaJson)) {
                cinemaModel = JsonParser.parse(cinemaJson, DadiCinemaModel.class);
            } else {
                cinemaModel = new DadiCinemaModel();
            }
        }

        return cinemaModel;
    }

    /**
     * Replaces the in-memory cinema only. Passing null makes the next getCinemaModel call reload
     * from preferences or fall back to a new empty model.
     */
    public void setCinemaModel(DadiCinemaModel cinemaModel) {
        this.cinemaModel = cinemaModel;
    }

    /**
     * Log tag shared by the static transport helpers and their callbacks.
     */
    private static final String TAG = "DaDiRequest";

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed
     * instance to threads that read it without taking the lock.
     */
    private static volatile APIRequest mInstance;

    /**
     * Configs whose replies carried the expired-token code. handleResult creates the list on first
     * need and appends to it; the token and silent-login callbacks either resend or fail every
     * entry and then clear it.
     */
    private List<APIRequestConfig> waitRequest;
    /**
     * True while a refresh started by the static getToken is in flight. A second expired-token
     * reply during that time only joins the queue instead of starting another refresh; both
     * callbacks of the token request set it back to false.
     */
    private boolean flag;
    /**
     * Static store shared by setCookie, getGCookie and clearCookie. The first two each replace it
     * with a new PersistentCookieStore, so clearCookie acts on whichever instance was created
     * last.
     */
    private static CookieStore cookieStore;

    /**
     * One client for the whole app. Headers added to it stay on every later request until some
     * helper removes them, which is why each helper starts by adding or removing its own set.
     */
    private static AsyncHttpClient asyncHttpClient;

    /**
     * Double-checked lazy singleton: the unlocked null test keeps the usual path lock-free, and
     * the second test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static APIRequest getInstance() {
        if ( null == mInstance) {
            synchronized (CustomActivityManager.class) {
                if (null == mInstance) {
                    mInstance = new APIRequest();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns the shared client, creating it with the configured timeout on first use. Only calls
     * that find the client already built add the identity header, so the creating call adds none;
     * the request helpers call this several times per request, so the header is in place by the
     * time they send. With cookies enabled, every call also installs a fresh
     * PersistentCookieStore.
     */
    public static synchronized AsyncHttpClient getAsyncHttpClient() {
        if (asyncHttpClient == null) {
            asyncHttpClient = new AsyncHttpClient();
            asyncHttpClient.setTimeout((int) APIRequestConfig.TIMEOUT_HTTP);
        } else {
            if (LoginManager.getInstance().isLogin()) {
                // Re-added on each call so the header follows the current login state and the
                // token currently held in preferences: user_access with the token when logged in,
                // otherwise JSESSIONID with the device identity.
                asyncHttpClient.addHeader("user_access",
                        SharedPreferenceManager.getToken());
            } else {
                asyncHttpClient.addHeader("JSESSIONID", DensityUtil.getIdentity());
            }
        }
        // Runs on every call, not only at creation, so the client always points at the cookie
        // store object created most recently.
        if (APIRequestConfig.ISOPENCOOKIE) {
            setCookie();
        }
        return asyncHttpClient;
    }

    /**
     * 将CookieStore中的cookie拼接成字符串
     */
    public String getGCookie() {
        // Builds a cookie header string from persisted cookies, each as name=value followed by a
        // semicolon: cookies a=1 and b=2 give "a=1;b=2;". It also replaces the shared cookieStore
        // field, which changes what clearCookie clears. Null is returned only when the store
        // reports a null list; an empty store gives an empty string.
        cookieStore = new PersistentCookieStore(BaseApplication.getInstance());
        if (null == cookieStore.getCookies()) {
            Logger.i("cookie","");
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : cookieStore.getCookies()) {
            sb.append(cookie.getName());
            sb.append('=');
            sb.append(cookie.getValue());
            sb.append(";");
        }
        Logger.i("cookie", "count: " + cookieStore.getCookies().size());
        return sb.toString();
    }

    private static void setCookie() {
        // A new store is attached to the client each time; since it is backed by app-wide
        // persistent storage, cookies saved through an earlier instance remain visible to it.
        cookieStore = new PersistentCookieStore(BaseApplication.getInstance());
        asyncHttpClient.setCookieStore(cookieStore);
    }
    /**
     * Clears the store created most recently, including its persisted cookies. Does nothing when
     * no store has been created yet in this process, for example when cookies are disabled and
     * getGCookie was never called.
     */
    public static void clearCookie(){
        if(null != cookieStore){
            cookieStore.clear();
        }
    }

    /**
     * Sends a form POST for the config and routes the reply: transport failures and non-200
     * statuses go to config.handler.onError, and a 200 body goes to handleResult unless the
     * DataType is test, in which case the handler gets an empty success result without any
     * parsing.
     */
    public static void httpPost(final APIRequestConfig config) {
        if (config.params == null) {
            Logger.e(TAG, "post: " + config.url);
        } else {
            Logger.e(TAG, "post: "
                    + config.url + "?" + config.params.toString());
        }

        // The request is asynchronous; the callbacks below run when the exchange ends, so httpPost
        // returns before any result exists and callers must rely on the handler.
        getAsyncHttpClient().post(config.url, config.params,
                new AsyncHttpResponseHandler() {
                    /**
                     * @param bytesWritten   offset from start of file
                     * @param totalSize      total size of file
                     */
                    @Override
                    public void onProgress(int bytesWritten, int totalSize) {
                        // Progress is only logged here; callers that need upload progress go
                        // through httpPostByProgress instead.
                        Log.i(TAG, "onProgress: " + bytesWritten + "...." + totalSize);
                        super.onProgress(bytesWritten, totalSize);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] arg1,
                                          byte[] responBody, Throwable e) {
                        // responBody can be null when no response arrived; the exception from
                        // decoding it is swallowed by the broad catch so the error still reaches
                        // the handler.
                        try {
                            String temp = new String(responBody, "utf-8");
                            Logger.e(TAG, temp);
                        } catch (UnsupportedEncodingException e1) {
                            e1.printStackTrace();
                        } catch (Exception e2) {
                            e.printStackTrace();
                        }

                        APIResult result = new APIResult();

                        // HttpResponseException extends IOException, so for an HTTP error both
                        // checks match: the code first becomes E00001 and is then overwritten by
                        // the status, so a 404 ends as "404". Any other throwable leaves the code
                        // at whatever APIResult starts with.
                        if (e instanceof IOException) {
                            result.setCode("E00001");
                        }
                        if (e instanceof HttpResponseException) {
                            HttpResponseException _exception = (HttpResponseException) e;
                            int errorCode = _exception.getStatusCode();

                            Logger.e(TAG, "Http状态码" + errorCode);

                            result.setCode("" + errorCode);
                        }
                        // This failure path sets no message text, so handlers of plain form POSTs
                        // see only the code, unlike the GET and JSON helpers which add the
                        // server-busy text.
                        config.handler.onError(result);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] arg1,
                                          byte[] responBody) {
                        // A fresh APIResult is built for every reply, so values set on an earlier
                        // attempt of the same config never carry over.
                        APIResult result = new APIResult();

                        Logger.e(TAG, "Http状态码" + statusCode);

                        // Only exactly 200 is parsed; any other status that reaches onSuccess is
                        // reported as an error whose code is that status number.
                        if (statusCode == 200) {
                            // 设置返回代码
                            try {
                                String responseBody = new String(responBody,
                                        "utf-8");// 转换成String
                                String url = "http://" + getRequestURI().toURL().getHost() + getRequestURI().toURL().getPath();
                                Logger.e(TAG,
                                        "post onSuccess statusCode = " + url
                                                + " \n " + responseBody);
                                // Test configs report success with an empty result: no code,
                                // message or data is set.
                                if(config.datatype == APIRequestConfig.DataType.test){
                                    config.handler.onSuccess(result);
                                }else{
                                    handleResult(result, responseBody, config);
                                }
                            } catch (IOException e1) {
                                // Any exception here, including an unparseable body inside
                                // handleResult, becomes the generic E00002 error via errMsg; the
                                // raw body already stored on the result stays available.
                                errMsg(result,e1,config);
                            } catch (Exception e2) {
                                errMsg(result,e2,config);
                            }
                        } else {
                            result.setCode("" + statusCode);
                            config.handler.onError(result);
                        }
                    }
                });
    }

    /**
     * Same flow as httpPost, but errors and test successes go to config.handlerByProgress, upload
     * progress is forwarded to it, and every error path fills in the server-busy text in both
     * message fields.
     */
    public static void httpPostByProgress(final APIRequestConfig config) {
        if (config.params == null) {
            Logger.e(TAG, "post: " + config.url);
        } else {
            Logger.e(TAG, "post: "
                    + config.url + "?" + config.params.toString());
        }

        getAsyncHttpClient().post(config.url, config.params,
                new AsyncHttpResponseHandler() {
                    /**
                     * @param bytesWritten   offset from start of file
                     * @param totalSize      total size of file
                     */
                    @Override
                    public void onProgress(int bytesWritten, int totalSize) {
                        Log.i(TAG, "onProgress: " + bytesWritten + "...." + totalSize);
                        // Forwarded as (totalSize, bytesWritten), the reverse of this callback's
                        // own parameter order, so the receiving handler gets the total as its
                        // first argument. For 300 of 1000 bytes it receives (1000, 300).
                        config.handlerByProgress.onProgress(totalSize,bytesWritten);
                        super.onProgress(bytesWritten, totalSize);
                    }
                    @Override
                    public void onFailure(int statusCode, Header[] arg1,
                                          byte[] responBody, Throwable e) {
                        String url = "http://";
                        try {
                            url = url + getRequestURI().toURL().getHost() + getRequestURI().toURL().getPath();
                            String temp = new String(responBody, "utf-8");
                            Logger.e(TAG, temp);
                        } catch (UnsupportedEncodingException e1) {
                            e1.printStackTrace();
                        } catch (Exception e2) {
                            e.printStackTrace();
                        }

                        APIResult result = new APIResult();
                        // Both message fields get the server-busy text before the code is chosen,
                        // so every progress-upload failure carries a displayable message.
                        result.setMsg("服务器繁忙，请您稍后再试");
                        result.setResponseMsg("服务器繁忙，请您稍后再试");
                        if (e instanceof IOException) {
                            result.setCode("E00001");
                        }
                        if (e instanceof HttpResponseException) {
                            HttpResponseException _exception = (HttpResponseException) e;
                            int errorCode = _exception.getStatusCode();

                            Logger.e(TAG, "Http状态码" + errorCode);

                            result.setCode("" + errorCode);
                        }
                        config.handlerByProgress.onError(result);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] arg1,
                                          byte[] responBody) {
                        APIResult result = new APIResult();

                        Logger.e(TAG, "Http状态码" + statusCode);

                        if (statusCode == 200) {
                            // 设置返回代码
                            try {
                                String responseBody = new String(responBody,
                                        "utf-8");// 转换成String;
                                String url = "http://" + getRequestURI().toURL().getHost() + getRequestURI().toURL().getPath();
                                Logger.e(TAG,
                                        "post onSuccess statusCode = " + url
                                                + " \n " + responseBody);
                                // Test configs succeed on the progress handler, while parsed
                                // replies go through handleResult, which calls config.handler; an
                                // exception raised on that path ends in errMsgbyprogress.
                                if(config.datatype == APIRequestConfig.DataType.test){
                                    config.handlerByProgress.onSuccess(result);
                                }else{
                                    handleResult(result, responseBody, config);
                                }
                            } catch (IOException e1) {
                                errMsgbyprogress(result,e1,config);
                            } catch (Exception e2) {
                                errMsgbyprogress(result,e2,config);
                            }
                        } else {
                            result.setCode("" + statusCode);
                            result.setMsg("服务器繁忙，请您稍后再试");
                            result.setResponseMsg("服务器繁忙，请您稍后再试");
                            config.handlerByProgress.onError(result);
                        }
                    }
                });
    }

    /**
     * Posts config.entity as an application/json body with the application context; config.params
     * is only logged. Failure handling matches httpGet except that only msg, not responseMsg,
     * receives the server-busy text.
     */
    public static void httpPostJson(final APIRequestConfig config) {
        if (config.params == null) {
            Logger.e(TAG, "post: " + config.url);
        } else {
            Logger.e(TAG, "post: " + config.url + "?" + config.params);
        }
        // The entity must already be built before this is called; the token replay rebuilds it
        // from config.map or config.httpparam before calling this again with the same config.
        getAsyncHttpClient().post(BaseApplication.getInstance(), config.url,
                config.entity, "application/json", new AsyncHttpResponseHandler() {

                    @Override
                    public void onFailure(int statusCode, Header[] arg1,
                                          byte[] responBody, Throwable e) {
                        String url = "http://";
                        try {
                            url = url + getRequestURI().toURL().getHost() + getRequestURI().toURL().getPath();
                            String temp = new String(responBody, "utf-8");
                            Logger.e(TAG, temp);
                        } catch (UnsupportedEncodingException e1) {
                            e1.printStackTrace();
                        } catch (Exception e2) {
                            e.printStackTrace();
                        }

                        APIResult result = new APIResult();
                        result.setMsg("服务器繁忙，请您稍后再试");
                        if (e instanceof IOException) {
                            result.setCode("E00001");
                        }
                        if (e instanceof HttpResponseException) {
                            HttpResponseException _exception = (HttpResponseException) e;
                            int errorCode = _exception.getStatusCode();

                            Logger.e(TAG, "Http状态码" + errorCode);

                            result.setCode("" + errorCode);
                        }
                        config.handler.onError(result);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] arg1,
                                          byte[] responBody) {
                        APIResult result = new APIResult();

                        Logger.e(TAG, "Http状态码" + statusCode);

                        if (statusCode == 200) {
                            // 设置返回代码
                            try {
                                String responseBody = new String(responBody,
                                        "utf-8");// 转换成String
                                String url = "http://" + getRequestURI().toURL().getHost() + getRequestURI().toURL().getPath();
                                Logger.e(TAG,
                                        "get  onSuccess statusCode = " + url
                                                + " \n " + responseBody);
                                if(config.datatype == APIRequestConfig.DataType.test){
                                    config.handler.onSuccess(result);
                                }else{
                                    handleResult(result, responseBody, config);
                                }
                            } catch (Exception e2) {
                                errMsg(result,e2,config);
                            }
                        } else {
                            result.setCode("" + statusCode);
                            result.setMsg("服务器繁忙，请您稍后再试");
                            config.handler.onError(result);
                        }
                    }
                });
    }

    /**
     * Sends a GET with config.params as the query string and routes the reply like httpPost,
     * except that failures and non-200 statuses also carry the server-busy text in msg and
     * responseMsg.
     */
    public static void httpGet(final APIRequestConfig config) {
        if (config.params == null) {
            Logger.e(TAG, "get: " + config.url);
        } else {
            Logger.e(TAG, "get: "
                    + config.url + "?" + config.params);
        }

        getAsyncHttpClient().get(config.url, config.params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] arg1,
                                          byte[] responBody, Throwable e) {
                        // The URL built here is not logged on this path; only the response body,
                        // when present, is logged.
                        String url = "http://";
                        try {
                            url = url + getRequestURI().toURL().getHost() + getRequestURI().toURL().getPath();
                            String temp = new String(responBody, "utf-8");
                            Logger.e(TAG, temp);
                        } catch (UnsupportedEncodingException e1) {
                            e1.printStackTrace();
                        } catch (Exception e2) {
                            e.printStackTrace();
                        }

                        APIResult result = new APIResult();
                        result.setResponseMsg("服务器繁忙，请您稍后再试");
                        result.setMsg("服务器繁忙，请您稍后再试");
                        if (e instanceof IOException) {
                            result.setCode("E00001");
                        }
                        if (e instanceof HttpResponseException) {
                            HttpResponseException _exception = (HttpResponseException) e;
                            int errorCode = _exception.getStatusCode();

                            Logger.e(TAG, "Http状态码" + errorCode);

                            result.setCode("" + errorCode);
                        }
                        config.handler.onError(result);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] arg1,
                                          byte[] responBody) {
                        APIResult result = new APIResult();

                        Logger.e(TAG, "Http状态码" + statusCode);

                        if (statusCode == 200) {
                            // 设置返回代码
                            try {
                                String responseBody = new String(responBody,
                                        "utf-8");// 转换成String
                                String url = "http://" + getRequestURI().toURL().getHost() + getRequestURI().toURL().getPath();
                                Logger.e(TAG,
                                        "get  onSuccess statusCode = " + url
                                                + " \n " + responseBody);
                                if(config.datatype == APIRequestConfig.DataType.test){
                                    config.handler.onSuccess(result);
                                }else{
                                    handleResult(result, responseBody, config);
                                }
                            } catch (JSONException jsonexception) {
                                errMsg(result,jsonexception,config);
                            } catch (IOException e1) {
                                errMsg(result,e1,config);
                            } catch (Exception e2) {
                                errMsg(result,e2,config);
                            }
                        } else {
                            result.setCode("" + statusCode);
                            result.setMsg("服务器繁忙，请您稍后再试");
                            result.setResponseMsg("服务器繁忙，请您稍后再试");
                            config.handler.onError(result);
                        }
                    }
                });
    }

    /**
     * Interprets the server envelope: msg may be plain text or an embedded JSON object whose
     * message is used, code picks the outcome, data is converted by DataType, and total or t feeds
     * list results. Success codes call onSuccess, a set of session codes may log out or start a
     * token refresh, and every other code calls onError with the server's own code and message. A
     * body that is not a JSON object throws JSONException, which the caller turns into E00002.
     */
    private static void handleResult(APIResult result, String responseBody,
                                     APIRequestConfig config) throws JSONException {
        // The raw body is stored before parsing, so even when a later step throws, the result
        // handed to errMsg still carries it.
        result.setJsonResponse(responseBody);
        JSONObject response = new JSONObject(responseBody);
        String result_str = response.optString("msg");
        TSPResult tspMsg = null;
        // A msg containing a brace is parsed as a TSPResult; when that yields an object its
        // message replaces the raw text, otherwise the raw msg is kept as the response message.
        if (!TextUtils.isEmpty(result_str)) {
            if (result_str.contains("{")) {
                tspMsg = JsonParser.jsonToObject(result_str, TSPResult.class);
            }
        }
        if (tspMsg != null) {
            result_str = tspMsg.getMessage();
        }
        // optString gives an empty string for a missing field and turns a numeric 200 into "200",
        // so numeric and string codes match the same branches, and a reply without code falls to
        // the final onError branch.
        String code = response.optString("code");
        String data = "";
        // data is read as text whatever its JSON type; an object or array comes back as serialized
        // JSON, which the list and object parsers below consume.
        if (response.has("data")) {
            data = response.optString("data");
        }
        int total = 0;
        if (response.has("total")) {
            total = response.optInt("total");
        }
        // t is read after total, so when both keys exist t wins: {"total":5,"t":7} gives 7. With
        // neither key the total stays 0.
        if (response.has("t")) {
            total = response.optInt("t");
        }
        result.setResponseMsg(result_str);

        result.setCode(code);
        // Two codes count as success. For example {"code":"200","data":"[]"} gets the no-data
        // message and still calls onSuccess, while {"code":"200","data":{"id":1}} with
        // DataType.object parses the object into config.c.
        if (TextUtils.equals(code, "200") || TextUtils.equals(code, "1020001")) {

            result.setMsg("请求成功");

            // An empty field, "{}", "[]" and the text "null" all mean no data: msg becomes the
            // no-data text and onSuccess still runs with data never set by this method, so success
            // handlers must cope with an absent value.
            if (TextUtils.isEmpty(data) || TextUtils.equals(data, "{}")
                    || TextUtils.equals(data, "[]") || TextUtils.equals(data, "null")) {
                result.setMsg("暂无数据");
            }else {
                // For list the total is attached as well; object, string, interger and longer each
                // map data differently below, and a datatype none of them handles reaches
                // onSuccess with data unset.
                if (config.datatype == APIRequestConfig.DataType.list) {
                    result.setData(JsonParser.changeGsonToList(data, config.c));
                    result.setTotal(total);
                }
                if (config.datatype == APIRequestConfig.DataType.object) {
                    result.setData(JsonParser.parse(data, config.c));
                }
                if (config.datatype == APIRequestConfig.DataType.string) {
                    result.setData(data);
                }

                // Unparseable numbers fall back to zero instead of failing the call: data "12"
                // gives 12, while "12.5" or "abc" give 0 and only print a stack trace.
                if (config.datatype == APIRequestConfig.DataType.interger) {
                    int t = 0;
                    try {
                        t = Integer.parseInt(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    result.setData(t);
                }
                // Same zero fallback as the integer case, but parsed as long, so values beyond the
                // int range such as "5000000000" keep their full value.
                if (config.datatype == APIRequestConfig.DataType.longer) {
                    long t = 0;
                    try {
                        t = Long.parseLong(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    result.setData(t);
                }
            }

            // Exceptions thrown by the handler's onSuccess are caught and printed here, so they
            // never reach errMsg and never turn into an onError call for the same request.
            try {
                config.handler.onSuccess(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(code, "1040001")) {
            result.setMsg("没有权限");
            config.handler.onError(result);
        } else if (TextUtils.equals(code, "1060000")) {
            // Logs the user out locally only if still marked as logged in, then reports the
            // not-logged-in message through onError.
            if (LoginManager.getInstance().isLogin()) {
                LoginManager.getInstance().loginOut();
            }
            result.setMsg("您还没有登录，请登录");
            config.handler.onError(result);
        } else if (TextUtils.equals(code, "1060001")) {
            // The handler is not called now: the config is queued and later either resent after a
            // new token arrives or failed with the token request's result. The message set here
            // therefore never reaches the handler, because a resend builds a new APIResult.
            result.setMsg("token已过期");
            // 先缓存请求，重新获取token后再重发
            if (getInstance().waitRequest == null) {
                getInstance().waitRequest = new ArrayList<APIRequestConfig>();
            }
            getInstance().waitRequest.add(config);
            // getToken returns at once while a refresh is already running, so a burst of
            // expired-token replies produces one refresh and one shared queue.
            getToken();
        } else if (TextUtils.equals(code, "1060003")) {
            // Same local logout as the not-logged-in branch, followed by the session-expired
            // message.
            if (LoginManager.getInstance().isLogin()) {
                LoginManager.getInstance().loginOut();
            }
            result.setMsg("登录失效，请重新登录");
            config.handler.onError(result);
        } else {
            // Any other code goes to onError with the server's code and responseMsg, and msg left
            // as the result already held it.
            config.handler.onError(result);
        }
    }

    /**
     * Turns a local exception into error code E00002 with the server-busy text in both message
     * fields and the exception attached, then calls the plain handler.
     */
    public static void errMsg(APIResult result,Exception exception,APIRequestConfig config){
        result.setCode("E00002");
        result.setMsg("服务器繁忙，请您稍后再试");
        result.setResponseMsg("服务器繁忙，请您稍后再试");
        result.setE(exception);
        exception.printStackTrace();
        config.handler.onError(result);
    }
    /**
     * Same as errMsg but reports to handlerByProgress, which the progress upload path needs
     * because its config's plain handler may not be the one waiting for the result.
     */
    public static void errMsgbyprogress(APIResult result,Exception exception,APIRequestConfig config){

        result.setCode("E00002");
        result.setMsg("服务器繁忙，请您稍后再试");
        result.setResponseMsg("服务器繁忙，请您稍后再试");
        result.setE(exception);
        exception.printStackTrace();
        config.handlerByProgress.onError(result);
    }

    /**
     * app Json 调用接口
     *
     * @param url
     *            接口名
     * @param map
     *            参数
     * @param handler
     *            回调接口
     * @param c
     *            如果返回结果是泛型，请传Javabean类
     * @param type
     *            返回结果类型（请参考DataType)
     */
    public void postEntryRequest(String url, Map<String, String> map,
                                 UIHandler handler, Class c, DataType type) {
        // Adds three headers to the shared client and never removes them, so they stay on later
        // requests until a helper that removes them runs; "via" is left untouched. The same map
        // becomes form params, a JSON entity and config.map, which the token replay edits and
        // serializes again.
        getAsyncHttpClient().addHeader("Content-Type", "application/json");
        getAsyncHttpClient().addHeader("c-User-Token", SharedPreferenceManager.getToken());
        getAsyncHttpClient().addHeader("c-tenantId", UrlUtils.TENANT_ID);
        RequestParams params = APIRequestConfig.getRequestParams(map);
        ByteArrayEntity entity = APIRequestConfig.getRequestParamsJson(map);
        Map<String, String> map0 = APIRequestConfig.getRequestMap(map);
        APIRequestConfig config = new APIRequestConfig(url, params, handler, c, type,
                SharedPreferenceManager.getToken(), APIRequestConfig.RequestType.postEntry, entity, map0);
        httpPostJson(config);
    }
    public void postEntryRequest(String url, HttpParam httpParam, UIHandler handler, Class c, DataType type) {
        // Removes all four custom headers, so a JSON body sent this way carries only the identity
        // header and cookies from getAsyncHttpClient. The HttpParam is kept on the config so an
        // expired-token replay can set its k and rebuild the entity.
        getAsyncHttpClient().removeHeader("Content-Type");
        getAsyncHttpClient().removeHeader("c-User-Token");
        getAsyncHttpClient().removeHeader("c-tenantId");
        getAsyncHttpClient().removeHeader("via");
        ByteArrayEntity entity = APIRequestConfig.getRequestParamsJson(httpParam);
        APIRequestConfig config = new APIRequestConfig( url,  handler,  c,  type,
                SharedPreferenceManager.getToken(), APIRequestConfig.RequestType.postEntryJson, entity, httpParam);
        httpPostJson(config);
    }
    public void postEntryRequestForOrderReturn(String url,String orderId, HttpParam httpParam, UIHandler handler, Class c, DataType type) {
        // Unlike the plain HttpParam helper, this keeps the stored token and tenant id as headers
        // while dropping Content-Type and via, and the body is built by
        // getRequestParamsJsonForOrder with the order id included.
        getAsyncHttpClient().removeHeader("Content-Type");
        getAsyncHttpClient().addHeader("c-User-Token", SharedPreferenceManager.getToken());
        getAsyncHttpClient().addHeader("c-tenantId", UrlUtils.TENANT_ID);
        getAsyncHttpClient().removeHeader("via");
        ByteArrayEntity entity = APIRequestConfig.getRequestParamsJsonForOrder(httpParam,orderId);
        APIRequestConfig config = new APIRequestConfig( url,  handler,  c,  type,
                SharedPreferenceManager.getToken(), APIRequestConfig.RequestType.postEntryJson, entity, httpParam);
        httpPostJson(config);
    }

    public void postEntryRequestForOrder(String url, HttpParam httpParam, UIHandler handler, Class c, DataType type) {
        // Same header set as the order-return helper, but the body is serialized from the
        // HttpParam alone, with no order id added.
        getAsyncHttpClient().removeHeader("Content-Type");
        getAsyncHttpClient().addHeader("c-User-Token", SharedPreferenceManager.getToken());
        getAsyncHttpClient().addHeader("c-tenantId", UrlUtils.TENANT_ID);
        getAsyncHttpClient().removeHeader("via");
        ByteArrayEntity entity = APIRequestConfig.getRequestParamsJson(httpParam);
        APIRequestConfig config = new APIRequestConfig(url, handler, c, type,
                SharedPreferenceManager.getToken(), APIRequestConfig.RequestType.postEntryJson, entity, httpParam);
        httpPostJson(config);
    }

    public void postRequest(String url, Map<String, String> map,
                            UIHandler handler, Class c, DataType type) {
        // Clears all four custom headers so leftovers from an earlier JSON-body call do not ride
        // along on this form POST, then marks the config as post so an expired-token replay swaps
        // its k parameter.
        getAsyncHttpClient().removeHeader("Content-Type");
        getAsyncHttpClient().removeHeader("c-User-Token");
        getAsyncHttpClient().removeHeader("c-tenantId");
        getAsyncHttpClient().removeHeader("via");
        RequestParams params = APIRequestConfig.getRequestParams(map);
        APIRequestConfig config = new APIRequestConfig(url, params, handler, c, type,
                SharedPreferenceManager.getToken(), APIRequestConfig.RequestType.post);
        httpPost(config);
    }
    public void postRequestAvatar(String url, RequestParams requestParams,
                            UIHandler handler, Class c, DataType type) {
        getAsyncHttpClient().removeHeader("Content-Type");
        getAsyncHttpClient().removeHeader("c-User-Token");
        getAsyncHttpClient().removeHeader("c-tenantId");
        getAsyncHttpClient().removeHeader("via");
        RequestParams params = APIRequestConfig.getRequestParams(requestParams);
        APIRequestConfig config = new APIRequestConfig(url, params, handler, c, type,
                SharedPreferenceManager.getToken(), APIRequestConfig.RequestType.post);
        httpPost(config);
    }
    public void postRequestAvatar(String url, RequestParams requestParams,
                                  UIHandlerByProgress handler, Class c, DataType type) {
        getAsyncHttpClient().removeHeader("Content-Type");
        getAsyncHttpClient().removeHeader("c-User-Token");
        getAsyncHttpClient().removeHeader("c-tenantId");
        getAsyncHttpClient().removeHeader("via");
        RequestParams params = APIRequestConfig.getRequestParams(requestParams);
        APIRequestConfig config = new APIRequestConfig(url, params, handler, c, type,
                SharedPreferenceManager.getToken(), APIRequestConfig.RequestType.post);
        httpPostByProgress(config);
    }
    public void postUpdateFileList(String url, RequestParams requestParams,
                                   UIHandler handler, Class c, DataType type) {
        getAsyncHttpClient().removeHeader("Content-Type");
        getAsyncHttpClient().removeHeader("c-User-Token");
        getAsyncHttpClient().removeHeader("c-tenantId");
        getAsyncHttpClient().removeHeader("via");
        RequestParams params = APIRequestConfig.getRequestParams(requestParams);
        APIRequestConfig config = new APIRequestConfig(url, params, handler, c, type,
                SharedPreferenceManager.getToken(), APIRequestConfig.RequestType.post);
        httpPost(config);
    }
    public void getRequest(String url, Map<String, String> map, UIHandler handler,
                           Class c, DataType type) {
        // GET with all four custom headers removed; map entries become query parameters, and the
        // config is marked get so a replay swaps its k parameter.
        getAsyncHttpClient().removeHeader("Content-Type");
        getAsyncHttpClient().removeHeader("c-User-Token");
        getAsyncHttpClient().removeHeader("c-tenantId");
        getAsyncHttpClient().removeHeader("via");
        RequestParams params = APIRequestConfig.getRequestParams(map);
        APIRequestConfig config = new APIRequestConfig(url, params, handler, c, type,
                SharedPreferenceManager.getToken(), APIRequestConfig.RequestType.get);
        httpGet(config);
    }

    public void getRequestWithParams(String url, Map<String, String> map, UIHandler handler, Class c,
                                     DataType type) {
        // Removes three headers but leaves "via" in place. That is what lets getActionData's via
        // header go out with its request, and it also means a via value stays on later calls
        // through here until another helper removes it.
        getAsyncHttpClient().removeHeader("Content-Type");
        getAsyncHttpClient().removeHeader("c-User-Token");
        getAsyncHttpClient().removeHeader("c-tenantId");
        RequestParams params = APIRequestConfig.getRequestParams(map);
        APIRequestConfig config = new APIRequestConfig(url, params, handler, c, type,
                SharedPreferenceManager.getToken(), APIRequestConfig.RequestType.get);
        httpGet(config);
    }

    /**
     * Refreshes the token after an expired-token reply. The method is synchronized and guarded by
     * flag so only one refresh runs at a time; the token request is a GET sent straight to
     * httpGet, so the client's headers are used as they currently stand.
     */
    public synchronized static void getToken() {
        if (getInstance().flag) {
            return;
        }
        getInstance().flag = true;
        APIRequestConfig config = null;
        config = new APIRequestConfig();
        config.url = UrlUtils.URL_GET_TOKEN;
        config.params = APIRequestConfig.getRequestParams(new RequestParams());
        config.handler = new UIHandler<String>() {

            @Override
            public void onError(APIResult<String> result) {
                // flag is reset first so a later expiry can start a new refresh; every queued
                // config then fails with this token request's result rather than one of its own.
                getInstance().flag = false;
                Logger.zg("重新获取token失敗");
                for (APIRequestConfig config : getInstance().waitRequest) {
                    config.handler.onError(result);
                }
                getInstance().waitRequest.clear();
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                // The new token is stored before anything else, so getAsyncHttpClient and the
                // requests resent below read it from preferences.
                SharedPreferenceManager.setToken(result.getData());
                getInstance().flag = false;
                // A logged-in user also needs the session restored, so resending is left to
                // silenceLogin, which resends the queue on success or fails it on error.
                if (LoginManager.getInstance().isLogin()) {
                    silenceLogin();
                } else {
                    for (APIRequestConfig config : getInstance().waitRequest) {
                        // Each queued config is patched by transport: form and GET configs swap
                        // the k parameter, map and HttpParam JSON configs update k and rebuild the
                        // entity, then the matching send helper runs again. A config of any other
                        // type is dropped by the clear below without a callback.
                        if (config.requestType == APIRequestConfig.RequestType.post) {
                            config.params.remove("k");
                            config.params.add("k", result.getData());
                            httpPost(config);
                        } else if (config.requestType == APIRequestConfig.RequestType.get) {
                            config.params.remove("k");
                            config.params.add("k", result.getData());
                            httpGet(config);
                        } else if (config.requestType == APIRequestConfig.RequestType.postEntry) {
                            config.map.remove("k");
                            config.map.put("k", result.getData());
                            config.entity = APIRequestConfig.getRequestParamsJson(config.map);
                            httpPostJson(config);
                        }else if(config.requestType ==APIRequestConfig.RequestType.postEntryJson){
                            config.httpparam.setK(result.getData());
                            config.entity = APIRequestConfig.getRequestParamsJson(config.httpparam);
                            httpPostJson(config);
                        }
                    }
                    getInstance().waitRequest.clear();
                }

            }
        };
        // DataType.string makes handleResult pass the raw data text, the new token, to onSuccess,
        // where it is stored and used as the replacement k value.
        config.datatype = DataType.string;
        config.requestType = RequestType.get;
        config.token = SharedPreferenceManager.getToken();
        APIRequest.httpGet(config);
    }
    /**
     * Logs in again with the stored lToken of the current user. On success every queued config is
     * resent with the token then found in preferences; on failure each one fails and the user is
     * logged out. getToken calls this after storing a fresh token for a logged-in user.
     */
    public static void silenceLogin() {
        APIRequestConfig config = null;
        config = new APIRequestConfig();
        config.url = UrlUtils.URL_SILENCE_LOGIN;

        Map<String, String> map = new HashMap<>();
        // Reads lToken from the current user entity, so a user entity must exist here; getToken
        // checks isLogin before calling this.
        map.put("lToken", LoginManager.getInstance().getUserEntity().getLtoken());

        config.params = APIRequestConfig.getRequestParams(map);
        config.handler = new UIHandler<DaDiUserModel>() {

            @Override
            public void onError(APIResult<DaDiUserModel> result) {
                Logger.zg("静默登录失败");
                // Every queued config receives this login failure result, the queue is emptied,
                // and only then is the user logged out locally if still marked as logged in.
                for (APIRequestConfig config : getInstance().waitRequest) {
                    config.handler.onError(result);
                }
                getInstance().waitRequest.clear();
                if (LoginManager.getInstance().isLogin()){
                    LoginManager.getInstance().loginOut();
                }
            }

            @Override
            public void onSuccess(APIResult<DaDiUserModel> result) throws Exception {
                DaDiUserModel model = result.getData();
                model.setLogin_type("手机号验证码");
                // handleLoginSuccess runs before the loop, so the token read from preferences for
                // each resend reflects whatever that call stored.
                LoginStatusUtil.handleLoginSuccess(BaseApplication.getInstance(), model, -1);
                for (APIRequestConfig config : getInstance().waitRequest) {
                    if (config.requestType == APIRequestConfig.RequestType.post) {
                        config.params.remove("k");
                        config.params.add("k", SharedPreferenceManager.getToken());
                        httpPost(config);
                    } else if (config.requestType == APIRequestConfig.RequestType.get) {
                        config.params.remove("k");
                        config.params.add("k", SharedPreferenceManager.getToken());
                        httpGet(config);
                    } else if (config.requestType == APIRequestConfig.RequestType.postEntry) {
                        config.map.remove("k");
                        config.map.put("k", SharedPreferenceManager.getToken());
                        config.entity = APIRequestConfig.getRequestParamsJson(config.map);
                        httpPostJson(config);
                    }else if(config.requestType == APIRequestConfig.RequestType.postEntryJson){
                        config.httpparam.setK(SharedPreferenceManager.getToken());
                        config.entity = APIRequestConfig.getRequestParamsJson(config.httpparam);
                        httpPostJson(config);
                    }
                }
                getInstance().waitRequest.clear();
            }
        };
        // Posted as a form request with the reply parsed into DaDiUserModel, which onSuccess reads
        // and hands to handleLoginSuccess.
        config.datatype = DataType.object;
        config.c = DaDiUserModel.class;
        config.requestType = RequestType.post;
        config.token = SharedPreferenceManager.getToken();
        APIRequest.httpPost(config);
    }

    /**
     * 获取token
     *
     * @param handler
     */
    public void getToken(UIHandler<String> handler) {
        // Instance overload that fetches a token for the caller's own handler; it does not touch
        // flag or the wait queue, and going through getRequestWithParams strips the three custom
        // headers first.
        getRequestWithParams(UrlUtils.URL_GET_TOKEN, null, handler, null,
                DataType.string);
    }

    /**
     * 静默登录
     *
     * @param handler
     * @param map
     */
    public void silenceLogin(UIHandler<DaDiUserModel> handler, Map<String, String> map) {
        // Caller-driven silent login with a caller-built map; unlike the static silenceLogin it
        // neither reads the current user's lToken nor resends queued configs.
        postRequest(UrlUtils.URL_SILENCE_LOGIN, map, handler,
                DaDiUserModel.class, DataType.object);
    }

    /**
     * 获取城市/影院列表信息
     *
     * @param handler
     */
    public void getCityAndCinemaList(UIHandler<List<DaDiCityAndCinemaModel>> handler, Map<String, String> map) {
        // GET through getRequestWithParams; list data is parsed into DaDiCityAndCinemaModel items
        // and the envelope's total or t is attached to the result.
        getRequestWithParams(UrlUtils.URL_CINEMA_CITY_INFO, map, handler,
                DaDiCityAndCinemaModel.class, DataType.list);
    }

    /**
     * 获取城市/影院列表信息
     *
     * @param handler
     */
    public void getCityAndCinemaList4Dadi(UIHandler<List<DaDiCityAndCinemaModel>> handler, Map<String, String> map) {
        // Same request shape and parsing as getCityAndCinemaList, sent to a different URL.
        getRequestWithParams(UrlUtils.URL_CINEMA_CITY_INFO_4_DADI, map, handler,
                DaDiCityAndCinemaModel.class, DataType.list);
    }
    /**
     * 获取转化业务列表
     */
    public void getTransBizList(UIHandler<List<DaDiTransBizModel>> handler, Map<String, String> map) {
        // GET through getRequestWithParams, so any via header still on the client is sent too;
        // data becomes a list of DaDiTransBizModel.
        getRequestWithParams(UrlUtils.URL_TRANSBIZ_LIST, map, handler,
                DaDiTransBizModel.class, DataType.list);
    }

    public void getTransBizListNew(UIHandler<List<DaDiTransBizModel>> handler, Map<String, String> map) {
        getRequestWithParams(UrlUtils.URL_TRANSBIZ_LIST_NEW, map, handler,
                DaDiTransBizModel.class, DataType.list);
    }
    /**
     * 领券
     *
     * @param handler
     * @param map
     */
    public void acceptCoupon(UIHandler<String> handler, Map<String, String> map) {
        // Form POST whose result is the raw data text; no class is passed because handleResult
        // does not consult it for the string type.
        postRequest(UrlUtils.URL_ACCEPT_COUPON, map, handler, null,
                DataType.string);
    }
    public void shareAdd(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_SHARE_ADD, map, handler, null,
                DataType.string);
    }
    public void get24Fun(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_24_FUN, map, handler, null,
                DataType.string);
    }
    /**
     * Sends an empty HttpParam as the JSON body, so the only k it carries is whatever HttpParam
     * starts with until a token replay sets one; data becomes a list of DaDiUserCenter.
     */
    public void getContents(UIHandler<List<DaDiUserCenter>> handler) {
        HttpParam httpParam = new HttpParam();
        postEntryRequest(UrlUtils.URL_CONTENTS, httpParam, handler, DaDiUserCenter.class,
                DataType.list);

    }

    public void acceptCouponNew(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_ACCEPT_COUPON_NEW, map, handler, null,
                DataType.string);
    }

    /**
     * 获取活动列表
     *
     * @param handler
     * @param map
     */
    public void getActionData(UIHandler<List<ActionModel>> handler, Map<String, String> map) {
        // Adds a via header holding the current time in milliseconds. getRequestWithParams leaves
        // via untouched, so it is sent with this request and stays on the client until a helper
        // that removes via runs.
        getAsyncHttpClient().addHeader("via", System.currentTimeMillis() + "");
        getRequestWithParams(UrlUtils.URL_GET_ACTION, map, handler,
                ActionModel.class, DataType.list);
    }

    /**
     * 获取活动详情
     *
     * @param handler
     */
    public void getActionDetail(UIHandler<ActionDetailModel> handler, Map<String, String> map) {
        getRequestWithParams(UrlUtils.URL_ACTION_DETAIL, map, handler,
                ActionDetailModel.class, DataType.object);
    }

    /**
     * 获取卡包转化业务详情
     *
     * @param handler
     */
    public void getTransBizDetail(UIHandler<EquityDetailModel> handler, Map<String, String> map) {
        getRequestWithParams(UrlUtils.URL_TRANSBIZ_DETAIL, map, handler,
                EquityDetailModel.class, DataType.object);
    }

    /**
     * 首页正在热映
     *
     * @param handler
     * @param map
     */
    public void getHitFilmData(String tag, UIHandler<List<DaDiHomeFilmModel>> handler, Map<String, String> map) {
        // Form POST with the custom headers cleared; data becomes a list of DaDiHomeFilmModel with
        // the envelope total attached.
        postRequest(UrlUtils.URL_GET_HIT_FILM, map, handler,
                DaDiHomeFilmModel.class, DataType.list);
    }

    /**
     * 首页即将热映
     *
     * @param handler
     * @param map
     */
    public void getUpComingFilmData(UIHandler<List<DaDiUpcomingFilmModel>> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_UPCOMING_FILM, map, handler,
                DaDiUpcomingFilmModel.class, DataType.list);
    }

    /**
     * 首页期待热映投票
     */
    public void vote(UIHandler<DaDiYearnModel> handler, HttpParam httpParam) {
        // JSON-body POST through the header-stripping HttpParam helper; on an expired token the
        // HttpParam's k is replaced and the body rebuilt before resending.
        postEntryRequest(UrlUtils.URL_VOTE, httpParam, handler,
                DaDiYearnModel.class, DataType.object);
    }

    /**
     * 获取影片详情
     *
     * @param handler
     * @param map
     */
    public void getFilmDetailData(UIHandler<DaDiFilmModel> handler, Map<String, String> map) {
        // GET with all custom headers removed; data is parsed into a single DaDiFilmModel.
        getRequest(UrlUtils.URL_GET_FILM_DETAIL, map, handler,
                DaDiFilmModel.class, DataType.object);
    }
    /**
     * 获取影院详情
     *
     * @param handler
     * @param map
     */
    public void getCinemaDetailData(UIHandler<DadiCinemaModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_CINEMA_DETAIL, map, handler,
                DadiCinemaModel.class, DataType.object);
    }
    /**
     * 获取场次列表
     */
    public void getFilmSession(String tag, UIHandler<DaDiSessionModel> handler, Map<String, String> map) {
        // Goes through the map overload of postEntryRequest, which leaves Content-Type,
        // c-User-Token and c-tenantId on the shared client after this call.
        postEntryRequest(UrlUtils.URL_FILM_SESSION_LIST, map, handler,
                DaDiSessionModel.class, DataType.object);
    }
    public void getSessionData(String cinemaCode, UIHandler<DaDiSessionModel> handler, Map<String, String> map) {
        // Writes cinemaCode into the caller's map, so the map must be non-null and mutable, and
        // the caller sees the added entry afterwards.
        map.put("cinemaCode", cinemaCode);
        getFilmSession(null, handler, map);
    }
    /**
     * 获取多天场次列表
     */
    public void getFilmDaysSessionList(String tag, UIHandler<DaDiSessionDatePageModel> handler, Map<String, String> map) {
        // Map-based JSON post like getFilmSession, with the same headers left on the client
        // afterwards.
        postEntryRequest(UrlUtils.URL_FILM_DAYS_SESSION_LIST, map, handler,
                DaDiSessionDatePageModel.class, DataType.object);
    }
    /**
     * 获取单日场次列表
     */
    public void getFilmOneDaySessionList(String tag, UIHandler<DaDiSessionFilmListPageModel> handler, Map<String, String> map) {
        postEntryRequest(UrlUtils.URL_FILM_ONE_DAY_SESSION_LIST, map, handler,
                DaDiSessionFilmListPageModel.class, DataType.object);
    }
    /**
     * 获取场次信息列表
     */
    public void getFilmSessionDistribution(String tag, UIHandler<List<DaDiActivityLabelModel>> handler, Map<String, String> map) {
        // Form POST; data becomes a list of DaDiActivityLabelModel with the total attached.
        postRequest(UrlUtils.URL_FILM_SESSION_DISTRIBUTION, map, handler,
                DaDiActivityLabelModel.class, DataType.list);
    }
    /**
     * 获取分享信息
     */
    public void shareCode(UIHandler<ShareCodeModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_SHARECODE, map, handler, ShareCodeModel.class,
                DataType.object);
    }
    /**
     * 获取分享信息
     */
    public void shareCodeNew(UIHandler<ShareCodeModel> handler, Map<String, String> map) {
        // Same result type as shareCode but fetched with a GET from a different URL.
        getRequest(UrlUtils.GETSHAREMANAGERBYCODE, map, handler, ShareCodeModel.class,
                DataType.object);
    }
    /**
     * 分享成功
     */
    public void share(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_SHARE, map, handler, null,
                DataType.string);
    }

    /**
     * 获取选座信息接口
     *
     * @param handler
     * @param map
     */
    public void getSeatData(UIHandler<DaDiSeatModel> handler, Map<String, String> map) {
        getRequest(UrlUtils.URL_GET_SESSION_SEAT, map, handler,
                DaDiSeatModel.class, DataType.object);
    }

    /**
     * 获取影院须知信息
     *
     * @param handler
     */
    public void getNoticeList(UIHandler<DaDiNoticeModel> handler, Map<String, String> map) {
        getRequest(UrlUtils.URL_GET_NOTICE_LIST, map, handler,
                DaDiNoticeModel.class, DataType.list);
    }

    /**
     * 快捷登录
     *
     * @param handler
     * @param map
     */
    public void fastLogin(UIHandler<DaDiUserModel> handler, Map<String, String> map) {
        // The reply goes through the usual code handling, so a session code here logs out locally
        // just as on any other call; on success data is parsed into DaDiUserModel.
        postRequest(UrlUtils.URL_FAST_LOGIN, map, handler,
                DaDiUserModel.class, DataType.object);
    }

    /**
     * 第三方登录
     *
     * @param handler
     * @param map
     */
    public void thirdLogin(UIHandler<DaDiUserModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_THIRD_LOGIN, map, handler,
                DaDiUserModel.class, DataType.object);
    }

    /**
     * 第三方注册
     *
     * @param handler
     * @param map
     */
    public void thirdRegister(UIHandler<DaDiUserModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_THIRD_REGISTE, map, handler,
                DaDiUserModel.class, DataType.object);
    }

    /**
     * 第三方绑定
     *
     * @param handler
     * @param map
     */
    public void thirdBinding(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_THIRD_BIND, map, handler, null,
                DataType.string);
    }

    /**
     * 查询账户绑定信息
     *
     * @param handler
     */
    public void getBindInfo(UIHandler<DaDiUserModel> handler) {
        // Sends no caller parameters; the reply is parsed into DaDiUserModel.
        postRequest(UrlUtils.URL_GET_BINDINFO, null, handler, DaDiUserModel.class,
                DataType.object);
    }

    /**
     * 获取用户信息
     *
     * @param handler
     */
    public void getUserInfo(UIHandler<DaDiUserModel> handler) {
        postRequest(UrlUtils.URL_GETUSERINFO, null, handler, DaDiUserModel.class,
                DataType.object);
    }
    /**
     * 获取会员详情
     */
    public void getLevelDetail(UIHandler<UserLeveDetailModel> handler) {
        postRequest(UrlUtils.URL_GET_LEVELDETAIL, null, handler, UserLeveDetailModel.class,
                DataType.object);
    }

    /**
     * 获取密文手机号
     *
     * @param handler
     */
    public void getEncryptedPhone(UIHandler<String> handler) {
        postRequest(UrlUtils.URL_GET_ENCRYPTEDPHONE, null, handler,
                null, DataType.string);
    }

    /**
     * 绑定会员卡
     *
     * @param handler
     * @param map
     */
    public void bindCard(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_BIND_CARD, map, handler,
                null, DataType.string);
    }

    /**
     * 发送绑定会员卡验证码
     *
     * @param handler
     * @param map
     */
    public void getBindMsg(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_SEND_BINDMSG, map, handler,
                null, DataType.string);
    }
    /**
     * 注册
     *
     * @param handler
     * @param map
     */
    public void register(UIHandler<DaDiUserModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_REGISTER, map, handler,
                DaDiUserModel.class, DataType.object);
    }


    /**
     * 发送注册验证码
     *
     * @param handler
     * @param map
     */
    public void getRegisterMsg(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_SEND_REG_SMS, map, handler,
                null, DataType.string);
    }

    /**
     * 发送重置密码验证码
     *
     * @param handler
     * @param map
     */
    public void getReSetPwdMsg(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_SEND_PWD_SMS, map, handler,
                null, DataType.string);
    }

    /**
     * 发送登录验证码
     *
     * @param handler
     * @param map
     */
    public void getLoginMsg(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_SEND_LOGIN_SMS, map, handler,
                null, DataType.string);
    }

    /**
     * 刷新图形验证码
     *
     * @param handler
     */
    public void reflushCode(UIHandler<String> handler) {
        postRequest(UrlUtils.URL_GET_IMG_REFLUSH_CODE, null, handler, null,
                DataType.string);
    }

    /**
     * 退出登录
     *
     * @param handler
     */
    public void logOut(UIHandler<String> handler) {
        postRequest(UrlUtils.URL_LOGOUT, null, handler, null, DataType.string);
    }
    /**
     * 账号密码登录成功后调用
     *
     * @param handler
     */
    public void logAccountUserInfo(UIHandler<String> handler) {
        postRequest(UrlUtils.URL_LOGACCOUTUSERINFO, null, handler, null, DataType.string);
    }

    /**
     * 忘记密码
     *
     * @param handler
     * @param map
     */
    public void forgetPwd(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_RESET_PWD, map, handler, null, DataType.string);
    }

    /**
     * 上传用户头像
     *
     * @param handler
     * @param params
     */
    public void uploadAvatar(UIHandler<DaDiAvatarModel> handler,
                             RequestParams params) {
        // Uses the UIHandler overload of postRequestAvatar, so no progress is reported; the reply
        // is parsed into DaDiAvatarModel.
        postRequestAvatar(UrlUtils.URL_UPLOAD_AVATAR, params, handler,
                DaDiAvatarModel.class, DataType.object);
    }
    public void uploadMedia(UIHandlerByProgress<String> handler,
                             RequestParams params) {
        // Uses the progress overload: progress callbacks arrive as (total, written) and the result
        // is the raw data string.
        postRequestAvatar(UrlUtils.MATERIALUPLOAD_UPLOAD, params, handler,
                 null, DataType.string);
    }

    /**
     * 更新用户信息
     *
     * @param handler
     * @param map
     */
    public void savaUserInfo(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_UPDATE, map, handler, null, DataType.string);
    }

    /**
     * 我的丹迪卡列表
     */
    public void cardsByType(UIHandler<List<DaDiCardModel>> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_CARDBYTYPE, map, handler, DaDiCardModel.class, DataType.list);
    }

    public void getCard(UIHandler<List<DaDiCardModel>> handler) {
        postRequest(UrlUtils.URL_SYNC_CARDS, null, handler, DaDiCardModel.class, DataType.list);
    }

    /**
     * 查询钱包余额
     */
    public void getUserBalance(UIHandler<List<DaDiUserBalance>> handler) {
        postRequest(UrlUtils.URL_GET_WALLET_BALANCE, null, handler,
                DaDiUserBalance.class, DataType.list);
    }

    /**
     * token心跳验证
     */
    public void heart(UIHandler<Long> handler) {
        // DataType.longer: data "1700" becomes 1700L, and anything that does not parse as a long
        // becomes 0L.
        postRequest(UrlUtils.URL_TOKEN_HEART, null, handler, null, DataType.longer);
    }

    /**
     * 查询消息通知
     */
    public void getMyMsgList(UIHandler<DaDiMsgModelRecieve> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_QUERY_MSG_LIST, map, handler, DaDiMsgModelRecieve.class,
                DataType.object);
    }

    /**
     * 查询用户是否是游客
     */
    public void judgeUserType(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_RULE_USERTYPE, map, handler, null,
                DataType.string);
    }

    /**
     * 权益规则列表
     */
    public void getRuleList(UIHandler<List<RuleModel>> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_RULE_LIST, map, handler, RuleModel.class,
                DataType.list);
    }

    /**
     * 领取权益规则列表
     */
    public void acceptRule(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_RULE_RECEIVE, map, handler, null,
                DataType.string);
    }

    /**
     * 发起验证
     */
    public void validate(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_VALIDATE, map, handler, null,
                DataType.string);
    }

    /**
     * 单个权益规则
     */
    public void getRuleView(UIHandler<RuleModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_RULE_VIEW, map, handler, RuleModel.class,
                DataType.object);
    }

    /**
     * 配送业务首页
     */
    public void getLittleSell(UIHandler<DaDiDeliverySellModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_LITTLE_SELL, map, handler, DaDiDeliverySellModel.class,
                DataType.object);
    }

    /**
     * 创建订单
     */
    public void creatOrder(UIHandler<String> handler, HttpParam httpParam) {
        // JSON body through the header-stripping helper; onSuccess receives the raw data text.
        postEntryRequest(UrlUtils.URL_CREATE_ORDER, httpParam, handler, null,
                DataType.string);
    }

    /**
     * 订单详情
     */
    public void queryOrderDetail(String tag, UIHandler<DaDiOrderDetailModel> handler, HttpParam httpParam) {
        postEntryRequest(UrlUtils.URL_QUERY_ORDER_DETAIL, httpParam, handler,
                DaDiOrderDetailModel.class, DataType.object);
    }

    /**
     * 我的订单详情
     */
    public void queryMyOrderDetail(String tag, UIHandler<DaDiMyOrderDetailModel> handler, HttpParam httpParam) {
        postEntryRequest(UrlUtils.URL_QUERY_MY_ORDER_DETAIL, httpParam, handler,
                DaDiMyOrderDetailModel.class, DataType.object);
    }

    /**
     * 标记订单可展示
     */
    public void orderMarkCanShow(String tag, UIHandler<String> handler, Map<String, String> map) {
        // Map-based JSON post; String.class is not consulted for the string data type, so the
        // handler gets the raw data text.
        postEntryRequest(UrlUtils.URL_ORDER_MARK_CAN_SHOW, map, handler,
                String.class, DataType.string);
    }

    /**
     * 购物车计算
     */
    public void ticketGoodspricecalculatev2(String tag, UIHandler<DaDiPriceCalculateData> handler, HttpParam httpParam) {
        postEntryRequest(UrlUtils.TICKETGOODSPRICECALCULATEV2, httpParam, handler,
                DaDiPriceCalculateData.class, DataType.object);
    }

    /**
     * 商品计算
     */
    public void goodsPriceCalculate(String tag, UIHandler<DaDiPriceCalculateData> handler, HttpParam httpParam) {
        // Uses the order helper, so the stored token and tenant id go out as headers with the JSON
        // body, unlike ticketGoodspricecalculatev2, which strips them.
        postEntryRequestForOrder(UrlUtils.NEWGOODSPRICECALCULATEV1, httpParam, handler,
                DaDiPriceCalculateData.class, DataType.object);
    }

    /**
     * 确认订单
     */
    public void confirmOrder(String tag, UIHandler<DaDiConfirmOrderBack> handler, HttpParam httpParam) {
        postEntryRequest(UrlUtils.URL_ORDER_CONFIRM, httpParam, handler,
                DaDiConfirmOrderBack.class, DataType.object);
    }

    /**
     * 确认小卖订单
     */
    public void confirmSellOrder(String tag, UIHandler<DaDiConfirmOrderBack> handler, HttpParam httpParam) {
        if (!TextUtils.isEmpty(tag)) {
            postEntryRequest(UrlUtils.URL_SELL_ORDER_CONFIRM, httpParam, handler,
                    DaDiConfirmOrderBack.class, DataType.object);
        } else {
            postEntryRequest(UrlUtils.URL_SELL_ORDER_CONFIRM, httpParam, handler,
                    DaDiConfirmOrderBack.class, DataType.object);
        }
    }
    /**
     * 直接支付
     */
    public void realBuy(String tag, UIHandler<RealBuyModel> handler, HttpParam httpParam) {
        postEntryRequest(UrlUtils.URL_ORDER_REAL_BUY, httpParam, handler,
                RealBuyModel.class, DataType.object);
    }

    /**
     * 我的订单列表
     */
    public void getMyOrderList(UIHandler<List<DaDiOrderListModel>> handler, HttpParam httpParam) {
        postEntryRequest(UrlUtils.URL_QUERY_ORDER_LIST, httpParam, handler,
                DaDiOrderListModel.class, DataType.list);
    }

    /**
     * 匹配优惠券
     */
    public void matchVoucher(String tag, UIHandler<List<DaDiMatchConponModel>> handler, HttpParam httpParam) {
        postEntryRequest(UrlUtils.URL_MATCH_VOUCHER, httpParam, handler,
                DaDiMatchConponModel.class, DataType.list);
    }
    /**
     * 匹配优惠券
     */
    public void matchSellVoucher(String tag, UIHandler<List<DaDiMatchConponModel>> handler, HttpParam httpParam) {
        postEntryRequest(UrlUtils.URL_MATCH_SELL_VOUCHER, httpParam, handler,
                DaDiMatchConponModel.class, DataType.list);
    }
    /**
     * 购票支付
     */
    public void pay(int orderType, UIHandler<DaDiPayResultModel> handler, Map<String, String> map) {
        // Map overload of postEntryRequest: the body is built from the map and the token and
        // tenant headers are added and left on the client.
        postEntryRequest(UrlUtils.URL_PAY, map, handler,
                DaDiPayResultModel.class, DataType.object);
    }

    /**
     * 卖品支付
     */
    public void payByJson(String orderId, UIHandler<DaDiPayResultModel> handler, HttpParam httpParam) {
        // Same URL as pay but built by the order-return helper, which puts orderId into the JSON
        // body and sends the token and tenant headers.
        postEntryRequestForOrderReturn(UrlUtils.URL_PAY, orderId, httpParam, handler,
                DaDiPayResultModel.class, DataType.object);
    }
    /**
     * 卡包实卡购买卡
     */
    public void buyCardholderByJson(UIHandler<DaDiConfirmOrderBack> handler, HttpParam httpParam) {
        // JSON body through the header-stripping helper; the reply is parsed into
        // DaDiConfirmOrderBack.
        postEntryRequest(UrlUtils.URL_BUYCARDHOLDER, httpParam, handler, DaDiConfirmOrderBack.class, DataType.object);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String tag, UIHandler<String> handler, HttpParam httpParam) {
        postEntryRequest(UrlUtils.URL_CANCEL_ORDER, httpParam, handler, null,
                DataType.string);
    }

    /**
     * 查看feed流
     */
    public void getFeed(UIHandler<FeedRecieve> handler, HttpParam httpParam) {
        // JSON body through the header-stripping helper; data is parsed into a single FeedRecieve
        // object.
        postEntryRequest(UrlUtils.URL_FEED_LIST, httpParam, handler,
                FeedRecieve.class, DataType.object);
    }

    /**
     * 退还订单
     */
    public void returnOrder(int orderType,String orderId, UIHandler<String> handler, HttpParam httpParam) {
        // Order-return helper with orderId added to the body; the result is the raw data text.
        postEntryRequestForOrderReturn(UrlUtils.URL_RETURN_ORDER,orderId, httpParam, handler, null,
                DataType.string);
    }

    /**
     * 绑定丹迪卡
     */
    public void bindVoucher(UIHandler<String> handler, Map<String, String> map) {
        // Sent as a GET through getRequestWithParams, so any via header still on the client goes
        // along.
        getRequestWithParams(UrlUtils.URL_GET_VOUCHER_BIND, map, handler, null,
                DataType.string);
    }

    /**
     * 查询用户卡包列表
     */
    public void getCardholder(UIHandler<List<DaDiCardHolderModel>> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_CARDHOLDER, map, handler, DaDiCardHolderModel.class,
                DataType.list);
    }

    /**
     * 查询卡详情
     */
    public void getCardholderInfo(UIHandler<DaDiCardHolderModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_CARDHOLDERINFO, map, handler, DaDiCardHolderModel.class, DataType.object);
    }

    /**
     * 查询子卡详情
     */
    public void getCardholderInfoV2(UIHandler<DaDiCardHolderModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_CARDHOLDERINFOV2, map, handler, DaDiCardHolderModel.class, DataType.object);
    }

    /**
     * 获取卖品详情
     */

    public void getSellDetial(String tag, UIHandler<GoodsBean> handler, Map<String, String> map) {
        if (!TextUtils.isEmpty(tag)) {
            postRequest(UrlUtils.URL_GET_SELLDETAIL, map, handler, GoodsBean.class, DataType.object);
        } else {
            postRequest(UrlUtils.URL_GET_SELLDETAIL, map, handler, GoodsBean.class, DataType.object);
        }
    }
    /**
     * 获取卖品分享信息
     */
    public void getSellDetialShareInfo(UIHandler<DaDiSellShareInfo> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_SELLDETAIL_SHAREINFO, map, handler, DaDiSellShareInfo.class, DataType.object);
    }
    /**
     * 获取配送简介
     */
    public void getDeliveryConfig(UIHandler<DispatchingHomeVo> handler) {
        postRequest(UrlUtils.URL_GET_DELIVERY_CONFIG, null, handler, DispatchingHomeVo.class, DataType.object);
    }

    /**
     * 获取升级方式
     */
    public void checkUpdateApp(UIHandler<DaDiAppVersion> handler) {
        // GET with no caller parameters through getRequestWithParams; data is parsed into
        // DaDiAppVersion.
        getRequestWithParams(UrlUtils.URL_GET_UPGRADETYPE, null, handler, DaDiAppVersion.class, DataType.object);
    }
    //获取升级信息
    public void checkAppVersion (UIHandler<DaDiAppVersionNew> handler, Map<String, String> map) {
        // Form POST whose data is parsed into DaDiAppVersionNew.
        postRequest(UrlUtils.APP_VERSION, map, handler, DaDiAppVersionNew.class, DataType.object);
    }
    /**
     * 请求更新
     */
    public void upgrade(String tag, UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_UPGRADE, map, handler, null,
                DataType.string);
    }

    /**
     * 获取想看影片列表
     */
    public void getWantSeeList(UIHandler<List<DaDiViewRecordModel>> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_WANTSEE_FILM, map, handler, DaDiViewRecordModel.class, DataType.list);
    }

    /**
     * 获取看过影片列表
     */
    public void getHasSeeList(UIHandler<List<DaDiViewRecordModel>> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_HASSEE_FILM, map, handler, DaDiViewRecordModel.class, DataType.list);
    }

    /**
     * 查看可用的丹迪卡
     */
    public void getTicketEnable(UIHandler<DaDiRecieveCouponModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_TICKET_ENABLE, map, handler, DaDiRecieveCouponModel.class, DataType.object);
    }
    /**
     * 查看可用的卖品卡
     */
    public void getGoodsEnable(UIHandler<DaDiRecieveCouponModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_GOODS_ENABLE, map, handler, DaDiRecieveCouponModel.class, DataType.object);
    }
    public void getDifferentTradesEnable(UIHandler<DaDiRecieveCouponModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_DIFFERENTTRADES_ENABLE, map, handler, DaDiRecieveCouponModel.class, DataType.object);
    }

    /**
     * 已核销的卡
     */
    public void getUsedVoucher(UIHandler<DaDiRecieveCouponModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_VOUCHER_USED, map, handler, DaDiRecieveCouponModel.class, DataType.object);
    }

    /**
     * 过期的卡
     */
    public void getOverDue(UIHandler<DaDiRecieveCouponModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_VOUCHER_OVERDUE, map, handler, DaDiRecieveCouponModel.class, DataType.object);
    }

    /**
     * 获取卡包列表
     */
    public void getUserCardList(UIHandler<DaDiCardPageBean> handler, Map<String, String> map) {
        // Same URL, type and transport as getCardsAndTag, so both return the same DaDiCardPageBean
        // result.
        getRequest(UrlUtils.CARDSANDTAG, map, handler, DaDiCardPageBean.class, DataType.object);
    }
    /**
     * 删除卡
     */
    public void deleteCards(UIHandler<String> handler, Map<String, String> map) {
        // String.class is ignored for the string data type; the handler gets the raw data text.
        postRequest(UrlUtils.DELETE_CARD, map, handler, String.class, DataType.string);
    }
    /**
     * 查询会员卡商品
     */
    public void queryCardProducts(UIHandler<List<DaDiCardListProDuctModel>> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_QUERY_CARDS_PRODUCT, map, handler, DaDiCardListProDuctModel.class, DataType.list);
    }

    /**
     * 获取配送地址列表
     */
    public void getDeliveryList(UIHandler<List<AddressMode>> handler) {
        postRequest(UrlUtils.URL_DELIVERY_LIST, null, handler, AddressMode.class, DataType.list);
    }

    /**
     * 获取配送地址详情
     */
    public void getDeliveryInfo(UIHandler<AddressMode> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_DELIVERY_INFO, map, handler, AddressMode.class, DataType.object);
    }

    /**
     * 地址添加
     */
    public void deliveryAdd(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_DELIVERY_ADD, map, handler, null, DataType.string);
    }

    /**
     * 更新地址
     */
    public void deliveryUpdate(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_DELIVERY_UPDATE, map, handler, null, DataType.string);
    }

    /**
     * 删除地址
     */
    public void deliveryDelate(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_DELIVERY_DELETE, map, handler, null, DataType.string);
    }

    /**
     * 查询会员卡商品详情
     */
    public void queryCardProductInfo(int cardType, UIHandler<DaDiCardListProDuctModel> handler, Map<String, String> map) {
        // Form POST whose data is parsed into one DaDiCardListProDuctModel.
        postRequest(UrlUtils.URL_QUERY_CARDS_PRODUCT_INFO, map, handler, DaDiCardListProDuctModel.class, DataType.object);
    }

    /**
     * 计次购买
     */
    public void openStoredFlow(UIHandler<DaDiConfirmOrderBack> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_OPEN_STORE_FLOW, map, handler, DaDiConfirmOrderBack.class, DataType.object);
    }

    /**
     * 权益购买
     */
    public void openEuqityFlow(UIHandler<DaDiConfirmOrderBack> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_OPEN_EQUITY_FLOW, map, handler, DaDiConfirmOrderBack.class, DataType.object);
    }

    /**
     * 续时间
     */
    public void renewFlow(String tag, UIHandler<DaDiConfirmOrderBack> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_RENEW_FLOW, map, handler, DaDiConfirmOrderBack.class, DataType.object);
    }

    /**
     * 充次
     */
    public void rechargeFlow(String tag, UIHandler<DaDiConfirmOrderBack> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_CHARGE_FLOW, map, handler, DaDiConfirmOrderBack.class, DataType.object);
    }

    /**
     * 引导页广告
     */
    public void getCommonFile(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GETCOMMONFILE, map, handler, null, DataType.string);
    }

    /**
     * 引导页广告
     */
    public void getCommonFileForDadi(UIHandler<DadiCardModelNew> handler, Map<String, String> map) {
        // Adds channelCode from UrlUtils into the caller's map before the GET, so the map must be
        // non-null and mutable.
        map.put("channelCode", UrlUtils.channelNo);
        getRequest(UrlUtils.URL_GETCOMMONFILEFORDADI, map, handler, DadiCardModelNew.class, DataType.object);
    }

    /**
     * ui管理
     */
    public void getAllUiPic(UIHandler<List<UiModel>> handler, Map<String, String> map) {
        // The returned list is only handed to the handler; making one of them the model getUiModel
        // returns needs a separate setUiModel call.
        postRequest(UrlUtils.URL_GETALLUIPIC, map, handler, UiModel.class, DataType.list);
    }

    /**
     * 举报评论
     */
    public void reportComment(UIHandler<String> handler, ReportParam reportParam) {
        postEntryRequest(UrlUtils.URL_REPORT_COMMENT, reportParam, handler, null,
                DataType.string);
    }

    /**
     * 获取首页动态页图片
     */
    public void getPicture(String tag, UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GETPICTURE, map, handler, null, DataType.string);
    }

    /**
     * 获取卡包转化业务详情
     */
    public void getDifferentTradesDetail(String tag, UIHandler<TransBizCouponDetailModel> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GETDIFFERENTTRADESDETAIL, map, handler, TransBizCouponDetailModel.class, DataType.object);
    }

    /**
     * 获取一级评论
     */
    public void getComment(UIHandler<List<DaDiCommentModel>> handler, Map<String, String> map) {
        // GET list through getRequestWithParams, keeping any via header; the total or t value is
        // attached.
        getRequestWithParams(UrlUtils.URL_GET_FIRST_LEVEL_COMMENT, map, handler, DaDiCommentModel.class, DataType.list);
    }

    /**
     * 获取二级评论
     */
    public void getCommentList(UIHandler<List<DaDiCommentModel>> handler, Map<String, String> map) {
        // Form POST list of DaDiCommentModel with the total attached.
        postRequest(UrlUtils.URL_COMMENT_LIST, map, handler, DaDiCommentModel.class, DataType.list);
    }

    /**
     * 获取三级评论
     */
    public void getReplys(UIHandler<List<DaDiCommentModel>> handler, Map<String, String> map) {
        // GET list through getRequestWithParams, parsed the same way as getComment.
        getRequestWithParams(UrlUtils.URL_GET_GET_REPLYS, map, handler, DaDiCommentModel.class,
                DataType.list);
    }

    /**
     * 添加一级评论
     *
     */
    public void addComment(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_ADD_COMMENT, map, handler, null, DataType.string);
    }

    /**
     * 添加二级评论
     *
     */
    public void comment(UIHandler<String> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_COMMENT, map, handler, null, DataType.string);
    }

    /**
     * 积分商城列表
     */
    public void getMallList(String tag, UIHandler<List<AppMallMainVo>> handler) {
        // Shares URL_MALL_LIST with getMallInfo and getExchangPoint; this call parses data as a
        // list of AppMallMainVo, while the other two return raw text.
        getRequest(UrlUtils.URL_MALL_LIST, null, handler, AppMallMainVo.class,
                DataType.list);
    }

    /**
     * 积分商城详情
     */
    public void getMallInfo(UIHandler<String> handler) {
        // Same URL as getMallList with no class and the string type, so the handler gets unparsed
        // data text.
        getRequest(UrlUtils.URL_MALL_LIST, null, handler, null,
                DataType.string);
    }

    /**
     * 点赞，取消点赞
     */
    public void like(UIHandler<LikeModel> handler, HttpParam httpParam) {
        // JSON HttpParam body; data is parsed into LikeModel.
        postEntryRequest(UrlUtils.URL_LIKE_COMMENT, httpParam, handler, LikeModel.class,
                DataType.object);
    }

    /**
     * 首页轮播图
     *
     * @param handler
     * @param map
     */
    public void getBanner(UIHandler<List<DaDiBannerModel>> handler, Map<String, String> map) {
        postRequest(UrlUtils.URL_GET_BANNER, map, handler,
                DaDiBannerModel.class, DataType.list);
    }

    /**
     * 查询是否有未支付的订单
     */
    public void getHasNotPayOrder(UIHandler<HasNotPayOrderModel> handler, Map<String, String> map) {
        // Same URL as getHasNotPayOrder4Dadi; this map form adds the token and tenant headers,
        // while the HttpParam form strips them.
        postEntryRequest(UrlUtils.HAS_NOT_PAYORDER, map, handler, HasNotPayOrderModel.class, DataType.object);
    }

    /**
     * 取消订单
     */
    public void getCancelNotPayOrder(UIHandler<String> handler, Map<String, String> map) {
        postEntryRequest(UrlUtils.CANCEL_NOT_PAYORDER, map, handler, null, DataType.string);
    }

    /**
     * 查询是否有未支付的订单
     */
    public void getHasNotPayOrder4Dadi(UIHandler<HasNotPayOrderModel> handler, HttpParam httpParam) {
        postEntryRequest(UrlUtils.HAS_NOT_PAYORDER, httpParam, handler, HasNotPayOrderModel.class, DataType.object);
    }

    /**
     * 是否支付卡包
     */
    public void getCardBagIsPay(UIHandler<String> handler, Map<String, String> map) {
        // GET through getRequestWithParams; the handler gets the raw data text.
        getRequestWithParams(UrlUtils.CARDBAG_ISPAY, map, handler,  null, DataType.string);
    }
    /**
     * 获取广告商品列表
     */
    public void getAdsList(UIHandler<AdsGoodsBean> handler, Map<String, String> map) {
        postRequest(UrlUtils.ADS_LIST, map, handler, AdsGoodsBean.class, DataType.object);
    }

    /**
     * 查看商品展示项
     */
    public void goodsDisPlay(UIHandler<GoodsDisplayBean> handler, Map<String, String> map) {
        getRequest(UrlUtils.GOODS_DISPLAY, map, handler, GoodsDisplayBean.class, DataType.object);
    }
    /**
     * 购买广告商品
     */
    public void buyAdverAdsGoods(UIHandler<DaDiConfirmOrderBack> handler, Map<String, String> map) {
        // Map-based JSON post that leaves token, tenant and Content-Type headers on the client
        // afterwards.
        postEntryRequest(UrlUtils.BUYADVERTGOODS, map, handler, DaDiConfirmOrderBack.class, DataType.object);
    }
    /**
     * 查看有丹卡的场次详情
     */
    public void  matchGameDetails(UIHandler<GameTicketsModel> handler, Map<String, String> map) {
        postEntryRequest(UrlUtils.MATCHORDERDETAIL, map, handler, GameTicketsModel.class, DataType.object);
    }

    /**
     *分享/打开次数
     */
    public void shareOrOpenCount(UIHandler<String> handler, Map<String, String> map) {
        getRequest(UrlUtils.SHAREOROPENCOUNT, map, handler, null, DataType.string);
    }
    /**
     * 新版分享
     */
    public void shareImage(UIHandler<ShareUrlBean> handler, Map<String, String> map) {
        getRequest(UrlUtils.SHAREIMAGE, map, handler, ShareUrlBean.class, DataType.object);
    }

    /**
     * 登录打开页面
     */
    public void loginOpenHelp(UIHandler<String> handler, Map<String, String> map) {
        getRequest(UrlUtils.LOGINOPENHELP, map, handler, String.class, DataType.string);
    }

    public void vajraGetDetail(UIHandler<List<CinemaInfoBean>> handler, Map<String, String> map) {
        getRequest(UrlUtils.VAJRAGETDETAIL, map, handler, CinemaInfoBean.class, DataType.list);
    }

    public void getCinemaDetail(UIHandler<CinemaDetailBean> handler, Map<String, String> map) {
        getRequest(UrlUtils.GETCINEMADETAIL, map, handler, CinemaDetailBean.class, DataType.object);
    }
    /**
     * 影片海报图
     *
     */
    public void getFilmCalendarImg(UIHandler<PostCardShareImageBean> handler, Map<String, String> map) {
        getRequest(UrlUtils.GETFILMDAILY, map, handler, PostCardShareImageBean.class, DataType.object);
    }
    /**
     * 获取影片日历
     *
     */
    public void getFilmCalendar(UIHandler<FilmCalendarBean> handler, Map<String, String> map) {
        postRequest(UrlUtils.GETFILMCALENDAR, map, handler, FilmCalendarBean.class, DataType.object);
    }
    /**
     * 点赞
     *
     */
    public void getNewsLike(UIHandler<String> handler, Map<String, String> map) {
        // String.class with the object type asks JsonParser.parse to convert data into a String.
        getRequest(UrlUtils.GETNEWSLIKE, map, handler, String.class, DataType.object);
    }

    /**
     * 分享图片
     *
     */
    public void getSharePic(UIHandler<ShareUrl> handler, Map<String, String> map) {
        // Map-based JSON post; data is parsed into ShareUrl.
        postEntryRequest(UrlUtils.URL_SHARE_PIC, map, handler, ShareUrl.class, DataType.object);
    }
    /**
     * 热销商品
     *
     */
    public void getHotSaleList(UIHandler<List<HotSellBean>> handler, Map<String, String> map) {
        postRequest(UrlUtils.HOTSALELIST, map, handler, HotSellBean.class, DataType.list);
    }
    /**
     * 获取商品列表
     *
     */
    public void getTypeList(UIHandler<List<GoodListItemBean>> handler, Map<String, String> map) {
        getRequest(UrlUtils.SHOWTYPELIST, map, handler, GoodListItemBean.class, DataType.list);
    }

    /**
     * 商品详情
     *
     */
    public void getDetailByCode(UIHandler<GoodsBean> handler, Map<String, String> map) {
        postRequest(UrlUtils.DETAILBYCODE, map, handler, GoodsBean.class, DataType.object);
    }

    /**
     * 购买商品
     * postEntry
     */
    public void BuyGoods(UIHandler<BuyGoodsBean> handler, HttpParam httpParam) {
        // JSON HttpParam body through the header-stripping helper; data is parsed into
        // BuyGoodsBean.
        postEntryRequest(UrlUtils.ORDERBUYGOOD, httpParam, handler, BuyGoodsBean.class, DataType.object);
    }
    /**
     * 活动查询
     * postEntry
     */
    public void actQuery(UIHandler<List<ActQueryBean>> handler, HttpParam httpParam) {
        // JSON HttpParam body; data becomes a list of ActQueryBean and the envelope total is
        // attached.
        postEntryRequest(UrlUtils.MERCHANDISEACTQUERY, httpParam, handler, ActQueryBean.class, DataType.list);
    }

    /**
     * 套餐明细
     * postEntry
     */
    public void getPackageDetailList(UIHandler<List<PackagetEmpVoListBean>> handler, Map<String, String> map) {
        // Map-based JSON post returning a list of PackagetEmpVoListBean with the total attached.
        postEntryRequest(UrlUtils.PACKAGEDETAILLIST, map, handler, PackagetEmpVoListBean.class, DataType.list);
    }

    /**
     * 选择电影套餐创建订单接口
     *
     * @param handler
     * @param map
     */
    public void getmixCreateGoods(UIHandler<String> handler, HttpParam map) {
        // The parameter is an HttpParam, so this goes through the header-stripping JSON overload;
        // the result is raw data text.
        postEntryRequest(UrlUtils.MIXCREATEGOODS,map,  handler, String.class, DataType.string);
    }
    /**
     * 选择电影支付接口
     *
     * @param handler
     * @param map
     */
    public void changeGoods(UIHandler<String> handler, HttpParam map) {
        // Same HttpParam JSON path and raw text result as getmixCreateGoods, sent to a different
        // URL.
        postEntryRequest(UrlUtils.CHANGEGOODS,map,  handler, String.class, DataType.string);
    }
    /**
     * 查询场次活动列表
     *
     *
     */
    public void getSessionShowActivityList(UIHandler<AcLaberList> handler, Map<String, String> map) {
        // GET with all custom headers removed; data is parsed into AcLaberList.
        getRequest(UrlUtils.GETSESSIONSHOWACTIVITYLIST, map, handler, AcLaberList.class, DataType.object);
    }
    /**
     * 获取优惠券规则详情接口
     *
     *
     */
    public void getCouponRuleDetails(UIHandler<CouponRuleDetailsBean> handler, Map<String, String> map) {
        getRequest(UrlUtils.COUPONRULEDETAILS, map, handler, CouponRuleDetailsBean.class, DataType.object);
    }

    public void getGETSESSIONOFDATE(UIHandler<DaDiSessionDateModel>handler, Map<String, String> map) {
        // GET with all custom headers removed; data is parsed into DaDiSessionDateModel.
        getRequest(UrlUtils.GETSESSIONOFDATE, map, handler, DaDiSessionDateModel.class, DataType.object);
    }
    /**
     * 获取优惠券数量接口
     *
     */
    public void getcouponcounNum(UIHandler<CouponcounNumberBean> handler, Map<String, String> map) {
        getRequest(UrlUtils.GETCOUPONCOUN, map, handler, CouponcounNumberBean.class, DataType.object);
    }

    /**
     * 广告过期接口
     *
     */
    public void getAdvertisementEnable(UIHandler<DaDiRecieveCouponModel> handler, Map<String, String> map) {
        getRequest(UrlUtils.ADVERTISEMENTENABLE, map, handler, DaDiRecieveCouponModel.class, DataType.object);
    }
    /**
     * Same request as getUserCardList.
     */
    public void getCardsAndTag(UIHandler<DaDiCardPageBean> handler, Map<String, String> map) {
        getRequest(UrlUtils.CARDSANDTAG, map, handler, DaDiCardPageBean.class, DataType.object);
    }
    public void getContextPerson(UIHandler<PersonContentBean> handler, HttpParam httpParam) {
        // JSON HttpParam body; data is parsed into PersonContentBean.
        postEntryRequest(UrlUtils.contentPerson, httpParam, handler, PersonContentBean.class, DataType.object);
    }
    public void getExchangPoint(UIHandler<String> handler, Map<String, String> map) {
        // Same URL as the mall list calls, with the caller's map as the query and raw data text as
        // the result.
        getRequest(UrlUtils.URL_MALL_LIST, map, handler, String.class, DataType.string);
    }

    /**
     * 获取评价详情
     *
     */
    public void getAppraiseDetail(UIHandler<EvaluatedModel> handler, Map<String, String> map) {
        // The appraise calls below all use the map overload of postEntryRequest, so each leaves
        // the token, tenant and Content-Type headers on the shared client.
        postEntryRequest(UrlUtils.URL_APPRAISE_DETAIL, map, handler, EvaluatedModel.class, DataType.object);
    }
    public void getCommentsReportTypes(UIHandler<List<String>> handler, Map<String, String> map) {
        // List type with String.class: each element of the data array is converted to a String by
        // JsonParser.changeGsonToList.
        postEntryRequest(UrlUtils.URL_COMMENTS_REPORT_TYPES, map, handler, String.class, DataType.list);
    }
    public void appraiseLike(UIHandler<String> handler, Map<String, String> map) {
        postEntryRequest(UrlUtils.URL_APPRAISE_LIKE, map, handler, String.class, DataType.string);
    }
    public void appraiseReport(UIHandler<String> handler, Map<String, String> map) {
        postEntryRequest(UrlUtils.URL_APPRAISE_REPORT, map, handler, String.class, DataType.string);
    }
    public void appraiseAllAvg(UIHandler<EvaluatedAvgModel> handler, Map<String, String> map) {
        postEntryRequest(UrlUtils.URL_APPRAISE_ALL_AVG, map, handler, EvaluatedAvgModel.class, DataType.object);
    }
    public void appraiseList(UIHandler<EvaluatedPageModel> handler, Map<String, String> map) {
        postEntryRequest(UrlUtils.URL_APPRAISE_LIST, map, handler, EvaluatedPageModel.class, DataType.object);
    }
    public void newMessageFlag(UIHandler<MessageFlag> handler, Map<String, String> map) {
        postEntryRequest(UrlUtils.URL_APPRAISE_NEW_MESSAGE_FLAG, map, handler, MessageFlag.class, DataType.object);
    }
    public void bannedFlag(UIHandler<Integer> handler, Map<String, String> map) {
        // DataType.interger: data "1" gives 1, and text that is not an integer gives 0.
        postEntryRequest(UrlUtils.URL_APPRAISE_BANNED_FLAG, map, handler, Integer.class, DataType.interger);
    }
    public void getAccountVoucherCountRequest(UIHandler<CouponcounNumberBean> handler) {
        // Sends a new empty map rather than null, so getRequestParams receives an empty
        // collection.
        postRequest(UrlUtils.URL_GET_ACCOUNT_VOUCHER_COUNT, new HashMap<>(), handler ,CouponcounNumberBean.class,DataType.object);
    }

    public void getVoucherUseDetailRequest(UIHandler<List<GoodListItemBean>> handler, Map<String, String> map){
        // Form POST list of GoodListItemBean with the total attached.
        postRequest(UrlUtils.URL_GET_VOUCHER_USE_DETAIL, map, handler,GoodListItemBean.class,DataType.list);
    }

}
