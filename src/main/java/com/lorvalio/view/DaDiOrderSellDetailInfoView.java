/*
 * Shows the pickup code of a concession order. setData reads an order sub-record and picks a
 * status stamp and an opacity. It then fills in the code text and a barcode, and shows or hides
 * the exchange deadline. A QRPopupWindow created in init is reused across calls, and tapping the
 * barcode opens it only when the order is usable. Every constructor runs init, so setData can
 * follow construction directly.
 */
package com.lorvalio.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvalio.R;
import com.lorvalio.model.entity.my.DaDiOrderSubVOs;
import com.lorvalio.utils.BitmapUtil;
import com.lorvalio.utils.StringUtils;

public class DaDiOrderSellDetailInfoView extends FrameLayout {


    private Context mContext;
    private DinProTextView tvSellCode;
    private TextView tvExpiredTime;
    /**
     * One popup, built in init and reused by every tap while the order is usable.
     */
    private QRPopupWindow menuWindow;
    private LayoutInflater inflater;
    private ImageView ivSellOrderStatus, ivSellCode;

    public DaDiOrderSellDetailInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DaDiOrderSellDetailInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DaDiOrderSellDetailInfoView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflates the layout with this view as its root and caches the child views, which setData
     * then writes to.
     */
    private void init(Context mContext) {
        this.mContext = mContext;
        menuWindow = new QRPopupWindow(mContext);
        inflater = LayoutInflater.from(this.mContext);
        View view = inflater.inflate(R.layout.layout_order_sell_detail_info_item, this);
        tvSellCode =  view.findViewById(R.id.tvSellCode);
        tvExpiredTime = view.findViewById(R.id.tvExpiredTime);
        ivSellCode = view.findViewById(R.id.ivSellCode);
        ivSellOrderStatus = view.findViewById(R.id.ivSellOrderStatus);
    }


    /**
     * A null record returns at once and leaves the view showing whatever was bound before.
     */
    public void setData(final DaDiOrderSubVOs orderSub){
        if (orderSub == null){
            return;
        }
        // The defaults are the unused stamp and half opacity. They remain when no branch below
        // matches, for example a status of 5 on an order that is neither picked nor expired.
        int resourceRes = R.mipmap.ic_order_detail_nouse;
        float alpha = 0.5f;
        // The refund checks come before every status check, so a picked order that also has a
        // refunded item shows the refund stamp.
        if (orderSub.isAllReject() || orderSub.isGoodsHasRefund()){
            resourceRes = R.mipmap.ic_order_detail_refund;
        }else {
                if (orderSub.isSellPicked()){
                    resourceRes = R.mipmap.ic_order_detail_picked;
                }else if (orderSub.isExpired()){
                    resourceRes = R.mipmap.ic_order_detail_expried;
                }else if (orderSub.getStatus() == 6){
                    resourceRes = R.mipmap.ic_order_detail_cancel;
                }else if (orderSub.getStatus() == 8){
                    resourceRes = R.mipmap.ic_order_detail_refund;
                }else if (orderSub.getStatus() == 2){
                    // Zero means no stamp. Status 2 is the only case that shows the code at full
                    // opacity and makes the barcode tappable.
                    resourceRes = 0;
                    alpha = 1f;
                }
        }
        Log.e("wkkkks","item.isAllReject():" + orderSub.isAllReject() + "     item.getStatus():"+orderSub.getStatus() +"     item.getRejectStatus():"+orderSub.getRejectStatus());
        tvSellCode.setAlpha(alpha);
        tvExpiredTime.setAlpha(alpha);
        ivSellCode.setAlpha(alpha);
        // An empty code shows placeholder text. Any other code is formatted through
        // StringUtils.translationWithCardFormat before display.
        tvSellCode.setText(TextUtils.isEmpty(orderSub.getGetCode())?"暂无取货信息":StringUtils.translationWithCardFormat(orderSub.getGetCode()));
        // Barcode errors are caught and printed so the rest of the binding still runs. On failure
        // ivSellCode keeps its previous bitmap.
        try {
            ivSellCode.setImageBitmap(BitmapUtil.createBarCode(mContext,orderSub.getGetCode()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both branches either set or clear the click listener, so a reused view never keeps a
        // listener from an earlier binding.
        if (resourceRes == 0){
            ivSellOrderStatus.setVisibility(INVISIBLE);
            ivSellCode.setOnClickListener(v -> {
                // Content type 2 is used here, while the ticket view passes 1. The popup is
                // centred with zero offsets, using a freshly inflated popview as the anchor.
                menuWindow.setQrContent(orderSub.getGetCode(),2);
                menuWindow.showAtLocation(
                        inflater.inflate(R.layout.view_base_pop,null)
                                .findViewById(R.id.popview), Gravity.CENTER, 0, 0);
            });
        }else {
            ivSellOrderStatus.setVisibility(VISIBLE);
            ivSellOrderStatus.setImageResource(resourceRes);
            ivSellCode.setOnClickListener(null);
        }
        // Without an exchange time the deadline line is removed from layout (GONE) rather than
        // left blank.
        if (orderSub.getExchTime() == null){
            tvExpiredTime.setVisibility(GONE);
        }else {
            tvExpiredTime.setVisibility(VISIBLE);
            tvExpiredTime.setText("截止兑换时间："         +orderSub.getExchTime());
        }
    }

}
