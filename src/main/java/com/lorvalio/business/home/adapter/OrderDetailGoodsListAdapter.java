/*
 * Lists an order's goods, each row showing the name and sale quantity, with a discount label on
 * items that are not at original price. The whole list is replaced through notifyRefresh, which
 * rebinds every row. Until that call the adapter reports zero items.
 */
package com.lorvalio.business.home.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.manager.TypeManager;
import com.lorvalio.model.entity.home.order.DaDiAppOrderGoodsVOs;

import java.util.List;

public class OrderDetailGoodsListAdapter extends RecyclerView.Adapter<OrderDetailGoodsListAdapter.DetailGoodsListAdapterHolder> {

    /**
     * The caller's list is held by reference, not copied. It is null until notifyRefresh is
     * called.
     */
    private List<DaDiAppOrderGoodsVOs> mList;


    public void notifyRefresh(List<DaDiAppOrderGoodsVOs> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public DetailGoodsListAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_list, parent, false);
        return new DetailGoodsListAdapterHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(DetailGoodsListAdapterHolder holder, int position) {

        DaDiAppOrderGoodsVOs item = mList.get(position);


        holder.tv_name.setText(item.getGoodsName());
        // A sale number of 3 shows as "x 3".
        holder.tv_number.setText("x "+item.getSaleNum());




        // Original-price items hide the label, and other items show the text TypeManager gives for
        // merActType. Visibility is set in both branches because holders are recycled.
        if(item.isOriginal()){
            holder.type_label.setVisibility(View.GONE);
        }else {
            holder.type_label.setText(TypeManager.getDiscountText(item.getMerActType()));
            holder.type_label.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can attach before any data arrives.
        return mList != null ? mList.size() : 0;
    }


    static class DetailGoodsListAdapterHolder extends RecyclerView.ViewHolder {

        private final TextView tv_number;
        private final TextView tv_name;
        private final TextView type_label;

        public DetailGoodsListAdapterHolder(View itemView) {
            super(itemView);
            tv_number = itemView.findViewById(R.id.tvSellNum);
            tv_name = itemView.findViewById(R.id.tvSellName);
            type_label = itemView.findViewById(R.id.type_label);
        }
    }

}
