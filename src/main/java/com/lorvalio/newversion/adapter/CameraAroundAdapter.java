/*
 * Shows a list of venues as cards with a picture, name, description and an optional badge, and
 * reports taps to a listener the caller supplies. onBindViewHolder fills each card from its bean,
 * loads the picture through GlideUtil and attaches a click handler that passes that bean to the
 * listener. The list is held by reference and is never changed here.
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
import com.lorvalio.newversion.bean.CinemaInfoBean;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.view.RadiusImageView;

import java.util.List;

public class CameraAroundAdapter extends RecyclerView.Adapter<CameraAroundAdapter.ViewHolder> {
    private final List<CinemaInfoBean> mlist;
    private final Context mContext;
    /**
     * Set through setOnItemClickListener. It must be set before any card is tapped, because the
     * click handler calls it without a null check.
     */
    private onItemClickListener onItemClickListener;

    public CameraAroundAdapter.onItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(CameraAroundAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //点击方法的接口
    public interface onItemClickListener {
        void onItemClick(CinemaInfoBean bean);
    }


    public CameraAroundAdapter(List<CinemaInfoBean> mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_camera_around, parent, false);
        return new ViewHolder(view);
    }




    static class ViewHolder extends RecyclerView.ViewHolder {
        private final RadiusImageView imageViewPic;
        private final TextView textViewStoreName;
        private final TextView textStore_inteaduce;
        private final ImageView img_can_get_code;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewPic = itemView.findViewById(R.id.img_around_pic);
            textViewStoreName = itemView.findViewById(R.id.tv_around_name);
            textStore_inteaduce = itemView.findViewById(R.id.tv_around_intrduce);
            img_can_get_code = itemView.findViewById(R.id.img_can_get_code);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CinemaInfoBean cinemaInfoBean = mlist.get(position);
        holder.textStore_inteaduce.setText(cinemaInfoBean.getTextDesc());
        holder.textViewStoreName.setText(cinemaInfoBean.getBusinessFirmName());
        GlideUtil.getInstance().loadFeedImage(mContext, holder.imageViewPic, cinemaInfoBean.getFileUri());
        // Both branches set the visibility, because a recycled card keeps whatever its previous
        // item left.
        if (cinemaInfoBean.getActivityFlag()) {
            holder.img_can_get_code.setVisibility(View.VISIBLE);
        } else {
            holder.img_can_get_code.setVisibility(View.GONE);
        }
        // A new handler is attached on every bind and replaces the one left by the view's previous
        // item. It captures this position's bean instead of looking up the position at click time.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(cinemaInfoBean);//自定义接口调用，相当于调用自定义接口中的方法
        });
    }


    @Override
    public int getItemCount() {
        return mlist.size();
    }


}
