/*
 * Binds a list of DaDiCardModel cards to the rows of a picker list, and reuses inflated rows
 * through a ViewHolder kept in each row's tag. The caller supplies the list in the constructor and
 * replaces it with notifyRefresh, which redraws every row; getCount treats a null list as empty.
 * Each row shows the card name, the formatted card number, a status tag and a check icon driven by
 * isSelected. It also shows either a stored amount or an expiry date, depending on
 * CardUtil.getIsStore.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.utils.CardUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.view.DinProTextView;

import java.util.List;

public class CardChooseAdapter extends BaseAdapter {

    private Context mContext;
    private List<DaDiCardModel> list;
    private LayoutInflater inflater;


    public CardChooseAdapter(Context context, List<DaDiCardModel> list) {
        this.mContext = context;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);

    }

    /**
     * Swaps in the given list by reference and triggers a redraw; the adapter keeps no copy, so
     * later edits to that same list appear on the next redraw.
     */
    public void notifyRefresh(List<DaDiCardModel> list) {
        this.list = list;
        this.notifyDataSetChanged();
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
        // Row ids are just positions, so an id names a slot, not a card, and its meaning changes
        // after notifyRefresh.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // Any exception while binding is printed and the row is returned as far as it got, so one
        // bad item does not stop the list but may leave values from a recycled row.
        try {
            // A new row is inflated only when no recycled view is offered; the holder cached in
            // the tag saves repeating the findViewById lookups on reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_card_choose, null);
                holder = new ViewHolder();
                holder.llCardChoose = convertView.findViewById(R.id.llCardChoose);
                holder.tvCardName = convertView.findViewById(R.id.tvCardName);
                holder.tvCardNum = convertView.findViewById(R.id.tvCardNum);
                holder.tvChooseCardExpiredTimeTag = convertView.findViewById(R.id.tvChooseCardExpiredTimeTag);
                holder.tvExpiredTime = convertView.findViewById(R.id.tvExpiredTime);
                holder.ivCheck = convertView.findViewById(R.id.ivCheck);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            DaDiCardModel daDiCardModel = list.get(position);

            holder.tvCardName.setText(TextUtils.isEmpty(daDiCardModel.getCardNameWithKa()) ? "" : daDiCardModel.getCardNameWithKa());


            String cardNum  = TextUtils.isEmpty(daDiCardModel.getCardNo()) ? "" : StringUtils.translationWithCardFormat(daDiCardModel.getCardNo());
            holder.tvCardNum.setText(cardNum);

            // Both branches set size, typeface and colour, not just text, because a recycled row
            // may carry the other branch's styling; a row first bound as a store card would
            // otherwise stay bold at 14dip when reused for a card with an expiry date.
            if (CardUtil.getIsStore(daDiCardModel)) {
                holder.tvExpiredTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                holder.tvExpiredTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tvExpiredTime.setTextColor(mContext.getResources().getColor(R.color.color_4a));
                holder.tvExpiredTime.setText("￥" + daDiCardModel.getAmount());
            } else {
                // An expiry time of 0 or less gives empty text; a positive value is formatted by
                // DateTools and followed by a fixed suffix.
                String expiredTimeText = daDiCardModel.getExpiredTime() > 0 ? DateTools.parserTimeLongToYmdByDevideLine(daDiCardModel.getExpiredTime()) + "到期" : "";
                holder.tvExpiredTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.tvExpiredTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                holder.tvExpiredTime.setTextColor(mContext.getResources().getColor(R.color.color_7b));
                holder.tvExpiredTime.setText(expiredTimeText);

            }


            holder.tvChooseCardExpiredTimeTag.setText(daDiCardModel.getCardStatus());
            // The status tag is hidden when the status string is null or empty, so cards without a
            // status take no space in the row.
            holder.tvChooseCardExpiredTimeTag.setVisibility(TextUtils.isEmpty(daDiCardModel.getCardStatus()) ? View.GONE : View.VISIBLE);
            holder.ivCheck.setImageResource(daDiCardModel.isSelected() ? R.mipmap.ic_order_selected : R.mipmap.ic_order_unselected);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }



    public static class ViewHolder {
        LinearLayout llCardChoose;
        TextView tvCardName;
        TextView tvCardNum;
        TextView tvChooseCardExpiredTimeTag;
        DinProTextView tvExpiredTime;
        ImageView ivCheck;

    }


}
