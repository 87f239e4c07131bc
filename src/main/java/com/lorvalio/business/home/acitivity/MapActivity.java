/*
 * Reads either a cinema or a shop from the intent, shows its name and address below the map, and
 * places a single marker at its coordinates with a fixed zoom. The MapView is created in code and
 * added to the map container. This activity forwards onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy to it, as the map view expects.
 */
package com.lorvalio.business.home.acitivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityMapBinding;
import com.lorvalio.model.entity.action.EquityShopModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.utils.ToastUtil;

/**
 * 地图: a cinema ("cinimaData", from CinemaDetailActivity) or a benefit shop ("shopModel", from
 * ShopAdapter) shown as a marker on an AMap, with its name and address.
 */
public class MapActivity extends BaseActivity {
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMapBinding binding = ActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleLeftBtn("", v -> finish());
        mapView = new MapView(this);
        FrameLayout container = findViewById(R.id.map);
        container.addView(mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The view must receive the saved state here, before the map is used below.
        mapView.onCreate(savedInstanceState);

        String name = "", address = "", lat = null, lng = null;
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The cinema is checked first. instanceof is also false for a null value, so an intent
        // with neither object leaves the name and address empty and the coordinates null.
        if (bundle != null && bundle.getSerializable("cinimaData") instanceof DadiCinemaModel) {
            DadiCinemaModel cinema = (DadiCinemaModel) bundle.getSerializable("cinimaData");
            name = cinema.getName();
            address = cinema.getAddress();
            lat = cinema.getLatitude();
            lng = cinema.getLongitude();
        } else if (bundle != null && bundle.getSerializable("shopModel") instanceof EquityShopModel) {
            EquityShopModel shop = (EquityShopModel) bundle.getSerializable("shopModel");
            name = shop.getShopName();
            address = shop.getShopAddr();
            lat = shop.getShopLat();
            lng = shop.getShopLng();
        }
        // The title falls back to the map label when no name was found.
        setTitle(TextUtils.isEmpty(name) ? "地图" : name);
        binding.tvCinemaName.setText(name);
        binding.tvCinemaAddress.setText(address);
        try {
            // Null coordinates throw NullPointerException and non-numeric text throws
            // NumberFormatException. Both land in the catch, which leaves the map at its default
            // view and shows a toast.
            LatLng point = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            AMap aMap = mapView.getMap();
            aMap.addMarker(new MarkerOptions().position(point).title(name).snippet(address)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_cimer_end_point)));
            // Zoom level 15 centers closely on the single marker.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15));
        } catch (Exception e) {
            ToastUtil.showToast("暂无经纬度信息");
        }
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, the reverse of the order used at creation.
        mapView.onDestroy();
        super.onDestroy();
    }
}
