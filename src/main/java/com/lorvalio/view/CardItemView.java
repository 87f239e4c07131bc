/*
 * Renders one membership card tile from the view_item_card layout, which init inflates into this
 * FrameLayout and whose children it caches in fields. Three setFirstChargeData overloads bind
 * three kinds of data to the same tile: a card-holder offer, an entry from a card product list,
 * and a card the user already holds. Only the last overload wires the recharge, renew, upgrade, QR
 * and tips clicks. Each overload sets text and visibility only for the views it touches, so
 * anything it leaves alone keeps its state from the layout or from an earlier bind of this same
 * view.
 */
package com.lorvalio.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.my.activity.MyQrCardActivity;
import com.lorvalio.business.myCardList.MyCardActivity;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.my.DaDiCardBagRenewRuleList;
import com.lorvalio.model.entity.my.DaDiCardHolderRelatedData;
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.utils.ToastUtil;
import com.valnotec.utils.NumberUtils;

public class CardItemView extends FrameLayout {

    /**
     * Filled by init, which every constructor calls, so these are set before any
     * setFirstChargeData call.
     */
    private ImageView ivCardBg;
    private DinProTextView tvCardName, tvCardNo,tvExpiredTime;
    private TextView tvExpiredTimeTag,tvTipsCard,tvEquityContent,tvTimeE;
    private LinearLayout llCardTimeAndStatus,llRightTopContent,llCardBtnAndYe,llCardPrice,llBtnContainer,llOpenPrice;
    private RelativeLayout rlBecomeCard;
    private ImageView ivQr,ivUPlusReNew,ivBand,ivUpgrade;
    private TextView tvCardTypeTag,tvTag,tvPriceType;
    private DinProTextView tvCardMoney,tvPrice;
    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CardItemView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // the lookups below search this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_card, this);
        ivCardBg = view.findViewById(R.id.ivCardBg);
        tvCardName = view.findViewById(R.id.tvCardName);
        tvCardNo = view.findViewById(R.id.tvCardNo);
        tvExpiredTimeTag = view.findViewById(R.id.tvExpiredTimeTag);
        tvExpiredTime = view.findViewById(R.id.tvExpiredTime);
        tvTipsCard = view.findViewById(R.id.tvTipsCard);
        tvEquityContent=view.findViewById(R.id.tvEquityContent);
        tvTimeE=view.findViewById(R.id.tvTimeE);
        llCardTimeAndStatus = view.findViewById(R.id.llCardTimeAndStatus);
        llRightTopContent = view.findViewById(R.id.llRightTopContent);
        rlBecomeCard = view.findViewById(R.id.rlBecomeCard);
        ivQr = view.findViewById(R.id.ivQr);
        tvCardTypeTag = view.findViewById(R.id.tvCardTypeTag);
        llCardBtnAndYe = view.findViewById(R.id.llCardBtnAndYe);
        llCardPrice = view.findViewById(R.id.llCardPrice);
        tvCardMoney = view.findViewById(R.id.tvCardMoney);
        llBtnContainer = view.findViewById(R.id.llBtnContainer);
        ivUPlusReNew = view.findViewById(R.id.ivUPlusReNew);
        ivBand = view.findViewById(R.id.ivBand);
        ivUpgrade=view.findViewById(R.id.ivUpgrade);
        tvTag = view.findViewById(R.id.tv_tag);
        llOpenPrice=view.findViewById(R.id.llOpenPrice);
        tvPriceType=view.findViewById(R.id.tvPriceType);
        tvPrice=view.findViewById(R.id.tvPrice);
    }

    /**
     * Offer tile: hides balance, status, card number, price and tips areas, and shows name, type
     * tag and marketing tag.
     */
    public void setFirstChargeData(DaDiCardHolderRelatedData model) {
        llCardBtnAndYe.setVisibility(GONE);
        llRightTopContent.setVisibility(GONE);
        llCardTimeAndStatus.setVisibility(GONE);
        tvCardNo.setVisibility(GONE);
        llOpenPrice.setVisibility(GONE);
        tvTipsCard.setVisibility(GONE);
        tvTimeE.setVisibility(GONE);
        // Prefers showName and falls back to cardName when showName is null or empty.
        tvCardName.setText(TextUtils.isEmpty(model.getShowName())?model.getCardName():model.getShowName());
        tvCardTypeTag.setText(TextUtils.isEmpty(model.getCardType())?"":model.getCardType());
        tvTag.setVisibility(model.isHasMarketingTag() ? VISIBLE : INVISIBLE);
        GlideUtil.getInstance().loadCardBgImage(getContext(), ivCardBg, model.getPicPath());

        if (TextUtils.equals("stored_card", model.getCardTypeCode())){//储蓄卡
            tvEquityContent.setText("可享受购票会员价等权益");
        }else if (TextUtils.equals(model.getCardTypeCode(),"equity_card")){//权益卡
            // Uses the first renew rule whose ruleType is 1. If no rule matches or the list is
            // empty, tvTimeE keeps whatever text it had before.
            if (model.getRenewRuleList()!=null && model.getRenewRuleList().size()>0){
                for (DaDiCardBagRenewRuleList daDiCardBagRenewRuleList: model.getRenewRuleList()){
                    if (daDiCardBagRenewRuleList.getRuleType()==1){
                        String unit;
                        if (TextUtils.equals(daDiCardBagRenewRuleList.getRenewUnit(),"year")){
                            unit="年";
                        }else if (TextUtils.equals(daDiCardBagRenewRuleList.getRenewUnit(),"month")){
                            unit="个月";
                        }else {
                            unit="天";
                        }
                        tvTimeE.setText("有效期："+daDiCardBagRenewRuleList.getRenewAmount()+unit);
                        break;
                    }
                }
            }
            tvEquityContent.setText("可享受购票会员价等权益");
        }else {
            // Type codes other than stored_card and equity_card clear the benefit text.
            tvEquityContent.setText("");
        }
    }

    /**
     * 列表首冲信息
     */
    public void setFirstChargeData(DaDiCardListProDuctModel model) {
        // List-entry tile: hides the QR icon and its label along with the status, balance and tips
        // areas.
        llCardTimeAndStatus.setVisibility(GONE);
        llCardBtnAndYe.setVisibility(GONE);
        tvCardNo.setVisibility(GONE);
        ivQr.setVisibility(GONE);
        findViewById(R.id.tvQrWord).setVisibility(GONE);
        tvTipsCard.setVisibility(GONE);
        rlBecomeCard.setVisibility(GONE);

        tvCardName.setText(TextUtils.isEmpty(model.getShowName())?"":model.getShowName());
        tvCardName.setVisibility(VISIBLE);

        tvCardTypeTag.setText(TextUtils.isEmpty(model.getCardType())?"":model.getCardType());
        tvCardTypeTag.setVisibility(VISIBLE);

        // The tag shows if either the marketing flag or the first-charge flag is set.
        tvTag.setVisibility(model.isHasMarketingTag()||model.hasFirstChargeTag() ? VISIBLE : INVISIBLE);

        GlideUtil.getInstance().loadCardBgImage(getContext(), ivCardBg, model.getPicPath());

        if (TextUtils.equals("stored_card", model.getCardTypeCode())){//储蓄卡
            tvTimeE.setVisibility(GONE);

            tvEquityContent.setText("可享受购票会员价等权益");
            tvEquityContent.setVisibility(VISIBLE);

            tvPriceType.setText("首充最低");
            tvPriceType.setVisibility(VISIBLE);

            tvPriceType.setVisibility(VISIBLE);
            // The minimum is kept in hundredths of the shown amount, so 5000 is formatted from
            // 50.0.
            tvPrice.setText(NumberUtils.stripTrailingZerosScale2(model.getFirstChargeMin() / 100.0));
        }else if (TextUtils.equals("equity_card",model.getCardTypeCode())){//权益卡
            tvEquityContent.setText("可享受购票会员价等权益");
            tvPriceType.setText("限时价");

            tvEquityContent.setVisibility(VISIBLE);
            tvPriceType.setVisibility(VISIBLE);

            // Only the first first-charge entry is read. With a null or empty list, tvPrice and
            // tvTimeE keep their earlier text.
            if (model.getFirstChargeVOList()!=null && model.getFirstChargeVOList().size()>0){
                DaDiCardListProDuctModel.FirstChargeVOList firstChargeVOList=model.getFirstChargeVOList().get(0);
                tvPrice.setText(firstChargeVOList.getAmount());

                String unit;
                if (TextUtils.equals(firstChargeVOList.getRenewUnit(),"year")){
                    unit="年";
                }else if (TextUtils.equals(firstChargeVOList.getRenewUnit(),"month")){
                    unit="个月";
                }else {
                    unit="天";
                }
                tvTimeE.setText("有效期："+firstChargeVOList.getRenewAmount()+unit);
            }
        }
    }



    /**
     * Held-card tile. back is the activity class handed to the payment flow, and MyCardActivity is
     * used when it is null.
     */
    public void setFirstChargeData(DaDiCardModel model,Class back) {
        tvEquityContent.setVisibility(GONE);
        tvTimeE.setVisibility(GONE);

        rlBecomeCard.setVisibility(GONE);

        llOpenPrice.setVisibility(GONE);

        String cardNo = TextUtils.isEmpty(model.getCardNo()) ? "" : StringUtils.translationWithCardFormat(model.getCardNo());
        tvCardNo.setText(cardNo);
        tvCardNo.setVisibility(VISIBLE);
        // Measured on the formatted number, so separators inserted by the formatter count toward
        // the 18-character limit. For example, 19 characters gets 16dp text.
        if (cardNo.length() > 18) { //如果卡号过长
            tvCardNo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            tvCardNo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        }


        tvCardName.setText(TextUtils.isEmpty(model.getCardNameWithKa()) ? "" : model.getCardNameWithKa());
        tvCardName.setVisibility(VISIBLE);

        // The expiry timestamp becomes a date string followed by "到期". Its visibility is decided
        // again further down by isShowExpiredDate.
        String time = DateTools.parserTimeLongToYmdByDevideLine(model.getExpiredTime()) + "到期";
        tvExpiredTime.setText(time);
        tvExpiredTime.setVisibility(VISIBLE);

        // Unlike the list overload, the amount is formatted as is, without dividing by 100.
        tvCardMoney.setText("￥"+NumberUtils.stripTrailingZerosScale2(model.getAmount()));
        tvCardMoney.setVisibility(VISIBLE);

        tvTag.setVisibility(model.isHasMarketingTag() ? VISIBLE : INVISIBLE);

        // For cards not in normal state: a local expired background, grey name and number, and a
        // greyed QR icon. Both branches set text colors explicitly, so a reused view never keeps
        // the other state's colors.
        if (!model.isNormal()){//卡非正常状态
            ivCardBg.setImageResource(R.mipmap.vip_bg_expired);
            tvCardName.setTextColor(getContext().getResources().getColor(R.color.color_c2));
            tvCardNo.setTextColor(getContext().getResources().getColor(R.color.color_c2));
            ivQr.setImageResource(R.mipmap.vip_erweima_expried);
            ivCardBg.setVisibility(VISIBLE);
            tvCardName.setVisibility(VISIBLE);
        }else {
            GlideUtil.getInstance().loadCardBgImage(getContext(), ivCardBg, model.getPicPath());

            tvCardName.setTextColor(getContext().getResources().getColor(R.color.white));
            tvCardNo.setTextColor(getContext().getResources().getColor(R.color.white));
            ivQr.setImageResource(R.mipmap.vip_erweima);

            tvCardName.setVisibility(VISIBLE);
            tvCardNo.setVisibility(VISIBLE);
        }
        ivQr.setVisibility(VISIBLE);
        findViewById(R.id.tvQrWord).setVisibility(VISIBLE);


        tvCardTypeTag.setText(TextUtils.isEmpty(model.getCardType()) ? "" : model.getCardType());
        // The card status text goes into the tag next to the expiry date.
        tvExpiredTimeTag.setText(model.getCardStatus());

        tvCardTypeTag.setVisibility(VISIBLE);
        tvExpiredTimeTag.setVisibility(VISIBLE);

        //判断 充值、延期 是否显示
        if (model.isShowBalance()||model.isShowExpiredDate()||model.isCouldRenew()){
            llBtnContainer.setVisibility(VISIBLE);
        }else {
            llBtnContainer.setVisibility(GONE);
        }

        //是否显示储值余额
        if (model.isShowBalance()){
            llCardPrice.setVisibility(VISIBLE);
        }else {
            llCardPrice.setVisibility(GONE);
        }
        //是否显示有效期
        if (model.isShowExpiredDate()){
            tvExpiredTime.setVisibility(VISIBLE);
        }else {
            tvExpiredTime.setVisibility(GONE);
        }
        //是否显示续费按钮
        if (model.isCouldRenew()){
            ivUPlusReNew.setVisibility(VISIBLE);
        }else {
            ivUPlusReNew.setVisibility(GONE);
        }
        // Each word label copies its icon's visibility, so it must be set after the icon.
        findViewById(R.id.tvReNewWord).setVisibility(ivUPlusReNew.getVisibility());
        //是否显示充值按钮
        if (model.isRecharge()){
            ivBand.setVisibility(VISIBLE);
        }else {
            ivBand.setVisibility(GONE);
        }
        findViewById(R.id.tvBandWord).setVisibility(ivBand.getVisibility());
        //是否显示升级按钮
        if (model.getIfUpgrade()){
            ivUpgrade.setVisibility(VISIBLE);
        }else {
            ivUpgrade.setVisibility(GONE);
        }
        findViewById(R.id.tvUpgradeWord).setVisibility(ivUpgrade.getVisibility());

        // Each bind replaces the previous listeners, so the lambdas always act on the model from
        // the latest call. Taps that ClickUtil reports as fast clicks are ignored.
        ivBand.setOnClickListener(v->{

            if (!ClickUtil.isFastClick()) {
                // A non-empty cross-store message blocks recharge and is shown as a toast.
                // Otherwise the payment page opens with 3 as its mode argument; renewal below
                // passes 4.
                if (TextUtils.isEmpty(model.getCrossStoreRecharge())) {

                    Class target = back == null ? MyCardActivity.class : back;

                    IntentUtil.gotoCardPay(getContext(), target,3,null,model);
                }else {
                    ToastUtil.showToast(model.getCrossStoreRecharge()); /*跨店提示*/
                }
            }


        });

        ivUpgrade.setOnClickListener(v->{
            if (!ClickUtil.isFastClick()) {
                IntentUtil.gotoCardUpgrade(getContext(),model);
            }
        });

        ivUPlusReNew.setOnClickListener(v -> {
            if (!ClickUtil.isFastClick()) {
                // Checks the flag again at tap time, showing a toast instead of opening payment
                // when renewal is not allowed.
                if (model.isCouldRenew()) {

                    Class target = back == null ? MyCardActivity.class : back;

                    IntentUtil.gotoCardPay(getContext(),target,4, null,model);
                } else {
                    ToastUtil.showToast("此卡不可续期");
                }
            }
        });

        ivQr.setOnClickListener(v -> {
            if (!ClickUtil.isFastClick()) {
                // Without a card number a toast is shown. A card not in normal state ignores the
                // tap silently. Otherwise the number is passed under "cardNum" to the QR page.
                if (TextUtils.isEmpty(model.getCardNo())) {
                    ToastUtil.showToast("暂未获取到卡号");
                } else {

                    if (!model.isNormal())
                        return; //卡非正常状态

                    Bundle bundle = new Bundle();
                    // The view's context must be a BaseActivity, or the cast fails when the QR
                    // icon is tapped.
                    bundle.putString("cardNum", model.getCardNo());
                    ((BaseActivity) getContext()).toActivity(MyQrCardActivity.class, bundle);
                }
            }
        });

        tvTipsCard.setOnClickListener(v -> {
            if (!ClickUtil.isFastClick()) {
                // Opens the card's remark as a rich-text page titled "会员卡使用说明".
                IntentUtil.gotoRichPage(getContext(), "会员卡使用说明", model.getRemark());
            }
        });
    }
}
