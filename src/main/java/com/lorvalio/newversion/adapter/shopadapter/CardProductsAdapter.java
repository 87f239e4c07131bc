/*
 * Shows card products as a banner of rounded, full-size images and reports taps back to the
 * caller. The banner library calls onCreateHolder to build each page view in code, with no layout
 * inflation. It then calls onBindView to load the product image through GlideUtil and attach a
 * click handler for that page. The constructor passes null as the starting data.
 */
package com.lorvalio.newversion.adapter.shopadapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.view.RadiusImageView;
import com.youth.banner.adapter.BannerAdapter;

public class CardProductsAdapter extends BannerAdapter<DaDiCardListProDuctModel, CardProductsAdapter.CardProductsHolder> {
    public CardProductsAdapter() {
        super(null);
    }

    /**
     * Callback for a tapped banner page; it receives the bound product and its page position.
     */
    public interface onItemClickLister {
        void onItemClickListener(DaDiCardListProDuctModel mCardItem, int position);
    }

    CardProductsAdapter.onItemClickLister onItemClickLister;

    public CardProductsAdapter.onItemClickLister getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(CardProductsAdapter.onItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @Override
    public CardProductsHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view fills the page and FIT_XY stretches the image to fit, so the picture is
        // distorted when its aspect ratio differs from the page.
        RadiusImageView radiusImageView = new RadiusImageView(parent.getContext());
        radiusImageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        radiusImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // getDimension returns pixels as a float, and the cast truncates the value toward zero.
        int radius = (int) parent.getContext().getResources().getDimension(R.dimen._12dp);
        radiusImageView.setRadius(radius);
        return new CardProductsHolder(radiusImageView);
    }

    static class CardProductsHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public CardProductsHolder(ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }

    @Override
    public void onBindView(CardProductsHolder holder, DaDiCardListProDuctModel data, int position, int size) {
        GlideUtil.getInstance().loadBannerImageNew(holder.imageView, data.getCardProductImage());
        // The listener field is read when the tap happens, so setOnItemClickLister must be called
        // before any page can be tapped.
        holder.itemView.setOnClickListener(view -> onItemClickLister.onItemClickListener(data, position));
    }
}
