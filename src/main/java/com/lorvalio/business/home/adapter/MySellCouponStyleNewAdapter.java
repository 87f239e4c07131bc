/*
 * Binds a list of coupon models to list rows, drawing each coupon as a card whose title, value
 * text and colours depend on its type id and use object. A badge marks coupons that start or
 * expire within three days of the server clock. The check mark and backgrounds follow whether the
 * coupon's code is a key in the shared choice map, and unusable coupons are greyed and show a
 * reason instead of a check mark. The list and map are kept by reference and read again on every
 * getView, so a caller that changes them must call notifyDataSetChanged for the rows to redraw.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.NumberUtils;

import java.util.List;
import java.util.Map;

/**
 * 可选优惠
 */
public class MySellCouponStyleNewAdapter extends BaseAdapter {

    /**
     * Selected coupons keyed by coupon code; only key presence is read here, never the stored
     * values.
     */
    private final Map<String, DaDiCouponModel> chooseCouponMap;
    private final Context mContext;
    private final List<DaDiCouponModel> list;
    private final LayoutInflater inflater;
    /**
     * Built once with saturation 0 and shared by every row rather than rebuilt per bind.
     */
    private final ColorMatrixColorFilter colorFilter;

    public MySellCouponStyleNewAdapter(Context context, List<DaDiCouponModel> list, Map<String, DaDiCouponModel> chooseCouponMap) {
        this.chooseCouponMap = chooseCouponMap;
        mContext = context;
        this.list = list
        ;
        inflater = LayoutInflater.from(context);

        // grayscale filter for unusable coupons
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        colorFilter = new ColorMatrixColorFilter(cm);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, while getItem and getView index the list directly and rely
        // on that count.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any exception during binding is printed and swallowed, so the row may keep state from
        // the view it recycled; the view is still returned.
        try {
            ViewHolder holder;
            if (convertView == null) {
                // Inflating with a null parent drops the layout params of the layout's root.
                convertView = inflater.inflate(R.layout.item_my_sell_coupon_style, null);
                holder = new ViewHolder();
                holder.rlOut = (RelativeLayout) convertView.findViewById(R.id.rlOut);
                holder.rlRightNew = (RelativeLayout) convertView.findViewById(R.id.rlRightNew);
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvMoneyTag = (TextView) convertView.findViewById(R.id.tvMoneyTag);
                holder.tvReason = (TextView) convertView.findViewById(R.id.tvReason);
                holder.tvRatio = (TextView) convertView.findViewById(R.id.tvRatio);
                holder.tvDes = (TextView) convertView.findViewById(R.id.tvDes);
                holder.tvCode = (TextView) convertView.findViewById(R.id.tvCode);
                holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
                holder.ivCheck = (ImageView) convertView.findViewById(R.id.ivCheck);
                holder.ivConstellation = (ImageView) convertView.findViewById(R.id.ivConstellation);
                holder.ivComeIntoFace = (ImageView) convertView.findViewById(R.id.ivComeIntoFace);
                holder.ivExchange = (ImageView) convertView.findViewById(R.id.ivExchange);
                holder.llPrice = (LinearLayout) convertView.findViewById(R.id.llPrice);
                convertView.setTag(holder);
            } else {
                // The holder was stored as the tag when this row view was first inflated, so the
                // lookups above run once per view.
                holder = (ViewHolder) convertView.getTag();
            }

            DaDiCouponModel daDiCouponModel = list.get(position);

            // Recycled views keep their last visibility, so these are reset before each bind and
            // switched back on only where a case needs them.
            holder.ivExchange.setVisibility(View.GONE);
            holder.tvMoneyTag.setVisibility(View.GONE);
            holder.tvReason.setVisibility(View.GONE);


            // Hidden by default and shown only inside one of the three-day windows below.
            holder.ivComeIntoFace.setVisibility(View.GONE);
            // within three days before the coupon becomes valid
            if (!TextUtils.isEmpty(daDiCouponModel.getStartTime())) {
                // The window is [start − 259,200,000 ms, start), with three days computed in int
                // arithmetic that fits without overflow; for example, a coupon starting in two
                // days shows the badge, one starting in four days does not, and one already
                // started does not.
                if (HeartUtil.getServiceCurrTime() >= (DateTools.toDate(daDiCouponModel.getStartTime()).getTime()) - 3 * 24 * 3600 * 1000 && HeartUtil.getServiceCurrTime() < DateTools.toDate(daDiCouponModel.getStartTime()).getTime()) {
                    holder.ivComeIntoFace.setVisibility(View.VISIBLE);
                    holder.ivComeIntoFace.setImageResource(daDiCouponModel.getUsable() ? R.mipmap.coupon_com_into_force : R.mipmap.coupon_com_into_force_unchoose);
                }
            }
            // within three days before the coupon expires
            if (!TextUtils.isEmpty(daDiCouponModel.getEndTime())) {
                // Checked after the start window, so if both windows hold, as with start in one
                // day and end in two, the expiring image replaces the starting one.
                if (HeartUtil.getServiceCurrTime() >= (DateTools.toDate(daDiCouponModel.getEndTime()).getTime()) - 3 * 24 * 3600 * 1000 && HeartUtil.getServiceCurrTime() < DateTools.toDate(daDiCouponModel.getEndTime()).getTime()) {
                    holder.ivComeIntoFace.setVisibility(View.VISIBLE);
                    holder.ivComeIntoFace.setImageResource(daDiCouponModel.getUsable() ? R.mipmap.coupon_will_overdue : R.mipmap.coupon_will_overdue_unchoose);
                }
            }


            holder.ivConstellation.setVisibility(View.GONE);
            // Fresh params on each bind place the price block above tvName and centred
            // horizontally, applied at the end of getView.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.tvName);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.setMargins(0, 0, 0, 0);
            // Type 1 is a cash voucher, 2 an exchange voucher, 4 and 8 discount vouchers, 3 and 7
            // full-reduction vouchers; any other id leaves name, ratio and colours as last set on
            // the recycled view.
            switch (daDiCouponModel.getTypeId()) {
                case 1:
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    // Use object 2 selects the concession wording; every other value gets the
                    // movie-ticket wording.
                    if (daDiCouponModel.getUseObject() == 2) {
                        holder.tvName.setText("卖品代金券");
                    } else {
                        holder.tvName.setText("影票代金券");
                    }
                    // The amount is formatted through NumberUtils.stripTrailingZerosScale2 and
                    // followed by the yuan unit tag.
                    holder.tvRatio.setText(NumberUtils.stripTrailingZerosScale2(daDiCouponModel.getAmount()));
                    holder.tvMoneyTag.setText("元");
                    holder.tvMoneyTag.setVisibility(View.VISIBLE);
                    // The reason line shows only for a non-empty reason here, but an unusable
                    // coupon forces it visible again further down.
                    holder.tvReason.setVisibility(TextUtils.isEmpty(daDiCouponModel.getUnuseReason()) ? View.GONE : View.VISIBLE);
                    String cashCause = TextUtils.isEmpty(daDiCouponModel.getUnuseReason()) ? "" : daDiCouponModel.getUnuseReason();
                    holder.tvReason.setText(cashCause);
                    break;
                case 2:
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    if (daDiCouponModel.getUseObject() == 2) {
                        holder.tvName.setText("卖品兑换券");
                    } else {
                        holder.tvName.setText("影票兑换券");
                    }
                    // Exchange vouchers always show a fixed 1:1 ratio and keep the unit tag
                    // hidden.
                    holder.tvRatio.setText("1:1");
                    holder.tvReason.setVisibility(TextUtils.isEmpty(daDiCouponModel.getUnuseReason()) ? View.GONE : View.VISIBLE);
                    String cause = TextUtils.isEmpty(daDiCouponModel.getUnuseReason()) ? "" : daDiCouponModel.getUnuseReason();
                    holder.tvReason.setText(cause);
                    break;
                case 4:
                case 8:
                    holder.tvMoneyTag.setVisibility(View.VISIBLE);
                    holder.tvMoneyTag.setText("折");
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    holder.tvMoneyTag.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    if (daDiCouponModel.getUseObject() == 2) {
                        holder.tvName.setText("卖品折扣券");
                    } else {
                        holder.tvName.setText("影票折扣券");
                    }
                    // The discount value is shown as the model's text as is, with the 折 unit tag
                    // after it.
                    holder.tvRatio.setText(daDiCouponModel.getZkValue());
                    break;
                case 7:
                case 3:
                    holder.tvMoneyTag.setVisibility(View.VISIBLE);
                    holder.tvMoneyTag.setText("元");
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    holder.tvMoneyTag.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    if (daDiCouponModel.getUseObject() == 2) {
                        holder.tvName.setText("卖品满减券");
                    } else {
                        holder.tvName.setText("影票满减券");
                    }
                    holder.tvRatio.setText(NumberUtils.stripTrailingZerosScale2(daDiCouponModel.getAmount()));
                    break;
            }
            holder.tvDes.setText(TextUtils.isEmpty(daDiCouponModel.getName()) ? "" : daDiCouponModel.getName());
            // A null or empty code leaves only the label.
            holder.tvCode.setText("券    码：" + (TextUtils.isEmpty(daDiCouponModel.getCode()) ? "" : daDiCouponModel.getCode()));
            String validity = "";
            // Validity needs both times; if either is empty the label is shown with no dates.
            if (!TextUtils.isEmpty(daDiCouponModel.getStartTime()) && !TextUtils.isEmpty(daDiCouponModel.getEndTime())) {
                validity = DateTools.parserTimeLongToYmdByDevidePoint((DateTools.toDate(daDiCouponModel.getStartTime()).getTime())) + "-" + DateTools.parserTimeLongToYmdByDevidePoint((DateTools.toDate(daDiCouponModel.getEndTime()).getTime()));
            }
            // Selection picks the check icon and both backgrounds; for unusable coupons these
            // backgrounds are overwritten in the branch below, so that branch must stay after this
            // one.
            if (chooseCouponMap.containsKey(daDiCouponModel.getCode())) {
                holder.ivCheck.setImageResource(R.mipmap.ic_order_selected);
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_choose);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_choose_behand);
            } else {
                holder.ivCheck.setImageResource(R.mipmap.ic_order_unselected);
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_unchoose);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_unchoose_behand);
            }
            holder.tvTime.setText("有效期：" + validity);

            // Usable coupons get the check mark back and their secondary texts restored to gray,
            // since a recycled view may have been greyed.
            if (daDiCouponModel.getUsable()) {
                holder.ivExchange.clearColorFilter();
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.tvDes.setTextColor(mContext.getResources().getColor(R.color.bg_gray4));
                holder.tvCode.setTextColor(mContext.getResources().getColor(R.color.bg_gray8));
                holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.bg_gray8));
            } else {
                // The colour filter is set or cleared in both branches so recycled views never
                // keep the wrong state.
                holder.ivExchange.setColorFilter(colorFilter);
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_dis);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_dis_behand);
                holder.ivCheck.setVisibility(View.GONE);
                // Unusable coupons always show the reason line, even when the built text turns out
                // empty.
                holder.tvReason.setVisibility(View.VISIBLE);
                // Only type 3 (not 7) gets the top-up prefix: a compensation of 5 yields the
                // top-up sentence with the formatted 5 and the yuan unit, followed by the reason;
                // the value passes through a string to parse it as a Float.
                String cause = (daDiCouponModel.getTypeId() == 3 ? "此券还需要补现" + NumberUtils.stripTrailingZerosScale2(Float.valueOf(Float.parseFloat("" + daDiCouponModel.getCompensation()))) + "元，" : "") + (TextUtils.isEmpty(daDiCouponModel.getUnuseReason()) ? "" : daDiCouponModel.getUnuseReason());
                holder.tvReason.setText(cause);
                // Every text on the card takes the unusable colour, overriding the type colours
                // set in the switch.
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvMoneyTag.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvDes.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvCode.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
            }
            // Price content is aligned to the bottom of its block before the new params are
            // applied.
            holder.llPrice.setGravity(Gravity.BOTTOM);
            holder.llPrice.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Caches the row's child views; an instance is attached as the tag of each inflated row and
     * reused when that row view is recycled.
     */
    public static class ViewHolder {
        /**
         * Title and value text whose colours are set per coupon type.
         */
        TextView tvName, tvRatio;
        /**
         * Outer card background, switched between chosen, unchosen and disabled images.
         */
        RelativeLayout rlOut;
        RelativeLayout rlRightNew;
        TextView tvMoneyTag;
        TextView tvDes;
        TextView tvCode;
        TextView tvTime, tvReason;
        ImageView ivCheck;
        ImageView ivConstellation;
        /**
         * Badge for coupons starting or expiring within three days.
         */
        ImageView ivComeIntoFace;
        ImageView ivExchange;
        LinearLayout llPrice;
    }
}
