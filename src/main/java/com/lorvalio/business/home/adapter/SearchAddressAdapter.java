/*
 * Lists address suggestions from AMap's input-tip search, showing each tip's name and its district
 * joined with its address. changeData swaps in a new result list and redraws, and a null list
 * gives an empty list rather than an error.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.lorvalio.R;
import com.lorvalio.utils.Logger;

import java.util.List;

public class SearchAddressAdapter extends BaseAdapter {
    private List<Tip> tips;   //结果集合
    private Context mContext;

    /**
     * 更新搜索提示结果
     * @param query 提示结果集合
     */
    public void changeData(List<Tip> query) {
        // Keeps the given list reference, so later changes to it show up on the next redraw.
        tips = query;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tips == null ? 0 : tips.size();
    }

    @Override
    public Tip getItem(int position) {
        // Returns null when no results are set, instead of throwing.
        return tips == null ? null : tips.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 填充地址信息
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder = null;
        if (convertView == null) {
            // Uses mContext when it is set, otherwise the parent's context. Passing the parent
            // with attachToRoot false keeps the item's XML layout params.
            convertView = LayoutInflater.from(mContext != null ? mContext : parent.getContext()).inflate(R.layout.item_search_address, parent, false);
            holder = new ResultViewHolder();
            holder.tvAddressName = convertView.findViewById(R.id.tvAddressName);
            holder.tvDistance = convertView.findViewById(R.id.tvDistance);
            holder.tvAddressInfo = convertView.findViewById(R.id.tvAddressInfo);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }

        // Reached only for positions below getCount, so tips is non-null here.
        Tip tipItem = tips.get(position);
        Logger.zg("tipItem==" + tipItem);
        holder.tvAddressName.setText(tipItem.getName());
        // District and address are joined with no separator between them.
        holder.tvAddressInfo.setText(tipItem.getDistrict() + tipItem.getAddress());

        return convertView;
    }


    public static class ResultViewHolder {
        TextView tvAddressName, tvDistance, tvAddressInfo;
    }


}
