/*
 * Runs the order confirmation screen for a seat order that has already been created. It loads the
 * order detail by bill code and starts the seat-lock countdown. It then asks the server for a
 * price calculation built from the chosen ticket activity, goods activity, coupons and advert
 * slot, and redraws the activity, coupon, goods and total rows from the reply. mOrderParams holds
 * the current choices, and changes made in dialogs, goods buttons, the coupon screen or the advert
 * entry lead back to priceCalculate, whose success replaces mOrderParams and keeps a clone for a
 * retry. Paying first checks whether real-name data is needed, then confirms the order and opens
 * payment only when the confirmed amount matches the calculated one.
 */
package com.lorvalio.business.home.acitivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.ads.AdsGoodsBean;
import com.lorvalio.ads.AdsPriceAdapter;
import com.lorvalio.ads.GoodsDisplayBean;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.AppRunTime;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.LittleSellOrderAdapter;
import com.lorvalio.business.home.adapter.NewActivityAdapter;
import com.lorvalio.business.home.interfc.IClickOrderDetailInfo;
import com.lorvalio.business.my.interfacemy.IClickSell;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.home.order.ActivityBean;
import com.lorvalio.model.entity.home.order.DaDiAppOrderTicketVOs;
import com.lorvalio.model.entity.home.order.DaDiGoodsParamModel;
import com.lorvalio.model.entity.home.order.DaDiOrderDetailModel;
import com.lorvalio.model.entity.home.order.DaDiOrderParams;
import com.lorvalio.model.entity.home.order.DaDiPriceCalculateData;
import com.lorvalio.model.entity.home.order.RealBuyModel;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.model.entity.param.NameAuthCookieParam;
import com.lorvalio.model.entity.param.OrderCancelParam;
import com.lorvalio.model.entity.param.confirmorder.AdvertGoodsCalculateDetailVOList;
import com.lorvalio.model.entity.param.confirmorder.AdvertOrderFormListParm;
import com.lorvalio.model.entity.param.confirmorder.CalculateParam;
import com.lorvalio.model.entity.param.confirmorder.DaDiConfirmOrderBack;
import com.lorvalio.model.entity.param.confirmorder.FilmViewerVo;
import com.lorvalio.model.entity.param.confirmorder.OrderConfirmParam;
import com.lorvalio.model.entity.param.confirmorder.OrderGoodsVo;
import com.lorvalio.model.entity.param.confirmorder.PriceTicketVo;
import com.lorvalio.model.entity.param.confirmorder.RealBuyParam;
import com.lorvalio.model.entity.param.orderdetail.OrderDetailParams;
import com.lorvalio.model.entity.sell.DaDiDeliverySellModel;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.newversion.adapter.shopadapter.ItemListSeatAdapter;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.GoodPackAdapter;
import com.lorvalio.newversion.bean.ApiChangeGoodsBean;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.newversion.bean.GoodsPackageDetailBean;
import com.lorvalio.newversion.bean.GoodsPackageFormListBean;
import com.lorvalio.newversion.bean.ItemActivitySellBean;
import com.lorvalio.newversion.bean.MixCreateGoodsBean;
import com.lorvalio.newversion.bean.PackagetEmpVoListBean;
import com.lorvalio.utils.CimerMediaUtils;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.CountDownTimerUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ScreenSizeUtils;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.ExpandListView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.MPopWindow;
import com.lorvalio.view.SimulateListView;
import com.lorvalio.view.layout.PayDetailView;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.valnotec.utils.KotlinUtils;
import com.valnotec.utils.NumberUtils;
import com.valnotec.weight.ext.ExpandableLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onClick handles every view click on the page, switching on the view id. The IClickSell callbacks
 * (notifyChange, notifyChangeMoreSell, clickSellItem, doAnimation) are passed to both goods
 * adapters through setCallback(this). clickBtn is what the pop window gets through
 * mPop.setCallBack(this) when the price detail is opened.
 */
public class OrderActivity extends BaseActivity implements IClickSell, IClickOrderDetailInfo, View.OnClickListener {
    /**
     * Holds the back-confirmation dialog built by showConflictDialog. Each call replaces it with a
     * new Dialog, and its button listeners dismiss whichever dialog the field holds at that
     * moment.
     */
    private Dialog dialog;
    RelativeLayout rl_sell_activity;
    private TextView tvCountDown, tvNeedPay, tvPay, tvDetail, tvCinema, tvFilmType, tvFilmName, tvHall, tvMoreSell
            , remindUseVoucherTextView;
    private DinProTextView tvTicketNum, tvSessionDate, tvSessionTime;
    private LinearLayout llLittleSell;
    private RelativeLayout rlBottom;
    private SimulateListView lvOrder;
    private ListView lvMoreSell;
    private View itemVipActivity, itemTicketActivity, itemSellActivity, itemCouponActivity;
    private TextView tvVipAmount, tvVipTips, tvTicketCanUseNum, tvTicketAmount, tvTicketUnavailable,
            tvSellCanUseNum, tvSellAmount, tvSellUnavailable, tvCouponCanUseNum, tvCouponAmount, tvCouponUnavailable,
            tvControlSellShowNum;
    private LinearLayout llSubfieldTip;
    private PayDetailView payDetailView;
    private LinearLayout llOrderContent, llOrderBottom;
    private ExpandableLayout etvTicketTips, etvSellTips, etvCouponTips, etvUsedCoupons;
    private ImageView ivTicketArrow, ivSellArrow, ivCouponArrow;
    private LoadErrorView mErrorView;
    private MPopWindow mPop;
    private LittleSellOrderAdapter sellAdapter, moreSellAdapter;
    private NewActivityAdapter activityAdapter;
    private View viewMoreSell;

    /**
     * mOrderParams is the set of choices sent to priceCalculate and createOrder.
     * handleSuccessPageInfo replaces it with the params that just calculated, and onActivityResult
     * replaces it with the copy left in AppRunTime by the coupon screen. mCloneParams is a clone
     * taken after each successful call, and it is used as the retry arguments when a calculation
     * fails.
     */
    private DaDiOrderParams mOrderParams, mCloneParams;

    // Selected advert goods code; "-1" means no advert chosen
    private static final String[] advertGoodsCode = new String[1];
    /**
     * Upper bound on the total saleNum across mChooseSellData; isMAXchange refuses further
     * additions once the sum reaches this value.
     */
    public static final int MaxGoodsChooseCount = 6;


    /**
     * orderNo comes from the launching bundle. unifiedCode comes from the bundle's "cinemaCode"
     * for type 2, or from the current cinema model for type 1, and any other type leaves it null.
     * cinemaId is filled from the order detail's cinema uid.
     */
    private String orderNo, unifiedCode, cinemaId;
    /**
     * ticketNum is the size of the order's seat array, and 0 when there is none. type (1 or 2)
     * decides what back and timeout do: type 1 asks before cancelling or returns home, type 2 just
     * finishes.
     */
    private int ticketNum, type;
    private APIRequest apiRequest = null;

    /**
     * mSellData is the full recommended goods list from getLittleSell, shown in the more-sell
     * popup. mChooseSellData is rebuilt by notifyChange from the goods present in the last price
     * calculation, padded with unchosen items up to two entries.
     */
    private List<GoodsBean> mSellData;
    private List<GoodsBean> mChooseSellData;

    /**
     * orderDetailData must be loaded before priceCalculate, showAdsUploadDialog or getCookieParam
     * run, since they read it without a null check.
     */
    private DaDiOrderDetailModel orderDetailData;
    /**
     * Null before the first calculation and after any failed calculation. createOrder refuses to
     * confirm while it is null.
     */
    private DaDiPriceCalculateData priceCalculateData;
    private DaDiConfirmOrderBack mOrderConfirmData;

    /**
     * Remaining seat-lock time in milliseconds. It starts at ten minutes, but
     * handleOrderDetailSuccessBack and onResume replace it with the unlock time minus the server
     * clock. The countdown's onTick lowers it by 1000 per tick instead of reading
     * millisUntilFinished.
     */
    private CountDownTimerUtil countDownTimer;
    private long totalTime = 10 * 60 * 1000;

    // Arguments of the last price calculation, reused by the refresh button
    private boolean errorIsFirst = false, errorIsAdRest = false;
    /**
     * Set by handleErrorPageInfo and cleared by handleSuccessPageInfo. While true, the refresh
     * button repeats the price calculation with the stored flags instead of reloading the whole
     * page.
     */
    private boolean priceCalculateLoadError = false;

    /**
     * isShowDetail tracks whether the price detail popup is open, so tvDetail toggles it.
     * isShowMoreSell tracks whether the chosen goods list is expanded past its collapsed state.
     */
    private boolean isShowDetail, isShowMoreSell;

    /**
     * Keeps the voucher reminder to at most one showing for this activity instance, however many
     * calculations report usable activities or coupons.
     */
    private boolean isAlreadRemind = false;

    private ImageView ivAdvert;
    private ImageView ivOrderDetailUserKnow;
    private LinearLayout llAdvertSelected;
    private TextView textViewAdsChooseTime;
    /**
     * Advert slots for the session, filled by getAdsScheduling. Clicking the advert image does
     * nothing while it is still null.
     */
    private AdsGoodsBean adsGoodsBean;

    private ConstraintLayout constraintLayout;
    /**
     * Reused for every order detail load: it is cloned from constraintLayout, given new guide
     * biases and applied back.
     */
    private ConstraintSet constraintSet;
    private ImageView imageViewMovieShead;
    private ImageView ivTicketBackground;

    /**
     * Shows the ticket list from each successful price calculation.
     */
    private ItemListSeatAdapter itemListSeatAdapter;

    /**
     * Re-enables the pay button shortly after it was pressed.
     */
    private CountDownTimer countDownTimerButton = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Runs two seconds after the pay click and restores the colour, enabled and clickable
            // state that the click removed. This blocks a second confirm request in that window.
            // onTick does nothing.
            tvPay.setTextColor(getResources().getColor(R.color.white));
            tvPay.setEnabled(true);
            tvPay.setClickable(true);

        }
    };

    /**
     * Hides the "use voucher" reminder after a few seconds.
     */
    private CountDownTimer remindUseVoucherTimer = new CountDownTimer(3000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Hides the reminder three seconds after remindUseVoucher showed it.
            remindUseVoucherTextView.setVisibility(View.GONE);
            // The timer is dropped after it finishes. remindUseVoucher only starts it once per
            // instance because of isAlreadRemind, so it is never needed again.
            remindUseVoucherTimer = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. initView sets orderNo, unifiedCode, the adapters and the countdown
        // that loadData and its callbacks use. initViewButton keeps pay and detail disabled until
        // a price calculation succeeds. initAds binds the advert views that the delete and buy
        // handlers use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Logs an analytics event for opening the confirmation page.
        UmengUtil.onEvent(OrderActivity.this, "sureOrderPage_D");
        initView();
        initViewButton();
        loadData();
        initAds();
    }

    private void initView() {
        setTitle("\u786e\u8ba4\u8ba2\u5355");
        setTitleLeftBtn("", this);
        // Bottom dialogs are capped at 80% of the screen height. For example, a 2000 px screen
        // gives a maximum of 1600 px.
        screenHeight = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.8);
        mOrderParams = new DaDiOrderParams();
        constraintSet = new ConstraintSet();
        apiRequest = APIRequest.getInstance();
        DadiCinemaModel mCinema = apiRequest.getCinemaModel();
        // The launching Intent must carry a Bundle under "bundle"; without it the reads below
        // throw.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        orderNo = bundle.getString("orderNo");
        type = bundle.getInt("type");
        // Type 2 takes the cinema code passed in the bundle. Type 1 uses the cinema currently
        // selected in APIRequest.
        if (type == 2) {
            unifiedCode = bundle.getString("cinemaCode");
        } else if (type == 1) {
            unifiedCode = mCinema.getUnifiedCode();
        }
        // The advert choice is static, so it is reset to "-1" (no advert) each time the page is
        // built.
        advertGoodsCode[0] = "-1";

        tvCountDown = (TextView) findViewById(R.id.tvCountDown);

        // The more-sell popup view is inflated once and reused each time tvMoreSell opens it. Its
        // total price field is hidden, and its confirm and close buttons both go through onClick.
        viewMoreSell = View.inflate(OrderActivity.this, R.layout.popup_more_sell, null);
        lvMoreSell = viewMoreSell.findViewById(R.id.lvMoreSell);
        DinProTextView tvPrice_moresell = viewMoreSell.findViewById(R.id.tvSellpopTotalPrice);
        tvPrice_moresell.setVisibility(View.GONE);
        ImageView ivMoreSellClose = viewMoreSell.findViewById(R.id.img_dialog_close);
        TextView tvConfirmBuy = viewMoreSell.findViewById(R.id.tvConfirmBuy);
        tvMoreSell = findViewById(R.id.tvMoreSell);

        mPop = new MPopWindow();
        payDetailView = new PayDetailView(this);
        mErrorView = findViewById(R.id.mErrorView);
        // Refresh presses on the error view come to onClick here. The tvRefresh branch retries a
        // failed price calculation or reloads the page.
        mErrorView.setRefreshClick(this);
        rlBottom = findViewById(R.id.rlBottom);
        llOrderContent = findViewById(R.id.ll_order_content);
        llOrderBottom = findViewById(R.id.ll_order_bottom);
        tvFilmType = findViewById(R.id.tvFilmType);
        tvFilmName = findViewById(R.id.tvFilmName);
        tvCinema = findViewById(R.id.tvCinema);
        tvHall = findViewById(R.id.tvHall);
        tvTicketNum = findViewById(R.id.tvTicketNum);
        tvSessionTime = findViewById(R.id.tvSessionTime);
        tvSessionDate = findViewById(R.id.tvSessionDate);
        llSubfieldTip = findViewById(R.id.llSubfieldTip);
        TextView tvSellModeName = findViewById(R.id.tvSellModeName);
        tvSellModeName.setText("\u5356\u54c1\u63a8\u8350");
        llLittleSell = (LinearLayout) findViewById(R.id.llLittleSell);
        // Kept hidden until getLittleSell returns goods.
        llLittleSell.setVisibility(View.GONE);
        itemVipActivity = findViewById(R.id.itemVipActivity);
        tvVipAmount = findViewById(R.id.tvVipAmount);
        tvVipTips = findViewById(R.id.tvVipTips);
        itemTicketActivity = findViewById(R.id.itemTicketActivity);
        tvTicketCanUseNum = findViewById(R.id.tvTicketCanUseNum);
        tvTicketAmount = findViewById(R.id.tvTicketAmount);
        tvTicketUnavailable = findViewById(R.id.tvTicketUnavailable);
        ivTicketArrow = findViewById(R.id.ivTicketArrow);
        etvTicketTips = findViewById(R.id.etvTicketTips);
        itemSellActivity = findViewById(R.id.itemSellActivity);
        tvSellCanUseNum = findViewById(R.id.tvSellCanUseNum);
        tvSellAmount = findViewById(R.id.tvSellAmount);
        tvSellUnavailable = findViewById(R.id.tvSellUnavailable);
        ivSellArrow = findViewById(R.id.ivSellArrow);
        etvSellTips = findViewById(R.id.etvSellTips);
        itemCouponActivity = findViewById(R.id.itemCouponActivity);
        tvCouponCanUseNum = findViewById(R.id.tvCouponCanUseNum);
        tvCouponAmount = findViewById(R.id.tvCouponAmount);
        tvCouponUnavailable = findViewById(R.id.tvCouponUnavailable);
        ivCouponArrow = findViewById(R.id.ivCouponArrow);
        etvCouponTips = findViewById(R.id.etvCouponTips);
        etvUsedCoupons = findViewById(R.id.etvUsedCoupons);

        itemTicketActivity.setOnClickListener(this);
        itemSellActivity.setOnClickListener(this);
        itemCouponActivity.setOnClickListener(this);

        // The VIP row and the goods activity row stay hidden until a calculation result decides
        // them. handleSuccessPageInfo shows the goods row only when some goods are chosen.
        itemVipActivity.setVisibility(View.GONE);
        itemSellActivity.setVisibility(View.GONE);


        tvNeedPay = findViewById(R.id.tvNeedPay);
        tvPay = findViewById(R.id.tvPay);
        tvDetail = findViewById(R.id.tvDetail);

        lvOrder = (SimulateListView) findViewById(R.id.lvOrder);
        tvControlSellShowNum = (TextView) findViewById(R.id.tvControlSellShowNum);
        tvControlSellShowNum.setVisibility(View.GONE);
        tvControlSellShowNum.setOnClickListener(this);
        ivOrderDetailUserKnow = (ImageView) findViewById(R.id.ivOrderDetailUserKnow);

        // Countdown until the locked seats are released
        countDownTimer = new CountDownTimerUtil(totalTime, 1000) {
            @Override
            public void onTick(long l) {
                if (!isFinishing()) {
                    // Formats the remaining time as minutes and zero-padded seconds before
                    // lowering it. For example, totalTime 65000 gives "1" and "5", padded to "05",
                    // so the text is "1:05", and then totalTime becomes 64000. Minutes are not
                    // padded.
                    String minute = totalTime / 1000 / 60 + "";
                    String second = totalTime / 1000 % 60 + "";
                    if (Integer.parseInt(second) < 10)
                        second = "0" + second;
                    totalTime -= 1000;
                    tvCountDown.setText(minute + ":" + second);
                }
            }

            @Override
            public void onFinish() {
                // Only while the activity is alive. Zeroing totalTime makes a later pay click show
                // the timeout dialog instead of confirming.
                if (isFinishing() == false) {
                    totalTime = 0;
                    tvCountDown.setText("00:00");
                    showTimeOutDialog();
                }

            }
        };

        mChooseSellData = new ArrayList<GoodsBean>();
        sellAdapter = new LittleSellOrderAdapter(OrderActivity.this);
        // The page list starts with setUserControl(true), the same value notifyChange uses for the
        // collapsed state of the goods list.
        sellAdapter.setUserControl(true);
        sellAdapter.setType(1);
        sellAdapter.setCallback(this);
        lvOrder.setAdapter(sellAdapter);
        sellAdapter.setOnClickListener(littleSellListener);

        mSellData = new ArrayList<GoodsBean>();
        // The popup adapter (type 3) shows the full mSellData. Both adapters share
        // littleSellListener, so add, reduce and package choice behave the same in the page and in
        // the popup.
        moreSellAdapter = new LittleSellOrderAdapter(OrderActivity.this, orderNo);
        moreSellAdapter.setType(3);
        moreSellAdapter.setCallback(this);
        lvMoreSell.setAdapter(moreSellAdapter);
        moreSellAdapter.setOnClickListener(littleSellListener);

        tvPay.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        tvMoreSell.setOnClickListener(this);
        tvConfirmBuy.setOnClickListener(this);
        ivMoreSellClose.setOnClickListener(this);

        // Asks the server whether the advert entry should appear for this order; the reply shows
        // or hides ivAdvert.
        isShowAdsGoodsDisplay();

        constraintLayout = findViewById(R.id.constraintLayout);
        imageViewMovieShead = findViewById(R.id.img_movies_head);
        ivTicketBackground = findViewById(R.id.iv_ticket_background);

        RecyclerView rcvSeatList = findViewById(R.id.rcv_seat_list);
        itemListSeatAdapter = new ItemListSeatAdapter();
        rcvSeatList.setAdapter(itemListSeatAdapter);



        remindUseVoucherTextView = findViewById(R.id.remind_use_voucher_textView);
    }

    private void loadDetailPic() {
        // With no network, a toast is shown and the notice picture stays hidden.
        if (isNetworkAvailable() == false) {
            ToastUtil.showToast("\u65e0\u7f51\u7edc\u94fe\u63a5\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u540e\u91cd\u8bd5...");
            ivOrderDetailUserKnow.setVisibility(View.GONE);
            return;
        }
        // Hidden while loading. It becomes visible only when the server returns a non-empty
        // picture address for type "1"; an error or an empty reply keeps it hidden.
        ivOrderDetailUserKnow.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        apiRequest.getPicture(unifiedCode, new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                if (!TextUtils.isEmpty(result.getData())) {
                    ivOrderDetailUserKnow.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().loadCoverImageNew(ivOrderDetailUserKnow, TextUtils.isEmpty(result.getData()) ? "" : result.getData());
                } else {
                    ivOrderDetailUserKnow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(APIResult<String> result) {
                ivOrderDetailUserKnow.setVisibility(View.GONE);
            }
        }, params);
    }

    /**
     * Empty until getAdsImage succeeds. showAdsUploadDialog skips loading the notice image while
     * it is empty.
     */
    String adsPicture = "";

    /**
     * Loads the picture shown in the advert purchase dialog.
     */
    private void getAdsImage() {
        Map<String, String> params = new HashMap<>();
        // Picture type "13" is requested for the current cinema's unified code, not for the
        // order's unifiedCode field. Errors leave adsPicture empty.
        params.put("type", "13");
        apiRequest.getPicture(APIRequest.getInstance().getCinemaModel().getUnifiedCode(), new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                if (!TextUtils.isEmpty(result.getData())) {
                    adsPicture = result.getData();
                }
            }

            @Override
            public void onError(APIResult<String> result) {

            }
        }, params);
    }

    private void loadData() {
        // Hides the page content until the order detail arrives. The goods and advert-picture
        // requests run alongside it. This method also runs on a login event and on refresh when no
        // calculation error is pending.
        rlBottom.setVisibility(View.INVISIBLE);
        llOrderContent.setVisibility(View.INVISIBLE);
        llOrderBottom.setVisibility(View.INVISIBLE);
        queryOrderDetail();
        getAdsImage();
        getLittleSell();
    }

    private void queryOrderDetail() {
        // With no network, the error view shows its offline state and nothing is requested.
        if (!isNetworkAvailable()) {
            mErrorView.showInternet();
            return;
        }
        mErrorView.showLoading(getString(R.string.str_loading));
        OrderDetailParams orderDetailParams = new OrderDetailParams();
        // Both the cinema code and cinema fields carry unifiedCode. The phone number comes from
        // the logged-in user entity, so a user must be logged in.
        orderDetailParams.setCinemaCode(unifiedCode);
        orderDetailParams.setCinema(unifiedCode);
        orderDetailParams.setPhoneNo(LoginManager.getInstance().getUserEntity().getMobile());
        orderDetailParams.setBillCode(orderNo);
        apiRequest.queryOrderDetail(unifiedCode, new UIHandler<DaDiOrderDetailModel>() {
            @Override
            public void onSuccess(APIResult<DaDiOrderDetailModel> result) {
                mErrorView.cancelLoading();
                handleOrderDetailSuccessBack(result);
            }

            @Override
            public void onError(APIResult<DaDiOrderDetailModel> result) {
                // On failure the content stays invisible and the server message is shown on the
                // error view.
                rlBottom.setVisibility(View.INVISIBLE);
                llOrderContent.setVisibility(View.INVISIBLE);
                llOrderBottom.setVisibility(View.INVISIBLE);
                mErrorView.showError(result.getResponseMsg());
            }
        }, orderDetailParams);

    }

    private void handleOrderDetailSuccessBack(APIResult<DaDiOrderDetailModel> result) {
        orderDetailData = result.getData();
        if (orderDetailData != null) {
            rlBottom.setVisibility(View.VISIBLE);
            llOrderContent.setVisibility(View.VISIBLE);
            llOrderBottom.setVisibility(View.VISIBLE);
            cinemaId = orderDetailData.getCinemaUid();
            // A missing seat array counts as zero tickets, which picks the one-ticket layout
            // below.
            ticketNum = orderDetailData.getSeatArray() == null ? 0 : orderDetailData.getSeatArray().size();
            long currentTime = HeartUtil.getServiceCurrTime();

            // Remaining lock time uses the server clock. For example, an unlock time of
            // 1,000,600,000 and a current time of 1,000,000,000 give 600000 ms, shown as 10:00. A
            // lock that has already expired shows the timeout dialog without starting the
            // countdown.
            if (orderDetailData.getAutoUnlockTime() > currentTime) {
                totalTime = orderDetailData.getAutoUnlockTime() - currentTime;
                countDownTimer.setCountdownInterval(1000);
                countDownTimer.setMillisInFuture(totalTime);
                countDownTimer.start();
            } else {
                showTimeOutDialog();
            }

            // Ticket background and guide positions depend on the number of tickets
            constraintSet.clone(constraintLayout);
            // Three or more tickets use the tallest background and guide biases. Two tickets use
            // the middle set. One ticket, or zero, uses bg_ticket1 with the end and bottom guides
            // at 1.
            if (ticketNum > 2) {
                ivTicketBackground.setImageResource(R.drawable.bg_ticket3);
                constraintSet.setHorizontalBias(R.id.guide_spit, 0.315f);
                constraintSet.setHorizontalBias(R.id.guide_end, 0.965f);
                constraintSet.setVerticalBias(R.id.guide_bottom, 0.915f);
            } else if (ticketNum > 1) {
                ivTicketBackground.setImageResource(R.drawable.bg_ticket2);
                constraintSet.setHorizontalBias(R.id.guide_spit, 0.320f);
                constraintSet.setHorizontalBias(R.id.guide_end, 0.983f);
                constraintSet.setVerticalBias(R.id.guide_bottom, 0.960f);
            } else {
                ivTicketBackground.setImageResource(R.drawable.bg_ticket1);
                constraintSet.setHorizontalBias(R.id.guide_spit, 0.325f);
                constraintSet.setHorizontalBias(R.id.guide_end, 1f);
                constraintSet.setVerticalBias(R.id.guide_bottom, 1f);
            }
            constraintSet.applyTo(constraintLayout);


            // The first ticket VO supplies the film, hall and show times, so the order must have
            // at least one ticket entry.
            DaDiAppOrderTicketVOs showInfo = orderDetailData.getOrderMovieTicketVOList().get(0);
            String qutification = showInfo.getMovieDescLanguage() + " " + showInfo.getDisVersion();

            // The sub-area tip shows only when subAreaFlag is greater than 1.
            llSubfieldTip.setVisibility(orderDetailData.getSubAreaFlag() > 1 ? View.VISIBLE : View.GONE);
            tvFilmType.setText(qutification);
            tvFilmName.setText(TextUtils.isEmpty(showInfo.getMovieName()) ? "" : showInfo.getMovieName());
            tvSessionDate.setText(DateTools.getTimeShowOrderNew(showInfo.getShowTime()));
            tvSessionTime.setText(DateTools.parserTimeLongToHM(showInfo.getShowTime()) + "-" +
                    DateTools.parserTimeLongToHM(showInfo.getShowTimeEnd()));
            tvCinema.setText(TextUtils.isEmpty(orderDetailData.getCinemaName()) ? "" : orderDetailData.getCinemaName());
            tvHall.setText(!TextUtils.isEmpty(showInfo.getHallName()) ? showInfo.getHallName() : "");
            tvTicketNum.setText(ticketNum + "\u5f20");
            GlideUtil.getInstance().loadCoverImageNew(imageViewMovieShead, orderDetailData.getFilmPostURL());

            loadDetailPic();

            // Loads the advert slots for this session, which the advert dialog needs later.
            getAdsScheduling(orderDetailData.getSessionId());

            // The first calculation uses the empty params made in initView.
            // firstPriceCalculateFlag is 1, the loading appears on the error view, and an empty
            // advert coupon code is sent as "0" because ifAdRest is false.
            priceCalculate(mOrderParams, true, false, false);
        } else {
            rlBottom.setVisibility(View.INVISIBLE);
            llOrderContent.setVisibility(View.INVISIBLE);
            llOrderBottom.setVisibility(View.INVISIBLE);
            mErrorView.showNoData("\u6682\u65e0\u6570\u636e\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", 1);
        }
    }

    private void priceCalculate(DaDiOrderParams mCurrentParams, boolean ifFirstCalculate, boolean ifAdRest, boolean ifErrorDataRequest) {
        // The flags are stored before the network check, so the refresh button can repeat the same
        // kind of calculation even if this attempt never reached the server.
        errorIsFirst = ifFirstCalculate;
        errorIsAdRest = ifAdRest;

        if (!isNetworkAvailable()) {
            handleErrorPageInfo("\u65e0\u7f51\u7edc\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u540e\u91cd\u8bd5");
            return;
        }
        // The first calculation shows loading on the full-page error view; later ones use the
        // dialog loading so the page stays visible.
        if (ifFirstCalculate) {
            mErrorView.showLoading("\u52a0\u8f7d\u4e2d...");
        } else {
            showLoading("\u52a0\u8f7d\u4e2d...");
        }


        CalculateParam calculateParam = new CalculateParam();
        if (ifFirstCalculate)
            calculateParam.setFirstPriceCalculateFlag(1);
        else
            calculateParam.setFirstPriceCalculateFlag(0);
        calculateParam.setBillCode(orderDetailData.getBillCode());
        calculateParam.setCinemaCode(orderDetailData.getCinemaCode());
        calculateParam.setCinemaUid(orderDetailData.getCinemaUid());

        // The unified code and cinema fields of the request are both filled with the order's
        // cinema code.
        calculateParam.setUnifiedCode(orderDetailData.getCinemaCode());
        calculateParam.cinema = orderDetailData.getCinemaCode();
        if (mCurrentParams != null) {
            ActivityBean normalDefaultTicketActivity = mCurrentParams.getNormalDefaultTicketActivity();
            ActivityBean ticketActivity = mCurrentParams.getChooseTicketActivity();
            ActivityBean sellActivity = mCurrentParams.getChooseSellActivity();

            // Ticket activity priority: the chosen activity, then the DEFAULT activity recorded by
            // initTicketActivityInfo, and otherwise empty key and card number.
            if (ticketActivity != null) {
                calculateParam.setActivityKey(ticketActivity.getActivityId());
                calculateParam.setCardNum(ticketActivity.getCardNo());
            } else if (normalDefaultTicketActivity != null) {
                calculateParam.setActivityKey(normalDefaultTicketActivity.getActivityId());
                calculateParam.setCardNum(normalDefaultTicketActivity.getCardNo());
            } else {
                calculateParam.setActivityKey("");
                calculateParam.setCardNum("");
            }
            // With no goods activity chosen, the ids are sent empty and the price type is sent as
            // "2". With one chosen, its chosen recommend goods are sent as the goods to add.
            if (sellActivity != null) {
                calculateParam.setMerPriceId(sellActivity.getPriceId());
                calculateParam.setMerActivityId(sellActivity.getActivityId());
                calculateParam.setMerPriceType(sellActivity.getPriceType());
                calculateParam.setMerGoodsAddList(sellActivity.getChooseActivitySells());
            } else {
                calculateParam.setMerPriceId("");
                calculateParam.setMerActivityId("");

                calculateParam.setMerPriceType("2");
            }
            calculateParam.setUseRuleList(getCouponRequestParam(mCurrentParams.getChooseTicketCoupons()));
            calculateParam.setMerUseRuleList(getCouponRequestParam(mCurrentParams.getChooseSellCoupons()));
            // Advert coupon rule ids are comma-joined; for example, rules A and B give "A,B". An
            // empty result becomes "0", except on a call made after choosing an advert (ifAdRest),
            // where it stays empty.
            String adCouponCode = getCouponRequestParamText(mCurrentParams.getChooseAdCoupons());
            if (TextUtils.isEmpty(adCouponCode) && !ifAdRest) {
                adCouponCode = String.valueOf(0);
            }
            calculateParam.setAdvertGoodsCouponCode(adCouponCode);
        }
        // When an advert is chosen, exactly one advert line with sale number "1" is added. "-1"
        // means none and adds nothing.
        if (!"-1".equals(advertGoodsCode[0])) {
            List<AdvertOrderFormListParm> lists = new ArrayList<>();
            AdvertOrderFormListParm advertOrderFormListParm = new AdvertOrderFormListParm();
            advertOrderFormListParm.advertGoodsCode = advertGoodsCode[0];
            advertOrderFormListParm.saleNum = "1";
            lists.add(advertOrderFormListParm);
            calculateParam.setAdvertOrderFormList(lists);
        }

        apiRequest.ticketGoodspricecalculatev2(orderDetailData.getCinemaCode(), new UIHandler<DaDiPriceCalculateData>() {
            @Override
            public void onSuccess(APIResult<DaDiPriceCalculateData> result) throws Exception {
                priceCalculateData = result.getData();

                // A reply without data is handled as an error page, even though the call itself
                // succeeded.
                if (priceCalculateData != null) {
                    handleSuccessPageInfo(mCurrentParams != null ? mCurrentParams : new DaDiOrderParams());
                } else {
                    handleErrorPageInfo(result.getResponseMsg());
                }

                // The clone is taken after every successful call, including one whose data was
                // null. It later becomes the retry arguments in onError.
                if (mCurrentParams != null)
                    OrderActivity.this.mCloneParams = mCurrentParams.clone();

                cancelLoading();

            }

            @Override
            public void onError(APIResult<DaDiPriceCalculateData> result) {
                // The first failure retries once with mCloneParams and ifErrorDataRequest set to
                // true. Before any success, mCloneParams is null, so that retry sends no activity
                // or coupon fields. A second failure clears the three coupon choices on the params
                // and shows the error page. A toast is shown for each failure.
                priceCalculateData = null;
                // Retry once with the last parameters that calculated successfully
                if (ifErrorDataRequest == false) {
                    priceCalculate(OrderActivity.this.mCloneParams, ifFirstCalculate, ifAdRest, true);
                } else {
                    if (mCurrentParams != null) {
                        mCurrentParams.setChooseTicketCoupons(null);
                        mCurrentParams.setChooseSellCoupons(null);
                        mCurrentParams.setChooseAdCoupons(null);
                    }
                    handleErrorPageInfo(result.getResponseMsg());
                }
                cancelLoading();

                showToast(result.getResponseMsg());
            }
        }, calculateParam);
    }

    /**
     * Resets the price and disables the detail and pay buttons.
     */
    private void initViewButton() {
        // Shows "--" as the amount and disables detail and pay. This runs at start and after every
        // calculation error, so payment is only possible with a current price.
        tvNeedPay.setText("--");
        tvDetail.setEnabled(false);
        tvDetail.setClickable(false);
        tvPay.setTextColor(getResources().getColor(R.color.white_50));
        tvPay.setEnabled(false);
        tvPay.setClickable(false);
    }

    private void handleErrorPageInfo(String msg) {
        // Setting the flag makes the refresh button repeat the price calculation instead of
        // reloading the order detail.
        priceCalculateLoadError = true;
        initViewButton();
        String message = TextUtils.isEmpty(msg) ? "\u7f51\u7edc\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5" : msg;
        mErrorView.showError(message);
        llOrderContent.setVisibility(View.INVISIBLE);
    }

    private void handleSuccessPageInfo(DaDiOrderParams mOrderParams) {
        // The parameter shadows the field. The params that just calculated become the current
        // choices, and the init methods below write the server's chosen activities and coupons
        // back into them.
        this.mOrderParams = mOrderParams;
        priceCalculateLoadError = false;
        mErrorView.cancelLoading();
        llOrderContent.setVisibility(View.VISIBLE);
        if (priceCalculateData.getTickets() != null) {
            itemListSeatAdapter.notifyRefresh(priceCalculateData.getTickets());
        }

        // notifyChange must run before getNowChooseSellCount below, since that count reads
        // mChooseSellData, which notifyChange rebuilds from the new result.
        notifyChange();

        initVipInfo(priceCalculateData);

        initTicketActivityInfo(mOrderParams, priceCalculateData);
        initSellActivityInfo(mOrderParams, priceCalculateData);
        initCouponInfo(mOrderParams, priceCalculateData);

        // This runs after initSellActivityInfo and overrides the row's visibility: the goods
        // activity row shows only when at least one goods unit is chosen.
        itemSellActivity.setVisibility(getNowChooseSellCount() > 0 ? View.VISIBLE : View.GONE);

        // The goods list is shown only when the recommended goods list is not empty.
        lvOrder.setVisibility(KotlinUtils.INSTANCE.size(mSellData) > 0 ? View.VISIBLE : View.GONE);
        tvNeedPay.setText(NumberUtils.stripTrailingZerosScale2(priceCalculateData.getUsePayPrice()));
        payDetailView.bindData(priceCalculateData);

        tvDetail.setEnabled(true);
        tvDetail.setClickable(true);
        tvPay.setEnabled(true);
        tvPay.setClickable(true);
        tvPay.setTextColor(getResources().getColor(R.color.white));

        cancelLoading();

    }

    /**
     * Member price rights.
     *
     * @param data
     */
    private void initVipInfo(DaDiPriceCalculateData data) {
        if (!data.isHasRights()) {
            itemVipActivity.setVisibility(View.GONE);
            return;
        }
        itemVipActivity.setVisibility(View.VISIBLE);
        // The remaining-uses tip shows only when the uses left are between 1 and ticketNum - 1.
        // For example, 1 use left with 3 tickets shows it. 0 uses, or 3 or more uses with 3
        // tickets, hides it.
        if (data.getUseRightTimes() > 0 && data.getUseRightTimes() < ticketNum) {
            tvVipTips.setText("\u4eca\u65e5\u53ef\u4eab\u53d7\u4f1a\u5458\u4ef7\u6743\u76ca\u4ec5\u5269" + data.getUseRightTimes() + "\u6b21");
            tvVipTips.setVisibility(View.VISIBLE);
        } else {
            tvVipTips.setVisibility(View.GONE);
        }
        tvVipAmount.setText("\u5df2\u51cf" + NumberUtils.stripTrailingZerosScale2Min0(data.getRightsDiscountPrice()) + "\u5143");
    }

    /**
     * Ticket activities.
     *
     * @param params
     * @param data
     */
    private void initTicketActivityInfo(DaDiOrderParams params, DaDiPriceCalculateData data) {
        // Activities of type DEFAULT become the normal default and are not counted. Each other
        // activity is counted, and one flagged default becomes the chosen activity. For example,
        // [DEFAULT, A(default), B] gives normal default DEFAULT, chosen A and a count of 2. The
        // chosen activity is reset first so an old choice does not survive; the normal default is
        // only overwritten when a DEFAULT entry is present.
        int chooseTicketActCount = KotlinUtils.INSTANCE.size(data.getTicketMarktingActList());
        List<ActivityBean> actList = data.getOrderPriceVos();
        int canUseTicketActCount = 0;
        params.setChooseTicketActivity(null);
        if (actList != null && actList.size() > 0) {
            for (ActivityBean item : actList) {
                if ("DEFAULT".equals(item.getActivityType())) {
                    params.setNormalDefaultTicketActivity(item);
                } else {
                    if (item.isDefault()) {
                        params.setChooseTicketActivity(item);
                    }
                    canUseTicketActCount++;
                }
            }
        }
        // The display is decided in this order: the server deselected activities; an activity is
        // chosen; activities are available, which also triggers the reminder; marketing activities
        // are selected; nothing is available. Only the last case makes the row unclickable and
        // hides the arrow.
        if (data.isDeselectAct()) {
            etvTicketTips.setText("\u5f53\u524d\u5df2\u662f\u6700\u4f18\u60e0\u91d1\u989d\uff0c\u4e0d\u4f7f\u7528\u6d3b\u52a8");
            tvTicketUnavailable.setText("\u6682\u4e0d\u4f7f\u7528");

            tvTicketAmount.setVisibility(View.GONE);
            tvTicketCanUseNum.setVisibility(View.GONE);
            tvTicketUnavailable.setVisibility(View.VISIBLE);
            ivTicketArrow.setVisibility(View.VISIBLE);
            etvTicketTips.setVisibility(View.VISIBLE);
            itemTicketActivity.setClickable(true);
        } else {
            if (params.getChooseTicketActivity() != null) {
                tvTicketAmount.setText("\u5df2\u51cf" + NumberUtils.stripTrailingZerosScale2Min0(data.getTicketActDiscountPrice()) + "\u5143");
                tvTicketAmount.setVisibility(View.VISIBLE);
                tvTicketCanUseNum.setVisibility(View.GONE);
                tvTicketUnavailable.setVisibility(View.GONE);
                ivTicketArrow.setVisibility(View.VISIBLE);
                etvTicketTips.setVisibility(View.GONE);
                itemTicketActivity.setClickable(true);
            } else {
                if (canUseTicketActCount > 0) {
                    tvTicketCanUseNum.setText(canUseTicketActCount + "\u79cd\u6d3b\u52a8\u53ef\u9009");
                    tvTicketAmount.setVisibility(View.GONE);
                    tvTicketCanUseNum.setVisibility(View.VISIBLE);
                    tvTicketUnavailable.setVisibility(View.GONE);
                    ivTicketArrow.setVisibility(View.VISIBLE);
                    etvTicketTips.setVisibility(View.GONE);
                    itemTicketActivity.setClickable(true);
                    remindUseVoucher();
                } else {
                    if (chooseTicketActCount > 0) {
                        tvTicketAmount.setText("\u5df2\u9009" + chooseTicketActCount + "\u79cd");
                        tvTicketAmount.setVisibility(View.VISIBLE);
                        tvTicketCanUseNum.setVisibility(View.GONE);
                        tvTicketUnavailable.setVisibility(View.GONE);
                        ivTicketArrow.setVisibility(View.VISIBLE);
                        etvTicketTips.setVisibility(View.GONE);
                        itemTicketActivity.setClickable(true);
                    } else {
                        tvTicketUnavailable.setText("\u6682\u65e0\u53ef\u7528");
                        tvTicketAmount.setVisibility(View.GONE);
                        tvTicketCanUseNum.setVisibility(View.GONE);
                        tvTicketUnavailable.setVisibility(View.VISIBLE);
                        ivTicketArrow.setVisibility(View.GONE);
                        etvTicketTips.setVisibility(View.GONE);
                        itemTicketActivity.setClickable(false);
                    }
                }
            }
        }


    }

    /**
     * Goods activities.
     *
     * @param params
     * @param data
     */
    private void initSellActivityInfo(DaDiOrderParams params, DaDiPriceCalculateData data) {
        // Unlike the ticket side, every goods activity is counted, and the one flagged default
        // becomes the chosen activity.
        int chooseSellActCount = KotlinUtils.INSTANCE.size(data.getTriggerMarketingActList());
        List<ActivityBean> actList = data.getMerActList();
        List<DaDiPriceCalculateData.addGoodsDetailList> addGoodsDetailList = data.getAddGoodsDetailList();
        int canUseSellActCount = 0;
        params.setChooseSellActivity(null);
        if (actList != null && actList.size() > 0) {
            for (ActivityBean item : actList) {
                if (item.isDefault()) {
                    params.setChooseSellActivity(item);
                }
                canUseSellActCount++;
            }
        }
        // Each added-goods line whose code matches a recommend item of the chosen activity adds 1
        // to that item's nums and copies its price and discount text. For example, two lines with
        // code X raise X's nums by 2. Nothing happens when no activity is chosen.
        if (addGoodsDetailList != null && addGoodsDetailList.size() > 0) {
            ActivityBean actbean = params.getChooseSellActivity();
            for (DaDiPriceCalculateData.addGoodsDetailList aList : addGoodsDetailList) {
                if (actbean != null) {
                    if (actbean.getMerRecommendVos() != null) {
                        for (ItemActivitySellBean itemActivitySellBean : actbean.getMerRecommendVos()) {
                            if (itemActivitySellBean.getMerCode().equals(aList.getCode())) {
                                itemActivitySellBean.setNums(itemActivitySellBean.getNums() + 1);
                                itemActivitySellBean.setPrice(String.valueOf(aList.getPrice()));
                                itemActivitySellBean.setDiscountTypeStr(aList.getDiscountTypeStr());
                            }
                        }
                    }

                }
            }
        }
        // Same display order as for ticket activities: deselected, chosen, available with
        // reminder, selected marketing activities, and none, where the row becomes unclickable.
        if (data.isDeselectMerAct()) {
            etvSellTips.setText("\u5f53\u524d\u5df2\u662f\u6700\u4f18\u60e0\u91d1\u989d\uff0c\u4e0d\u4f7f\u7528\u6d3b\u52a8");
            tvSellUnavailable.setText("\u6682\u4e0d\u4f7f\u7528");

            tvSellAmount.setVisibility(View.GONE);
            tvSellCanUseNum.setVisibility(View.GONE);
            tvSellUnavailable.setVisibility(View.VISIBLE);
            ivSellArrow.setVisibility(View.VISIBLE);
            etvSellTips.setVisibility(View.VISIBLE);
            itemSellActivity.setClickable(true);
        } else {
            if (params.getChooseSellActivity() != null) {
                tvSellAmount.setText("\u5df2\u51cf" + NumberUtils.stripTrailingZerosScale2Min0(data.getMerActDiscountStr()) + "\u5143");
                tvSellAmount.setVisibility(View.VISIBLE);
                tvSellCanUseNum.setVisibility(View.GONE);
                tvSellUnavailable.setVisibility(View.GONE);
                ivSellArrow.setVisibility(View.VISIBLE);
                etvSellTips.setVisibility(View.GONE);
                itemSellActivity.setClickable(true);
            } else {
                if (canUseSellActCount > 0) {
                    tvSellCanUseNum.setText(canUseSellActCount + "\u79cd\u6d3b\u52a8\u53ef\u9009");
                    tvSellAmount.setVisibility(View.GONE);
                    tvSellCanUseNum.setVisibility(View.VISIBLE);
                    tvSellUnavailable.setVisibility(View.GONE);
                    ivSellArrow.setVisibility(View.VISIBLE);
                    etvSellTips.setVisibility(View.GONE);
                    itemSellActivity.setClickable(true);
                    remindUseVoucher();
                } else {
                    if (chooseSellActCount > 0) {
                        tvSellAmount.setText("\u5df2\u9009" + chooseSellActCount + "\u79cd");
                        tvSellAmount.setVisibility(View.VISIBLE);
                        tvSellCanUseNum.setVisibility(View.GONE);
                        tvSellUnavailable.setVisibility(View.GONE);
                        ivSellArrow.setVisibility(View.VISIBLE);
                        etvSellTips.setVisibility(View.GONE);
                        itemSellActivity.setClickable(true);
                    } else {
                        tvSellUnavailable.setText("\u6682\u65e0\u53ef\u7528");
                        tvSellAmount.setVisibility(View.GONE);
                        tvSellCanUseNum.setVisibility(View.GONE);
                        tvSellUnavailable.setVisibility(View.VISIBLE);
                        ivSellArrow.setVisibility(View.GONE);
                        etvSellTips.setVisibility(View.GONE);
                        itemSellActivity.setClickable(false);
                    }
                }
            }
        }
    }

    /**
     * Coupons.
     */
    private void initCouponInfo(DaDiOrderParams params, DaDiPriceCalculateData data) {
        // Merges advert, ticket and goods vouchers, in that order, into the coupon list stored on
        // the params, and clears the three choice maps so they are rebuilt from this reply.
        StringBuilder sb = new StringBuilder();
        List<DaDiCouponModel> actList = new ArrayList<>();
        List<DaDiCouponModel> vouchers = data.getVouchers();
        List<DaDiCouponModel> merVouchers = data.getMerVouchers();
        List<DaDiCouponModel> advertGoodsVouches = data.getAdvertGoodsVouches();
        if (advertGoodsVouches != null) {
            actList.addAll(advertGoodsVouches);
        }
        if (vouchers != null) {
            actList.addAll(vouchers);
        }

        if (merVouchers != null) {
            actList.addAll(merVouchers);

        }
        params.setCouponsList(actList);
        params.setChooseTicketCoupons(null);
        params.setChooseSellCoupons(null);
        params.setChooseAdCoupons(null);
        int canUseCouponCount = 0;
        int chooseCouponCount = 0;
        for (DaDiCouponModel item : params.getCouponsList()) {
            // The usable count adds each usable coupon's count. The chosen count adds the use
            // count of coupons marked used or recommended. For example, usable coupons with counts
            // 2 and 1 give 3.
            if (item.getUsable()) {
                canUseCouponCount = canUseCouponCount + item.getCount();
            }
            // Used or recommended coupons count as chosen
            if (item.getUsed() || item.isRecommend()) {
                chooseCouponCount = chooseCouponCount + item.getUseCount();
                sb.append(item.getName());
                // Builds the used-coupon text as the name, then "*n" when used more than once,
                // then a separator. For example, a coupon named X used twice gives "X*2" followed
                // by the separator.
                if (item.getUseCount() > 1) {
                    sb.append("*");
                    sb.append(item.getUseCount());
                }
                sb.append("\uff1b");
                // useObject 1 goes to the ticket map, 2 to the goods map and 3 to the advert map.
                // Other values still count as chosen but are stored in no map, so they are not
                // sent on the next calculation.
                if (item.getUseObject() == 1) {
                    params.getChooseTicketCoupons().put(item.getRuleId(), item);
                } else if (item.getUseObject() == 2) {
                    params.getChooseSellCoupons().put(item.getRuleId(), item);
                } else if (item.getUseObject() == 3){
                    params.getChooseAdCoupons().put(item.getRuleId(), item);
                }
            }
        }
        // When the server deselected ticket coupons, goods coupons or both, the tip text depends
        // on which flags are set. The row stays clickable, and the chosen amount shows if any
        // coupons are still chosen.
        if (data.isDeselectCoupon() || data.getDeselectMerCoupon()) {
            if (data.isDeselectCoupon() && data.getDeselectMerCoupon()) {
                etvCouponTips.setText("\u5f53\u524d\u5df2\u662f\u6700\u4f18\u60e0\u91d1\u989d\uff0c\u4e0d\u4f7f\u7528\u4f18\u60e0\u5238");
            } else {
                if (data.isDeselectCoupon()) {
                    etvCouponTips.setText("\u5f53\u524d\u5df2\u662f\u6700\u4f18\u60e0\u91d1\u989d\uff0c\u4e0d\u4f7f\u7528\u5f71\u7968\u4f18\u60e0\u5238");
                } else {
                    etvCouponTips.setText("\u5f53\u524d\u5df2\u662f\u6700\u4f18\u60e0\u91d1\u989d\uff0c\u4e0d\u4f7f\u7528\u5356\u54c1\u4f18\u60e0\u5238");
                }
            }

            if (chooseCouponCount > 0) {
                tvCouponAmount.setText("\u5df2\u51cf" + NumberUtils.stripTrailingZerosScale2Min0(data.getCouponDiscountStr()) + "\u5143\uff5c" + "\u5df2\u9009" + chooseCouponCount + "\u5f20");
                etvUsedCoupons.setText(sb.toString());
                tvCouponAmount.setVisibility(View.VISIBLE);
                tvCouponUnavailable.setVisibility(View.GONE);
                etvUsedCoupons.setVisibility(View.VISIBLE);
            } else {
                tvCouponUnavailable.setText("\u6682\u4e0d\u4f7f\u7528");
                tvCouponAmount.setVisibility(View.GONE);
                tvCouponUnavailable.setVisibility(View.VISIBLE);
                etvUsedCoupons.setVisibility(View.GONE);
            }
            tvCouponCanUseNum.setVisibility(View.GONE);
            ivCouponArrow.setVisibility(View.VISIBLE);
            etvCouponTips.setVisibility(View.VISIBLE);
            itemCouponActivity.setClickable(true);
        } else {
            // Otherwise the display order is: chosen coupons with amount and text; usable coupons
            // with the reminder; none, where the row becomes unclickable.
            if (chooseCouponCount > 0) {
                tvCouponAmount.setText("\u5df2\u51cf" + NumberUtils.stripTrailingZerosScale2Min0(data.getCouponDiscountStr()) + "\u5143\uff5c" + "\u5df2\u9009" + chooseCouponCount + "\u5f20");
                etvUsedCoupons.setText(sb.toString());
                tvCouponAmount.setVisibility(View.VISIBLE);
                tvCouponCanUseNum.setVisibility(View.GONE);
                tvCouponUnavailable.setVisibility(View.GONE);
                ivCouponArrow.setVisibility(View.VISIBLE);
                etvUsedCoupons.setVisibility(View.VISIBLE);
                etvCouponTips.setVisibility(View.GONE);
                itemCouponActivity.setClickable(true);
            } else {
                if (canUseCouponCount > 0) {
                    tvCouponCanUseNum.setText(canUseCouponCount + "\u5f20\u5238\u53ef\u7528");
                    tvCouponAmount.setVisibility(View.GONE);
                    tvCouponCanUseNum.setVisibility(View.VISIBLE);
                    tvCouponUnavailable.setVisibility(View.GONE);
                    ivCouponArrow.setVisibility(View.VISIBLE);
                    etvUsedCoupons.setVisibility(View.GONE);
                    etvCouponTips.setVisibility(View.GONE);
                    itemCouponActivity.setClickable(true);
                    remindUseVoucher();
                } else {
                    tvCouponUnavailable.setText("\u6682\u65e0\u53ef\u7528");
                    tvCouponAmount.setVisibility(View.GONE);
                    tvCouponCanUseNum.setVisibility(View.GONE);
                    tvCouponUnavailable.setVisibility(View.VISIBLE);
                    ivCouponArrow.setVisibility(View.GONE);
                    etvUsedCoupons.setVisibility(View.GONE);
                    etvCouponTips.setVisibility(View.GONE);
                    itemCouponActivity.setClickable(false);
                }
            }
        }
    }

    /**
     * Shows the voucher reminder once per page.
     */
    private void remindUseVoucher() {
        // Shows the reminder at most once per instance and lets remindUseVoucherTimer hide it
        // after three seconds.
        if (!isAlreadRemind) {
            isAlreadRemind = true;
            remindUseVoucherTimer.start();
            remindUseVoucherTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onPause cancels the countdown, so it is restarted here from the server clock. Before the
        // order detail has loaded, this does nothing, and handleOrderDetailSuccessBack starts it.
        if (orderDetailData != null) {
            long currentTime = HeartUtil.getServiceCurrTime();
            if (orderDetailData.getAutoUnlockTime() > currentTime) {
                totalTime = orderDetailData.getAutoUnlockTime() - currentTime;
                countDownTimer.setCountdownInterval(1000);
                countDownTimer.setMillisInFuture(totalTime);
                countDownTimer.start();
            } else {
                // Resuming after the lock has expired shows 00:00 and the timeout dialog.
                tvCountDown.setText("00:00");
                showTimeOutDialog();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers only once, since onStart runs again each time the page returns to the
        // foreground. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (remindUseVoucherTimer != null) {
                remindUseVoucherTimer = null;
            }
            EventBus.getDefault().unregister(this);
            // Clears the order params shared with the coupon screen through AppRunTime, so a later
            // page does not see this order's choices.
            AppRunTime.INSTANCE.setOrderParams(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (countDownTimerButton != null) {
            countDownTimerButton = null;
        }
        super.onDestroy();
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus event) {
        // After a login, the whole page reloads: order detail, advert picture and goods.
        if (event.isLogin()) {
            loadData();
        }
    }

    /**
     * Loads the recommended goods.
     */
    private void getLittleSell() {
        Map<String, String> params = new HashMap<>();
        params.put("cinemaId", cinemaId);
        params.put("unifiedCode", unifiedCode);
        apiRequest.getLittleSell(new UIHandler<DaDiDeliverySellModel>() {
            @Override
            public void onSuccess(APIResult<DaDiDeliverySellModel> result) throws Exception {
                llLittleSell.setVisibility(View.VISIBLE);
                DaDiDeliverySellModel model = result.getData();
                if (model != null && model.getCinemaGoods() != null
                        && model.getCinemaGoods().size() > 0) {
                    // The goods list is replaced, not appended. notifyChange then refreshes the
                    // chosen list and the sale numbers from the last calculation, if there is one.
                    mSellData.clear();
                    mSellData.addAll(model.getCinemaGoods());
                    tvMoreSell.setText("\u5168\u90e8(" + mSellData.size() + ")");
                    // The count label is shown only for more than two goods, since the page list
                    // alone shows at least two entries.
                    tvMoreSell.setVisibility(mSellData.size() > 2 ? View.VISIBLE : View.GONE);
                    llLittleSell.setVisibility(View.VISIBLE);
                    notifyChange();
                } else {
                    llLittleSell.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(APIResult<DaDiDeliverySellModel> result) {
                // Errors hide both the goods section and its show-all entry.
                llLittleSell.setVisibility(View.GONE);
                tvMoreSell.setVisibility(View.GONE);
            }
        }, params);

    }

    public void showConflictDialog() {
        dialog = new Dialog(OrderActivity.this,
                R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_two_btn);
        TextView title = (TextView) dialog.getWindow().findViewById(
                R.id.dialog_tv_title);
        TextView content = (TextView) dialog.getWindow().findViewById(
                R.id.dialog_tv_content);
        TextView left = (TextView) dialog.getWindow().findViewById(
                R.id.dialog_tv_left);
        TextView right = (TextView) dialog.getWindow().findViewById(
                R.id.dialog_tv_right);
        // Both buttons take the app theme colour. The dialog cannot be dismissed with back, so the
        // user must choose.
        left.setTextColor(getResources().getColor(AppConfig.getInstance().getTheme_color()));
        right.setTextColor(getResources().getColor(AppConfig.getInstance().getTheme_color()));

        title.setText(getResources().getString(R.string.alert_title));
        content.setText("\u8fd4\u56de\u540e\uff0c\u60a8\u5f53\u524d\u9009\u4e2d\u7684\u5ea7\u4f4d\u5c06\u4e0d\u518d\u4fdd\u7559");
        left.setText("\u786e\u5b9a");
        right.setText("\u53d6\u6d88");
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        dialog.setCancelable(false);
        LinearLayout llLeft = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
        LinearLayout llRight = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);

        // The left button releases the seats by cancelling the order; the right button only closes
        // the dialog.
        llLeft.setOnClickListener(v -> {
            dialog.dismiss();
            cancelOrder();
        });
        llRight.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Cancels the order.
     */

    public void cancelOrder() {
        showLoading("\u8ba2\u5355\u53d6\u6d88\u4e2d...");
        OrderCancelParam params = new OrderCancelParam();
        params.setBillCode(orderNo);
        // The cancel request uses the current cinema model's unified code instead of the
        // unifiedCode field.
        params.setCinemaCode(apiRequest.getCinemaModel().getUnifiedCode());
        apiRequest.cancelOrder(apiRequest.getCinemaModel().getUnifiedCode(), new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                cancelLoading();
                finish();
            }

            @Override
            public void onError(APIResult<String> result) {
                cancelLoading();
                // Code "1060000" shows the message, returns to home and opens login. Any other
                // error still closes the page.
                if (TextUtils.equals(result.getCode(), "1060000")) {
                    ToastUtil.showToast(result.getResponseMsg());
                    CustomActivityManager.getInstance().goBackToHome();
                    IntentUtil.gotoLoginActivity(OrderActivity.this, false);
                } else {
                    finish();
                }
            }
        }, params);

    }

    @Override
    public void onBackPressed() {
        // super is not called; closePage decides between closing the popup, asking to cancel, or
        // finishing.
        closePage();
        cancelLoading();
    }

    public void closePage() {
        // An open popup is closed first. Otherwise type 1 asks before cancelling the order, and
        // other types simply finish.
        if (mPop != null && mPop.isShow()) {
            mPop.cancel();
        } else {
            if (type == 1) {
                showConflictDialog();
            } else {
                finish();
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                closePage();
                break;
            case R.id.tvConfirmBuy:
            // Closing the more-sell popup, by confirm or close, recalculates the price, since
            // goods may have changed in the popup.
            case R.id.img_dialog_close:
                if (!ClickUtil.isFastClick()) {
                    isShowMoreSell = false;
                    mPop.cancel();
                    notifyChange();
                    priceCalculate(mOrderParams, false, false, false);
                }
                break;
            case R.id.tvDetail:
                if (!ClickUtil.isFastClick()) {
                    // Toggles the price detail popup and swaps the tvDetail icon to match. Opening
                    // registers this activity as the popup callback, so clickBtn resets the flag
                    // when the popup closes itself.
                    int drawableIndex = R.mipmap.ic_detail_price;
                    if (isShowDetail) {
                        isShowDetail = false;
                        mPop.cancel();
                    } else {
                        drawableIndex = R.mipmap.ic_detail_price_down;
                        isShowDetail = true;
                        mPop.setCallBack(this);
                        mPop.showPopupWindowAnimationFromViewOrder(OrderActivity.this, payDetailView,
                                R.id.vb, R.id.ll, findViewById(R.id.rlBottom), findViewById(R.id.nsv_order));
                    }
                    tvDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawableIndex, 0, 0);
                }
                break;
            case R.id.tvMoreSell:
                if (!ClickUtil.isFastClick()) {
                    // Ignored while any popup is open, so the goods popup cannot open over the
                    // detail popup.
                    if (mPop.isShow()) {
                        return;
                    }
                    moreSellAdapter.notifyRefresh(mSellData);
                    notifyChangeMoreSell();
                    // Toggle stacking so the list scrolls back to the top
                    if (!lvMoreSell.isStackFromBottom()) {
                        lvMoreSell.setStackFromBottom(true);
                    }
                    lvMoreSell.setStackFromBottom(false);
                    mPop.showPopupWindowAnimationFromBottom(OrderActivity.this, viewMoreSell, R.id.vb, R.id.ll);
                }
                break;
            case R.id.tvPay:
                if (!ClickUtil.isFastClick()) {
                    // After the lock expires, only the timeout dialog shows. Otherwise pay is
                    // disabled for two seconds by countDownTimerButton and the real-name check
                    // starts.
                    if (totalTime <= 0) {
                        showTimeOutDialog();
                    } else {
                        UmengUtil.onEvent(OrderActivity.this, "orderSure_D");
                        tvPay.setTextColor(getResources().getColor(R.color.white_50));
                        tvPay.setEnabled(false);
                        tvPay.setClickable(false);
                        countDownTimerButton.start();
                        getIfNeedPersonInfo();
                    }
                }
                break;
            case R.id.tvControlSellShowNum:
                if (!ClickUtil.isFastClick()) {
                    int drawableIndex = R.mipmap.ic_order_sell_open;
                    // Toggles between collapsed (user control true) and expanded lists, and
                    // updates the label and icon to match.
                    if (isShowMoreSell) {
                        drawableIndex = R.mipmap.ic_order_sell_open;
                        isShowMoreSell = false;
                        tvControlSellShowNum.setText("\u70b9\u51fb\u5c55\u5f00");
                        sellAdapter.setUserControl(true);
                    } else {
                        drawableIndex = R.mipmap.ic_order_sell_close;
                        tvControlSellShowNum.setText("\u70b9\u51fb\u6536\u8d77");
                        isShowMoreSell = true;
                        sellAdapter.setUserControl(false);
                    }
                    tvControlSellShowNum.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableIndex, 0, 0, 0);
                    sellAdapter.notifyRefresh(mChooseSellData);
                }
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    // Without a login, refresh opens login. With one, a pending calculation error
                    // repeats the calculation with the stored flags; otherwise the page reloads.
                    if (LoginManager.getInstance().isLogin()) {
                        if (priceCalculateLoadError) {
                            priceCalculate(mOrderParams, errorIsFirst, errorIsAdRest, false);
                        } else {
                            loadData();
                        }
                    } else {
                        IntentUtil.gotoLoginActivity(this, false);
                    }
                }
                break;
            case R.id.itemTicketActivity:
                showActivityDialog(priceCalculateData, mOrderParams);
                break;
            case R.id.itemSellActivity:
                // The goods activity dialog needs a calculation result; the ticket activity branch
                // above has no such check.
                if (priceCalculateData != null) {
                    showSellActivity(mOrderParams);
                }
                break;
            case R.id.itemCouponActivity:
                if (!ClickUtil.isFastClick()) {
                    try {
                        // Converts the chosen goods, including unchosen padding items, into goods
                        // models priced at their total original price, and stores them on the
                        // params.
                        List<DaDiGoodsParamModel> chooselist = new ArrayList<>();
                        if (mChooseSellData != null
                                && mChooseSellData.size() != 0) {
                            for (int i = 0; i < mChooseSellData.size(); i++) {
                                GoodsBean goods = mChooseSellData.get(i);

                                DaDiGoodsParamModel mode = new DaDiGoodsParamModel();
                                mode.setGoodsCode(goods.getGoodsCode());
                                mode.setSaleNum(goods.getSaleNum());
                                mode.setGoodsId(goods.getGoodsId());
                                mode.setGoodsName(goods.getGoodsName());
                                mode.setAmount(goods.getSaleNum());
                                mode.setMerKey(goods.getGoodsCode());
                                mode.setExportPrice("0");
                                mode.setCode(goods.getGoodsCode());
                                mode.setStandPrice(goods.totalOriginPrice());
                                mode.setMoneyValue(String.valueOf(goods.totalOriginPrice()));
                                mode.setOriginalPrice(String.valueOf(goods.totalOriginPrice()));
                                chooselist.add(mode);
                            }
                        }
                        if (mOrderParams != null) {
                            mOrderParams.setChooseGoodsList(chooselist);
                        }
                        // The params are passed to SelectCouponActivity through AppRunTime. A
                        // result code 10 for request 10 reads them back and recalculates.
                        AppRunTime.INSTANCE.setOrderParams(mOrderParams);

                        Intent intent = new Intent(this, SelectCouponActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectgoodsNumer", getNowChooseSellCount());
                        bundle.putInt("tickeyNum", ticketNum);
                        bundle.putString("orderCode", orderNo);
                        bundle.putString("cinemaUid", cinemaId);
                        bundle.putString("cinemaCode_orderdetail", unifiedCode);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("orderNo", orderNo);
                        startActivityForResult(intent, 10);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                }
                break;
            default:
                break;
        }
    }

    @Override
    public void clickBtn() {
        // Called by the pop window; resetting the flag keeps the next tvDetail click opening the
        // popup instead of closing it.
        isShowDetail = false;
        mPop.cancel();
    }

    /**
     * Checks whether real-name authentication is required before confirming.
     */
    private void getIfNeedPersonInfo() {
        if (!isNetworkAvailable()) {
            ToastUtil.showToast("\u65e0\u7f51\u7edc\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u540e\u91cd\u8bd5");
            return;
        }
        showLoading("\u786e\u8ba4\u8ba2\u5355\u4e2d...");
        RealBuyParam realBuyParam = new RealBuyParam();
        realBuyParam.setBillCode(orderNo);
        realBuyParam.setCinemaUid(cinemaId);
        realBuyParam.setCinemaCode(unifiedCode);
        apiRequest.realBuy(unifiedCode, new UIHandler<RealBuyModel>() {
            @Override
            public void onSuccess(APIResult<RealBuyModel> result) throws Exception {
                RealBuyModel data = result.getData();
                // A reply without data is treated as needing real-name data, so the web form opens
                // instead of confirming.
                boolean ifReal = true;
                if (data != null) {
                    ifReal = data.isReal();
                }

                if (ifReal) {
                    cancelLoading();
                    // The data source sent to the web form is 1 when isDadiCimerMedia accepts the
                    // cinema code and 2 otherwise. The form gets the cookie parameters built by
                    // getCookieParam.
                    int dataSource = 1;
                    boolean dadiHttp = CimerMediaUtils.isDadiCimerMedia(unifiedCode);
                    if (!dadiHttp) dataSource = 2;
                    IntentUtil.gotoWebViewNameAuth(OrderActivity.this, UrlUtils.URL_NAME_AUTH + "&selCinemacode=" + unifiedCode + "&dataSource=" + dataSource,
                            7, getCookieParam());
                } else {
                    createOrder(mOrderParams);
                }
            }

            @Override
            public void onError(APIResult<RealBuyModel> result) {
                cancelLoading();
                ToastUtil.showToast(TextUtils.isEmpty(result.getResponseMsg()) ? "" : result.getResponseMsg());

            }
        }, realBuyParam);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result 10 for request 20 continues with order confirmation. Result 10 for request 10
        // takes the coupon screen's params and recalculates. Other results are only passed to
        // super.
        if (resultCode == 10 && requestCode == 20) {
            createOrder(mOrderParams);
        } else if (resultCode == 10 && requestCode == 10) {
            mOrderParams = AppRunTime.INSTANCE.getOrderParams();
            priceCalculate(mOrderParams, false, false, false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private NameAuthCookieParam getCookieParam() {
        NameAuthCookieParam param = new NameAuthCookieParam();
        param.setBillCode(orderNo);
        param.setCinemaUid(cinemaId);
        // One viewer entry per calculated ticket, with an empty name and identity card and the
        // seat code, row and column. The seat info joins row and column with fixed words. This
        // needs both orderDetailData and priceCalculateData to be non-null.
        List<FilmViewerVo> filmViewerVoList = new ArrayList<>();
        FilmViewerVo voList;
        String mobile = LoginManager.getInstance().getUserEntity().getMobile();
        param.setPlanUid(orderDetailData.getOrderMovieTicketVOList().get(0).getPlanUid());
        param.setPhone(mobile);
        param.setCinemaCode(unifiedCode);
        if (priceCalculateData.getTickets() != null && priceCalculateData.getTickets().size() > 0) {
            for (PriceTicketVo ticket : priceCalculateData.getTickets()) {
                voList = new FilmViewerVo();
                voList.setIdentityCard("");
                voList.setViewerName("");
                voList.setSeatCode(ticket.getSeatCode());
                voList.setSeatInfo(ticket.getSeatRow() + "\u6392" + ticket.getSeatCol() + "\u5ea7");
                voList.setSeatCol(ticket.getSeatCol());
                voList.setSeatRow(ticket.getSeatRow());
                filmViewerVoList.add(voList);
            }
        }
        param.setFilmViewerVoList(filmViewerVoList);
        return param;
    }

    /**
     * Confirms the order.
     */
    private void createOrder(DaDiOrderParams currentParam) {
        if (!isNetworkAvailable()) {
            ToastUtil.showToast("\u65e0\u7f51\u7edc\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u540e\u91cd\u8bd5");
            return;
        }
        // Confirmation needs a current calculation, because the pay amount sent comes from it.
        if (priceCalculateData == null) {
            ToastUtil.showToast("\u672a\u83b7\u53d6\u5230\u4ef7\u683c\u4fe1\u606f");
            return;
        }
        showLoading("\u786e\u8ba4\u8ba2\u5355\u4e2d...");
        OrderConfirmParam orderConfirmParam = new OrderConfirmParam();
        orderConfirmParam.setCinemaCode(unifiedCode);
        // The calculated pay price is sent both as the amount to check and as the price.
        orderConfirmParam.setCheckPayAmount(priceCalculateData.getUsePayPrice());
        orderConfirmParam.setPrice(priceCalculateData.getUsePayPrice());
        orderConfirmParam.setPhoneNo(LoginManager.getInstance().getUserEntity().getMobile());
        orderConfirmParam.setBillCode(orderNo);
        orderConfirmParam.setUnifiedCode(unifiedCode);
        if (currentParam != null) {
            ActivityBean normalDefaultTicketActivity = currentParam.getNormalDefaultTicketActivity();
            ActivityBean ticketActivity = currentParam.getChooseTicketActivity();
            ActivityBean sellActivity = currentParam.getChooseSellActivity();
            if (ticketActivity != null) {
                orderConfirmParam.setActivityKey(ticketActivity.getActivityId());
            } else if (normalDefaultTicketActivity != null) {
                orderConfirmParam.setActivityKey(normalDefaultTicketActivity.getActivityId());
            } else {
                orderConfirmParam.setActivityKey("");
            }
            // Each chosen recommend item of the goods activity becomes a goods line, with its net
            // price parsed as a double for the standard price. The net price text must therefore
            // be a number.
            if (sellActivity != null) {
                List<DaDiGoodsParamModel> sellList = new ArrayList<>();
                for (ItemActivitySellBean bean : sellActivity.getChooseActivitySells()) {
                    DaDiGoodsParamModel model = new DaDiGoodsParamModel();
                    model.setGoodsId(bean.getId());
                    model.setGoodsName(bean.getMerName());
                    model.setMerKey(bean.getMerCode());
                    model.setSaleNum(bean.getNums());
                    model.setStandPrice(Double.parseDouble(bean.getNetPrice()));
                    model.setExportPrice(bean.getExportPrice());
                    model.setGoodsCode(bean.getMerCode());
                    model.setIsGoodsPackage(0);
                    model.setGoodsId(bean.getId());
                    model.setDiscount(bean.getDiscount());
                    model.setOriginalPrice(bean.getNetPrice());
                    model.setDiscount(bean.getDiscount());
                    sellList.add(model);
                }
                orderConfirmParam.setRecommendGoodsList(sellList);
            }
        }

        // Only goods with a sale number above zero are sent, so the padding entries added by
        // notifyChange are left out.
        if (mChooseSellData.size() > 0) {
            orderConfirmParam.setMerGoodsAddList(getChooseData());
        }

        if (!"-1".equals(advertGoodsCode[0])) {
            List<AdvertOrderFormListParm> lists = new ArrayList<>();
            AdvertOrderFormListParm advertOrderFormListParm = new AdvertOrderFormListParm();
            advertOrderFormListParm.advertGoodsCode = advertGoodsCode[0];
            advertOrderFormListParm.saleNum = "1";
            lists.add(advertOrderFormListParm);
            orderConfirmParam.setAdvertGoods(lists);
        }

        apiRequest.confirmOrder(unifiedCode, new UIHandler<DaDiConfirmOrderBack>() {
            @Override
            public void onSuccess(APIResult<DaDiConfirmOrderBack> result) throws Exception {
                cancelLoading();
                mOrderConfirmData = result.getData();
                // Fills in the payment data: the unpaid amount, the cinema, a ticket description,
                // order type 0, the remaining lock time and the cinema code.
                if (mOrderConfirmData != null) {
                    mOrderConfirmData.setAmount(mOrderConfirmData.getNotPayAmount());
                    mOrderConfirmData.setCinemaId(cinemaId);
                    if (priceCalculateData != null) {
                        mOrderConfirmData.setGoodBody("\u5f71\u7968\u8d2d\u4e70");
                        mOrderConfirmData.setOrderType(0);
                    }
                    mOrderConfirmData.setTotalTime(orderDetailData.getAutoUnlockTime() - HeartUtil.getServiceCurrTime());
                    mOrderConfirmData.setCurrCinemaCode(unifiedCode);
                    // Compare the confirmed amount with the calculated one
                    String confirmPrice = NumberUtils.stripTrailingZerosScale2(mOrderConfirmData.getNotPayAmount());

                    // Both amounts are formatted the same way before the text comparison. A match
                    // opens payment; a mismatch shows the new amount in a price-change dialog.
                    if (confirmPrice.equals(NumberUtils.stripTrailingZerosScale2(priceCalculateData.getUsePayPrice()))) {
                        IntentUtil.gotoOrderPay(OrderActivity.this, NewMainActivity.class, 6, mOrderConfirmData);
                    } else {
                        String showContent = "\u8ba2\u5355\u91d1\u989d\u6709\u53d8\u52a8\u54e6\uff01\u6839\u636e\u6700\u65b0\u62a5\u4ef7\uff0c\n\u60a8\u9700\u652f\u4ed8" + NumberUtils.stripTrailingZerosScale2(confirmPrice) + "\u5143\uff0c\u662f\u5426\u7ee7\u7eed\u4e0b\u5355\uff1f";
                        DialogUtil.showPriceChange(OrderActivity.this, showContent, "OrderActivity");
                    }
                }
            }

            @Override
            public void onError(APIResult<DaDiConfirmOrderBack> result) {
                cancelLoading();
                // Code "70001" shows the timeout dialog. Other errors show the server message, or
                // a fixed text when it is empty.
                if ("70001".equals(result.getCode())) {
                    showTimeOutDialog();
                } else {
                    String message = TextUtils.isEmpty(result.getResponseMsg()) ? "\u786e\u8ba4\u4e0b\u5355\u5931\u8d25" : result.getResponseMsg();
                    showToast(message);
                }

            }
        }, orderConfirmParam);
    }

    private List<GoodsBean> getChooseData() {
        // Keeps only goods with a sale number above zero.
        List<GoodsBean> data = new ArrayList<>();
        for (int i = 0; i < mChooseSellData.size(); i++) {
            GoodsBean goods = mChooseSellData.get(i);
            if (goods.getSaleNum() > 0)
                data.add(goods);
        }
        return data;
    }

    public void gotoOrderPay() {
        // Opens payment with the last confirmation result, so createOrder must have succeeded
        // first.
        IntentUtil.gotoOrderPay(OrderActivity.this, NewMainActivity.class, 6, mOrderConfirmData);
    }

    public void handleDifPrice() {
        // Goes through closePage, so for type 1 the user is asked before the order is cancelled.
        closePage();
    }

    @Override
    public void clickSellItem(GoodsBean itemData) {
    }


    /**
     * Rebuilds the chosen goods list from the calculated prices, filled up to two entries.
     */
    @Override
    public void notifyChange() {
        // Each recommended item's sale number is set to the sum of the amounts for its code in the
        // calculation goods. For example, two lines of A with amount 1 give A 2. Items above zero
        // become chosen. Then unchosen items are appended until there are two entries; for
        // example, chosen [A] from [A,B,C] becomes [A,B]. Without a calculation, sale numbers are
        // left as they are and the first two items are used.
        mChooseSellData.clear();
        if (priceCalculateData != null && priceCalculateData.getGoods() != null) {
            for (GoodsBean item : mSellData) {
                item.setSaleNum(0);
                for (OrderGoodsVo order : priceCalculateData.getGoods()) {
                    if (order.getCode().equals(item.getGoodsCode())) {
                        item.setSaleNum(item.getSaleNum() + order.getAmount());
                    }
                }
                if (item.getSaleNum() > 0) {
                    mChooseSellData.add(item);
                }
            }
        }
        for (GoodsBean item : mSellData) {
            if (mChooseSellData.size() < 2) {
                boolean ifFind = false;
                for (GoodsBean check : mChooseSellData) {
                    if (item.getGoodsCode().equals(check.getGoodsCode())) {
                        ifFind = true;
                        break;
                    }
                }
                if (!ifFind) {
                    mChooseSellData.add(item);
                }
            } else {
                break;
            }
        }
        // With more than two entries, the list is collapsed unless the user expanded it, and the
        // toggle shows its collapsed label and icon.
        sellAdapter.setUserControl(mChooseSellData.size() > 2 && !isShowMoreSell);
        tvControlSellShowNum.setText("\u70b9\u51fb\u5c55\u5f00");
        tvControlSellShowNum.setVisibility(mChooseSellData.size() > 2 ? View.VISIBLE : View.GONE);
        tvControlSellShowNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_sell_open, 0, 0, 0);
        sellAdapter.notifyRefresh(mChooseSellData);
    }

    @Override
    public void notifyChangeMoreSell() {
        moreSellAdapter.notifyDataSetChanged();
    }

    @Override
    public void doAnimation(ImageView mImageView) {
    }

    public void showTimeOutDialog() {
        // The dialog is tagged "OrderActivity"; timeOutHandle has the matching page action.
        DialogUtil.showOneBtn(this, "\u6e29\u99a8\u63d0\u793a", "\u8ba2\u5355\u5df2\u8d85\u65f6\uff0c\u8bf7\u91cd\u65b0\u4e0b\u5355", "\u786e\u5b9a", "OrderActivity");
    }

    public void timeOutHandle() {
        // Type 1 returns to home and type 2 finishes; other types do nothing.
        if (type == 1) {
            CustomActivityManager.getInstance().goBackToHome();
        } else if (type == 2) {
            finish();
        }
    }

    private void initAds() {
        ivAdvert = findViewById(R.id.iv_advert);
        llAdvertSelected = findViewById(R.id.ll_advert_selected);
        TextView tvDelelteAds = findViewById(R.id.tv_delete_ads);
        textViewAdsChooseTime = findViewById(R.id.tv_ads_times_choose);
        ivAdvert.setVisibility(View.GONE);
        llAdvertSelected.setVisibility(View.GONE);

        // Removing the advert clears the advert coupons and the code, shows the entry image again,
        // recalculates, and unselects every price row so the dialog opens with no choice.
        tvDelelteAds.setOnClickListener(view -> {
            mOrderParams.setChooseAdCoupons(null);
            ivAdvert.setVisibility(View.VISIBLE);
            llAdvertSelected.setVisibility(View.GONE);
            advertGoodsCode[0] = "-1";
            priceCalculate(mOrderParams,false, false, false);
            for (int i = 0; i < adsGoodsBean.getPriceBeanList().size(); i++) {
                adsGoodsBean.getPriceBeanList().get(i).setChoose(false);
            }
        });
        // The dialog opens only after the advert slots have loaded.
        ivAdvert.setOnClickListener(view -> {
            if (adsGoodsBean != null) {
                showAdsUploadDialog(OrderActivity.this, adsGoodsBean);
            }
        });

    }

    /**
     * Loads the advert slots for the session.
     */
    private void getAdsScheduling(String sessionId) {
        Map<String, String> params = new HashMap<>();
        // Errors are ignored, which leaves adsGoodsBean null and the advert image inactive.
        params.put("sessionId", sessionId);
        apiRequest.getAdsList(new UIHandler<AdsGoodsBean>() {
            @Override
            public void onSuccess(APIResult<AdsGoodsBean> result) {
                AdsGoodsBean bean = result.getData();
                OrderActivity.this.adsGoodsBean = bean;

            }

            @Override
            public void onError(APIResult<AdsGoodsBean> result) {

            }
        }, params);
    }


    /**
     * Dialog for choosing an advert before the movie.
     *
     * @param mContext
     * @param bean
     */
    public void showAdsUploadDialog(Context mContext, AdsGoodsBean bean) {
        Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_choose_media_upload_ads);
        TextView tvCinemaName = dialog.findViewById(R.id.tv_cimer_name);
        tvCinemaName.setText(orderDetailData.getCinemaName());
        TextView tvMovieName = dialog.findViewById(R.id.tv_movie_name);
        DinProTextView tvSessionTime = dialog.findViewById(R.id.tvSessionTime);
        DaDiAppOrderTicketVOs showInfo = orderDetailData.getOrderMovieTicketVOList().get(0);
        tvMovieName.setText(showInfo.getMovieName());
        tvSessionTime.setText(DateTools.parserTimeLongToHM(showInfo.getShowTime()) + "-" +
                DateTools.parserTimeLongToHM(showInfo.getShowTimeEnd()));
        DinProTextView tvSessionDate = dialog.findViewById(R.id.tvSessionDate);
        tvSessionDate.setText(DateTools.getTimeShowOrderNew(showInfo.getShowTime()));
        TextView tvCinemaRoom = dialog.findViewById(R.id.tvCinemaHall);
        tvCinemaRoom.setText("(" + (TextUtils.isEmpty(showInfo.getHallName()) ? "" : showInfo.getHallName()) + ")");
        ImageView ivBuyNotes = dialog.findViewById(R.id.img_buyNotes);
        // The notice image loads only when getAdsImage has already returned a picture address.
        if (!TextUtils.isEmpty(adsPicture))
            GlideUtil.getInstance().loadImage(this, ivBuyNotes, adsPicture, false);
        ImageView ivMoviePost = dialog.findViewById(R.id.img_movie_post);
        GlideUtil.getInstance().loadCoverImageNew(ivMoviePost, orderDetailData.getFilmPostURL());

        ExpandListView lvChoose = dialog.findViewById(R.id.list_view);
        LinearLayout cimer_choose_close_dialog = dialog.findViewById(R.id.line_close_dialog);
        TextView tvButBuyIt = dialog.findViewById(R.id.tv_buy_it);
        AdsPriceAdapter adsPriceAdapter = new AdsPriceAdapter(mContext, bean);
        lvChoose.setAdapter(adsPriceAdapter);
        cimer_choose_close_dialog.setOnClickListener(v -> dialog.dismiss());
        // Single choice: a click marks only the clicked row as chosen.
        lvChoose.setOnItemClickListener((adapterView, view1, i, l) -> {
            for (int j = 0; j < bean.getPriceBeanList().size(); j++) {
                bean.getPriceBeanList().get(j).setChoose(i == j);
            }
            adsPriceAdapter.notifyDataSetChanged();
        });

        // The chosen row's code becomes the advert choice, and the entry switches to the selected
        // label with that duration. The price is always recalculated as an advert change (ifAdRest
        // true), so an empty advert coupon code is not turned into "0". When no row is chosen, the
        // previous advert code is kept.
        tvButBuyIt.setOnClickListener(v -> {
            if (bean.getPriceBeanList().size() > 0) {
                for (int i = 0; i < bean.getPriceBeanList().size(); i++) {
                    AdvertGoodsCalculateDetailVOList model = bean.getPriceBeanList().get(i);
                    if (model.isChoose()) {
                        advertGoodsCode[0] = model.getCode();
                        llAdvertSelected.setVisibility(View.VISIBLE);
                        ivAdvert.setVisibility(View.GONE);
                        textViewAdsChooseTime.setText("\u5927\u94f6\u5e55" + model.getDuration() + "\u79d2\u6620\u524d\u89c6\u9891 *1");
                    }
                }

            }
            dialog.dismiss();
            priceCalculate(mOrderParams, false, true, false);
        });
        DaDiAppOrderTicketVOs showInfo1 = orderDetailData.getOrderMovieTicketVOList().get(0);
        String qutification1 = showInfo1.getMovieDescLanguage() + " " + showInfo1.getDisVersion();
        TextView tvFilmType = dialog.findViewById(R.id.tvFilmType);
        tvFilmType.setVisibility(TextUtils.isEmpty(qutification1) ? View.GONE : View.VISIBLE);
        tvFilmType.setText(qutification1);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    private void isShowAdsGoodsDisplay() {
        Map<String, String> params = new HashMap<>();
        params.put("recommendPosition", "1");
        params.put("orderNo", orderNo);
        apiRequest.goodsDisPlay(new UIHandler<GoodsDisplayBean>() {
            @Override
            public void onSuccess(APIResult<GoodsDisplayBean> result) throws Exception {
                // isShowRecommendAd 0 hides the advert entry. Any other value shows the entry
                // image from adGoodsInfo, with nothing selected yet.
                if (result.getData().isShowRecommendAd == 0) {

                    ivAdvert.setVisibility(View.GONE);
                    llAdvertSelected.setVisibility(View.GONE);
                } else {
                    ivAdvert.setVisibility(View.VISIBLE);
                    llAdvertSelected.setVisibility(View.GONE);
                    GlideUtil.getInstance().loadBannerImageNew(ivAdvert, result.getData().adGoodsInfo.goodsImage);
                }

            }

            @Override
            public void onError(APIResult<GoodsDisplayBean> result) {
                ivAdvert.setVisibility(View.GONE);
                llAdvertSelected.setVisibility(View.GONE);
            }
        }, params);
    }

    /**
     * Loads the package options of a goods item.
     */
    private void getPackAgeDetailList(String goodsCode, GoodsBean item) {
        Map<String, String> params = new HashMap<>();
        // The goods code is sent as both goodsCode and merUid, with showType "1". On success the
        // package chooser opens; errors are ignored.
        params.put("goodsCode", goodsCode);
        params.put("merUid", goodsCode);
        params.put("showType", "1");
        APIRequest.getInstance().getPackageDetailList(new UIHandler<List<PackagetEmpVoListBean>>() {
            @Override
            public void onSuccess(APIResult<List<PackagetEmpVoListBean>> result) throws Exception {
                List<PackagetEmpVoListBean> mList = result.getData();
                showChooseTypeDialog(mList, item);

            }

            @Override
            public void onError(APIResult<List<PackagetEmpVoListBean>> result) {

            }
        }, params);
    }

    // Maximum height of the bottom dialogs
    private int screenHeight = 0;

    private void showChooseTypeDialog(List<PackagetEmpVoListBean> mList, GoodsBean item) {
        BottomDialog bottomDialog = BottomDialog.build();
        bottomDialog.setCustomView(new OnBindView<BottomDialog>(R.layout.layout_recycleview_packagelist) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                RecyclerView rcvPackList = v.findViewById(R.id.rcv_packList);
                GoodPackAdapter goodPackAdapter = new GoodPackAdapter();
                rcvPackList.setAdapter(goodPackAdapter);
                goodPackAdapter.notifyRefresh(mList,true, null);
                Button btnSure = (Button) v.findViewById(R.id.btn_sure);
                TextView tvGoodsName = v.findViewById(R.id.tv_goods_name);
                tvGoodsName.setText(item.getGoodsName());
                ImageView ivClose = v.findViewById(R.id.img_dialog_close);
                ivClose.setOnClickListener(v1 -> dialog.dismiss());
                btnSure.setOnClickListener(v1 -> {
                    // Confirming fixes the sale number at 1 with the chosen package goods, then
                    // creates the goods on the order, whose success recalculates.
                    item.setSaleNum(1);
                    item.setGoodsPackageFormList(goodPackAdapter.getChoosePackageGoods());
                    sellAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    mixCreateGoods(item);
                });
            }
        }).setMaxHeight(screenHeight).setAllowInterceptTouch(false).setCancelable(false).show();
    }

    /**
     * Adds a goods item to the order.
     */
    private void mixCreateGoods(GoodsBean item) {
        MixCreateGoodsBean mixCreateGoodsBean = new MixCreateGoodsBean();
        List<GoodsPackageFormListBean> list = new ArrayList<>();
        GoodsPackageFormListBean selectGoodd = new GoodsPackageFormListBean();
        selectGoodd.goodsPackageFormList = item.getGoodsPackageFormList();
        // One unit is sent, with an export price of 0 and the item's total original price as the
        // standard, money and original price. The member price comes from totalMemberPrice.
        selectGoodd.amount = 1;
        selectGoodd.code = item.getGoodsCode();
        selectGoodd.exportPrice = 0L;
        selectGoodd.merKey = item.getGoodsCode();
        selectGoodd.exportPrice = 0L;
        selectGoodd.originalPrice = String.valueOf(item.totalOriginPrice());
        selectGoodd.goodsName = item.getGoodsName();
        selectGoodd.goodsCode = item.getGoodsCode();
        selectGoodd.goodsId = item.getId();
        selectGoodd.saleNum = 1;
        selectGoodd.standPrice = String.valueOf(item.totalOriginPrice());
        selectGoodd.moneyValue = String.valueOf(item.totalOriginPrice());
        selectGoodd.memberPrice = String.valueOf(item.totalMemberPrice());

        // Each package part's price spread is sent as its in-de price.
        if (selectGoodd.goodsPackageFormList != null) {
            for (GoodsPackageDetailBean goods : selectGoodd.goodsPackageFormList) {
                goods.setPriceSpread(String.valueOf(goods.getInDePrice()));
            }
        }

        mixCreateGoodsBean.cinema = APIRequest.getInstance().getCinemaModel().getUnifiedCode();
        mixCreateGoodsBean.orderNo = orderNo;
        list.add(selectGoodd);
        mixCreateGoodsBean.merGoodsAddList = list;
        APIRequest.getInstance().getmixCreateGoods(new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                // The recalculation rebuilds the sale numbers and the chosen list from the server,
                // so the local count from onAddGoods or the package dialog is replaced.
                priceCalculate(mOrderParams, false, false, false);
            }

            @Override
            public void onError(APIResult<String> result) {
                showToast(result.getResponseMsg());
            }
        }, mixCreateGoodsBean);
    }

    /**
     * Increases or decreases the amount of a goods item in the order.
     */

    private void apiChangeGoods(boolean isfinish, String goodsCode) {
        ApiChangeGoodsBean bean = new ApiChangeGoodsBean();
        // True adds one unit of the goods and false removes one. Success recalculates; errors are
        // ignored.
        bean.isAdd = isfinish;
        bean.orderNo = orderNo;
        bean.goodsCode = goodsCode;
        bean.cinema = APIRequest.getInstance().getCinemaModel().getUnifiedCode();
        APIRequest.getInstance().changeGoods(new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                priceCalculate(mOrderParams, false, false, false);
            }

            @Override
            public void onError(APIResult<String> result) {
            }
        }, bean);
    }

    /**
     * Goods activity selection dialog.
     */
    private void showSellActivity(DaDiOrderParams orderParams) {
        List<ActivityBean> arrayList = new ArrayList<>();
        // Marketing activities come first and are tagged as needing a choice, followed by the
        // goods activities. The activityAdapter field is replaced by this dialog's adapter.
        if (priceCalculateData.getTriggerMarketingActList() != null && priceCalculateData.getTriggerMarketingActList().size() > 0) {
            for (ActivityBean item : priceCalculateData.getTriggerMarketingActList()) {
                item.setNeedChooseTag(true);
                arrayList.add(item);
            }
        }
        if (priceCalculateData.getMerActList() != null) {
            arrayList.addAll(priceCalculateData.getMerActList());
        }

        BottomDialog bottomDialog = BottomDialog.build();
        bottomDialog.setCustomView(new OnBindView<BottomDialog>(R.layout.layout_activity_choose) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                RecyclerView rvActivityList = v.findViewById(R.id.rv_activity_list);
                ImageView ivClose = v.findViewById(R.id.img_dialog_close);
                Button btnSure = (Button) v.findViewById(R.id.btn_sure);
                AppCompatTextView tvTitle = v.findViewById(R.id.tv_title);
                tvTitle.setText(R.string.str_product_activity);
                activityAdapter = new NewActivityAdapter(arrayList);
                rvActivityList.setAdapter(activityAdapter);
                activityAdapter.setItemClick((activityBean, position) -> {
                    if (orderParams == null) {
                        return;
                    }
                    // Picking a non-default activity also clears the chosen goods coupons.
                    if (activityBean.isDefault()) {
                        activityAdapter.chooseActivity(position);
                    } else {
                        orderParams.setChooseSellCoupons(null);
                        activityAdapter.chooseActivity(position);
                    }
                });
                ivClose.setOnClickListener(v1 -> dialog.dismiss());
                btnSure.setOnClickListener(v1 -> {
                    if (orderParams != null) {
                        // Confirm stores the adapter's chosen activity, which may be null, and
                        // recalculates. Closing with the X discards the pick.
                        orderParams.setChooseSellActivity(activityAdapter.getChooseActivity());
                    }
                    dialog.dismiss();
                    priceCalculate(orderParams, false, false, false);
                });
            }
        }).setMaxHeight(screenHeight).setAllowInterceptTouch(false).setCancelable(false).show();
    }

    /**
     * Ticket activity selection dialog.
     */
    private void showActivityDialog(DaDiPriceCalculateData data, DaDiOrderParams orderParams) {
        List<ActivityBean> ticketActList = new ArrayList<>();
        if (data.getTicketMarktingActList() != null) {
            for (ActivityBean item : data.getTicketMarktingActList()) {
                item.setNeedChooseTag(true);
                ticketActList.add(item);
            }
        }
        if (data.getOrderPriceVos() != null) {
            ticketActList.addAll(data.getOrderPriceVos());
        }
        BottomDialog bottomDialog = BottomDialog.build();
        bottomDialog.setCustomView(new OnBindView<BottomDialog>(R.layout.layout_activity_choose) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                RecyclerView rvActivityList = v.findViewById(R.id.rv_activity_list);
                ImageView ivClose = v.findViewById(R.id.img_dialog_close);
                Button btnSure = (Button) v.findViewById(R.id.btn_sure);
                AppCompatTextView tvTitle = v.findViewById(R.id.tv_title);
                tvTitle.setText(R.string.str_ticket_activity);
                activityAdapter = new NewActivityAdapter(ticketActList);
                rvActivityList.setAdapter(activityAdapter);
                activityAdapter.setItemClick((activityBean, position) -> {
                    if (orderParams == null) {
                        return;
                    }
                    // A non-default activity is taken directly only when exchange coupons (type 2)
                    // cover fewer than ticketNum seats, the activity stacks or no other coupons
                    // are chosen, and no chosen coupon conflicts. For example, 2 tickets, one
                    // exchange coupon listing this activity, and a stacking activity are taken
                    // directly. Otherwise a confirm dialog clears the ticket coupons first.
                    if (activityBean.isDefault()) {
                        activityAdapter.chooseActivity(position);
                    } else {
                        Map<String, DaDiCouponModel> couponsMap = orderParams.getChooseTicketCoupons();
                        int ChooseExchangeNum = getChooseExchangeNum(couponsMap);
                        int ChooseNotExchangeNum = getChooseNotExchangeNum(couponsMap);
                        boolean isok = couponsIsConflict(activityBean, orderParams.getChooseTicketCoupons());
                        if (ChooseExchangeNum < ticketNum && (activityBean.isSuperposition() || ChooseNotExchangeNum <= 0) && !isok) {
                            activityAdapter.chooseActivity(position);
                        } else {
                            // Choosing this activity drops the selected ticket coupons
                            showDialog(view -> {
                                orderParams.setChooseTicketCoupons(null);
                                activityAdapter.chooseActivity(position);

                            });
                        }
                    }
                });
                ivClose.setOnClickListener(v1 -> dialog.dismiss());
                btnSure.setOnClickListener(v1 -> {
                    if (orderParams != null) {
                        // When the previous ticket activity and the chosen goods activity share
                        // the same non-empty card number, the goods activity is dropped before
                        // recalculating.
                        ActivityBean olChoose = orderParams.getChooseTicketActivity();
                        orderParams.setChooseTicketActivity(activityAdapter.getChooseActivity());
                        ActivityBean chooseActivityBean = orderParams.getChooseSellActivity();
                        if (olChoose != null && chooseActivityBean != null && !TextUtils.isEmpty(chooseActivityBean.getCardNo())
                                && olChoose.getCardNo().equals(chooseActivityBean.getCardNo())) {
                            orderParams.setChooseSellActivity(null);
                        }
                    }
                    priceCalculate(orderParams, false, false, false);
                    dialog.dismiss();

                });

            }
        }).setMaxHeight(screenHeight).setAllowInterceptTouch(false).setCancelable(false).show();
    }

    /**
     * Confirmation dialog for switching activity.
     *
     * @param listener
     */
    private void showDialog(View.OnClickListener listener) {
        CustomDialog customDialog = CustomDialog.build();
        customDialog.setCustomView(new OnBindView<CustomDialog>(R.layout.layout_change_card_choose) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                Button ok = (Button) v.findViewById(R.id.ok);
                ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
                // OK runs the caller's action and then dismisses; the close icon only dismisses.
                ok.setOnClickListener(v12 -> {
                    listener.onClick(v12);
                    dialog.dismiss();
                });
                iv_close.setOnClickListener(v1 -> dialog.dismiss());
            }
        }).setMaskColor(getResources().getColor(R.color.color_80000000))
                .show();
    }

    /**
     * Whether any chosen coupon cannot be used with the activity.
     */
    private boolean couponsIsConflict(ActivityBean bean, Map<String, DaDiCouponModel> map) {
        // True as soon as one chosen coupon does not list the activity id; an empty map gives
        // false.
        Collection<DaDiCouponModel> values = map.values();
        for (DaDiCouponModel item : values) {
            if (!item.getActList().contains(bean.getActivityId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the default goods activity allows coupons.
     */
    private boolean isCouponOverlay(DaDiPriceCalculateData data) {
        // Defaults to true. When several goods activities are flagged default, the last one
        // decides.
        boolean isSpreadCoupon = true;
        if (data != null && data.getMerActList() != null && data.getMerActList().size() > 0) {
            for (int i = 0; i < data.getMerActList().size(); i++) {
                ActivityBean item = data.getMerActList().get(i);
                if (item.isDefault()) {
                    isSpreadCoupon = item.isCouponOverlay();
                }
            }

        }
        return isSpreadCoupon;
    }

    public Boolean isMAXchange() {
        boolean isFinish = false;

        if (mChooseSellData != null && mChooseSellData.size() > 0) {
            // Adds the sale numbers of the chosen goods; padding entries add 0. For example, 4 + 2
            // = 6 reaches the limit, shows a toast and returns true.
            int count = 0;
            for (int i = 0; i < mChooseSellData.size(); i++) {
                if (mChooseSellData.get(i).getSaleNum() != 0) {
                    count = count + mChooseSellData.get(i).getSaleNum();
                }
            }
            if (count == MaxGoodsChooseCount || count > MaxGoodsChooseCount) {
                ToastUtil.showToast("\u5df2\u8fbe\u5230\u6700\u5927\u6570\u91cf");
                isFinish = true;
            }
        }
        return isFinish;
    }

    private int getChooseExchangeNum(Map<String, DaDiCouponModel> map) {
        // Adds the use counts of coupons with type id 2; for example, useCounts 1 and 2 give 3.
        int ChooseNotExchangeNum = 0;
        for (Map.Entry<String, DaDiCouponModel> carItem : map.entrySet()) {
            DaDiCouponModel model = carItem.getValue();
            if (model.getTypeId() == 2) {
                ChooseNotExchangeNum += model.getUseCount();
            }
        }
        return ChooseNotExchangeNum;
    }

    private int getChooseNotExchangeNum(Map<String, DaDiCouponModel> map) {
        // Adds the use counts of coupons whose type id is not 2, the complement of the sum above.
        int ChooseNotExchangeNum = 0;
        for (Map.Entry<String, DaDiCouponModel> carItem : map.entrySet()) {
            DaDiCouponModel model = carItem.getValue();

            if (model.getTypeId() != 2) {
                ChooseNotExchangeNum += model.getUseCount();
            }
        }
        return ChooseNotExchangeNum;
    }

    /**
     * Total number of chosen goods.
     *
     * @return
     */
    private int getNowChooseSellCount() {
        // Sale numbers of padding entries are 0, so this is the number of goods units actually
        // chosen.
        int count = 0;
        if (mChooseSellData != null && mChooseSellData.size() > 0) {
            for (GoodsBean bean : mChooseSellData) {
                count += bean.getSaleNum();
            }
        }
        return count;
    }

    private final LittleSellOrderAdapter.onClickListener littleSellListener = new LittleSellOrderAdapter.onClickListener() {
        @Override
        public void onChooseType(GoodsBean item, int position) {
            // Both package triggers open the package chooser only for items with hasMore 1, and
            // only below the goods limit.
            if (item.getHasMore() == 1) {
                if (!isMAXchange()) {
                    getPackAgeDetailList(item.getGoodsCode(), item);
                }
            }
        }

        @Override
        public void onBtnChooseType(GoodsBean item, int position) {
            if (item.getHasMore() == 1) {
                if (!isMAXchange()) {
                    getPackAgeDetailList(item.getGoodsCode(), item);
                }
            }

        }

        @Override
        public void onAddGoods(GoodsBean item, int position) {
            // The first unit creates the goods on the order and later units change the count. For
            // example, 0 to 1 calls mixCreateGoods, and 1 to 2 calls apiChangeGoods(true). Both
            // adapters refresh right away with the local count.
            if (!isMAXchange()) {
                item.setSaleNum(item.getSaleNum() + 1);
                if (item.getSaleNum() == 1) {
                    mixCreateGoods(item);
                } else {
                    apiChangeGoods(true, item.getGoodsCode());
                }
                sellAdapter.notifyDataSetChanged();
                moreSellAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onReduce(GoodsBean item, int position) {
            // Only items with a sale number above zero can be reduced; the server then removes one
            // unit and recalculates.
            if (item.getSaleNum() > 0) {
                item.setSaleNum(item.getSaleNum() - 1);
                // Reducing goods drops the chosen goods activity and coupons
                mOrderParams.setChooseSellActivity(null);
                mOrderParams.setChooseSellCoupons(null);
                apiChangeGoods(false, item.getGoodsCode());
                sellAdapter.notifyDataSetChanged();
                moreSellAdapter.notifyDataSetChanged();
            }
        }
    };

    private List<CalculateParam.RuleUseVO> getCouponRequestParam(Map<String, DaDiCouponModel> selectedCouponList) {
        // One rule entry per chosen coupon, holding its rule id and use count; an empty map gives
        // an empty list.
        List<CalculateParam.RuleUseVO> ruleUseVOList = new ArrayList<>();
        Collection<DaDiCouponModel> values = selectedCouponList.values();
        CalculateParam.RuleUseVO ruleUseVO;
        for (DaDiCouponModel model : values) {
            ruleUseVO = new CalculateParam.RuleUseVO(model.getRuleId(), model.getUseCount());
            ruleUseVOList.add(ruleUseVO);
        }
        return ruleUseVOList;
    }

    private String getCouponRequestParamText(Map<String, DaDiCouponModel> selectedCouponList) {
        // Joins rule ids with commas and drops the trailing comma; for example, R1 and R2 give
        // "R1,R2". An empty map gives an empty string.
        StringBuilder builder = new StringBuilder();
        if (selectedCouponList.size() > 0) {
            Collection<DaDiCouponModel> values = selectedCouponList.values();
            for (DaDiCouponModel model : values) {
                builder.append(model.getRuleId());
                builder.append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        return builder.toString();
    }
}
