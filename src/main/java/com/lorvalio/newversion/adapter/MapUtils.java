/*
 * Stateless static helpers.
 */
package com.lorvalio.newversion.adapter;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.lorvalio.R;

/**
 * Helpers for the route screens: point conversion, readable distance/duration and the step icon
 * of a driving/walking/riding action.
 */
public class MapUtils {

    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /** Seconds as "x小时y分钟" / "y分钟". */
    public static String getFriendlyTime(int second) {
        // Above one hour the remainder becomes minutes, so 7265 s gives 2小时1分钟 with the leftover
        // seconds dropped. Exactly 3600 s falls through to 60分钟, and under 60 s the value is
        // returned with 秒.
        if (second > 3600) return second / 3600 + "小时" + (second % 3600) / 60 + "分钟";
        if (second >= 60) return second / 60 + "分钟";
        return second + "秒";
    }

    /** Metres as "x.y公里" / "n米". */
    public static String getFriendlyLength(int lenMeter) {
        // From 10 km on, whole kilometres are truncated, so 12800 gives 12公里. Between 1 and 10 km
        // one decimal is kept, so 1500 gives 1.5公里.
        if (lenMeter >= 10000) return lenMeter / 1000 + "公里";
        if (lenMeter >= 1000) return String.format("%.1f公里", lenMeter / 1000f);
        return lenMeter + "米";
    }

    /** Step icon: bus/railway-like actions get their own icon, every other action the walk/turn icon. */
    public static int getDriveActionID(String action) {
        // A null or empty action, and any action without 到达, gets dir13; only an action containing
        // 到达 gets dir_end.
        if (action == null || action.isEmpty()) return R.drawable.dir13;
        if (action.contains("到达")) return R.drawable.dir_end;
        return R.drawable.dir13;
    }
}
