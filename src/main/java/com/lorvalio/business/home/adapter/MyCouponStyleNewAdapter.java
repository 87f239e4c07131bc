/*
 * Binds a list of coupon models to list rows, inflating item_my_coupon_style only when no recycled
 * row is passed in and caching its child views in a ViewHolder. For each row, getView first resets
 * visibilities left over from the coupon the row showed before. It then picks the title, amount
 * and colors from the coupon's type id and use object, and shows a badge when the start or end
 * time is near. It marks the row selected when its code is a key in any of three caller-supplied
 * maps. Coupons that are not usable then override that look with disabled backgrounds, a gray text
 * color and a reason line.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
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
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.NumberUtils;

import java.util.List;
import java.util.Map;

/**
 * 我的卡券adapter
 */

public class MyCouponStyleNewAdapter extends BaseAdapter {

    /**
     * Row layouts are inflated from this; it is created once from the constructor's context.
     */
    private final LayoutInflater inflater;
    private final List<DaDiCouponModel> list;
    /**
     * Selection maps keyed by coupon code; only key membership is checked here, so the mapped
     * values are never read by this adapter. The adapter stores the caller's map references, not
     * copies, so changes the caller makes show up the next time a row is bound.
     */
    private final Map<String,DaDiCouponModel> chooseConponMap;
    private final Map<String,DaDiCouponModel> chooseSellcoponMap;
    private final Context mContext;
    private final Map<String, DaDiCouponModel> chooseADsMap;
    /**
     * A grayscale filter (saturation 0) built once in the constructor and shared by every row,
     * applied to ivExchange for coupons that are not usable.
     */
    private final ColorMatrixColorFilter colorFilter;

    public MyCouponStyleNewAdapter(Context context, List<DaDiCouponModel> list, Map<String,DaDiCouponModel> chooseConponMap, Map<String, DaDiCouponModel> chooseSellcoponMap, Map<String, DaDiCouponModel> chooseADsMap){
        this.mContext=context;
        this.inflater=LayoutInflater.from(context);
        this.chooseConponMap=chooseConponMap;
        this.list=list;
        this.chooseSellcoponMap=chooseSellcoponMap;
        this.chooseADsMap=chooseADsMap;
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        colorFilter = new ColorMatrixColorFilter(colorMatrix);

    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return  list!=null?list.size():0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any exception while binding is caught and printed, and the row is still returned, so a
        // bad coupon shows a partly bound row instead of crashing the list.
        try {
            ViewHolder holder;
            if(convertView==null) {
                // Inflating with a null parent means the layout's root layout parameters are not
                // applied from the parent.
                convertView=inflater.inflate(R.layout.item_my_coupon_style,null);
                holder=new ViewHolder();
                holder.rlOut= convertView.findViewById(R.id.rlOut);
                holder.rlRightNew= convertView.findViewById(R.id.rlRightNew);
                holder.rlTCouponInfo= convertView.findViewById(R.id.rlTCouponInfo);
                holder.ivCardBag= convertView.findViewById(R.id.ivCardBag);
                holder.tvName=convertView.findViewById(R.id.tvName);
                holder.tvMoneyTag=convertView.findViewById(R.id.tvMoneyTag);
                holder.tvReason=convertView.findViewById(R.id.tvReason);
                holder.tvRatio =convertView.findViewById(R.id.tvRatio);
                holder.tvDes=convertView.findViewById(R.id.tvDes);
                holder.tvCode=convertView.findViewById(R.id.tvCode);
                holder.tvTime=convertView.findViewById(R.id.tvTime);
                holder.ivCheck=convertView.findViewById(R.id.ivCheck);
                holder.ivConstellation=convertView.findViewById(R.id.ivConstellation);
                holder.ivComeIntoFace=convertView.findViewById(R.id.ivComeIntoFace);
                holder.ivExchange=convertView.findViewById(R.id.ivExchange);
                holder.llPrice=convertView.findViewById(R.id.llPrice);
                convertView.setTag(holder);
            } else {
                holder=(ViewHolder) convertView.getTag();
            }
            // Every view touched below must be set on both sides of each condition, because a
            // recycled row still carries the state of the coupon it showed before.
            DaDiCouponModel CouponModel=list.get(position);
            //重新设置状态，避免复用
            holder.ivExchange.setVisibility(View.GONE);
            holder.tvMoneyTag.setVisibility(View.GONE);
            holder.tvReason.setVisibility(View.GONE);
            holder.ivComeIntoFace.setVisibility(View.GONE);
            holder.ivCardBag.setVisibility(View.GONE);
            holder.rlTCouponInfo.setVisibility(View.VISIBLE);
            // Shows the "coming into force" badge while the server time is within the three days
            // before the start time, that is 3*24*60*60*1000 = 259,200,000 ms. With a start at
            // 100,000,000,000 ms, the badge appears from 99,740,800,000 up to but not including
            // the start itself. The image variant follows getUsable.
            if (!TextUtils.isEmpty(CouponModel.getStartTime())) {
                long sTime = DateTools.toDate(CouponModel.getStartTime()).getTime();
                long serviceCurrTime = HeartUtil.getServiceCurrTime();
                if (serviceCurrTime >= sTime - 3 * 24 * 60 * 60 * 1000L) {
                    if (serviceCurrTime < sTime) {
                        holder.ivComeIntoFace.setVisibility(View.VISIBLE);
                        if (CouponModel.getUsable()) {
                            holder.ivComeIntoFace.setImageResource(R.mipmap.coupon_com_into_force);
                        } else {
                            holder.ivComeIntoFace.setImageResource(R.mipmap.coupon_com_into_force_unchoose);
                        }
                    }
                }
            }
            // The same three-day window is checked against the end time. Because this runs after
            // the start check, a coupon inside both windows ends up showing the "will be overdue"
            // image.
            if (!TextUtils.isEmpty(CouponModel.getEndTime())) {
                long eTime = DateTools.toDate(CouponModel.getEndTime()).getTime();
                long serviceCurrTime = HeartUtil.getServiceCurrTime();
                if (serviceCurrTime >= eTime - 3 * 24 * 60 * 60 * 1000L) {
                    if (serviceCurrTime < eTime) {
                        holder.ivComeIntoFace.setVisibility(View.VISIBLE);
                        if (CouponModel.getUsable()) {
                            holder.ivComeIntoFace.setImageResource(R.mipmap.coupon_will_overdue);
                        } else {
                            holder.ivComeIntoFace.setImageResource(R.mipmap.coupon_will_overdue_unchoose);
                        }
                    }
                }
            }
            // These params place llPrice above tvName, centered horizontally, with zero margins;
            // they are only applied at the end of the try block.
            holder.ivConstellation.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ABOVE, R.id.tvName);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.setMargins(0, 0, 0, 0);

            // The type id is turned into a string so the switch can match it. For example, type id
            // 4 becomes "4" and takes the discount branch. Ids other than 1, 2, 3, 4, 7 and 8 set
            // no title, amount or colors here.
            String usetype = CouponModel.getTypeId() + "";
            switch (usetype) {
                case "1":
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    // Use object 2 gives a concession title. Use object 3 hides the whole coupon
                    // info block and shows the card-bag image instead. Any other value falls to
                    // the movie-ticket title.
                    switch (CouponModel.getUseObject()) {
                        default:
                            holder.tvName.setText("影票代金券");
                            break;
                        case 2:
                            holder.tvName.setText("卖品代金券");
                            holder.ivCardBag.setImageResource(R.mipmap.ic_cardbag);
                            break;
                        case 3:
                            holder.tvName.setText("");
                            holder.rlTCouponInfo.setVisibility(View.GONE);
                            holder.ivCardBag.setVisibility(View.VISIBLE);
                            holder.ivCardBag.setImageResource(R.mipmap.icon_movies_1);
                            break;
                    }
                    // Type 1 is a cash voucher: the amount is shown with its unit "元", and the
                    // reason line appears only when an unuse reason is present.
                    holder.tvRatio.setText(NumberUtils.stripTrailingZerosScale2(CouponModel.getAmount()));
                    holder.tvMoneyTag.setVisibility(View.VISIBLE);
                    holder.tvMoneyTag.setText("元");
                    holder.tvReason.setVisibility(TextUtils.isEmpty(CouponModel.getUnuseReason()) ? View.GONE : View.VISIBLE);
                    String unuseReason1 = TextUtils.isEmpty(CouponModel.getUnuseReason()) ? "" : CouponModel.getUnuseReason();
                    holder.tvReason.setText(unuseReason1);
                    break;
                case "2": // 兑换券
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                    switch (CouponModel.getUseObject()) {
                        default:
                            holder.tvName.setText("影票兑换券");
                            break;
                        case 2:
                            holder.tvName.setText("卖品兑换券");
                            holder.ivCardBag.setImageResource(R.mipmap.ic_cardbag);
                            break;
                        case 3:
                            holder.tvName.setText("");
                            holder.rlTCouponInfo.setVisibility(View.GONE);
                            holder.ivCardBag.setVisibility(View.VISIBLE);
                            holder.ivCardBag.setImageResource(R.mipmap.icon_movies_1);
                            break;
                    }
                    // Exchange coupons show a fixed "1:1" ratio instead of an amount, and the
                    // money tag stays hidden from the reset above.
                    holder.tvRatio.setText("1:1");
                    holder.tvReason.setVisibility(TextUtils.isEmpty(CouponModel.getUnuseReason()) ? View.GONE : View.VISIBLE);
                    String unuseReason6 = TextUtils.isEmpty(CouponModel.getUnuseReason()) ? "" : CouponModel.getUnuseReason();
                    holder.tvReason.setText(unuseReason6);
                    break;
                case "3": // 影票卖品满减券
                case "4": // 折扣券
                case "7":
                case "8":
                    // Types 3 and 7 are treated as amount-off coupons, with the unit "元" and the
                    // amount shown. Types 4 and 8 are treated as discounts, with the unit "折" and
                    // getZkValue shown. The same 3/7 test picks the title in each use-object case.
                    holder.tvMoneyTag.setVisibility(View.VISIBLE);
                    holder.tvMoneyTag.setText(("3".equals(usetype) || "7".equals(usetype)) ? "元" : "折");
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    holder.tvMoneyTag.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                    switch (CouponModel.getUseObject()) {
                        default:
                            holder.tvName.setText((("3".equals(usetype) || "7".equals(usetype)) ? "影票满减券" : "影票折扣券"));
                            break;
                        case 2:
                            holder.tvName.setText((("3".equals(usetype) || "7".equals(usetype)) ? "卖品满减券" : "卖品折扣券"));
                            holder.ivCardBag.setImageResource(R.mipmap.ic_cardbag);
                            break;
                        case 3:
                            holder.tvName.setText("");
                            holder.rlTCouponInfo.setVisibility(View.GONE);
                            holder.ivCardBag.setVisibility(View.VISIBLE);
                            holder.ivCardBag.setImageResource(R.mipmap.icon_movies_1);
                            break;
                    }
                    holder.tvRatio.setText(("3".equals(usetype) || "7".equals(usetype)) ? NumberUtils.stripTrailingZerosScale2(CouponModel.getAmount()) : CouponModel.getZkValue());
                    break;

            }
            // Missing names and codes are shown as empty text, so the code line still reads "券
            // 码：" with nothing after it.
            holder.tvDes.setText(TextUtils.isEmpty(CouponModel.getName()) ? "" : CouponModel.getName());
            holder.tvCode.setText("券    码：" + (TextUtils.isEmpty(CouponModel.getCode()) ? "" : CouponModel.getCode()));
            // The validity range is filled only when both start and end times are present;
            // otherwise the label is shown with nothing after it.
            String time = "";
            if (!TextUtils.isEmpty(CouponModel.getStartTime()) && !TextUtils.isEmpty(CouponModel.getEndTime())) {
                time = ((DateTools.parserTimeLongToYmdByDevidePoint(DateTools.toDate(CouponModel.getStartTime()).getTime())) + "-" + (DateTools.parserTimeLongToYmdByDevidePoint(DateTools.toDate(CouponModel.getEndTime()).getTime())));
            }
            // A code found in any one of the three maps gives the same selected check and
            // backgrounds. The map that holds it does not change the look.
            if (chooseConponMap.containsKey(CouponModel.getCode())){
                holder.ivCheck.setImageResource(R.mipmap.ic_order_selected);
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_choose);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_choose_behand);
            } else if (chooseSellcoponMap.containsKey(CouponModel.getCode())) {
                holder.ivCheck.setImageResource(R.mipmap.ic_order_selected);
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_choose);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_choose_behand);
            } else if (chooseADsMap.containsKey(CouponModel.getCode())){
                holder.ivCheck.setImageResource(R.mipmap.ic_order_selected);
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_choose);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_choose_behand);
            }else {
                holder.ivCheck.setImageResource(R.mipmap.ic_order_unselected);
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_unchoose);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_unchoose_behand);
            }
            holder.tvTime.setText("有效期："+time);

            // This runs after the selection block on purpose: for a coupon that is not usable, it
            // replaces the selected or unselected backgrounds with the disabled ones and hides the
            // check. A disabled row therefore never looks chosen, even if its code sits in a
            // selection map.
            if (CouponModel.getUsable()) {
                holder.ivCheck.setVisibility(View.VISIBLE);
                // The shared grayscale filter must be cleared here, because a recycled row may
                // have had it set by a coupon that was not usable.
                holder.ivExchange.clearColorFilter();
                holder.tvDes.setTextColor(mContext.getResources().getColor(R.color.bg_gray4));
                holder.tvCode.setTextColor(mContext.getResources().getColor(R.color.bg_gray8));
                holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.bg_gray8));
            } else {
                holder.ivExchange.setColorFilter(colorFilter);
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_dis);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_dis_behand);
                holder.ivCheck.setVisibility(View.GONE);
                // Coupons that are not usable always show the reason line, even when the reason
                // text is empty, overriding the per-type visibility chosen above.
                holder.tvReason.setVisibility(View.VISIBLE);
                String reason = "";
                // Only type "3" adds the text "此券还需要补现<amount>元，" ahead of the unuse reason. The
                // compensation is turned into a string and parsed as a float before formatting, so
                // an unparsable value throws and is caught by the outer handler.
                if ("3".equals(usetype)) {
                    Float aFloat = Float.parseFloat(CouponModel.getCompensation() + "");
                    String vv = NumberUtils.stripTrailingZerosScale2(aFloat);
                    reason += "此券还需要补现" + vv + "元，";
                }
                reason += TextUtils.isEmpty(CouponModel.getUnuseReason()) ? "" : CouponModel.getUnuseReason();
                holder.tvReason.setText(reason);
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvMoneyTag.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));

                holder.tvDes.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvCode.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
            }
            holder.llPrice.setGravity(80);
            holder.llPrice.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holds one row's child views, looked up once at inflation and stored as the row's tag, so
     * recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public ImageView ivCardBag;
        RelativeLayout rlOut,rlRightNew;
        ImageView ivExchange;
        ImageView ivCheck;
        public RelativeLayout rlTCouponInfo;
        TextView tvName;
        TextView tvMoneyTag;
        TextView tvReason;
        TextView tvRatio;
        TextView tvDes;
        TextView tvCode;
        TextView tvTime;
        ImageView ivConstellation;
        ImageView ivComeIntoFace;
        LinearLayout llPrice;
    }



}
