/*
 * Shows member-card renewal options in a RecyclerView, reusing the recharge amount row layout.
 * Each row reads price, period and tag from its rule and reflects the rule's choose flag. A tap
 * only reports the row's current position to the listener; the caller changes the flags and hands
 * the list back through notifyDataChange, which redraws one row or all of them.
 */
package com.lorvalio.business.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.databinding.ItemRechargeCardPayBinding;
import com.lorvalio.model.entity.my.DaDiRenewRuleList;
import com.valnotec.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Renewal options of a member card (price per period); the caller keeps the single choice and
 * redraws through notifyDataChange.
 */
public class RenewCardAdapter extends RecyclerView.Adapter<RenewCardAdapter.VH> {

    /**
     * A private copy; changes reach the rows only through notifyDataChange.
     */
    private final List<DaDiRenewRuleList> list = new ArrayList<>();
    /**
     * Optional; taps do nothing until the listener setter runs.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public RenewCardAdapter(List<DaDiRenewRuleList> list) {
        this.list.addAll(list);
    }

    public void setOnitemClickLintener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the rows; a position of 0 or more redraws only that row. */
    public void notifyDataChange(List<DaDiRenewRuleList> newList, int position) {
        // The whole list is replaced even when only one row redraws, so the new list must differ
        // from the old only at that position or the other rows stay stale.
        list.clear();
        list.addAll(newList);
        if (position >= 0) notifyItemChanged(position);
        else notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ItemRechargeCardPayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DaDiRenewRuleList item = list.get(position);
        ItemRechargeCardPayBinding b = holder.binding;
        // A null unit drops the period suffix; a renew amount of 3 with unit "月" appends "/3月"
        // after the price and "元".
        String unit = item.getRenewUnit() == null ? "" : "/" + item.getRenewAmount() + item.getRenewUnit();
        b.tvAmount.setText(NumberUtils.stripTrailingZerosScale2(item.getRenewPrice()) + "元" + unit);
        b.rlView.setSelected(item.isChoose());
        b.tvAmount.setSelected(item.isChoose());
        // Only a tag value of exactly 1 shows the gift mark.
        b.tvLimitedGift.setVisibility(item.getHasTag() == 1 ? View.VISIBLE : View.GONE);
        b.getRoot().setOnClickListener(v -> {
            // The position is read when the tap happens, so it stays right after rows move;
            // RecyclerView gives -1 while the row is being removed.
            if (listener != null) listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        final ItemRechargeCardPayBinding binding;

        VH(ItemRechargeCardPayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
