/*
 * Feeds AMap PoiItem search results to a ListView, with each row showing the title, the snippet
 * and a marker icon. changeData replaces the list reference and redraws. A null list gives an
 * empty list, and getItem then returns null.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.lorvalio.R;

import java.util.List;

public class PoiAddressAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list is held by reference and not copied. Null means no results.
     */
    private List<PoiItem> tips;

    public PoiAddressAdapter(Context context, List<PoiItem> mList) {
        tips = mList;
        mContext = context;
    }

    public void changeData(List<PoiItem> mList) {
        tips = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tips == null ? 0 : tips.size();
    }

    @Override
    public PoiItem getItem(int position) {
        return tips == null ? null : tips.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder;
        if (convertView == null) {
            // Inflated with the parent but not attached to it, so the layout parameters from the
            // XML apply and the ListView does the attaching.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_poi_address, parent, false);
            holder = new ResultViewHolder();
            holder.ivAddressTag = (ImageView) convertView.findViewById(R.id.ivAddressTag);
            holder.tvAddressName = (TextView) convertView.findViewById(R.id.tvAddressName);
            holder.tvAddressInfo = (TextView) convertView.findViewById(R.id.tvAddressInfo);
            convertView.setTag(holder);

        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }

        PoiItem poiItem = tips.get(position);
        // The first row gets the location marker and every other row gets the generic POI marker.
        // The icon is set on every bind because row views are recycled.
        holder.ivAddressTag.setImageResource(position == 0 ? R.mipmap.ic_mark_location : R.mipmap.ic_poi_location);
        holder.tvAddressName.setText(poiItem.getTitle());
        holder.tvAddressInfo.setText(poiItem.getSnippet());
        return convertView;
    }

    /**
     * Caches the icon, title and snippet views of one row, stored in the row view's tag.
     */
    public static class ResultViewHolder {
        ImageView ivAddressTag;
        TextView tvAddressName;
        TextView tvAddressInfo;
    }

}
