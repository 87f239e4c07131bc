/*
 * Renders one sub-order's detail card. setData fills either a ticket section or a goods-only
 * section, together with an evaluation badge, a status text and a goods list. A radio group
 * switches between three panels: the single pick-up code view, a horizontal strip of per-seat code
 * views, and the goods info layout. init must run first, because setData works on the views it
 * binds. setData then checks the first visible tab, which calls onCheckedChanged to choose the
 * visible panel, and hideSeat can later hide the whole selector and panel area.
 */
package com.lorvalio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.OrderDetailGoodsListAdapter;
import com.lorvalio.manager.IntentManager;
import com.lorvalio.model.entity.home.order.DaDiAppOrderGoodsVOs;
import com.lorvalio.model.entity.home.order.DaDiAppOrderTicketSeatVos;
import com.lorvalio.model.entity.my.DaDiOrderSubVOs;
import com.lorvalio.model.entity.param.confirmorder.PriceTicketVo;
import com.lorvalio.newversion.adapter.shopadapter.ItemListSeatAdapter;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.OrderStatusSwitchUtil;
import com.lorvalio.widget.SpannedText;

import java.util.ArrayList;
import java.util.List;

public class DaDiOrderDetailTSView extends LinearLayout implements RadioGroup.OnCheckedChangeListener{

    private LinearLayout llTicket;
    public FrameLayout line_ads_status;
    private HorizontalScrollView hsv;
    public TextView tv_ads_status;
    private TextView tvFilmName;
    private TextView tvFilmType;
    private TextView tvTicketNum;
    private TextView tvCinemaName;
    private DinProTextView tvSessionDate;
    private DinProTextView tvSessionTime;
    private LinearLayout llSell;
    private TextView tvCinema;
    private TextView tvHall;
    private  TextView sellOrderStatus;
    private LinearLayout orderSellInfoTitle ;
    private TextView tvDistanceTime;
    private DinProTextView tvTotalSellNum;
    private ItemListSeatAdapter itemListSeatAdapter;
    private OrderDetailGoodsListAdapter orderDetailGoodsListAdapter;
    private ConstraintLayout constraintLayout;
    private ConstraintLayout orderSellLayout;
    private ImageView ivTicketBackground;
    /**
     * Reused on every setData call; each call clones the current layout constraints before
     * changing them, so guideline biases from an earlier order are replaced, not combined.
     */
    private final ConstraintSet constraintSet = new ConstraintSet();
    private Context mContext;
    private ImageView imageViewMovieshead;
    private DinProTextView tvTitleTotalSellNum;
    private DaDiOrderTickeCodeView orderTicketCode;
    private LinearLayout llSubfieldTip; //分区
    private LinearLayout llContainer;
    private RadioGroup rg_pick_tickets;
    private View dotted_line;
    private RadioButton rbPickTicket;
    private RadioButton rbScanerTicket;
    private RadioButton rbSell;
    private ImageView ivEvaluation;
    private DaDiOrderSellDetailInfoView orderSellInfo;
    private DaDiOrderSellDetailInfoView orderSellInfo2;
    private RecyclerView rcv_goods_details;
    private TextView tvGoodNum;

    /**
     * Delegates to the two-argument constructor with null attributes, so init still runs exactly
     * once.
     */
    public DaDiOrderDetailTSView(Context context) {
        this(context,null);
    }

    public DaDiOrderDetailTSView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DaDiOrderDetailTSView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("CutPasteId")
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_order_detail_ts,this);
        llTicket = findViewById(R.id.llTicket);
        llSell = findViewById(R.id.llSellList);
        tvFilmName = findViewById(R.id.tvFilmName);
        tvFilmType = findViewById(R.id.tvFilmType);
        tvTicketNum = findViewById(R.id.tvTicketNum);
        tvCinemaName = findViewById(R.id.tvCinemaName);
        tvSessionDate = findViewById(R.id.tvSessionDate);
        tvSessionTime = findViewById(R.id.tvSessionTime);
        orderTicketCode = findViewById(R.id.orderTicketCode);
        orderSellLayout = findViewById(R.id.orderSellLayout);
        orderSellInfo = findViewById(R.id.orderSellInfo);
        llContainer = findViewById(R.id.llContainer);
        hsv = findViewById(R.id.hsv);
        tvTotalSellNum = findViewById(R.id.tvTotalSellNum);
        tvTitleTotalSellNum = findViewById(R.id.tvTitleTotalSellNum);
        tvGoodNum = findViewById(R.id.tv_good_num);
        // Starting state matches the pick-up tab: the single code view shows and the per-seat
        // strip is hidden until a tab is checked.
        orderTicketCode.setVisibility(View.VISIBLE);
        hsv.setVisibility(View.GONE);
        line_ads_status=findViewById(R.id.line_ads_status);
        tv_ads_status=findViewById(R.id.tv_ads_status);
        tvCinema = findViewById(R.id.tvCinema);
        tvHall = findViewById(R.id.tvHall);
        tvDistanceTime = findViewById(R.id.tvDistanceTime);
        constraintLayout = findViewById(R.id.constraintLayout);
        imageViewMovieshead = findViewById(R.id.img_movies_head);
        ivTicketBackground = findViewById(R.id.iv_ticket_background);
        View tvCountDown = findViewById(R.id.tvCountDown);
        // INVISIBLE keeps the countdown's space in the layout while never showing it.
        tvCountDown.setVisibility(View.INVISIBLE);
        RecyclerView rcvSeatList = findViewById(R.id.rcv_seat_list);
        // The seat adapter is attached here once, while the goods adapter is only created here and
        // gets attached in setData.
        itemListSeatAdapter = new ItemListSeatAdapter();
        orderDetailGoodsListAdapter = new OrderDetailGoodsListAdapter();
        rcvSeatList.setAdapter(itemListSeatAdapter);
        llSubfieldTip = findViewById(R.id.llSubfieldTip);
        rg_pick_tickets = findViewById(R.id.rg_pick_tickets);
        // Registered before any tab is checked, so the check performed in setData already runs
        // onCheckedChanged.
        rg_pick_tickets.setOnCheckedChangeListener(this);
        rbPickTicket = findViewById(R.id.rbPickTicket);
        rbScanerTicket = findViewById(R.id.rbScanerTicket);
        rbSell = findViewById(R.id.rbSell);
        rcv_goods_details = findViewById(R.id.rcv_goods_details);
        dotted_line = findViewById(R.id.dotted_line);
        orderSellInfoTitle = findViewById(R.id.orderSellInfoTitle);
        orderSellInfo2 = findViewById(R.id.orderSellInfo2);
        sellOrderStatus = findViewById(R.id.tv_status);
        ivEvaluation = findViewById(R.id.ivEvaluation);
    }

    /**
     * Fills the card from one sub-order; master equal to 14 hides the selector and every panel
     * after everything else is set.
     */
    public void setData(DaDiOrderSubVOs data, String type, int master) {
        String cinemaName = TextUtils.isEmpty(data.getCinemaName()) ? "" : data.getCinemaName();
        List<DaDiAppOrderTicketSeatVos> mTicketList = data.getSeatArray();
        List<DaDiAppOrderGoodsVOs> mSellList = data.getMerArray();

        // The ticket block is hidden first and shown again only when seats exist, so a reused view
        // does not keep an earlier order's ticket.
        llTicket.setVisibility(View.GONE);
        tvCinemaName.setText(cinemaName);
        // The badge shows only when appraiseFlag is 1, and appraiseStatus 1 selects the evaluated
        // image. A tap is ignored if ClickUtil reports a fast repeat or the context is not a
        // BaseActivity. An evaluated order opens its evaluation by appraise id only when
        // appraiseOpenFlag is 1; otherwise the tap opens the evaluation form with the order id and
        // number.
        if (data.getAppraiseFlag() == 1) {
            if (data.getAppraiseStatus() == 1) {
                ivEvaluation.setImageResource(R.drawable.ic_evaluated2);
            } else {
                ivEvaluation.setImageResource(R.drawable.ic_evaluation2);
            }
            ivEvaluation.setVisibility(VISIBLE);
            ivEvaluation.setOnClickListener(v -> {
                if (!ClickUtil.isFastClick()) {
                    if (mContext instanceof BaseActivity) {
                        BaseActivity activity = (BaseActivity) mContext;
                        if (data.getAppraiseStatus() == 1) {
                            if (data.getAppraiseOpenFlag() == 1) {
                                IntentManager.INSTANCE.toEvaluatedActivity(activity, data.getAppraiseId());
                            }
                        } else {
                            IntentManager.INSTANCE.toEvaluationActivity(activity, data.getId(), data.getOrderNo());
                        }
                    }
                }
            });
        } else {
            ivEvaluation.setVisibility(GONE);
        }
        // The caption copies the badge's visibility, which the branch above has just decided.
        findViewById(R.id.tvEvaluationWord).setVisibility(ivEvaluation.getVisibility());


        //有券
        if (mTicketList != null && mTicketList.size() > 0) {
            // With seats present, the divider, title and second info view that belong to the
            // goods-only layout are hidden.
            llTicket.setVisibility(View.VISIBLE);
            dotted_line.setVisibility(View.GONE);
            orderSellInfoTitle.setVisibility(View.GONE);
            orderSellInfo2.setVisibility(View.GONE);
            // Both values are milliseconds, and the current time comes from HeartUtil, so the
            // countdown below compares the session against that time instead of the device clock.
            long currDate = HeartUtil.getServiceCurrTime();
            long sessionDate = DateTools.toDateMillis(data.getSessionShowTime());
            List<PriceTicketVo> seatList = new ArrayList<>();
            // Each seat is copied into a PriceTicketVo for the seat adapter, with ticket and
            // original prices turned into strings.
            for (DaDiAppOrderTicketSeatVos item : mTicketList) {
                PriceTicketVo priceTicketVo = new PriceTicketVo();
                priceTicketVo.setSeatCode(item.getSeatCode());
                priceTicketVo.setPrice(String.valueOf(item.getTicketPrice()));
                priceTicketVo.setOriginPrice(String.valueOf(item.getOriginalPrice()));
                priceTicketVo.setSeatCol(item.getPhyColId());
                priceTicketVo.setSeatRow(item.getPhyRowId());
                seatList.add(priceTicketVo);
            }
            int seatCount = seatList.size();
            itemListSeatAdapter.notifyRefresh(seatList);
            constraintSet.clone(constraintLayout);
            // Seat count picks the ticket background and guideline biases: 3 or more use
            // bg_ticket3 with split 0.315, end 0.965 and bottom 0.915; exactly 2 use bg_ticket2
            // with 0.32, 0.983 and 0.96; 1 uses bg_ticket1 with 0.325, 1.0 and 1.0. The biases
            // take effect only when applyTo runs.
            if (seatCount > 2) {
                ivTicketBackground.setImageResource(R.drawable.bg_ticket3);
                constraintSet.setHorizontalBias(R.id.guide_spit, 0.315F);
                constraintSet.setHorizontalBias(R.id.guide_end, 0.965F);
                constraintSet.setVerticalBias(R.id.guide_bottom, 0.915F);
            } else if (seatCount > 1) {
                ivTicketBackground.setImageResource(R.drawable.bg_ticket2);
                constraintSet.setHorizontalBias(R.id.guide_spit, 0.32F);
                constraintSet.setHorizontalBias(R.id.guide_end, 0.983F);
                constraintSet.setVerticalBias(R.id.guide_bottom, 0.96F);
            } else {
                ivTicketBackground.setImageResource(R.drawable.bg_ticket1);
                constraintSet.setHorizontalBias(R.id.guide_spit, 0.325F);
                constraintSet.setHorizontalBias(R.id.guide_end, 1.0F);
                constraintSet.setVerticalBias(R.id.guide_bottom, 1.0F);
            }
            constraintSet.applyTo(constraintLayout);
            // The countdown text shows only for a session that starts after the current time;
            // otherwise INVISIBLE keeps its space so the layout does not shift.
            if (sessionDate > currDate) {
                tvDistanceTime.setText("距开场".concat(DateTools.calculateTimeDifference(currDate, sessionDate)));
                tvDistanceTime.setVisibility(View.VISIBLE);
            } else {
                tvDistanceTime.setVisibility(INVISIBLE);
            }
            tvFilmType.setText(data.getFilmLanguage() + " " + data.getFilmDisVersion());
            String filmName = TextUtils.isEmpty(data.getGoodsName()) ? "" : data.getGoodsName();
            tvFilmName.setText(filmName);
            tvSessionDate.setText(DateTools.getTimeShowOrderNew(sessionDate));
            String parserTimeLongToHMStart = DateTools.parserTimeLongToHM(sessionDate);
            String parserTimeLongToHMEnd = DateTools.parserTimeLongToHM(DateTools.toDate(data.getFilmEndTime()));
            String showTime = parserTimeLongToHMStart + "-" + parserTimeLongToHMEnd;
            tvSessionTime.setText(showTime);
            tvCinema.setText(cinemaName);
            String hallName = TextUtils.isEmpty(data.getHallName()) ? "" : data.getHallName();
            tvHall.setText(hallName);
            // Count comes from the converted seat list, so 2 seats show "2张".
            tvTicketNum.setText(seatCount + "张");
            GlideUtil.getInstance().loadCoverImageNew(imageViewMovieshead, data.getFilmPostURL());
            // The partition tip shows only when subAreaFlag is above 1.
            llSubfieldTip.setVisibility(data.getSubAreaFlag().intValue() > 1 ? VISIBLE : GONE);
            orderTicketCode.setData(data);
            llContainer.removeAllViews(); //清空必须，防止之前地数据干扰
            // Each per-seat code view is made one screen width wide, so the horizontal scroll
            // shows one seat's code per screen.
            int marginWidth = DensityUtil.getScreenWidthPixels(mContext);
            for (DaDiAppOrderTicketSeatVos item : mTicketList) {
                DaDiOrderTickeCodeView codeView = new DaDiOrderTickeCodeView(mContext);
                LayoutParams params = new LayoutParams(marginWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                codeView.setLayoutParams(params);
                codeView.setData(item, data);
                llContainer.addView(codeView);
            }
            //有商品
            if (mSellList != null && mSellList.size() > 0 && !data.isDelivery()) {
                // Goods appear as their own tab only with a non-empty goods list and a
                // non-delivery order. The total adds every item's sale count, so items of 1 and 3
                // give 4, with the number coloured by textColor in the summary line.
                orderSellInfo.setData(data);
                rbSell.setVisibility(VISIBLE);
                int num = 0;
                for (DaDiAppOrderGoodsVOs sellData : mSellList) {
                    num += sellData.getSaleNumInt();
                }
                tvTitleTotalSellNum.setText(String.valueOf(num));
                tvGoodNum.setText(new SpannedText(getContext(), "商品总计：共")
                        .append(String.valueOf(num))
                        .colorId(R.color.textColor)
                        .append("件").build());
            } else {
                rbSell.setVisibility(GONE);
            }

            // pickUpMethod 0 offers only the pick-up tab, 1 only the scan tab, and any other value
            // offers both.
            switch (data.getPickUpMethod()) {
                case 0: //自取
                    rbPickTicket.setVisibility(VISIBLE);
                    rbScanerTicket.setVisibility(GONE);
                    break;
                case 1: //扫码验票
                    rbPickTicket.setVisibility(GONE);
                    rbScanerTicket.setVisibility(VISIBLE);
                    break;
                default: //自取+扫码验票
                    rbPickTicket.setVisibility(VISIBLE);
                    rbScanerTicket.setVisibility(VISIBLE);
                    break;
            }
            //checked第一个可见item
            for (int i = 0; i < rg_pick_tickets.getChildCount(); i++) {
                // Checking the first visible child calls onCheckedChanged, which sets the panels;
                // the tabs' order in the layout decides which one wins, so with pickUpMethod 1 the
                // scan tab is checked if it is the first visible child.
                View radioButton = rg_pick_tickets.getChildAt(i);
                if (radioButton.getVisibility() == View.VISIBLE) {
                    rg_pick_tickets.check(radioButton.getId());
                    break;
                }
            }
        } else { //无券
            // Without seats, the goods-only divider, title and second info view show when goods
            // exist; both total fields receive the summed sale count, and the second info view is
            // filled only for non-delivery orders.
            if (mSellList != null && mSellList.size() > 0) {
                dotted_line.setVisibility(View.VISIBLE);
                orderSellInfoTitle.setVisibility(View.VISIBLE);
                orderSellInfo2.setVisibility(View.VISIBLE);
                int num = 0;
                for (DaDiAppOrderGoodsVOs sellData : mSellList) {
                    num += sellData.getSaleNumInt();
                }
                tvTotalSellNum.setText(String.valueOf(num));
                tvTitleTotalSellNum.setText(String.valueOf(num));
                if (!data.isDelivery()) {
                    orderSellInfo2.setData(data);
                }
            }
        }

        // Applies to both branches: the goods list section shows exactly when the goods list is
        // non-empty.
        llSell.setVisibility(mSellList != null && mSellList.size() > 0 ? VISIBLE : GONE);

        // Status text comes from the numeric status together with the order's message.
        sellOrderStatus.setText(OrderStatusSwitchUtil.getStatusName(data.getStatus().intValue(), data.getMsg()));
        // The adapter is reattached and refreshed with this order's goods on every call.
        rcv_goods_details.setAdapter(orderDetailGoodsListAdapter);
        orderDetailGoodsListAdapter.notifyRefresh(mSellList);

        // Runs last so its hiding overrides the visibility choices made above, including the goods
        // list section.
        if (master == 14) {
            hideSeat();
        }
    }

    /**
     * Hides the tab selector, all three panels and the goods list together; nothing shown here
     * makes them visible again except later tab changes or setData.
     */
    public void hideSeat(){
        rg_pick_tickets.setVisibility(GONE);
        hsv.setVisibility(GONE);
        orderTicketCode.setVisibility(GONE);
        orderSellLayout.setVisibility(GONE);
        llSell.setVisibility(GONE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (rb.getId() == checkedId) {
                rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                rb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else{
                rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        switch (checkedId){
            case R.id.rbPickTicket:
                hsv.setVisibility(GONE);
                orderTicketCode.setVisibility(VISIBLE);
                orderSellLayout.setVisibility(GONE);
                break;
            case R.id.rbScanerTicket:
                hsv.setVisibility(VISIBLE);
                orderTicketCode.setVisibility(GONE);
                orderSellLayout.setVisibility(GONE);
                break;
            case R.id.rbSell:
                hsv.setVisibility(GONE);
                orderTicketCode.setVisibility(GONE);
                orderSellLayout.setVisibility(VISIBLE);
                tvTitleTotalSellNum.setVisibility(GONE);
                break;
        }
    }
}
