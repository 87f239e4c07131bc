/*
 * Binds banner models to rounded, full-size image views built in code for a carousel, loading each
 * image and passing taps to a callback. The callback lives in a public field that setOnBannerClick
 * also sets, and onBindView invokes it when a banner is tapped.
 */
package com.lorvalio.newversion.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.view.RadiusImageView;
import com.youth.banner.adapter.BannerAdapter;

public class BannerAdsAdapter extends BannerAdapter<DaDiBannerModel, BannerAdsAdapter.shopBannerHolder> {
    public onBannerClick OnBannerClick() {
        return onBannerClick;
    }

    public void setOnBannerClick(BannerAdsAdapter.onBannerClick onBannerClick) {
        this.onBannerClick = onBannerClick;
    }

    public BannerAdsAdapter() {
        // The base adapter is built without an initial data list.
        super(null);
    }

    public interface onBannerClick {
        void onBannerClick(DaDiBannerModel url, int position);
    }

    public BannerAdsAdapter.onBannerClick onBannerClick;


    @Override
    public shopBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is a RadiusImageView made in code, so no layout file is inflated.
        RadiusImageView imageView = new RadiusImageView(parent.getContext());
        //通过代码设置ImageView的大小
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // FIT_XY stretches the image to fill the view whatever its aspect ratio; the corner radius
        // comes from the _12dp dimension resource.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setRadius((int) parent.getContext().getResources().getDimension(R.dimen._12dp));
        return new shopBannerHolder(imageView);
    }

    @Override
    public void onBindView(shopBannerHolder holder, DaDiBannerModel data, int position, int size) {
        GlideUtil.getInstance().loadBannerImageNew(holder.imageView, data.getImage());
        // A tap passes the bound model and its position to onBannerClick.
        holder.itemView.setOnClickListener(v -> {
            onBannerClick.onBannerClick(data, position);
        });
    }

    static class shopBannerHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public shopBannerHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
