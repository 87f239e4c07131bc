/*
 * Turns a list of route steps into a vertical timeline of rows, one per step. onCreateViewHolder
 * inflates a row and viewHolder looks up its views once; onBindViewHolder then picks the icon,
 * label and connector visibility from the step's position and mode. The first and last positions
 * are always drawn as start and destination markers, whatever those steps hold, and the steps
 * between as walking, bus, railway or taxi legs. getRailwayTime formats a station time for the
 * station rows that addRailwayStation builds, and addBusStation builds a row naming a bus stop.
 */
package com.lorvalio.newversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.RailwayStationItem;
import com.lorvalio.R;
import com.lorvalio.newversion.bean.SchemeBusStep;

import java.util.List;

public class BusSegmentListAdapter extends RecyclerView.Adapter<BusSegmentListAdapter.viewHolder> {

    private Context mContext;
    /**
     * Kept by reference, not copied, so changes to the caller's list show on the next bind;
     * getItemCount reads its size, so it must not be null.
     */
    private List<SchemeBusStep> mBusStepList;


    public BusSegmentListAdapter(List<SchemeBusStep> busStepList, Context mContext) {
        mBusStepList = busStepList;
        this.mContext = mContext;
    }

    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_segment, parent, false);
        return new viewHolder(view);
    }


    /**
     * Holds a row's views so binding does not search the layout again. lineName and busLineName
     * are both looked up by bus_line_name, so they point to the same TextView.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        private TextView lineName;
        private ImageView dirIcon;
        private ImageView dirUp;
        private ImageView dirDown;
        private ImageView splitLine;
        private RelativeLayout bus_item;
        private ImageView busDirIcon;
        private TextView busLineName;
        private TextView busStationNum;
        private ImageView busExpandImage;
        private LinearLayout expandContent;

        public viewHolder(View itemView) {
            super(itemView);
            lineName = (TextView) itemView.findViewById(R.id.bus_line_name);
            dirIcon = (ImageView) itemView.findViewById(R.id.bus_dir_icon);
            dirUp = (ImageView) itemView.findViewById(R.id.bus_dir_icon_up);
            dirDown = (ImageView) itemView.findViewById(R.id.bus_dir_icon_down);
            splitLine = (ImageView) itemView.findViewById(R.id.bus_seg_split_line);
            bus_item = (RelativeLayout)itemView.findViewById(R.id.bus_item);
            busLineName = (TextView) itemView
                    .findViewById(R.id.bus_line_name);
            busExpandImage = (ImageView) itemView
                    .findViewById(R.id.bus_expand_image);
            expandContent = (LinearLayout) itemView
                    .findViewById(R.id.expand_content);
            busStationNum = (TextView) itemView
                    .findViewById(R.id.bus_station_num);
        }
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, int position) {
        SchemeBusStep schemeBusStep = mBusStepList.get(position);
        // Position 0 is tested first, so a one-step list shows only the start marker even though
        // that step is also the last. INVISIBLE hides the upward connector but keeps its space, so
        // the icon stays aligned with the rows below.
        if (position == 0) {
            holder.dirIcon.setImageResource(R.drawable.dir_start);
            holder.busLineName.setText("出发");
            holder.dirUp.setVisibility(View.INVISIBLE);
            holder.dirDown.setVisibility(View.VISIBLE);
            holder.splitLine.setVisibility(View.GONE);
            holder.busStationNum.setVisibility(View.GONE);
            holder.busExpandImage.setVisibility(View.GONE);
        } else if (position == mBusStepList.size() - 1) {
            // The last row mirrors the start row, and INVISIBLE here keeps the space of the
            // station count and expand arrow instead of removing it.
            holder.dirIcon.setImageResource(R.drawable.dir_end);
            holder.busLineName.setText("到达终点");
            holder.dirUp.setVisibility(View.VISIBLE);
            holder.dirDown.setVisibility(View.INVISIBLE);
            holder.busStationNum.setVisibility(View.INVISIBLE);
            holder.busExpandImage.setVisibility(View.INVISIBLE);
        } else if (schemeBusStep.isWalk()
                && schemeBusStep.getWalk() != null
                && schemeBusStep.getWalk().getDistance() > 0) {
            // A walking step takes this branch only when its distance is positive. The cast
            // truncates the distance to whole metres, so 120.7 shows as 步行120米.
            holder.dirIcon.setImageResource(R.drawable.dir13);
            holder.dirUp.setVisibility(View.VISIBLE);
            holder.dirDown.setVisibility(View.VISIBLE);
            holder.busLineName.setText("步行" + (int) schemeBusStep.getWalk().getDistance()
                    + "米");
            holder.busStationNum.setVisibility(View.GONE);
            holder.busExpandImage.setVisibility(View.GONE);
        } else if (schemeBusStep.isBus()
                && schemeBusStep.getBusLines().size() > 0) {
            // Only the first of the step's bus lines is shown. The count adds one to the
            // passed-station number, so a line passing 3 stations shows 4站.
            holder.dirIcon.setImageResource(R.drawable.dir14);
            holder.dirUp.setVisibility(View.VISIBLE);
            holder.dirDown.setVisibility(View.VISIBLE);
            holder.busLineName.setText(schemeBusStep.getBusLines().get(0)
                    .getBusLineName());
            holder.busStationNum.setVisibility(View.VISIBLE);
            holder.busStationNum.setText((schemeBusStep.getBusLines().get(0)
                    .getPassStationNum() + 1) + "站");
            holder.busExpandImage.setVisibility(View.VISIBLE);

        } else if (schemeBusStep.isRailway()
                && schemeBusStep.getRailway() != null) {
            // Railway legs count their intermediate stops plus one in the same way, so 5 via stops
            // gives 6站.
            holder.dirIcon.setImageResource(R.drawable.dir16);
            holder.dirUp.setVisibility(View.VISIBLE);
            holder.dirDown.setVisibility(View.VISIBLE);
            holder.busLineName.setText(schemeBusStep.getRailway().getName());
            holder.busStationNum.setVisibility(View.VISIBLE);
            holder.busStationNum.setText(schemeBusStep.getRailway().getViastops()
                    .size() + 1 + "站");
            holder.busExpandImage.setVisibility(View.VISIBLE);

        } else if (schemeBusStep.isTaxi() && schemeBusStep.getTaxi() != null) {
            // A taxi leg shares the bus icon but shows a fixed label instead of a line name.
            holder.dirIcon.setImageResource(R.drawable.dir14);
            holder.dirUp.setVisibility(View.VISIBLE);
            holder.dirDown.setVisibility(View.VISIBLE);
            holder.busLineName.setText("打车到终点");
            holder.busStationNum.setVisibility(View.GONE);
            holder.busExpandImage.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mBusStepList.size();
    }

    /**
     * Inflates one station row naming a bus stop and appends it to layout. The row is inflated
     * with no parent, so it takes layout's default layout parameters when added.
     */
    private void addBusStation(BusStationItem station, LinearLayout layout) {
        LinearLayout convertView = (LinearLayout) View.inflate(mContext,
                R.layout.item_segment_ex, null);
        TextView name = (TextView) convertView
                .findViewById(R.id.bus_line_station_name);
        name.setText(station.getBusStationName());
        layout.addView(convertView);
    }

    /**
     * Works like addBusStation, but the row also shows the station's time passed through
     * getRailwayTime.
     */
    private void addRailwayStation(RailwayStationItem station, LinearLayout layout) {
        LinearLayout convertView = (LinearLayout) View.inflate(mContext,
                R.layout.item_segment_ex, null);
        TextView name = (TextView) convertView
                .findViewById(R.id.bus_line_station_name);
        name.setText(station.getName()+" "+getRailwayTime(station.getTime()));
        layout.addView(convertView);
    }

    /**
     * 解析格式化时间
     *
     * @param time String
     * @return String
     */
    public static String getRailwayTime(String time) {
        // Inserts a colon after the first two characters, so 0930 becomes 09:30. time must be
        // non-null and at least two characters long, or substring throws.
        return time.substring(0, 2) + ":"
                + time.substring(2, time.length());
    }


}
