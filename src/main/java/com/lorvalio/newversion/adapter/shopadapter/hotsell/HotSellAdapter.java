/*
 * Shows hot-selling goods as rows with a rank badge, a name and a rounded image, and reports row
 * taps through onItemClickListener. The list and context come from the constructor and are read
 * directly on every bind. Glide also loads images against that context.
 */
package com.lorvalio.newversion.adapter.shopadapter.hotsell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lorvalio.R;
import com.lorvalio.newversion.bean.HotSellBean;
import com.lorvalio.utils.DensityUtil;

import java.util.List;

public class HotSellAdapter extends RecyclerView.Adapter<HotSellAdapter.ViewHolder> {
    private final List<HotSellBean> mList;
    private final Context mContext;

    /**
     * Setter that shares its name with the listener type. The listener is read when a row is
     * tapped, not when the row is bound.
     */
    public void onItemClickListener(HotSellAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HotSellAdapter.onItemClickListener onItemClickListener;

    public HotSellAdapter(List<HotSellBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_hot_sell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HotSellBean hotSellBean = mList.get(position);
        // Visibility is reset first because a recycled row may have been hidden by an earlier bind
        // whose rank was outside 1 to 3.
        holder.img_goods_sort.setVisibility(View.VISIBLE);
        // Ranks 1, 2 and 3 each get their own badge image; any other value, such as 0 or 4, hides
        // the badge.
        switch (hotSellBean.getSort()) {
            case 1:
                holder.img_goods_sort.setImageResource(R.drawable.ic_hot1);
                break;
            case 2:
                holder.img_goods_sort.setImageResource(R.drawable.ic_hot2);
                break;
            case 3:
                holder.img_goods_sort.setImageResource(R.drawable.ic_hot3);
                break;
            default:
                holder.img_goods_sort.setVisibility(View.GONE);
                break;
        }
        holder.tv_goods_name.setText(hotSellBean.getGoodsName());
        // The corner radius is 8dp converted to pixels, for example 24 px on a screen of density
        // 3.
        int dp8 = DensityUtil.dipToPx(mContext, 8);
        // The placeholder shows while loading and also replaces failed loads. ALL keeps both the
        // source and the transformed image in the disk cache.
        Glide.with(mContext)
                .load(hotSellBean.getGoodsImg())
                .placeholder(R.mipmap.ic_sell_default)
                .error(R.mipmap.ic_sell_default)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(dp8))
                .into(holder.img_goods_pic);

        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(hotSellBean));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView tv_goods_name;
        private final ImageView img_goods_pic;
        private final ImageView img_goods_sort;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            img_goods_pic = itemView.findViewById(R.id.iv_good_img);
            img_goods_sort = itemView.findViewById(R.id.img_goods_sort);
        }
    }

    public interface onItemClickListener{
        void onItemClick(HotSellBean bean);
    }
}
