/*
 * Shows one card package entry: its image, name, description, price and a buy button, inflated
 * from a layout into this LinearLayout. Every constructor runs init, which caches the child views,
 * and setData then fills them from a DaDiCardHolderModel. The one-argument setData also wires the
 * container click to the detail screen and the buy click to ordering. The two-argument form only
 * refreshes the content.
 */
package com.lorvalio.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.valnotec.utils.NumberUtils;

/**
 * 智能卡套餐自定义控件
 */
public class CardBagItemView extends LinearLayout {

    private View rootView;
    private LayoutInflater inflater;
    private Context mContext;

    private RelativeLayout rlCardBagContainer;
    private ImageView ivCardBag;
    private TextView tvCardBagName;
    private TextView tvCardBagDetail;
    private DinProTextView tvPrice;

    private RelativeLayout rlExpired;
    private TextView tvBuy;

    /**
     * Item last passed to setData; the click listeners use the captured argument, not this field.
     */
    private DaDiCardHolderModel mData;

    public CardBagItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CardBagItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CardBagItemView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflating with this view as the root attaches the layout's children directly under this
     * LinearLayout, so findViewById on rootView finds them.
     */
    private void init(Context context) {

        mContext = context;
        inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.view_item_cardbag, this);
        rlCardBagContainer = rootView.findViewById(R.id.rlCardBagContainer);
        ivCardBag = rootView.findViewById(R.id.ivCardBag);
        tvCardBagName = rootView.findViewById(R.id.tvCardBagName);
        tvCardBagDetail = rootView.findViewById(R.id.tvCardBagDetail);
        tvPrice = rootView.findViewById(R.id.tvPrice);
        rlExpired = rootView.findViewById(R.id.rlExpired);
        tvBuy = rootView.findViewById(R.id.tvBuy);

    }

    public void setData(final DaDiCardHolderModel item) {

        mData = item;
        // Null or empty text becomes an empty string before display, and a missing image Url is
        // passed to the image loader as an empty string.
        String cardBagImageUrl  = TextUtils.isEmpty(mData.getImgUrl())?"":mData.getImgUrl();
        GlideUtil.getInstance().loadCardBagImage(mContext, ivCardBag, cardBagImageUrl);

        String cardName = TextUtils.isEmpty(mData.getName()) ? "" : mData.getName();
        tvCardBagName.setText(cardName);
        String cardBagDetail = TextUtils.isEmpty(mData.getDescribe()) ? "" : mData.getDescribe();
        tvCardBagDetail.setText(cardBagDetail);

            //设置价格显示 "¥"号小
            String price = "¥" + NumberUtils.stripTrailingZerosScale2(mData.getPrice());
            // Enlarges everything after the currency sign by 1.555x so the sign looks smaller. For
            // the text ¥39.9, indexOf gives 0, so characters 1 to 5, the digits, are enlarged.
            Spannable span = new SpannableString(price);
            span.setSpan(new RelativeSizeSpan(1.555f),price.indexOf("¥")+1,price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(span);

            // Enable 0 marks the package unavailable: the expired overlay shows and the buy button
            // gets the inactive background.
            if (item.getEnable() != 0) {
                rlExpired.setVisibility(GONE);
                tvBuy.setBackgroundResource(R.drawable.bg_buy_cardhold);
            } else {
                tvBuy.setBackgroundResource(R.drawable.bg_buy_cardhold_nol);
                rlExpired.setVisibility(VISIBLE);
            }

        rlCardBagContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoCardHoldDetail(mContext,item.getCode());
            }
        });
        // Enable is read from the captured item at click time; while it is 0 the tap does nothing,
        // matching the inactive look set above.
        tvBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getEnable() != 0) {
                    IntentUtil.gotocardholdOrder(mContext,item.getCode());
                }
            }
        });
    }

    /**
     * Binds the same content as setData(item), but sets no click listeners, so any set by an
     * earlier setData(item) call stay bound to that earlier item.
     */
    public void setData(final DaDiCardHolderModel mData, DadiCinemaModel cinemaModel) {

        this.mData = mData;
        String cardBagImageUrl  = TextUtils.isEmpty(this.mData.getImgUrl())?"":this.mData.getImgUrl();
        GlideUtil.getInstance().loadCardBagImage(mContext, ivCardBag, cardBagImageUrl);

        String cardName = TextUtils.isEmpty(this.mData.getName()) ? "" : this.mData.getName();
        tvCardBagName.setText(cardName);
        String cardBagDetail = TextUtils.isEmpty(this.mData.getDescribe()) ? "" : this.mData.getDescribe();
        tvCardBagDetail.setText(cardBagDetail);

        //设置价格显示
            String price = "¥" + NumberUtils.stripTrailingZerosScale2(this.mData.getPrice());
            Spannable span = new SpannableString(price);
            span.setSpan(new RelativeSizeSpan(1.555f),price.indexOf("¥")+1,price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(span);

        if (mData.getEnable() != 0) {
            rlExpired.setVisibility(GONE);
            tvBuy.setBackgroundResource(R.drawable.bg_buy_cardhold);
        } else {
            tvBuy.setBackgroundResource(R.drawable.bg_buy_cardhold_nol);
            rlExpired.setVisibility(VISIBLE);
        }
    }
}
