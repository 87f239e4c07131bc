/*
 * Renders a flat list in which title rows and goods rows share the GoodsGroup item type, told
 * apart by whether an item is a GoodsBean. Binding reads prices, counter and labels straight from
 * each bean. Callers therefore change the beans and then call updateItem or a notify method to
 * refresh the rows. findFirstItemSection and scrollToId tie the list to the category menu: the
 * first reports the group at the top, the second moves a group's title to the top.
 */
package com.lorvalio.newversion.adapter.shopadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvalio.databinding.ItemLittleSellBinding;
import com.lorvalio.databinding.ItemLittleSellTitleBinding;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.newversion.bean.GoodsGroup;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.NumberUtils;

import java.util.List;

/**
 * Shop goods list: a title row per category (GoodsGroup) followed by its goods (GoodsBean) with
 * picture, prices and the add/reduce counter (child ids iv_add / iv_reduce).
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsGroup, RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_GOODS = 1;
    private String checkedGroupId;

    @Override
    protected int getItemViewType(int position, @NonNull List<? extends GoodsGroup> list) {
        // Any GoodsGroup that is not a GoodsBean is a title row.
        return list.get(position) instanceof GoodsBean ? TYPE_GOODS : TYPE_TITLE;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_GOODS) return new GoodsVH(ItemLittleSellBinding.inflate(inflater, parent, false));
        return new TitleVH(ItemLittleSellTitleBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, GoodsGroup item) {
        if (item == null) return;
        if (holder instanceof TitleVH) {
            ((TitleVH) holder).binding.tvTitle.setText(item.getGroupName());
            return;
        }
        GoodsBean bean = (GoodsBean) item;
        ItemLittleSellBinding b = ((GoodsVH) holder).binding;
        GlideUtil.getInstance().loadSaleImageNew(b.ivLittleSell, bean.getGoodsImageUrl());
        b.tvSellName.setText(TextUtils.isEmpty(bean.getGoodsName()) ? "" : bean.getGoodsName());
        b.tvSellDetail.setText(TextUtils.isEmpty(bean.getDescribe()) ? "" : bean.getDescribe());
        // A missing description hides the line entirely instead of leaving a blank gap.
        b.tvSellDetail.setVisibility(TextUtils.isEmpty(bean.getDescribe()) ? View.GONE : View.VISIBLE);
        b.tvPrice.setText(NumberUtils.stripTrailingZerosScale2(bean.totalOriginPrice()));
        b.tvVipPrice.setText("会员 ¥" + NumberUtils.stripTrailingZerosScale2(bean.totalMemberPrice()));
        // INVISIBLE rather than GONE keeps the row layout the same whether or not the badge shows.
        b.tvPresale.setVisibility(bean.getAdvanceSale() == 1 ? View.VISIBLE : View.INVISIBLE);
        b.ivRecommend.setVisibility(bean.isRecommend() ? View.VISIBLE : View.INVISIBLE);
        // The error text, buy button, tips and extra choices are reset on every bind, so a
        // recycled row never keeps another goods' state.
        b.tvSellError.setVisibility(View.GONE);
        b.tvBuy.setVisibility(View.GONE);
        b.llBtn.setVisibility(View.VISIBLE);
        // The reduce button and the count show only when at least one item is chosen. tvReduceWord
        // then copies ivReduce's visibility, so it must be set after ivReduce. A count of 0 shows
        // an empty string.
        b.ivReduce.setVisibility(bean.getSaleNum() > 0 ? View.VISIBLE : View.INVISIBLE);
        b.getRoot().findViewById(com.lorvalio.R.id.tvReduceWord).setVisibility(b.ivReduce.getVisibility());
        b.tvNumber.setText(bean.getSaleNum() > 0 ? String.valueOf(bean.getSaleNum()) : "");
        // A missing activity label or reward text hides the label line.
        String reward = bean.getActivityLabel() == null ? null : bean.getActivityLabel().getRewardLabel();
        b.tvLabelTitle.setVisibility(TextUtils.isEmpty(reward) ? View.GONE : View.VISIBLE);
        b.tvLabelTitle.setText(reward == null ? "" : reward);
        b.llTipsLayout.setVisibility(View.GONE);
        b.rcvMoreGoodsChoose.setVisibility(View.GONE);
    }

    /** Remembers the category chosen in the menu. */
    public void checkedGroupId(String groupId) {
        checkedGroupId = groupId;
    }

    /** Item (title or goods, both carry the group id) at the top of the visible list. */
    public GoodsGroup findFirstItemSection() {
        RecyclerView rv = getRecyclerView();
        // Returns null when the layout manager is not linear or no row is visible, since
        // findFirstVisibleItemPosition then gives -1.
        if (!(rv.getLayoutManager() instanceof LinearLayoutManager)) return null;
        int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
        if (first < 0 || first >= getItems().size()) return null;
        return getItems().get(first);
    }

    /** Scrolls the title row of groupId to the top. */
    public void scrollToId(String groupId) {
        List<GoodsGroup> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            GoodsGroup g = items.get(i);
            // Only title rows match, and the first match wins; an unknown id leaves the list where
            // it is.
            if (!(g instanceof GoodsBean) && TextUtils.equals(g.getGroupId(), groupId)) {
                RecyclerView.LayoutManager lm = getRecyclerView().getLayoutManager();
                // Offset 0 pins the title to the top edge, whereas plain scrollToPosition only
                // brings it into view.
                if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(i, 0);
                else getRecyclerView().scrollToPosition(i);
                return;
            }
        }
    }

    /** Replaces the goods with the same code by the given bean and redraws it. */
    public void updateItem(GoodsBean goods) {
        List<GoodsGroup> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            GoodsGroup g = items.get(i);
            // Goods are matched by goods code, first match only; a bean whose code is not in the
            // list is dropped.
            if (g instanceof GoodsBean && TextUtils.equals(((GoodsBean) g).getGoodsCode(), goods.getGoodsCode())) {
                set(i, goods);
                return;
            }
        }
    }

    /** Sets every goods count back to 0 (empty cart). */
    public void clearGoodsAmount() {
        // Changes only the beans; the rows keep their old counts until notifyItemChangedAll or
        // another notify is called.
        for (GoodsGroup g : getItems()) if (g instanceof GoodsBean) ((GoodsBean) g).setSaleNum(0);
    }

    public void notifyItemChangedAll() {
        // Rebinds every row in place without replacing the holders.
        notifyItemRangeChanged(0, getItemCount());
    }

    static class TitleVH extends RecyclerView.ViewHolder {
        final ItemLittleSellTitleBinding binding;

        TitleVH(ItemLittleSellTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class GoodsVH extends RecyclerView.ViewHolder {
        final ItemLittleSellBinding binding;

        GoodsVH(ItemLittleSellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
