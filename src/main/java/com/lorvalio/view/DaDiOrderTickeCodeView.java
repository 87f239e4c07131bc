/*
 * Shows the ticket pickup or admission code of a cinema order in one card. The one-argument
 * setData binds the order-level print number. The two-argument setData binds one seat's admission
 * QR code and remembers that seat in item. Both paths reset the visible sections, choose a status
 * stamp, opacity and paint flags by a similar priority chain, draw a QR bitmap, and allow the
 * tap-to-enlarge popup only when no stamp is chosen. The card background is loaded from a remote
 * URL when the UI model supplies one.
 */
package com.lorvalio.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvalio.R;
import com.lorvalio.model.entity.home.order.DaDiAppOrderTicketSeatVos;
import com.lorvalio.model.entity.my.DaDiOrderSubVOs;
import com.lorvalio.utils.BitmapUtil;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.utils.httputil.APIRequest;

public class DaDiOrderTickeCodeView extends FrameLayout {


    private Context mContext;
    private TextView tvCodeTip;
    private QRPopupWindow menuWindow;
    private LayoutInflater inflater;
    private TextView tvOrderDetailTips;
    private ImageView ivTicketCode,ivTicketOrderStatus,ivNoCode;
    private DinProTextView tvTicketCode;
    private LinearLayout llShowTicetCodeContent;
    private ImageView background;

    /**
     * Returns the seat last bound by the two-argument setData, or null if only the order-level
     * overload has run.
     */
    public DaDiAppOrderTicketSeatVos getItem() {
        return item;
    }

    DaDiAppOrderTicketSeatVos item;

    public DaDiOrderTickeCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DaDiOrderTickeCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DaDiOrderTickeCodeView(@NonNull Context context) {
        super(context, null);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_order_ticket_code_item, this);
        tvOrderDetailTips = view.findViewById(R.id.tvOrderDetailTips);
        background = view.findViewById(R.id.background);
        // The configured background URL is used only when the UI model exists and the URL is
        // non-empty. Otherwise the bundled image is set at once.
        if (APIRequest.getInstance().getUiModel() != null &&
                !TextUtils.isEmpty(APIRequest.getInstance().getUiModel().getOrderBgUrl())) {
            Glide.with(mContext).load(APIRequest.getInstance().getUiModel().getOrderBgUrl()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    background.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // When Glide clears the target, the bundled background replaces the drawable
                    // it had delivered.
                    background.setImageResource(R.mipmap.ticket_code_bg);
                    super.onLoadFailed(placeholder);
                }
            });
        }else {
            background.setImageResource(R.mipmap.ticket_code_bg);
        }
        ivTicketCode = view.findViewById(R.id.ivTicketCode);
        ivTicketOrderStatus = view.findViewById(R.id.ivTicketOrderStatus);
        tvCodeTip =  view.findViewById(R.id.tvCodeTip);
        tvTicketCode = view.findViewById(R.id.tvTicketCode);
        ivNoCode = view.findViewById(R.id.ivNoCode);
        llShowTicetCodeContent = view.findViewById(R.id.llShowTicetCodeContent);

        // Created last, once per view, and shared by every later setData call.
        menuWindow = new QRPopupWindow(mContext);
    }

    /**
     * Binds the order-level pickup code. orderSub must be non-null, since getPrintNo is called
     * without a check.
     */
    public void setData(final DaDiOrderSubVOs orderSub){
        // Both sections start hidden, so a reused view shows only the one chosen below.
        ivNoCode.setVisibility(GONE);
        llShowTicetCodeContent.setVisibility(GONE);
        // For an empty print number only the no-code image and tip are set. The stamp, opacity and
        // click listener keep their previous state.
        if (TextUtils.isEmpty(orderSub.getPrintNo())){
            tvOrderDetailTips.setText("暂无取票信息");
            ivNoCode.setVisibility(VISIBLE);
            ivNoCode.setImageResource(R.mipmap.no_ticketcode);
        }else {
            llShowTicetCodeContent.setVisibility(VISIBLE);
            tvOrderDetailTips.setText("请使用自助取票机取票");
            int paintFlags = Paint.ANTI_ALIAS_FLAG;
            int resourceRes = R.mipmap.ic_order_detail_nouse;
            float alpha = 0.5f;
            // The order of checks is: whole-order rejection, ticket refund, picked, show over,
            // status 6, status 8, then status 2. Any other status keeps the unused stamp with
            // strike-through text.
            if (!orderSub.isAllReject()){
                // A ticket refund keeps anti-aliased text without strike-through, unlike a
                // whole-order rejection, which strikes the text through.
                if (orderSub.isTicketsHasRefund()){
                    resourceRes = R.mipmap.ic_order_detail_refund;
                    paintFlags = Paint.ANTI_ALIAS_FLAG;
                }else {
                    paintFlags = Paint.ANTI_ALIAS_FLAG;
                    if (orderSub.isTicketPicked()){
                        resourceRes = R.mipmap.ic_order_detail_picked;
                        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                    }else if (orderSub.isHasShowOver()){
                        resourceRes = R.mipmap.ic_order_detail_expried;
                        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                    }else if (orderSub.getStatus() == 6){
                        resourceRes = R.mipmap.ic_order_detail_cancel;
                        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                    }else if (orderSub.getStatus() == 8){
                        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                        resourceRes = R.mipmap.ic_order_detail_refund;
                    }else if (orderSub.getStatus() == 2){
                        // Status 2 is the only usable case: no stamp (0), full opacity and plain
                        // text.
                        resourceRes = 0;
                        alpha = 1f;
                    }else {
                        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                    }
                }
            }else {
                resourceRes = R.mipmap.ic_order_detail_refund;
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
            }

            ivTicketCode.setAlpha(alpha);
            tvCodeTip.setAlpha(alpha);
            tvTicketCode.setAlpha(alpha);
            // Paint.setFlags replaces the whole flag set, so in the strike-through cases the text
            // draws without ANTI_ALIAS_FLAG.
            tvTicketCode.getPaint().setFlags(paintFlags);
            tvCodeTip.getPaint().setFlags(paintFlags);
            tvTicketCode.setText( TextUtils.isEmpty(orderSub.getPrintNo())?"暂无":StringUtils.translationWithCardFormat(orderSub.getPrintNo()));
            ivTicketCode.setImageBitmap(BitmapUtil.createQRImageTransBg(mContext,orderSub.getPrintNo(),120));
            if (resourceRes == 0){
                ivTicketOrderStatus.setVisibility(INVISIBLE);
                ivTicketCode.setOnClickListener(v -> {

                    // The popup content is reloaded only when the code differs from what
                    // menuWindow.getText() returns, so repeated taps on the same code skip
                    // setQrContent.
                    if (!TextUtils.equals(orderSub.getPrintNo(), menuWindow.getText())) {
                        menuWindow.setQrContent(orderSub.getPrintNo(), 1);
                    }
                    // The anchor is a freshly inflated popview, and the popup is placed centred
                    // with zero offsets.
                    menuWindow.showAtLocation(
                            inflater.inflate(R.layout.view_base_pop, null)
                                    .findViewById(R.id.popview), Gravity.CENTER, 0, 0);

                });
            }else {
                // A stamped ticket cannot be enlarged. Removing the listener keeps a reused view
                // from holding one left by an earlier usable binding.
                ivTicketCode.setOnClickListener(null);
                ivTicketOrderStatus.setVisibility(VISIBLE);
                ivTicketOrderStatus.setImageResource(resourceRes);
            }
        }

    }


    /**
     * Binds one seat's admission QR code, and both arguments must be non-null. The seat is stored
     * before any check, so getItem and the click listener see it even when it has no code.
     */
    public void setData(DaDiAppOrderTicketSeatVos item,final DaDiOrderSubVOs orderSub) {
        ivNoCode.setVisibility(GONE);
        llShowTicetCodeContent.setVisibility(GONE);
        this.item = item;
        if (TextUtils.isEmpty(item.getInfoQrCode())) {
            tvOrderDetailTips.setText("暂无验票码信息");
            ivNoCode.setVisibility(VISIBLE);
            ivNoCode.setImageResource(R.mipmap.no_scan_code);
        } else {
            llShowTicetCodeContent.setVisibility(VISIBLE);
            tvOrderDetailTips.setText("无需取票，扫码入场观影");
            tvCodeTip.setVisibility(GONE);
            int paintFlags = Paint.ANTI_ALIAS_FLAG;
            int resourceRes = R.mipmap.ic_order_detail_nouse;
            float alpha = 0.5f;
            // A refunded seat outranks every order-level state checked below.
            if (item.isRefund()) {
                resourceRes = R.mipmap.ic_order_detail_refund;
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
            } else {

                // A checked seat (ticket check status 1) or a picked order both count as picked.
                if (item.getTicketCheckStatus() == 1 || orderSub.isTicketPicked()) {
                    resourceRes = R.mipmap.ic_order_detail_picked;
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                } else if (orderSub.isHasShowOver()) {
                    resourceRes = R.mipmap.ic_order_detail_expried;
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                } else if (orderSub.getStatus() == 6) {
                    resourceRes = R.mipmap.ic_order_detail_cancel;
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                } else if (orderSub.getStatus() == 8) {
                    resourceRes = R.mipmap.ic_order_detail_refund;
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                } else if (orderSub.getStatus() == 2) {
                    resourceRes = 0;
                    alpha = 1f;
                } else {
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                }
            }
            ivTicketCode.setAlpha(alpha);
            tvCodeTip.setAlpha(alpha);
            tvTicketCode.setAlpha(alpha);
            tvTicketCode.getPaint().setFlags(paintFlags);
            tvCodeTip.getPaint().setFlags(paintFlags);

            // Shows the physical row and column ids with row and seat suffixes instead of the code
            // itself. For example, row 5 and column 12 give 5排12座.
            tvTicketCode.setText(item.getPhyRowId()+"排"+item.getPhyColId()+"座");

            ivTicketCode.setImageBitmap(BitmapUtil.createQRImageTransBg(mContext, item.getInfoQrCode(), 120));
            if (resourceRes == 0) {
                ivTicketOrderStatus.setVisibility(INVISIBLE);

                ivTicketCode.setOnClickListener(v -> {

                    // Reads this.item when the tap happens, so the listener always follows the
                    // most recently bound seat.
                    if (!TextUtils.equals(this.item.getInfoQrCode(), menuWindow.getText())) {
                        menuWindow.setQrContent(this.item.getInfoQrCode(), 1);
                    }
                    menuWindow.showAtLocation(
                            inflater.inflate(R.layout.view_base_pop, null)
                                    .findViewById(R.id.popview), Gravity.CENTER, 0, 0);

                });
            } else {
                ivTicketCode.setOnClickListener(null);
                ivTicketOrderStatus.setVisibility(VISIBLE);
                ivTicketOrderStatus.setImageResource(resourceRes);
            }
        }
    }

}
