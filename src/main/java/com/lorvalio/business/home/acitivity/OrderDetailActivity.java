/*
 * Drives an order detail screen: queryMyOrderDetail fetches the order named in the intent's
 * "bundle" extra and fills the ticket, goods, delivery, gift pack and price sections, then decides
 * whether the refund row can be used. The fetched model is kept in mOrderDetailData, and the
 * refund request, the pre-show video ad dialogs and the material upload all read it later, so they
 * depend on a successful load. While a print number or pickup code is still missing, a Handler
 * re-queries the order every second, at most six times. Side requests load a banner, a notice
 * image, suggested goods and purchasable ad slots.
 */
package com.lorvalio.business.home.acitivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import anet.channel.util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvalio.R;
import com.lorvalio.ads.AdsGoodsBean;
import com.lorvalio.ads.AdsPriceAdapter;
import com.lorvalio.ads.GoodsDisplayBean;
import com.lorvalio.ads.OrderDetailsOrderStatusBean;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.PermissionsActivity;
import com.lorvalio.business.home.adapter.DDOrderDetailGiftPackAdapter;
import com.lorvalio.business.home.adapter.LittleSellOrderAdapter;
import com.lorvalio.business.my.activity.MyOrderActivity;
import com.lorvalio.business.my.interfacemy.IClickSell;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.RefreshData;
import com.lorvalio.model.entity.home.order.DaDiAppOrderGoodsVOs;
import com.lorvalio.model.entity.home.order.DaDiAppOrderTicketSeatVos;
import com.lorvalio.model.entity.home.order.DaDiAppOrderTicketVOs;
import com.lorvalio.model.entity.home.order.DaDiMyOrderDetailModel;
import com.lorvalio.model.entity.home.order.HomeDeliveryResVo;
import com.lorvalio.model.entity.my.DaDiOrderSubVOs;
import com.lorvalio.model.entity.param.confirmorder.AdvertGoodsCalculateDetailVOList;
import com.lorvalio.model.entity.param.confirmorder.DaDiConfirmOrderBack;
import com.lorvalio.model.entity.param.orderdetail.OrderDetailParams;
import com.lorvalio.model.entity.param.orderdetail.ReturnOrderParam;
import com.lorvalio.model.entity.sell.DaDiDeliverySellModel;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.UseCouponGoodDetailActivity;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.utils.ADJumpUtil;
import com.lorvalio.utils.BytesUtil;
import com.lorvalio.utils.CimerMediaUtils;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.PermissionsChecker;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UIHandlerByProgress;
import com.lorvalio.view.DaDiOrderDetailTSView;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.ExpandListView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.MPopWindow;
import com.lorvalio.view.MyScrollView;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.lorvalio.view.SimulateListView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.loopj.android.http.RequestParams;
import com.valnotec.utils.NumberUtils;
import com.valnotec.utils.VersionInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * 订单详情页
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, IClickSell {
    /**
     * Request code passed to startActivityForResult by selectFromAlbum; onActivityResult only acts
     * on results that carry this code together with RESULT_OK.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /**
     * Request code handed to PermissionsActivity when storage or camera permissions are missing.
     */
    private static final int REQUEST_PERMISSION = 0xa5;
    /**
     * Static, so every instance of this activity shares it; initAdsOrderInfo sets it to "-1", and
     * the ad purchase dialog overwrites it with the chosen ad goods code before the ad order is
     * created.
     */
    private static final String[] advertGoodsCode = new String[1];
    /**
     * canRefund is recomputed on each successful detail load and gates the refund dialog on click;
     * canRefundFlag comes straight from the server model and only decides whether the refund row
     * is visible.
     */
    private boolean canRefund, canRefundFlag;
    private SmartRefreshLayout refreshLayout;
    private ScrollPageTitleBarView svTitleBar;
    private MyScrollView svOrderDetail;
    /**
     * Scroll distance in pixels (5dp, set in initView) over which the title bar fades from
     * transparent to opaque.
     */
    private float titleHeight;
    private DaDiOrderDetailTSView stViewOrder;
    private TextView tvOrderNum;//订单号
    private TextView tvOrderCreatTime;//创建时间
    private TextView tvTicketCouponPrice;//优惠券金额
    private TextView tvServiceFee;//服务费
    private TextView tvOrderPrice;
    private TextView tvRefund;//退款
    private TextView tvRefundFlag;
    DinProTextView tvDeliveryStatus;//外送信息
    DinProTextView tvDeliveryConsignee;//外送收货人
    DinProTextView tvDeliveryConsigneePhone;//收货人手机号
    DinProTextView tvDeliveryAddress;//外送地址
    DinProTextView tvDeliveryTime;//外送时间
    DinProTextView tvDeliveryPhone;//配送员电话
    private DinProTextView tvOrder_status_order;//订单状态如未付款，已取消
    LinearLayout llDeliveryToHall;//送到影厅
    LinearLayout llDeliveryToHome;
    DinProTextView tvDeliveryMode, tvDeliverySeat, tvDeliveryHallTime;
    TextView tvDeliveryTip;
    private LinearLayout llLittleSell;
    private LinearLayout line_status_info;
    private ImageView imageViewStatus;
    private Dialog dialogInputAdsDialog, dialogUPloadAds;
    private RecyclerView giftpackDetailList;
    private DDOrderDetailGiftPackAdapter giftPackAdapter;
    private LinearLayout llGiftPackPayInfo;

    private DinProTextView tvGiftPackOriPrice;
    private DinProTextView tvGiftPackCouponPrice;
    private DinProTextView tvGiftPackRealPayPrice;
    RelativeLayout rlDeliveryOrderInfo, rlRefund;
    TextView tvDeliveryPrice;

    private TextView tvMoreSell;

    private TextView tvControlSellShowNum;

    /**
     * sellAdapter shows the short inline list of suggested goods, and moreSellAdapter fills the
     * bottom popup with the full list; both use the same click listener and this activity as
     * callback.
     */
    private LittleSellOrderAdapter sellAdapter, moreSellAdapter;
    /**
     * 小卖原始数据
     */
    private List<GoodsBean> mSellData;
    /**
     * 可购买的
     */
    private List<GoodsBean> mChooseSellData;
    private ListView lvMoreSell;

    private MPopWindow mPop;
    private View viewMoreSell;
    /**
     * True while the inline goods list is expanded; the expand/collapse toggle flips it, and
     * closing the popup resets it to false.
     */
    private boolean isShowMoreSell;
    private String orderNo;
    private String inputAdsName;
    private String cinemaCode_refund;//从API返回参数中取得，退单接口所需
    /**
     * Cinema code used for the detail, picture and goods requests; onCreate takes it from the
     * bundle and falls back to the current cinema model's unified code when that is empty.
     */
    private String cinemaCode;
    private String sessionId;
    /**
     * Plan code of the first ticket in the last loaded order; returnOrder adds it to the refund
     * request only when it is non-empty.
     */
    private String planCode;
    /**
     * Read from the bundle; a value of 8 makes initData skip the reward-tips check.
     */
    private int handleType;
    private LoadErrorView mErrorView;
    private ImageView ivAdOrderDetail;
    private DaDiBannerModel bannerModel;
    private TextView tv_user_need_know;
    private ImageView ivOrderDetailUserKnow;
    private ProgressBar loadingUserKnow;
    private TextView tvLoadingErrorUserKnow;
    private String cinemaUid;
    private DinProTextView tvMerAdsOriPrice;
    private DinProTextView tvMerAdsCouponPrice;
    private DinProTextView tvMerAdsRealPayPrice;
    private TextView tvActualPayMoney;
    private TextView textViewAdsOrderSum;
    private TextView textviewOrderNumber;
    private TextView textViewOrderStatus;
    private TextView tv_ads_times;
    private TextView tv_load_status;
    private ImageView imageViewAds;

    /**
     * URL of the purchase-notes image for the ad dialog, filled asynchronously by getAdsPictus; it
     * stays empty if that request fails or has not returned yet.
     */
    private String adsPictus = "";
    /**
     * 间隔时间检查异常订单出票结果
     */
    private int totalUpdate = 0;
    private APIRequest apiRequest = null;
    /**
     * Order type passed by the caller; values 18 to 20 switch the page to the gift pack layout,
     * hide the refund row and grey out the price text.
     */
    private int fromMyOrderListOrderType;

    /**
     * All four adapter callbacks, including add and reduce, only open the goods detail page;
     * quantities are never changed on this screen.
     */
    private final LittleSellOrderAdapter.onClickListener littleSellListener = new LittleSellOrderAdapter.onClickListener() {
        @Override
        public void onChooseType(GoodsBean goodsBean, int position) {
            goGoodsDetailActivity(goodsBean.getGoodsCode());
        }

        @Override
        public void onBtnChooseType(GoodsBean goodsBean, int position) {
            goGoodsDetailActivity(goodsBean.getGoodsCode());
        }

        @Override
        public void onAddGoods(GoodsBean bean, int position) {
            goGoodsDetailActivity(bean.getGoodsCode());
        }

        @Override
        public void onReduce(GoodsBean bean, int position) {
            goGoodsDetailActivity(bean.getGoodsCode());
        }
    };
    /**
     * Starts the coupon goods detail page with fromType 2 and the tapped goods code.
     */
    private void goGoodsDetailActivity(String goodsCode){
        Intent intent = new Intent(getApplicationContext(), UseCouponGoodDetailActivity.class);
        intent.putExtra("fromType", 2);
        intent.putExtra("goodsCode", goodsCode);
        startActivity(intent);
    }

    @Override
    public void doAnimation(ImageView mView) {
    }


    /**
     * When set, leaving the page returns to this activity class through CustomActivityManager
     * instead of a plain finish.
     */
    private Class needBackClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChangeUiColorContentView(R.layout.activity_order_detail);
        // A missing "bundle" extra makes the getString call below throw, so callers must always
        // supply it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        orderNo = bundle.getString("orderNo");
        handleType = bundle.getInt("handleType");
        fromMyOrderListOrderType = bundle.getInt("orderType");
        needBackClass = (Class) bundle.getSerializable("needBackClass");
        cinemaCode = bundle.getString("cinemaCode");
        apiRequest = APIRequest.getInstance();
        DadiCinemaModel cinemaModel = apiRequest.getCinemaModel();
        // Example: a bundle with no cinemaCode uses apiRequest.getCinemaModel().getUnifiedCode(),
        // so every request on this page goes to the currently selected cinema.
        cinemaCode = TextUtils.isEmpty(cinemaCode) ? cinemaModel.getUnifiedCode() : cinemaCode;
        // Views have to be bound before initData starts requests whose callbacks write into them;
        // initAdsOrderInfo binds the ad views that the detail callback later touches.
        initView();
        initData();
        initAdsOrderInfo();
//        是否显示广告商品入口
        isShowAdsGoodsDisplay();
        getAdsPictus();

    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Binds the views and sets their starting visibility, most sections hidden until data
        // arrives, then builds the popup and both goods adapters. The lists must exist before
        // notifyChange or getLittleSell can run.
        mSellData = new ArrayList<>();
        mChooseSellData = new ArrayList<>();
        // Example: on a screen with density 3, 5dp gives 15 pixels, so the title bar reaches full
        // opacity after 15 pixels of scrolling.
        titleHeight = DensityUtil.dipToPx(this, 5);
        svTitleBar = findViewById(R.id.svTitleBar);
        svOrderDetail = findViewById(R.id.svOrderDetail);
        stViewOrder = findViewById(R.id.stViewOrder);

        tv_user_need_know = findViewById(R.id.tv_user_need_know);
        // The scroll content stays hidden until a detail load succeeds, so the error/loading view
        // is what the user sees first.
        svOrderDetail.setVisibility(View.GONE);
        // Maps the scroll offset to a title alpha from 0 to 255: with titleHeight 15, top 6 gives
        // 255 × 6 / 15 = 102, and any top above 15 gives 255.
        svOrderDetail.setOnScrollListener(top -> {
            if (top <= 0) {
                controllerTitleBg(0);
            } else {
                if (top > titleHeight) {
                    controllerTitleBg(255);
                } else {
                    controllerTitleBg(255f * top / titleHeight);
                }
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads only the order detail; the banner, picture and goods requests
        // run again because the detail callback starts them.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        mErrorView = findViewById(R.id.mErrorView);
        ivOrderDetailUserKnow = findViewById(R.id.ivOrderDetailUserKnow);
        loadingUserKnow = findViewById(R.id.loadingUserKnow);
        tvLoadingErrorUserKnow = findViewById(R.id.tvLoadingErrorUserKnow);


        ivAdOrderDetail = findViewById(R.id.ivAdOrderDetail);
        ivAdOrderDetail.setVisibility(View.GONE);
        ivAdOrderDetail.setOnClickListener(this);

        tvOrderNum = findViewById(R.id.tvOrderNum);
        // Long-pressing the order number copies its trimmed text to the clipboard; returning false
        // leaves the long click unconsumed.
        tvOrderNum.setOnLongClickListener(view -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(tvOrderNum.getText().toString().trim());
            ToastUtil.showToast("复制订单号成功");
            return false;
        });
        tvOrderCreatTime = findViewById(R.id.tvOrderCreatTime);
        tvServiceFee = findViewById(R.id.tvServiceFee);
        tvActualPayMoney = findViewById(R.id.tvActualPayMoney);
        tvTicketCouponPrice = findViewById(R.id.tvTicketCouponPrice);
        tvTicketRealPayPrice = findViewById(R.id.tvTicketRealPayPrice);
        tvTicketOriPrice = findViewById(R.id.tvTicketOriPrice);
        tvMerGoodsOriPrice = findViewById(R.id.tvMerGoodsOriPrice);
        tvMerGoodsCouponPrice = findViewById(R.id.tvMerGoodsCouponPrice);
        tvMerGoodsRealPayPrice = findViewById(R.id.tvMerGoodsRealPayPrice);
        llMerGoods = findViewById(R.id.llMerGoods);

        llTicketOrderDetail = findViewById(R.id.llTicketOrderDetail);
        llTicketOrderDetail.setVisibility(View.GONE);
        tvRefund = findViewById(R.id.tvRefund);//退款
        tvRefundFlag = findViewById(R.id.tvRefundFlag);//退款
        tvOrderPrice = findViewById(R.id.tvOrderPrice);
        rlRefund = findViewById(R.id.rlRefund);
        llDelivery = findViewById(R.id.llDelivery);//外送信息
        tvDeliveryStatus = findViewById(R.id.tvDeliveryStatus);//外送状态
        tvDeliveryConsignee = findViewById(R.id.tvDeliveryConsignee);//外送收货人
        tvDeliveryConsigneePhone = findViewById(R.id.tvDeliveryConsigneePhone);//收货人手机号
        tvDeliveryAddress = findViewById(R.id.tvDeliveryAddress);//外送地址
        tvDeliveryTime = findViewById(R.id.tvDeliveryTime);//外送时间
        tvDeliveryPhone = findViewById(R.id.tvDeliveryPhone);//配送员电话
        llDeliveryToHall = findViewById(R.id.llDeliveryToHall);//送到影厅
        rlDeliveryOrderInfo = findViewById(R.id.rlDeliveryOrderInfo);//配送费
        tvDeliveryPrice = findViewById(R.id.tvDeliveryPrice);


        // Starts with an opaque title because the content is hidden; the detail callback sets it
        // to 0 once content is shown.
        controllerTitleBg(255);
        rlRefund.setOnClickListener(this);
        mErrorView.setRefreshClick(this);
        llDelivery.setVisibility(View.GONE);
        llDeliveryToHall.setVisibility(View.GONE);
        rlDeliveryOrderInfo.setVisibility(View.GONE);
        tvMerAdsOriPrice = findViewById(R.id.tvMerAdsOriPrice);
        tvMerAdsCouponPrice = findViewById(R.id.tvMerAdsCouponPrice);
        tvMerAdsRealPayPrice = findViewById(R.id.tvMerAdsRealPayPrice);
        llMerAds = findViewById(R.id.llMerAds);
        llMerAds.setVisibility(View.GONE);
        tvOrder_status_order = findViewById(R.id.tvOrder_status_order);

        // The more-goods popup content is inflated once here and reused each time the popup opens;
        // its total-price label stays hidden.
        viewMoreSell = View.inflate(this, R.layout.popup_more_sell, null);
        lvMoreSell = viewMoreSell.findViewById(R.id.lvMoreSell);


        DinProTextView tvSellpopTotalPrice = viewMoreSell.findViewById(R.id.tvSellpopTotalPrice);
        tvSellpopTotalPrice.setVisibility(View.GONE);

        llLittleSell = findViewById(R.id.llLittleSell);
        llLittleSell.setVisibility(View.GONE);
        ImageView imgDialogClose = viewMoreSell.findViewById(R.id.img_dialog_close);
        TextView tvConfirmBuy = viewMoreSell.findViewById(R.id.tvConfirmBuy);
        tvConfirmBuy.setOnClickListener(this);
        imgDialogClose.setOnClickListener(this);

        tvMoreSell = findViewById(R.id.tvMoreSell);
        tvMoreSell.setOnClickListener(this);

        tvControlSellShowNum = findViewById(R.id.tvControlSellShowNum);
        tvControlSellShowNum.setVisibility(View.GONE);
        tvControlSellShowNum.setOnClickListener(this);

        mPop = new MPopWindow();


        SimulateListView lvOrder = findViewById(R.id.lvOrder);
        sellAdapter = new LittleSellOrderAdapter(this);
        // With user control on, the inline adapter shows the collapsed view; the toggle and
        // notifyChange switch this flag.
        sellAdapter.setUserControl(true);
        sellAdapter.setType(4);
        sellAdapter.setCallback(this);
        sellAdapter.setOnClickListener(littleSellListener);
        lvOrder.setAdapter(sellAdapter);

        moreSellAdapter = new LittleSellOrderAdapter(this);
        // The popup adapter keeps user control off so the full list is shown.
        moreSellAdapter.setUserControl(false);
        moreSellAdapter.setType(4);
        moreSellAdapter.setCallback(this);
        moreSellAdapter.setOnClickListener(littleSellListener);
        lvMoreSell.setAdapter(moreSellAdapter);

        giftPackAdapter = new DDOrderDetailGiftPackAdapter(this);
        giftpackDetailList = findViewById(R.id.rcv_new_giftpack_detail_list);
        giftpackDetailList.setAdapter(giftPackAdapter);
        tvGiftPackOriPrice = findViewById(R.id.tvGiftPackOriPrice);
        tvGiftPackCouponPrice = findViewById(R.id.tvGiftPackCouponPrice);
        tvGiftPackRealPayPrice = findViewById(R.id.tvGiftPackRealPayPrice);
        llGiftPackPayInfo = findViewById(R.id.llGiftPackPayInfo);
        // Gift pack orders, types 18 to 20, show the gift pack list and its price block; every
        // other type hides them.
        if (fromMyOrderListOrderType >= 18 && fromMyOrderListOrderType <= 20) {
            giftpackDetailList.setVisibility(View.VISIBLE);
            llGiftPackPayInfo.setVisibility(View.VISIBLE);
        } else {
            giftpackDetailList.setVisibility(View.GONE);
            llGiftPackPayInfo.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化标题栏背景
     */
    private void controllerTitleBg(float alpha) {
        // Any alpha above 0 switches the system UI colours to the opaque-title variant, and 0
        // switches back; the alpha itself goes to the title bar view.
        if (alpha > 0) {
            DensityUtil.changeSystemUIColor(this, true);
        } else {
            DensityUtil.changeSystemUIColor(this, false);
        }
        svTitleBar.controllerTitleBg(alpha);
    }

    private void loadDetailPic(String type) {
        // Without a network, shows the error text in place of the notice image and sends no
        // request.
        if (!isNetworkAvailable()) {
            ivOrderDetailUserKnow.setVisibility(View.GONE);
            loadingUserKnow.setVisibility(View.GONE);
            tvLoadingErrorUserKnow.setVisibility(View.VISIBLE);
            return;
        }
        loadingUserKnow.setVisibility(View.VISIBLE);
        ivOrderDetailUserKnow.setVisibility(View.GONE);
        tvLoadingErrorUserKnow.setVisibility(View.GONE);
        // The type value picks which picture the server returns; the detail callback sends "13"
        // for order type id 14, "2" when the order has tickets, otherwise "4".
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        apiRequest.getPicture(cinemaCode, new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                ivOrderDetailUserKnow.setVisibility(View.GONE);
                loadingUserKnow.setVisibility(View.GONE);
                tvLoadingErrorUserKnow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                // An empty URL counts as a failure and shows the error text instead of the image.
                if (!TextUtils.isEmpty(result.getData())) {
                    ivOrderDetailUserKnow.setVisibility(View.VISIBLE);
                    loadingUserKnow.setVisibility(View.GONE);
                    tvLoadingErrorUserKnow.setVisibility(View.GONE);
                    GlideUtil.getInstance().loadImage(getApplicationContext(), ivOrderDetailUserKnow, TextUtils.isEmpty(result.getData()) ? "" : result.getData(), false);
                } else {
                    ivOrderDetailUserKnow.setVisibility(View.GONE);
                    loadingUserKnow.setVisibility(View.GONE);
                    tvLoadingErrorUserKnow.setVisibility(View.VISIBLE);
                }
            }
        }, map);
    }

    private void initData() {
        // Shows the loading state before the first request; the detail callback later replaces it
        // with content, an error or the no-data view.
        mErrorView.showLoading();
        // The reward-tips check runs alongside the detail load and does not wait for it.
        if (handleType != 8) {
            orderMarkCanShow();
        }
        loadData();
    }

    private void orderMarkCanShow() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // Any non-empty data in the reply opens the reward tips dialog; errors are ignored.
        apiRequest.orderMarkCanShow(cinemaCode, new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) {
                if (!TextUtils.isEmpty(result.getData())) {
                    showRewardGrantTipsDialog();
                }
            }

            @Override
            public void onError(APIResult<String> result) {
            }
        }, map);
    }

    private void showRewardGrantTipsDialog() {
        // Builds a DialogX custom dialog whose close icon only dismisses it.
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_reward_grant_tips) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        ImageView ivClose = v.findViewById(R.id.iv_close);
                        ivClose.setOnClickListener(v1 -> dialog.dismiss());
                    }
                })
                .setMaskColor(getResources().getColor(R.color.color_80000000))
                .show();
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // finishRefresh clears any refresh in progress so autoRefresh can start a new one, which
        // triggers the refresh listener and so loadData.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.autoRefresh();
        }
    }

    private void loadData() {
        queryMyOrderDetail();
    }


    @Override
    public void onBackPressed() {
        finishPage();
        cancelLoading();
    }

    /**
     * 结束当前页面
     */
    public void finishPage() {
        // goBackToForce targets needBackClass with no extras; without it the activity just
        // finishes.
        if (needBackClass != null) {

            CustomActivityManager.getInstance().goBackToForce(needBackClass, null, 0);
        } else {
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Confirm and close in the popup both collapse the list and rebuild the inline
            // selection, so the inline list reflects the popup.
            case R.id.tvConfirmBuy:
            case R.id.img_dialog_close:
                if (!ClickUtil.isFastClick()) {
                    isShowMoreSell = false;
                    mPop.cancel();
                    notifyChange();
                }
                break;
            case R.id.ivAdOrderDetail:
                if (!ClickUtil.isFastClick()) {
                    ADJumpUtil.jumpUtil(this, bannerModel, "OrderDetailActivity");
                }
                break;
            case R.id.iv_advert:
                // The ad purchase dialog opens only after getAdsScheduling has stored an
                // AdsGoodsBean; before that, taps do nothing.
                if (adsGoodsBean != null) {
                    showAdsUploadDialog(this, adsGoodsBean);
                }
                break;
            // Flips between collapsed and expanded: expanded turns user control off so the adapter
            // shows every chosen item, and the label and icon change to match.
            case R.id.tvControlSellShowNum:
                if (!ClickUtil.isFastClick()) {
                    int resId;
                    if (isShowMoreSell) {
                        resId = R.mipmap.ic_order_sell_open;
                        isShowMoreSell = false;
                        tvControlSellShowNum.setText("点击展开");
                        sellAdapter.setUserControl(true);
                    } else {
                        resId = R.mipmap.ic_order_sell_close;
                        tvControlSellShowNum.setText("点击收起");
                        isShowMoreSell = true;
                        sellAdapter.setUserControl(false);
                    }
                    tvControlSellShowNum.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
                    sellAdapter.notifyRefresh(mChooseSellData);
                }
                break;
            case R.id.tvMoreSell:
                if (!ClickUtil.isFastClick()) {
                    // Returns while the popup is already showing so it is not opened twice.
                    if (mPop.isShow()) {
                        return;
                    }
                    // The popup lists all of mSellData, not just the inline selection.
                    moreSellAdapter.notifyRefresh(mSellData);
                    notifyChangeMoreSell();

                    if (!lvMoreSell.isStackFromBottom()) {
                        lvMoreSell.setStackFromBottom(true);
                    }
                    lvMoreSell.setStackFromBottom(false);

                    mPop.showPopupWindowAnimationFromBottom(this, viewMoreSell, R.id.vb, R.id.ll);
                }
                break;
            case R.id.rlRefund:
                // The refund dialog opens only if the last detail load set canRefund; a visible
                // row alone is not enough.
                if (!ClickUtil.isFastClick() && canRefund) {
                    DialogUtil.showRefundDialog(1, this);
                }
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    // Retry from the error view reloads when logged in, otherwise goes to login;
                    // after login the LoginStatusBus event refreshes the page.
                    if (LoginManager.getInstance().isLogin()) {
                        mErrorView.showLoading();
                        loadData();
                    } else {
                        IntentUtil.gotoLoginActivityToMySetting(this, true, false, 1);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Rebuilds the inline selection: first every item with a sale count above zero, then items not
     * yet chosen, added in list order until there are two.
     */
    @Override
    public void notifyChange() {
        mChooseSellData.clear();

        for (GoodsBean sellData : mSellData) {
            if (sellData.getSaleNum() > 0) {
                mChooseSellData.add(sellData);
            }
        }

        // Example: A(0), B(2), C(0) gives [B] from the first pass, then A is added and the loop
        // stops at two, giving [B, A]; with three items above zero all three stay and no padding
        // happens.
        for (GoodsBean sellData : mSellData) {
            if (mChooseSellData.size() >= 2) {
                break;
            }
            boolean isLocalContentNull = false;
            for (GoodsBean bean : mChooseSellData) {
                // Goods codes are compared with equals, so a null code on an item in mSellData
                // throws here.
                if (sellData.getGoodsCode().equals(bean.getGoodsCode())) {
                    isLocalContentNull = true;
                    break;
                }
            }

            if (!isLocalContentNull) {
                mChooseSellData.add(sellData);
            }
        }
        // Collapsed view is used only when more than two items are chosen and the list is not
        // expanded.
        sellAdapter.setUserControl(mChooseSellData.size() > 2 && !isShowMoreSell);

        // The toggle label and icon are reset to the collapsed form on every rebuild.
        tvControlSellShowNum.setText("点击展开");
        tvControlSellShowNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_sell_open, 0, 0, 0);
        sellAdapter.notifyRefresh(mChooseSellData);
    }

    @Override
    public void notifyChangeMoreSell() {
        moreSellAdapter.notifyDataSetChanged();
    }

    @Override
    public void clickSellItem(GoodsBean bean) {
        goGoodsDetailActivity(bean.getGoodsCode());
    }

    /**
     * 退单
     */
    public void returnOrder() {
        // Sends a refund request for the current order. It needs a prior successful detail load,
        // because mOrderDetailData and cinemaCode_refund come from it; without a network it only
        // shows a toast.
        if (!isNetworkAvailable()) {
            ToastUtil.showToast("无网络，请检查网络连接后重试");
            return;
        }
        showLoading("正在退单，请稍后...");
        ReturnOrderParam param = new ReturnOrderParam();
        // The refund uses the cinema code from the server reply, which can differ from the page's
        // cinemaCode.
        param.setCinemaCode(cinemaCode_refund);
        param.setOrderNo(orderNo);
        param.setCinemaUid(cinemaUid);
        if (!TextUtils.isEmpty(planCode)) {
            param.setPlanCode(planCode);
        }

        // CimerMediaUtils decides the refund type: 1 for cinemas it recognises, 0 otherwise, with
        // the order's own cinema code passed along.
        if (CimerMediaUtils.isDadiCimerMedia(mOrderDetailData.getCinemaCode())) {
            Log.i("isGroupMedia", "returnorder: 是星河的影院" );
            returnOrder(1,param,mOrderDetailData.getCinemaCode());
        } else {
            Log.i("isGroupMedia", "returnorder: 非星河的影院" );
            returnOrder(0,param,mOrderDetailData.getCinemaCode());
        }
    }

    private void returnOrder(int type, ReturnOrderParam param, String cinemaCode) {
        // Both outcomes clear the loading state; success shows a one-button notice and failure
        // shows the server message as a toast.
        apiRequest.returnOrder(type,cinemaCode, new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                cancelLoading();
                ToastUtil.showToast(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                cancelLoading();
                DialogUtil.showOneBtn(OrderDetailActivity.this, "温馨提示", "申请退款成功，订单所用“金额/优惠券”将在0-7个工作日内原路返还", "确定", "OrderDetailActivity");
            }
        }, param);
    }

    /**
     * 查询订单详情
     */
    private void queryMyOrderDetail() {
        // Without a network, stops any refresh in progress and shows the no-internet view instead
        // of querying.
        if (!isNetworkAvailable()) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
            svOrderDetail.setVisibility(View.GONE);
            mErrorView.showInternet();
            return;
        }
        // The bill code is the order number; the phone number comes from the logged-in user, so a
        // missing user entity throws here.
        OrderDetailParams params = new OrderDetailParams();
        params.setCinemaCode(cinemaCode);
        params.setPhoneNo(LoginManager.getInstance().getUserEntity().getMobile());
        params.setBillCode(orderNo);
        params.setCinema(cinemaCode);
        // The version name is sent as versionFlag, with "default android" when it is empty.
        params.setVersionFlag(TextUtils.isEmpty(VersionInfoUtil.getVersionName()) ? "default android" : VersionInfoUtil.getVersionName());
        apiRequest.queryMyOrderDetail(cinemaCode, new UIHandler<DaDiMyOrderDetailModel>() {
            @Override
            public void onError(APIResult<DaDiMyOrderDetailModel> result) {
                // Shows the server message, or a generic one when it is empty, and hides the
                // content.
                mErrorView.showError(TextUtils.isEmpty(result.getResponseMsg()) ? "服务器异常，请稍后再试..." : result.getResponseMsg());
                svOrderDetail.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
                controllerTitleBg(255);

            }

            @Override
            public void onSuccess(APIResult<DaDiMyOrderDetailModel> result) {
                try {
                    // Stored before anything else, because the later branches, the refund flow and
                    // the ad dialogs all read this field.
                    mOrderDetailData = result.getData();
                    sessionId = mOrderDetailData == null ? null : mOrderDetailData.getSessionId();
                    // Ad slots can only be fetched for an order that belongs to a session.
                    if (!TextUtils.isEmpty(sessionId)) {
                        getAdsScheduling();
                    }

                    if (mOrderDetailData != null) {
                        HomeDeliveryResVo homeDeliveryResVo = mOrderDetailData.getHomeDeliveryResVo();
                        if (homeDeliveryResVo != null) {
                            // The delivery block appears only for orders with a home delivery
                            // record.
                            llDelivery.setVisibility(View.VISIBLE);
                            //配送状态
                            String tempStatus = "";

                            // Delivery status codes 1 to 4 map to text; any other code leaves the
                            // status empty.
                            if (homeDeliveryResVo.getDeliveryStatus() == 1) {
                                tempStatus = "待接单";
                            } else if (homeDeliveryResVo.getDeliveryStatus() == 2) {
                                tempStatus = "已接单";
                            } else if (homeDeliveryResVo.getDeliveryStatus() == 3) {
                                tempStatus = "配送中";
                            } else if (homeDeliveryResVo.getDeliveryStatus() == 4) {
                                tempStatus = "已送达";
                            }

                            //收货地址
                            String tempContent = TextUtils.isEmpty(homeDeliveryResVo.getDeliveryAddress()) ? "" :
                                    homeDeliveryResVo.getDeliveryAddress() + (TextUtils.isEmpty(homeDeliveryResVo.getDeliveryRoomNumber()) ? "" : homeDeliveryResVo.getDeliveryRoomNumber());
                            //收货时间
                            String temptvDeliveryTime = TextUtils.isEmpty(homeDeliveryResVo.getDeliveryDateStr()) ? ""
                                    : homeDeliveryResVo.getDeliveryDateStr();
                            //配送员电话
                            String temptvDeliveryPhone = TextUtils.isEmpty(homeDeliveryResVo.getContactNo()) ? ""
                                    : homeDeliveryResVo.getContactNo();

                            // The address shown is the delivery address followed by the room
                            // number, with no separator; missing parts become empty strings.
                            tvDeliveryStatus.setText(tempStatus);
                            tvDeliveryConsignee.setText(TextUtils.isEmpty(homeDeliveryResVo.getCustomerName()) ? ""
                                    : homeDeliveryResVo.getCustomerName());
                            tvDeliveryConsigneePhone.setText(TextUtils.isEmpty(homeDeliveryResVo.getCustomerPhone()) ? ""
                                    : homeDeliveryResVo.getCustomerPhone());
                            tvDeliveryAddress.setText(tempContent);

                            tvDeliveryTime.setText(temptvDeliveryTime);
                            tvDeliveryPhone.setText(temptvDeliveryPhone);
                            rlDeliveryOrderInfo.setVisibility(View.VISIBLE);
                            // The fee uses NumberUtils to format the amount with trailing zeros
                            // stripped.
                            String tempDeliveryPrice = "￥" + NumberUtils.stripTrailingZerosScale2(homeDeliveryResVo.getDeliveryAmount());
                            tvDeliveryPrice.setText(tempDeliveryPrice);
                        }

                        // An order can hold tickets, goods or both; each list drives its own
                        // section below.
                        List<DaDiAppOrderTicketVOs> orderMovieTicketVOList = mOrderDetailData.getOrderMovieTicketVOList();
                        List<DaDiAppOrderGoodsVOs> merArray = mOrderDetailData.getMerArray();
                        List<DaDiAppOrderTicketSeatVos> seatArray = mOrderDetailData.getSeatArray();

                        // cinemaUid feeds the refund request and the suggested-goods query;
                        // cinemaCode_refund feeds the refund request.
                        cinemaUid = mOrderDetailData.getCinemaUid();
                        cinemaCode_refund = mOrderDetailData.getCinemaCode();

                        // DaDiOrderSubVOs gathers the fields the ticket/goods summary view needs;
                        // it is filled step by step and passed to stViewOrder.setData.
                        DaDiOrderSubVOs os = new DaDiOrderSubVOs();
                        os.setId(mOrderDetailData.getId());
                        os.setOrderNo(mOrderDetailData.getBillCode());
                        os.setCinemaName(mOrderDetailData.getCinemaName());
                        os.setStatus(mOrderDetailData.getOrderStatus());
                        os.setRejectStatus(mOrderDetailData.getRejectStatus());
                        os.setAllReject(mOrderDetailData.isAllReject());
                        os.setAppraiseFlag(mOrderDetailData.getAppraiseFlag());
                        os.setAppraiseStatus(mOrderDetailData.getAppraiseStatus());
                        os.setAppraiseOpenFlag(mOrderDetailData.getAppraiseOpenFlag());
                        os.setAppraiseId(mOrderDetailData.getAppraiseId());
                        // Only for order status 10 does the summary carry the exception tips
                        // message.
                        if (mOrderDetailData.getOrderStatus() == 10) {
                            os.setMsg(mOrderDetailData.getExceptionInfoTips());
                        }
                        // These flags default to false and 0 so an order without tickets or goods
                        // never marks itself picked, checked or expired.
                        boolean isExpired = false, ishasShowOver = false, isTicketPicked = false, isSellPicked = false;
                        int canRollBackOutSide = 0;

                        if (orderMovieTicketVOList != null && orderMovieTicketVOList.size() > 0) {
                            // The first ticket stands for the whole order: plan code, movie, show
                            // times, format and hall all come from it.
                            planCode = orderMovieTicketVOList.get(0).getPlanCode();

                            //影票
                            os.setPickUpMethod(mOrderDetailData.getPickUpMethod());
                            os.setFilmPostURL(mOrderDetailData.getFilmPostURL());
                            os.setSubAreaFlag(mOrderDetailData.getSubAreaFlag());
                            os.setRejectAmount(mOrderDetailData.getRejectAmount());
                            os.setGoodsName(orderMovieTicketVOList.get(0).getMovieName());
                            os.setGoodsAmount(orderMovieTicketVOList.size());
                            // A print number longer than 8 characters is shown from its ninth
                            // character on; for example, a 12-character number shows its last 4.
                            // Shorter ones are shown whole.
                            os.setPrintNo(TextUtils.isEmpty(mOrderDetailData.getPrintNo()) ? "" :
                                    mOrderDetailData.getPrintNo().length() > 8 ? mOrderDetailData.getPrintNo().substring(8) : mOrderDetailData.getPrintNo());
                            // Blank format, language, type or hall fall back to placeholder
                            // labels.
                            os.setSessionShowTime(orderMovieTicketVOList.get(0).getShowTime());
                            os.setFilmEndTime(orderMovieTicketVOList.get(0).getShowTimeEnd());
                            os.setFilmDisVersion(StringUtils.isBlank(orderMovieTicketVOList.get(0).getDisVersion()) ? "未知制式" : orderMovieTicketVOList.get(0).getDisVersion());
                            os.setFilmLanguage(StringUtils.isBlank(orderMovieTicketVOList.get(0).getMovieDescLanguage()) ? "未知语言" : orderMovieTicketVOList.get(0).getMovieDescLanguage());
                            os.setFilmType(StringUtils.isBlank(orderMovieTicketVOList.get(0).getMovieType()) ? "未知类型" : orderMovieTicketVOList.get(0).getMovieType());
                            os.setHallName(StringUtils.isBlank(orderMovieTicketVOList.get(0).getHallName()) ? "未知影厅" : orderMovieTicketVOList.get(0).getHallName());
                            if (orderMovieTicketVOList.size() > 0) {
                                // Expired means server time is past the show start and the order
                                // status is 2; ishasShowOver uses the show end time the same way.
                                isExpired = HeartUtil.getServiceCurrTime() - DateTools.toDate(orderMovieTicketVOList.get(0).getShowTime()).getTime() > 0 && mOrderDetailData.getOrderStatus() == 2;
                                ishasShowOver = HeartUtil.getServiceCurrTime() - DateTools.toDate(orderMovieTicketVOList.get(0).getShowTimeEnd()).getTime() > 0 && mOrderDetailData.getOrderStatus() == 2;

                            }
                            // Pick status 1 or 3 counts the ticket as picked, but only for order
                            // status 2.
                            isTicketPicked = (mOrderDetailData.getPickStatus() == 1 || mOrderDetailData.getPickStatus() == 3) && mOrderDetailData.getOrderStatus() == 2;
                            os.setExpired(isExpired);
                            os.setHasShowOver(ishasShowOver);
                            os.setTicketPicked(isTicketPicked);
                            os.setSeatArray(seatArray);


                            // Each seat adds a "row排col座" label; any seat with check status 1 in a
                            // status 2 order sets canRollBackOutSide, which later rules out a
                            // refund.
                            if (seatArray != null && seatArray.size() > 0) {
                                for (DaDiAppOrderTicketSeatVos seat : seatArray) {
                                    String content = seat.getPhyRowId() + "排" + seat.getPhyColId() + "座";
                                    os.getSeatInfo().add(content);
                                    if (seat.getTicketCheckStatus() == 1 && mOrderDetailData.getOrderStatus() == 2) {//有座位已经检票
                                        canRollBackOutSide = 1;
                                    }
                                }
                            }
                            //展示票数据
                            llTicketOrderDetail.setVisibility(View.VISIBLE);
                            // The coupon amount uses the Min0 formatter while the other prices use
                            // the plain one.
                            tvTicketOriPrice.setText("¥" + NumberUtils.stripTrailingZerosScale2(mOrderDetailData.getTicketOriPrice()));
                            tvTicketCouponPrice.setText("¥" + NumberUtils.stripTrailingZerosScale2Min0(mOrderDetailData.getTicketCouponPrice()));
                            tvTicketRealPayPrice.setText("¥" + NumberUtils.stripTrailingZerosScale2(mOrderDetailData.getTicketRealPayPrice()));
                            // The service fee note appears only when the ticket service price is
                            // present and positive.
                            if (mOrderDetailData.getTicketTotalServicePrice() != null && mOrderDetailData.getTicketTotalServicePrice() > 0) {
                                tvServiceFee.setVisibility(View.VISIBLE);
                                tvServiceFee.setText("(含服务费)");
                            }
                            // A message with what 1 asks the handler to re-query in a second; it
                            // is sent when there is no print number yet and the status is neither
                            // 6 nor 8.
                            Message message = new Message();
                            if (TextUtils.isEmpty(os.getPrintNo()) && os.getStatus() != 6 && os.getStatus() != 8) {
                                message.what = 1;
                            } else {
                                message.what = 0;
                            }
                            handler.sendMessage(message);
                        }
                        //小卖
                        if (merArray != null && merArray.size() > 0) {
                            // The summary marks goods as delivered when a home delivery record
                            // exists.
                            os.setDelivery(homeDeliveryResVo != null);
                            os.setMerArray(merArray);
                            os.setGetCode(TextUtils.isEmpty(mOrderDetailData.getGetCode()) ? "" : mOrderDetailData.getGetCode());
                            // Pickup time is copied only when present; otherwise the summary keeps
                            // its default.
                            if (mOrderDetailData.getExchtime() != null) {
                                os.setExchTime(mOrderDetailData.getExchtime());
                            }
                            // Pick status 2 or 3 with order status 2 counts goods as picked, which
                            // later blocks a refund.
                            if ((mOrderDetailData.getPickStatus() == 2 || mOrderDetailData.getPickStatus() == 3) && mOrderDetailData.getOrderStatus() == 2) {
                                isSellPicked = true;
                            }
                            // For goods, expiry is recomputed from the exchange time, replacing
                            // the ticket-based value set earlier when both exist.
                            if (!TextUtils.isEmpty(mOrderDetailData.getExchtime())) {
                                os.setExpired(HeartUtil.getServiceCurrTime() - DateTools.toDate(mOrderDetailData.getExchtime()).getTime() > 0 && mOrderDetailData.getOrderStatus() == 2);
                            }
                            Log.e("wkkkks", "merArray--->  getPickStatus:" + mOrderDetailData.getPickStatus() + "     getOrderStatus:" + mOrderDetailData.getOrderStatus());
                            os.setSellPicked(isSellPicked);
                            llMerGoods.setVisibility(View.VISIBLE);
                            // Missing goods prices show as zero instead of throwing.
                            tvMerGoodsOriPrice.setText("¥" + NumberUtils.stripTrailingZerosScale2(mOrderDetailData.getMerGoodsOriPrice() == null ? 0 : mOrderDetailData.getMerGoodsOriPrice()));
                            tvMerGoodsCouponPrice.setText("¥" + NumberUtils.stripTrailingZerosScale2Min0(mOrderDetailData.getMerGoodsCouponPrice() == null ? 0 : mOrderDetailData.getMerGoodsCouponPrice()));
                            tvMerGoodsRealPayPrice.setText("¥" + NumberUtils.stripTrailingZerosScale2(mOrderDetailData.getMerGoodsRealPayPrice() == null ? 0 : mOrderDetailData.getMerGoodsRealPayPrice()));

                            Message message = new Message();
                            // Same polling rule as tickets, keyed on the pickup code; an order
                            // with both tickets and goods can send two messages from one load, and
                            // each counts toward the limit.
                            if (TextUtils.isEmpty(os.getGetCode()) && os.getStatus() != 6 && os.getStatus() != 8) {
                                message.what = 1;
                            } else {
                                message.what = 0;
                            }
                            handler.sendMessage(message);
                        }

                        // Passes the assembled summary with the order's cinema code and type id to
                        // the summary view.
                        stViewOrder.setData(os, mOrderDetailData.getCinemaCode(), mOrderDetailData.getOrderTypeId());
                        tvOrderNum.setText(TextUtils.isEmpty(mOrderDetailData.getBillCode()) ? "" : mOrderDetailData.getBillCode());
                        tvOrder_status_order.setText(mOrderDetailData.getOrderStatusName());
                        if (mOrderDetailData.getCreateTime() != null) {
                            // The create time is converted to milliseconds with
                            // DateTools.toDateMillis and shown through parserTimeLongToString3.
                            tvOrderCreatTime.setText(DateTools.parserTimeLongToString3(DateTools.toDateMillis(mOrderDetailData.getCreateTime())));
                        } else {
                            tvOrderCreatTime.setText("");
                        }
                        // Reset on every load so a refund allowed earlier does not carry over
                        // after the status changes.
                        canRefund = false;
                        int currentOrderStatus = mOrderDetailData.getOrderStatus();
                        //退单按钮
                        boolean canUseBooleanFlag = !(seatArray != null && seatArray.size() > 0 &&
                                (isTicketPicked || canRollBackOutSide != 0 || isExpired ||
                                mOrderDetailData.getOrderStatus() == 6 || mOrderDetailData.getOrderStatus() == 8 || mOrderDetailData.getOrderStatus() == 10));
                        //控制退款flag
                        if (mOrderDetailData.getActivityIsRefund() == 0) {
                            canUseBooleanFlag = false;
                        }
                        // canUseBooleanFlag stays true unless the order has seats and one of these
                        // holds: ticket picked, a seat checked, show started, or status 6, 8 or
                        // 10; activityIsRefund 0 forces it false. Example: an unpicked, unexpired
                        // status 2 ticket order in a refundable activity gives true.
                        boolean noRefundActivity = canUseBooleanFlag;
                        // isEatPick is false once goods are picked or the status is 6, 8 or 10.
                        boolean isEatPick = !(isSellPicked || mOrderDetailData.getOrderStatus() == 6 || mOrderDetailData.getOrderStatus() == 8 || mOrderDetailData.getOrderStatus() == 10);

                        //先经历各种退款资格的判定，随之决定是否最终给予退款或改变退款按钮的形状
                        if (noRefundActivity && isEatPick && currentOrderStatus == 2) {
                            // A refund is offered only for status 2 orders that pass both checks
                            // above.
                            canRefund = true;
                        }
                        // Reject status 1 replaces the amount with a partial-refund label;
                        // otherwise the unpaid amount is shown, dark when refundable and grey when
                        // not.
                        if (mOrderDetailData.getRejectStatus() == 1) {
                            tvOrderPrice.setTextColor(getResources().getColor(R.color.color_7b));
                            tvOrderPrice.setText("部分退款成功");
                        } else {
                            String realPayValue = "¥" + NumberUtils.stripTrailingZerosScale2(mOrderDetailData.getNotPayAmount());
                            Spannable notPayAmount = new SpannableString(realPayValue);
                            // The span starts right after "¥", so for "¥35.5" the digits are drawn
                            // 1.333 times larger and the symbol keeps its size.
                            notPayAmount.setSpan(new RelativeSizeSpan(1.333f), realPayValue.indexOf("¥") + 1, realPayValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvOrderPrice.setText(notPayAmount);
                            if (canRefund) {
                                tvRefund.setTextColor(getResources().getColor(R.color.bg_dark3));
                                tvOrderPrice.setTextColor(getResources().getColor(R.color.bg_dark3));
                            } else {
                                tvRefund.setTextColor(getResources().getColor(R.color.bg_gray8));
                                tvOrderPrice.setTextColor(getResources().getColor(R.color.bg_gray8));
                            }
                        }
                        // Set in this order, a partial-refund amount overrides the not-refundable
                        // note when both apply.
                        if (mOrderDetailData.getActivityIsRefund() == 0) tvRefundFlag.setText("（参与此活动不可退款）");
                        if (mOrderDetailData.getRejectStatus() == 1)
                            tvRefundFlag.setText("（已退款" + NumberUtils.stripTrailingZerosScale2(mOrderDetailData.getRejectAmount()) + "元）");
                        // The flag stays visible when either a refund happened or the activity
                        // forbids refunds, and is hidden otherwise.
                        tvRefundFlag.setVisibility(mOrderDetailData.getRejectStatus() != 1 && mOrderDetailData.getActivityIsRefund() != 0 ? View.GONE : View.VISIBLE);

                        // The same enlarged unpaid amount is also written to the actual-payment
                        // field.
                        String realPayValue = "¥" + NumberUtils.stripTrailingZerosScale2(mOrderDetailData.getNotPayAmount());
                        Spannable notPayAmount = new SpannableString(realPayValue);
                        notPayAmount.setSpan(new RelativeSizeSpan(1.333f), realPayValue.indexOf("¥") + 1, realPayValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvActualPayMoney.setText(notPayAmount);

                        //已支付且无小卖时查询更多小卖
                        if ((merArray == null || merArray.size() == 0) && currentOrderStatus == 2) {
                            // Suggestions are requested only for paid orders, status 2, with no
                            // goods in them.
                            getLittleSell();
                        }
                        getBanner();
                        // Order type id 14 loads the video notice picture and relabels the section
                        // title; other orders pick the picture by whether they hold tickets.
                        if (mOrderDetailData.getOrderTypeId() == 14) {
                            loadDetailPic("13");
                            tv_user_need_know.setText("视频须知");
                        } else {
                            if (orderMovieTicketVOList != null && orderMovieTicketVOList.size() > 0) {
                                loadDetailPic("2");
                            } else {
                                loadDetailPic("4");
                            }
                            tv_user_need_know.setText("观影须知");
                        }
                        // Content becomes visible and the title turns transparent only after every
                        // section above is filled.
                        mErrorView.cancelLoading();
                        svOrderDetail.setVisibility(View.VISIBLE);
                        controllerTitleBg(0);
                        // Gift pack orders fill the pack list and prices from the spree fields and
                        // grey out the price text whatever canRefund says.
                        if (fromMyOrderListOrderType >= 18 && fromMyOrderListOrderType <= 20) {
                            giftPackAdapter.notifyDataChange(mOrderDetailData.getSpreeArray());
                            tvGiftPackOriPrice.setText("￥" + mOrderDetailData.getSpreeGoodsOriPrice());
                            tvGiftPackCouponPrice.setText("￥" + mOrderDetailData.getSpreeGoodsCouponPrice());
                            tvGiftPackRealPayPrice.setText("￥" + mOrderDetailData.getSpreeGoodsRealPayPrice());
                            tvRefund.setTextColor(getResources().getColor(R.color.bg_gray8));
                            tvOrderPrice.setTextColor(getResources().getColor(R.color.bg_gray8));
                        }
                    } else {
                        // An empty data payload shows the no-data view with an opaque title.
                        controllerTitleBg(255);
                        mErrorView.showNoData("暂无数据", 1);
                        svOrderDetail.setVisibility(View.GONE);

                    }

                    // Row visibility follows the server flag but is forced hidden for gift pack
                    // orders.
                    canRefundFlag = mOrderDetailData != null && mOrderDetailData.isCanRefundFlag();
                    if (canRefundFlag && (fromMyOrderListOrderType < 18 || fromMyOrderListOrderType > 20)) {
                        rlRefund.setVisibility(View.VISIBLE);
                    } else {
                        rlRefund.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // A failure while filling views shows a data error; the code below still runs
                    // when mOrderDetailData was set before the exception.
                    e.printStackTrace();
                    controllerTitleBg(255);
                    mErrorView.showError("数据异常，请稍后再试...");
                    svOrderDetail.setVisibility(View.GONE);
                }
                // Without data there is nothing for the ad section, so the refresh is finished
                // here.
                if (mOrderDetailData == null) {
                    refreshLayout.finishRefresh();
                    return;
                }

                // Only the first advert entry is used, for both the status line and the price
                // block.
                if (mOrderDetailData.advert != null && mOrderDetailData.advert.size() > 0 && mOrderDetailData.advert.get(0) != null) {
                    initAdsStatus(mOrderDetailData.advert.get(0));
                    initAdsInfo(mOrderDetailData.advert.get(0));
                } else {
                    line_status_info.setVisibility(View.GONE);
                    llMerAds.setVisibility(View.GONE);
                }
                // Order type 14 hides the ticket and goods price blocks and the seat row.
                if (mOrderDetailData.getOrderType() == 14) {
                    llTicketOrderDetail.setVisibility(View.GONE);
                    llMerGoods.setVisibility(View.GONE);
                    stViewOrder.hideSeat();
                }
                // isShowAds runs after initAdsStatus, so for order types 1 and 3 its related-order
                // text and click handler replace the ones set above.
                isShowAds(mOrderDetailData);
                refreshLayout.finishRefresh();
            }
        }, params);

    }

    /**
     * 更多小卖
     */
    private void getLittleSell() {
        // Asks for the cinema's goods by its uid and unified code; a non-empty list replaces
        // mSellData, shows the suggestions and rebuilds the inline selection through notifyChange.
        Map<String, String> map = new HashMap<>();
        //只适配影院的小卖
        map.put("cinemaId", cinemaUid);
        map.put("unifiedCode", cinemaCode);

        apiRequest.getLittleSell(new UIHandler<DaDiDeliverySellModel>() {
            @Override
            public void onError(APIResult<DaDiDeliverySellModel> result) {
                // On failure both the suggestions block and the "all" link are hidden.
                llLittleSell.setVisibility(View.GONE);
                tvMoreSell.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(APIResult<DaDiDeliverySellModel> result) throws Exception {
                DaDiDeliverySellModel deliverySellModel = result.getData();
                //获取到商品后再处理
                if (deliverySellModel != null && deliverySellModel.getCinemaGoods() != null && deliverySellModel.getCinemaGoods().size() > 0) {
                    mSellData.clear();
                    mSellData.addAll(deliverySellModel.getCinemaGoods());
                    // The count label is set, but the "all" link stays hidden.
                    tvMoreSell.setText("全部(" + mSellData.size() + ")");
                    tvMoreSell.setVisibility(View.GONE);
                    llLittleSell.setVisibility(View.VISIBLE);
                    notifyChange();
                } else llLittleSell.setVisibility(View.GONE);
            }
        }, map);
    }

    /**
     * 获取订单详情页广告位
     */
    public void getBanner() {
        // Requests banners with fixed version and position values; only the first banner is kept
        // for the click handler, and on error bannerModel is cleared so clicks pass null.
        Map<String, String> map = new HashMap<>();
        map.put("apiVersion", "1");
        map.put("viewPosition", "32");
        apiRequest.getBanner(new UIHandler<List<DaDiBannerModel>>() {
            @Override
            public void onError(APIResult<List<DaDiBannerModel>> result) {
                bannerModel = null;
            }

            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> result) throws Exception {
                List<DaDiBannerModel> bannerModels = result.getData();
                if (bannerModels != null && bannerModels.size() > 0) {
                    bannerModel = bannerModels.get(0);
                    ivAdOrderDetail.setVisibility(View.VISIBLE);
                    // Loads the image as a bitmap into a CustomTarget, which falls back to the
                    // default banner when the request is cleared.
                    Glide.with(OrderDetailActivity.this).asBitmap().load(TextUtils.isEmpty(bannerModel.getImage()) ? "" : bannerModel.getImage())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    ivAdOrderDetail.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    ivAdOrderDetail.setImageResource(R.mipmap.default_banner);
                                }
                            });
                }
            }
        }, map);
    }

    @Override
    public void onStart() {
        // The isRegistered check lets onStart run again after the page returns to the foreground
        // without registering twice; unregistering happens only in onDestroy.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Removing pending messages stops further re-queries; delayed runnables posted through the
        // separate Handler in handleMessage are not covered by this call.
        try {
            EventBus.getDefault().unregister(this);
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    private DaDiMyOrderDetailModel mOrderDetailData;//我的订单数据

    /**
     * 未出票时每秒重新查询订单，最多6次
     */
    private final Handler handler = new Handler() {
        // Handler built on the thread that created the activity, the main thread here, so the
        // re-query and its view updates run there.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message with what 1 schedules queryMyOrderDetail one second later and counts up
            // totalUpdate; once six have been scheduled, further messages are ignored, and the
            // counter is never reset while the page lives.
            if (msg.what == 1 && totalUpdate < 6) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryMyOrderDetail();
                    }
                }, 1000);
                totalUpdate++;
            }
        }
    };

    /**
     * 登录成功，刷新页面
     */
    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus event) {
        // Refreshes the page once a login succeeds; logout events are ignored.
        if (event.isLogin()) {
            refresh();
        }
    }

    /**
     * 刷新界面
     */
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RefreshData data) {
        // Any RefreshData event asking for a refresh reloads the detail.
        if (data.isRefreshData()) {
            refresh();
        }
    }


    /**
     * Turns an ad slot length in seconds into the accepted range shown to the user; 15, 30, 45 and
     * 60 have ranges, and any other value, or one not listed, shows "5-15".
     */
    private String showTimes(Integer totalDuration) {
        switch (totalDuration) {
            case 15:
                return "5-15";
            case 30:
                return "15-30";
            case 45:
                return "30-45";
            case 60:
                return "45-60";
        }
        return "5-15";
    }


    /**
     * Opens the material dialog for an ad order. It sets adTimes from the advert, which isOkTimes
     * later checks, so this dialog must run before a picked video is validated.
     */
    private void showInputAdsDialog(OrderDetailsOrderStatusBean advert) {
        if (advert == null) {
            return;
        }
        dialogInputAdsDialog = new Dialog(this, R.style.MyDialog);
        dialogInputAdsDialog.setContentView(R.layout.dialog_upload_ads_and_status);
        // The dialog can only be closed with its close button, which also reloads the order so the
        // status line matches the server.
        dialogInputAdsDialog.setCancelable(false);
        dialogInputAdsDialog.setCanceledOnTouchOutside(false);

        LinearLayout line_close = dialogInputAdsDialog.findViewById(R.id.line_close);
        line_close.setOnClickListener(v -> {
            dialogInputAdsDialog.dismiss();
            loadData();
         });
        EditText ed_ads_name = dialogInputAdsDialog.findViewById(R.id.ed_ads_name);
        tv_load_status = dialogInputAdsDialog.findViewById(R.id.tv_load_status);
        tv_load_status.setText(advert.uploadStatus + "");
        TextView textView_ads_name = dialogInputAdsDialog.findViewById(R.id.tv_ads_name);
        imageViewStatus = dialogInputAdsDialog.findViewById(R.id.img_load_status);
        TextView tv_ads_notes = dialogInputAdsDialog.findViewById(R.id.tv_ads_notes);
        adTimes = advert.totalDuration;
        // Status 101 asks for an upload, 299 shows the review message with a retry hint, 199 shows
        // the waiting icon, and any other status shows the upload icon.
        switch (advert.advertStatus) {
            case 101://未上传
                tv_load_status.setText("上传素材");
                tv_load_status.setTextColor(getResources().getColor(R.color.black));
                tv_ads_notes.setVisibility(View.VISIBLE);
                ImageViewResource(imageViewStatus, R.mipmap.icon_ads_load);
                tv_ads_notes.setText("注：素材时长" + showTimes(advert.totalDuration) + "秒");
                break;
            case 299://审核未通过
                ImageViewResource(imageViewStatus, R.mipmap.icon_ads_big_load_fail);
                tv_ads_notes.setVisibility(View.VISIBLE);
                tv_ads_notes.setText("提示:" + advert.approveMessage + ",请重新上传" + showTimes(advert.totalDuration) + "秒视频");
                tv_ads_notes.setTextColor(getResources().getColor(R.color.tab_color_selected));
                break;
            case 199://上传完待审核
                ImageViewResource(imageViewStatus, R.mipmap.icon_big_ads_waiting);
                break;
            default:
                ImageViewResource(imageViewStatus, R.mipmap.icon_ads_load);
                break;
        }
        // Statuses 101 and 299 let the user edit the material name, with 299 pre-filled; other
        // statuses show the name read-only.
        switch (advert.advertStatus) {
            case 101:
                textView_ads_name.setVisibility(View.GONE);
                ed_ads_name.setVisibility(View.VISIBLE);
                break;
            case 299:
                textView_ads_name.setVisibility(View.GONE);
                ed_ads_name.setVisibility(View.VISIBLE);
                ed_ads_name.setText(advert.materialName);
                break;
            default:
                textView_ads_name.setVisibility(View.VISIBLE);
                textView_ads_name.setText(advert.materialName);
                ed_ads_name.setVisibility(View.GONE);
                break;
        }
        // Tapping the status icon starts file selection only for status 101 or 299, and only if a
        // name is typed or already stored, and the typed name matches the BytesUtil pattern.
        imageViewStatus.setOnClickListener(v -> {
            inputAdsName = ed_ads_name.getText().toString();
            if (advert.advertStatus == 101 || advert.advertStatus == 299) {
                if (inputAdsName.length() == 0 && TextUtils.isEmpty(advert.materialName)) {
                    ToastUtil.showToast("请先输入素材名称");
                } else {
                    if (!BytesUtil.matcherEmojoAndNormalChar(inputAdsName).matches()) {
                        ToastUtil.showToast("素材名称不支持空格及特殊字符");
                    } else {
                        choosePermission();
                    }
                }
            }
        });
        Window window = dialogInputAdsDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialogInputAdsDialog.show();
    }

    /**
     * Loads a drawable resource through Glide with the default goods image as placeholder and
     * error image.
     */
    public void ImageViewResource(ImageView imageView, int source) {

        Glide.with(this).load(source).placeholder(R.mipmap.ic_sell_default)
                .error(R.mipmap.ic_sell_default)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Storage and camera permissions checked before the video picker opens.
     */
    private final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * On API 23 and above, missing permissions open PermissionsActivity for a result; once they
     * are granted, or on older versions, the picker opens directly.
     */
    private void choosePermission() {
        PermissionsChecker mChecker = new PermissionsChecker(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mChecker.lacksPermissions(PERMISSIONS)) {
                PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSION
                        , "是否允许" + AppConfig.getInstance().getAppName() + "拍摄视频和访问手机文件？"
                        , PERMISSIONS);
            } else {
                selectFromAlbum();
            }
        } else {
            selectFromAlbum();
        }
    }

    /**
     * Opens the system content picker for any openable video; the result comes back to
     * onActivityResult.
     */
    private void selectFromAlbum() {
        Intent intent = new Intent();
        //设置数据和动作
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picked video has to resolve to a path, exist, and be no larger than 300 × 1024 ×
        // 1024 = 314,572,800 bytes before its duration is checked.
        if (requestCode == CODE_GALLERY_REQUEST && resultCode == RESULT_OK) {
            try {
                String str = com.valnotec.utils.FileUtils.getAbsolutePath(this, data.getData());
                if (str == null) {
                    ToastUtil.showToast("文件选择失败");
                    return;
                }
                File newFile = new File(str);
                if (!newFile.exists()) {
                    ToastUtil.showToast("文件选择失败");
                    return;
                }
                if (newFile.length() > 300L * 1024L * 1024L) {
                    ToastUtil.showToast("文件大小不能超过300M");
                    return;
                }

                // The duration comes in milliseconds and is cut to whole seconds by integer
                // division, so 14,999 ms becomes 14.
                int path = getVideoDuration(str);
                show(newFile, path / 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the duration metadata; any failure, including missing metadata, returns 0, which
     * isOkTimes rejects.
     */
    private int getVideoDuration(String videoPath) {
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            return Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A duration that fits the slot leads to the confirmation dialog; otherwise only a toast is
     * shown.
     */
    private void show(File newFile, Integer duration) {
        if (isOkTimes(duration)) {
            showTwoBtnDialog(newFile);
        } else {
            ToastUtil.showToast("上传素材时长不正确");
        }
    }

    /**
     * Accepted ranges per slot: 15 takes 4 to 15 seconds, 30 takes 15 to 30, 45 takes 30 to 45, 60
     * takes 45 to 60, all inclusive. Example: adTimes 30 with a 14-second video fails; adTimes 0
     * rejects every file.
     */
    private boolean isOkTimes(Integer duration) {
        switch (adTimes) {
            case 15:
                return duration >= 4 && duration <= 15;
            case 30:
                return duration >= 15 && duration <= 30;
            case 45:
                return duration >= 30 && duration <= 45;
            case 60:
                return duration >= 45 && duration <= 60;
        }
        return false;
    }

    /**
     * Uploads the video as "file" with the order number and a material name, the typed name or
     * else the name already on the first advert, then shows the review state on success.
     */
    private void updateAvatar(File myFile) {
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.put("file", myFile);
            if (!TextUtils.isEmpty(inputAdsName)) {
                requestParams.put("materialName", inputAdsName);
            } else {
                requestParams.put("materialName", mOrderDetailData.advert.get(0).materialName);

            }
            requestParams.put("orderNo", orderNo);
            apiRequest.uploadMedia(new UIHandlerByProgress<String>() {

                @Override
                public void onError(APIResult<String> result) {
                    tv_load_status.setText("素材上传失败,请重新上传");
                    ToastUtil.showToast(result.getResponseMsg() + "");
                }

                @Override
                public void onSuccess(APIResult<String> result) throws Exception {
                    Log.i("logurl", "onSuccess: " + result);
                    ImageViewResource(imageViewStatus, R.mipmap.icon_ads_reveing);
                    tv_load_status.setText("素材审核中");
                }

                @Override
                public void onProgress(int bytesTotal, int bytesCurrent) {
                    // While the dialog is up, each progress callback loads an animated upload
                    // image into the status icon.
                    if (dialogInputAdsDialog.isShowing()) {
                        Glide.with(OrderDetailActivity.this).load("https://static.example/Template/img/xcx/upload.gif").into(imageViewStatus);
                    }
                    // Progress is a percentage rounded half-up to two decimals: 1,500 of 4,000
                    // bytes gives 37.5.
                    BigDecimal bigDecimal = new BigDecimal(((double) bytesCurrent / (double) bytesTotal) * 100);
                    BigDecimal scaleNumber = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                    double scaleNum = scaleNumber.doubleValue();
                    tv_load_status.setText("上传中" + scaleNum + "...");
                    Log.i("progress", "onProgress: " + bytesTotal + "....." + bytesCurrent + "...." + scaleNum);
                    // When all bytes are sent, the dialog switches to the under-review state
                    // without waiting for onSuccess.
                    if (bytesTotal == bytesCurrent) {
                        ImageViewResource(imageViewStatus, R.mipmap.icon_ads_reveing);
                        tv_load_status.setText("素材审核中");
                    }
                }
            }, requestParams);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private String getPath(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private void initAdsStatus(OrderDetailsOrderStatusBean advert) {

        // Statuses 101, 199 and 299 make the status row open the material dialog; other statuses
        // leave any earlier click handler in place.
        switch (advert.advertStatus) {
            case 101://未上传
            case 199:
            case 299:// 审核未通过
                showAdsInputClick(0);
                break;
            default:
                break;
        }
        // Status text per advert status: 101 uses the upload status, 199 fixed review text, 201
        // the upload status or a fallback, 501 a played message, others the status name.
        switch (advert.advertStatus) {
            case 101:
                stViewOrder.tv_ads_status.setText(advert.uploadStatus);
                break;
            case 199:
                stViewOrder.tv_ads_status.setText("素材审核中");
                break;
            case 201:
                if (TextUtils.isEmpty(advert.uploadStatus)) {
                    stViewOrder.tv_ads_status.setText("审核通过,正在计算具体播放时间");
                } else {
                    stViewOrder.tv_ads_status.setText(advert.uploadStatus);
                }
                break;

            case 501:
                stViewOrder.tv_ads_status.setText("开场前大银幕已为您播出");
                break;
            default:
                stViewOrder.tv_ads_status.setText(advert.advertStatusName);
                break;

        }
        stViewOrder.tv_ads_status.setTextColor(getResources().getColor(R.color.black));
        ForegroundColorSpan colorBlue = new ForegroundColorSpan(getResources().getColor(R.color.tab_color_selected));
        ForegroundColorSpan colorBlack = new ForegroundColorSpan(getResources().getColor(R.color.black));
        Drawable drawable;
        SpannableStringBuilder spannableString;
        // Statuses 301 and 299 colour the last four characters blue, for example "自动退款" in a
        // 15-character message; 401 is all black, and each branch also picks the leading icon.
        switch (advert.advertStatus) {
            case 301://逾期未上传 彩色字体
                spannableString = new SpannableStringBuilder("素材逾期未上传，已为您自动退款");
                spannableString.setSpan(colorBlack, 0, spannableString.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(colorBlue, spannableString.length() - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stViewOrder.tv_ads_status.setText(spannableString);
                drawable = ContextCompat.getDrawable(this, R.mipmap.icon_ads_upload_fail);
                break;
            case 299:
                spannableString = new SpannableStringBuilder("素材未通过审核，请重新上传");
                spannableString.setSpan(colorBlack, 0, spannableString.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(colorBlue, spannableString.length() - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stViewOrder.tv_ads_status.setText(spannableString);
                drawable = ContextCompat.getDrawable(this, R.mipmap.icon_ads_upload_fail);
                break;
            case 401:
                spannableString = new SpannableStringBuilder("已退款");
                spannableString.setSpan(colorBlack, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stViewOrder.tv_ads_status.setText(spannableString);
                drawable = ContextCompat.getDrawable(this, R.mipmap.icon_ads_upload_fail);
                break;
            case 201: // 审核通过
                drawable = ContextCompat.getDrawable(this, R.mipmap.icon_ads_upload_success);
                break;
            case 501:
                drawable = ContextCompat.getDrawable(this, R.mipmap.icon_ads_upload_success);
                break;
            case 199:
                drawable = ContextCompat.getDrawable(this, R.mipmap.icon_ads_reveing);
                break;
            default:
                drawable = ContextCompat.getDrawable(this, R.mipmap.icon_ads_upload_now);
                break;

        }

        // A refunded (8) or cancelled (6) order overrides the text and icon whatever the advert
        // status, keeping the overdue wording only for status 301.
        if (mOrderDetailData.getOrderStatus() == 8 || mOrderDetailData.getOrderStatus() == 6) {
            if (mOrderDetailData.getOrderStatus() == 8) {
                if (advert.advertStatus == 301) {
                    spannableString = new SpannableStringBuilder("素材逾期未上传，已为您自动退款");
                } else {
                    spannableString = new SpannableStringBuilder("已退款");
                }
            } else {//已取消
                spannableString = new SpannableStringBuilder("已取消");
            }
            spannableString.setSpan(colorBlack, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stViewOrder.tv_ads_status.setText(spannableString);
            drawable = ContextCompat.getDrawable(this, R.mipmap.icon_ads_upload_fail);
        }
        stViewOrder.tv_ads_status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        stViewOrder.tv_ads_status.setCompoundDrawablePadding(4);

    }

    /**
     * Type 1 opens related ad orders, going straight to the single order when there is one and to
     * the order list otherwise; type 0 opens the material dialog unless the order is refunded or
     * cancelled.
     */
    private void showAdsInputClick(int type) {
        stViewOrder.line_ads_status.setOnClickListener(v -> {
            if (type == 1) {
                List<String> orderList = mOrderDetailData.getRelationAdOrderNoList();

                if (orderList.size() == 1) {
                    IntentUtil.gotoOrderDeitalPage(this, MyOrderActivity.class, orderList.get(0), cinemaCode, 0, 8);
                } else {
                    toActivity(MyOrderActivity.class);
                }
            } else if (type == 0) {
                if (mOrderDetailData != null && mOrderDetailData.advert != null && (mOrderDetailData.getOrderStatus() != 8 && mOrderDetailData.getOrderStatus() != 6)) {

                    showInputAdsDialog(mOrderDetailData.advert.get(0));
                }
            }
        });
    }

    private void initAdsOrderInfo() {
        // Binds the ad order views and resets the shared ad goods code; it runs in onCreate so the
        // detail callback can use these views.
        textViewOrderStatus = findViewById(R.id.tv_ads_order_status);
        textviewOrderNumber = findViewById(R.id.tv_ads_order_number);
        textViewAdsOrderSum = findViewById(R.id.tv_ads_order_sum);
        line_status_info = findViewById(R.id.line_status_info);
        imageViewAds = findViewById(R.id.iv_advert);
        imageViewAds.setOnClickListener(this);
        advertGoodsCode[0] = "-1";
        tv_ads_times = findViewById(R.id.tv_ads_times);
    }

    private void initAdsInfo(OrderDetailsOrderStatusBean advert) {
        // Fills the ad order row and price block from the advert and makes both visible.
        textViewAdsOrderSum.setText("x " + advert.saleNum);
        textviewOrderNumber.setText(advert.sOrderNo);
        tv_ads_times.setText("大银幕" + advert.totalDuration + "秒映前视频");
        textViewOrderStatus.setText(advert.advertStatusName);
        line_status_info.setVisibility(View.VISIBLE);
        llMerAds.setVisibility(View.VISIBLE);
        tvMerAdsOriPrice.setText("¥" + NumberUtils.stripTrailingZerosScale2(advert.originalPrice));
        tvMerAdsCouponPrice.setText("¥" + NumberUtils.stripTrailingZerosScale2(advert.discountPrice));
        tvMerAdsRealPayPrice.setText("¥" + NumberUtils.stripTrailingZerosScale2(advert.salePrice));
    }

    /**
     * 是否展示更多广告商品
     */

    private void isShowAdsGoodsDisplay() {
        // Asks whether to show a recommended ad entry for this order; a visible entry with a goods
        // image leads, when tapped, to the ad purchase dialog.
        Map<String, String> map = new HashMap<>();
        map.put("recommendPosition", "2");
        map.put("orderNo", orderNo);
        apiRequest.goodsDisPlay(new UIHandler<GoodsDisplayBean>() {
            @Override
            public void onError(APIResult<GoodsDisplayBean> result) {
                // Only an error code of "500" hides the entry; other errors keep its current
                // visibility.
                if (result.getCode().equals("500")) {
                    imageViewAds.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(APIResult<GoodsDisplayBean> result) throws Exception {
                // A flag of 0 hides the entry; otherwise it shows only when goods info exists,
                // with that goods image loaded.
                if (result.getData().isShowRecommendAd == 0) {
                    imageViewAds.setVisibility(View.GONE);
                } else {
                    imageViewAds.setVisibility(View.VISIBLE);
                    if (result.getData().adGoodsInfo != null) {
                        imageViewAds.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().loadBannerImageNew(imageViewAds, result.getData().adGoodsInfo.goodsImage);
                    } else {
                        imageViewAds.setVisibility(View.GONE);
                    }
                }
            }
        }, map);

    }


    private void getAdsScheduling() {
        // Looks up the purchasable ad slots for the order's session; the result is kept in
        // adsGoodsBean for the ad entry click.
        Map<String, String> map = new HashMap<>();
        map.put("sessionId", sessionId);
        Log.i("session", "getAdsScheduling: " + sessionId);
        apiRequest.getAdsList(new UIHandler<AdsGoodsBean>() {
            @Override
            public void onError(APIResult<AdsGoodsBean> result) {
                Log.i("ads", "onError: " + result);
            }

            @Override
            public void onSuccess(APIResult<AdsGoodsBean> result) throws Exception {
                Log.i("ads", "onError: " + result.getData().getPriceBeanList().size());
                adsGoodsBean = result.getData();

            }
        }, map);

    }

    private AdsGoodsBean adsGoodsBean;
    LinearLayout llDelivery;
    private LinearLayout llMerAds;
    private LinearLayout llTicketOrderDetail;
    private LinearLayout llMerGoods;
    private TextView tvMerGoodsRealPayPrice;
    private TextView tvMerGoodsCouponPrice;
    private TextView tvMerGoodsOriPrice;
    private TextView tvTicketOriPrice;
    private TextView tvTicketRealPayPrice;

    /**
     * Ad slot length in seconds taken from the advert when its dialog opens; 0 until then.
     */
    private Integer adTimes = 0;

    /**
     * 广告购买弹窗
     */
    public void showAdsUploadDialog(Context con, AdsGoodsBean bean) {
        // Builds the ad purchase dialog from the order's cinema, first ticket and poster plus the
        // slot prices in bean. It reads the first ticket, so the order must hold at least one.
        dialogUPloadAds = new Dialog(con, R.style.MyDialog);

        dialogUPloadAds.setContentView(R.layout.dialog_choose_media_upload_ads);

        TextView tv_cimer_name = dialogUPloadAds.findViewById(R.id.tv_cimer_name);
        tv_cimer_name.setText(mOrderDetailData.getCinemaName());
        TextView tv_movie_name = dialogUPloadAds.findViewById(R.id.tv_movie_name);
        DinProTextView tvSessionTime = dialogUPloadAds.findViewById(R.id.tvSessionTime);
        DaDiAppOrderTicketVOs ticket = mOrderDetailData.getOrderMovieTicketVOList().get(0);
        tv_movie_name.setText(ticket.getMovieName());

        tvSessionTime.setText(DateTools.parserTimeLongToHM(ticket.getShowTime()) + "-" + DateTools.parserTimeLongToHM(ticket.getShowTimeEnd()));
        DinProTextView tvSessionDate = dialogUPloadAds.findViewById(R.id.tvSessionDate);
        tvSessionDate.setText(DateTools.getTimeShowOrderNew(ticket.getShowTime()));
        TextView tvCinemaHall = dialogUPloadAds.findViewById(R.id.tvCinemaHall);
        ImageView imageNgd = dialogUPloadAds.findViewById(R.id.img_movie_post);
        DaDiAppOrderTicketVOs filkVO = mOrderDetailData.getOrderMovieTicketVOList().get(0);
        GlideUtil.getInstance().loadFilmImage(con, imageNgd, mOrderDetailData.getFilmPostURL());
        tvCinemaHall.setText("(" + (TextUtils.isEmpty(filkVO.getHallName()) ? "" : filkVO.getHallName()) + ")");


        ImageView img_buyNotes = dialogUPloadAds.findViewById(R.id.img_buyNotes);
        GlideUtil.getInstance().loadCoverImageNew(img_buyNotes, adsPictus);

        ExpandListView list_view = dialogUPloadAds.findViewById(R.id.list_view);

        LinearLayout line_close_dialog = dialogUPloadAds.findViewById(R.id.line_close_dialog);
        TextView tv_buy_it = dialogUPloadAds.findViewById(R.id.tv_buy_it);

        AdsPriceAdapter adapter = new AdsPriceAdapter(con, bean);
        list_view.setAdapter(adapter);

        line_close_dialog.setOnClickListener(v -> dialogUPloadAds.dismiss());
        // Picking a row marks only that price as chosen and clears the rest, so the list works as
        // single choice.
        list_view.setOnItemClickListener((adapterView, view, i, l) -> {
            for (int pos = 0; pos < bean.getPriceBeanList().size(); pos++) {
                bean.getPriceBeanList().get(pos).setChoose(i == pos);
            }
            adapter.notifyDataSetChanged();
        });
        // Buy creates an ad order for each chosen price, storing its code in the shared array, and
        // then closes the dialog even when nothing was chosen.
        tv_buy_it.setOnClickListener(view -> {
            if (bean.getPriceBeanList().size() > 0) {
                for (int pos = 0; pos < bean.getPriceBeanList().size(); pos++) {
                    AdvertGoodsCalculateDetailVOList moive = bean.getPriceBeanList().get(pos);
                    if (moive.isChoose()) {
                        advertGoodsCode[0] = moive.getCode();
                        createNewOrderForADs(advertGoodsCode[0]);
                    }
                }
            }
            dialogUPloadAds.dismiss();
        });
        tv_buy_it.setText("加入订单");
        DaDiAppOrderTicketVOs tickets = mOrderDetailData.getOrderMovieTicketVOList().get(0);
        // The label joins language and format with a space, so it is never empty and the
        // visibility check always shows it.
        String typeValue = tickets.getMovieDescLanguage() + " " + tickets.getDisVersion();
        TextView typeLabel = dialogUPloadAds.findViewById(R.id.tvFilmType);
        typeLabel.setVisibility(TextUtils.isEmpty(typeValue) ? View.GONE : View.VISIBLE);
        typeLabel.setText(typeValue);
        Window window = dialogUPloadAds.getWindow();
        window.setGravity(Gravity.CENTER);
        dialogUPloadAds.setCanceledOnTouchOutside(false);
        dialogUPloadAds.setCancelable(false);
        dialogUPloadAds.show();


    }

    private void createNewOrderForADs(String code) {
        // Orders one unit of the chosen ad goods against this order, then opens payment with type
        // 7 using the returned order, its unpaid amount, cinema uid and cinema code.
        HashMap<String, String> map = new HashMap<>();
        map.put("saleNum", "1");
        map.put("orderNo", orderNo);
        map.put("advertGoodsCode", code);
//      创建广告订单后跳转支付
        showLoading();
        apiRequest.buyAdverAdsGoods(new UIHandler<DaDiConfirmOrderBack>() {
            @Override
            public void onError(APIResult<DaDiConfirmOrderBack> result) {
                cancelLoading();
            }

            @Override
            public void onSuccess(APIResult<DaDiConfirmOrderBack> result) throws Exception {
                cancelLoading();
                DaDiConfirmOrderBack confirmOrderBack = result.getData();
                // The payment page receives the unpaid amount as the amount to charge.
                confirmOrderBack.setAmount(result.getData().getNotPayAmount());//设置真实支付价格
                confirmOrderBack.setCinemaId(mOrderDetailData.getCinemaUid());
                confirmOrderBack.setCurrCinemaCode(mOrderDetailData.getCinemaCode());

                /**
                 * 促销活动或者优惠券不适用提示
                 */
                if (confirmOrderBack.isAdvertUseCoupon()) {
                    // 显示广告优惠券暂不适用弹框 2秒自动消失
                    showAdUsedCouponTipsDialog(new DialogLifecycleCallback<CustomDialog>() {
                        @Override
                        public void onDismiss(CustomDialog dialog) {
                            super.onDismiss(dialog);
                            IntentUtil.gotoOrderPay(OrderDetailActivity.this, null,
                                    7,
                                    confirmOrderBack);
                        }
                    });
                } else {
                    IntentUtil.gotoOrderPay(OrderDetailActivity.this, null,
                            7,
                            confirmOrderBack);
                }


            }
        }, map);

    }

    /**
     * 显示广告优惠券暂不适用弹框
     */
    private void showAdUsedCouponTipsDialog(DialogLifecycleCallback<CustomDialog> callback) {
        // Shows the not-applicable coupon notice and closes it after 2,000 ms; the callback passed
        // in runs on dismiss, which is where payment is opened.
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_ad_used_coupon_tips) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        dialog.setDialogLifecycleCallback(callback);
                        v.postDelayed(dialog::dismiss, 2000);
                    }
                })
                .setMaskColor(getResources().getColor(R.color.color_80000000))
                .setCancelable(false)
                .show();
    }

    /**
     * Fetches the purchase-notes picture with type "13" for the cinema currently selected in
     * APIRequest, not the page's cinemaCode, and keeps the URL for the ad dialog.
     */
    private void getAdsPictus() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "13");
        apiRequest.getPicture(APIRequest.getInstance().getCinemaModel().getUnifiedCode(), new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                adsPictus = result.getData();
            }

            @Override
            public void onError(APIResult<String> result) {

            }
        }, map);
    }


    /**
     * The ad status row shows for order types 14, 15, 16, 1 and 3; types 1 and 3 keep it only with
     * related ad orders, where it becomes a link to them. It reads mOrderDetailData, not the
     * argument, for every check except the log.
     */
    public void isShowAds(DaDiMyOrderDetailModel orderDetailModel) {
        if (mOrderDetailData.getOrderType() == 14 || mOrderDetailData.getOrderType() == 15 || mOrderDetailData.getOrderType() == 16 ||
                mOrderDetailData.getOrderType() == 1 || mOrderDetailData.getOrderType() == 3) {
            stViewOrder.line_ads_status.setVisibility(View.VISIBLE);
            if (mOrderDetailData.getOrderType() == 1 || mOrderDetailData.getOrderType() == 3) {
                if (mOrderDetailData.getRelationAdOrderNoList() == null || mOrderDetailData.getRelationAdOrderNoList().size() <= 0) {
                    stViewOrder.line_ads_status.setVisibility(View.GONE);
                } else {
                    Log.i("....", "isShowAds: " + orderDetailModel.getRelationAdOrderNoList().size() + "..." + mOrderDetailData.getOrderType());
                    stViewOrder.tv_ads_status.setText("点击查看本场关联订单");
                    stViewOrder.line_ads_status.setVisibility(View.VISIBLE);
                    showAdsInputClick(1);
                }
            }
        } else {
            stViewOrder.line_ads_status.setVisibility(View.GONE);
        }
    }

    /**
     * Confirms the upload because material cannot be changed once sent; only the right button
     * starts updateAvatar, and both buttons close the dialog.
     */
    public void showTwoBtnDialog(File file) {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_two_btn);
        TextView tv_title = dialog.getWindow().findViewById(R.id.dialog_tv_title);
        TextView tv_content = dialog.getWindow().findViewById(R.id.dialog_tv_content);
        TextView tv_left = dialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView tv_right = dialog.getWindow().findViewById(R.id.dialog_tv_right);
        tv_left.setTextColor(getResources().getColor(AppConfig.getInstance().getTheme_color()));
        tv_right.setTextColor(getResources().getColor(AppConfig.getInstance().getTheme_color()));
        tv_title.setText("提 示");
        tv_content.setText("素材一经上传,不可修改,请知悉");
        tv_left.setText("取消");
        tv_right.setText("确定");
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        LinearLayout linearLayoutLeft = dialog.getWindow().findViewById(R.id.ll_left);
        linearLayoutLeft.setOnClickListener(v -> dialog.dismiss());
        LinearLayout linearLayoutRight = dialog.getWindow().findViewById(R.id.ll_right);
        linearLayoutRight.setOnClickListener(v -> {
            dialog.dismiss();
            updateAvatar(file);
        });
        dialog.show();
    }


}
