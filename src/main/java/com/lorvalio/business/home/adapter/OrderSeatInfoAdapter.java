/*
 * Shows a price breakdown in a RecyclerView, each row holding a label and an amount with a "￥"
 * prefix. notifyRefresh replaces the list reference and rebinds every row. Before the first call
 * the adapter reports zero items.
 */
package com.lorvalio.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.param.confirmorder.PreferentialBean;
import com.lorvalio.view.DinProTextView;
import com.valnotec.utils.NumberUtils;

import java.util.List;

public class OrderSeatInfoAdapter extends RecyclerView.Adapter<OrderSeatInfoAdapter.ViewHolder> {


    /**
     * The caller's list is held by reference. It stays null until notifyRefresh is called.
     */
    private List<PreferentialBean> list;

    public OrderSeatInfoAdapter() {
    }

    public void notifyRefresh(List<PreferentialBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public OrderSeatInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_seatinfo, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(OrderSeatInfoAdapter.ViewHolder holder, int position) {

        PreferentialBean item=list.get(position);
        holder.tvLabel.setText(item.getLabel());
        // The amount is formatted by NumberUtils.stripTrailingZerosScale2Min0 and then gets the
        // full-width currency sign in front.
        holder.tvPrice.setText("￥" + NumberUtils.stripTrailingZerosScale2Min0(item.getPrice()));

    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    /**
     * The ID is just the position, so it changes whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the label view and the DinProTextView for the amount, both looked up once per holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvLabel;
        public DinProTextView tvPrice;

        public ViewHolder(View view) {
            super(view);

            tvLabel = (TextView) view.findViewById(R.id.tvLabel);
            tvPrice = (DinProTextView) view.findViewById(R.id.tvPrice);

        }
    }


}
