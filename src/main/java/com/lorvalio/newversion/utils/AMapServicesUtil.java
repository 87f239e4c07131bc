/*
 * Point conversion helpers used by the route overlays.
 */
package com.lorvalio.newversion.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts search-SDK points (LatLonPoint) into map-SDK points (LatLng).
 */
public class AMapServicesUtil {

    /**
     * The point must be non-null; a null one throws NullPointerException.
     */
    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static List<LatLng> convertArrList(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        // A null list yields an empty list, so callers can addAll the result without a check; null
        // elements still throw.
        if (points != null) for (LatLonPoint p : points) list.add(convertToLatLng(p));
        return list;
    }
}
