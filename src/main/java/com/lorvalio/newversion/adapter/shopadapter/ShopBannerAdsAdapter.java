/*
 * Turns each DaDiBannerModel in a BannerAdapter carousel into a full-size rounded image.
 * onCreateHolder builds the image view in code, and onBindView loads the model's image through
 * GlideUtil and attaches a tap handler. A tap goes first to the onBannerClick listener held on the
 * adapter, then to SensorsDataAutoTrackHelper for click tracking. The listener is read when the
 * tap happens, so setOnBannerClick must have been called with a non-null listener before any
 * banner is tapped.
 */
package com.lorvalio.newversion.adapter.shopadapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.view.RadiusImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ShopBannerAdsAdapter extends BannerAdapter<DaDiBannerModel, ShopBannerAdsAdapter.shopBannerHolder> {

    public onBannerClick onBannerClick;


    public ShopBannerAdsAdapter.onBannerClick OnBannerClick() {
        return onBannerClick;
    }

    public void setOnBannerClick(ShopBannerAdsAdapter.onBannerClick onBannerClick) {
        this.onBannerClick = onBannerClick;
    }


    public interface onBannerClick {
        void onBannerClick(DaDiBannerModel mode1, int position);
    }

    public ShopBannerAdsAdapter(List<DaDiBannerModel> data) {
        super(data);
    }

    @Override
    public shopBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        RadiusImageView imageView = new RadiusImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // getDimension returns a float in pixels, and the cast truncates it, so 31.5 becomes a 31
        // px corner radius.
        imageView.setRadius((int) parent.getContext().getResources().getDimension(R.dimen._12dp));
        return new shopBannerHolder(imageView);
    }

    @Override
    public void onBindView(ShopBannerAdsAdapter.shopBannerHolder holder, final DaDiBannerModel data, int position, int size) {
        GlideUtil.getInstance().loadBannerImageNew(holder.imageView, data.getImage());
        holder.itemView.setOnClickListener(view -> {
            // The listener receives the model and position captured when this item was bound.
            onBannerClick.onBannerClick(data, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    static class shopBannerHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public shopBannerHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
