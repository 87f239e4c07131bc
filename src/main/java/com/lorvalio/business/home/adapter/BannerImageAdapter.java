/*
 * Feeds a banner carousel: each DaDiBannerModel's image is loaded with Glide into a one-image item
 * view, and tapping an item hands that model, the adapter's context and a false flag to
 * BannerIntentJumpUtils.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvalio.R;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.utils.BannerIntentJumpUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<DaDiBannerModel, BannerImageAdapter.BannerViewHolder> {
    /**
     * Context for inflating items, for Glide loads and for the click jump; it is held for the
     * adapter's whole lifetime.
     */
    Context mContent;

    public BannerImageAdapter(List<DaDiBannerModel> mDatas, Context context) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        mContent = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the item view to the parent
        // itself.
        View view = LayoutInflater.from(mContent).inflate(R.layout.item_banner_img, parent, false);
        BannerViewHolder holder = new BannerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, DaDiBannerModel data, int position, int size) {
        Glide.with(mContent).load(data.getImage()).into(holder.imageView);
        // The listener is replaced on every bind so that a reused holder acts on the model it now
        // shows.
        holder.itemView.setOnClickListener(view -> {
            BannerIntentJumpUtils.IntentJumpUtils(mContent,data,false);
        });
    }

    /**
     * Caches the single ImageView so binding doesn't repeat the lookup.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.img_banner);
        }
    }

}
