/*
 * Binds a list of coupon records to rows of a list screen and handles what a tap on a row does.
 * getView first resets a recycled row to a neutral state, then picks the layout, colours and texts
 * from the coupon's typeId and useObject. It then repaints the row for the adapter-wide list type
 * given at construction, and finally applies grey styling and a stamp from the coupon's status.
 * Later steps deliberately overwrite earlier ones. A tap in list types 1, 2 and 4 fetches rule
 * details and shows them in showTicketCouponTip's dialog, while type 3 opens a detail screen
 * through the hosting MyCouponActivity.
 */
package com.lorvalio.business.my.adapter;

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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.business.home.adapter.CardTipsAdapter;
import com.lorvalio.business.my.activity.MyCouponActivity;
import com.lorvalio.business.my.activity.TransBizCouponDetailActivity;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.newversion.bean.CouponRuleDetailsBean;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.NumberUtils;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 优惠券适配器
 * */
public class MyCouponAdapter extends BaseAdapter {

    /**
     * Backing data; replaced wholesale by notifyRefresh and read by position in getView, so it
     * must not change size between notifications.
     */
    private List<DaDiCouponModel> list;
    private LayoutInflater inflater;
    /**
     * List category fixed for the adapter's life: 1 to 4 are drawn as active lists with
     * click-through, 11 and 12 as greyed lists, and any other value skips both the list-type
     * styling and the click action.
     */
    private final int type;
    /**
     * Used for inflating, for resource colours and as the dialog host; the type 3 click casts it
     * to MyCouponActivity, so that path requires an activity of that class.
     */
    private final Context mContext;
    /**
     * Shared greyscale filter built once in the constructor and applied to image views of greyed
     * rows.
     */
    private ColorMatrixColorFilter colorFilter;//变灰
    /**
     * Scratch buffer for the formatted validity range, rewritten before each use by getView, the
     * click handler and isSellgoodsCoupon; it carries no meaning between rows.
     */
    private String time = "";

    public MyCouponAdapter(Context pContext, List<DaDiCouponModel> pList, int mytype) {
        this.mContext = pContext;
        this.list = pList;
        this.type = mytype;
        inflater = LayoutInflater.from(mContext);
        // A colour matrix with saturation 0 maps every pixel to its grey value, which gives the
        // used or expired look.
        ColorMatrix colorMatrix = new ColorMatrix();    //设置饱和度为0
        colorMatrix.setSaturation(0);
        colorFilter = new ColorMatrixColorFilter(colorMatrix);

    }

    /**
     * Swaps in a new list and redraws every visible row; passing null makes getCount report 0
     * rows.
     */
    public void notifyRefresh(List<DaDiCouponModel> pList) {
        this.list = pList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the adapter can be created before data arrives.
        return null != list ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids, so the position itself serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        try {
            // A recycled row already carries its ViewHolder in its tag, so the findViewById
            // lookups run only once per inflated row.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                // Inflated without a parent and attached by the ListView itself, as BaseAdapter
                // rows are.
                convertView = inflater.inflate(R.layout.item_my_coupon, null);
                holder = new ViewHolder();
                holder.rlCoupon = convertView.findViewById(R.id.rlCoupon);
                holder.rlOut = convertView.findViewById(R.id.rlOut);
                holder.llException = convertView.findViewById(R.id.llException);
                holder.rlRightNew = convertView.findViewById(R.id.rlRightNew);
                holder.tvName = convertView.findViewById(R.id.tvName);
                holder.tvMoneyTag = convertView.findViewById(R.id.tvMoneyTag);
                holder.tvRatio = convertView.findViewById(R.id.tvRatio);
                holder.ivExchange = convertView.findViewById(R.id.ivExchange);
                holder.llPrice = convertView.findViewById(R.id.llPrice);
                holder.tvDes = convertView.findViewById(R.id.tvDes);
                holder.tvCode = convertView.findViewById(R.id.tvCode);
                holder.tvTime = convertView.findViewById(R.id.tvTime);
                holder.ivFlag = convertView.findViewById(R.id.ivFlag);
                holder.ivConstellation = convertView.findViewById(R.id.ivConstellation);
                holder.ivComeIntoFace = convertView.findViewById(R.id.ivComeIntoFace);
                holder.ivCardBag = convertView.findViewById(R.id.ivCardBag);
                holder.rlTCouponInfo = convertView.findViewById(R.id.rlTCouponInfo);
                holder.llTransBiz = convertView.findViewById(R.id.llTransBiz);
                holder.ivCouponTransArrow = convertView.findViewById(R.id.ivCouponTransArrow);
                holder.ivTransBiz = convertView.findViewById(R.id.ivTransBiz);
                holder.tvShopName = convertView.findViewById(R.id.tvShopName);
                holder.tvCouponDes = convertView.findViewById(R.id.tvCouponDes);
                holder.tvCouponName = convertView.findViewById(R.id.tvCouponName);
                holder.rlTransBizRight = convertView.findViewById(R.id.rlTransBizRight);
                holder.rlCouponRight = convertView.findViewById(R.id.rlCouponRight);
                convertView.setTag(holder);
            }
            DaDiCouponModel model = list.get(position);
            // Reset every optional block before the branches below turn on only what this coupon
            // needs, so a recycled row never shows sections left over from another coupon.
            holder.llException.setVisibility(View.GONE);//设置金额布局不可见
            holder.tvMoneyTag.setVisibility(View.GONE);
            holder.rlTCouponInfo.setVisibility(View.GONE);//卡包图标和兑换券布局不可见
            holder.ivCardBag.setVisibility(View.GONE);
            holder.llTransBiz.setVisibility(View.GONE);//设置交易券交易对象布局不可见
            holder.ivExchange.setVisibility(View.GONE);//设置兑换券实物图标不可见
            holder.rlTransBizRight.setVisibility(View.GONE);//设置交易券右边图片和二维码及图标不可见
            holder.rlCouponRight.setVisibility(View.GONE);//设置非交易券右边图片和二维码及图标不可见
            holder.tvDes.setText(TextUtils.isEmpty(model.getName()) ? "" : model.getName());
            String code = TextUtils.isEmpty(model.getCode()) ? "" : model.getCode();
            holder.tvCode.setText("券    码：" + code);
            // Cleared so a coupon without both dates shows no validity text; the typeId branches
            // set it again only when both dates exist.
            holder.tvTime.setText("");
            holder.ivComeIntoFace.setVisibility(View.GONE);//设置即将过期或即将生效的图标布局不可见
            holder.ivConstellation.setVisibility(View.GONE);
            // Zero means that date is absent; the typeId 0 branch relies on this to skip the
            // validity text unless both times were parsed.
            long startTime = 0;
            long endTime = 0;
            // The soon-active and soon-expiring badges are computed only for the active list
            // types, never for the greyed lists 11 and 12.
            if (type == 1 || type == 2 || type == 3 || type == 4) {
                if (!TextUtils.isEmpty(model.getStartTime())) {
                    startTime = DateTools.toDate(model.getStartTime()).getTime();
                    //开始时间前3天内，即将生效
                    if (HeartUtil.getServiceCurrTime() >= startTime - 3 * 24 * 60 * 60 * 1000 && HeartUtil.getServiceCurrTime() < startTime) {
                        holder.ivComeIntoFace.setVisibility(View.VISIBLE);//即将生效
                        int age = R.mipmap.coupon_com_into_force;
                        holder.ivComeIntoFace.setImageResource(age);
                    }
                }

                // The end check runs after the start check and writes the same ImageView, so a
                // coupon inside both windows ends up showing the soon-expiring image.
                if (!TextUtils.isEmpty(model.getEndTime())) {
                    endTime = DateTools.toDate(model.getEndTime()).getTime();
                    //结束时间前3天内，即将过期
                    if (HeartUtil.getServiceCurrTime() >= endTime - 3 * 24 * 60 * 60 * 1000 && HeartUtil.getServiceCurrTime() < endTime) {
                        holder.ivComeIntoFace.setVisibility(View.VISIBLE);//即将过期
                        int age = R.mipmap.coupon_will_overdue;
                        holder.ivComeIntoFace.setImageResource(age);
                    }
                }
                // typeId 0 gets its amount block and validity range only here, inside the active
                // list types; in lists 11 and 12 it keeps just the reset state.
                if (model.getTypeId() == 0) {
                    holder.llException.setVisibility(View.VISIBLE);//设置面值等布局可见
                    holder.rlCouponRight.setVisibility(View.VISIBLE);//设置右边图片和二维码及图标
                    if (startTime != 0 && endTime != 0) {
                        time = DateTools.parserTimeLongToYmdByDevidePoint1(startTime) + "-" + DateTools.parserTimeLongToYmdByDevidePoint1(endTime);
                        holder.tvTime.setText("有效期：" + time);
                    }
                }
            }
            // Each typeId branch below sets backgrounds, title colour and the ratio or amount
            // text; an unlisted typeId keeps only the reset state and the default look from the
            // previous use of the row.
            if (model.getTypeId() == 1) {
                holder.rlTCouponInfo.setVisibility(View.VISIBLE);//设置卡包图标和兑换券布局可见
                holder.rlCouponRight.setVisibility(View.VISIBLE);//设置右边图片和二维码及图标
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_exchange);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_exchange_behand);
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.exchange_color));
                // useObject picks the title: 2 gives a goods coupon, 4 swaps the title for a
                // physical-goods icon shown in ivCardBag, and any other value gives a ticket
                // coupon.
                switch (model.getUseObject()) {
                    case 2:
                        holder.tvName.setText("卖品代金券");
                        break;
                    case 4:
                        holder.tvName.setText("");//将这个变成兑换券实物图片
                        holder.rlTCouponInfo.setVisibility(View.GONE);//设置卡包图标和兑换券布局不可见
                        holder.ivCardBag.setVisibility(View.VISIBLE);//设置卡包图标可见
                        holder.ivCardBag.setImageResource(R.mipmap.icon_movies_1);//实物图标
                        break;
                    default:
                        holder.tvName.setText("影票代金券");
                        break;
                }
                //金额保留2位小数
                holder.tvRatio.setText(NumberUtils.stripTrailingZerosScale2(model.getAmount()));//如果是代金券，就有面值
                holder.tvMoneyTag.setVisibility(View.VISIBLE);//设置金额
                holder.tvMoneyTag.setText("元");

                if (!TextUtils.isEmpty(model.getStartTime()) && !TextUtils.isEmpty(model.getEndTime())) {
                    time = DateTools.parserTimeLongToYmdByDevidePoint1(DateTools.toDate(model.getStartTime()).getTime()) + "-" + DateTools.parserTimeLongToYmdByDevidePoint1(DateTools.toDate(model.getEndTime()).getTime());
                    holder.tvTime.setText("有效期：" + time);
                }
                // Runs after the switch so the goods-coupon card background and icon replace the
                // ones set above.
                if (model.getUseObject() == 2) {
                    //如果使用对象是卖品，展示卡包图标
                    isSellgoodsCoupon(holder, model);
                }
            } else if (model.getTypeId() == 2) {
                // Exchange coupons show a fixed 1:1 ratio instead of an amount, so the unit tag
                // stays hidden.
                holder.rlTCouponInfo.setVisibility(View.VISIBLE);//设置非实物布局可见
                holder.rlCouponRight.setVisibility(View.VISIBLE);//设置右边图片和二维码及图标
                holder.tvMoneyTag.setVisibility(View.GONE);
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_exchange);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_exchange_behand);
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                holder.tvMoneyTag.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                switch (model.getUseObject()) {
                    case 2:
                        holder.tvName.setText("卖品兑换券");
                        break;
                    case 4:
                        holder.tvName.setText("");//将这个变成兑换券实物图片
                        holder.rlTCouponInfo.setVisibility(View.GONE);//设置卡包图标和兑换券布局不可见
                        holder.ivCardBag.setVisibility(View.VISIBLE);//设置卡包图标可见
                        holder.ivCardBag.setImageResource(R.mipmap.icon_movies_1);//实物图标
                        break;
                    default:
                        //使用对象为影票
                        holder.tvName.setText("影票兑换券");
                        break;
                }
                holder.tvRatio.setText("1:1");
                if (!TextUtils.isEmpty(model.getStartTime()) && !TextUtils.isEmpty(model.getEndTime())) {
                    time = DateTools.parserTimeLongToYmdByDevidePoint1(DateTools.toDate(model.getStartTime()).getTime()) + "-" + DateTools.parserTimeLongToYmdByDevidePoint1(DateTools.toDate(model.getEndTime()).getTime());
                    holder.tvTime.setText("有效期：" + time);
                }
                if (model.getUseObject() == 2) {
                    //如果使用对象是卖品，展示卡包图标
                    isSellgoodsCoupon(holder, model);
                }
            } else if (model.getTypeId() == 5 || model.getTypeId() == 6) {
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_transbiz);//设置交易券背景
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_transbiz_behand);
                holder.llTransBiz.setVisibility(View.VISIBLE);//设置交易券交易对象布局可见
                holder.rlTransBizRight.setVisibility(View.VISIBLE);//设置交易券右边图片和二维码及图标
                holder.tvShopName.setText(TextUtils.isEmpty(model.getMerchantName()) ? "" : model.getMerchantName());
                // The shop name line is hidden outright when empty, so no blank row is left in the
                // layout.
                holder.tvShopName.setVisibility(TextUtils.isEmpty(model.getMerchantName()) ? View.GONE : View.VISIBLE);
                // An empty string is passed in place of a missing logo so the loader always
                // receives a non-null address.
                GlideUtil.getInstance().loadCardBagDetialcouponpic(mContext, holder.ivTransBiz, TextUtils.isEmpty(model.getMerchantLogo()) ? "" : model.getMerchantLogo());
                holder.tvCouponName.setText(!TextUtils.isEmpty(model.getName()) ? model.getName() : "");
                if (model.getUseObject() == 2) {
                    //如果使用对象是卖品，展示卡包图标
                    isSellgoodsCoupon(holder, model);
                }
            } else if (model.getTypeId() == 8 || model.getTypeId() == 4) {
                holder.rlTCouponInfo.setVisibility(View.VISIBLE);//设置卡包图标和兑换券布局可见
                holder.rlCouponRight.setVisibility(View.VISIBLE);//设置右边图片和二维码及图标
                holder.tvMoneyTag.setVisibility(View.VISIBLE);//设置金额
                holder.tvMoneyTag.setText("折");
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_exchange);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_exchange_behand);
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                holder.tvMoneyTag.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                switch (model.getUseObject()) {
                    case 2:
                        holder.tvName.setText("卖品折扣券");
                        break;
                    case 4:
                        holder.tvName.setText("");//将这个变成兑换券实物图片
                        holder.rlTCouponInfo.setVisibility(View.GONE);//设置卡包图标和兑换券布局不可见
                        holder.ivCardBag.setVisibility(View.VISIBLE);//设置卡包图标可见
                        holder.ivCardBag.setImageResource(R.mipmap.icon_movies_1);//实物图标
                        break;
                    default:
                        //使用对象为影票
                        holder.tvName.setText("影票折扣券");
                        break;
                }
                holder.tvRatio.setText(model.getZkValue());//折扣券金额
                if (!TextUtils.isEmpty(model.getStartTime()) && !TextUtils.isEmpty(model.getEndTime())) {
                    time = DateTools.parserTimeLongToYmdByDevidePoint1(DateTools.toDate(model.getStartTime()).getTime()) + "-" + DateTools.parserTimeLongToYmdByDevidePoint1(DateTools.toDate(model.getEndTime()).getTime());
                    holder.tvTime.setText("有效期：" + time);
                }
                if (model.getUseObject() == 2) {
                    //如果使用对象是卖品，展示卡包图标
                    isSellgoodsCoupon(holder, model);
                }
            } else if (model.getTypeId() == 7 || model.getTypeId() == 3) {
                holder.rlTCouponInfo.setVisibility(View.VISIBLE);//设置卡包图标和兑换券布局可见
                holder.rlCouponRight.setVisibility(View.VISIBLE);//设置右边图片和二维码及图标
                holder.tvMoneyTag.setVisibility(View.VISIBLE);//设置金额
                holder.tvMoneyTag.setText("元");//设置金额类别
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_exchange);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_exchange_behand);
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                holder.tvMoneyTag.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                switch (model.getUseObject()) {
                    case 2:
                        holder.tvName.setText("卖品满减券");
                        break;
                    case 4:
                        holder.tvName.setText("");//将这个变成兑换券实物图片
                        holder.rlTCouponInfo.setVisibility(View.GONE);//设置卡包图标和兑换券布局不可见
                        holder.ivCardBag.setVisibility(View.VISIBLE);//设置卡包图标可见
                        holder.ivCardBag.setImageResource(R.mipmap.icon_movies_1);//实物图标
                        break;
                    default:
                        //使用对象为影票
                        holder.tvName.setText("影票满减券");
                        break;
                }
                //金额保留2位小数
                holder.tvRatio.setText(NumberUtils.stripTrailingZerosScale2(model.getAmount()));//如果是满减券，就有面值
                if (!TextUtils.isEmpty(model.getStartTime()) && !TextUtils.isEmpty(model.getEndTime())) {
                    time = DateTools.parserTimeLongToYmdByDevidePoint1(DateTools.toDate(model.getStartTime()).getTime()) + "-" + DateTools.parserTimeLongToYmdByDevidePoint1(DateTools.toDate(model.getEndTime()).getTime());
                    holder.tvTime.setText("有效期：" + time);
                }
                if (model.getUseObject() == 2) {
                    //如果使用对象是卖品，展示卡包图标
                    isSellgoodsCoupon(holder, model);
                }
            }
            //设置点击事件
            holder.rlCoupon.setOnClickListener(v -> {
                // The listener is replaced on every bind and captures this row's model, so a
                // recycled row never opens the previous coupon.
                switch (type) {
                    case 1:
                    case 2:
                    case 4:
                        // Both date strings are parsed only when present; a parse failure inside
                        // the click handler is not covered by the try in getView.
                        String times = "";
                        if (!TextUtils.isEmpty(model.getStartTime()) && !TextUtils.isEmpty(model.getEndTime())) {
                            time = DateTools.parserTimeLongToYmdByDevidePoint1(DateTools.toDate(model.getStartTime()).getTime()) + "-" + DateTools.parserTimeLongToYmdByDevidePoint1(DateTools.toDate(model.getEndTime()).getTime());
                            times = "有效期:" + time;
                        }
                        // ruleId is turned into a string for the request map; the title and the
                        // already formatted range go straight to the dialog.
                        getCouponRuleDetails(model.getRuleId() + "", model.getName(), times);
                        break;
                    case 3:
                        // The whole model travels to the detail screen as a Serializable under the
                        // key DaDiCouponModel.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DaDiCouponModel", model);
                        ((MyCouponActivity) mContext).toActivity(TransBizCouponDetailActivity.class, bundle);
                        break;
                }
                // The analytics call runs for every tap, including list types where the switch
                // does nothing.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // List-type styling runs after the typeId pass, so for lists 11 and 12 the grey
            // backgrounds replace any card background chosen above.
            switch (type) {
                case 1:
                case 2:
                case 3:
                case 4:
                    //设置颜色背景
                    holder.ivExchange.clearColorFilter();
                    holder.ivCardBag.clearColorFilter();
                    holder.tvShopName.setTextColor(mContext.getResources().getColor(R.color.bg_dark3));
                    holder.tvCouponName.setTextColor(mContext.getResources().getColor(R.color.bg_dark3));
                    holder.tvCouponDes.setTextColor(mContext.getResources().getColor(R.color.color_7b));
                    holder.tvDes.setTextColor(mContext.getResources().getColor(R.color.bg_dark3));
                    holder.tvCode.setTextColor(mContext.getResources().getColor(R.color.bg_gray8));
                    holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.bg_gray8));
                    holder.ivFlag.setVisibility(View.GONE);
                    holder.ivCouponTransArrow.setVisibility(View.VISIBLE);//显示箭头
                    break;
                case 11:
                case 12:
                    //过期和已使用
                    holder.ivExchange.setColorFilter(colorFilter);
                    holder.ivCardBag.setColorFilter(colorFilter);
                    holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_dis);
                    holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_dis_behand);
                    holder.tvShopName.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                    holder.tvCouponName.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                    holder.tvCouponDes.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                    holder.tvRatio.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                    holder.tvMoneyTag.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                    holder.tvDes.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                    holder.tvCode.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                    holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                    // List 12 gets the expired stamp and list 11 the used stamp.
                    if (type == 12) {
                        holder.ivFlag.setImageResource(R.mipmap.coupon_overdate_sign);
                    } else {
                        holder.ivFlag.setImageResource(R.mipmap.coupon_complete_sign);
                    }
                    holder.ivFlag.setVisibility(View.VISIBLE);
                    holder.ivCouponTransArrow.setVisibility(View.GONE);//不显示箭头
                    break;
            }
            // Status is applied last, so a coupon that is used, expired or void is greyed and
            // stamped even in an active list. Stamp mapping: 5 gives void, 3 gives used, and 4
            // keeps the default expired image.
            if (model.getStatusInt() == 3 || model.getStatusInt() == 4 || model.getStatusInt() == 5) {
                //已过期、已使用、已作废
                holder.tvCouponDes.setText(model.getStatus());
                //设置背景（灰色）
                holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_dis);
                holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_dis_behand);
                holder.ivFlag.setVisibility(View.VISIBLE);
                int age = R.mipmap.coupon_overdate_sign;//过期
                if (model.getStatusInt() == 5) {
                    age = R.mipmap.coupon_invalid_sign;//作废
                } else if (model.getStatusInt() == 3) {
                    age = R.mipmap.coupon_complete_sign;//已使用
                }
                holder.ivFlag.setImageResource(age);
                holder.tvShopName.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvCouponName.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
                holder.tvCouponDes.setTextColor(mContext.getResources().getColor(R.color.bg_no_user));
            } else if (model.getStatusInt() == 2) {
                holder.ivFlag.setVisibility(View.GONE);
                holder.tvCouponDes.setText("点击查看券码使用");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }


    /**
     * Holds the row's views after one lookup and is stored as the row's tag; the fields are filled
     * only in getView's inflate path.
     */
    public static class ViewHolder {

        private LinearLayout llException, llPrice, llTransBiz;
        private ImageView ivExchange, ivCardBag;
        ImageView ivCouponTransArrow, ivFlag, ivConstellation, ivComeIntoFace, ivTransBiz;
        RelativeLayout rlOut, rlTCouponInfo, rlRightNew, rlCoupon, rlTransBizRight, rlCouponRight;
        TextView tvMoneyTag, tvDes, tvTime, tvCode, tvName, tvRatio, tvShopName, tvCouponDes, tvCouponName;

    }

    //获取规则详细
    private void getCouponRuleDetails(String ruleId, String title, String times) {
        Map<String, String> map = new HashMap<>();
        map.put("ruleId", ruleId);

        APIRequest.getInstance().getCouponRuleDetails(new UIHandler<CouponRuleDetailsBean>() {
            @Override
            public void onSuccess(APIResult<CouponRuleDetailsBean> pData) throws Exception {
                CouponRuleDetailsBean model = pData.getData();
                showTicketCouponTip(mContext, model, title, times);
            }

            @Override
            public void onError(APIResult<CouponRuleDetailsBean> pData) {
            }
        }, map);
    }

    /**
     * Builds and shows a rule dialog: the title, an optional validity line, the coupon explanation
     * and usage path as HTML with bold numbered labels, and the rule conditions listed by
     * CardTipsAdapter. setContentView must come before the lookups, because they search the
     * dialog's content.
     */
    public static void showTicketCouponTip(Context mContext, CouponRuleDetailsBean mCouponRuleDetailsModel, String title, String times) {
        Dialog mRefundDialog = new Dialog(mContext, R.style.MyDialog);
        mRefundDialog.setContentView(R.layout.dialog_coupon_use_tips_new);
        TextView tvTitle = mRefundDialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tip_times = mRefundDialog.findViewById(R.id.tip_times);
        // The validity line collapses entirely when the caller passes an empty range, as happens
        // when either date is missing.
        if (!TextUtils.isEmpty(times)) {
            tip_times.setText(times);
            tip_times.setVisibility(View.VISIBLE);
        } else {
            tip_times.setVisibility(View.GONE);
        }
        RecyclerView rcv_tips_message = mRefundDialog.findViewById(R.id.rcv_tips_message);
        TextView tv_quan_how_to_use = mRefundDialog.findViewById(R.id.tv_quan_how_to_use);
        TextView tv_quan_details = mRefundDialog.findViewById(R.id.tv_quan_details);
        TextView tvKnow = mRefundDialog.getWindow().findViewById(R.id.tvKnow);
        tv_quan_how_to_use.setText(Html.fromHtml(" <strong>2.使用路径：</strong> " + mCouponRuleDetailsModel.getCouponUsePath()));
        tv_quan_details.setText(Html.fromHtml(" <strong>1.券说明：</strong> " + mCouponRuleDetailsModel.getCouponExplain()));
        rcv_tips_message.setLayoutManager(new LinearLayoutManager(mContext));
        rcv_tips_message.setAdapter(new CardTipsAdapter(mCouponRuleDetailsModel.getRuleConditions(), mContext));

        mRefundDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        // Not cancelable, so back or an outside tap does not close it; the tvKnow button is the
        // only way out.
        mRefundDialog.setCancelable(false);
        tvKnow.setOnClickListener(v -> {
            mRefundDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mRefundDialog.show();
    }

    /*
     * 如果使用对象是卖品，展示卡包图标
     * */
    private void isSellgoodsCoupon(ViewHolder holder, DaDiCouponModel model) {
        holder.rlTCouponInfo.setVisibility(View.GONE);//设置非实物布局不可见
        holder.ivCardBag.setVisibility(View.VISIBLE);//显示卡包图标
        holder.ivCardBag.setImageResource(R.mipmap.ic_cardbag);//卖品图标
        holder.rlCouponRight.setVisibility(View.VISIBLE);//设置右边图片和二维码及图标
        holder.rlOut.setBackgroundResource(R.mipmap.coupon_bg_cardbag);
        holder.rlRightNew.setBackgroundResource(R.mipmap.coupon_bg_cardbag_behand);
        String code = TextUtils.isEmpty(model.getCode()) ? "" : model.getCode();
        holder.tvCode.setText("券    码：" + code);
        // Validity text is updated only when both dates are present; otherwise tvTime stays
        // empty, as getView left it.
        if (!TextUtils.isEmpty(model.getStartTime()) && !TextUtils.isEmpty(model.getEndTime())) {
            time = DateTools.parserTimeLongToYmdByDevidePoint1(DateTools.toDate(model.getStartTime()).getTime()) + "-" + DateTools.parserTimeLongToYmdByDevidePoint1(DateTools.toDate(model.getEndTime()).getTime());
            holder.tvTime.setText("有效期：" + time);
        }
    }

}
