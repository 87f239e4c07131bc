/*
 * Draws a driving path as one polyline running from the start point through every step's points to
 * the end point. It then marks each pass-through point, and finally the start and the end. Nothing
 * appears until addToMap runs, and the base class's removeFromMap undoes it.
 */
package com.lorvalio.newversion.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.lorvalio.newversion.utils.AMapServicesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Driving route on the map: the steps' polylines joined start to end, plus optional pass-through points.
 */
public class DrivingRouteOverlay extends RouteOverlay {
    private final DrivePath drivePath;
    private final List<LatLonPoint> throughPointList;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        super(context, amap, start, end);
        this.drivePath = path;
        this.throughPointList = throughPointList;
    }

    @Override
    public void addToMap() {
        // A null path draws nothing, not even the start and end markers.
        if (drivePath == null) return;
        List<LatLng> points = new ArrayList<>();
        if (startPoint != null) points.add(startPoint);
        // Steps are joined in order into one list, so the route is a single line; for example, two
        // steps of 3 and 4 points plus the start and end give 9 points.
        for (DriveStep step : drivePath.getSteps()) points.addAll(AMapServicesUtil.convertArrList(step.getPolyline()));
        if (endPoint != null) points.add(endPoint);
        addPolyLine(points, getLineColor());
        if (throughPointList != null) for (LatLonPoint p : throughPointList)
            addStationMarker(AMapServicesUtil.convertToLatLng(p), "途经点", "", BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
        addStartAndEndMarker();
    }
}
