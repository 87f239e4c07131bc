/*
 * Backs a list view with one row per price item in the bean. It reuses row views, keeping each
 * row's binding in its view tag.
 */
package com.lorvalio.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvalio.R;
import com.lorvalio.databinding.ItemAdsPriceBinding;
import com.lorvalio.model.entity.param.confirmorder.AdvertGoodsCalculateDetailVOList;
import com.lorvalio.utils.NumberUtils;

/**
 * Price list of the screen-advert dialog: one row per advert length with its member and normal
 * price and a check mark on the chosen row (bean.getPriceBeanList().get(i).isChoose()).
 */
public class AdsPriceAdapter extends BaseAdapter {
    private final Context mContext;
    private final AdsGoodsBean bean;

    public AdsPriceAdapter(Context context, AdsGoodsBean bean) {
        this.mContext = context;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // A null bean or a null list gives an empty list instead of an exception.
        return bean == null || bean.getPriceBeanList() == null ? 0 : bean.getPriceBeanList().size();
    }

    @Override
    public Object getItem(int position) {
        return bean.getPriceBeanList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemAdsPriceBinding binding;
        // A new row is inflated without attaching and keeps its binding as the tag. A reused row
        // gets the binding back from that tag, so every row must come from this method.
        if (convertView == null) {
            binding = ItemAdsPriceBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemAdsPriceBinding) convertView.getTag();
        }
        AdvertGoodsCalculateDetailVOList item = bean.getPriceBeanList().get(position);
        binding.tvTimePrice.setText(item.getDuration() + "秒映前视频");
        binding.tvVipPrice.setText("会员价 ¥" + NumberUtils.stripTrailingZerosScale2(item.getPrice()));
        binding.tvMoviesPrice.setText("¥" + NumberUtils.stripTrailingZerosScale2(item.getOriginPrice()));
        // The icon is set on every call, so a reused row never keeps the previous row's check
        // state.
        binding.imgChooseStatus.setImageResource(item.isChoose() ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        return convertView;
    }
}
