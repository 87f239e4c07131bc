/*
 * Lists the steps of a walking route from the AMap route search results as direction rows, using
 * the same item_segment layout and view ids as the cycling list. Binding depends only on position.
 * The first step becomes the start row and the last becomes the end row, each with a fixed label
 * and no step text. Each step between them shows its instruction beside an action icon. The up and
 * down connector images are hidden at the outer edge of the first and last rows.
 */
package com.lorvalio.newversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.WalkStep;
import com.lorvalio.R;

import java.util.List;

public class WalkSegmentListAdapter extends RecyclerView.Adapter<WalkSegmentListAdapter.viewHolder> {

    private Context context;
    private List<WalkStep> mItemList;

    public WalkSegmentListAdapter(List<WalkStep> mItemList, Context ctx) {
        this.mItemList = mItemList;
        context = ctx;
    }


    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_segment, parent, false);
        viewHolder viewHolder = new viewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {

        WalkStep riSegItem = mItemList.get(position);
        // This test runs before the last-position test, so a one-step list shows a start row. With
        // three steps, only position 1 takes the middle branch.
        if (position == 0) {
            holder.dirIcon.setImageResource(R.drawable.dir_start);
            holder.lineName.setText("出发");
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
            // The walking step's action is resolved with MapUtils.getDriveActionID, the same
            // mapping the cycling list uses, and the result is used as a drawable id.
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
