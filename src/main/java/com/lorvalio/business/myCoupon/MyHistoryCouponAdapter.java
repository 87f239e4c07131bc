/*
 * Binds a list of coupon records into RecyclerView rows, styling each row in layers: soon-valid or
 * soon-expiring badges, then a layout per coupon kind and use object, then colours for the list's
 * mode, and finally colours for the coupon's own status, each layer able to override the one
 * before. The constructor's type value chooses the list mode and what a row click does: modes 1, 2
 * and 4 fetch the coupon's rule details and show them in a modal dialog, while mode 3 opens a
 * detail screen through the hosting MyCouponActivity. The list can be swapped at any time through
 * notifyRefresh.
 */
package com.lorvalio.business.myCoupon;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.business.home.adapter.CardTipsAdapter;
import com.lorvalio.business.my.activity.TransBizCouponDetailActivity;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.newversion.bean.CouponRuleDetailsBean;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.valnotec.utils.NumberUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHistoryCouponAdapter extends RecyclerView.Adapter<MyHistoryCouponAdapter.ViewHolder> {

    /**
     * Backing data, replaced whole by notifyRefresh; may be null, which getItemCount treats as an
     * empty list.
     */
    private List<DaDiCouponModel> list;
    private final Context mContext;
    /**
     * List mode fixed at construction: values 1 to 4 style rows as usable and enable the expiry
     * badges, 11 and 12 style them as unavailable, and 1, 2, 3 and 4 also decide the click action.
     */
    private final int type;
    /**
     * Greyscale filter built once and shared by every row, applied to the coupon image of
     * unavailable rows.
     */
    private final ColorMatrixColorFilter colorFilter;
    /**
     * Validity text scratch value, written by each bind and by each click rather than kept per
     * row.
     */
    private String time = "";

    public MyHistoryCouponAdapter(Context mContext, List<DaDiCouponModel> list, int type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 0 removes all colour, so the filter renders the image in grey tones.
        cm.setSaturation(0);
        colorFilter = new ColorMatrixColorFilter(cm);
    }

    /**
     * Swaps in a new list and redraws all rows; passing null empties the view.
     */
    public void notifyRefresh(List<DaDiCouponModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView can be attached before any data
        // arrives.
        return list != null ? list.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout's size parameters resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_history_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, so the row keeps whatever views
        // were set before the failure.
        try {
            DaDiCouponModel bean = list.get(position);

            // Every bind starts by clearing name, code, badge and validity text, because holders
            // are recycled and later branches set these only in some cases.
            holder.name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            holder.code.setText("券    码：" + (!TextUtils.isEmpty(bean.getCode()) ? bean.getCode() : ""));
            holder.comeIntoFace.setVisibility(View.GONE);
            holder.time.setText("");

            //处理可用到期券颜色等信息
            if (type == 1 || type == 2 || type == 3 || type == 4) {
                //即将生效
                if (!TextUtils.isEmpty(bean.getStartTime())) {
                    // The badge window is the 72 hours before the start instant, 72*60*60*1000 =
                    // 259,200,000 ms, measured against the server clock from HeartUtil rather than
                    // the device clock.
                    long startTime = DateTools.toDateMillis(bean.getStartTime());
                    // Example: a start time of T shows the badge while the server time is in [T -
                    // 259,200,000, T); at T itself the coupon is already valid and the badge is
                    // not shown for this reason.
                    if (HeartUtil.getServiceCurrTime() >= (startTime - (72 * 60 * 60 * 1000)) && HeartUtil.getServiceCurrTime() < startTime) {
                        // comeIntoFace is reset to GONE at the start of this bind, so a recycled
                        // holder does not keep the badge from an earlier row.
                        holder.comeIntoFace.setVisibility(View.VISIBLE);
                        holder.comeIntoFace.setImageResource(R.mipmap.coupon_com_into_force);
                    }
                }

                //即将逾期
                if (!TextUtils.isEmpty(bean.getEndTime())) {
                    // The expiry check runs after the start check, so when both windows hold (a
                    // coupon valid for under 72 hours) the expiring image replaces the starting
                    // one.
                    long endTime = DateTools.toDateMillis(bean.getEndTime());
                    if (HeartUtil.getServiceCurrTime() >= (endTime - (72 * 60 * 60 * 1000)) && HeartUtil.getServiceCurrTime() < endTime) {
                        holder.comeIntoFace.setVisibility(View.VISIBLE);
                        holder.comeIntoFace.setImageResource(R.mipmap.coupon_will_overdue);
                    }
                }
            }

            // The typeId branches set colours, visibility and background by coupon kind and
            // useObject (2, 4, or anything else for tickets). Typed coupons with no start or end
            // time show no validity text.
            if (bean.getTypeId() == 1) { //代金券
                // Name and amount colours set here are only provisional; the list-mode block and
                // the status block below set these colours again.
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                // useObject 2 and 4 hide the amount, unit and kind label and show a fixed icon
                // instead; every other value falls to the ticket layout.
                if (bean.getUseObject() == 2) { //卖品券
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.ic_cardbag);
                    // The label text is set even though the label is hidden, so it is ready if a
                    // later bind of this holder shows it.
                    holder.type.setText("卖品代金券");
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_sell_coupon_item);
                } else if (bean.getUseObject() == 4) {//会员权益券
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.icon_movies_1);
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_ad_coupon_item);
                } else {//票
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.VISIBLE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.ic_exchange);
                    holder.type.setText("影票代金券");
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_ticket_coupon_item);
                }
                // The amount is formatted through NumberUtils with scale 2 and trailing zeros
                // removed, then paired with the yuan unit.
                holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(bean.getAmount()));
                holder.moneyTag.setText("元");
                if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                    time = DateTools.getFormatDate2(bean.getStartTime()) + "-" + DateTools.getFormatDate2(bean.getEndTime());
                    holder.time.setText("有效期：" + time);
                }
            } else if (bean.getTypeId() == 2) { //兑换券
                // Exchange coupons carry no amount, so unlike the other kinds this branch sets no
                // ratio text or unit.
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.moneyTag.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                if (bean.getUseObject() == 2) { //卖品券
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.ic_cardbag);
                    holder.type.setText("卖品兑换券");
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_sell_coupon_item);
                } else if (bean.getUseObject() == 4) {//会员权益券
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.icon_movies_1);
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_ad_coupon_item);
                } else {//票
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.VISIBLE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.ic_exchange);
                    holder.type.setText("影票兑换券");
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_ticket_coupon_item);
                }
                if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                    time = DateTools.getFormatDate2(bean.getStartTime()) + "-" + DateTools.getFormatDate2(bean.getEndTime());
                    holder.time.setText("有效期：" + time);
                }
            } else if (bean.getTypeId() == 5 || bean.getTypeId() == 6) {
                //关联会员权益券
                holder.itemLayout.setBackgroundResource(R.drawable.bg_equity_coupon_item);
                holder.ratio.setVisibility(View.GONE);
                holder.moneyTag.setVisibility(View.GONE);
                holder.type.setVisibility(View.VISIBLE);
                holder.image.setVisibility(View.VISIBLE);
                holder.type.setText(bean.getMerchantName());
                GlideUtil.getInstance().loadCardBagDetialcouponpic(mContext, holder.image, bean.getMerchantLogo());
            } else if (bean.getTypeId() == 8 || bean.getTypeId() == 4) {//折扣券
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.moneyTag.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                if (bean.getUseObject() == 2) { //卖品券
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.ic_cardbag);
                    holder.type.setText("卖品折扣券");
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_sell_coupon_item);
                } else if (bean.getUseObject() == 4) {//会员权益券
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.icon_movies_1);
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_ad_coupon_item);
                } else {//票
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.VISIBLE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.ic_exchange);
                    holder.type.setText("影票折扣券");
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_ticket_coupon_item);
                }
                holder.moneyTag.setText("折");
                // The discount value is placed as given by getZkValue, with no number formatting.
                holder.ratio.setText(bean.getZkValue());
                if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                    time = DateTools.getFormatDate2(bean.getStartTime()) + "-" + DateTools.getFormatDate2(bean.getEndTime());
                    holder.time.setText("有效期：" + time);
                }
            } else if (bean.getTypeId() == 7 || bean.getTypeId() == 3) {//满减券
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.moneyTag.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                if (bean.getUseObject() == 2) { //卖品券
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.ic_cardbag);
                    holder.type.setText("卖品满减券");
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_sell_coupon_item);
                } else if (bean.getUseObject() == 4) {//会员权益券
                    // This use object branch changes only the label, image and background, so the
                    // ratio and unit keep the visibility an earlier bind of this holder left them.
                    holder.type.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.icon_movies_1);
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_ad_coupon_item);
                } else {//票
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.VISIBLE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.ic_exchange);
                    holder.type.setText("影票满减券");
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_ticket_coupon_item);
                }
                holder.moneyTag.setText("元");
                holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(bean.getAmount()));
                if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                    time = DateTools.getFormatDate2(bean.getStartTime()) + "-" + DateTools.getFormatDate2(bean.getEndTime());
                    holder.time.setText("有效期：" + time);
                }
            }

            //处理可用到期券颜色等信息
            if (type == 1 || type == 2 || type == 3 || type == 4) {
                // Usable lists clear any greyscale filter and hide the status flag, which undoes
                // what a recycled holder may carry from an unavailable row.
                holder.image.clearColorFilter();
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.moneyTag.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.type.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                // This overrides the deduction colour the kind branches gave the name, so in
                // usable lists names use this dark colour.
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff30302f));
                holder.code.setTextColor(ContextCompat.getColor(mContext, R.color.color_7b));
                holder.time.setTextColor(ContextCompat.getColor(mContext, R.color.color_7b));
                holder.flag.setVisibility(View.GONE);
            } else if (type == 11 || type == 12) {
                // Unavailable lists grey every text, image and background whatever the coupon's
                // kind, replacing the kind-specific background set above.
                holder.image.setColorFilter(colorFilter);
                holder.itemLayout.setBackgroundResource(R.drawable.bg_unavailable_coupon_item);
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999999));
                holder.moneyTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999999));
                holder.type.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999999));
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999999));
                holder.code.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999999));
                holder.time.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999999));

                holder.flag.setVisibility(View.VISIBLE);
                // Mode 12 shows the overdue flag; mode 11 shows the used flag.
                if (type == 12) {
                    holder.flag.setImageResource(R.mipmap.coupon_overdate_sign);
                } else {
                    holder.flag.setImageResource(R.mipmap.coupon_complete_sign);
                }
            }

            //1-未领取；2-已领取/可兑换；3-已使用；4-已过期；5-已失效；
            if (bean.getStatusInt() == 3 || bean.getStatusInt() == 4 || bean.getStatusInt() == 5) {
                holder.image.setColorFilter(colorFilter);
                holder.itemLayout.setBackgroundResource(R.drawable.bg_unavailable_coupon_item);
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999999));
                holder.moneyTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999999));
                holder.type.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999999));
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999999));
                holder.code.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999999));
                holder.time.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999999));
                // Status 5 maps to the invalid flag, 3 to the used flag and 4 to the overdue flag;
                // the code line stays visible and the transfer arrow is hidden.
                int resource;
                if (bean.getStatusInt() == 5) {
                    resource = R.mipmap.coupon_invalid_sign;//已失效
                } else if (bean.getStatusInt() == 3) {
                    resource = R.mipmap.coupon_complete_sign;//已使用
                } else {
                    resource = R.mipmap.coupon_overdate_sign;//已过期
                }
                holder.flag.setImageResource(resource);
                holder.code.setVisibility(View.VISIBLE);
                holder.flag.setVisibility(View.VISIBLE);
                holder.couponTransArrow.setVisibility(View.GONE);
            } else if (bean.getStatusInt() == 2) {
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff30302f));
                holder.moneyTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff30302f));
                holder.type.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff30302f));
                holder.time.setText("点击查看券码使用");
                holder.code.setVisibility(View.GONE);
                holder.flag.setVisibility(View.GONE);
                holder.couponTransArrow.setVisibility(View.VISIBLE);
            }

            // The listener captures this row's coupon and is set again on every bind, so a
            // recycled holder never keeps an older row's listener.
            holder.itemLayout.setOnClickListener(v -> {
                // Modes 1, 2 and 4 rebuild the validity text at click time and use ruleId, as a
                // string, to fetch the rule details.
                if (type == 1 || type == 2 || type == 4) {
                    time = DateTools.getFormatDate2(bean.getStartTime()) + "-" + DateTools.getFormatDate2(bean.getEndTime());
                    // The dialog's time line uses an ASCII colon, while the row text uses a
                    // full-width one.
                    getCouponRuleDetails("" + bean.getRuleId(), bean.getName(), "有效期:" + time);
                } else if (type == 3) {
                    //点击进入转赠券详情
                    Bundle bundle = new Bundle();
                    // Mode 3 hands the whole coupon record to the detail screen as a Serializable
                    // extra under the key DaDiCouponModel.
                    bundle.putSerializable("DaDiCouponModel", bean);
                    ((MyCouponActivity) mContext).toActivity(TransBizCouponDetailActivity.class, bundle);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取券规则详情并展示弹窗
     *
     * @param couponId 券规则ID
     */
    private void getCouponRuleDetails(String couponId, String titleStr, String timeStr) {
        // The request sends only ruleId; the title and time strings are kept by the callback and
        // passed through unchanged to the dialog.
        Map<String, String> params = new HashMap<>();
        params.put("ruleId", couponId);
        APIRequest.getInstance().getCouponRuleDetails(new UIHandler<CouponRuleDetailsBean>() {
            @Override
            public void onSuccess(APIResult<CouponRuleDetailsBean> apiResult) throws Exception {
                CouponRuleDetailsBean couponRuleDetailBean = apiResult.getData();
                showTicketCouponTip(mContext, couponRuleDetailBean, titleStr, timeStr);
            }

            @Override
            public void onError(APIResult<CouponRuleDetailsBean> apiResult) {
            }
        }, params);
    }

    /**
     * 券详情弹框
     */
    public static void showTicketCouponTip(final Context context, CouponRuleDetailsBean bean, String titleStr, String timeStr) {
        // Builds a fresh dialog per call from the MyDialog style and the tips layout, with no
        // reuse between calls.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_coupon_use_tips_new);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(titleStr);
        TextView tipTimes = dialog.findViewById(R.id.tip_times);
        // An empty time string hides the validity line rather than showing a blank row.
        if (!TextUtils.isEmpty(timeStr)) {
            tipTimes.setText(timeStr);
            tipTimes.setVisibility(View.VISIBLE);
        } else {
            tipTimes.setVisibility(View.GONE);
        }
        RecyclerView rcvTipsMessage = dialog.findViewById(R.id.rcv_tips_message);
        TextView tvUsePath =  dialog.findViewById(R.id.tv_quan_how_to_use);
        TextView tvCouponExplain =  dialog.findViewById(R.id.tv_quan_details);
        TextView tv = (TextView) dialog.findViewById(R.id.tvKnow);
        // Both texts pass through Html.fromHtml so the numbered bold labels render, with the
        // explanation as item 1 and the usage path as item 2.
        tvUsePath.setText(Html.fromHtml(" <strong>2.使用路径：</strong> " + bean.getCouponUsePath()));
        tvCouponExplain.setText(Html.fromHtml(" <strong>1.券说明：</strong> " + bean.getCouponExplain()));
        // The rule conditions are listed in a vertical RecyclerView using CardTipsAdapter.
        CardTipsAdapter adapter = new CardTipsAdapter(bean.getRuleConditions(),context);
        rcvTipsMessage.setLayoutManager(new LinearLayoutManager(context));
        rcvTipsMessage.setAdapter(adapter);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        // Back presses and outside taps do not close the dialog; only the tvKnow button dismisses
        // it.
        dialog.setCancelable(false);
        tv.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Looks up each child view of the row once when the holder is created, so binds reuse the
     * stored references instead of searching again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewGroup itemLayout;
        private final TextView ratio;
        private final TextView moneyTag;
        private final TextView type;
        private final TextView name;
        private final TextView code;
        private final TextView time;
        private final ImageView image;
        private final ImageView comeIntoFace;
        private final ImageView flag;
        private final ImageView couponTransArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row container is cast to ViewGroup, so the layout's couponItemLayout must be a
            // ViewGroup; its background and click listener change on each bind.
            itemLayout = (ViewGroup) itemView.findViewById(R.id.couponItemLayout);
            ratio = (TextView) itemView.findViewById(R.id.tvRatio);
            moneyTag = (TextView) itemView.findViewById(R.id.tvMoneyTag);
            image = (ImageView) itemView.findViewById(R.id.ivImage);
            type = (TextView) itemView.findViewById(R.id.tvType);
            name = (TextView) itemView.findViewById(R.id.tvName);
            code = (TextView) itemView.findViewById(R.id.tvCode);
            time = (TextView) itemView.findViewById(R.id.tvTime);
            comeIntoFace = (ImageView) itemView.findViewById(R.id.ivComeIntoFace);
            flag = (ImageView) itemView.findViewById(R.id.ivFlag);
            couponTransArrow = (ImageView) itemView.findViewById(R.id.ivCouponTransArrow);
        }
    }
}
