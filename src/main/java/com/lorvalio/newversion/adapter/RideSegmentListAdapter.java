/*
 * Renders the steps of a cycling route from the AMap route search library as a vertical list of
 * direction rows. Each row reuses the item_segment layout, which has an icon, a text line, and up,
 * down and split-line connector images. onBindViewHolder picks the row's look from its position
 * alone. The first row is drawn as the start and the last as the end, both with fixed labels. Rows
 * between them show the step's own instruction and an icon chosen from its action.
 */
package com.lorvalio.newversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.RideStep;
import com.lorvalio.R;

import java.util.List;

public class RideSegmentListAdapter extends RecyclerView.Adapter<RideSegmentListAdapter.viewHolder> {
    private Context mcontext;
    private List<RideStep> mItemList;

    public RideSegmentListAdapter(List<RideStep> mItemList, Context ctx) {
        this.mItemList = mItemList;
        this.mcontext = ctx;
    }


    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_segment, parent, false);
        viewHolder viewHolder = new viewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {

        RideStep riSegItem = mItemList.get(position);
        // For five steps, position 0 is the start, 4 is the end, and 1 to 3 are middle rows. A
        // single-step list matches only this first branch, so it shows as the start.
        if (position == 0) {
            holder.dirIcon.setImageResource(R.drawable.dir_start);
            holder.lineName.setText("出发");
            // Hiding the upper connector and showing the lower one leaves no line above the first
            // row.
            holder.dirUp.setVisibility(View.INVISIBLE);
            holder.dirDown.setVisibility(View.VISIBLE);
            holder.splitLine.setVisibility(View.INVISIBLE);
        } else if (position == mItemList.size() - 1) {
            holder.dirIcon.setImageResource(R.drawable.dir_end);
            holder.lineName.setText("到达终点");
            holder.dirUp.setVisibility(View.VISIBLE);
            holder.dirDown.setVisibility(View.INVISIBLE);
        } else {
            holder.splitLine.setVisibility(View.VISIBLE);
            holder.dirUp.setVisibility(View.VISIBLE);
            holder.dirDown.setVisibility(View.VISIBLE);
            // MapUtils.getDriveActionID turns the step's action string into a drawable resource
            // id, which is then set as the row icon.
            int locationid = MapUtils.getDriveActionID(riSegItem.getAction());
            holder.dirIcon.setImageResource(locationid);
            String name = riSegItem.getInstruction();
            holder.lineName.setText(name);
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        private TextView lineName;
        private ImageView dirIcon;
        private ImageView dirUp;
        private ImageView dirDown;
        private ImageView splitLine;

        public viewHolder(View itemView) {
            super(itemView);
            lineName = (TextView) itemView.findViewById(R.id.bus_line_name);
            dirIcon = (ImageView) itemView.findViewById(R.id.bus_dir_icon);
            dirUp = (ImageView) itemView.findViewById(R.id.bus_dir_icon_up);
            dirDown = (ImageView) itemView.findViewById(R.id.bus_dir_icon_down);
            splitLine = (ImageView) itemView.findViewById(R.id.bus_seg_split_line);
        }
    }


}
