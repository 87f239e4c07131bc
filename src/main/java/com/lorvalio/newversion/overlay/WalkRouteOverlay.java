/*
 * Draws a walking path as one polyline from the start point through each step's points to the end
 * point, followed by the start and end markers.
 */
package com.lorvalio.newversion.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.lorvalio.newversion.utils.AMapServicesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行 (walking) route on the map: the steps' polylines joined start to end.
 */
public class WalkRouteOverlay extends RouteOverlay {
    private final WalkPath path;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context, amap, start, end);
        this.path = path;
    }

    @Override
    public void addToMap() {
        // Without a path nothing is drawn, so zoomToSpan then fits only the start and end points.
        if (path == null) return;
        List<LatLng> points = new ArrayList<>();
        if (startPoint != null) points.add(startPoint);
        // Each step's points are appended in step order, so consecutive steps form one unbroken
        // line.
        for (WalkStep step : path.getSteps()) points.addAll(AMapServicesUtil.convertArrList(step.getPolyline()));
        if (endPoint != null) points.add(endPoint);
        addPolyLine(points, getLineColor());
        addStartAndEndMarker();
    }
}
