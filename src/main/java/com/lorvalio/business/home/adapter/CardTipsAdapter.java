/*
 * Shows a list of non-empty tip strings in a RecyclerView, with one TextView per row.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡提示列表
 */

public class CardTipsAdapter extends RecyclerView.Adapter<CardTipsAdapter.CardTipsAdapterViewholder> {

    private final List<String> mList = new ArrayList<>();
    Context mContext;

    /**
     * Copies only the non-empty strings from the given list into the adapter's own list, so a null
     * or empty input gives zero rows. For example, ["a", "", null, "b"] gives two rows, and later
     * changes to the caller's list are not seen.
     */
    public CardTipsAdapter(List<String> list, Context context) {
        mList.clear();
        if(null !=list && !list.isEmpty()) {
            for(String coupon: list){
                if(!TextUtils.isEmpty(coupon)) {
                    mList.add(coupon);
                }
            }
        }
        this.mContext = context;
    }

    @Override
    public CardTipsAdapter.CardTipsAdapterViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false lets the row's XML layout params apply
        // without adding the view to the parent yet.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_tips, parent, false);
        return new CardTipsAdapter.CardTipsAdapterViewholder(view);
    }

    @Override
    public void onBindViewHolder(CardTipsAdapter.CardTipsAdapterViewholder viewholder, int position) {

        if (TextUtils.isEmpty(mList.get(position))) {
            viewholder.textViewTips.setVisibility(View.GONE);
        } else {
            viewholder.textViewTips.setText(mList.get(position));
            viewholder.textViewTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class CardTipsAdapterViewholder extends RecyclerView.ViewHolder {

        TextView textViewTips;

        public CardTipsAdapterViewholder(View view) {
            super(view);
            textViewTips = (TextView) view.findViewById(R.id.tv_tips);
        }
    }
}
