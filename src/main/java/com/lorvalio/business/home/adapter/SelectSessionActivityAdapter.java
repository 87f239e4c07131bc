/*
 * Lists the activity labels for a session, one row per entry, each showing the label text and its
 * description from an AcLaberList.acLabelList item. The list is held as given and must not be
 * null, because getItemCount reads its size directly. Rows are inflated against the parent without
 * attaching, so the item layout's own layout params apply.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.newversion.bean.AcLaberList;

import java.util.List;

public class SelectSessionActivityAdapter extends RecyclerView.Adapter<SelectSessionActivityAdapter.SelectActivityHolder> {

    private List<AcLaberList.acLabelList> mlist;
    private Context mContext;

    public SelectSessionActivityAdapter(List<AcLaberList.acLabelList> mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }

    @Override
    public SelectActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the item's XML layout params while leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_flipper_activity_item, parent, false);
        return new SelectActivityHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectActivityHolder holder, int position) {
        AcLaberList.acLabelList list = mlist.get(position);
        holder.tv_label.setText(list.getAcLaber());
        holder.tv_msg.setText(list.getAcLaberDesc());
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Holds the label and description views of one row so each bind skips the lookups.
     */
    class SelectActivityHolder extends RecyclerView.ViewHolder {
        private TextView tv_label;
        private TextView tv_msg;

        public SelectActivityHolder(View itemView) {
            super(itemView);
            tv_label = itemView.findViewById(R.id.tv_label);
            tv_msg = itemView.findViewById(R.id.tv_msg);
        }
    }
}
