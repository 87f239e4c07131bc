/*
 * Shows a list of plain label strings, one per row. notifyRefresh replaces the list and redraws.
 * Count and binding read that list directly, so it must be set before a RecyclerView lays the
 * adapter out.
 */
package com.lorvalio.newversion.adapter.shopadapter.hotsell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;

import java.util.List;

public class HotSellLabelAdapter extends RecyclerView.Adapter<HotSellLabelAdapter.LabelViewHolder> {
    private List<String> list ;
    public void notifyRefresh(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodlaber, parent, false);
        return new LabelViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        // The position indexes the list set by the last notifyRefresh.
        holder.textView.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Ids equal positions, so row 3 has id 3 whatever text it holds.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_laber);
        }
    }
}
