/*
 * Binds card products to RecyclerView rows through BaseQuickAdapter; each holder keeps its view
 * binding, so a bind only sets the picture and the tag visibility.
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
import com.lorvalio.databinding.ItemCardMallBinding;
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.lorvalio.utils.GlideUtil;

/**
 * Card-mall rows: the card product picture, with the marketing tag when the product has one.
 */
public class CardMallAdapter extends BaseQuickAdapter<DaDiCardListProDuctModel, CardMallAdapter.VH> {

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(ItemCardMallBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull VH holder, int position, @Nullable DaDiCardListProDuctModel item) {
        // For a null item the method returns at once, so a recycled row keeps whatever it showed
        // last.
        if (item == null) return;
        // The picture is loaded through GlideUtil with the context of the row's own view.
        GlideUtil.getInstance().loadCardBgImage(holder.binding.getRoot().getContext(), holder.binding.ivCardMall, item.getPicPath());
        // The visibility is set both ways on every bind so a recycled row never keeps another
        // product's tag.
        holder.binding.tvTag.setVisibility(item.isHasMarketingTag() ? View.VISIBLE : View.GONE);
    }

    public static class VH extends RecyclerView.ViewHolder {
        /**
         * Created once per holder and reused on every bind.
         */
        final ItemCardMallBinding binding;

        VH(ItemCardMallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
