/*
 * Shows an order's gift packs in a RecyclerView, with one row per DaDiAppOrderSpreeVOs holding
 * goods name, purchase quantity and description. Rows appear only after notifyDataChange supplies
 * a list. Until then, or for a null list, getItemCount returns 0 and onBindViewHolder is not
 * called.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.order.DaDiAppOrderSpreeVOs;

import java.util.List;

/**
 * 订单详情礼包列表
 */

public class DDOrderDetailGiftPackAdapter extends RecyclerView.Adapter<DDOrderDetailGiftPackAdapter.ViewHolder> {
    private List<DaDiAppOrderSpreeVOs> list;
    private final Context mContext;

    public DDOrderDetailGiftPackAdapter(Context context){
        mContext = context;
    }
    /**
     * Replaces the list by reference and redraws every row.
     */
    public void notifyDataChange(List<DaDiAppOrderSpreeVOs> info) {
        list = info;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout_ attributes on the item XML's root are not
        // applied to the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_giftpack_detail, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DaDiAppOrderSpreeVOs item = list.get(position);
        holder.tvGoodsName.setText(item.getGoodsName());
        // The sale count is appended to a fixed label, so a count of 2 shows the label followed by
        // 2.
        holder.tvGiftpackCount.setText("购买数量：" + item.getSaleNum() );
        holder.tvGiftpackDetail.setText(item.getMerDesc());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvGoodsName;
        private TextView tvGiftpackCount;
        private TextView tvGiftpackDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            tvGoodsName = itemView.findViewById(R.id.tvGoodsName);
            tvGiftpackCount = itemView.findViewById(R.id.tvGiftpackCount);
            tvGiftpackDetail = itemView.findViewById(R.id.tvGiftpackDetail);
        }
    }
}
