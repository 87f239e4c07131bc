/*
 * Renders rule-attached coupons and cards in a list, picking one of two containers in the same row
 * layout from each model's type. Type 1 and type 2 items fill the coupon container, styled by
 * audit name or by merchant logo, and share the count, code and validity lines. Type 3 items fill
 * the card container instead, whose height follows a fixed aspect ratio chosen by the type field.
 * setAccept and setType are read only while binding, so they take effect on rows drawn after the
 * call or after notifyRefresh.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.rule.CouponViewResult;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.GlideUtil;
import com.valnotec.utils.NumberUtils;

import java.util.List;

public class RuleCouponAdapter extends BaseAdapter {

	private final Context mContext;
	private List<CouponViewResult> list;
	private final LayoutInflater inflater;
	/**
	 * When true, every row shows the flag image, and the value is re-read on each bind.
	 */
	private boolean accept;
	/**
	 * A value of 1 selects the 340/1172 height-to-width card ratio; any other value, including the
	 * default 0, selects 396/1372.
	 */
	private int type;  // 决定卡券容器的高宽比例

	public void setAccept(boolean accept) {
		this.accept = accept;
	}

	public void setType(int type){
		this.type = type;
	}

	public RuleCouponAdapter(Context context, List<CouponViewResult> list) {
		this.mContext = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * 刷新数据
	 */
	public void notifyRefresh(List<CouponViewResult> list){
		// Replaces the list reference rather than copying it, then redraws all rows.
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		try {
			ViewHolder  holder;
			if(view == null) {
				// Lookups run once per new row, and recycled rows recover the holder from the tag,
				// so every branch below sets visibility explicitly instead of relying on layout
				// defaults.
				view = inflater.inflate(R.layout.item_rule_coupon_detail, null);
				holder = new ViewHolder();
				holder.ratio = view.findViewById(R.id.tvRatio);
				holder.moneyTag = view.findViewById(R.id.tvMoneyTag);
				holder.image = view.findViewById(R.id.ivImage);
				holder.type = view.findViewById(R.id.tvType);
				holder.name = view.findViewById(R.id.tvName);
				holder.code = view.findViewById(R.id.tvCode);
				holder.time = view.findViewById(R.id.tvTime);
				holder.flag = view.findViewById(R.id.ivFlag);
				holder.tvCouponNum = view.findViewById(R.id.tvCouponNum);
				holder.llCouponContainer = view.findViewById(R.id.couponContainer);
				holder.rlCardContainer = view.findViewById(R.id.rlCardContainer);
				holder.llCouponNum = view.findViewById(R.id.llCouponNum);
				holder.ivCardBg = view.findViewById(R.id.ivCardBg);
				holder.tvCardName = view.findViewById(R.id.tvCardName);
				holder.tvCardType = view.findViewById(R.id.tvCardType);

				view.setTag(holder);
			}else{
				holder = (ViewHolder)view.getTag();
			}

			// Applied before the item is read so the flag follows accept for all three types.
			holder.flag.setVisibility(accept ? View.VISIBLE : View.GONE);
			
			CouponViewResult model = list.get(i);
			
			// Type 1 coupons are styled by audit name: empty or 影票 gives the ticket look, 卖品 the
			// sell-item look, 影票+卖品 the combined ticket look, and 银幕视频 the screen-video look. A
			// name matching none of these leaves the image, type label and background as the
			// recycled view last had them.
			if(model.getType() == 1){
				holder.rlCardContainer.setVisibility(View.GONE);
				holder.llCouponContainer.setVisibility(View.VISIBLE);
				if(TextUtils.equals(model.getAuditName(),"影票") || TextUtils.isEmpty(model.getAuditName())) {
					holder.ratio.setVisibility(View.GONE);
					holder.moneyTag.setVisibility(View.GONE);
					holder.type.setVisibility(View.VISIBLE);
					holder.image.setVisibility(View.VISIBLE);
					holder.image.setImageResource(R.mipmap.ic_exchange);
					holder.llCouponContainer.setBackgroundResource(R.drawable.bg_ticket_coupon_item);
					holder.moneyTag.setText("元");
					holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(Float.valueOf(model.getCouponAmount().floatValue())));

					// Coupon type 0 labels an exchange coupon, 1 a cash voucher, and any other
					// value a discount coupon.
					switch (model.getCouponType()) {
						case 0:
							holder.type.setText("影票兑换券");
							break;
						case 1:
							holder.type.setText("影票代金券");
							break;
						default:
							holder.type.setText("影票折扣券");
							break;
					}
				}else if(TextUtils.equals(model.getAuditName(),"卖品")){
					holder.ratio.setVisibility(View.GONE);
					holder.moneyTag.setVisibility(View.GONE);
					holder.type.setVisibility(View.GONE);
					holder.image.setVisibility(View.VISIBLE);
					holder.image.setImageResource(R.mipmap.ic_cardbag);
					holder.llCouponContainer.setBackgroundResource(R.drawable.bg_sell_coupon_item);
					holder.moneyTag.setText("元");
					holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(Float.valueOf(model.getCouponAmount().floatValue())));

					// Same mapping as the ticket branch: 0 is exchange, 1 is voucher, and anything
					// else is a deduction coupon.
					switch (model.getCouponType()){
						case 0:
							holder.type.setText("卖品兑换券");
							break;
						case 1:
							holder.type.setText("卖品代金券");
							break;
						default:
							holder.type.setText("卖品抵扣券");
							break;
					}
				}else if(TextUtils.equals(model.getAuditName(),"影票+卖品")){
					holder.ratio.setVisibility(View.GONE);
					holder.moneyTag.setVisibility(View.GONE);
					holder.type.setVisibility(View.VISIBLE);
					holder.image.setVisibility(View.VISIBLE);
					holder.image.setImageResource(R.mipmap.ic_exchange);
					holder.llCouponContainer.setBackgroundResource(R.drawable.bg_ticket_coupon_item);
					holder.moneyTag.setText("元");
					holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(Float.valueOf(model.getCouponAmount().floatValue())));

					switch (model.getCouponType()) {
						case 0:
							holder.type.setText("通用兑换券");
							break;
						case 1:
							holder.type.setText("通用代金券");
							break;
						default:
							holder.type.setText("通用抵扣券");
							break;
					}
				}else if(TextUtils.equals(model.getAuditName(),"银幕视频")){
					holder.ratio.setVisibility(View.GONE);
					holder.moneyTag.setVisibility(View.GONE);
					holder.type.setVisibility(View.GONE);
					holder.image.setVisibility(View.VISIBLE);
					holder.image.setImageResource(R.mipmap.icon_movies_1);
					holder.llCouponContainer.setBackgroundResource(R.drawable.bg_ad_coupon_item);
					holder.moneyTag.setText("元");
					holder.ratio.setText(NumberUtils.stripTrailingZerosScale2(Float.valueOf(model.getCouponAmount().floatValue())));
				}

            	holder.name.setText(model.getApplyName());
			}else if(model.getType() == 2){
				holder.rlCardContainer.setVisibility(View.GONE);
				holder.llCouponContainer.setVisibility(View.VISIBLE);
				holder.ratio.setVisibility(View.GONE);
				holder.moneyTag.setVisibility(View.GONE);
				holder.type.setVisibility(View.GONE);
				holder.image.setVisibility(View.VISIBLE);
				holder.llCouponContainer.setBackgroundResource(R.drawable.bg_equity_coupon_item);
				holder.name.setText(model.getMerchantName());
				GlideUtil.getInstance().loadCardBagDetialcouponpic(mContext, holder.image, model.getMerchantLogo());
			}else if(model.getType() == 3){
				// Type 3 rows hide the coupon container, and they skip the count, code and
				// validity block below.
				holder.rlCardContainer.setVisibility(View.VISIBLE);
				holder.llCouponContainer.setVisibility(View.GONE);
				holder.tvCardName.setText(TextUtils.isEmpty(model.getApplyName()) ? "" : model.getApplyName());
				holder.tvCardType.setText(TextUtils.isEmpty(model.getCardType()) ? "" : model.getCardType());
				// The card width is the screen width less 32 dp, matching the 16 dp side margins
				// set below. For example, on a 1080 px screen where 32 dp is 96 px, width is 984,
				// so type 1 gives a height of 984*340/1172 = 285 and other types give 984*396/1372
				// = 284.
				int width = DensityUtil.getScreenWidthPixels(mContext) - DensityUtil.dipToPx(mContext, 32);
				LinearLayout.LayoutParams params;
				if (type == 1){
					int height = width * 340/1172;
					params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
				}else{
					int height = width * 396/1372;
					params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
				}
				params.setMargins(DensityUtil.dipToPx(mContext, 16), 0, DensityUtil.dipToPx(mContext, 16), DensityUtil.dipToPx(mContext, 12));
				holder.rlCardContainer.setLayoutParams(params);
			}

			if(model.getType() == 1 || model.getType() == 2){
				// A limit of zero or less counts as one. Only two or more show the 张 count, and
				// INVISIBLE keeps the badge's space when it is hidden so rows stay aligned.
				int couponNum = Math.max(model.getDistributionLimit(), 1);
				if (couponNum > 1){
					holder.tvCouponNum.setText(couponNum + "张");
					holder.llCouponNum.setVisibility(View.VISIBLE);
				}else {
					holder.llCouponNum.setVisibility(View.INVISIBLE);
				}

				// The code line collapses entirely when there is no final-valid text.
				if(TextUtils.isEmpty(model.getFinalValid())){
					holder.code.setVisibility(View.GONE);
				}else{
					holder.code.setVisibility(View.VISIBLE);
					holder.code.setText(TextUtils.isEmpty(model.getFinalValid()) ? "" : model.getFinalValid());
				}

				// Validity type 0 prints a fixed start-end range, left blank unless both dates are
				// present; any other validity type prints the dynamic-time text as given.
				if (model.getValidType() == 0){
					holder.time.setText(TextUtils.isEmpty(model.getValidDateStart()) || TextUtils.isEmpty(model.getValidDateEnd()) ? "" : "有效期：" + DateTools.getFormatDate2(model.getValidDateStart()) + "-" + DateTools.getFormatDate2(model.getValidDateEnd()));
				}else{
					holder.time.setText(TextUtils.isEmpty(model.getDynamicTime()) ? "" : model.getDynamicTime());
				}
			}
		} catch (Exception e) {
			// Any exception while binding is printed and swallowed, leaving the row bound as far
			// as it got.
			e.printStackTrace();
		}
		
		return view;
	}
	
	/**
	 * Holds the views of both containers in the item layout, so one recycled row can switch
	 * between coupon and card display.
	 */
	public static class ViewHolder{
		TextView ratio;
		TextView moneyTag;
		TextView type;
		TextView code;
		TextView name;
		TextView time;
		TextView tvCouponNum;  //优惠券数量
		TextView tvCardName;   //优惠劵名
		TextView tvCardType;   //优惠券类型
		ImageView image;
		ImageView flag;
		ImageView ivCardBg;   //优惠券背景
		ViewGroup llCouponContainer;
		ViewGroup llCouponNum;
		ViewGroup rlCardContainer;
	}
}
