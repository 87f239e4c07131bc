/*
 * Lists card bags through a ListView-style adapter: each row shows the card's image, name,
 * description and price, with the digits drawn larger than the currency sign, and an expired
 * overlay when the card is not enabled. Taps on the buy button go to the IClickCardBag callback
 * given through setCallback, and taps elsewhere on the row open the card detail screen by the
 * card's code. notifyRefresh swaps in a new list and redraws; a null list shows zero rows.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.business.home.interfc.IClickCardBag;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.view.DinProTextView;
import com.valnotec.utils.NumberUtils;

import java.util.List;

public class CardBagAdapter extends BaseAdapter {

    private List<DaDiCardHolderModel> list;

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Must be set before a buy button is tapped, since the click handler calls it directly.
     */
    private IClickCardBag callback;

    public void setCallback(IClickCardBag callback) {
        this.callback = callback;
    }

    public CardBagAdapter(Context mContext, List<DaDiCardHolderModel> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    public void notifyRefresh(List<DaDiCardHolderModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Any exception while inflating or binding is caught and printed, so one bad item yields a
        // partly bound row and not a crash.
        try {
            if (convertView == null) {
                // A new row is built only when no recycled view is offered; its holder is stored
                // as the view's tag so later binds skip the lookups.
                convertView = inflater.inflate(R.layout.item_card_bag, null);
                holder = new ViewHolder();
                holder.rlCardBagContainer = convertView.findViewById(R.id.rlCardBagContainer);
                holder.rlExpired = convertView.findViewById(R.id.rlExpired);
                holder.ivCardBag = convertView.findViewById(R.id.ivCardBag);
                holder.tvCardBagName = convertView.findViewById(R.id.tvCardBagName);
                holder.tvCardBagDetail = convertView.findViewById(R.id.tvCardBagDetail);
                holder.tvPrice = (DinProTextView) convertView.findViewById(R.id.tvPrice);
                holder.tvBuy = convertView.findViewById(R.id.tvBuy);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            DaDiCardHolderModel data = list.get(position);

            // An enable value of 0 marks the card unusable: the overlay is shown and the buy
            // button gets the alternative background; any other value hides the overlay. Both
            // branches set both views because convertView may be a recycled row left in the other
            // state.
            if (data.getEnable() != 0) {
                holder.rlExpired.setVisibility(View.GONE);
                holder.tvBuy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_buy_cardhold));
            } else {
                holder.tvBuy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_buy_cardhold_nol));
                holder.rlExpired.setVisibility(View.VISIBLE);
            }
            // Listeners are replaced on every bind so a recycled row captures this position's data
            // and not the previous item's.
            holder.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.clickSellItem(data);
                }
            });
            holder.rlCardBagContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.gotoCardHoldDetail(mContext,data.getCode());
                }
            });
            // A null or empty image URL is passed to the loader as an empty string.
            GlideUtil.getInstance().loadCardBagImage(mContext, holder.ivCardBag, TextUtils.isEmpty(data.getImgUrl()) ? "" : data.getImgUrl());
            holder.tvCardBagName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
            String  cardDetailStr = "";
            if (!TextUtils.isEmpty(data.getDescribe())){
                cardDetailStr = data.getDescribe();
            }
            holder.tvCardBagDetail.setText(cardDetailStr);
            // The amount is formatted through NumberUtils.stripTrailingZerosScale2 and prefixed
            // with the ¥ sign.
            String priceStr = "¥"+ NumberUtils.stripTrailingZerosScale2(data.getPrice());
            Spannable ssb = new SpannableString(priceStr);
            // The span runs from just after ¥ to the end, enlarging only the amount by 1.555; if
            // the formatted amount were 12.5, priceStr is ¥12.5 (length 5) and indices 1 to 5 are
            // enlarged.
            ssb.setSpan(new RelativeSizeSpan(1.555f),priceStr.indexOf("¥")+1,priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvPrice.setText(ssb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public static class ViewHolder {

        private RelativeLayout rlCardBagContainer;
        private RelativeLayout rlExpired;
        private ImageView ivCardBag;
        private TextView tvCardBagName;
        private TextView tvCardBagDetail;
        private DinProTextView tvPrice;
        private TextView tvBuy;
    }
}
