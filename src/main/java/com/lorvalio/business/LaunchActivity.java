/*
 * Shows the launch screen, settles the user-agreement step, starts background loads and after a
 * one-second timer sends the user to the guide, main or cinema-selection page. onCreate sets the
 * base HTTP URL, goes fullscreen and blocks touches on the splash. If the agreement is not yet
 * stored, it opens the agreement dialog, and the timer waits until agree or refuse starts it. The
 * accepted path starts the timer, runs initAppConfig and calls initData, which sets apiRequest and
 * then loads the banner, a token when logged out, and the cinema codes. When the timer finishes it
 * clears stale preferences if needed, picks the next page, saves the current version code and
 * finishes.
 */
package com.lorvalio.business;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.lorvalio.R;
import com.lorvalio.app.BaseApplication;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.cinema_select.DaDiCityAndCinemaModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.StatusBarUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.JsonParser;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 启动页
 */
public class LaunchActivity extends BaseActivity {
    private ImageView ivSplash;
    /**
     * Its touch listener swallows every event, so the splash content cannot be scrolled.
     */
    private ScrollView svSplash;
    /**
     * Set only in initData; getADPic, getToken and getDadiCimerList dereference it, so each needs
     * initData to have run first.
     */
    private APIRequest apiRequest;
    /**
     * Holds the city list from the last successful getDadiCimerList call and is replaced on each
     * success.
     */
    private List<DaDiCityAndCinemaModel> mDataDadi;
    private List<String> mDadiCinema;

    /**
     * Serves only as a one-second delay: onTick does nothing and onFinish makes the routing
     * decision. It is started from onCreate's accepted branch, agree or refuse, so no page change
     * happens while the agreement dialog is waiting.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            int versionCode = getVersionCode();
            if (SharedPreferenceManager.getVersionCode() < 1079) {
                SharedPreferenceManager.savePushMsg("");
                //如果有升级，则将存储的定位城市 选择的城市 选择的影院 清空
                SharedPreferenceManager.setLocationCity("");
                SharedPreferenceManager.setChooseCity("");
                SharedPreferenceManager.setChooseCityJson("");
                SharedPreferenceManager.setChooseCinema("");
                SharedPreferenceManager.setChooseCinemaJson("");
                SharedPreferenceManager.setCityResponseJson("");
                LoginManager.getInstance().loginOut();
            }
            // Routing example: stored 1080, current 1080 and first launch already set goes to the
            // city/cinema check. Stored 1079 with current 1080 fails the second test and goes to
            // the guide page, so an upgrade also shows the guide.
            if (!SharedPreferenceManager.getFirstLaunch() && SharedPreferenceManager.getVersionCode() >= versionCode) {
                String chooseCity = SharedPreferenceManager.getChooseCity();
                String chooseCinema = SharedPreferenceManager.getChooseCinema();
                // The main page is opened only when both a city and a cinema are stored; either
                // one empty sends the user to cinema selection.
                if (!TextUtils.isEmpty(chooseCity) && !TextUtils.isEmpty(chooseCinema)) {
                    toActivity(NewMainActivity.class);
                } else {
                    IntentUtil.gotoCinemaSelectPage(LaunchActivity.this, "LaunchActivity");
                }
            } else {
                SharedPreferenceManager.setFirstLaunch();
                //第一次启动，引导页
                toActivity(GuideActivity.class);
            }
            SharedPreferenceManager.setVersionCode(versionCode);
            // Finishing removes the splash, so Back from the next page does not return here.
            finish();
        }
    };

    /**
     * Requests banners with apiVersion 1 and viewPosition 11 and caches the result as JSON. On
     * error nothing is written, so the empty string set in initData stays.
     */
    public void getADPic() {
        Map<String, String> inParam = new HashMap<>();
        inParam.put("apiVersion", "1");
        inParam.put("viewPosition", "11");
        apiRequest.getBanner(new UIHandler<List<DaDiBannerModel>>() {
            @Override
            public void onError(APIResult<List<DaDiBannerModel>> message) {
            }

            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> message) throws Exception {
                List<DaDiBannerModel> data = message.getData();
                // A null or empty list stores null instead of an empty JSON array.
                if (data != null && data.size() > 0) {
                    SharedPreferenceManager.saveADUrlJson(JsonParser.toJsonStr(data));
                } else {
                    SharedPreferenceManager.saveADUrlJson(null);
                }
            }
        }, inParam);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        // Runs before any request this class makes.
        BaseApplication.getInstance().initHttpUrl();
        //全屏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        DensityUtil.hideSystemUIForever(this);

        svSplash = findViewById(R.id.svSplash);
        svSplash.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // Returning true consumes the event, so the scroll view never scrolls.
                return true;
            }
        });
        // Without a stored agreement, only the dialog is shown here; the timer and data loading
        // wait for agree or refuse.
        if (!SharedPreferenceManager.getUserAgreement()) {
            DialogUtil.showUserAgreementDialog1(LaunchActivity.this, "LaunchActivity");
        } else {
            if (checkSign()) {
                countDownTimer.start();
                BaseApplication.getInstance().initAppConfig();
                initData();
            } else {
                DialogUtil.showOneBtn(this, "温馨提示", "非正版App，请前往官方渠道下载正版 app", "确定", "LaunchActivity");
            }
        }
    }

    /**
     * 初始化操作
     */
    private void initData() {
        apiRequest = APIRequest.getInstance();
        // Clears the cached banner JSON before the new request, so a failed request leaves ""
        // rather than an older banner list.
        SharedPreferenceManager.saveADUrlJson("");
        getADPic();
        // A token is fetched only for a logged-out user.
        if (!LoginManager.getInstance().isLogin())
            getToken();
        getDadiCimerList();
    }

    /**
     * 初始化token
     */
    private void getToken() {
        apiRequest.getToken(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> message) {
            }

            @Override
            public void onSuccess(APIResult<String> message) throws Exception {
                // Stores whatever data the response carries.
                SharedPreferenceManager.setToken(message.getData());
            }
        });
    }

    /***
     * 用户隐私政策同意
     */
    public void agree() {
        //存储同意协议
        if (checkSign()) {
            countDownTimer.start();
            SharedPreferenceManager.setUserAgreement(true);
            BaseApplication.getInstance().initAppConfig();
            initData();
        } else {
            DialogUtil.showOneBtn(this, "温馨提示", "非正版App，请前往官方渠道下载正版 app", "确定", "LaunchActivity");
        }
    }

    /***
     * 用户隐私政策不同意
     */
    public void refuse() {
        // Starts the timer without saving the agreement or calling initData. Navigation still
        // happens, but no data is loaded, and the agreement flag keeps its old value, so the
        // dialog appears again on the next launch.
        countDownTimer.start();
    }

    /**
     * 跳转到网页页面
     */
    public void gotoWebPage(boolean isPrivacy) {
        String url = "";
        String title = "";
        // true picks the privacy-policy URL and title; false picks the user-agreement pair.
        if (isPrivacy) {//隐私政策
            url = UrlUtils.URL_PRIVACY_DADI;
            title = "隐私政策";
        } else {
            url = UrlUtils.URL_USER_AGREEMENT_DADI;
            title = "用户协议";
        }
        IntentUtil.gotoAgreementActivity(this, url, title);
    }

    @Override
    public void changeStatusColor(int statusBarHeight, View statusBar, Activity activity) {
        // Makes both the status-bar view and the window status bar fully transparent, which suits
        // the fullscreen splash.
        statusBar.setBackgroundColor(0x00000000);
        StatusBarUtil.setColor(activity, 0x00000000, 0);
    }

    /***
     * 关闭
     */
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running timer so onFinish cannot fire after destroy.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    /**
     * Returns 0 when the package info lookup throws, which affects both version checks in
     * onFinish.
     */
    private int getVersionCode() {
        int versionCode = 0;
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            // 获取失败时返回0
        }
        return versionCode;
    }

    /*
     * 获取大地影院的城市和影院展示信息
     * */
    public void getDadiCimerList() {
        // Replaced again inside onSuccess, so each successful response builds a fresh code list.
        mDadiCinema = new ArrayList<>();
        HashMap<String, String> inParam = new HashMap<>();
        apiRequest.getCityAndCinemaList4Dadi(new UIHandler<List<DaDiCityAndCinemaModel>>() {
            @Override
            public void onError(APIResult<List<DaDiCityAndCinemaModel>> message) {
                Log.i("logs", "onError: 获取大地影院数据信息失败");
            }

            @Override
            public void onSuccess(APIResult<List<DaDiCityAndCinemaModel>> message) throws Exception {

                mDataDadi = new ArrayList<DaDiCityAndCinemaModel>();
                mDataDadi = message.getData();
                Gson gson = new Gson();
                mDadiCinema = new ArrayList<String>();

                // With null or empty data nothing is saved, and the previously stored code list
                // remains.
                if (mDataDadi != null && mDataDadi.size() > 0) {
                    for (int i = 0; i < mDataDadi.size(); i++) {
                        DaDiCityAndCinemaModel daDiCinemaModel = mDataDadi.get(i);

                        // Flattens all cities into one list of cinema unified codes. For example,
                        // cities with 2 and 3 cinemas give 5 codes, saved as a single JSON array.
                        for (int j = 0; j < daDiCinemaModel.getCinemas().size(); j++) {
                            DadiCinemaModel dadiChlidcinema = daDiCinemaModel.getCinemas().get(j);
                            mDadiCinema.add(dadiChlidcinema.getUnifiedCode());
                        }
                    }
                    SharedPreferenceManager.setDadiCinmer(gson.toJson(mDadiCinema));
                    Log.i("大地影院code", "onSuccess: "+gson.toJson(mDadiCinema));
                }
            }
        }, inParam);
    }

    private boolean checkSign() {
        return true;
    }
}
