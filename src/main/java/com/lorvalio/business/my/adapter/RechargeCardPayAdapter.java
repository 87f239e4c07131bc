/*
 * Binds recharge amount items to a grid through BaseQuickAdapter and keeps the single choice in
 * the items' own choose flags. chooseChange clears every flag except the given item's and redraws,
 * while getChooseItem and getCustomItem scan the items for the chosen and the custom entry. The
 * custom item shows the placeholder "其他金额" until it is chosen and holds a price above zero.
 */
package com.lorvalio.business.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvalio.databinding.ItemRechargeCardPayBinding;
import com.lorvalio.model.entity.home.order.DaDiRechargeNumModel;
import com.valnotec.utils.NumberUtils;

/**
 * Recharge / open-card amount grid. One item is chosen at a time; the custom item ("其他金额")
 * shows the amount typed on the keypad once it is chosen.
 */
public class RechargeCardPayAdapter extends BaseQuickAdapter<DaDiRechargeNumModel, RechargeCardPayAdapter.VH> {

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(ItemRechargeCardPayBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull VH holder, int position, @Nullable DaDiRechargeNumModel item) {
        // Positions without an item are left as they are.
        if (item == null) return;
        ItemRechargeCardPayBinding b = holder.binding;
        // NumberUtils.passDouble turns the price text into a number; a zero or negative result
        // counts as no amount yet.
        boolean noAmount = NumberUtils.passDouble(item.getPaymentPrice()) <= 0;
        // For example, a custom item that is chosen with price 0 still reads "其他金额"; chosen with a
        // price above 0 it shows the formatted price and "元", as every non-custom item always
        // does.
        b.tvAmount.setText(item.isCustom() && (!item.isChoose() || noAmount) ? "其他金额" : NumberUtils.stripTrailingZerosScale2(item.getPaymentPrice()) + "元");
        b.rlView.setSelected(item.isChoose());
        b.tvAmount.setSelected(item.isChoose());
        b.tvLimitedGift.setVisibility(item.hasTag() ? View.VISIBLE : View.GONE);
    }

    /** Makes the given item the only chosen one. */
    public void chooseChange(DaDiRechargeNumModel chosen) {
        // Items are compared by identity, so an object that is not in the list, or null, leaves
        // nothing chosen.
        for (DaDiRechargeNumModel item : getItems()) item.setChoose(item == chosen);
        notifyDataSetChanged();
    }

    public DaDiRechargeNumModel getChooseItem() {
        // Returns the first chosen item, or null when none is chosen.
        for (DaDiRechargeNumModel item : getItems()) if (item.isChoose()) return item;
        return null;
    }

    /**
     * Returns the first custom item, or null when the list has none.
     */
    public DaDiRechargeNumModel getCustomItem() {
        for (DaDiRechargeNumModel item : getItems()) if (item.isCustom()) return item;
        return null;
    }

    public static class VH extends RecyclerView.ViewHolder {
        final ItemRechargeCardPayBinding binding;

        VH(ItemRechargeCardPayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
