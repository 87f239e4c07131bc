/*
 * Binds DaDiTransBizModel entries to rows of item_member_transbiz and styles each row in one of
 * two looks chosen by type, which defaults to 1. Taps on the accept button are passed with the
 * model and position to an IClickHomeMemberTransBiz callback. The constructor supplies the list,
 * and notifyRefresh can replace it. Rows are recycled through a ViewHolder kept as the view's tag,
 * and text and colors are set again on each bind.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.business.home.interfc.IClickHomeMemberTransBiz;
import com.lorvalio.model.entity.action.DaDiTransBizModel;
import com.lorvalio.utils.GlideUtil;

import java.util.List;

public class MemberTransBizAdapter extends BaseAdapter{
    private List<DaDiTransBizModel> list;
    private Context mContext;
    private LayoutInflater inflater;
    private IClickHomeMemberTransBiz callback;
    /**
     * Selects the row style. Values other than 1 and 2 skip both styling branches, leaving the
     * tag, colors and accept text from the layout or from an earlier binding.
     */
    private int type=1;
    public void setType(int type) {
        this.type = type;
    }
    /**
     * The list is kept as given and read by position in getView; a null list gives a count of
     * zero.
     */
    public MemberTransBizAdapter(Context mContext,List<DaDiTransBizModel> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    public void setCallback(IClickHomeMemberTransBiz callback) {
        this.callback = callback;
    }

    public void notifyRefresh(List<DaDiTransBizModel> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size():0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        try{
            ViewHolder holder = null;
            // A new row is inflated and its views looked up once; a recycled row gets them back
            // from its tag.
            if(convertView == null){
                convertView = inflater.inflate(R.layout.item_member_transbiz,null);
                holder = new ViewHolder();
                holder.tvCouponName = (TextView) convertView.findViewById(R.id.tvCouponName);
                holder.ivTransBiz = (ImageView) convertView.findViewById(R.id.ivTransBiz);
                holder.tvUserTag = (TextView) convertView.findViewById(R.id.tvUserTag);
                holder.tvUserTagList = (TextView) convertView.findViewById(R.id.tvUserTagList);
                holder.tvMerchant = (TextView) convertView.findViewById(R.id.tvMerchant);
                holder.tvDistance = (TextView) convertView.findViewById(R.id.tvDistance);
                holder.tvAccept = (TextView) convertView.findViewById(R.id.tvAccept);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            DaDiTransBizModel mModel = list.get(position);
            // Style 1 shows the single tag view and hides the list-style tag, then sets
            // home-screen colors and backgrounds.
            if(type==1) {
                holder.tvUserTag.setVisibility(View.VISIBLE);
                holder.tvUserTagList.setVisibility(View.GONE);

                holder.tvCouponName.setTextColor(mContext.getResources().getColor(R.color.home_member_coupon_name));
                holder.tvMerchant.setTextColor(mContext.getResources().getColor(R.color.home_member_merchat_color));
                holder.tvDistance.setTextColor(mContext.getResources().getColor(R.color.home_member_merchat_color));
                holder.tvUserTag.setBackground(mContext.getResources().getDrawable(R.drawable.home_member_tag));
                holder.tvUserTag.setTextColor(mContext.getResources().getColor(R.color.home_member_tag_u));

                // The offer counts as still claimable while limitCount is above useCount. For
                // example, a limit of 3 with 2 used shows the free-claim button, and 3 used shows
                // the claimed state with greyed colors.
                if(mModel.getLimitCount() > mModel.getUseCount()){
                    holder.tvAccept.setText("免费领取");
                    holder.tvAccept.setBackground(mContext.getResources().getDrawable(R.drawable.home_member_accept_bg));
                    holder.tvAccept.setTextColor(mContext.getResources().getColor(R.color.white));
                }else{
                    holder.tvAccept.setText("已领取");
                    holder.tvAccept.setBackground(mContext.getResources().getDrawable(R.drawable.home_member_has_accept_bg));
                    holder.tvAccept.setTextColor(mContext.getResources().getColor(R.color.home_member_accepted_color));
                }
                holder.tvUserTag.setText(TextUtils.isEmpty(mModel.getApplyRage())?"":mModel.getApplyRage());
            }else if(type==2) {
                holder.tvUserTag.setVisibility(View.GONE);
                holder.tvUserTagList.setVisibility(View.VISIBLE);

                holder.tvCouponName.setTextColor(mContext.getResources().getColor(R.color.color_4a));
                holder.tvMerchant.setTextColor(mContext.getResources().getColor(R.color.color_7b));
                holder.tvDistance.setTextColor(mContext.getResources().getColor(R.color.color_7b));

                // The list tag is styled only for applyRageInt 1 or 2; any other value keeps
                // whatever colors the recycled row already had.
                if(mModel.getApplyRageInt()==1){
                    holder.tvUserTagList.setTextColor(mContext.getResources().getColor(R.color.text_normal_color));
                    holder.tvUserTagList.setBackground(mContext.getResources().getDrawable(R.drawable.list_member_tag_normal));
                }else if(mModel.getApplyRageInt()==2){
                    holder.tvUserTagList.setTextColor(mContext.getResources().getColor(R.color.textColor));
                    holder.tvUserTagList.setBackground(mContext.getResources().getDrawable(R.drawable.list_member_tag_u));
                }
                // In style 2 the button text is white in both states, and only the background
                // marks whether the offer was claimed.
                holder.tvAccept.setTextColor(mContext.getResources().getColor(R.color.white));
                if(mModel.getLimitCount() > mModel.getUseCount()){
                    holder.tvAccept.setText("免费领取");
                    holder.tvAccept.setBackground(mContext.getResources().getDrawable(R.drawable.list_member_accept_bg));
                }else{
                    holder.tvAccept.setText("已领取");
                    holder.tvAccept.setBackground(mContext.getResources().getDrawable(R.drawable.list_member_accepted_bg));
                }
                holder.tvUserTagList.setText(TextUtils.isEmpty(mModel.getApplyRage())?"":mModel.getApplyRage());
            }

            // A missing picture is passed to the loader as an empty string rather than null.
            GlideUtil.getInstance().loadTransBizShop(mContext,holder.ivTransBiz,TextUtils.isEmpty(mModel.getGoodsPic())?"":mModel.getGoodsPic());
            holder.tvCouponName.setText(TextUtils.isEmpty(mModel.getGoodsName())?"":mModel.getGoodsName());
            holder.tvMerchant.setText(TextUtils.isEmpty(mModel.getShopName())?"":mModel.getShopName());
            holder.tvMerchant.setVisibility(TextUtils.isEmpty(mModel.getShopName())?View.GONE:View.VISIBLE);
            // Distance is hidden only when it is exactly "0m"; any other value, including null,
            // keeps the view visible.
            holder.tvDistance.setVisibility(TextUtils.equals(mModel.getDistance(),"0m")?View.GONE:View.VISIBLE);
            holder.tvDistance.setText(mModel.getDistance());

            // A new listener is set on each bind so that it holds this row's model and position.
            // The callback has no null check, so setCallback has to come before any tap.
            holder.tvAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.clickAccept(mModel,position);
                }
            });
        }catch(Exception e){
            // Any exception while binding is only printed, and the row is returned as far as it
            // had been bound.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    public static class ViewHolder {
        TextView tvCouponName;
        ImageView ivTransBiz;
        TextView tvUserTag;
        TextView tvUserTagList;
        TextView tvMerchant;
        TextView tvDistance;
        TextView tvAccept;
    }
}
