/*
 * Shows info chips, each showing one title and styled by which title it carries, and reports taps
 * on a chip to a listener. The backing list can be swapped by setOpenList, setHideList or
 * setRealList, each of which replaces the reference and redraws every row, or emptied in place by
 * clearData.
 */
package com.lorvalio.newversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.newversion.bean.CinemaItemsBean;

import java.util.List;

public class CinemaDetaiMsgAdapter extends RecyclerView.Adapter<CinemaDetaiMsgAdapter.viewHolder> {
    private List<CinemaItemsBean> mlist;
    private final Context mContext;
    /**
     * Public and also settable. It must be non-null before a chip is tapped, since the click
     * handler calls it directly.
     */
    public onItemClickListener onItemClickListener;

    public CinemaDetaiMsgAdapter.onItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(CinemaDetaiMsgAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //点击方法的接口
    public interface onItemClickListener {
        void onItemClick(CinemaItemsBean bean);
    }

    public CinemaDetaiMsgAdapter(List<CinemaItemsBean> mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }


    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cinema_msg, parent, false);
        return new viewHolder(view);

    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        CinemaItemsBean itemsBeans = mlist.get(position);
        // A switch on a String calls hashCode on it, so a null title throws. The four listed
        // titles get a filled background with a red arrow, 更多 gets a transparent background with a
        // more icon, and any other title gets the outline background with its end drawable
        // cleared, so a recycled chip loses an old icon.
        switch (itemsBeans.getTitle()) {
            case "交通":
            case "网络":
            case "周边":
            case "停车":
                holder.tvMsg.setBackgroundResource(R.drawable.shape_cinema_msg_fill);
                holder.tvMsg.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_red_arrow, 0);
                break;
            case "更多":
                holder.tvMsg.setBackgroundResource(R.color.transparent);
                holder.tvMsg.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_red_more, 0);
                break;
            default:
                holder.tvMsg.setBackgroundResource(R.drawable.shape_cinema_msg);
                holder.tvMsg.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
        holder.tvMsg.setText(itemsBeans.getTitle());
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(itemsBeans);//自定义接口调用，相当于调用自定义接口中的方法
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setting a null list through a setter shows nothing
        // instead of failing here.
        if (mlist != null) {
            return mlist.size();
        }
        return 0;
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        private final TextView tvMsg;

        public viewHolder(View itemView) {
            super(itemView);
            tvMsg = itemView.findViewById(R.id.tv_msg);
        }

    }


    /**
     * The three setters behave the same: each stores the given list without copying it and calls
     * notifyDataSetChanged.
     */
    public void setOpenList(List<CinemaItemsBean> openList) {
        this.mlist = openList;
        notifyDataSetChanged();
    }

    public void setHideList(List<CinemaItemsBean> hideList) {
        this.mlist = hideList;
        notifyDataSetChanged();
    }

    public void setRealList(List<CinemaItemsBean> oldList) {
        this.mlist = oldList;
        notifyDataSetChanged();
    }

    /**
     * Clears the held list itself, so the list the caller passed in is emptied too.
     */
    public void clearData() {
        if (mlist != null) {
            mlist.clear();
            notifyDataSetChanged();
        }
    }
}
