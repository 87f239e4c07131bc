/*
 * Shows one package group's goods as a single-choice list, each row with an image, name, signed
 * price difference and check mark. notifyRefresh takes the group's bean list by reference, so a
 * tap that changes checked flags also changes the beans the caller holds. On a tap, every good in
 * the list is unchecked, the tapped one is checked, the rows are redrawn and the listener is told
 * which bean was picked.
 */
package com.lorvalio.newversion.adapter.shopadapter.hotsell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.newversion.bean.GoodsPackageDetailBean;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.widget.SpannedText;
import com.valnotec.utils.NumberUtils;

import java.math.BigDecimal;
import java.util.List;

public class GoodsPackageDetailAdapter extends RecyclerView.Adapter<GoodsPackageDetailAdapter.GoodsPckaDetailViewHolder> {

    private List<GoodsPackageDetailBean> mData;
    private ItemCheckedChangeListener onItemCheckedChangeListener;

    public void notifyRefresh(List<GoodsPackageDetailBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setOnItemCheckedChangeListener(ItemCheckedChangeListener onItemCheckedChangeListener) {
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }

    @NonNull
    @Override
    public GoodsPckaDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_item, parent, false);
        return new GoodsPckaDetailViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    @Override
    public void onBindViewHolder(@NonNull GoodsPckaDetailViewHolder holder, int position) {
        GoodsPackageDetailBean bean = mData.get(position);
        // compareTo yields -1, 0 or 1, so a price below zero gets "- ¥", a price above zero gets
        // "+ ¥", and zero keeps a plain "¥". The digits are always the absolute value, so -5 shows
        // as "- ¥5".
        BigDecimal price = NumberUtils.stripTrailingZerosScale2BigDecimal(bean.getInDePrice());
        String sign = "¥";
        switch (price.compareTo(BigDecimal.ZERO)) {
            case -1: {
                sign = "- ¥";
                break;
            }
            case 1: {
                sign = "+ ¥";
                break;
            }
        }
        holder.tv_good_name.setText(bean.getGoodsName());
        holder.tv_good_price.setText(new SpannedText(holder.itemView.getContext(), sign)
                .append(NumberUtils.abs(price))
                .size(13)
                .build());

        String imageUrl;
        String imageUrlUrl = bean.getImageUrl();
        // Values without the https: prefix have it prepended, so a scheme-relative value starting
        // with // gains the https scheme.
        if (imageUrlUrl != null && imageUrlUrl.startsWith("https:")) {
            imageUrl = imageUrlUrl;
            GlideUtil.getInstance().loadSaleImageNew(holder.img_goods_pic, imageUrl);
        } else {
            imageUrl = "https:" + bean.getImageUrl();
            GlideUtil.getInstance().loadSaleImageNew(holder.img_goods_pic, imageUrl);
        }
        // Unchecked rows dim the name and price to half opacity. Both branches set every property,
        // so a recycled row never keeps an earlier look.
        if (bean.isChecked()) {
            holder.checkBox.setImageResource(R.drawable.ic_checked);
            holder.tv_good_name.setAlpha(1f);
            holder.tv_good_price.setAlpha(1f);
        } else {
            holder.checkBox.setImageResource(R.drawable.ic_unchecked);
            holder.tv_good_name.setAlpha(0.5f);
            holder.tv_good_price.setAlpha(0.5f);
        }
        holder.itemView.setOnClickListener(view -> {
            // Clearing all flags before setting the tapped one keeps at most one good checked in
            // the group. The whole list is redrawn because the previously checked row changes too.
            for (GoodsPackageDetailBean goodsPackageDetailBean : mData) {
                goodsPackageDetailBean.setChecked(false);
            }
            bean.setChecked(true);
            notifyDataSetChanged();
            if (onItemCheckedChangeListener != null) {
                onItemCheckedChangeListener.onItemCheckedChange(bean);
            }

        });
    }

    /**
     * Callback that receives the bean the user just checked, after the flags have been updated.
     */
    public interface ItemCheckedChangeListener {
        void onItemCheckedChange(GoodsPackageDetailBean bean);
    }


    protected static class GoodsPckaDetailViewHolder extends RecyclerView.ViewHolder {
        private final ImageView checkBox;
        private final ImageView img_goods_pic;
        private final TextView tv_good_name;
        private final TextView tv_good_price;

        public GoodsPckaDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check);
            img_goods_pic = itemView.findViewById(R.id.iv_good_img);
            tv_good_name = itemView.findViewById(R.id.tv_name);
            tv_good_price = itemView.findViewById(R.id.tv_price);
        }
    }

}
