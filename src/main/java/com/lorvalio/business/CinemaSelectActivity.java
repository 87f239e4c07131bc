/*
 * Lets the user pick a city and then a cinema, stores the choice and returns to NewMainActivity.
 * onCreate picks a mode from whether a cinema name is already stored: type 1 starts on the city
 * list and type 2 on the cinema list. It reads the cached city JSON on a background thread, then
 * loadData sends two requests: the city-and-cinema list, which falls back to that cache on error,
 * and a second list whose cinema unified codes fill mDadiCinema. The city list has a letter bar, a
 * search that mixes city rows with cinema rows, and a location header fed by the AMap client after
 * a permission check. chooseCinema persists the selection, may fetch a new token and log out, and
 * hands control back to NewMainActivity.
 */
package com.lorvalio.business;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.ServiceSettings;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.adapter.CinemaListAdapter;
import com.lorvalio.business.adapter.CityListAdapter;
import com.lorvalio.model.entity.cinema_select.DaDiCityAndCinemaModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.Logger;
import com.lorvalio.utils.MapUtil;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.JsonParser;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;
import com.lorvalio.view.DelEditText;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.SideLetterBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 影院选择
 */

public class CinemaSelectActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both are created by initLocation and released by destroyLocation, so they stay null until a
     * location attempt is made.
     */
    private AMapLocationClientOption locationOption;
    private AMapLocationClient mLocationClient;

    private DelEditText searchBox;
    private RelativeLayout rlSearch;
    private ListView mListView, mCinemaListView;
    private SideLetterBar mLetterBar;
    /**
     * Raw list from the server or from the cached JSON. It stays null until a loadData callback
     * sets it, and it is the source for both the full city list and the search results.
     */
    private List<DaDiCityAndCinemaModel> mData;
    /**
     * Rows shown by mCityAdapter. getCityList and getSearchCityList assign a new list rather than
     * filling this one, so each rebuild must be followed by notifyRefresh for the adapter to show
     * it.
     */
    private List<DaDiCityAndCinemaModel> mAllCities;
    private List<DaDiCityAndCinemaModel> mDataDadi;
    /**
     * Unified codes collected from the second request in loadData. The list is empty until that
     * request succeeds, and a success replaces it rather than appending to it.
     */
    private List<String> mDadiCinema;
    private ViewGroup emptyView;
    private CityListAdapter mCityAdapter;
    private CinemaListAdapter mCinemaAdapter;
    private LoadErrorView mErrorView;
    private LinearLayout ll_main;
    private APIRequest apiRequest = null;
    private TextView tvCancel;
    /**
     * isBack is set by the first back press while nothing is chosen, and a 2-second timer clears
     * it. isFirstTime holds the stored first-location flag read in the location callback.
     */
    private boolean isBack, isFirstTime;
    /**
     * Fixed in onCreate: 1 when no cinema is stored, 2 otherwise. Later screen switches call
     * changeTitleView directly and leave this field as it is, so loadData and handleData keep
     * branching on the launch value.
     */
    private int type;
    Bundle bundle;
    /**
     * chooseCinema and chooseCity are captured once at launch, so clickBack judges by what was
     * stored then, not by picks made on this screen. cityReponse is the cached JSON, set to ""
     * when none is stored.
     */
    private String chooseCinema, chooseCity, cityReponse;
    String fromType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cinema_select);
        // The launching intent must carry a "bundle" extra, because fromType is read from it
        // straight away.
        bundle = getIntent().getBundleExtra("bundle");
        fromType = bundle.getString("fromType");
        apiRequest = APIRequest.getInstance();
        chooseCinema = SharedPreferenceManager.getChooseCinema();
        chooseCity = SharedPreferenceManager.getChooseCity();
        mErrorView = (LoadErrorView) findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        // Example: a stored cinema name means type 2, and the spinner is cancelled because a
        // usable list is expected from the stored city. An empty name means type 1 with the
        // loading view shown.
        if (!TextUtils.isEmpty(chooseCinema)) {//不是初次加载
            type = 2;
            mErrorView.cancelLoading();
        } else {
            type = 1;
            mErrorView.showLoading();
        }
        initView();
        changeTitleView(type);
        // The privacy flags are set before any AMap client is created here. initLocation sets them
        // again before it builds its client.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        // The cache is read off the main thread. initData is posted back with runOnUiThread so
        // that views are touched on the UI thread, and cityReponse is assigned first so the
        // onError fallback in loadData can see it.
        new Thread(() -> {
            cityReponse = SharedPreferenceManager.getCityResponseJson();
            if (cityReponse == null) {
                cityReponse = "";
            }
            runOnUiThread(this::initData);
        }).start();

    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.lv_city);
        mAllCities = new ArrayList<>();
        mDadiCinema = new ArrayList<>();
        mCityAdapter = new CityListAdapter(this, mAllCities);
        mListView.setAdapter(mCityAdapter);
        ll_main = findViewById(R.id.ll_main);
        TextView tv_letter_overlay = (TextView) findViewById(R.id.tv_letter_overlay);
        mLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        mLetterBar.setOverlay(tv_letter_overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // getLetterPosition gives -1 when no row starts with that letter, and in that case
                // the list does not scroll.
                int position = mCityAdapter.getLetterPosition(letter);
                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(DaDiCityAndCinemaModel city) {
                // Any exception from the model getters is printed and dropped, which leaves the
                // screen as it was.
                try {
                    emptyView.setVisibility(View.GONE);
                    mCinemaListView.setVisibility(View.GONE);
                    // Cinema rows (isYingyuan true) come only from getSearchCityList, and tapping
                    // one selects its cinema at once. The city is re-stored only when its name
                    // differs from the stored one.
                    if (city.isYingyuan()) {
                        chooseCinema(city.getCinema());
                        if (!TextUtils.equals(SharedPreferenceManager.getChooseCity(), city.getName())) {
                            SharedPreferenceManager.setChooseCity(city.getName());
                            SharedPreferenceManager.setChooseCityJson(JsonParser.toJsonStr(city));
                        }
                    } else {
                        // A city row stores the city and switches to the cinema list with the
                        // type-2 title, but the field type stays unchanged.
                        SharedPreferenceManager.setChooseCity(city.getName());
                        SharedPreferenceManager.setChooseCityJson(JsonParser.toJsonStr(city));
                        mCinemaListView.setVisibility(View.VISIBLE);
                        rlSearch.setVisibility(View.GONE);
                        mListView.setVisibility(View.GONE);
                        changeTitleView(2);
                        List<DadiCinemaModel> cinemas = city.getCinemas();
                        // An empty or null cinema list clears the adapter, so the previous city's
                        // cinemas are not left on screen.
                        if (cinemas == null || cinemas.size() == 0) {
                            mCinemaAdapter.changeData(new ArrayList<>());
                            return;
                        }
                        mCinemaAdapter.changeData(cinemas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onReLocateClick() {
                // The header receives 111 with no city while a new fix is requested. isByUser is
                // true, so a missing permission brings up the explanation dialog.
                mCityAdapter.updateLocateState(111, null);
                startLocation(true);
            }

            @Override
            public void onLocateCityClick(String city) {
                try {
                    if (TextUtils.isEmpty(city)) return;
                    // The match is a substring test on the Chinese name, and the first hit wins.
                    // For example, a located "延吉" matches an entry named "延吉市". If mData is still
                    // null the loop throws, the catch drops the exception, and nothing changes.
                    for (DaDiCityAndCinemaModel city1 : mData) {
                        if (city1.getCityInfo().getChName().contains(city)) {
                            SharedPreferenceManager.setChooseCity(city1.getCityInfo().getChName());
                            SharedPreferenceManager.setChooseCityJson(JsonParser.toJsonStr(city1));
                            mCinemaListView.setVisibility(View.VISIBLE);
                            rlSearch.setVisibility(View.GONE);
                            mListView.setVisibility(View.GONE);
                            changeTitleView(2);
                            List<DadiCinemaModel> cinemas = city1.getCinemas();
                            // Unlike a city-row tap, an empty cinema list here leaves the
                            // adapter's earlier rows in place.
                            if (cinemas != null && cinemas.size() > 0) {
                                mCinemaAdapter.changeData(cinemas);
                            }
                            return;
                        }
                    }
                    // This is reached only when no entry of mData matched the located name.
                    DialogUtil.showOneBtn(CinemaSelectActivity.this, "温馨提示", "您所在城市暂无影院信息，敬请期待", "确定", "CinemaSelectActivity");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        rlSearch = findViewById(R.id.rlSearch);
        searchBox = findViewById(R.id.et_search);
        tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setVisibility(View.GONE);
        // The box starts non-focusable, so the first tap reaches onClick as R.id.et_search. That
        // handler then enables focus and opens the keyboard.
        searchBox.setFocusable(false);
        searchBox.clearFocus();
        searchBox.setDelEditTextChangedListener(textWatcher);

        tvCancel.setOnClickListener(this);
        searchBox.setOnClickListener(this);


        // mCinemaAdapter is built after the city listener is registered. Those callbacks run only
        // on later taps, by which time the adapter exists.
        List<DadiCinemaModel> cinema = new ArrayList<>();
        mCinemaAdapter = new CinemaListAdapter(this, cinema);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        mCinemaListView = findViewById(R.id.lv_cinema);
        mCinemaListView.setAdapter(mCinemaAdapter);
        mCinemaListView.setOnItemClickListener((parent, view, position, id) -> {
            try {
                // The clicked item is taken from the list's own adapter and cast to the cinema
                // model.
                chooseCinema((DadiCinemaModel) parent.getItemAtPosition(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The cinema goes through a name check, a code lookup, a comparison of its activated flag with
     * the stored one, persistence to SharedPreferenceManager, and finally goToMain.
     */
    private void chooseCinema(DadiCinemaModel cinema) {
        Log.i("bobozai09 selectCity", "chooseCinema: " + new Gson().toJson(cinema));
        // The comparison is by name only. Picking the cinema already stored skips all persisting
        // and posts no event.
        if (TextUtils.equals(cinema.getName(), SharedPreferenceManager.getChooseCinema())) {
            goToMain(false, cinema);
            return;
        }

        boolean isDadi = false;

        // The scan stops at the first code equal to the cinema's unified code. Every branch calls
        // UrlUtils.initHttpUrl(), so isDadi only changes what is logged.
        if (mDadiCinema.size() > 0) {

            for (int i = 0; i < mDadiCinema.size(); i++) {

                if (TextUtils.equals(mDadiCinema.get(i), cinema.getUnifiedCode())) {
                    isDadi = true;
                    Log.i("bobozai09", "chooseCinema: 这是一个大地的影院" + mDadiCinema.get(i) + "....." + cinema.getUnifiedCode());
                    break;
                } else {
                    Log.i("bobozai09", "chooseCinema: 这不是一个大地的影院" + mDadiCinema.get(i) + "....." + cinema.getUnifiedCode());
                }
            }

            Log.i("unifiedcode1", "initCXUrlNew: " + cinema.getUnifiedCode());

            if (isDadi) {
                UrlUtils.initHttpUrl();
                Log.i("bobozai09", "chooseCinema: 这是一个大地的影院");
            } else {
                UrlUtils.initHttpUrl();
                Log.i("bobozai09", "chooseCinema: 这不是一个大地的影院");
            }

        } else {
            Log.i("bobozai09", "chooseCinema: 这不是一个大地的影院");
            UrlUtils.initHttpUrl();
        }

        DadiCinemaModel dadiCinemaModel = JsonParser.parse(SharedPreferenceManager.getChooseCinemaJson(), DadiCinemaModel.class);
        //是否需要重新获取token和退出登录
        if (dadiCinemaModel != null && !TextUtils.equals(cinema.isActivated() + "", dadiCinemaModel.isActivated() + "")) {
            //重新获取token
            getToken();
            // getToken only sends its request, so the logout happens without waiting for the new
            // token.
            if (LoginManager.getInstance().isLogin()) {
                LoginManager.getInstance().loginOut();
            }
        }
        SharedPreferenceManager.setChooseCinema(cinema.getName());
        SharedPreferenceManager.setChooseCinemaJson(JsonParser.toJsonStr(cinema));
        SharedPreferenceManager.setChooseCimerId(cinema.getUnifiedCode());

        // The chosen cinema is handed to the shared APIRequest instance before control moves to
        // the main screen.
        apiRequest.setCinemaModel(cinema);
        UmengUtil.onEvent(this, "changeCinema_D");
        goToMain(true, cinema);
    }

    /**
     * Type 1 shows the city title and hides the left button. Type 2 shows the cinema title with a
     * "变更城市" left button. Both register this activity as the click listener, and the close button
     * is set in both cases.
     */
    private void changeTitleView(int type) {
        if (type == 1) {
            setTitle("选择城市");
            hideTitleLeftBtn();
        } else if (type == 2) {
            setTitle("选择影城");
            setTitleLeftBtn("变更城市", this);
        }
        setTitleRightBtn(0, "关闭", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Also called by the refresh case in onClick, so a retry re-sends both requests.
     */
    private void initData() {

        loadData();
    }

    /**
     * When NewMainActivity is already running, the cinema is posted over EventBus, but only when
     * the selection changed. Otherwise the main screen is started. In both cases this screen
     * finishes.
     */
    private void goToMain(boolean selectCinema, DadiCinemaModel cinema) {
        if (NewMainActivity.isStartMain) {
            if (selectCinema) {
                EventBus.getDefault().post(cinema);
            }
        } else {
            toActivity(NewMainActivity.class);
        }

        finish();
    }

    /**
     * A new client is built on each call. If the constructor throws, the exception is printed and
     * listener setup is skipped while mLocationClient is still null.
     */
    private void initLocation() {
        try {
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mLocationClient != null) {
            locationOption = MapUtil.getDefaultOption();
            mLocationClient.setLocationOption(locationOption);
            // Each result is handled once and then the client is stopped, so every startLocation
            // yields at most one update.
            mLocationClient.setLocationListener(aMapLocation -> {
                if (null != aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        String city = aMapLocation.getCity();
                        String district = aMapLocation.getDistrict();
                        Logger.e("onLocationChanged", "city: " + city);
                        Logger.e("onLocationChanged", "district: " + district);
                        // extractLocation builds the display name from city and district. Any name
                        // containing "延边" is replaced with "延吉" before it is stored and shown, and
                        // that stored name is what onLocateCityClick later matches.
                        String location = StringUtils.extractLocation(city, district);
                        if (location.contains("延边")) {
                            location = "延吉";
                        }
                        SharedPreferenceManager.setLocationCity(location);
                        mCityAdapter.updateLocateState(888, location);
                        Log.i("locations", "onLocationChanged: " + location);


                        //判断是否第一次定位，如果是将定位信息存入本地，如不是不存
                        isFirstTime =SharedPreferenceManager.getFirstTimeLocation();
                        if (!isFirstTime){
                            setLocation(city);
                            SharedPreferenceManager.setFirstTimeLocation(true);
                        }


                    } else {
                        /**
                         * 定位失败
                         */
                        mCityAdapter.updateLocateState(666, null);
                    }
                    // The client is stopped after success and after failure alike; only a null
                    // result skips this.
                    Log.i("location", "onLocationChanged: " + aMapLocation.getErrorInfo() + "...." + aMapLocation.getErrorCode());
                    mLocationClient.stopLocation();
                }


            });
        }

    }

    /**
     * This stores the city name, and stores the matching city model as the city JSON. The cinema
     * list is filled only when an entry in mAllCities has exactly this name; otherwise the list
     * keeps its previous contents.
     */
    private void setLocation(String city) {
        SharedPreferenceManager.setChooseCity(city);
        mCinemaListView.setVisibility(View.VISIBLE);
        rlSearch.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        changeTitleView(2);
        Log.i("allcitys", "setLocation: "+new Gson().toJson(mAllCities));
        // The loop does not break. When several rows share the name, as city and cinema rows do
        // after a search, the last match decides the stored JSON and the cinema list.
        if (mAllCities.size() > 0) {
            for (int i = 0; i < mAllCities.size(); i++) {
                if (mAllCities.get(i).getName().equals(city)) {
                    SharedPreferenceManager.setChooseCityJson(JsonParser.toJsonStr(mAllCities.get(i)));
                    List<DadiCinemaModel> cinemas =  mAllCities.get(i).getCinemas();
                    if (cinemas == null || cinemas.size() == 0) {
                        mCinemaAdapter.changeData(new ArrayList<>());
                    } else {
                        mCinemaAdapter.changeData(cinemas);
                    }
                }

            }

        }


    }


    /**
     * 获取token
     */
    private void getToken() {

        // Only a successful reply stores a token. Errors are ignored, and the old token stays.
        apiRequest.getToken(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                SharedPreferenceManager.setToken(result.getData());
            }
        });
    }

    /**
     * Two independent requests share the same empty parameter map, and their callbacks may arrive
     * in either order. Cinema choices made before the second one returns see an empty mDadiCinema.
     */
    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        apiRequest.getCityAndCinemaList(new UIHandler<List<DaDiCityAndCinemaModel>>() {
            @Override
            public void onError(APIResult<List<DaDiCityAndCinemaModel>> result) {
                mErrorView.cancelLoading();
                // On a network error the cached response is parsed instead. With a usable cache
                // the screen is built as usual; with none, type 1 hides the main layout and shows
                // the server message or a default text, while type 2 shows nothing new.
                mData = JsonParser.changeGsonToList(cityReponse, DaDiCityAndCinemaModel.class);
                mAllCities.clear();
                if (mData == null) {
                    if (type == 1) {
                        ll_main.setVisibility(View.GONE);
                        String responseMsg = result.getResponseMsg();
                        if (TextUtils.isEmpty(responseMsg)) {
                            responseMsg = "服务器繁忙，请您稍后再试";
                        }
                        mErrorView.showError(responseMsg);
                    }

                } else {
                    handleData();
                }
            }

            @Override
            public void onSuccess(APIResult<List<DaDiCityAndCinemaModel>> result) throws Exception {
                mData = result.getData();
                if (mData != null) {
                    // Each successful reply is cached, and that cache serves both the next launch
                    // and the onError fallback.
                    SharedPreferenceManager.setCityResponseJson(JsonParser.toJsonStr(mData));
                    if (type == 1) {
                        ll_main.setVisibility(View.VISIBLE);
                    }
                    if (type == 2) {
                        // In type 2 the stored city JSON is refreshed from the new data by exact
                        // Chinese name, so handleData shows current cinemas. With no match the
                        // older JSON stays.
                        for (DaDiCityAndCinemaModel city : mData) {
                            if (TextUtils.equals(city.getCityInfo().getChName(), SharedPreferenceManager.getChooseCity())) {
                                SharedPreferenceManager.setChooseCityJson(JsonParser.toJsonStr(city));
                                break;
                            }

                        }
                    }
                    mAllCities.clear();
                    handleData();
                } else {
                    // A reply with no data ends loading and always shows a toast. Only type 1 also
                    // swaps the main layout for the no-data view.
                    mErrorView.cancelLoading();
                    if (type == 1) {
                        ll_main.setVisibility(View.GONE);
                        mErrorView.showNoData(result.getResponseMsg(), 1);
                    }
                    ToastUtil.showToast(result.getResponseMsg());
                }
            }
        }, map);
        //获取大地影院信息
        apiRequest.getCityAndCinemaList4Dadi(new UIHandler<List<DaDiCityAndCinemaModel>>() {
            @Override
            public void onError(APIResult<List<DaDiCityAndCinemaModel>> result) {
                Log.i("logs", "onError: " + "获取大地影院数据信息失败");
            }

            @Override
            public void onSuccess(APIResult<List<DaDiCityAndCinemaModel>> result) throws Exception {
                // Every cinema's unified code across all returned cities is flattened into one
                // list and persisted as a JSON array. An empty or null reply leaves mDadiCinema as
                // a new empty list and stores nothing.
                mDataDadi = new ArrayList<>();
                mDataDadi = result.getData();
                Gson gson = new Gson();
                mDadiCinema = new ArrayList<>();
                if (mDataDadi != null && mDataDadi.size() > 0) {
                    for (int i = 0; i < mDataDadi.size(); i++) {
                        DaDiCityAndCinemaModel cityAndCinemaModel = mDataDadi.get(i);
                        for (int j = 0; j < cityAndCinemaModel.getCinemas().size(); j++) {
                            DadiCinemaModel cinemaModel = cityAndCinemaModel.getCinemas().get(j);
                            mDadiCinema.add(cinemaModel.getUnifiedCode());
                        }
                    }
                    SharedPreferenceManager.setDadiCinmer(gson.toJson(mDadiCinema));
                    Log.i("大地影院code", "onSuccess: " + gson.toJson(mDadiCinema));
                }
            }
        }, map);

    }


    /**
     * Type 1 builds the city rows, the letters and the header, then starts a silent location
     * attempt. Type 2 shows the cinemas of the stored city JSON, and the parsed city is used
     * without a null check, so that JSON must already exist.
     */
    private void handleData() {
        if (type == 1) {
            mCinemaListView.setVisibility(View.GONE);
            rlSearch.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            getCityList(mData);
            mLetterBar.setLetterList(mAllCities);
            mCityAdapter.notifyRefresh(mAllCities);
            // false means a missing permission only sets the header to 666; the explanation dialog
            // is not shown.
            startLocation(false);
        } else if (type == 2) {
            DaDiCityAndCinemaModel city = JsonParser.parse(SharedPreferenceManager.getChooseCityJson(), DaDiCityAndCinemaModel.class);
            mCinemaListView.setVisibility(View.VISIBLE);
            rlSearch.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            changeTitleView(2);
            List<DadiCinemaModel> cinemas = city.getCinemas();
            if (cinemas != null && cinemas.size() != 0) {
                mCinemaAdapter.changeData(cinemas);
            }
        }
        mErrorView.cancelLoading();
    }

    /**
     * Each entry becomes a fresh city row, with pinyin taken from getFirst. mAllCities is replaced
     * only after the whole loop succeeds, so a null list or a bad entry leaves the previous rows
     * in place.
     */
    private void getCityList(List<DaDiCityAndCinemaModel> list) {
        try {
            List<DaDiCityAndCinemaModel> cities = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                DaDiCityAndCinemaModel city = new DaDiCityAndCinemaModel();
                city.setYingyuan(false);
                city.setName(list.get(i).getCityInfo().getChName());
                city.setPinyin(list.get(i).getCityInfo().getFirst());
                city.setCityInfo(list.get(i).getCityInfo());
                city.setCinemas(list.get(i).getCinemas());
                city.setCityId(list.get(i).getCityId());
                cities.add(city);
            }
            mAllCities = cities;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A city whose name contains the word adds its own row plus one row for every cinema in it.
     * Otherwise the city row is added only if some cinema name matches, followed by rows for the
     * matching cinemas only. Example: word "星" with cinemas "星光影城" and "银河影院" gives one city row
     * and one cinema row. Pinyin here comes from getEnName.
     */
    private void getSearchCityList(List<DaDiCityAndCinemaModel> list, String word) {
        if (list == null) return;
        try {
            List<DaDiCityAndCinemaModel> cities = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCityInfo().getChName().contains(word)) {
                    DaDiCityAndCinemaModel city = new DaDiCityAndCinemaModel();
                    city.setYingyuan(false);
                    city.setName(list.get(i).getCityInfo().getChName());
                    city.setPinyin(list.get(i).getCityInfo().getEnName());
                    city.setCityInfo(list.get(i).getCityInfo());
                    city.setCinemas(list.get(i).getCinemas());
                    city.setCityId(list.get(i).getCityId());
                    cities.add(city);
                    List<DadiCinemaModel> cinemas = list.get(i).getCinemas();
                    for (int m = 0; m < cinemas.size(); m++) {
                        DaDiCityAndCinemaModel city1 = new DaDiCityAndCinemaModel();
                        city1.setYingyuan(true);
                        city1.setName(list.get(i).getCityInfo().getChName());
                        city1.setPinyin(list.get(i).getCityInfo().getEnName());
                        city1.setCityInfo(list.get(i).getCityInfo());
                        city1.setCinemas(list.get(i).getCinemas());
                        city1.setCityId(list.get(i).getCityId());
                        city1.setCinema(cinemas.get(m));
                        cities.add(city1);
                    }
                } else {
                    if (hasCinema(word, list.get(i))) {
                        DaDiCityAndCinemaModel city = new DaDiCityAndCinemaModel();
                        city.setYingyuan(false);
                        city.setName(list.get(i).getCityInfo().getChName());
                        city.setPinyin(list.get(i).getCityInfo().getEnName());
                        city.setCityInfo(list.get(i).getCityInfo());
                        city.setCinemas(list.get(i).getCinemas());
                        city.setCityId(list.get(i).getCityId());
                        cities.add(city);
                    }
                    List<DadiCinemaModel> cinemas = list.get(i).getCinemas();
                    for (int m = 0; m < cinemas.size(); m++) {
                        if (cinemas.get(m).getName().contains(word)) {
                            DaDiCityAndCinemaModel city1 = new DaDiCityAndCinemaModel();
                            city1.setYingyuan(true);
                            city1.setName(list.get(i).getCityInfo().getChName());
                            city1.setPinyin(list.get(i).getCityInfo().getEnName());
                            city1.setCityInfo(list.get(i).getCityInfo());
                            city1.setCinemas(list.get(i).getCinemas());
                            city1.setCityId(list.get(i).getCityId());
                            city1.setCinema(cinemas.get(m));
                            cities.add(city1);
                        }
                    }

                }
            }
            mAllCities = cities;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true at the first cinema whose name contains the word. A null cinema list throws,
     * and the caller's catch absorbs it.
     */
    public boolean hasCinema(String word, DaDiCityAndCinemaModel city) {
        List<DadiCinemaModel> cinemas = city.getCinemas();
        for (DadiCinemaModel cinema : cinemas) {
            if (cinema.getName().contains(word)) {
                return true;
            }

        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released here so that later code which reaches apiRequest through this activity no
        // longer holds the shared instance.
        apiRequest = null;
        destroyLocation();
    }

    /**
     * 停止定位
     */
    private void destroyLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            locationOption = null;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing the text also fires the text watcher, which rebuilds the list through
            // handleSearch. If mData was never loaded, it is parsed from the cache, and the header
            // gets 666 when no located city is stored or 888 with that name.
            case R.id.btnBack:
                if (ClickUtil.isFastClick()) return;
                searchBox.setText("");
                changeTitleView(1);
                mCinemaListView.setVisibility(View.GONE);
                rlSearch.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                if (mData == null) {
                    String cityResponseJson = SharedPreferenceManager.getCityResponseJson();
                    mData = JsonParser.changeGsonToList(cityResponseJson, DaDiCityAndCinemaModel.class);
                }
                getCityList(mData);
                mLetterBar.setLetterList(mAllCities);
                mCityAdapter.notifyRefresh(mAllCities);

                mCityAdapter.updateLocateState(TextUtils.isEmpty(SharedPreferenceManager.getLocationCity()) ? 666 : 888, SharedPreferenceManager.getLocationCity());

                break;
            // Closing takes the same path as the back key, including the double-press exit when
            // nothing was chosen at launch.
            case R.id.btnRight:
                if (ClickUtil.isFastClick()) return;
                clickBack();
                break;

            // The first tap makes the box focusable, requests focus and opens the keyboard. Taps
            // while it already has focus only show the cancel text.
            case R.id.et_search:
                tvCancel.setVisibility(View.VISIBLE);
                if (searchBox.hasFocus()) {
                    return;
                }
                searchBox.setFocusable(true);
                searchBox.setFocusableInTouchMode(true);
                searchBox.requestFocus();

                showSoftInput();
                break;
            // Focus is dropped again so the next tap goes back through onClick, and
            // handleSearch(null) restores the full city list.
            case R.id.tvCancel:
                searchBox.setText("");
                searchBox.setFocusable(false);
                searchBox.clearFocus();
                tvCancel.setVisibility(View.GONE);
                handleSearch(null);
                hideSoftInput();
                break;
            // Re-runs loadData. A fast repeat tap is ignored by ClickUtil.
            case R.id.tvRefresh:
                if (ClickUtil.isFastClick()) return;
                initData();
                break;
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }

    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        imm.showSoftInput(searchBox, 1);
    }

    @Override
    public void onBackPressed() {
        clickBack();
        cancelLoading();
    }

    /**
     * If either launch snapshot is empty, the first press shows a toast and a second press within
     * the window exits the whole app. Example: presses at 0 s and 1.5 s exit; a second press at
     * 2.5 s only toasts again. Each press starts its own 2-second timer, and when any of them
     * finishes it clears isBack. With both values stored, back simply finishes this screen.
     */
    private void clickBack() {
        if (TextUtils.isEmpty(chooseCity) || TextUtils.isEmpty(chooseCinema)) {
            if (!isBack) {
                ToastUtil.showToast("再按退出程序");
                isBack = true;
            } else {
                CustomActivityManager.getInstance().exit();
            }
            // The interval equals the total, so onTick does nothing and only onFinish matters,
            // firing once after 2 seconds.
            new CountDownTimer(2000, 2000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    isBack = false;
                }
            }.start();

        } else {
            finish();
        }
    }

    /**
     * Each edit in the box re-runs the search over the full server list.
     */
    DelEditText.DelEditTextChangedListener textWatcher = new DelEditText.DelEditTextChangedListener() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String word = s.toString();
            handleSearch(word);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The city list is always shown here and the cinema list hidden. An empty or null word
     * rebuilds the full list and its letters, but only once mData is loaded.
     */
    private void handleSearch(String word) {
        mListView.setVisibility(View.VISIBLE);
        mCinemaListView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(word)) {
            if (mData != null) {
                emptyView.setVisibility(View.GONE);
                getCityList(mData);

                mLetterBar.setLetterList(mAllCities);
                mCityAdapter.notifyRefresh(mAllCities);
            }
            return;
        } else {
            // A null mData returns early and leaves mAllCities as it was. An empty result shows
            // emptyView without refreshing the adapter, and the letter bar is not rebuilt for
            // search results.
            getSearchCityList(mData, word);
            if (mAllCities.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                mCityAdapter.notifyRefresh(mAllCities);
            }
        }


    }

    private void startLocation(boolean isByUser) {
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 both coarse and fine location must already be granted. Otherwise the
            // header gets 666, and the explanation dialog appears only for a user-started attempt.
            // Older versions skip the check.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                initLocation();
                if (mLocationClient != null) {
                    mLocationClient.startLocation();
                }
            } else {
                // 仅在用户主动重新定位时弹出权限说明
                if (isByUser) {
                    showTwoBtnDialog(CinemaSelectActivity.this);

                }
                mCityAdapter.updateLocateState(666, null);
            }

        } else {
            initLocation();
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // Request code 1 is the one sent by showTwoBtnDialog. Only the first result,
                // coarse location, is checked. A denial while coarse is still not granted sets the
                // stored flag, so the next dialog tap opens the settings page instead of asking
                // again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                    if (mLocationClient != null) {
                        mLocationClient.startLocation();
                    }
                    SharedPreferenceManager.setUserLocationPermission(false);
                } else {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        SharedPreferenceManager.setUserLocationPermission(true);
                    } else {
                        SharedPreferenceManager.setUserLocationPermission(false);
                        initLocation();
                        if (mLocationClient != null) {
                            mLocationClient.startLocation();
                        }
                    }

                }
            }

            break;
        }
    }

    private void startAppSettings() {
        try {
            // Opens this app's details page in the system settings. Any failure to start it is
            // printed and dropped.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "同意" either opens the settings page, when an earlier denial set the stored flag, or requests
     * both location permissions with code 1. "拒绝" only dismisses. Both buttons take the theme
     * colour from AppConfig.
     */
    public void showTwoBtnDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_two_btn);
        TextView tv_title = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);
        TextView tv_content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);
        TextView tv_btn_left = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView tv_btn_right = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_right);
        tv_btn_left.setTextColor(activity.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        tv_btn_right.setTextColor(activity.getResources().getColor(AppConfig.getInstance().getTheme_color()));

        tv_title.setText("应用位置权限说明");
        tv_content.setText("应用将获取您的位置，为你推荐周边影院");
        tv_btn_left.setText("同意");
        tv_btn_right.setText("拒绝");
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        LinearLayout ll_left = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
        ll_left.setOnClickListener(v -> {
            if (SharedPreferenceManager.getUserLocationPermission()) {
                startAppSettings();
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
            dialog.dismiss();
        });
        LinearLayout ll_right = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);
        ll_right.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
