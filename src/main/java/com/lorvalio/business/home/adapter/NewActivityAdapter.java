/*
 * Shows a selectable list of promotional activities in a RecyclerView, one card per activity. The
 * constructor drops activities whose type is "DEFAULT" and stores a label-detail string on each
 * bean it keeps; onBindViewHolder later appends that string to the detail line. Selection lives on
 * each bean's default flag. chooseActivity toggles the tapped entry, clears the others and rebinds
 * every row, and getChooseActivity reads the selection back. Entries flagged as needing the choose
 * tag are drawn as locked, ignore taps and are never toggled.
 */
package com.lorvalio.business.home.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.manager.TypeManager;
import com.lorvalio.model.entity.home.order.ActivityBean;
import com.lorvalio.newversion.adapter.ActivityGoodsAdapter;
import com.lorvalio.newversion.bean.ItemActivitySellBean;

import java.util.ArrayList;
import java.util.List;

public class NewActivityAdapter extends RecyclerView.Adapter<NewActivityAdapter.SellActivityHolder> {

    /**
     * Receives the tapped bean and its adapter position, but only for entries that are not locked
     * by the choose tag.
     */
    public interface  ItemClick {
        void onItemClick(ActivityBean item,int position);
    }

    /**
     * Set through setItemClick. The click handler in onBindViewHolder calls it without a null
     * check, so it must be set before any card is tapped.
     */
    private ItemClick  itemClick ;

    /**
     * Holds only the activities that passed the constructor's filter. The beans are the caller's
     * own objects, and the constructor and chooseActivity change them in place.
     */
    private final List<ActivityBean> mList = new ArrayList<>();

    public NewActivityAdapter(List<ActivityBean> list) {

        mList.clear();
        if (list != null) {
            for (ActivityBean activityBean : list) {
                // DEFAULT-type activities are left out, so positions in this adapter need not
                // match positions in the caller's list.
                if (!"DEFAULT".equals(activityBean.getActivityType())) {
                    StringBuilder stringBuilder = new StringBuilder();

                    // The label suffix depends on the discount type. Type 5 and type 6 each get a
                    // fixed phrase, and type 6 also includes the count from getMaxLimit. Member
                    // activities and discount type 7 get the member-price phrase. Any other
                    // activity uses the first reward coupon's rule name and count. When no case
                    // applies, the label stays empty and the bind step falls back to the activity
                    // description.
                    if (5 == activityBean.getDiscountType()) {
                        stringBuilder.append(" 可低价换购其他商品");
                    } else if (6 == activityBean.getDiscountType()) {
                        stringBuilder.append(" 购买即赠");
                        stringBuilder.append(getMaxLimit(activityBean.getMerRecommendVos()));
                        stringBuilder.append("件商品");
                    } else if ("MEMBER".equals(activityBean.getActivityType()) || 7 == activityBean.getDiscountType()) {
                        stringBuilder.append(" 享受会员价格权益");
                    } else if (activityBean.getRewardCouponList() != null && activityBean.getRewardCouponList().size() > 0) {
                        ActivityBean.RewardCouponList rewardCouponList = activityBean.getRewardCouponList().get(0);
                        if (!TextUtils.isEmpty(rewardCouponList.getRuleName())) {
                            stringBuilder.append(" ").append(rewardCouponList.getRuleName());
                        }
                        // A first coupon with rule name "A" and count 2 gives " A 2张". An empty
                        // rule name gives just " 2张".
                        stringBuilder.append(" ").append(rewardCouponList.getCount()).append("张");
                    }
                    // The label is stored on the bean so each bind can reuse it without rebuilding
                    // it.
                    activityBean.setLabelDetails(stringBuilder.toString());
                    mList.add(activityBean);
                }
            }
        }
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public SellActivityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_activity, parent, false);
        return new SellActivityHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SellActivityHolder holder, int position) {
        // The same position is captured by the click lambda below and passed to the callback.
        final ActivityBean item = mList.get(position);


        //绑定数据
        if (TextUtils.isEmpty(item.getActivityName())) {
            holder.tv_act_name.setText(item.getActivityTitle());
        } else {
            holder.tv_act_name.setText(item.getActivityName());
        }

        // The default flag is the selected state: checked icon, highlighted card and hidden reason
        // row.
        if (item.isDefault()) {
            holder.img_check.setImageResource(R.drawable.ic_checked);
            holder.itemView.setBackgroundResource(R.drawable.bg_card_item_checked);
            holder.tv_activity_reason.setVisibility(View.GONE);
        } else {
            holder.img_check.setImageResource(R.drawable.ic_unchecked);
            holder.itemView.setBackgroundResource(R.drawable.bg_card_item_normal);
            holder.tv_activity_reason.setVisibility(View.VISIBLE);
        }
        // This runs after the selection branch, so a locked entry always ends up with the locked
        // icon, the highlighted card and a hidden reason row, whatever its default flag.
        if (item.isNeedChooseTag()) {
            holder.img_check.setImageResource(R.mipmap.icon_checked_not_choose);
            holder.img_icon_title.setImageResource(R.mipmap.icon_chufaactivity);
            holder.itemView.setBackgroundResource(R.drawable.bg_card_item_checked);
            holder.tv_activity_reason.setVisibility(View.GONE);
        } else {
            holder.img_icon_title.setImageResource(R.mipmap.icon_activity_1);
        }

        // The gift wording is kept in str because the detail line below reuses it. It stays null
        // when the gift limit is not positive.
        String str = null;
        // A limit of 3 gives "累3赠" when the statistics mode is 1 and "满3赠" otherwise. A limit of
        // exactly 1 gives "赠送". Otherwise the code tries the discount type, then the member type,
        // then the title, and hides the view when none of them applies.
        if (item.getGiveLimit() > 0) {
            if (item.getGiveLimit() > 1) {
                if(item.getStatisticsMode()==1){
                    str = "累"+item.getGiveLimit() + "赠";
                }else{
                    str = "满"+item.getGiveLimit() + "赠";
                }
            } else {
                str = "赠送";
            }
            holder.tv_desc.setText(str);
            holder.tv_desc.setVisibility(View.VISIBLE);
        } else if (item.getDiscountType() > 0) {
            holder.tv_desc.setText(TypeManager.getDiscountText(item.getDiscountType()));
            holder.tv_desc.setVisibility(View.VISIBLE);
        } else if ("MEMBER".equals(item.getActivityType())) {
            holder.tv_desc.setText("会员价");
            holder.tv_desc.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(item.getActivityTitle())) {
                holder.tv_desc.setText(item.getActivityTitle());
                holder.tv_desc.setVisibility(View.VISIBLE);
            } else {
                holder.tv_desc.setVisibility(View.GONE);
            }
        }
        // The detail line is built as start date, "-", end date, a space, the gift wording, then
        // the label details or, if those are empty, the activity description. With start "S", end
        // "E", limit 1 and label " 购买即赠2件商品" the result is "S-E 赠送 购买即赠2件商品".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(item.getStartDate())) {
            stringBuilder.append(item.getStartDate()).append("-");
        }
        if (!TextUtils.isEmpty(item.getEndDate())) {
            stringBuilder.append(item.getEndDate()).append(" ");
        }
        if (!TextUtils.isEmpty(str)) {
            stringBuilder.append(str);
        }
        if (!TextUtils.isEmpty(item.getLabelDetails())) {
            stringBuilder.append(item.getLabelDetails());
        } else {
            if (!TextUtils.isEmpty(item.getActivityDesc())) {
                stringBuilder.append(item.getActivityDesc());
            }
        }

        // The no-voucher note appears only on unlocked activities that disallow coupon overlay and
        // have apply user type 2.
        if(!item.isNeedChooseTag()&&!item.isCouponOverlay()&&item.getApplyUserType() == 2){
            stringBuilder.append(" 不可使用代金券");
        }

        holder.tv_detail.setText(stringBuilder.toString());

        //绑定商品列表
        List<ItemActivitySellBean> itemList = new ArrayList<>();
        if (item.getMerRecommendVos() != null) {
            itemList.addAll(item.getMerRecommendVos());
        }
        // A new goods adapter is attached on every bind, so a recycled holder never keeps the
        // previous activity's goods.
        ActivityGoodsAdapter goodsAdapter = new ActivityGoodsAdapter();
        holder.recyclerView.setAdapter(goodsAdapter);
        // The goods list shows only for the selected activity, and only when it has goods.
        if (item.isDefault() && itemList.size() > 0 ) {
            holder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }
        goodsAdapter.setNewData(itemList);

        holder.itemView.setOnClickListener(v->{

            // Taps on locked entries are ignored.
            if(!item.isNeedChooseTag()){
                itemClick.onItemClick(item,position);
            }

        });
    }


    /**
     * Flips the flag at index and clears every other unlocked entry, so at most one unlocked entry
     * is selected afterwards. Tapping the selected entry again leaves none selected. Locked
     * entries keep their flag unchanged. The index must be a valid position, because
     * mList.get(index) follows.
     */
    public void chooseActivity(int index) {
        //修改点击的优惠是否选中(toggle)
        for (int i = 0; i < mList.size(); i++) {
            ActivityBean activityBean = mList.get(i);
            //会穿透 activity 时，永远不能取消默认
            if (!activityBean.isNeedChooseTag()) {
                if (i == index) {
                    activityBean.setDefault(!activityBean.isDefault());
                } else {
                    activityBean.setDefault(false);
                }
            }

        }

        ActivityBean clickItem = mList.get(index);

        List<ItemActivitySellBean> merRecommendVos = clickItem.getMerRecommendVos();
        // When the tap selects an activity that has goods, the first goods entry's count is reset
        // to 1.
        if(clickItem.isDefault()&&merRecommendVos!=null&&merRecommendVos.size()>0){
            clickItem.getMerRecommendVos().get(0).setNums(1);
        }



        // A full rebind is needed because the check state of any row may have changed.
        notifyDataSetChanged();
    }


    /**
     * Returns the first selected unlocked entry, or null if none is selected. Locked entries are
     * never returned, even when their default flag is set.
     */
    public ActivityBean getChooseActivity() {
        for (ActivityBean item : mList) {
            if (item.isDefault() && !item.isNeedChooseTag()) {
                return item;
            }
        }
        return null;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Caches the child views of item_choose_activity once per holder so binding does no lookups.
     */
    protected static class SellActivityHolder extends RecyclerView.ViewHolder {

        private final ImageView img_check;

        private final TextView tv_act_name;

        private final TextView tv_desc;

        private final TextView tv_detail;

        private final RecyclerView recyclerView;

        private final ImageView img_icon_title;

        private final LinearLayout tv_activity_reason;

        public SellActivityHolder(@NonNull View itemView) {
            super(itemView);
            img_check = itemView.findViewById(R.id.img_activity_choose);
            tv_act_name = itemView.findViewById(R.id.tv_activity_name);
            tv_desc = itemView.findViewById(R.id.tv_free);
            tv_detail = itemView.findViewById(R.id.tv_free_detail);
            recyclerView = itemView.findViewById(R.id.rcv_mer_list);
            img_icon_title = itemView.findViewById(R.id.img_goods_activity);
            tv_activity_reason = itemView.findViewById(R.id.tv_activity_reason);
        }
    }


    /**
     * Finds the gift count used in the type-6 label, and returns 0 for a null or empty list. A
     * type-6 goods entry ends the scan with its count. A type-5 entry with limit type 1 takes its
     * limit number, and the scan goes on, so a later entry can replace it. A type-5 entry with any
     * other limit type gives 999 and ends the scan. For example, [type 5, limit type 1, num 2]
     * followed by [type 6, count 4] returns 4.
     */
    public int getMaxLimit(List<ItemActivitySellBean> list){
        int maxLimit =0;
        if(list==null||list.isEmpty()){
            return maxLimit;
        }


        for(ItemActivitySellBean item : list){
            if(item.getDiscountType() == 6){
                maxLimit=item.getCount();
                break;
            }else if(item.getDiscountType() == 5){
                if(item.getTiedSaleLimitType() == 1){
                    maxLimit = item.getTiedSaleLimitNum();
                }else{
                    maxLimit =999;
                    break;
                }

            }
        }

        return maxLimit;

    }


}
