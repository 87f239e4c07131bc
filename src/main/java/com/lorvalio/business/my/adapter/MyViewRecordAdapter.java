/*
 * Fills film rows of a viewing record in a ListView: poster, name and director and actor lines are
 * always set, and the type set by setType chooses between a score line and a "wants to see" count.
 * Type 2 shows the score and hides the count; any other type, including the default 0, shows the
 * count. setType does not redraw, so rows change only on the next refresh or bind.
 */
package com.lorvalio.business.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvalio.databinding.ItemViewRecordBinding;
import com.lorvalio.model.entity.my.DaDiViewRecordModel;
import com.lorvalio.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Film rows of the viewing record: type 1 is the want-to-see list (shows how many want it),
 * type 2 the seen list (shows the score).
 */
public class MyViewRecordAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<DaDiViewRecordModel> list = new ArrayList<>();
    /**
     * Starts at 0, which is drawn like type 1 because only 2 is tested.
     */
    private int type;

    public MyViewRecordAdapter(Context mContext, List<DaDiViewRecordModel> listModel) {
        this.mContext = mContext;
        // The given list must not be null here or in notifyRefresh, as both call addAll.
        list.addAll(listModel);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void notifyRefresh(List<DaDiViewRecordModel> listModel) {
        list.clear();
        list.addAll(listModel);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewRecordBinding b;
        if (convertView == null) {
            b = ItemViewRecordBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = b.getRoot();
            convertView.setTag(b);
        } else {
            b = (ItemViewRecordBinding) convertView.getTag();
        }
        DaDiViewRecordModel item = list.get(position);
        GlideUtil.getInstance().loadFilmImage(mContext, b.ivFilm, item.getPoster());
        b.tvName.setText(item.getName());
        // An empty or null director leaves just the label "导演：".
        b.tvDirector.setText("导演：" + (TextUtils.isEmpty(item.getDirector_str()) ? "" : item.getDirector_str()));
        b.tvActor.setText("主演：" + (TextUtils.isEmpty(item.getActor_str()) ? "" : item.getActor_str()));
        boolean seen = type == 2;
        // A seen film without a score hides the whole score line rather than showing an empty one.
        b.llScore.setVisibility(seen && !TextUtils.isEmpty(item.getScore()) ? View.VISIBLE : View.GONE);
        // The score text is set even while hidden, so a recycled row never shows a stale value
        // when it becomes visible.
        b.tvFenshu.setText(item.getScore());
        b.tvScoreDes.setText("分");
        // Hidden for seen films, so the count set on the next line only appears for other types.
        b.tvPeople.setVisibility(seen ? View.GONE : View.VISIBLE);
        b.tvPeople.setText(item.getYearn() + "人想看");
        return convertView;
    }
}
