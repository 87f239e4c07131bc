/*
 * Shows activity goods as rows, each with a name, price, image and a quantity changed by plus and
 * minus buttons. setNewData copies the rows and derives one shared cap. onAdd checks the summed
 * quantity of every row against that cap, and onReduce stops at zero. Each change edits the bean
 * in place, refreshes the row and then notifies the optional listener. getChooseList later gathers
 * the rows with a quantity above zero.
 */
package com.lorvalio.newversion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvalio.R;
import com.lorvalio.newversion.bean.ItemActivitySellBean;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.view.DinProTextView;
import com.valnotec.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityGoodsAdapter extends RecyclerView.Adapter<ActivityGoodsAdapter.ActDetailViewHolder> {
    /**
     * The adapter owns this list, but the beans inside are the caller's objects, so quantity edits
     * change them too.
     */
    private final List<ItemActivitySellBean> mList = new ArrayList<>();
    private onItemClickListener onItemClickListener;
    /**
     * Caps the sum of quantities across all rows and is recomputed only in setNewData.
     */
    private int mMaxLimit;

    public onItemClickListener OnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(ActivityGoodsAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Passing null just empties the list; the cap is recomputed from the new rows before the full
     * refresh.
     */
    public void setNewData(List<ItemActivitySellBean> data) {
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }
        mMaxLimit = getMaxLimit(mList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<ItemActivitySellBean> getData() {
        return mList;
    }

    @NonNull
    @Override
    public ActDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_detail, parent, false);
        return new ActDetailViewHolder(view);
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull ActDetailViewHolder holder, int position) {
        ItemActivitySellBean item = mList.get(position);
        if (null == item) return;
        holder.tvName.setText(item.getMerName());
        holder.tvPrice.setText("¥" + NumberUtils.stripTrailingZerosScale2(item.getExportPrice()));
        Glide.with(holder.itemView.getContext())
                .load(item.getMerImage())
                .into(holder.ivGoodImg);
        holder.tvNumber.setText(String.valueOf(item.getNums()));
        // The else branch restores full opacity because a recycled holder keeps the alpha of an
        // earlier zero row.
        if (item.getNums() == 0) {
            holder.tvName.setAlpha(0.5f);
            holder.tvPrice.setAlpha(0.5f);
        } else {
            holder.tvName.setAlpha(1f);
            holder.tvPrice.setAlpha(1f);
        }
        holder.ivAdd.setOnClickListener(v -> {
            onAdd(item, position);
        });
        holder.ivReduce.setOnClickListener(v -> {
            onReduce(item, position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void onAdd(ItemActivitySellBean item, int position) {
        int allNum = 0;
        // The cap is global: with a cap of 3 and rows at 2 and 1, the sum is 3, so no row can grow
        // until one shrinks.
        for (int index = 0; index < mList.size(); index++) {
            allNum += mList.get(index).getNums();
        }
        // With an empty list or no matching discount type the cap is 0, so every add is refused.
        if (allNum < mMaxLimit) {
            item.setNums(item.getNums() + 1);
            notifyItemChanged(position);
            if (null != onItemClickListener)
                onItemClickListener.onAddListener(position, item);
        } else {
            ToastUtil.showToast("已达到最大数量");
        }
    }

    private void onReduce(ItemActivitySellBean item, int position) {
        // At zero the tap does nothing and the listener is not called.
        if (item.getNums() > 0) {
            item.setNums(item.getNums() - 1);
            notifyItemChanged(position);
            if (null != onItemClickListener)
                onItemClickListener.onReduceListener(position, item);
        }
    }

    /**
     * Scans in order. The first type 6 item returns its count, and the first type 5 item whose
     * limit type is not 1 returns 999. Type 5 items with limit type 1 only overwrite the running
     * value. Example: a type 5 item with limit type 1 and limit 3, then a type 6 item with count
     * 2, sets 3 and then returns 2.
     */
    public int getMaxLimit(List<ItemActivitySellBean> list) {
        int max = 0;
        if (null == list || list.isEmpty()) return max;
        for (ItemActivitySellBean item : list) {
            if (item.getDiscountType() == 6) {
                return item.getCount();
            } else if (item.getDiscountType() == 5) {
                if (item.getTiedSaleLimitType() == 1) {
                    max = item.getTiedSaleLimitNum();
                } else {
                    return 999;
                }
            }
        }
        return max;
    }

    /**
     * The result is a new list that holds the same bean objects.
     */
    public List<ItemActivitySellBean> getChooseList() {
        List<ItemActivitySellBean> chooseList = new ArrayList<>();
        for (ItemActivitySellBean item : mList) {
            if (item.getNums() > 0) {
                chooseList.add(item);
            }
        }
        return chooseList;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Without an item animator, each notifyItemChanged from a tap redraws the row without the
        // default change animation.
        recyclerView.setItemAnimator(null);
    }

    /**
     * Both callbacks run after the bean is updated and its row refreshed.
     */
    public interface onItemClickListener {
        void onAddListener(int position, ItemActivitySellBean item);

        void onReduceListener(int position, ItemActivitySellBean item);
    }


    static class ActDetailViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivGoodImg;
        private final TextView tvName;
        private final TextView tvPrice;
        private final ImageView ivReduce;
        private final DinProTextView tvNumber;
        private final ImageView ivAdd;

        public ActDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            ivGoodImg = itemView.findViewById(R.id.iv_good_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            ivReduce = itemView.findViewById(R.id.iv_reduce);
            tvNumber = itemView.findViewById(R.id.tv_number);
            ivAdd = itemView.findViewById(R.id.iv_add);
        }
    }
}
