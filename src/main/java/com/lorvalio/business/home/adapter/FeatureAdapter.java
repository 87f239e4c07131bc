/*
 * Binds a cinema's feature entries, each a type and a description, to list rows, and reuses
 * inflated rows through a ViewHolder stored in the row tag. The list comes from the constructor or
 * from notifyRefresh, and a null list gives no rows. A divider separates the rows but is left out
 * after the last one.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;

import java.util.List;

public class FeatureAdapter extends BaseAdapter {

    private Context mContext;
    private List<DadiCinemaModel.Feature> list;
    private LayoutInflater inflater;

    public FeatureAdapter(Context context, List<DadiCinemaModel.Feature> list) {
        this.mContext = context;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);

    }

    public void notifyRefresh(List<DadiCinemaModel.Feature> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across notifyRefresh.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // Exceptions during binding are printed and the row is returned as far as it got.
        try {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_feature, null);
                holder = new ViewHolder();
                holder.tvFeatureType = convertView.findViewById(R.id.tvFeatureType);
                holder.tvFeatureStr = convertView.findViewById(R.id.tvFeatureStr);
                holder.viewDivide = convertView.findViewById(R.id.viewDivide);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            DadiCinemaModel.Feature feature = list.get(position);

            // Null or empty values become empty text, so a recycled row never keeps an earlier
            // feature's text.
            holder.tvFeatureType.setText(TextUtils.isEmpty(feature.getFeatureType()) ? "" : feature.getFeatureType());
            holder.tvFeatureStr.setText(TextUtils.isEmpty(feature.getFeatureStr()) ? "" : feature.getFeatureStr());
            // The divider is hidden only for the last row: with 3 features, positions 0 and 1 show
            // it and position 2 does not. It is set on every bind because a recycled row may come
            // from either case.
            holder.viewDivide.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    public static class ViewHolder {
        TextView tvFeatureType;
        TextView tvFeatureStr;
        View viewDivide;
    }

}
