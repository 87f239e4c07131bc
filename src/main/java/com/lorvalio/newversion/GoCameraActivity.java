/*
 * Shows the route from the device's current position to a cinema on an AMap map, and lets the user
 * switch between driving, bus, riding and walking. At creation the map, route search and views are
 * set up and the cinema detail is requested. The cinema's address fills the destination field and
 * its coordinates go to endLatlng, while a one-shot location result supplies the start point, city
 * and address. Each of those two arrivals geocodes the destination text; once a geocode reply
 * arrives and both points are known, startRouteSearch queries the mode held in TRAVEL_MODE. The
 * matching route callback draws the first path, shows its time and distance, and opens
 * RouteDetailActivity when the bottom bar is tapped.
 */
package com.lorvalio.newversion;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.newversion.adapter.BusRouteOverlay;
import com.lorvalio.newversion.adapter.MapUtils;
import com.lorvalio.newversion.bean.CinemaDetailBean;
import com.lorvalio.newversion.overlay.DrivingRouteOverlay;
import com.lorvalio.newversion.overlay.RideRouteOverlay;
import com.lorvalio.newversion.overlay.WalkRouteOverlay;
import com.lorvalio.newversion.utils.AMapServicesUtil;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class GoCameraActivity extends BaseActivity implements AMapLocationListener, LocationSource, AMap.OnMapClickListener, RouteSearch.OnRouteSearchListener, View.OnKeyListener, GeocodeSearch.OnGeocodeSearchListener, View.OnClickListener {
    /**
     * Result code that the route and geocode callbacks treat as success; any other code is only
     * logged.
     */
    private static final int PARSE_SUCCESS_CODE = 1000;
    private static final String TAG = "RouteActivity";

    private AMap aMap = null;
    private MapView mapView;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    private RouteSearch routeSearch;
    private final MyLocationStyle myLocationStyle = new MyLocationStyle();

    /**
     * Ends of the route query: the start comes from the location result and the end from the
     * destination geocode. onGeocodeSearched starts a route search only when both are non-null.
     */
    private LatLonPoint mStartPoint, mEndPoint;
    /**
     * city stays null until the first location result and is passed to every geocode query and to
     * the bus query. locationAddress starts as an empty string, so the isEmpty and equals checks
     * in onKey and sendMessage work before any location arrives.
     */
    private String city, locationAddress = "";
    private EditText etStartAddress, etEndAddress;
    private RelativeLayout bottomLayout;
    private TextView tvTime, type_bike, type_bus, type_self, type_walk;
    private LoadErrorView mErrorView;
    /**
     * Static, so the chosen mode is shared by every instance of this activity. Values are 0 drive,
     * 1 bus, 2 ride and 3 walk, and initTravelMode resets it to 0 on each create.
     */
    private static int TRAVEL_MODE;
    /**
     * Tells onGeocodeSearched where to store the next reply: 1 means the start point, any other
     * value means the end point.
     */
    private int tag = -1;
    private GeocodeSearch geocodeSearch;
    private LocationSource.OnLocationChangedListener mListener;
    APIRequest apiRequest;
    private LatLng startLatlng, endLatlng;

    /**
     * Order matters: initTravelMode binds mErrorView and the address fields, which
     * getCimeLocalAddress and the location callback write to. initMap enables my-location, which
     * leads the map to call activate and start locating.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_camera);
        setTitle("影院交通");
        setTitleLeftBtn("", this);
        apiRequest = new APIRequest();
        initMap(savedInstanceState);
        initRoute();
        initTravelMode();
        getCimeLocalAddress();
    }

    /**
     * mErrorView covers the screen with a loading state until the reply arrives, and the request
     * carries an empty parameter map. On an error, or on a reply without location text, the view
     * switches to its no-data state. Its refresh button (tvRefresh in onClick) calls this method
     * again.
     */
    private void getCimeLocalAddress() {
        mErrorView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        apiRequest.getCinemaDetail(new UIHandler<CinemaDetailBean>() {
            @Override
            public void onError(APIResult<CinemaDetailBean> result) {
                mErrorView.showNoData(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<CinemaDetailBean> result) throws Exception {
                CinemaDetailBean data = result.getData();
                if (data == null || TextUtils.isEmpty(data.getLocation())) {
                    mErrorView.showNoData();
                    return;
                }
                // sendMessage(1) geocodes the address just written into etEndAddress. If no
                // location result is in yet, the reply only stores mEndPoint, and the route waits
                // for sendMessage(2) from onLocationChanged.
                mErrorView.cancelLoading();
                etEndAddress.setText(data.getAddress());
                endLatlng = new LatLng(data.getLatitude(), data.getLongitude());
                if (!TextUtils.isEmpty(data.getAddress()))
                    sendMessage(1);
            }
        }, map);
    }

    /**
     * All four mode buttons start disabled, and onLocationChanged enables them after a successful
     * location result. A mode tap therefore runs startRouteSearch only once mStartPoint has been
     * set. setTransType(0) marks driving as the default.
     */
    private void initTravelMode() {
        mErrorView = findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        bottomLayout = findViewById(R.id.bottom_layout);
        tvTime = findViewById(R.id.tv_time);
        etStartAddress = findViewById(R.id.et_start_address);
        etEndAddress = findViewById(R.id.et_end_address);
        // Enter on either field is handled by onKey.
        etStartAddress.setOnKeyListener(this);
        etEndAddress.setOnKeyListener(this);
        type_bike = findViewById(R.id.type_bike);
        type_bus = findViewById(R.id.type_bus);
        type_self = findViewById(R.id.type_self);
        type_walk = findViewById(R.id.type_walk);
        type_walk.setOnClickListener(this);
        type_self.setOnClickListener(this);
        type_bus.setOnClickListener(this);
        type_bike.setOnClickListener(this);
        type_walk.setEnabled(false);
        type_bike.setEnabled(false);
        type_bus.setEnabled(false);
        type_self.setEnabled(false);
        setTransType(0);
    }


    /**
     * RouteSearch's constructor declares AMapException. The listener set here receives all four
     * route callbacks below.
     */
    private void initRoute() {
        try {
            routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        routeSearch.setRouteSearchListener(this);
    }

    /**
     * On API 23 and later, coarse and fine location must both be granted already. Otherwise the
     * explanation dialog is shown instead of locating. On older versions permissions are granted
     * at install time, so locating starts directly.
     */
    private void startLocation() {
        //权限适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                showTwoBtnDialog(this);
            } else {
                initLocation();
                if (null != mLocationClient) {
                    mLocationClient.startLocation();
                }
            }
        } else {
            initLocation();
            if (null != mLocationClient) {
                mLocationClient.startLocation();
            }
        }
    }

    /**
     * 初始化定位
     *
     */
    private void initLocation() {
        // 初始化client
        try {
            // Passes the application context rather than the activity. If construction throws,
            // mLocationClient keeps its earlier value, and the callers' null checks skip
            // startLocation when that value is null.
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != mLocationClient) {
            // 设置定位参数
            mLocationClient.setLocationListener(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a single latest position. The address is requested because locationAddress
            // comes from it, and that value gates sendMessage and onKey. The timeout of 20000 ms
            // is 20 seconds, and caching is off.
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setHttpTimeOut(20000);
            mLocationOption.setLocationCacheEnable(false);
            // 设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    private void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map_view);
        // MapView needs the activity lifecycle forwarded to it: onCreate here, and onResume,
        // onPause, onSaveInstanceState and onDestroy below. Without these calls the map does not
        // render or release its resources.
        mapView.onCreate(savedInstanceState); //此方法必须重写
        aMap = mapView.getMap();
        aMap.showIndoorMap(true);
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setScaleControlsEnabled(true);

        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_poi_location));
        // The location source is set before my-location is enabled, because enabling it makes the
        // map call activate on this source, and activate starts locating.
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);

        aMap.setOnMapClickListener(this);

        try {
            // GeocodeSearch's constructor declares AMapException. Its listener receives both
            // forward and reverse geocode replies, but only forward geocodes are requested in this
            // class.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 对目的地地址发起地理编码查询
     */
    private void sendMessage(int type) {
        // type appears only in the log. locAddress is copied from locationAddress, so the
        // comparison below finds them equal and tag becomes -1. Only the destination text is then
        // geocoded, and the reply lands in mEndPoint.
        String locAddress = locationAddress;
        String disAddress = etEndAddress.getText().toString().trim();
        Log.i("locationAddress", "sendMessage: " + new Gson().toJson(locationAddress) + "...." + new Gson().toJson(locAddress) + "..." + type);
        if (!locationAddress.equals(locAddress)) {
            tag = 1;
            GeocodeQuery startQuery = new GeocodeQuery(locAddress, city);
            geocodeSearch.getFromLocationNameAsyn(startQuery);
        } else {
            tag = -1;
        }

        // Hides the soft keyboard through the decor view's window token, since focus may be in
        // either field.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // The query is asynchronous; its result arrives in onGeocodeSearched.
        GeocodeQuery endQuery = new GeocodeQuery(disAddress, city);
        geocodeSearch.getFromLocationNameAsyn(endQuery);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only error code 0 counts as a position. A failure is logged only, and the mode buttons
        // stay disabled.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                locationAddress = amapLocation.getAddress();
                // The start field shows a label, not the address. The real start is mStartPoint,
                // and the field's text is never read back.
                etStartAddress.setText("我的位置");
                startLatlng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                city = amapLocation.getCity();
                double lat = amapLocation.getLatitude();
                double lon = amapLocation.getLongitude();
                Log.d(TAG, amapLocation.getCity());
                Log.d(TAG, locationAddress);
                mStartPoint = MapUtils.convertToLatLonPoint(new LatLng(lat, lon));
                // The mode buttons become usable now because mStartPoint and startLatlng have just
                // been set to the same coordinates.
                type_walk.setEnabled(true);
                type_bike.setEnabled(true);
                type_bus.setEnabled(true);
                type_self.setEnabled(true);
                // Stopping after the first position makes locating one-shot. Only activate or a
                // permission grant in onRequestPermissionsResult starts it again.
                if (null != mLocationClient) {
                    mLocationClient.stopLocation();
                }
                if (mListener != null) {
                    //显示系统小蓝点
                    mListener.onLocationChanged(amapLocation);
                }
                // Geocodes the destination again. If the cinema detail has already filled
                // etEndAddress and set mEndPoint, the reply completes both points and starts the
                // route.
                if (!TextUtils.isEmpty(locationAddress)) {
                    sendMessage(2);
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Called by the map once my-location is enabled. It keeps the listener that draws the location
     * dot and starts locating, subject to the permission check.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        startLocation();
    }

    /**
     * Drops the dot listener and destroys the client. A later activate builds a new client through
     * initLocation.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client may already be null after deactivate, hence the check. The map view is
        // released last.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();
    }


    /**
     * 公交路线规划结果的回调
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // Clearing first removes the start and end markers and any earlier route, so switching
        // mode never stacks overlays. Only the first path is drawn, and a non-null but empty path
        // list shows nothing. The detail screen's type extra numbers the modes differently from
        // TRAVEL_MODE: walk 0, ride 1, drive 2, bus 3.
        aMap.clear();
        if (errorCode == PARSE_SUCCESS_CODE) {//解析成功
            if (null != result && null != result.getPaths()) {
                if (result.getPaths().size() > 0) {
                    final BusPath busPath = result.getPaths().get(0);
                    if (null == busPath) {
                        return;
                    }
                    Log.i(TAG, "onBusRouteSearched: " + new Gson().toJson(aMap + ">>>" + busPath + ">>>>>" + result.getStartPos() + "...." + result.getTargetPos()));
                    // 显示路线
                    BusRouteOverlay mBusRouteOverlay = new BusRouteOverlay(this, aMap, busPath, result.getStartPos(), result.getTargetPos());
                    mBusRouteOverlay.removeFromMap();
                    mBusRouteOverlay.addToMap();
                    // zoomToSpan fits the camera to the drawn route, after the animation that
                    // setMapCenter already started.
                    mBusRouteOverlay.zoomToSpan();
                    // Distance and duration are cast to int and formatted by MapUtils into a
                    // duration followed by the distance in parentheses.
                    int dis = (int) busPath.getDistance(); //距离
                    String time = MapUtils.getFriendlyTime((int) busPath.getDuration()) + "(" + MapUtils.getFriendlyLength(dis) + ")";
                    tvTime.setText(time);
                    bottomLayout.setVisibility(View.VISIBLE);
                    // Each result replaces the bar's click listener, so a tap opens details for
                    // the latest route. Type 3 tells RouteDetailActivity it receives a bus path.
                    bottomLayout.setOnClickListener(v -> {
                        Intent intent = new Intent(this, RouteDetailActivity.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("path", busPath);
                        startActivity(intent);
                    });
                } else if (result.getPaths() == null) {
                    showMsg("对不起，没有搜索到相关数据！");
                }
            } else {
                showMsg("对不起，没有搜索到相关数据！");
            }
        } else {
            Log.i(TAG, "onBusRouteSearched: " + errorCode);
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Same flow as the bus callback. The overlay takes null as its last argument, and the
        // detail type is 2.
        aMap.clear();
        if (errorCode == PARSE_SUCCESS_CODE) {//解析成功
            if (null != result && null != result.getPaths()) {
                if (result.getPaths().size() > 0) {
                    final DrivePath mDrivePath = result.getPaths().get(0);
                    if (null == mDrivePath) {
                        return;
                    }

                    // 显示路线
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, mDrivePath,
                            result.getStartPos(),
                            result.getTargetPos(), null);
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    int dis = (int) mDrivePath.getDistance(); //距离
                    String time = MapUtils.getFriendlyTime((int) mDrivePath.getDuration()) + "(" + MapUtils.getFriendlyLength(dis) + ")";
                    tvTime.setText(time);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setOnClickListener(v -> {
                        Intent intent = new Intent(this, RouteDetailActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("path", mDrivePath);
                        startActivity(intent);
                    });
                } else if (result.getPaths() == null) {
                    showMsg("对不起，没有搜索到相关数据！");
                }
            } else {
                showMsg("对不起，没有搜索到相关数据！");
            }
        } else {
            Log.i(TAG, "onDriveRouteSearched: " + errorCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // Same flow as the bus callback, with a walking overlay and detail type 0.
        aMap.clear();
        if (errorCode == PARSE_SUCCESS_CODE) {//解析成功
            if (null != result && null != result.getPaths()) {
                if (result.getPaths().size() > 0) {
                    final WalkPath walkPath = result.getPaths().get(0);
                    if (null == walkPath) {
                        return;
                    }
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(this, aMap,
                            walkPath,
                            result.getStartPos(),
                            result.getTargetPos());
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.zoomToSpan();
                    int dis = (int) walkPath.getDistance(); //距离
                    String time = MapUtils.getFriendlyTime((int) walkPath.getDuration()) + "(" + MapUtils.getFriendlyLength(dis) + ")";
                    tvTime.setText(time);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setOnClickListener(v -> {
                        Intent intent = new Intent(this, RouteDetailActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("path", walkPath);
                        startActivity(intent);
                    });
                } else if (result.getPaths() == null) {
                    showMsg("对不起，没有搜索到相关数据！");
                }
            } else {
                showMsg("对不起，没有搜索到相关数据！");
            }
        } else {
            Log.i(TAG, "onDriveRouteSearched: " + errorCode);
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
        // Same flow as the bus callback. A RideRouteOverlay is held in a variable named
        // walkRouteOverlay, and the detail type is 1.
        aMap.clear();
        if (errorCode == PARSE_SUCCESS_CODE) {//解析成功
            if (null != result && null != result.getPaths()) {
                if (result.getPaths().size() > 0) {
                    final RidePath ridePath = result.getPaths().get(0);
                    if (null == ridePath) {
                        return;
                    }
                    RideRouteOverlay walkRouteOverlay = new RideRouteOverlay(this, aMap,
                            ridePath,
                            result.getStartPos(),
                            result.getTargetPos());
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.zoomToSpan();
                    int dis = (int) ridePath.getDistance(); //距离
                    String time = MapUtils.getFriendlyTime((int) ridePath.getDuration()) + "(" + MapUtils.getFriendlyLength(dis) + ")";
                    tvTime.setText(time);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setOnClickListener(v -> {
                        Intent intent = new Intent(this, RouteDetailActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("path", ridePath);
                        startActivity(intent);
                    });
                } else if (result.getPaths() == null) {
                    showMsg("对不起，没有搜索到相关数据！");
                }
            } else {
                showMsg("对不起，没有搜索到相关数据！");
            }
        } else {
            Log.i(TAG, "onDriveRouteSearched: " + errorCode);
        }
    }

    //--------------- 地址路径规划 ------------------//

    private void startRouteSearch() {
        // Markers are placed before the asynchronous query is sent, and the route callback's
        // aMap.clear removes them before drawing. Each point is marked only if set, but the query
        // is built either way.
        if (mStartPoint != null) {
            aMap.addMarker(new MarkerOptions().position(AMapServicesUtil.convertToLatLng(mStartPoint))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_cimer_start_point)));
        }
        if (mEndPoint != null) {
            aMap.addMarker(new MarkerOptions().position(AMapServicesUtil.convertToLatLng(mEndPoint))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_cimer_end_point)));
        }

        // Any TRAVEL_MODE value outside 0 to 3 sends no query; setTransType is only called with 0
        // to 3.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        switch (TRAVEL_MODE) {
            case 0:
                RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null,
                        null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                routeSearch.calculateDriveRouteAsyn(driveRouteQuery);// 异步路径规划驾车模式查询
                break;
            case 1:
                // The bus query needs city, which only a location result sets.
                RouteSearch.BusRouteQuery busRouteQuery = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BusLeaseWalk, city, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                routeSearch.calculateBusRouteAsyn(busRouteQuery);// 异步路径规划公交模式查询
                break;
            case 2:
                RouteSearch.RideRouteQuery rideRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo, RouteSearch.RidingDefault);
                routeSearch.calculateRideRouteAsyn(rideRouteQuery);
                break;
            case 3:
                RouteSearch.WalkRouteQuery routeQuery = new RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault);
                routeSearch.calculateWalkRouteAsyn(routeQuery);
        }
        // Runs right after the query is sent, before any route callback arrives.
        setMapCenter();
    }

    private void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    //逆地理编码回调
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // No reverse geocode is requested in this class, so this callback only logs.
        Log.i(TAG, "onRegeocodeSearched: " + new Gson().toJson(regeocodeResult) + "..." + i);
    }

    //地理编码回调
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
        // Only the first candidate address is used. Example: the cinema detail arrives, its
        // address is geocoded with tag -1, and the reply sets mEndPoint. If a location result
        // already set mStartPoint, the route search starts now; otherwise it waits for the geocode
        // sent from onLocationChanged.
        Log.i(TAG, "onGeocodeSearched: " + code + "..." + new Gson().toJson(geocodeResult));
        if (code == PARSE_SUCCESS_CODE) {
            //解析result获取经纬度
            List<GeocodeAddress> geocodeAddresses = geocodeResult.getGeocodeAddressList();
            if (geocodeAddresses != null && geocodeAddresses.size() > 0) {
                if (tag == 1) {
                    //初始点
                    mStartPoint = geocodeAddresses.get(0).getLatLonPoint();
                } else {
                    //到达点
                    mEndPoint = geocodeAddresses.get(0).getLatLonPoint();
                }
                Log.i(TAG, "onGeocodeSearched: " + mEndPoint + "...." + mStartPoint);
                if (null != mStartPoint && null != mEndPoint) {
                    startRouteSearch();
                }
            }
        } else {
            Log.i(TAG, "获取坐标失败");
        }
    }

    @Override
    public boolean onKey(View v, int event, KeyEvent keyEvent) {
        // Reacts only to Enter on key-up, so one press is not handled twice. After a toast it
        // returns false, which lets the key pass on; it returns true, consuming the key, once a
        // geocode is sent. The start check tests the located address, so before any location
        // arrives the user is asked for a start even if the start field has text.
        if (event == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            String locAddress = locationAddress;
            String disAddress = etEndAddress.getText().toString().trim();
            if (locAddress.isEmpty()) {
                showMsg("请输入当前的出发地");
                return false;
            }
            if (disAddress.isEmpty()) {
                showMsg("请输入要前往的目的地");
                return false;
            }
            if (!locationAddress.equals(locAddress)) {
                tag = 1;
                GeocodeQuery startQuery = new GeocodeQuery(locAddress, city);
                geocodeSearch.getFromLocationNameAsyn(startQuery);
            } else {
                tag = -1;
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);

            GeocodeQuery endQuery = new GeocodeQuery(disAddress, city);
            geocodeSearch.getFromLocationNameAsyn(endQuery);
            return true;
        }
        return false;
    }

    /**
     * Registered in initMap, but taps on the map do nothing.
     */
    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 matches the request made by the dialog's agree button. grantResults[0]
        // belongs to coarse location, the first permission in that request. A stored flag of true
        // makes the agree button open app settings next time instead of asking again; it is set
        // only while coarse location is still denied. Locating starts here with coarse location
        // alone, while startLocation requires both.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
                //启动定位
                if (null != mLocationClient) {
                    mLocationClient.startLocation();
                }
                SharedPreferenceManager.setUserLocationPermission(false);
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    SharedPreferenceManager.setUserLocationPermission(true);
                } else {
                    SharedPreferenceManager.setUserLocationPermission(false);
                    initLocation();
                    //启动定位
                    if (null != mLocationClient) {
                        mLocationClient.startLocation();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Shared by the back button, the error view's refresh and the four mode buttons. The
        // fast-click check drops repeated refresh taps. A mode tap sets TRAVEL_MODE first because
        // startRouteSearch reads it.
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    getCimeLocalAddress();
                }
                break;
            case R.id.type_walk:
                setTransType(3);
                startRouteSearch();
                break;
            case R.id.type_self:
                setTransType(0);
                startRouteSearch();
                break;
            case R.id.type_bus:
                setTransType(1);
                startRouteSearch();
                break;
            case R.id.type_bike:
                setTransType(2);
                startRouteSearch();
                break;
        }
    }

    /**
     * Grays all four labels, turns the chosen one black, then stores the mode. A value outside 0
     * to 3 leaves every label gray but is still stored.
     */
    private void setTransType(int i) {
        setAllTypeNoChoose();
        switch (i) {
            case 0:
                type_self.setTextColor(getResources().getColor(R.color.black));
                break;
            case 1:
                type_bus.setTextColor(getResources().getColor(R.color.black));
                break;
            case 2:
                type_bike.setTextColor(getResources().getColor(R.color.black));
                break;
            case 3:
                type_walk.setTextColor(getResources().getColor(R.color.black));
                break;
        }
        TRAVEL_MODE = i;
    }

    private void setAllTypeNoChoose() {
        type_bike.setTextColor(getResources().getColor(R.color.gray));
        type_self.setTextColor(getResources().getColor(R.color.gray));
        type_bus.setTextColor(getResources().getColor(R.color.gray));
        type_walk.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Does nothing until the destination coordinate is set. startLatlng comes from the location
     * fix, and endLatlng from the cinema detail.
     */
    private void setMapCenter() {
        // Both ends go into one bounds box. The camera animates to it with 35 pixels of padding,
        // so neither end sits on the map edge.
        if (endLatlng == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(startLatlng);
        builder.include(endLatlng);
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 35));
    }

    /**
     * 启动应用的设置
     *
     */
    private void startAppSettings() {
        // Opens this app's system details page, where location can be granted by hand; the package
        // URI selects this app. A failure to start it is only printed.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Explains the location request before asking. The left button, labelled agree, requests
     * coarse and fine location with request code 1, or opens app settings once the stored flag
     * records an earlier denial. The right button, labelled decline, only dismisses the dialog, so
     * locating stays off and the mode buttons stay disabled.
     */
    public void showTwoBtnDialog(final Activity mActivity) {
        Dialog dialog = new Dialog(mActivity, R.style.MyDialog); //创建Dialog并设置样式主题
        dialog.setContentView(R.layout.dialog_two_btn);
        TextView title = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);
        TextView content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);
        TextView left = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView right = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_right);
        // Both button labels use the theme color from AppConfig.
        left.setTextColor(mActivity.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        right.setTextColor(mActivity.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        title.setText("应用位置权限说明");
        content.setText("应用将获取您的位置，为你推荐周边影院");
        left.setText("同意");
        right.setText("拒绝");

        // 设置操作
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        // Clicks are bound to the ll_left and ll_right containers, not to the text views inside
        // them.
        LinearLayout mLeft = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
        mLeft.setOnClickListener(view -> {
            if (SharedPreferenceManager.getUserLocationPermission()) {
                startAppSettings();
            } else {
                // 申请权限
                String[] mPermissionList = new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION};

                ActivityCompat.requestPermissions(mActivity, mPermissionList, 1);
            }
            dialog.dismiss();
        });
        LinearLayout mRight = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);
        mRight.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
