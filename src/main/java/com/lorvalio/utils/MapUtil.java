/*
 * Holds AMap helpers: one turns the straight-line distance between two coordinates into a short
 * display label, the other builds location client options for a single high-accuracy fix with
 * address lookup.
 */
package com.lorvalio.utils;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.valnotec.utils.NumberUtils;

/**
 * 类描述：地图工具类
 */

public class MapUtil {

    /**
     * 方法描述：计算两点之间的距离
     */
    public static String getDistance(LatLng startPoint, LatLng endPoint) {
        String distance = "";
        float distanceByMeter = AMapUtils.calculateLineDistance(startPoint, endPoint);
        try {
            // Branch order matters: the tiny and huge cases are caught first. Exactly 100 m or
            // exactly 1000 m falls through to the metre branch; 1500 m takes the km branch as 1.5
            // before formatting, and 2,000,000 m gives ">1000km".
            if (distanceByMeter < 100) {
                distance = "<100m";
            } else if (distanceByMeter / 1000 > 1000) {
                distance = ">1000km";
            } else if (distanceByMeter > 1000) {
                float result = distanceByMeter / 1000;
                distance = NumberUtils.stripTrailingZerosScaleMin0(result, 1) + "km";
            } else {
                distance = NumberUtils.stripTrailingZerosScaleMin0(distanceByMeter, 1) + "m";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while formatting, such as one thrown from NumberUtils, yields this
            // placeholder label instead of propagating.
            distance = "?m";
        }
        return distance;
    }


    /**
     * 方法描述：默认设置
     */
    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setGpsFirst(false);
        //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setHttpTimeOut(30000);
        //可选，设置定位间隔。默认为2秒
        mOption.setInterval(2000);
        //可选，设置是否返回逆地理地址信息。默认是true
        mOption.setNeedAddress(true);
        //可选，设置是否单次定位。默认是false
        mOption.setOnceLocation(true);
        //可选，设置是否等待设备wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
        mOption.setOnceLocationLatest(false);
        //可选，设置定位请求协议，默认为HTTP。HTTPS可以保证安全，但是会增加耗时
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //可选，设置是否使用传感器。默认是false
        mOption.setSensorEnable(false);
        //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setWifiScan(true);
        //可选，设置是否开启定位缓存机制。默认为true
        mOption.setLocationCacheEnable(true);

        return mOption;
    }
}
