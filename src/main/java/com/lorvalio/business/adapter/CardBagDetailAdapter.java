/*
 * RecyclerView adapter that turns each order goods entry into one row showing the purchase count,
 * the merchant name and the goods name. It keeps the caller's list as given and does not copy it,
 * so the caller must notify the adapter after changing that list.
 */
package com.lorvalio.business.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.order.DaDiAppOrderGoodsVOs;

import java.util.List;

public class CardBagDetailAdapter extends RecyclerView.Adapter<CardBagDetailAdapter.ViewHolder> {
    /**
     * Holds the list passed to the constructor; getItemCount and onBindViewHolder read it
     * directly.
     */
    private final List<DaDiAppOrderGoodsVOs> mlist;

    public CardBagDetailAdapter(List<DaDiAppOrderGoodsVOs> list) {
        mlist = list;
    }

    @NonNull
    @Override
    public CardBagDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cardbag_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardBagDetailAdapter.ViewHolder holder, int position) {
        DaDiAppOrderGoodsVOs vos = mlist.get(position);
        // Sale count follows the label, for example a count of 2 shows 购买数量：2.
        holder.tvNum.setText("购买数量：" + vos.getSaleNum());
        holder.tvCardBagDetailInfo.setText(vos.getMerName());
        // An empty goods name clears the text from the recycled holder, so a reused row
        // does not show an older name.
        if (!TextUtils.isEmpty(vos.getGoodsName())) {
            holder.tvCardBagName.setText(vos.getGoodsName());
        } else {
            holder.tvCardBagName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not search the view
     * tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvNum;//数量
        private final TextView tvCardBagDetailInfo;
        private final TextView tvCardBagName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNum = (TextView) itemView.findViewById(R.id.tvNum);
            tvCardBagDetailInfo = (TextView) itemView.findViewById(R.id.tvCardBagDetailInfo);
            tvCardBagName = (TextView) itemView.findViewById(R.id.tvCardBagName);
        }
    }
}
