/*
 * Shares the drawing and cleanup for all the route overlays. Subclasses build their point lists in
 * addToMap and call addPolyLine, addStationMarker and addStartAndEndMarker, which record every map
 * object they create. removeFromMap removes those objects, and zoomToSpan fits the camera to the
 * start, the end and every recorded line point. Call addToMap before zoomToSpan, because the lines
 * are what widen the bounds beyond the two end points.
 */
package com.lorvalio.newversion.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.lorvalio.R;
import com.lorvalio.newversion.utils.AMapServicesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the route overlays: start/end markers, station markers and polylines drawn on an AMap,
 * removable as a whole, and a camera move that fits the whole route.
 */
public abstract class RouteOverlay {
    protected final Context mContext;
    protected final AMap mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected final List<Marker> stationMarkers = new ArrayList<>();
    protected final List<Polyline> allPolyLines = new ArrayList<>();
    private Marker startMarker, endMarker;

    public RouteOverlay(Context context, AMap amap, LatLonPoint start, LatLonPoint end) {
        mContext = context;
        mAMap = amap;
        // Points are converted once here. A null input stays null, which later makes
        // addStartAndEndMarker skip that marker and makes zoomToSpan do nothing.
        startPoint = start == null ? null : AMapServicesUtil.convertToLatLng(start);
        endPoint = end == null ? null : AMapServicesUtil.convertToLatLng(end);
    }

    /** Draws the route; subclasses add their lines and station markers, then call addStartAndEndMarker. */
    public abstract void addToMap();

    /**
     * An overridable line colour used by all the subclasses; the value is parsed again on each
     * call.
     */
    protected int getLineColor() {
        return Color.parseColor("#537edc");
    }

    protected void addStartAndEndMarker() {
        if (startPoint != null) startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_cimer_start_point)).title("起点"));
        if (endPoint != null) endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_cimer_end_point)).title("终点"));
    }

    protected void addPolyLine(List<LatLng> points, int color) {
        if (points == null || points.isEmpty()) return;
        // Only lines the map actually returned are tracked, so removeFromMap and zoomToSpan see
        // exactly the lines that were drawn.
        Polyline line = mAMap.addPolyline(new PolylineOptions().addAll(points).color(color).width(18));
        if (line != null) allPolyLines.add(line);
    }

    protected void addStationMarker(LatLng position, String title, String snippet, BitmapDescriptor icon) {
        if (position == null) return;
        // Anchor 0.5, 0.5 centres the icon on the position, and a null icon falls back to the
        // default marker.
        Marker marker = mAMap.addMarker(new MarkerOptions().position(position).title(title).snippet(snippet)
                .anchor(0.5f, 0.5f).icon(icon == null ? BitmapDescriptorFactory.defaultMarker() : icon));
        if (marker != null) stationMarkers.add(marker);
    }

    /**
     * Removes everything the overlay drew and empties both lists, so addToMap can draw afresh. The
     * start and end marker fields keep their old references until addStartAndEndMarker replaces
     * them.
     */
    public void removeFromMap() {
        if (startMarker != null) startMarker.remove();
        if (endMarker != null) endMarker.remove();
        for (Marker m : stationMarkers) m.remove();
        for (Polyline l : allPolyLines) l.remove();
        stationMarkers.clear();
        allPolyLines.clear();
    }

    public void zoomToSpan() {
        if (startPoint == null || endPoint == null || mAMap == null) return;
        LatLngBounds.Builder b = LatLngBounds.builder().include(startPoint).include(endPoint);
        // Every polyline point widens the bounds, so a detour outside the box between start and
        // end stays on screen; 100 is the padding kept around the bounds.
        for (Polyline l : allPolyLines) for (LatLng p : l.getPoints()) b.include(p);
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
    }
}
