/*
 * Lets the user pick a city from a pinyin-sorted list headed by two fixed rows (the current
 * selection and the GPS-located city), then pick a cinema in that city, which is stored in
 * UserManager before the screen closes. City and cinema lists are first shown from the local DAO
 * caches and then refreshed by CityListEngine and CinemaListEngine, whose successful responses
 * rewrite those caches. The style field switches between the two views and decides which request
 * loading() sends and what the back key does. A location fix also starts a device-registration
 * chain: QueryDeviceInfoEngine, then NearestCinemaEngine or DeviceInfoEngine, with
 * UserManager.clearDeviceInfo called when it completes.
 */
package com.torretro.dadi.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lorvalio.R;
import com.google.gson.Gson;
import com.torretro.dadi.comparator.PinyinComparator;
import com.torretro.dadi.core.ClientUtil;
import com.torretro.dadi.c.LocationHelper;
import com.torretro.dadi.d.CinemaListEngine;
import com.torretro.dadi.d.CityListEngine;
import com.torretro.dadi.d.DeviceInfoEngine;
import com.torretro.dadi.d.NearestCinemaEngine;
import com.torretro.dadi.d.QueryDeviceInfoEngine;
import com.torretro.dadi.db.dao.CinemaDao;
import com.torretro.dadi.db.dao.CityDao;
import com.torretro.dadi.db.dao.ImageDao;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.util.EventTracker;
import com.torretro.dadi.model.CinemaBean;
import com.torretro.dadi.model.CityBean;
import com.torretro.dadi.ui.BaseActivity;
import com.torretro.dadi.ui.adapter.CinemaAdapter;
import com.torretro.dadi.ui.adapter.CityAdapter;
import com.torretro.dadi.ui.view.PinnedHeaderListView;
import com.torretro.dadi.ui.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description：定位城市与影院选择界面
 */
public class CityLocationActivity extends BaseActivity {
    /**
     * City list with pinned section headers; its adapter is built on mlist, not on list.
     */
    PinnedHeaderListView lvCity;
    private ListView lvCinema;
    private TextView lvEmpty;
    private Button btnRight;
    private TextView tvTitle;
    private TextView dialog;
    private SideBar sideBar;
    CityAdapter adapter;
    private CinemaAdapter cAdapter;
    /**
     * Set true once city data has been shown from the cache or the network; showCityList uses it
     * to restore the loaded state when returning from the cinema view.
     */
    boolean citySucceed;    //城市数据是否加载成功
    /**
     * Passed to CityAdapter so the adapter can ask the activity to restart location through
     * loadLocation.
     */
    private CityAdapter.OnUpdateListener listener;

    LocationHelper locationNetwork;
    /**
     * Cid of the city last tapped; loading() reuses it to refetch cinemas while the cinema view is
     * showing.
     */
    String selectCityId;
    int style = 1;        //1为显示城市；2为显示影院列表
    /**
     * The city of the previously selected cinema, or the placeholder id "-0001" and text when
     * nothing is selected; this becomes the "#" row.
     */
    private String currentCity;
    private String currentCityId;
    private CinemaBean cinemaBean;

    /**
     * Full city list from the cache or the server; loadCity sorts it in place and updateList
     * searches it by name.
     */
    List<CityBean> list;       //请求到的城市数据列表
    /**
     * Index 0 is the current-city row, index 1 the GPS row, and the sorted cities follow from
     * index 2.
     */
    private List<CityBean> mlist;    //显示的城市数据列表
    /**
     * Holds either status text (locating, failed) or the located city name; GPSCityId becomes
     * "-0002" when it matches no city in list.
     */
    String GPSCity;            //GPS返回的城市
    private String GPSCityId;
    /**
     * May be replaced by a cached list from CinemaDao; loadCinema hands the current reference to
     * cAdapter.
     */
    List<CinemaBean> clist;    //影院数据列表
    private PinyinComparator comparator;
    Gson gson;
    /**
     * Makes the jump to the saved city's cinemas in loading() happen only once.
     */
    private boolean isFirst;

    CityDao mCityDao;
    CinemaDao mCinemaDao;
    ImageDao mImageDao;

    //查询城市列表
    private CityListEngine mCityListEngine;
    //查询影院列表
    CinemaListEngine mCinemaListEngine;

    /**
     * Null until the first location fix; the device-registration chain reads them only after a fix
     * has set them.
     */
    Double geoLat, geoLng;
    /**
     * Read from the intent extra "skip"; 0 means a plain finish, any other value means an animated
     * finish and a double-press exit on back.
     */
    int skip = 0;
    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_citylocation);
        initView();
        initData();
        startLoad();
    }

    public void initView() {
        lvCity = (PinnedHeaderListView) findViewById(R.id.lv_city);
        lvCinema = (ListView) findViewById(R.id.lv_cinema);
        lvEmpty = (TextView) findViewById(R.id.lv_empty);
        btnRight = (Button) findViewById(R.id.btn_right);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        dialog = (TextView) findViewById(R.id.dialog);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        sideBar.setTextView(dialog);

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    lvCity.setSelection(position);
                }
            }
        });

        //选择城市
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // "-0001" is the current-city row when no cinema was ever chosen; "-0002" is the
                // GPS row while locating, after a failure, or when the located name matched no
                // city.
                if ("-0001".equals(((CityBean) adapter.getItem(position)).getCid())) {
                    ToastUtil.getInstance().show("未选定当前城市");
                } else if ("-0002".equals(((CityBean) adapter.getItem(position)).getCid())) {
                    ToastUtil.getInstance().show("暂无该城市影院信息或定位失败");
                } else {
                    // Switches to the cinema view, shows any cached cinemas for the city at once,
                    // and then always refreshes them from the network; the engine callback redraws
                    // only if the cinema view is still showing.
                    showCinemaList();
                    showLoading();
                    selectCityId = ((CityBean) adapter.getItem(position)).getCid();
                    List<CinemaBean> clist2 = mCinemaDao.getCinemaBean(selectCityId);
                    if (clist2 != null && clist2.size() > 0) {
                        // Empties the old list object before the field is pointed at the cached
                        // one, which loadCinema then passes to cAdapter.
                        clist.clear();
                        clist = clist2;
                        loadSucceed();
                        loadCinema();
                    }
                    mCinemaListEngine.execute(selectCityId);
                }
            }
        });

        // Built before initData runs, so it is ready when the city adapter is created there.
        listener = new CityAdapter.OnUpdateListener() {
            @Override
            public void updateLocation() {

                loadLocation();
            }
        };

        //选择影院
        lvCinema.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes clist, so clist must be the same data cAdapter is currently
                // showing.
                UserManager user = UserManager.getInstance();
                user.setCityId(clist.get(position).getCity().getCid());
                user.setCinemaShortname(clist.get(position).getShortname());
                user.setSelectedCinema(clist.get(position));
                // With skip 0 the screen simply finishes; otherwise it finishes with the
                // city_push_up animation.
                if (skip == 0) {
                    ActivityNavigator.finishActivity(CityLocationActivity.this);
                } else {
                    ActivityNavigator.finishWithAnimation(mActivity, 0, R.anim.city_push_up);
                }
            }
        });

        //切换城市列表——影院列表
        btnRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // btnRight is visible only in the cinema view, where it leads back to the city
                // list.
                showCityList();
            }
        });
    }

    public void initData() {
        isFirst = true;
        mCityDao = new CityDao(this);
        mCinemaDao = new CinemaDao(this);
        mImageDao = new ImageDao(this);

        skip = getIntent().getIntExtra("skip", 0);

        // 得到当前选择的影院
        cinemaBean = UserManager.getInstance().getSelectedCinema();

        if (cinemaBean == null) {
            currentCityId = "-0001";
            currentCity = "未选定城市";
        } else {
            currentCityId = cinemaBean.getCity().getCid();
            currentCity = cinemaBean.getCity().getName();
        }

        gson = new Gson();
        list = new ArrayList<>();
        mlist = new ArrayList<>();
        clist = new ArrayList<>();
        comparator = new PinyinComparator();

        //联网请求城市数据接口
        mCityListEngine = new CityListEngine() {
            @Override
            protected void onHandleComplete(String response) {
                // verifyResult yields RESULT_SUCCEED on success and an error message otherwise; on
                // failure the error is shown only when the cache is empty, so any cached list
                // stays on screen.
                String message = verifyResult(response);
                List<CityBean> cList = mCityDao.getCityBean();
                if (!RESULT_SUCCEED.equals(message)) {
                    if (cList == null || cList.size() == 0) {
                        ToastUtil.getInstance().show(message);
                        citySucceed = false;
                        loadFail();
                    }
                } else {// 成功
                    list.clear();
                    try {
                        JSONArray jsonArray = new JSONObject(response).
                                getJSONArray("data");
                        // The city cache is emptied before the server's cities are stored again,
                        // so cities the server no longer returns are removed locally.
                        mCityDao.deleteAll();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = (JSONObject) jsonArray.get(i);
                            JSONObject cityJson = json.getJSONObject("city");
                            CityBean city = gson.fromJson(cityJson.toString(), CityBean.class);
                            mCityDao.createOrUpdate(city);
                            list.add(city);
                            citySucceed = true;
                            // Runs once for each city; each call resets the GPS row to the
                            // locating text, and a new request starts only when locationNetwork
                            // reports it is not already locating.
                            loadLocation();
                        }
                        loadSucceed();
                        loadCity();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        //请求影院数据列表接口
        mCinemaListEngine = new CinemaListEngine() {
            @Override
            protected void onHandleComplete(String response) {
                String message = verifyResult(response);
                // A failed cinema request shows the error and the fail state even when cached
                // cinemas were already displayed.
                if (!RESULT_SUCCEED.equals(message)) {
                    ToastUtil.getInstance().show(message);
                    loadFail();
                } else {
                    clist.clear();
                    try {
                        JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                        // The cinema cache is emptied through DeleteAll before the parsed cinemas
                        // and their logos are stored.
                        mCinemaDao.DeleteAll();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = (JSONObject) jsonArray.get(i);
                            JSONObject cinemaJson = json.getJSONObject("cinema");
                            CinemaBean cinema = gson.fromJson(cinemaJson.toString(), CinemaBean.class);
                            // Gives the logo record the cinema's cid as its uid, so the stored
                            // image is linked to its cinema.
                            cinema.getLogo().setUid(cinema.getCid());
                            mImageDao.createOrUpdate(cinema.getLogo());
                            mCinemaDao.createOrUpdate(cinema);
                            clist.add(cinema);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    loadSucceed();
                    // If the user has already gone back to the city view, clist is updated without
                    // being drawn.
                    if (style == 2) {
                        loadCinema();
                    }
                }
            }
        };
        // On success, logs event code 2006, stores the nearest cinema's id in UserManager and
        // registers the device against that cinema through mDeviceInfoEngine.
        mNearestCinemaEngine = new NearestCinemaEngine() {
            @Override
            protected void onHandleComplete(String response) {
                String message = verifyResult(response);
                if (RESULT_SUCCEED.equals(message)) {
                    sendUmeng(2006);
                    parserData(response);
                }
            }

            private void parserData(String value) {
                try {
                    JSONObject json = new JSONObject(value);
                    JSONObject cinemaObject = json.getJSONObject("cinema");
                    String cinemaId = cinemaObject.getString("cid");
                    UserManager.getInstance().setCinemaId(cinemaId);
                    mDeviceInfoEngine.execute(cinemaId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // An imei equal to the text "null" leads to registration, using the saved device cinema id
        // if there is one and otherwise looking up the nearest cinema by coordinates; any other
        // imei clears the stored device info.
        mQueryDeviceInfoEngine = new QueryDeviceInfoEngine() {
            @Override
            protected void onHandleComplete(String response) {
                String message = verifyResult(response);
                if (RESULT_SUCCEED.equals(message)) {
                    parserData(response);
                }
            }

            private void parserData(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject jsonDeviceInfo = json.getJSONObject("appdeviceinfo");
                    String imei = jsonDeviceInfo.getString("imei");
                    if (imei.equals("null")) {
                        if (UserManager.getInstance().getDeviceCinemaId() == null) {
                            // Arguments are passed longitude first, then latitude.
                            mNearestCinemaEngine.execute(geoLng, geoLat);
                        } else {
                            mDeviceInfoEngine.execute(UserManager.getInstance().getDeviceCinemaId());
                        }
                    } else {
                        UserManager.getInstance().clearDeviceInfo();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Last step of the registration chain; the stored device info is cleared only when the
        // server reports success.
        mDeviceInfoEngine = new DeviceInfoEngine() {
            @Override
            protected void onHandleComplete(String response) {
                String message = verifyResult(response);
                if (RESULT_SUCCEED.equals(message))
                    UserManager.getInstance().clearDeviceInfo();
            }
        };
        //初始化当前城市数据列表
        initList();
        // Created after initList, so mlist already has rows 0 and 1 when updateList later calls
        // set(1, ...).
        adapter = new CityAdapter(this, mlist);
        adapter.setOnUpdateListener(listener);
        lvCity.setAdapter(adapter);
        lvCity.setOnScrollListener(adapter);
        // Header view drawn over the list and shown for the current section while scrolling.
        lvCity.setPinnedHeaderView(getLayoutInflater().inflate(R.layout.item_header_listcity, lvCity, false));
        cAdapter = new CinemaAdapter(this, clist);
        lvCinema.setAdapter(cAdapter);
    }

    // 每次进行网络请求城市数据等
    @Override
    public void loading() {
        // In the city view, cached cities are shown and location starts at once, and the network
        // request is sent in every case to refresh them.
        List<CityBean> cList = mCityDao.getCityBean();
        if (style == 1) {
            if (cList != null && cList.size() > 0) {
                list = cList;
                loadSucceed();
                loadCity();
                citySucceed = true;
                loadLocation();
            }
            mCityListEngine.execute();
        }

        if (style == 2) {
            mCinemaListEngine.execute(selectCityId);
        }

        //首次进入且已选影院时，直接显示所选城市的影院
        if (isFirst) {
            if (cinemaBean != null) {
                showCinemaList();
                List<CinemaBean> clist2 = mCinemaDao.getCinemaBean(cinemaBean.getCity().getCid());
                if (clist2 != null && clist2.size() > 0) {
                    clist.clear();
                    clist = clist2;
                    loadSucceed();
                    loadCinema();
                }
                mCinemaListEngine.execute(cinemaBean.getCity().getCid());
            }
            isFirst = false;
        }
    }

    //初始化包含定位与手动选择的城市列表
    public void initList() {
        // "#" and "@" are the section letters of the two fixed rows; on the first call GPSCityId
        // and GPSCity are still null.
        CityBean city1 = new CityBean(currentCityId, currentCity, "#");
        CityBean city2 = new CityBean(GPSCityId, GPSCity, "@");
        mlist.add(0, city1);
        mlist.add(1, city2);
    }

    public void loadLocation() {
        // Shows the locating text in the GPS row at once, before any fix arrives.
        GPSCity = "正在定位....";//正在定位
        updateList();
        locationNetwork = LocationHelper.getInstance();
        //未在定位时开始定位
        if (!locationNetwork.isLocating()) {
            locationNetwork.startLocating(this, new AMapLocationListener() {
                        public void onStatusChanged(String s, int i, Bundle bundle) {

                        }

                        public void onProviderEnabled(String s) {

                        }

                        public void onProviderDisabled(String s) {

                        }

                        public void onLocationChanged(android.location.Location location) {

                        }

                        @Override
                        public void onLocationChanged(AMapLocation location) {
                            // A fix saves the coordinates and, for an unregistered device, starts
                            // the device-info query before the city name is read.
                            if (location != null) {
                                geoLat = location.getLatitude();
                                geoLng = location.getLongitude();
                                UserManager.getInstance().saveLocation(geoLat, geoLng);
                                if (!UserManager.getInstance().isDeviceRegistered()) {
                                    mQueryDeviceInfoEngine.execute();
                                }
                                StringBuilder sb = new StringBuilder();
                                // The last character of the returned city name is dropped, so
                                // "上海市" becomes "上海" before it is matched against list; an empty
                                // name would make substring throw.
                                sb.append(location.getCity().toString());
                                String city = sb.toString(); // 城市
                                GPSCity = city.substring(0, city.length() - 1);
                                // Locating stops after the first fix, so the GPS row is set once
                                // per request.
                                locationNetwork.stopLocating();
                                updateList();
                            }
                        }
                    },
                    new LocationHelper.OnLocationFailListener() {
                        @Override
                        public void onfail() {
                            if (!UserManager.getInstance().isDeviceRegistered()) {
                                sendUmeng(0);
                                UserManager.getInstance().clearDeviceInfo();
                            }
                            GPSCity = "获取定位失败";//获取定位失败;
                            updateList();
                        }
                    });
        }
    }

    //加载城市列表
    public void loadCity() {
        // Rebuilds the display list: the two fixed rows from the current fields, then list sorted
        // in place by PinyinComparator.
        mlist.clear();
        initList();
        Collections.sort(list, comparator);
        mlist.addAll(list);
        adapter.updateListView(mlist);
    }

    //更新当前定位城市
    public void updateList() {
        // Linear search by exact name with "-0002" as the default; for example, while GPSCity is
        // the locating text nothing matches, so tapping that row only shows a toast.
        GPSCityId = "-0002";
        if (list != null && list.size() > 0)
            for (int i = 0; i < list.size(); i++) {
                if (GPSCity.equals(list.get(i).getName())) {
                    GPSCityId = list.get(i).getCid();
                    break;
                }
            }
        // Needs mlist to hold at least two rows, which initList provides.
        mlist.set(1, new CityBean(GPSCityId, GPSCity, "@"));
        adapter.updateListView(mlist);
    }

    //加载所选城市影院列表
    public void loadCinema() {
        // With cAdapter already set, the adapter gets the current clist reference, which may be a
        // newly assigned list.
        if (cAdapter == null) {
            cAdapter = new CinemaAdapter(this, clist);
            lvCinema.setAdapter(cAdapter);
        } else {
            cAdapter.updateListView(clist);
        }
        // An empty or null cinema list hides the list and shows the empty-state text instead.
        if (clist != null && clist.size() > 0) {
            lvCinema.setVisibility(View.VISIBLE);
            lvEmpty.setVisibility(View.INVISIBLE);
        } else {
            lvCinema.setVisibility(View.INVISIBLE);
            lvEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void showCityList() {
        // Clears the cinema adapter's data so stale cinemas are not shown the next time a city is
        // opened.
        if (cAdapter != null) {
            cAdapter.emptyData();
        }
        style = 1;
        // The loaded state is restored only if city data has arrived; otherwise the current load
        // state stays.
        if (citySucceed) {
            loadSucceed();
        }
        tvTitle.setText(getString(R.string.choice_city));
        btnRight.setVisibility(View.INVISIBLE);
        lvCity.setVisibility(View.VISIBLE);
        sideBar.setVisibility(View.VISIBLE);
        lvCinema.setVisibility(View.INVISIBLE);
        lvEmpty.setVisibility(View.INVISIBLE);
    }

    public void showCinemaList() {
        // lvEmpty is left unchanged here; loadCinema sets it once cinema data is shown.
        style = 2;
        tvTitle.setText(getString(R.string.choice_cinema));
        btnRight.setVisibility(View.VISIBLE);
        lvCity.setVisibility(View.INVISIBLE);
        sideBar.setVisibility(View.INVISIBLE);
        lvCinema.setVisibility(View.VISIBLE);
    }
    
    NearestCinemaEngine mNearestCinemaEngine;
    
    QueryDeviceInfoEngine mQueryDeviceInfoEngine;
    
    DeviceInfoEngine mDeviceInfoEngine;

    /**
     * Sends a "newUser" tracking event carrying the device IMEI and the given code under the key
     * "cid"; the codes used here are 0 for a location failure and 2006 for a nearest-cinema
     * success.
     */
    public void sendUmeng(int errorCode){
        String imei = ClientUtil.getIMEI();
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("IMEI", imei);
        mMap.put("cid", String.valueOf(errorCode));
        EventTracker.onEvent(this, "newUser", mMap);
    }

    @Override
    public void goBack(View v) {
        // Mirrors the skip rule of onBackPressed for the title-bar back button.
        if (skip == 0) {
            ActivityNavigator.finishActivity(this);
        } else {
            exitBy2Click();
        }
    }

    @Override
    public void onBackPressed() {
        // In the cinema view, back returns to the city list instead of leaving the screen.
        if (style == 2) {
            showCityList();
        } else {
            if (skip == 0) {
                ActivityNavigator.finishActivity(this);
            } else {
                exitBy2Click();
            }
        }
    }
}
