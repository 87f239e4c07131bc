/*
 * ListView adapter that shows the name and address of each cinema in a list that can be swapped at
 * runtime. A null list counts as empty. Rows are reused through convertView, with a tagged holder
 * that caches the two text views.
 */
package com.lorvalio.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;

import java.util.List;

/**
 * Describe: 搜索结果的展示列表
 */
public class CinemaListAdapter extends BaseAdapter {

    private Context mContext;
    private List<DadiCinemaModel> mCinemas;

    public CinemaListAdapter(Context context, List<DadiCinemaModel> cinemas) {
        this.mCinemas = cinemas;
        this.mContext = context;
    }

    /**
     * Swaps the list by reference and redraws; passing null empties the view, because getCount
     * then returns 0.
     */
    public void changeData(List<DadiCinemaModel> cinemas) {
        this.mCinemas = cinemas;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // getView is reached only for positions below this count, so it does not need its own null
        // check.
        return mCinemas == null ? 0 : mCinemas.size();
    }

    @Override
    public DadiCinemaModel getItem(int position) {
        return mCinemas == null ? null : mCinemas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when the list is swapped.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ResultViewHolder holder = null;
        // A new row is inflated only when no view is recycled; otherwise the holder stored in the
        // tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_cinema, parent, false);
            holder = new ResultViewHolder();
            holder.tv_ciname_name = (TextView) convertView.findViewById(R.id.tv_ciname_name);
            holder.tv_ciname_address = (TextView) convertView.findViewById(R.id.tv_ciname_address);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }

        holder.tv_ciname_name.setText(mCinemas.get(position).getName());
        holder.tv_ciname_address.setText(mCinemas.get(position).getAddress());

        return convertView;
    }

    public static class ResultViewHolder {
        TextView tv_ciname_name;
        TextView tv_ciname_address;
    }
}
