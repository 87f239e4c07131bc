/*
 * Binds coupon rows for a RecyclerView picker. Each DaDiCouponModel is drawn with its validity
 * window, an icon and label chosen by type, and either a selectable look or a grayed look with the
 * reason it cannot be used. Whether a row counts as chosen is read from three maps supplied by the
 * caller and keyed by rule id, and the adapter never writes to them. Taps on the row, the minus or
 * the plus only set the entity's pre-use count and call the listener. The caller must then update
 * its maps and confirm count and refresh through notifyRefresh or a notify call before the row
 * redraws.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.HeartUtil;
import com.valnotec.utils.NumberUtils;

import java.util.List;
import java.util.Map;

public class SelectCouponAdapter extends RecyclerView.Adapter<SelectCouponAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Replaced wholesale by notifyRefresh and may be null, in which case getItemCount reports 0
     * and no rows bind.
     */
    private List<DaDiCouponModel> list;
    /**
     * When false, the check icon is hidden and onBindViewHolder returns before attaching any click
     * handlers, so the list is display-only.
     */
    private final boolean isShowCheckedButton;
    /**
     * May be null, and rows then get no click handlers, the same as when the check button is
     * hidden.
     */
    private final onItemCheckedChangeListener listener;
    /**
     * Used only for lookups: a row is drawn as chosen when its rule id is a key in any one of
     * these three maps, whichever map holds it.
     */
    private final Map<String, DaDiCouponModel> chooseConponMap, chooseSellcoponMap, chooseADsMap;
    /**
     * Grayscale filter built once in the constructor and shared by the image and count badge of
     * every unusable row.
     */
    private final ColorMatrixColorFilter colorFilter;

    public SelectCouponAdapter(Context mContext, List<DaDiCouponModel> list,
                               Map<String, DaDiCouponModel> chooseConponMap, Map<String, DaDiCouponModel> chooseSellcoponMap, Map<String, DaDiCouponModel> chooseADsMap,
                               onItemCheckedChangeListener listener, boolean isShowCheckedButton) {
        this.mContext = mContext;
        this.list = list;
        this.chooseConponMap = chooseConponMap;
        this.chooseSellcoponMap = chooseSellcoponMap;
        this.chooseADsMap = chooseADsMap;
        this.listener = listener;
        this.isShowCheckedButton = isShowCheckedButton;
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 removes all color, so anything drawn through this filter renders in gray.
        cm.setSaturation(0);
        colorFilter = new ColorMatrixColorFilter(cm);

    }

    /**
     * Swaps in a new list and redraws every row; passing null empties the list.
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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_choose, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Copied to a final local so the click lambdas below can report the position this row
            // was bound at.
            final int position1 = position;
            DaDiCouponModel entity = list.get(position1);
            // Reset first because a recycled holder may still show a badge from an earlier row;
            // the two checks below can only turn it on.
            holder.comeIntoFace.setVisibility(View.GONE);
            // 即将生效
            if (!TextUtils.isEmpty(entity.getStartTime())) {
                long startTime = DateTools.toDate(entity.getStartTime()).getTime();
                // The badge shows during the three days before the start, from startTime -
                // 259,200,000 ms up to but not including startTime, measured against
                // HeartUtil.getServiceCurrTime(); e.g. a start at 10:00 on day 4 shows it from
                // 10:00 on day 1.
                if (HeartUtil.getServiceCurrTime() >= startTime - 3 * 24 * 3600 * 1000 && HeartUtil.getServiceCurrTime() < startTime) {
                    holder.comeIntoFace.setVisibility(View.VISIBLE);
                    holder.comeIntoFace.setImageResource(entity.getUsable() ? R.mipmap.coupon_com_into_force : R.mipmap.coupon_com_into_force_unchoose);
                }
            }
            // 即将过期
            if (!TextUtils.isEmpty(entity.getEndTime())) {
                long endTime = DateTools.toDate(entity.getEndTime()).getTime();
                // Same three-day window, measured before endTime. It is checked after the start
                // window, so when both windows apply, the expiring image replaces the one set
                // above.
                if (HeartUtil.getServiceCurrTime() >= endTime - 3 * 24 * 3600 * 1000 && HeartUtil.getServiceCurrTime() < endTime) {
                    holder.comeIntoFace.setVisibility(View.VISIBLE);
                    holder.comeIntoFace.setImageResource(entity.getUsable() ? R.mipmap.coupon_will_overdue : R.mipmap.coupon_will_overdue_unchoose);
                }
            }

            holder.check.setVisibility(isShowCheckedButton ? View.VISIBLE : View.GONE);

            holder.name.setText(TextUtils.isEmpty(entity.getName()) ? "" : entity.getName());
            // Stays empty unless both times are present; otherwise the start and end are each
            // formatted by getFormatDate2 and joined with "-".
            String time = (TextUtils.isEmpty(entity.getStartTime()) || TextUtils.isEmpty(entity.getEndTime())) ?
                    "" : DateTools.getFormatDate2(entity.getStartTime()) + "-" + DateTools.getFormatDate2(entity.getEndTime());

            holder.time.setText("有效期：" + time);
            // Count is how many identical coupons the row stands for. With 1 or fewer the badge is
            // INVISIBLE rather than GONE, so it still takes up its space in the layout.
            if (entity.getCount() > 1) { // 大于1表示多张
                holder.couponNum.setText(String.valueOf(entity.getCount()).concat("张"));
                holder.couponNumLayout.setVisibility(View.VISIBLE);
            } else {
                holder.couponNumLayout.setVisibility(View.INVISIBLE);
            }

            // Type id decides which text goes into ratio and moneyTag; use object decides the icon
            // and label. Use object 2 gets the bag icon, 3 gets the ad icon, and any other value
            // gets the exchange icon with its label visible. Type ids 3 and 7 share one branch, as
            // do 4 and 8.
            switch (entity.getTypeId()) {

                case 1://代金券
                    switch (entity.getUseObject()) {
                        case 2:
                            //卖品代金券
                            holder.ratio.setVisibility(View.GONE);
                            holder.moneyTag.setVisibility(View.GONE);
                            holder.type.setVisibility(View.GONE);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.image.setImageResource(R.mipmap.ic_cardbag);
                            holder.type.setText("卖品代金券");
                            break;
                        case 3:
                            //广告券
                            holder.ratio.setVisibility(View.GONE);
                            holder.moneyTag.setVisibility(View.GONE);
                            holder.type.setVisibility(View.GONE);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.image.setImageResource(R.mipmap.icon_movies_1);
                            break;
                        default:
                            //影票代金券
                            holder.ratio.setVisibility(View.GONE);
                            holder.moneyTag.setVisibility(View.GONE);
                            holder.type.setVisibility(View.VISIBLE);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.image.setImageResource(R.mipmap.ic_exchange);
                            holder.type.setText("影票代金券");
                            break;
                    }
                    // The amount is formatted by NumberUtils.stripTrailingZerosScale2 with 元 as
                    // the unit, for every use object of this type.
                    holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(entity.getAmount()));
                    holder.moneyTag.setText("元");
                    break;

                case 2://兑换券
                    switch (entity.getUseObject()) {
                        case 2:
                            //卖品兑换券
                            holder.ratio.setVisibility(View.GONE);
                            holder.moneyTag.setVisibility(View.GONE);
                            holder.type.setVisibility(View.GONE);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.image.setImageResource(R.mipmap.ic_cardbag);
                            holder.type.setText("卖品兑换券");
                            break;
                        case 3:
                            //广告券
                            holder.ratio.setVisibility(View.GONE);
                            holder.moneyTag.setVisibility(View.GONE);
                            holder.type.setVisibility(View.GONE);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.image.setImageResource(R.mipmap.icon_movies_1);
                            break;
                        default:
                            //影票兑换券
                            holder.ratio.setVisibility(View.GONE);
                            holder.moneyTag.setVisibility(View.GONE);
                            holder.type.setVisibility(View.VISIBLE);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.image.setImageResource(R.mipmap.ic_exchange);
                            holder.type.setText("影票兑换券");
                            break;
                    }
                    break;

                case 3:
                case 7://满减券
                    switch (entity.getUseObject()) {
                        case 2:
                            //卖品满减券
                            holder.ratio.setVisibility(View.GONE);
                            holder.moneyTag.setVisibility(View.GONE);
                            holder.type.setVisibility(View.GONE);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.image.setImageResource(R.mipmap.ic_cardbag);
                            holder.type.setText("卖品满减券");
                            break;
                        case 3:
                            //广告券
                            holder.ratio.setVisibility(View.GONE);
                            holder.moneyTag.setVisibility(View.GONE);
                            holder.type.setVisibility(View.GONE);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.image.setImageResource(R.mipmap.icon_movies_1);
                            break;
                        default:
                            //影票满减券
                            holder.ratio.setVisibility(View.GONE);
                            holder.moneyTag.setVisibility(View.GONE);
                            holder.type.setVisibility(View.VISIBLE);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.image.setImageResource(R.mipmap.ic_exchange);
                            holder.type.setText("影票满减券");
                            break;
                    }

                    holder.moneyTag.setText("元");
                    holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(entity.getAmount()));
                    break;

                case 4:
                case 8://折扣券
                    switch (entity.getUseObject()) {
                        case 2:
                            //卖品折扣券
                            holder.ratio.setVisibility(View.GONE);
                            holder.moneyTag.setVisibility(View.GONE);
                            holder.type.setVisibility(View.GONE);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.image.setImageResource(R.mipmap.ic_cardbag);
                            holder.type.setText("卖品折扣券");
                            break;
                        case 3:
                            //广告券
                            holder.ratio.setVisibility(View.GONE);
                            holder.moneyTag.setVisibility(View.GONE);
                            holder.type.setVisibility(View.GONE);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.image.setImageResource(R.mipmap.icon_movies_1);
                            break;
                        default:
                            //影票折扣券
                            holder.ratio.setVisibility(View.GONE);
                            holder.moneyTag.setVisibility(View.GONE);
                            holder.type.setVisibility(View.VISIBLE);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.image.setImageResource(R.mipmap.ic_exchange);
                            holder.type.setText("影票折扣券");
                            break;
                    }
                    holder.moneyTag.setText("折");
                    // The discount is shown as the raw zkValue string with the unit 折, not
                    // formatted the way the amounts are.
                    holder.ratio.setText(entity.getZkValue());
                    break;
            }
            // Usable rows reset every filter, alpha and color that the unusable branch may have
            // left on this recycled holder.
            if (entity.getUsable()) {
                holder.image.clearColorFilter();
                holder.couponNumBackground.clearColorFilter();
                holder.image.setAlpha(1f);
                holder.couponNumBackground.setAlpha(1f);
                holder.type.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                holder.ratio.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                holder.moneyTag.setTextColor(mContext.getResources().getColor(R.color.deduction_color));
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff30302f));
                holder.time.setTextColor(ContextCompat.getColor(mContext, R.color.color_7b));
                holder.reason.setTextColor(ContextCompat.getColor(mContext, R.color.color_7b));
                // A usable row never shows an unusable reason.
                holder.reason.setVisibility(View.GONE);
                // Chosen if the rule id appears in any of the three maps; several rows sharing one
                // rule id would all show as chosen together.
                if (chooseConponMap.containsKey(entity.getRuleId())
                        || chooseSellcoponMap.containsKey(entity.getRuleId())
                        || chooseADsMap.containsKey(entity.getRuleId())) { //已经选择
                    // The count stepper appears only for rows holding several coupons. For a
                    // single coupon, the check icon alone shows the choice and a tap on the row
                    // toggles it.
                    holder.checkedNum.setText(String.valueOf(entity.getConfirmUseCount()));
                    holder.check.setImageResource(R.drawable.ic_checked);
                    if (entity.getCount() > 1) {
                        holder.add.setVisibility(View.VISIBLE);
                        holder.checkedNum.setVisibility(View.VISIBLE);
                        // Minus hides at one selected (e.g. 1 of 3), because dropping to zero is
                        // done by tapping the row. Plus turns dark once the confirmed count
                        // reaches count, e.g. 3 of 3.
                        holder.sub.setVisibility(entity.getConfirmUseCount() <= 1 ? View.INVISIBLE : View.VISIBLE);
                        holder.add.setImageResource(entity.getConfirmUseCount() < entity.getCount() ? R.drawable.ic_coupon_add : R.drawable.ic_coupon_add_dark);
                        // The checked backgrounds with the "2" suffix are used with the stepper;
                        // use object picks sell, ad or ticket styling, as in the icon switch.
                        switch (entity.getUseObject()) {
                            case 2:
                                holder.itemLayout.setBackgroundResource(R.drawable.bg_sell_coupon_item_checked2);
                                break;

                            case 3:
                                holder.itemLayout.setBackgroundResource(R.drawable.bg_ad_coupon_item_checked2);
                                break;
                            default:
                                holder.itemLayout.setBackgroundResource(R.drawable.bg_ticket_coupon_item_checked2);
                                break;
                        }
                    } else {
                        holder.add.setVisibility(View.GONE);
                        holder.checkedNum.setVisibility(View.GONE);
                        holder.sub.setVisibility(View.GONE);
                        switch (entity.getUseObject()) {
                            case 2:
                                holder.itemLayout.setBackgroundResource(R.drawable.bg_sell_coupon_item_checked);
                                break;
                            case 3:
                                holder.itemLayout.setBackgroundResource(R.drawable.bg_ad_coupon_item_checked);
                                break;
                            default:
                                holder.itemLayout.setBackgroundResource(R.drawable.bg_ticket_coupon_item_checked);
                                break;
                        }
                    }
                } else {
                    // Not chosen: plain background by use object, empty check icon and no stepper.
                    switch (entity.getUseObject()) {
                        case 2:
                            holder.itemLayout.setBackgroundResource(R.drawable.bg_sell_coupon_item);
                            break;
                        case 3:
                            holder.itemLayout.setBackgroundResource(R.drawable.bg_ad_coupon_item);
                            break;
                        default:
                            holder.itemLayout.setBackgroundResource(R.drawable.bg_ticket_coupon_item);
                            break;
                    }
                    holder.check.setImageResource(R.drawable.ic_unchecked);
                    holder.add.setVisibility(View.GONE);
                    holder.checkedNum.setVisibility(View.GONE);
                    holder.sub.setVisibility(View.GONE);
                }
            } else {
                // Unusable: the image and badge are grayed and faded (alpha 0.6 and 0.3), the
                // background becomes the unavailable one, and the stepper is hidden whatever the
                // selection maps say.
                holder.image.setColorFilter(colorFilter);
                holder.couponNumBackground.setColorFilter(colorFilter);
                holder.image.setAlpha(0.6f);
                holder.couponNumBackground.setAlpha(0.3f);
                holder.itemLayout.setBackgroundResource(R.drawable.bg_unavailable_coupon_item);
                holder.check.setImageResource(R.drawable.ic_unchecked);
                // Type 3 rows start with a top-up note built from the compensation formatted by
                // stripTrailingZerosScale2, followed by any unuse reason; e.g. type 3 with an
                // empty unuse reason shows only the note. If both parts are empty, the view is
                // hidden.
                String reason = (entity.getTypeId() == 3 ? "此券还需要补现" + NumberUtils.stripTrailingZerosScale2((entity.getCompensation())) + "元，" : "")
                        + (!TextUtils.isEmpty(entity.getUnuseReason()) ? entity.getUnuseReason() : "");

                holder.reason.setText(reason);
                holder.reason.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);

                holder.type.setTextColor(mContext.getResources().getColor(R.color.color_ff999999));
                holder.ratio.setTextColor(mContext.getResources().getColor(R.color.color_ff999999));
                holder.moneyTag.setTextColor(mContext.getResources().getColor(R.color.color_ff999999));
                holder.name.setTextColor(mContext.getResources().getColor(R.color.color_ff999999));
                holder.time.setTextColor(mContext.getResources().getColor(R.color.color_ff999999));
                holder.reason.setTextColor(mContext.getResources().getColor(R.color.color_ff999999));
                holder.add.setVisibility(View.GONE);
                holder.checkedNum.setVisibility(View.GONE);
                holder.sub.setVisibility(View.GONE);
            }

            // The word labels beside plus and minus are looked up on each bind and copied from the
            // buttons' final visibility, so they appear and vanish together with them.
            holder.itemView.findViewById(R.id.tvAddWord).setVisibility(holder.add.getVisibility());
            holder.itemView.findViewById(R.id.tvSubWord).setVisibility(holder.sub.getVisibility());
            // With no listener or in display-only mode, no handlers are attached.
            if (listener == null || !isShowCheckedButton)
                return;

            // Unusable rows get no new handlers, and ones left from a recycled usable row are
            // cleared.
            if (entity.getUsable()) {
                // A tap on the row toggles the choice: any confirmed count asks for 0, and none
                // asks for 1. Only preUseCount changes here; confirmUseCount and the maps are left
                // for the listener to update.
                holder.itemLayout.setOnClickListener(v -> {
                    //已选中则取消(0)，未选中则选一张(1)
                    entity.setPreUseCount(entity.getConfirmUseCount() > 0 ? 0 : 1);
                    listener.onItemCheckedChange(entity, position1);
                });
                holder.sub.setOnClickListener(v -> {
                    //一张的不会走这
                    entity.setPreUseCount(Math.max(0, entity.getConfirmUseCount() - 1));
                    listener.onItemCheckedChange(entity, position1);
                });
                holder.add.setOnClickListener(v -> {
                    //一张的不会走这
                    int selectNum = entity.getConfirmUseCount() + 1;
                    // Stops at count; e.g. with count 3 and 3 confirmed, selectNum is 4 and the
                    // tap does nothing, which matches the dark plus icon.
                    if (selectNum > entity.getCount()) {
                        return;
                    }
                    entity.setPreUseCount(selectNum);
                    listener.onItemCheckedChange(entity, position1);
                });
            } else {
                holder.itemLayout.setOnClickListener(null);
                holder.sub.setOnClickListener(null);
                holder.add.setOnClickListener(null);
            }
        } catch (Exception ex) {
            // Any failure while binding is logged, and the row keeps whatever had been set up to
            // that point.
            ex.printStackTrace();
        }
    }

    /**
     * Caches the child views found in item_select_choose when a row is created, so binding does
     * not search for them again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewGroup itemLayout;
        private final TextView ratio;
        private final TextView moneyTag;
        private final ImageView image;
        private final TextView type;
        private final TextView name;
        private final TextView time;
        private final TextView reason;
        private final ImageView comeIntoFace;
        private final ImageView check;
        private final TextView checkedNum;
        private final ImageView sub;
        private final ImageView add;
        private final ViewGroup couponNumLayout;
        private final ImageView couponNumBackground;
        private final TextView couponNum;

        public ViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.couponItemLayout);
            ratio = view.findViewById(R.id.tvRatio);
            moneyTag = view.findViewById(R.id.tvMoneyTag);
            image = view.findViewById(R.id.ivImage);
            type = view.findViewById(R.id.tvType);
            name = view.findViewById(R.id.tvName);
            time = view.findViewById(R.id.tvTime);
            reason = view.findViewById(R.id.tvReason);
            comeIntoFace = view.findViewById(R.id.ivComeIntoFace);
            check = view.findViewById(R.id.ivCheck);
            checkedNum = view.findViewById(R.id.tvCheckedNum);
            sub = view.findViewById(R.id.ivSub);
            add = view.findViewById(R.id.ivAdd);
            couponNumLayout = view.findViewById(R.id.llCouponNum);
            couponNumBackground = view.findViewById(R.id.ivCouponNumBackground);
            couponNum = view.findViewById(R.id.tvCouponNum);
        }
    }

    /**
     * Receives the tapped entity with preUseCount already set to the requested count, together
     * with the position captured when the row was bound.
     */
    public interface onItemCheckedChangeListener{
        void onItemCheckedChange(DaDiCouponModel entity,int position);
    }

}
