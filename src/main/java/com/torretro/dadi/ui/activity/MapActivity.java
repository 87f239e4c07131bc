/*
 * Shows the stored cinema on a map. A MapView is added to the layout and a marker is created once.
 * A GeocodeSearch is built after the privacy flags are set, and the cinema's coordinates are
 * reverse-geocoded. On success the camera zooms to level 15 on the cinema, the marker moves there,
 * and the address is toasted. MapView lifecycle calls are forwarded in onCreate, onResume,
 * onSaveInstanceState and onDestroy.
 */
package com.torretro.dadi.ui.activity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorvalio.R;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.model.CinemaBean;
import com.torretro.dadi.ui.BaseActivity;

public class MapActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

	private MapView mapView;
	// 影院信息
	private CinemaBean cinemaBean;
	
	// 经纬度
	private LatLonPoint latLonPoint;

	private AMap aMap;
	private Marker regeoMarker;
	private GeocodeSearch geocoderSearch;

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_map);
		((android.view.ViewGroup) findViewById(R.id.map)).addView(mapView = new MapView(this));
		// The MapView needs this forwarded state before getMap is used in initView.
		mapView.onCreate(savedInstanceState);
		initView();
		initListener();
		initData();
	}

	private void initView() {
		showContent();
		
		// The marker is anchored at its centre with the default icon at hue 0, and the null check
		// keeps it from being created twice.
		if (aMap == null) {
			aMap = mapView.getMap();
			regeoMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
					.icon(BitmapDescriptorFactory.defaultMarker(0F)));
		}
		try {
			// The privacy flags are set before GeocodeSearch is constructed. If construction
			// throws, the error is toasted and geocoderSearch stays null, which initData checks.
			ServiceSettings.updatePrivacyShow(this, true, true);
			ServiceSettings.updatePrivacyAgree(this, true);
			geocoderSearch = new GeocodeSearch(this);
		} catch (AMapException e) {
			ToastUtil.getInstance().show(e.getErrorMessage());
			return;
		}
		geocoderSearch.setOnGeocodeSearchListener(this);
		
	}

	private void initListener() {
		
	}

	private void initData() {
		// 获取影院信息
		cinemaBean = UserManager.getInstance().getCinema();
		// 设置父类的title
		setIncludeTitle(cinemaBean.getName());
		// initData expects UserManager to hold a cinema; its name titles the screen and its
		// lat/lon give the search point.
		latLonPoint = new LatLonPoint(cinemaBean.getLat(), cinemaBean.getLon());
		
		// Radius 100 with the "autonavi" coordinate type; the result arrives later in
		// onRegeocodeSearched.
		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, "autonavi");		
		if (geocoderSearch != null) geocoderSearch.getFromLocationAsyn(query);
	}

	@Override
	public void onGeocodeSearched(GeocodeResult arg0, int arg1) {
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		// Only success with a formatted address moves the camera. The camera and marker use the
		// cinema's own point, not the result's, and the address is shown with a suffix.
		if (rCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				String addressName = result.getRegeocodeAddress().getFormatAddress() +"附近";
				aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(convertToLatLng(latLonPoint), 15));
				regeoMarker.setPosition(convertToLatLng(latLonPoint));
				ToastUtil.getInstance().show(addressName);
			} else {
				ToastUtil.getInstance().show("对不起，没有搜索到相关数据！");
			}
		} else if (rCode == 27) {
			ToastUtil.getInstance().show("搜索失败,请检查网络连接！");
		} else if (rCode == 32) {
			ToastUtil.getInstance().show("key验证无效！");
		} else {
			ToastUtil.getInstance().show("未知错误，请稍后重试!错误码为"+rCode);
		}
	}

	/**
	 * 将经纬度类型转化为地图中的经纬度类型
	 */
	public static LatLng convertToLatLng(LatLonPoint latlon) {
		// Copies latitude and longitude from the search type into the map type.
		return new LatLng(latlon.getLatitude(), latlon.getLongitude());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwarded so the map resumes drawing with the activity.
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets the MapView save its state with the activity's bundle.
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
}
