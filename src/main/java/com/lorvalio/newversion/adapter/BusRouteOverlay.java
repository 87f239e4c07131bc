/*
 * Draws one BusPath on the AMap map by adding polylines and markers through the RouteOverlay
 * helpers, one leg at a time, and then adds the start and end markers. Each BusStep is checked
 * separately for walk, bus line, railway and taxi parts, so a step that holds several gets all of
 * them drawn. Nothing is drawn when the path is null.
 */
package com.lorvalio.newversion.adapter;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.WalkStep;
import com.lorvalio.newversion.overlay.RouteOverlay;
import com.lorvalio.newversion.utils.AMapServicesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Public-transport route on the map: walking legs in grey, bus/metro lines in the line colour
 * with a marker at each boarding station, railway and taxi legs as straight lines.
 */
public class BusRouteOverlay extends RouteOverlay {
    private final BusPath busPath;

    public BusRouteOverlay(Context context, AMap amap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(context, amap, start, end);
        this.busPath = path;
    }

    @Override
    public void addToMap() {
        // A null path also skips the start and end markers.
        if (busPath == null) return;
        int walkColor = Color.parseColor("#6db74d");
        for (BusStep step : busPath.getSteps()) {
            // All walking sub-steps of one step are joined into a single polyline.
            if (step.getWalk() != null && step.getWalk().getSteps() != null) {
                List<LatLng> walk = new ArrayList<>();
                for (WalkStep ws : step.getWalk().getSteps()) walk.addAll(AMapServicesUtil.convertArrList(ws.getPolyline()));
                addPolyLine(walk, walkColor);
            }
            RouteBusLineItem line = step.getBusLine();
            if (line != null) {
                // A bus line follows its full polyline in getLineColor(). A boarding marker is
                // added only when the departure station and its point both exist, carrying the
                // line name and the station name.
                addPolyLine(AMapServicesUtil.convertArrList(line.getPolyline()), getLineColor());
                if (line.getDepartureBusStation() != null && line.getDepartureBusStation().getLatLonPoint() != null)
                    addStationMarker(AMapServicesUtil.convertToLatLng(line.getDepartureBusStation().getLatLonPoint()),
                            line.getBusLineName(), line.getDepartureBusStation().getBusStationName(),
                            BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
            }
            RouteRailwayItem railway = step.getRailway();
            // Railway and taxi legs are drawn only when both ends are known, as a two-point
            // straight line from departure to arrival.
            if (railway != null && railway.getDeparturestop() != null && railway.getArrivalstop() != null) {
                List<LatLng> rail = new ArrayList<>();
                rail.add(AMapServicesUtil.convertToLatLng(railway.getDeparturestop().getLocation()));
                rail.add(AMapServicesUtil.convertToLatLng(railway.getArrivalstop().getLocation()));
                addPolyLine(rail, getLineColor());
            }
            if (step.getTaxi() != null && step.getTaxi().getOrigin() != null && step.getTaxi().getDestination() != null) {
                List<LatLng> taxi = new ArrayList<>();
                taxi.add(AMapServicesUtil.convertToLatLng(step.getTaxi().getOrigin()));
                taxi.add(AMapServicesUtil.convertToLatLng(step.getTaxi().getDestination()));
                addPolyLine(taxi, getLineColor());
            }
        }
        // Runs once, after every leg has been added.
        addStartAndEndMarker();
    }
}
