/*
 * Renders an order's payment-method rows in a ListView. Each row has a name, a card tail, a
 * balance, a recharge button and a selection mark. Taps on the row or on the recharge button go to
 * the IOrderPay callback together with that row's model. The adapter keeps no selection state of
 * its own and reads isSelected, isCanCheck, isCard and the other flags from each model on every
 * bind. notifyRefresh swaps the list and redraws. getView prints any exception and returns
 * whatever view it holds at that point.
 */
package com.lorvalio.business.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.business.home.interfc.IOrderPay;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.valnotec.utils.NumberUtils;

import java.util.List;

public class OrderPayAdapter extends BaseAdapter {

    /**
     * Used for resource lookups of colors during binding.
     */
    private Context mContext;
    private List<DaDiCardModel> list;
    private LayoutInflater inflater;

    /**
     * The click listeners call this without a null check, so it must be set before rows can be
     * tapped.
     */
    private IOrderPay callback;

    public void setCallback(IOrderPay callback) {
        this.callback = callback;
    }

    public OrderPayAdapter(Context context, List<DaDiCardModel> mlist) {

        this.mContext = context;
        this.list = mlist;
        this.inflater = LayoutInflater.from(context);
    }

    public void notifyRefresh(List<DaDiCardModel> data) {
        this.list = data;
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
    public long getItemId(int posiition) {
        return posiition;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            ViewHolder viewHolder;
            // The usual ListView recycling: child views are looked up once when a row view is
            // inflated, cached in the tag, and reused afterwards.
            if (convertView == null) {
                // The row is inflated with a null parent, so the root layout parameters in the XML
                // are not applied.
                convertView = inflater.inflate(R.layout.item_order_pay, null);
                viewHolder = new ViewHolder();
                viewHolder.rlPayType = (RelativeLayout) convertView.findViewById(R.id.rlPayType);
                viewHolder.ivPayType = (ImageView) convertView.findViewById(R.id.ivPayType);
                viewHolder.llRight = (LinearLayout) convertView.findViewById(R.id.llRight);
                viewHolder.llPrice = (LinearLayout) convertView.findViewById(R.id.llAmount);
                viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                viewHolder.tvRecharge = (TextView) convertView.findViewById(R.id.tvRecharge);
                viewHolder.ivStatus = (ImageView) convertView.findViewById(R.id.ivStatus);
                viewHolder.tvPayName = (TextView) convertView.findViewById(R.id.tvPayName);
                viewHolder.tvPayCardNum = (TextView) convertView.findViewById(R.id.tvPayCardNum);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            DaDiCardModel daDiCardModel = list.get(position);
            viewHolder.tvPayName.setText(daDiCardModel.getName());
            // Shows at most the last four characters: "6222001234" gives "(尾号：1234)", and "12"
            // gives "(尾号：12)".
            if (!TextUtils.isEmpty(daDiCardModel.getCardNo())) {
                String cardNoEnd = "";
                if (!TextUtils.isEmpty(daDiCardModel.getCardNo())) {
                    if (daDiCardModel.getCardNo().length() > 4) {
                        cardNoEnd = daDiCardModel.getCardNo().substring(daDiCardModel.getCardNo().length() - 4);
                    } else {
                        cardNoEnd = daDiCardModel.getCardNo();
                    }
                }

                viewHolder.tvPayCardNum.setText("(尾号：" + cardNoEnd + ")");
            }

            // A positive amount goes through NumberUtils.stripTrailingZerosScale2. Zero or a
            // negative amount shows "¥0".
            if (daDiCardModel.getAmount() > 0) {
                viewHolder.tvPrice.setText("¥"+ NumberUtils.stripTrailingZerosScale2(daDiCardModel.getAmount()));
            } else {
                viewHolder.tvPrice.setText("¥0");
            }


                // The recharge button gets the same color state list and selector background on
                // every row.
                ColorStateList colorStateList = mContext.getResources().getColorStateList(R.color.buy_btn_color_new);
                viewHolder.tvRecharge.setTextColor(colorStateList);
                viewHolder.tvRecharge.setBackgroundResource(R.drawable.selector_tv_buy_new);

            // New listeners are created on each bind and capture this row's model, so a recycled
            // view reports the item it currently shows.
            viewHolder.tvRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.clickRecharge(daDiCardModel);
                }
            });

            viewHolder.rlPayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.clickPayType(daDiCardModel);
                }
            });

            viewHolder.ivPayType.setImageResource(daDiCardModel.getImgResouce());

            // The visibility set here is replaced further down by the isCanCheck check. What
            // survives from this branch is the choice of selected or unselected image.
            if (daDiCardModel.isCard() && daDiCardModel.getAmount() == 0) {
                viewHolder.ivStatus.setVisibility(View.GONE);
            } else {
                viewHolder.ivStatus.setVisibility(View.VISIBLE);
                viewHolder.ivStatus.setImageResource(daDiCardModel.isSelected() ? R.mipmap.ic_order_selected : R.mipmap.ic_order_unselected);
            }

            // The card tail, the right-hand section and the balance appear only for card rows. The
            // recharge button appears only when the model allows recharge.
            viewHolder.tvPayCardNum.setVisibility(daDiCardModel.isCard() ? View.VISIBLE : View.GONE);
            viewHolder.llRight.setVisibility(daDiCardModel.isCard() ? View.VISIBLE : View.GONE);
            viewHolder.llPrice.setVisibility(daDiCardModel.isCard() ? View.VISIBLE : View.GONE);
            viewHolder.tvRecharge.setVisibility(daDiCardModel.isRecharge() ? View.VISIBLE : View.GONE);
            viewHolder.ivStatus.setVisibility(daDiCardModel.isCanCheck() ? View.VISIBLE : View.INVISIBLE);

            // Rows that can be checked use the normal text colors, and other rows are greyed out.
            if (daDiCardModel.isCanCheck()) {
                viewHolder.tvPayName.setTextColor(mContext.getResources().getColor(R.color.color_4a));
                viewHolder.tvPayCardNum.setTextColor(mContext.getResources().getColor(R.color.color_4a));
                viewHolder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.home_coupon_tips_color));
            } else {
                viewHolder.tvPayName.setTextColor(mContext.getResources().getColor(R.color.paytype_cannotCheckColor));
                viewHolder.tvPayCardNum.setTextColor(mContext.getResources().getColor(R.color.paytype_cannotCheckColor));
                viewHolder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.paytype_cannotCheckColor));
            }


            // A card row whose model is not normal hides its whole clickable area. Non-card rows
            // always stay visible.
            if (!daDiCardModel.isNormal() && daDiCardModel.isCard()) {
                viewHolder.rlPayType.setVisibility(View.GONE);
            } else {
                viewHolder.rlPayType.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return convertView;
    }


    /**
     * Filled once when a row view is inflated, then read back through the view's tag.
     */
    public static class ViewHolder {
        ImageView ivPayType;
        ImageView ivStatus;
        TextView tvRecharge;
        RelativeLayout rlPayType;
        LinearLayout llPrice;
        TextView tvPayCardNum;
        TextView tvPayName;
        TextView tvPrice;
        LinearLayout llRight;
    }


}
