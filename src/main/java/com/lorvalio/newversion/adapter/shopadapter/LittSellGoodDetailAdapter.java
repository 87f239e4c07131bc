/*
 * Shows goods as rows with a name, prices, a sold count, an optional instruction, an optional
 * description, and add and reduce buttons whose taps go to a caller-supplied listener. The caller
 * supplies data through notifyRefresh and sets the listener, and onBindViewHolder reads both for
 * each visible row. The nested LittSellGoodsAdapter type is the row view holder, not an adapter.
 */
package com.lorvalio.newversion.adapter.shopadapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.newversion.bean.GoodsBean;

import java.util.List;

//小商品商品详情
public class LittSellGoodDetailAdapter extends RecyclerView.Adapter<LittSellGoodDetailAdapter.LittSellGoodsAdapter> {

    private List<GoodsBean> daDiSellModelList;

    /**
     * Both callbacks receive the row's bean and the adapter position captured at bind time.
     */
    public interface onItemClickListener {
        void onAddClick(GoodsBean daDiSellInfoModel, int position);

        void onReduceClick(GoodsBean daDiSellInfoModel, int position);
    }

    public onItemClickListener onItemClickListener;

    public LittSellGoodDetailAdapter.onItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(LittSellGoodDetailAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and rebinds all rows; a null list makes getItemCount return
     * zero.
     */
    public void notifyRefresh(List<GoodsBean> daDiSellModelList) {
        this.daDiSellModelList = daDiSellModelList;
        notifyDataSetChanged();
    }

    static class LittSellGoodsAdapter extends RecyclerView.ViewHolder {
        private final TextView tv_goods_name;
        private final TextView tv_vip_price;
        private final TextView tv_details;
        private final ImageView tv_add;
        private final ImageView iv_reduce;
        private final TextView tv_good_num;
        private final TextView tv_time_end;
        private final TextView tv_vip_price_1;


        /**
         * Looks up the row's child views once so that binding does not repeat findViewById; tv_add
         * holds the view with id iv_add.
         */
        public LittSellGoodsAdapter(View itemView) {
            super(itemView);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_vip_price = itemView.findViewById(R.id.tv_vip_price);
            tv_details = itemView.findViewById(R.id.tv_details);
            tv_add = itemView.findViewById(R.id.iv_add);
            iv_reduce = itemView.findViewById(R.id.iv_reduce);
            tv_good_num = itemView.findViewById(R.id.tv_good_num);
            tv_time_end = itemView.findViewById(R.id.tv_time_end);
            tv_vip_price_1 = itemView.findViewById(R.id.tv_vip_price_1);

        }
    }

    @Override
    public LittSellGoodsAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mysellorder_sellgoods, parent, false);
        return new LittSellGoodsAdapter(mView);
    }

    @Override
    public void onBindViewHolder(LittSellGoodDetailAdapter.LittSellGoodsAdapter holder, int position) {
        GoodsBean daDiSellInfoModel = daDiSellModelList.get(position);
        holder.tv_goods_name.setText(daDiSellInfoModel.getGoodsName());
        // The first price shows the total origin price and the second line shows the total member
        // price, each as computed by GoodsBean.
        holder.tv_vip_price.setText(String.valueOf(daDiSellInfoModel.totalOriginPrice()));
        holder.tv_vip_price_1.setText("会员 ¥" + daDiSellInfoModel.totalMemberPrice());
        holder.tv_good_num.setText(String.valueOf(daDiSellInfoModel.getSaleNum()));
        // Recycled rows may still hold a previous item's text, so each optional field is either
        // filled and shown or hidden with GONE, never left as it was.
        if (!TextUtils.isEmpty(daDiSellInfoModel.getInstruction())) {
            holder.tv_time_end.setText(daDiSellInfoModel.getInstruction());
            holder.tv_time_end.setVisibility(View.VISIBLE);
        } else {
            holder.tv_time_end.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(daDiSellInfoModel.getDescribe())) {
            holder.tv_details.setText(daDiSellInfoModel.getDescribe());
            holder.tv_details.setVisibility(View.VISIBLE);
        } else {
            holder.tv_details.setVisibility(View.GONE);
        }
        // Handlers are replaced on every bind, so each one captures the current bean and position.
        // The listener itself is read at tap time and must be set before a tap.
        holder.tv_add.setOnClickListener(v -> onItemClickListener.onAddClick(daDiSellInfoModel, position));
        holder.iv_reduce.setOnClickListener(v -> onItemClickListener.onReduceClick(daDiSellInfoModel, position));
    }

    @Override
    public int getItemCount() {
        return daDiSellModelList == null ? 0 : daDiSellModelList.size();
    }
}
