/*
 * Binds a list of coupon models into RecyclerView rows, each row's look chosen from the coupon's
 * use object, type id, dates and the adapter's fixed list type. onBindViewHolder does all the
 * per-row work and wires click listeners that capture that row's model. A row tap either fetches
 * the rule details through getCouponRuleDetails, which then opens showTicketCouponTip's dialog, or
 * opens a detail screen. The go-to-goods button asks the server which goods the coupon covers and
 * opens a goods screen from the answer. notifyRefresh swaps the whole list, and the time field is
 * shared by every row, rewritten on each bind and click.
 */
package com.lorvalio.business.myCoupon;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.business.home.adapter.CardTipsAdapter;
import com.lorvalio.business.my.activity.TransBizCouponDetailActivity;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.newversion.UseCouponShopActivity;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.UseCouponGoodDetailActivity;
import com.lorvalio.newversion.bean.CouponRuleDetailsBean;
import com.lorvalio.newversion.bean.GoodListItemBean;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.valnotec.utils.NumberUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The list type from the constructor is fixed for the adapter's life; values 1 to 4 get the
 * near-start and near-expiry badges, the color reset and row clicks, while any other value gets
 * none of them.
 */
public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; null is allowed and counts as zero rows.
     */
    private List<DaDiCouponModel> list;
    private final Context mContext;
    /**
     * Scratch text for a validity range; one field serves every row, so it holds whichever row was
     * formatted last, and the click handler rebuilds it before use.
     */
    private String time = "";
    private final int type;
    /**
     * Grayscale filter; for list types 1 to 4 the image's filter is cleared at bind time.
     */
    private final ColorMatrixColorFilter colorFilter;

    public MyCouponAdapter(Context context, List<DaDiCouponModel> list, int type) {
        mContext = context;
        this.list = list;
        this.type = type;
        // A saturation of 0 drops all color, giving a grayscale matrix built once per adapter.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        colorFilter = new ColorMatrixColorFilter(cm);
    }

    /**
     * Replaces the backing list by reference and asks for a full rebind of every visible row.
     */
    public void notifyRefresh(List<DaDiCouponModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public MyCouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_coupon, parent, false);
        return new MyCouponAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Any exception while binding is caught and printed, so a bad model leaves the row partly
        // bound instead of crashing the list.
        try {
            final DaDiCouponModel item = list.get(position);
            // A null or empty name shows as empty text.
            holder.name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
            holder.code.setText("券    码：" + (TextUtils.isEmpty(item.getCode()) ? "" : item.getCode()));
            // Cleared first because only some type ids below set a validity line, and a recycled
            // row would otherwise keep the previous one.
            holder.time.setText("");
            if (type == 1 || type == 2 || type == 3 || type == 4) {
                // The badge starts hidden, so it shows only when one of the date windows below
                // matches.
                holder.comeIntoFace.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getStartTime())) {
                    long startTimeMillis = DateTools.toDateMillis(item.getStartTime());
                    // 259200000 ms is 72 hours: the badge shows only while the start is still
                    // ahead and at most three days away, e.g. a start 48 hours ahead qualifies and
                    // one 80 hours ahead does not.
                    if (HeartUtil.getServiceCurrTime() < startTimeMillis && startTimeMillis - HeartUtil.getServiceCurrTime() <= 259200000) {
                        holder.comeIntoFace.setVisibility(View.VISIBLE);
                        holder.comeIntoFace.setImageResource(R.mipmap.coupon_com_into_force);
                    }
                }
                // Checked after the start test, so when both windows match, e.g. a start 1 day and
                // an end 2 days ahead, the expiry image replaces the not-yet-active one.
                if (!TextUtils.isEmpty(item.getEndTime())) {
                    long endTimeMillis = DateTools.toDateMillis(item.getEndTime());
                    if (HeartUtil.getServiceCurrTime() < endTimeMillis && endTimeMillis - HeartUtil.getServiceCurrTime() <= 259200000) {
                        holder.comeIntoFace.setVisibility(View.VISIBLE);
                        holder.comeIntoFace.setImageResource(R.mipmap.coupon_will_overdue);
                    }
                }
            }
            // The use object sets the row's artwork and background; any other use object clears
            // both, so a recycled row never keeps them. Only case 2 shows the go-to-goods button;
            // it is hidden first, so a recycled row never keeps it.
            holder.toUseGoodVoucherImage.setVisibility(View.GONE);
            switch (item.getUseObject()) {
                case 1: //电影票优惠券
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.ic_exchange);
                    holder.type.setText("影票代金券");
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_ticket_coupon_item);
                    break;
                case 2://商品券
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.GONE);
                    holder.image.setImageResource(R.mipmap.ic_cardbag);
                    holder.type.setText("卖品代金券");
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_sell_coupon_item);
                    holder.toUseGoodVoucherImage.setVisibility(View.VISIBLE);
                    break;
                case 4://广告券
                    holder.ratio.setVisibility(View.GONE);
                    holder.moneyTag.setVisibility(View.GONE);
                    holder.type.setVisibility(View.GONE);
                    holder.image.setImageResource(R.mipmap.icon_movies_1);
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_ad_coupon_item);
                    break;
                default:
                    holder.ratio.setVisibility(View.VISIBLE);
                    holder.moneyTag.setVisibility(View.VISIBLE);
                    holder.type.setVisibility(View.GONE);
                    holder.toUseGoodVoucherImage.setVisibility(View.GONE);
                    holder.image.setImageDrawable(null);
                    holder.itemLayout.setBackgroundResource(0);
                    break;
            }
            // The caption beside the go-to-goods button copies its visibility, so both appear
            // together or not at all.
            holder.itemView.findViewById(R.id.tvToUseWord).setVisibility(holder.toUseGoodVoucherImage.getVisibility());
            // The type id sets the face value and the validity line. Types 1, 3 and 7 show an
            // amount in yuan, and types 4 and 8 show a discount. Types 5 and 6 show the merchant
            // name and logo instead of a value. If either date is empty, the time view stays
            // empty.
            if (item.getTypeId() == 1) {
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(item.getAmount()));
                holder.moneyTag.setText("元");
                if (!TextUtils.isEmpty(item.getStartTime()) && !TextUtils.isEmpty(item.getEndTime())) {
                    // Both dates go through DateTools.getFormatDate2 and are joined with a dash.
                    time = DateTools.getFormatDate2(item.getStartTime()) + "-" + DateTools.getFormatDate2(item.getEndTime());
                    holder.time.setText("有效期：" + time);
                }
            } else if (item.getTypeId() == 2) {
                // Type 2 blanks the value and unit, so no stale amount from a recycled row
                // remains.
                holder.ratio.setText("");
                holder.moneyTag.setText("");
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.moneyTag.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                if (!TextUtils.isEmpty(item.getStartTime()) && !TextUtils.isEmpty(item.getEndTime())) {
                    time = DateTools.getFormatDate2(item.getStartTime()) + "-" + DateTools.getFormatDate2(item.getEndTime());
                    holder.time.setText("有效期：" + time);
                }
            } else if (item.getTypeId() == 5 || item.getTypeId() == 6) {
                // Overrides the background set by the use-object switch, so types 5 and 6 look
                // alike whatever their use object.
                holder.itemLayout.setBackgroundResource(R.drawable.bg_equity_coupon_item);
                holder.ratio.setVisibility(View.GONE);
                holder.moneyTag.setVisibility(View.GONE);
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText(item.getMerchantName());
                // The merchant logo replaces the artwork the use-object switch put in the image.
                GlideUtil.getInstance().loadCardBagDetialcouponpic(mContext, holder.image, item.getMerchantLogo());
            } else if (item.getTypeId() == 8 || item.getTypeId() == 4) {//折扣券
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.moneyTag.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.moneyTag.setText("折");
                // The discount value is shown as the model gives it, with the unit set to 折.
                holder.ratio.setText(item.getZkValue());
                if (!TextUtils.isEmpty(item.getStartTime()) && !TextUtils.isEmpty(item.getEndTime())) {
                    time = DateTools.getFormatDate2(item.getStartTime()) + "-" + DateTools.getFormatDate2(item.getEndTime());
                    holder.time.setText("有效期：" + time);
                }
            } else if (item.getTypeId() == 7 || item.getTypeId() == 3) {
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.moneyTag.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.moneyTag.setText("元");
                holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(item.getAmount()));
                if (!TextUtils.isEmpty(item.getStartTime()) && !TextUtils.isEmpty(item.getEndTime())) {
                    time = DateTools.getFormatDate2(item.getStartTime()) + "-" + DateTools.getFormatDate2(item.getEndTime());
                    holder.time.setText("有效期：" + time);
                }
            }
            // Runs after the type-id branch, so for list types 1 to 4 these colors win over the
            // ones set there; the name color in particular is overwritten.
            if (type == 1 || type == 2 || type == 3 || type == 4) {
                // Removes any color filter the recycled image view may still carry.
                holder.image.clearColorFilter();
                holder.ratio.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.moneyTag.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.type.setTextColor(ContextCompat.getColor(mContext, R.color.deduction_color));
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff30302f));
                holder.code.setTextColor(ContextCompat.getColor(mContext, R.color.color_7b));
                holder.time.setTextColor(ContextCompat.getColor(mContext, R.color.color_7b));
            }
            // The listener captures this row's model, and each rebind replaces it with the new
            // row's.
            holder.itemLayout.setOnClickListener(view -> {
                if (type == 1 || type == 2 || type == 4) {
                    // Dates are formatted again here because by tap time the shared time field may
                    // hold another row's range.
                    String startTimes = DateTools.getFormatDate2(item.getStartTime());
                    String endTimes = DateTools.getFormatDate2(item.getEndTime());
                    time = startTimes + "-" + endTimes;
                    // Concatenating with an empty string turns the rule id into text; a null id
                    // becomes the text "null".
                    getCouponRuleDetails(item.getRuleId() + "", item.getName(), "有效期:" + time);
                } else if (type == 3) {
                    Bundle bundle = new Bundle();
                    // The whole model travels as a Serializable under the key DaDiCouponModel; the
                    // cast below requires mContext to be a MyCouponActivity.
                    bundle.putSerializable("DaDiCouponModel", item);
                    ((MyCouponActivity) mContext).toActivity(TransBizCouponDetailActivity.class, bundle);
                }
            });
            //跳转商品详情界面
            holder.toUseGoodVoucherImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request carries the coupon's rule id and its code.
                    Map<String, String> map = new HashMap<>();
                    map.put("couponRuleId", item.getRuleId());
                    map.put("couponCode", item.getCode());
                    APIRequest.getInstance().getVoucherUseDetailRequest(new UIHandler<List<GoodListItemBean>>() {
                        @Override
                        public void onError(APIResult<List<GoodListItemBean>> result) {
                            // Code 540103 is handled as a redirect rather than a failure: the raw
                            // JSON's data object may carry a merCode, which opens the single goods
                            // detail screen; if data or merCode is absent, nothing happens.
                            if (result.getCode().equals("540103")) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result.getJsonResponse());
                                    if (jsonObject.has("data")) {
                                        String data = jsonObject.optString("data");
                                        JSONObject jsonObjectData = new JSONObject(data);
                                        if (jsonObjectData.has("merCode")) {
                                            String goodCode = jsonObjectData.optString("merCode");
                                            Intent intent = new Intent(mContext, UseCouponGoodDetailActivity.class);
                                            intent.putExtra("fromType", 2);//从卖品电子券过来的
                                            intent.putExtra("goodsCode", goodCode);
                                            Bundle bundle = new Bundle();
                                            // The use count is set to 1 on the model from the
                                            // adapter's list before it is serialized, so the
                                            // list's object keeps that change.
                                            item.setUseCount(1);
                                            bundle.putSerializable("UseCouponInfo", item);
                                            intent.putExtra("bundle", bundle);
                                            mContext.startActivity(intent);
                                        }
                                    }
                                } catch (Exception e) {
                                    // JSON parse failures are only printed; the user sees nothing.
                                    e.printStackTrace();
                                }

                            } else {
                                // Any other error code shows the server's message as a toast.
                                ToastUtil.showToast(result.getResponseMsg());
                            }
                        }

                        @Override
                        public void onSuccess(APIResult<List<GoodListItemBean>> result) throws Exception {
                            // Only code 200 counts as success; any other code reaching onSuccess
                            // shows the server's message instead.
                            if (result.getCode().equals("200")) {
                                List<GoodListItemBean> data = result.getData();
                                item.setUseCount(1);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("UseCouponInfo", item);
                                // The coupon and the returned goods list go in one bundle to the
                                // shop screen, which again requires mContext to be a
                                // MyCouponActivity.
                                bundle.putSerializable("goodList", (Serializable) data);
                                ((MyCouponActivity) mContext).toActivity(UseCouponShopActivity.class, bundle);
                                Log.e("NEWREQUEST", "获取的内容" + data);
                            } else {
                                ToastUtil.showToast(result.getResponseMsg());
                            }
                        }
                    }, map);

                }
            });
        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches a rule's details by id and, on success, shows them in the tip dialog with the given
     * title and validity text; onError is empty, so a failed request shows nothing.
     */
    private void getCouponRuleDetails(String ruleId, String title, String times) {
        Map<String, String> map = new HashMap<>();
        map.put("ruleId", ruleId);
        APIRequest.getInstance().getCouponRuleDetails(new UIHandler<CouponRuleDetailsBean>() {
            @Override
            public void onSuccess(APIResult<CouponRuleDetailsBean> result) throws Exception {
                CouponRuleDetailsBean data = result.getData();
                showTicketCouponTip(mContext, data, title, times);
            }

            @Override
            public void onError(APIResult<CouponRuleDetailsBean> result) {

            }
        }, map);

    }

    /**
     * 展示电影代金券/卖品代金券/观影券示例
     *
     * @param context
     * @param data
     * @param times
     */
    public static void showTicketCouponTip(Context context, CouponRuleDetailsBean data, String title, String times) {
        // A new dialog with the MyDialog style is built on each call; nothing keeps a reference,
        // so each tap opens a fresh one.
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_coupon_use_tips_new);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tips = dialog.findViewById(R.id.tip_times);
        // Null or empty times hides the validity line rather than showing a blank one.
        if (!TextUtils.isEmpty(times)) {
            tips.setText(times);
            tips.setVisibility(View.VISIBLE);
        } else {
            tips.setVisibility(View.GONE);
        }
        RecyclerView rcvCouponExplain = dialog.findViewById(R.id.rcv_tips_message);
        TextView tvQuanHowToUse = dialog.findViewById(R.id.tv_quan_how_to_use);
        TextView tvQuanDetails = dialog.findViewById(R.id.tv_quan_details);
        TextView tvKonw = dialog.findViewById(R.id.tvKnow);
        // Each section gets a bold numbered label through Html.fromHtml; the server text is
        // appended as is, so any HTML inside it is rendered too.
        tvQuanHowToUse.setText(Html.fromHtml(" <strong>2.使用路径：</strong> " + data.getCouponUsePath()));
        tvQuanDetails.setText(Html.fromHtml(" <strong>1.券说明：</strong> " + data.getCouponExplain()));
        rcvCouponExplain.setLayoutManager(new LinearLayoutManager(context));
        // The rule conditions are listed vertically by CardTipsAdapter.
        rcvCouponExplain.setAdapter(new CardTipsAdapter(data.getRuleConditions(), context));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.mydialogAnimation);
        // Not cancelable, so the back key does not close it; the know button's dismiss is the only
        // close path in this code.
        dialog.setCancelable(false);
        tvKonw.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Finds each child view once when the row is created, so binding reuses these references
     * instead of searching the row again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewGroup itemLayout;
        private final TextView ratio;
        private final TextView moneyTag;
        private final ImageView image;
        private final TextView type;
        private final TextView name;
        private final TextView code;
        private final TextView time;
        private final ImageView comeIntoFace;
        private final ImageView toUseGoodVoucherImage;

        public ViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.couponItemLayout);
            ratio = view.findViewById(R.id.tvRatio);
            moneyTag = view.findViewById(R.id.tvMoneyTag);
            image = view.findViewById(R.id.ivImage);
            type = view.findViewById(R.id.tvType);
            name = view.findViewById(R.id.tvName);
            code = view.findViewById(R.id.tvCode);
            time = view.findViewById(R.id.tvTime);
            comeIntoFace = view.findViewById(R.id.ivComeIntoFace);
            toUseGoodVoucherImage = view.findViewById(R.id.to_use_voucher_image);
        }
    }
}
