/*
 * Shows a row of tips, each an image resource and a text, with the first tip in bold, and forwards
 * taps to an optional listener together with the whole list. The click handler is attached once
 * per holder when it is created and looks up the tapped position at click time. Each position
 * reports its own view type, which keeps holders from being reused across positions.
 */
package com.lorvalio.newversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.newversion.bean.TipsBeans;

import java.util.List;

public class MainTipsAdapter extends RecyclerView.Adapter<MainTipsAdapter.ViewHolder> {
    public List<TipsBeans> mlist;
    private Context mContext;

    private OnRecycleviewItemClickListener monRecycleviewItemClickListener;

    public void setMonRecycleviewItemClickListener(OnRecycleviewItemClickListener monRecycleviewItemClickListener) {
        this.monRecycleviewItemClickListener = monRecycleviewItemClickListener;
    }

    public MainTipsAdapter(Context mContext, List<TipsBeans> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @Override
    public int getItemCount() {
        // mlist is public and read directly, so it must be non-null whenever the RecyclerView asks
        // for a count.
        return mlist.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tips, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TipsBeans tipsBeans = mlist.get(position);
        // getTipsimageUrl is passed to setImageResource, so it must return a drawable resource id,
        // not a URL.
        holder.imageViewTips.setImageResource(tipsBeans.getTipsimageUrl());
        holder.textTips.setText(tipsBeans.getTipsText());
        // Both branches set the flag, because a TextView's Paint keeps it across binds.
        if (position == 0) {
            holder.textTips.getPaint().setFakeBoldText(true);
        } else {
            holder.textTips.getPaint().setFakeBoldText(false);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textTips;
        ImageView imageViewTips;

        public ViewHolder(View itemView) {
            super(itemView);
            textTips = itemView.findViewById(R.id.tv_tips);
            imageViewTips = itemView.findViewById(R.id.img_tips);
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when a row is tapped
            // while the data is being updated, and that value is passed on unchanged.
            itemView.setOnClickListener(v -> {
                if (monRecycleviewItemClickListener != null) {
                    monRecycleviewItemClickListener.onItemClick(getAdapterPosition(), mlist);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder created for
        // position 3 is only ever rebound to position 3.
        return position;
    }

    public interface OnRecycleviewItemClickListener {
        void onItemClick(int position, List<TipsBeans> mlist);
    }
}
