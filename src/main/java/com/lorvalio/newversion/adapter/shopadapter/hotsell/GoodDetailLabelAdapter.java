/*
 * Shows reward labels as rows of a label and its description, collapsed to the first two rows
 * until setOpen(true) expands it to the full list. The constructor keeps the list by reference,
 * and getItemCount sets how many rows are visible, so onBindViewHolder only sees positions inside
 * that limit.
 */
package com.lorvalio.newversion.adapter.shopadapter.hotsell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.newversion.RewardLabelAllListDTO;

import java.util.List;

public class GoodDetailLabelAdapter extends RecyclerView.Adapter<GoodDetailLabelAdapter.LabelAdapterViewHolder> {

    private final List<RewardLabelAllListDTO> labelDTOS;

    /**
     * Any toggle forces a full refresh because the item count itself changes, for example from 2
     * rows to 5.
     */
    public void setOpen(boolean open) {
        this.isOpen = open;
        notifyDataSetChanged();
    }

    private boolean isOpen = false;

    public GoodDetailLabelAdapter(List<RewardLabelAllListDTO> labelDTOS) {
        this.labelDTOS = labelDTOS;
    }

    @NonNull
    @Override
    public LabelAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_goodsdetaillaber_item, parent, false);
        return new LabelAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelAdapterViewHolder holder, int position) {
        RewardLabelAllListDTO labelAllListDTO = labelDTOS.get(position);
        holder.tv_good_send.setText(labelAllListDTO.getMerLabel());
        holder.tv_good_send_detail.setText(labelAllListDTO.getMerLabelDesc());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. Collapsed, 5 labels show 2 rows and 1 label shows 1 row;
        // open, all 5 show.
        int size = labelDTOS == null ? 0 : labelDTOS.size();
        return !isOpen ? Math.min(size, 2)  : size ;
    }

    static class LabelAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_good_send;
        private final TextView tv_good_send_detail;

        public LabelAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_good_send = itemView.findViewById(R.id.tv_good_send);
            tv_good_send_detail = itemView.findViewById(R.id.tv_good_send_detail);
        }
    }

}
