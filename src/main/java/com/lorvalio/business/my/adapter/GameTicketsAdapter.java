/*
 * Feeds a ListView with goods rows, filling each row with the item's name, a bought count after
 * "x" and a bracketed viewer-quota text. The adapter owns its rows: the constructor copies the
 * given list, and notifyRefresh swaps in new rows and asks the list to redraw.
 */
package com.lorvalio.business.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvalio.databinding.GameTicketsItemsBinding;
import com.lorvalio.model.entity.my.GameTicketsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods rows of a game-ticket order: name, bought count and the viewer quota of each.
 */
public class GameTicketsAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Filled only by copying, so later edits to the caller's list show up only after
     * notifyRefresh.
     */
    private final List<GameTicketsModel.MerArrayDTO> list = new ArrayList<>();

    public GameTicketsAdapter(List<GameTicketsModel.MerArrayDTO> listModel, Context mContext) {
        this.mContext = mContext;
        // The list given here must not be null; only notifyRefresh treats null as empty.
        list.addAll(listModel);
    }

    public void notifyRefresh(List<GameTicketsModel.MerArrayDTO> listModel) {
        list.clear();
        if (listModel != null) list.addAll(listModel);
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
        GameTicketsItemsBinding b;
        // A row is inflated once and its binding kept in the tag, so recycled rows read it back
        // instead of inflating again.
        if (convertView == null) {
            b = GameTicketsItemsBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = b.getRoot();
            convertView.setTag(b);
        } else {
            b = (GameTicketsItemsBinding) convertView.getTag();
        }
        GameTicketsModel.MerArrayDTO item = list.get(position);
        b.tvGoodsName.setText(item.getMerName());
        // A null count shows as "x0" rather than "xnull"; a count of 3 shows "x3".
        b.tvGoodsSaleNum.setText("x" + (item.getSaleNum() == null ? 0 : item.getSaleNum()));
        // A null quota likewise falls back to 0 inside the brackets.
        b.tvGoosNumbs.setText("(" + (item.getWatchingNum() == null ? 0 : item.getWatchingNum()) + "名观赛名额)");
        return convertView;
    }
}
