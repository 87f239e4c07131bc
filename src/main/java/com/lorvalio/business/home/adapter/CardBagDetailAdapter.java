/*
 * Shows the entries of a card bag and, on tap, the terms of a coupon. getView picks a layout by
 * voucher type: type 3 fills a CardItemView through setFirstChargeData, type 1 draws a coupon
 * whose look depends on its merchant range (2, 3 or 6) and whose tap fetches rule details by the
 * entry's id before opening showTicketCouponTip, and type 2 draws an equity coupon whose tap opens
 * DialogUtil.showTransCouponTip. The validity text built during binding is captured per row for
 * the dialog, while the needTime field is rewritten by each bind and each tap.
 */
package com.lorvalio.business.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.my.DaDiCardHolderDetail;
import com.lorvalio.model.entity.my.DaDiCardHolderRelatedData;
import com.lorvalio.model.entity.my.DaDiConponTypeRight;
import com.lorvalio.newversion.bean.CouponRuleDetailsBean;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.CardItemView;
import com.valnotec.utils.NumberUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardBagDetailAdapter extends BaseAdapter {

    private List<DaDiCardHolderDetail> list;
    private Context mContext;
    private LayoutInflater inflater;
    private boolean open; //状态  开启关闭
    String needTime = "";  //兑换券时间信息

    public void setOpen(boolean open) {
        this.open = open;
    }

    public CardBagDetailAdapter(Context mContext, List<DaDiCardHolderDetail> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    public void notifyRefresh(List<DaDiCardHolderDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
        ViewHolder holder;
        // Any exception while binding is caught and printed, so a malformed entry leaves a partly
        // bound row and does not crash the list.
        try {

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_cardbag_detail, null);
                holder = new ViewHolder();
                holder.ratio = convertView.findViewById(R.id.tvRatio);
                holder.moneyTag = convertView.findViewById(R.id.tvMoneyTag);
                holder.image = convertView.findViewById(R.id.ivImage);
                holder.type = convertView.findViewById(R.id.tvType);
                holder.name = convertView.findViewById(R.id.tvName);
                holder.code = convertView.findViewById(R.id.tvCode);
                holder.time = convertView.findViewById(R.id.tvTime);
                holder.tvCouponNum = convertView.findViewById(R.id.tvCouponNum);
                holder.llCouponContainer = convertView.findViewById(R.id.couponContainer);
                holder.llCouponNum = convertView.findViewById(R.id.llCouponNum);
                holder.cardItemView = convertView.findViewById(R.id.cardItemView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            DaDiCardHolderDetail detail = list.get(position);
            DaDiCardHolderRelatedData data = detail.getRelatedData();
            // An entry without related data is returned as inflated or recycled, with none of its
            // views bound.
            if (data == null) return convertView;
            //判断券的类型
            if (TextUtils.equals(detail.getVoucherType(), "3")) { //首单礼包
                // Both containers are toggled in every voucher branch because a recycled row may
                // have been shown in the other layout.
                holder.cardItemView.setVisibility(View.VISIBLE);
                holder.llCouponContainer.setVisibility(View.GONE);
                holder.cardItemView.setFirstChargeData(data);
            } else if (TextUtils.equals(detail.getVoucherType(), "1")) { //兑换券
                holder.cardItemView.setVisibility(View.GONE);
                holder.llCouponContainer.setVisibility(View.VISIBLE);
                final String couponRuleName = detail.getInnerName(); //券名称 用于详情弹窗
                // Counts of 0 or below are treated as 1; a count of 3 shows "3张", while 1 hides
                // the badge.
                int num = Math.max(detail.getNum(), 1);
                if (num > 1) {
                    holder.tvCouponNum.setText(num + "张");
                    holder.llCouponNum.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the badge's space, so single and multiple
                    // coupons line up.
                    holder.llCouponNum.setVisibility(View.INVISIBLE);
                }
                // The code line, which carries the final redeem deadline, shows only for dynamic
                // validity (any validType other than 0).
                holder.code.setVisibility(data.getValidType()==0?View.GONE:View.VISIBLE);
                //列表中显示的有效期文字
                String validTime;
                if (data.getValidType() == 0) { //固定时间
                    // For fixed validity a zero start or end gives an empty text and leaves
                    // needTime as it was; otherwise both dates are formatted into one range.
                    if (data.getValidDateStart() == 0 || data.getValidDateEnd() == 0) {
                        validTime = "";
                    } else {
                        validTime = "有效期：" + DateTools.getFormatDate2(data.getValidDateStart()) + "-" + DateTools.getFormatDate2(data.getValidDateEnd());
                        needTime = validTime;
                    }
                } else { //动态时间
                    // Dynamic validity builds its text from the generation type, generation value
                    // and active days, and the code line shows the deadline taken from
                    // getFinalValid.
                    validTime = DateTools.getDynamicTime(data.getValidGenType(), data.getValidGenValue(), data.getActDays());
                    holder.code.setText("截止兑回时间："+DateTools.getFormatDate2(data.getFinalValid()));
                    needTime = validTime;
                }
                // A non-empty relative validity string replaces whichever text was built above,
                // hides the code line and clears needTime.
                if (!TextUtils.isEmpty(data.getRelativelyValidityDateStr())) {
                    validTime = data.getRelativelyValidityDateStr();
                    holder.code.setVisibility(View.GONE);
                    needTime = "";
                }


                // Captured as a final local so each row's tap handler keeps its own text, whatever
                // later rows write into needTime.
                final String tipTime = validTime; //弹窗显示的有效期，与列表一致
                // Merchant range 2 is drawn as a ticket coupon with a type label, the exchange
                // icon and the ticket background.
                if (data.getMerRange() == 2) {  //影票优惠券
                    DaDiConponTypeRight rightData = data.getCouponTypeRight();
                    holder.llCouponContainer.setOnClickListener(view -> {
                        // The tap rebuilds the shared needTime, but the dialog gets this row's list
                        // validity text, because needTime may have been overwritten by rows bound later.
                        if (data.getValidDateStart() == 0 || data.getValidDateEnd() == 0) {
                            needTime = "";
                        } else {
                            needTime = "有效期：" + DateTools.getFormatDate2(data.getValidDateStart()) + "-" + DateTools.getFormatDate2(data.getValidDateEnd());//兑换券时间信息
                        }
                        getCouponRuleDetails(detail.getId() + "",couponRuleName, tipTime);
                    });
                    // Coupon type 0 and 1 get their own labels; every other value, including
                    // negatives, is labelled as a discount coupon.
                    switch (rightData.getCouponType()) {
                        case 0: //兑换券
                            holder.type.setText("影票兑换券");
                            break;
                        case 1: //代金券
                            holder.type.setText("影票代金券");
                            break;
                        default: //折扣券
                            holder.type.setText("影票折扣券");
                            break;
                    }
                    // Ratio and currency tag are hidden, yet their texts are still written below.
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.VISIBLE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.ic_exchange);
                    holder.llCouponContainer.setBackgroundResource(R.drawable.bg_ticket_coupon_item);
                    holder.moneyTag.setText("元");
                    holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(data.getVoucherValue()));
                    holder.name.setText(data.getCouponTheme());
                    holder.time.setText(validTime);
                } else if (data.getMerRange() == 3) {  //卖品优惠券
                    DaDiConponTypeRight rightData = data.getCouponTypeRight();
                    holder.llCouponContainer.setOnClickListener(view -> {
                        if (data.getValidDateStart() == 0 || data.getValidDateEnd() == 0) {
                            needTime = "";
                        } else {
                            needTime = "有效期：" + DateTools.getFormatDate2(data.getValidDateStart()) + "-" + DateTools.getFormatDate2(data.getValidDateEnd());//兑换券时间信息
                        }
                        getCouponRuleDetails(detail.getId() + "",couponRuleName, tipTime);
                    });
                    switch (rightData.getCouponType()) {
                        case 0: //兑换券
                            holder.type.setText("卖品兑换券");
                            break;
                        case 1: //代金券
                            holder.type.setText("卖品代金券");
                            break;
                        default: //折扣券
                            holder.type.setText("卖品折扣券");
                            break;
                    }
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.ic_cardbag);
                    holder.llCouponContainer.setBackgroundResource(R.drawable.bg_sell_coupon_item);
                    holder.moneyTag.setText("元");
                    holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(data.getVoucherValue()));
                    holder.name.setText(data.getCouponTheme());
                    holder.time.setText(validTime);
                } else if (data.getMerRange() == 6) {  //广告券
                    holder.llCouponContainer.setOnClickListener(view -> {
                        if (data.getValidDateStart() == 0 || data.getValidDateEnd() == 0) {
                            needTime = "";
                        } else {
                            needTime = "有效期：" + DateTools.getFormatDate2(data.getValidDateStart()) + "-" + DateTools.getFormatDate2(data.getValidDateEnd());//兑换券时间信息
                        }
                        getCouponRuleDetails(detail.getId() + "",couponRuleName, tipTime);
                    });
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.icon_movies_1);
                    holder.llCouponContainer.setBackgroundResource(R.drawable.bg_ad_coupon_item);
                    holder.moneyTag.setText("元");
                    holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(data.getVoucherValue()));
                    holder.name.setText(data.getCouponTheme());
                    holder.time.setText(validTime);
                }
            } else if (TextUtils.equals(detail.getVoucherType(), "2")) {  //权益券

                // Equity coupons share the count badge logic but build their validity from work
                // time fields instead of validType.
                holder.cardItemView.setVisibility(View.GONE);
                holder.llCouponContainer.setVisibility(View.VISIBLE);
                int num = Math.max(detail.getNum(), 1);
                if (num > 1) {
                    holder.tvCouponNum.setText(num + "张");
                    holder.llCouponNum.setVisibility(View.VISIBLE);
                } else {
                    holder.llCouponNum.setVisibility(View.INVISIBLE);
                }
                // The tap opens DialogUtil.showTransCouponTip directly with the related data; no
                // request is made.
                holder.llCouponContainer.setOnClickListener(view -> {
                    DialogUtil.showTransCouponTip(mContext, data);
                });
                holder.ratio.setVisibility(View.GONE);
                holder.moneyTag.setVisibility(View.GONE);
                holder.type.setVisibility(View.GONE);
                holder.image.setVisibility(View.VISIBLE);
                holder.llCouponContainer.setBackgroundResource(R.drawable.bg_equity_coupon_item);
                // The icon comes from the entry's logo URL through GlideUtil instead of a fixed
                // resource.
                GlideUtil.getInstance().loadCardBagDetialcouponpic(mContext, holder.image, data.getLogoUrl());
                holder.name.setText(data.getEquityName());
                holder.code.setVisibility(View.GONE);
                String equityTime = "";
                // fix_time needs both start and end and shows a formatted range; relative_time
                // reads the start as a day count, so "30" gives "购买后30天有效"; any other type, or
                // missing fields, leaves the text empty.
                if (TextUtils.equals(data.getWorkTimeType(), "fix_time")) {
                    if (!TextUtils.isEmpty(data.getWorkTimeStart()) && !TextUtils.isEmpty(data.getWorkTimeEnd())) {
                        equityTime = "有效期：" + DateTools.getFormatDate2(data.getWorkTimeStart()) + "-" + DateTools.getFormatDate2(data.getWorkTimeEnd());
                    }
                } else if (TextUtils.equals(data.getWorkTimeType(), "relative_time")) {
                    if (!TextUtils.isEmpty(data.getWorkTimeStart())) {
                        equityTime = "购买后" + data.getWorkTimeStart() + "天有效";
                    }
                }
                holder.time.setText(equityTime);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Requests a coupon rule's details by id and, on success, opens the terms dialog with the
     * given title and validity text.
     */
    private void getCouponRuleDetails(String ruleId, final String title, final String times) {
        Map<String, String> params = new HashMap<>();
        params.put("ruleId", ruleId);
        // The call is asynchronous; the dialog opens only from onSuccess, and onError does
        // nothing, so a failed request shows no feedback.
        APIRequest.getInstance().getCouponRuleDetails(new UIHandler<CouponRuleDetailsBean>() {
            @Override
            public void onSuccess(APIResult<CouponRuleDetailsBean> res) throws Exception {
                CouponRuleDetailsBean listBean = res.getData();
                showTicketCouponTip(mContext, listBean, title, times);
            }

            @Override
            public void onError(APIResult<CouponRuleDetailsBean> res) {
            }
        }, params);
    }
    //加载影票券使用须知，未被调用
    private void loadConponPic(String type) {
        // Requests an image for the current cinema's unified code, with the type sent as a
        // parameter.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        APIRequest.getInstance().getPicture(APIRequest.getInstance().getCinemaModel().getUnifiedCode(),                new UIHandler<String>() {
                    @Override
                    public void onError(APIResult<String> res) {
                        ToastUtil.showToast("暂未获取到影票券使用须知");
                    }

                    @Override
                    public void onSuccess(APIResult<String> res) throws Exception {
                        // A non-empty result opens DialogUtil's tip with it; an empty result shows
                        // the same toast as an error.
                        if (!TextUtils.isEmpty(res.getData()))
                            DialogUtil.showTicketCouponTip(mContext, res.getData());
                        else
                            ToastUtil.showToast("暂未获取到影票券使用须知");

                    }
                }, params);
    }

    /**
     * Builds and shows the terms dialog from the rule details: title, optional validity line,
     * explanation, usage path and a list of rule conditions. It is static, so it depends only on
     * its arguments.
     */
    public static void showTicketCouponTip(Context mContext, CouponRuleDetailsBean data, String couponRuleName, String needTime) {
        Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_coupon_use_tips_new);
        ((TextView)dialog.findViewById(R.id.tv_title)).setText(couponRuleName);
        TextView goodTime = (TextView)dialog.findViewById(R.id.tip_times);
        // An empty or null validity text hides the line entirely instead of leaving a blank gap.
        if (!TextUtils.isEmpty(needTime)) {
            goodTime.setText(needTime);
            goodTime.setVisibility(View.VISIBLE);
        }
        else goodTime.setVisibility(View.GONE);
        RecyclerView tipsMsg = (RecyclerView)dialog.findViewById(R.id.rcv_tips_message);
        TextView quanHowToUse = (TextView)dialog.findViewById(R.id.tv_quan_how_to_use);
        TextView quanDetail = (TextView)dialog.findViewById(R.id.tv_quan_details);

        TextView tvKnow = (TextView) dialog.getWindow().findViewById(R.id.tvKnow);

        // Html.fromHtml renders the bold labels; the explanation is numbered 1 and the usage path
        // 2, each in its own TextView.
        String howto = "<strong>2.使用路径：</strong>"+data.getCouponUsePath();
        String detail = " <strong>1.券说明：</strong>"+data.getCouponExplain();
        quanHowToUse.setText(Html.fromHtml(howto));
        quanDetail.setText(Html.fromHtml(detail));
        // Each rule condition becomes one row of CardTipsAdapter in a vertical list.
        tipsMsg.setLayoutManager(new LinearLayoutManager(mContext));
        CardTipsAdapter tipsAdapter = new CardTipsAdapter(data.getRuleConditions(),mContext);
        tipsMsg.setAdapter(tipsAdapter);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);

        // Back presses cannot close the dialog, so the tvKnow button is its only way to close.
        dialog.setCancelable(false);
        tvKnow.setOnClickListener(v ->{
            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * Caches the row's views; a row uses either cardItemView or the llCouponContainer group,
     * depending on voucher type.
     */
    public static class ViewHolder {
        TextView code;
        TextView time;
        TextView name;
        TextView type;
        TextView tvCouponNum;
        TextView ratio;
        ImageView image;
        TextView moneyTag;
        CardItemView cardItemView;
        ViewGroup llCouponContainer;
        ViewGroup llCouponNum;
    }
}
