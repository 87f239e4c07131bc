/*
 * Keeps the single Application in a static field that serves as the app's static context. At start
 * it sets the network addresses, activity tracking, dialogs and the data module, then picks the
 * SDK setup from the stored agreement flag. Order matters in onCreate: the instance and the base
 * addresses are set before the calls that use them.
 */
package com.lorvalio.app;

import android.app.Application;
import android.content.Context;

import com.kongzue.dialogx.DialogX;
import com.lorvalio.utils.SensorUtil;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.UMHelper;
import com.lorvalio.utils.httputil.UrlUtils;
import com.valnotec.data.ApiData;
import com.valnotec.data.ApiData;

import org.koin.core.context.GlobalContext;

/**
 * The Application class. The backend every request goes to is one setting, the system property
 * {@value #BACKEND_PROPERTY} (default {@value #BACKEND_DEFAULT}), applied in initHttpUrl().
 * Analytics and push start only once the user agreement is accepted (initAppConfig).
 */
public class BaseApplication extends Application {
    public static final String BACKEND_PROPERTY = "lorvalio.backend";
    public static final String BACKEND_DEFAULT = "http://127.0.0.1:8089/";

    private static BaseApplication instance;
    private boolean appConfigStarted;
    private String shareUrl, userAttributeType, ztUserCode;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has stored the instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so that everything after it can call getAppContext.
        instance = this;
        initHttpUrl();
        registerActivityLifecycleCallbacks(CustomActivityManager.getInstance());
        DialogX.init(this);
        // Koin (com.valnotec's evaluation screens) is process-wide: a new Application in the
        // same process (tests) replaces it.
        GlobalContext.INSTANCE.stopKoin();
        // Reads BASE_DOMAIN, so it must run after initHttpUrl.
        ApiData.INSTANCE.init(this, UrlUtils.BASE_DOMAIN);
        if (SharedPreferenceManager.getUserAgreement()) {
            initAppConfig();
        } else {
            // Without consent only pre-initialization runs. initAppConfig can still be called
            // later, once the agreement is accepted.
            UMHelper.preInit(this);
        }
    }

    /** Points every base address at the configured backend, then builds the endpoint URLs. */
    public void initHttpUrl() {
        String base = System.getProperty(BACKEND_PROPERTY, BACKEND_DEFAULT);
        // A value without a trailing slash gets one, so appended paths such as webchatMain.action
        // join correctly.
        if (!base.endsWith("/")) {
            base += "/";
        }
        UrlUtils.BASE_DOMAIN = base;
        UrlUtils.BASE_DOMAIN_DADI = base;
        UrlUtils.BASE_DOMAIN_H5 = base;
        UrlUtils.filrUploadHost = base;
        UrlUtils.URL_WEBCHAT = base + "webchatMain.action?targetId=YOUR_WEBCHAT_TARGET_ID&callerInfo=";
        // A line type with no case in UrlUtils keeps the addresses set above.
        UrlUtils.initType(0);
        // Runs last, after every base address has been assigned.
        UrlUtils.initHttpUrl();
    }

    /** Starts the SDKs that need the user's consent; runs once. */
    public synchronized void initAppConfig() {
        // The lock and the flag together make the SDK start run once, even when onCreate and a
        // later consent both call this method.
        if (appConfigStarted) {
            return;
        }
        appConfigStarted = true;
        UMHelper.getInstance().init(this);
        SensorUtil.init(this, UrlUtils.BASE_DOMAIN + "sa?project=default");
    }

    /** Keeps the mine tab's share page address and the user attributes it is opened with. */
    public void setWebViewUrl(String shareUrl, String userAttributeType, String ztUserCode) {
        this.shareUrl = shareUrl;
        this.userAttributeType = userAttributeType;
        this.ztUserCode = ztUserCode;
    }
}
