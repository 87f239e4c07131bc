/*
 * Reads the route kind and the AMap path from the intent and shows the total duration and
 * distance. It then turns the path's steps into a list for one of three segment adapters. Bus
 * paths go to BusSegmentListAdapter and ride paths to RideSegmentListAdapter. Walking, driving and
 * any mismatch between type and path go to WalkSegmentListAdapter. Every list gets an empty row at
 * each end.
 */
package com.lorvalio.newversion;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityRouteDetailBinding;
import com.lorvalio.newversion.adapter.BusSegmentListAdapter;
import com.lorvalio.newversion.adapter.MapUtils;
import com.lorvalio.newversion.adapter.RideSegmentListAdapter;
import com.lorvalio.newversion.adapter.WalkSegmentListAdapter;
import com.lorvalio.newversion.bean.SchemeBusStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线详情: the steps of the route chosen on GoCameraActivity. Extras: "type" (0 walk, 1 ride,
 * 2 drive, 3 bus) and "path" (the AMap path of that kind). Each list starts with a start row and
 * ends with an arrival row, as the segment adapters expect.
 */
public class RouteDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRouteDetailBinding binding = ActivityRouteDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleLeftBtn("", v -> finish());
        int type = getIntent().getIntExtra("type", 0);
        Path path = getIntent().getParcelableExtra("path");
        // The type is clamped to 0..3 only for the title. For example, type 7 reads 公交路线 yet, not
        // being 3, builds the walking list, and a negative type reads 步行路线.
        setTitle(new String[]{"步行路线", "骑行路线", "驾车路线", "公交路线"}[Math.max(0, Math.min(type, 3))]);
        // Without a path only the title is shown; the time and the list stay empty.
        if (path == null) return;
        // Duration seconds and distance metres are cast to int. For example, 4000 s and 5200 m
        // read 1小时6分钟(5.2公里).
        binding.tvTime.setText(MapUtils.getFriendlyTime((int) path.getDuration()) + "(" + MapUtils.getFriendlyLength((int) path.getDistance()) + ")");
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Both the type and the path class must match; otherwise the walking branch below takes
        // the path.
        if (type == 3 && path instanceof BusPath) {
            List<SchemeBusStep> steps = new ArrayList<>();
            steps.add(new SchemeBusStep(null));
            // One BusStep can yield up to four rows, in the order walk, bus, railway, taxi. Each
            // row is a SchemeBusStep of the same step with one flag set. A walk of zero distance
            // is skipped.
            for (BusStep step : ((BusPath) path).getSteps()) {
                if (step.getWalk() != null && step.getWalk().getDistance() > 0) {
                    SchemeBusStep walk = new SchemeBusStep(step);
                    walk.setWalk(true);
                    steps.add(walk);
                }
                if (step.getBusLine() != null) {
                    SchemeBusStep bus = new SchemeBusStep(step);
                    bus.setBus(true);
                    steps.add(bus);
                }
                if (step.getRailway() != null) {
                    SchemeBusStep railway = new SchemeBusStep(step);
                    railway.setRailway(true);
                    steps.add(railway);
                }
                if (step.getTaxi() != null) {
                    SchemeBusStep taxi = new SchemeBusStep(step);
                    taxi.setTaxi(true);
                    steps.add(taxi);
                }
            }
            steps.add(new SchemeBusStep(null));
            binding.rv.setAdapter(new BusSegmentListAdapter(steps, this));
        } else if (type == 1 && path instanceof RidePath) {
            List<RideStep> steps = new ArrayList<>();
            // Empty RideStep rows mark the start and the arrival around the real steps.
            steps.add(new RideStep());
            steps.addAll(((RidePath) path).getSteps());
            steps.add(new RideStep());
            binding.rv.setAdapter(new RideSegmentListAdapter(steps, this));
        } else {
            List<WalkStep> steps = new ArrayList<>();
            steps.add(new WalkStep());
            // A path that is neither walking nor driving, such as a BusPath sent with type 0,
            // leaves only the two end rows.
            if (path instanceof WalkPath) {
                steps.addAll(((WalkPath) path).getSteps());
            } else if (path instanceof DrivePath) {
                // Driving steps are shown in the walking list: same action icon and instruction.
                for (DriveStep d : ((DrivePath) path).getSteps()) {
                    // Only the action and the instruction are copied; the distance, duration and
                    // polyline of the driving step are left out.
                    WalkStep w = new WalkStep();
                    w.setAction(d.getAction());
                    w.setInstruction(d.getInstruction());
                    steps.add(w);
                }
            }
            steps.add(new WalkStep());
            binding.rv.setAdapter(new WalkSegmentListAdapter(steps, this));
        }
    }
}
