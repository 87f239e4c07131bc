/*
 * Binds a list of sell entries into fixed-width cards for a horizontal RecyclerView, where each
 * entry is either a card-holder offer or a goods item. onBindViewHolder picks a branch by item
 * kind, fills the text, image and price views, and sends buy-button taps to the registered
 * OnSellBtnClick callback. It then sizes each card from how many text rows are empty and gives the
 * first and last cards wider outer margins. The list can be swapped later through
 * notifyDataChange, which refreshes one row or all rows.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.model.entity.rule.RuleSellModel;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.view.DinProTextView;
import com.valnotec.utils.NumberUtils;

import java.util.List;

/**
 * @ClassName: HorizontalRuleDetailSellAdapter
 * @Description: 影城详情卖品横向列表适配器
 */
public class HorizontalRuleDetailSellAdapter extends RecyclerView.Adapter<HorizontalRuleDetailSellAdapter.ViewHolder> {
    /**
     * Backing data, replaced by notifyDataChange; may be null, which getItemCount treats as an
     * empty list.
     */
    private List<RuleSellModel> list;
    private Context mContext;
    private int type;
    private OnitemClick onitemClick;
    private OnLongClick onLongClick;
    /**
     * Receives buy-button taps; it must be set before rows are bound, because listeners are
     * attached only during binding.
     */
    private OnSellBtnClick sellBtnClick;

    public void setFilmBtnClick(OnSellBtnClick filmBtnClick) {
        this.sellBtnClick = filmBtnClick;
    }

    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnLongClickListener(OnLongClick onLongClick) {
        this.onLongClick = onLongClick;
    }

    /**
     * Replaces the list and refreshes; a position of -1 redraws every row, while any other value
     * redraws only that index, so it must be valid in the new list.
     */
    public void notifyDataChange(List<RuleSellModel> films, int position) {
        this.list = films;
        if (position != -1) {
            notifyItemChanged(position);
        } else {
            notifyDataSetChanged();
        }
    }

    public HorizontalRuleDetailSellAdapter(List<RuleSellModel> films, Context mContext) {
        this.list = films;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ruledetail_sell, null);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RuleSellModel item = list.get(position);
        // Card-holder entries have no instruction row and show a single price with no
        // original-price line.
        if (item.isCardHolder()) {
            DaDiCardHolderModel cardHolderModel = item.getCardHolderModel();
            holder.tvRuleSellName.setVisibility(TextUtils.isEmpty(cardHolderModel.getName()) ? View.GONE : View.VISIBLE);
            holder.tvRuleSellDetail.setVisibility(TextUtils.isEmpty(cardHolderModel.getDescribe()) ? View.GONE : View.VISIBLE);
            holder.tvRuleExpiredTime.setVisibility(View.GONE);
            // An empty image URL is passed as "" so the loader gets a non-null string.
            GlideUtil.getInstance().loadRuleSellImage(mContext, holder.ivSellRuleDetail, TextUtils.isEmpty(cardHolderModel.getImgUrl()) ? "" : cardHolderModel.getImgUrl());
            holder.tvRuleSellName.setText(TextUtils.isEmpty(cardHolderModel.getName()) ? "" : cardHolderModel.getName());
            String describe = TextUtils.isEmpty(cardHolderModel.getDescribe()) ? "" : cardHolderModel.getDescribe();
            holder.tvRuleSellDetail.setText(describe);
            holder.tvRuleUpPrice.setVisibility(View.VISIBLE);
            holder.tvRuleDownPrice.setVisibility(View.GONE);
            // Resets the typeface of the hidden original-price view.
            holder.tvRuleDownPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvRuleUpPrice.setTextColor(mContext.getResources().getColor(R.color.color_4a));
            // Only the digits after "¥" are enlarged, because the span runs from index 1 (just
            // past the symbol at index 0) to the end of the string.
            String cardHolderPrice = "¥" + NumberUtils.stripTrailingZerosScale2(cardHolderModel.getPrice());
            SpannableString spannString = new SpannableString(cardHolderPrice);
            //将 ¥ 之后的金额数字放大为原来的1.555倍
            spannString.setSpan(new RelativeSizeSpan(1.555f), cardHolderPrice.indexOf("¥") + 1, cardHolderPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvRuleUpPrice.setText(spannString);

            // The listener captures this row's model, so a tap reports the entry bound here and
            // not a later one.
            if (sellBtnClick != null) {
                holder.tvRuleSellBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sellBtnClick.onCardHolderBtnClick(cardHolderModel);
                    }
                });
            }

        } else {
            // Goods entries show the member total as the main price and the original total as a
            // second, grey line.
            GoodsBean daDiSellModel = item.getDaDiSellModel();
            GlideUtil.getInstance().loadRuleSellImage(mContext, holder.ivSellRuleDetail, daDiSellModel.getGoodsImageUrl());
            holder.tvRuleSellName.setVisibility(TextUtils.isEmpty(daDiSellModel.getGoodsName()) ? View.GONE : View.VISIBLE);
            holder.tvRuleSellDetail.setVisibility(TextUtils.isEmpty(daDiSellModel.getDescribe()) ? View.GONE : View.VISIBLE);
            holder.tvRuleExpiredTime.setVisibility(TextUtils.isEmpty(daDiSellModel.getInstruction()) ? View.GONE : View.VISIBLE);
            holder.tvRuleSellName.setText(TextUtils.isEmpty(daDiSellModel.getGoodsName()) ? "" : daDiSellModel.getGoodsName());
            String describe = TextUtils.isEmpty(daDiSellModel.getDescribe()) ? "" : daDiSellModel.getDescribe();
            holder.tvRuleSellDetail.setText(describe);
            holder.tvRuleExpiredTime.setText(TextUtils.isEmpty(daDiSellModel.getInstruction()) ? "" : daDiSellModel.getInstruction());
            holder.tvRuleUpPrice.setVisibility(View.VISIBLE);
            holder.tvRuleUpPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff5066));
            // Same span rule as the card-holder price, with a smaller 1.333 scale for the digits.
            String price = "¥" + NumberUtils.stripTrailingZerosScale2(daDiSellModel.totalMemberPrice());
            SpannableString spannString = new SpannableString(price);
            //将 ¥ 之后的金额数字放大为原来的1.333倍
            spannString.setSpan(new RelativeSizeSpan(1.333f), price.indexOf("¥") + 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvRuleUpPrice.setText(spannString);

            holder.tvRuleDownPrice.setVisibility(View.VISIBLE);
            holder.tvRuleDownPrice.setTextColor(mContext.getResources().getColor(R.color.color_7b));
            String downPrice = "¥" + NumberUtils.stripTrailingZerosScale2(daDiSellModel.totalOriginPrice());
            holder.tvRuleDownPrice.setText(downPrice);

            if (sellBtnClick != null) {
                holder.tvRuleSellBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sellBtnClick.onSellBtnClick(daDiSellModel);
                    }
                });
            }
        }


        // Re-reads the three texts that decide the card height; a card holder counts as having no
        // instruction, so its card always loses at least one row.
        String tvRuleSellName = item.isCardHolder() ? item.getCardHolderModel().getName() : item.getDaDiSellModel().getGoodsName();
        String tvRuleSellDetail = item.isCardHolder() ? item.getCardHolderModel().getDescribe() : item.getDaDiSellModel().getDescribe();
        String tvRuleExpiredTime = item.isCardHolder() ? "" : item.getDaDiSellModel().getInstruction();

        // Each empty row takes 17dp off the card, matching the rows hidden with GONE above.
        int hideHeight = 0;

        if (TextUtils.isEmpty(tvRuleSellName)) {
            hideHeight = hideHeight + DensityUtil.dipToPx(mContext, 17);
        }
        if (TextUtils.isEmpty(tvRuleSellDetail)) {
            hideHeight = hideHeight + DensityUtil.dipToPx(mContext, 17);
        }
        if (TextUtils.isEmpty(tvRuleExpiredTime)) {
            hideHeight = hideHeight + DensityUtil.dipToPx(mContext, 17);
        }

        // Example: a goods item with a name and description but no instruction gets 274 - 17 =
        // 257dp; a card holder with neither name nor description gets 274 - 51 = 223dp.
        int viewheight = DensityUtil.dipToPx(mContext, 274) - hideHeight;
        // The first card gets a 15dp left inset and the last a 15dp right inset, with 5dp between
        // cards. If the list holds one item, only the first branch applies, so its right margin is
        // 5dp.
        if (position == 0) {
            // Width is fixed at 160dp and height comes from viewheight; these params replace any
            // set when the view was inflated.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dipToPx(mContext, 160), viewheight);
            int left = DensityUtil.dipToPx(mContext, 15);
            int top = DensityUtil.dipToPx(mContext, 12);
            int right = DensityUtil.dipToPx(mContext, 5);
            int bottom = DensityUtil.dipToPx(mContext, 15);
            layoutParams.setMargins(left, top, right, bottom);
            holder.cvRuleSellItem.setLayoutParams(layoutParams);
        } else if (position == (list.size() - 1)) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dipToPx(mContext, 160), viewheight);
            int left = DensityUtil.dipToPx(mContext, 5);
            int top = DensityUtil.dipToPx(mContext, 12);
            int right = DensityUtil.dipToPx(mContext, 15);
            int bottom = DensityUtil.dipToPx(mContext, 15);
            layoutParams.setMargins(left, top, right, bottom);
            holder.cvRuleSellItem.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dipToPx(mContext, 160), viewheight);
            int left = DensityUtil.dipToPx(mContext, 5);
            int top = DensityUtil.dipToPx(mContext, 12);
            int right = DensityUtil.dipToPx(mContext, 5);
            int bottom = DensityUtil.dipToPx(mContext, 15);
            layoutParams.setMargins(left, top, right, bottom);
            holder.cvRuleSellItem.setLayoutParams(layoutParams);
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list has been given, so binding never runs against a null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the card's views, found once per inflated layout and reused on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivSellRuleDetail;
        private TextView tvRuleSellName;
        private TextView tvRuleSellDetail;
        private TextView tvRuleExpiredTime;
        private TextView tvRuleSellBuy;
        private TextView tvRuleDownPrice;
        /**
         * Main price view; it receives the spanned text with enlarged digits.
         */
        private DinProTextView tvRuleUpPrice;
        private CardView cvRuleSellItem;


        public ViewHolder(View view) {
            super(view);
            cvRuleSellItem = view.findViewById(R.id.cvRuleSellItem);
            ivSellRuleDetail = view.findViewById(R.id.ivSellRuleDetail);
            tvRuleSellName = view.findViewById(R.id.tvRuleSellName);
            tvRuleSellDetail = view.findViewById(R.id.tvRuleSellDetail);
            tvRuleExpiredTime = view.findViewById(R.id.tvRuleExpiredTime);
            tvRuleSellBuy = view.findViewById(R.id.tvRuleSellBuy);
            tvRuleUpPrice = view.findViewById(R.id.tvRuleUpPrice);
            tvRuleDownPrice = view.findViewById(R.id.tvRuleDownPrice);
        }
    }


    public interface OnitemClick {
        void onItemClick(int position);
    }

    public interface OnLongClick {
        void onLongClick(int position);
    }

    /**
     * One method per item kind, so the listener gets the typed model without checking which kind
     * of entry was tapped.
     */
    public interface OnSellBtnClick {
        void onSellBtnClick(GoodsBean daDiSellModel);

        void onCardHolderBtnClick(DaDiCardHolderModel cardHolderModel);
    }
}
