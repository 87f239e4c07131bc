/*
 * Renders the coupon list in a ListView, where each row shows a coupon's kind, value, description,
 * code and validity period, and whether it is selected and usable. getView reuses a row's
 * ViewHolder and resets the widgets that only some coupons show. It then styles the row by typeId
 * and applies selection from chooseConponMap, which is keyed by coupon code. Finally it applies
 * the usable or disabled look, which overrides the earlier colours and backgrounds. notifyRefresh
 * swaps in a new list and selection map together and redraws.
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
 * @ClassName: MyCouponStyleAdapter
 * Describe： ADAPTER 卡券列表
 */
public class MyCouponStyleAdapter extends BaseAdapter {
    private final Context mContext;
    private final LayoutInflater inflater;
    /**
     * Codes of the coupons currently chosen; only containsKey is used, so the values are not read
     * here.
     */
    private Map<String, DaDiCouponModel> chooseConponMap;
    private List<DaDiCouponModel> list;
    /**
     * Grayscale filter built once from a zero-saturation matrix and shared by every row to
     * desaturate ivExchange on unusable coupons.
     */
    private final ColorMatrixColorFilter colorFilter;

    public MyCouponStyleAdapter(Context context, List<DaDiCouponModel> list, Map<String, DaDiCouponModel> chooseConponMap) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.chooseConponMap = chooseConponMap;
        this.list = list;

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        colorFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    /**
     * Replaces the list and the selection map in one step, so rows and selection state stay
     * paired, then redraws the visible rows.
     */
    public void notifyRefresh(List<DaDiCouponModel> list, Map<String, DaDiCouponModel> chooseConponMap) {
        this.chooseConponMap = chooseConponMap;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the ListView shows no rows.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Positions serve as ids, so an id follows the slot, not the coupon, when notifyRefresh
        // reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        try {
            // A fresh row is inflated and its views are looked up once; recycled rows reuse the
            // holder stored in the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_my_coupon_style, null);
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
                holder = (ViewHolder) convertView.getTag();
            }


            // The validity text stays empty unless both the start and end times are present.
            String yxqTime = "";
            DaDiCouponModel couponModel = list.get(position);
            // Rows are recycled, so these optional views are hidden first and only the cases below
            // show them again; otherwise a badge or tag from an earlier coupon could linger.
            holder.ivExchange.setVisibility(View.GONE);
            holder.tvMoneyTag.setVisibility(View.GONE);
            holder.tvReason.setVisibility(View.GONE);
            holder.ivComeIntoFace.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(couponModel.getStartTime())) {
                long startTimes = DateTools.toDate(couponModel.getStartTime()).getTime();
                // Shows the "coming into force" badge during the three days before the start time,
                // using server time from HeartUtil; 1000*60*60*24*3 is 259,200,000 ms and fits in
                // an int. Example: a start at 1,000,000,000,000 ms shows the badge from
                // 999,740,800,000 up to one millisecond before the start.
                if (HeartUtil.getServiceCurrTime() >= startTimes - 1000 * 60 * 60 * 24 * 3 && HeartUtil.getServiceCurrTime() <
                        startTimes) {
                    holder.ivComeIntoFace.setVisibility(View.VISIBLE);

                    holder.ivComeIntoFace.setImageResource(couponModel.getUsable() ? R.mipmap.coupon_com_into_force : R.mipmap.coupon_com_into_force_unchoose);
                }
            }
            if (!TextUtils.isEmpty(couponModel.getEndTime())) {
                long endTimes = DateTools.toDate(couponModel.getEndTime()).getTime();
                // Uses the same three-day window, but before the end time; it runs after the start
                // check, so when both windows hold, the "will expire" image replaces the first
                // one.
                if (HeartUtil.getServiceCurrTime() >= endTimes - 1000 * 60 * 60 * 24 * 3 && HeartUtil.getServiceCurrTime() <
                        endTimes) {
                    holder.ivComeIntoFace.setVisibility(View.VISIBLE);
                    holder.ivComeIntoFace.setImageResource(couponModel.getUsable() ? R.mipmap.coupon_will_overdue : R.mipmap.coupon_will_overdue_unchoose);
                }
            }
            holder.ivConstellation.setVisibility(View.GONE);

            // New layout params are built on each bind to place llPrice above tvName, centred
            // horizontally with no margins; they are applied at the end of binding.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.tvName);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.setMargins(0, 0, 0, 0);

            // typeId picks the title, colours and value text, and 4 and 8 share the discount
            // layout. A useObject of 2 selects the concession title and any other value the ticket
            // title.
            int couponTypeId = couponModel.getTypeId();
            switch (couponTypeId) {
                case 1://代金券
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    if (couponModel.getUseObject() != 2) {
                        holder.tvName.setText("影票代金券");
                    } else {
                        holder.tvName.setText("卖品兑换券");
                    }
                    holder.tvRatio.setText(NumberUtils.stripTrailingZerosScale2(couponModel.getAmount()));
                    holder.tvMoneyTag.setText("元");
                    holder.tvMoneyTag.setVisibility(View.VISIBLE);
                    // The reason line is shown only when the server supplied an unuse reason.
                    holder.tvReason.setVisibility(TextUtils.isEmpty(couponModel.getUnuseReason()) ? View.GONE : View.VISIBLE);
                    String str1 = "";
                    str1 = TextUtils.isEmpty(couponModel.getUnuseReason()) ? "" : couponModel.getUnuseReason();
                    holder.tvReason.setText(str1);
                    break;
                case 2://兌換
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    if (couponModel.getUseObject() != 2) {
                        holder.tvName.setText("影票兑换券");
                    } else {
                        holder.tvName.setText("卖品兑换券");
                    }
                    holder.tvRatio.setText("1:1");
                    holder.tvReason.setVisibility(TextUtils.isEmpty(couponModel.getUnuseReason()) ? View.GONE : View.VISIBLE);
                    String str2 = "";
                    str2 = TextUtils.isEmpty(couponModel.getUnuseReason()) ? "" : couponModel.getUnuseReason();
                    holder.tvReason.setText(str2);
                    break;
                case 3://补现
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    // For supplement coupons the reason line is made visible only when
                    // supplementType is 1, but its text is set in every case.
                    if (couponModel.getSupplementType() == 1) {
                        holder.tvReason.setVisibility(View.VISIBLE);
                    }
                    if (couponModel.getUseObject() != 2) {
                        holder.tvName.setText("影票补现券");
                    } else {
                        holder.tvName.setText("卖品补现券");
                    }
                    holder.tvRatio.setText("1:1");
                    // The compensation is turned into a string and parsed back as a float before
                    // formatting, then the unuse reason is appended after a full-width comma when
                    // present.
                    String str3 = "此券还需要补现" + NumberUtils.stripTrailingZerosScale2(Float.parseFloat(couponModel.getCompensation() + "")) + "元" + (TextUtils.isEmpty(couponModel.getUnuseReason()) ? "" : "，" + couponModel.getUnuseReason());
                    holder.tvReason.setText(str3);
                    break;
                case 4://折扣
                case 8:
                    holder.tvMoneyTag.setVisibility(View.VISIBLE);
                    holder.tvMoneyTag.setText("折");
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    holder.tvMoneyTag.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    if (couponModel.getUseObject() != 2) {
                        holder.tvName.setText("影票折扣券");
                    } else {
                        holder.tvName.setText("卖品折扣券");
                    }
                    // Discount coupons show zkValue as it is, followed by the 折 tag.
                    holder.tvRatio.setText(couponModel.getZkValue());
                    break;
                case 7://满减
                    holder.tvMoneyTag.setVisibility(View.VISIBLE);
                    holder.tvMoneyTag.setText("元");
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    holder.tvMoneyTag.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    if (couponModel.getUseObject() != 2) {
                        holder.tvName.setText("影票满减券");
                    } else {
                        holder.tvName.setText("卖品满减券");
                    }
                    holder.tvRatio.setText(NumberUtils.stripTrailingZerosScale2(couponModel.getAmount()));

                    break;
            }

            String name = "";
            name = TextUtils.isEmpty(couponModel.getName()) ? "" : couponModel.getName();

            holder.tvDes.setText(name);
            String code = "";
            code = TextUtils.isEmpty(couponModel.getCode()) ? "" : couponModel.getCode();
            // The code label is set even when the code is empty, so the prefix always appears.
            holder.tvCode.setText("券    码：" + code);
            String startTime = "";
            String endTime = "";
            startTime = couponModel.getStartTime();
            endTime = couponModel.getEndTime();
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                long dateStart = DateTools.toDate(startTime).getTime();
                long dateEnd = DateTools.toDate(endTime).getTime();
                String time = "";
                // Both dates are parsed to milliseconds, formatted by
                // parserTimeLongToYmdByDevidePoint and joined with a hyphen.
                time = DateTools.parserTimeLongToYmdByDevidePoint(dateStart) + "-" + DateTools.parserTimeLongToYmdByDevidePoint(dateEnd);
                yxqTime = time;
            }

            // Selection is matched by coupon code; the selected or unselected images set here are
            // overwritten below when the coupon is unusable.
            if (chooseConponMap.containsKey(couponModel.getCode())) {
                holder.ivCheck.setImageResource(R.mipmap.ic_order_selected);
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_choose);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_choose_behand);
            } else {
                holder.ivCheck.setImageResource(R.mipmap.ic_order_unselected);
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_unchoose);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_unchoose_behand);
            }
            holder.tvTime.setText("有效期：" + yxqTime);

            if (couponModel.getUsable()) {
                // Usable rows clear the grayscale filter and restore the text colours, because a
                // recycled row may still carry the disabled styling.
                holder.ivExchange.clearColorFilter();
                holder.ivCheck.setVisibility(View.VISIBLE);

                holder.tvDes.setTextColor(mContext.getResources().getColor(R.color.bg_gray4));
                holder.tvCode.setTextColor(mContext.getResources().getColor(R.color.bg_gray8));
                holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.bg_gray8));
            } else {
                // Unusable coupons get the disabled backgrounds and no check mark, so they never
                // look selected even when their code is in the map.
                holder.ivExchange.setColorFilter(colorFilter);
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_dis);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_dis_behand);
                holder.ivCheck.setVisibility(View.GONE);

                // Unusable rows always show the reason line. For typeId 3 the compensation
                // sentence is rebuilt here and the unuse reason is appended, which replaces the
                // text set in the switch.
                holder.tvReason.setVisibility(View.VISIBLE);
                String noUseReason = "";
                if (couponModel.getTypeId() == 3) {
                    noUseReason = "此券还需要补现" + NumberUtils.stripTrailingZerosScale2(Float.parseFloat(couponModel.getCompensation() + "")) + "元，";
                }
                if (!TextUtils.isEmpty(couponModel.getUnuseReason())) {
                    noUseReason = noUseReason + couponModel.getUnuseReason();
                }
                holder.tvReason.setText(noUseReason);

                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvMoneyTag.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvDes.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvCode.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvReason.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));

            }

            // Applies the params built before the switch and aligns the price row's content to the
            // bottom.
            holder.llPrice.setGravity(Gravity.BOTTOM);
            holder.llPrice.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return convertView;
    }

    /**
     * Holds the looked-up views of one row and is stored in the row's tag for reuse.
     */
    public static class ViewHolder {
        RelativeLayout rlOut;
        RelativeLayout rlRightNew;
        TextView tvName;
        TextView tvMoneyTag;
        TextView tvRatio;
        TextView tvReason;
        TextView tvDes;
        TextView tvCode;
        TextView tvTime;
        ImageView ivCheck;
        ImageView ivConstellation;
        ImageView ivComeIntoFace;
        ImageView ivExchange;
        LinearLayout llPrice;

    }

}
