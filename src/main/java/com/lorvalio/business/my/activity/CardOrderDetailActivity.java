/*
 * Shows the detail of one card order, using the order number, cinema code, handling type and data
 * source that the caller puts in the "bundle" intent extra. initData fires the reward-mark check,
 * unless handleType is 8, and the detail query without waiting for either one. A successful detail
 * query fills in the status, amounts, card and time fields, shows or hides sections by order type
 * and then requests a banner for the ad image. Pull-to-refresh and the error view's retry both run
 * queryOrderDetail again, and every callback of that query that is reached ends a pull in
 * progress. The back button and system back both go through goBack, which returns to needBackClass
 * through CustomActivityManager when one was passed, and otherwise finishes.
 */
package com.lorvalio.business.my.activity;

import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvalio.R;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.home.order.DaDiMyOrderDetailModel;
import com.lorvalio.model.entity.param.orderdetail.OrderDetailParams;
import com.lorvalio.utils.ADJumpUtil;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.OrderStatusSwitchUtil;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshMyScrollView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.valnotec.utils.NumberUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class CardOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvCardName;
    private TextView tvStatus;
    private DinProTextView tvCardNo;
    private DinProTextView tvActualPayMoney;
    private DinProTextView tvOrderNo;
    private DinProTextView tvOrderCreatTime;
    private APIRequest apiRequest;
    private ImageView ivAdOrderDetail;
    /**
     * Holds the first banner from getBanner, is cleared on a banner error and is handed to
     * ADJumpUtil when the ad image is tapped.
     */
    DaDiBannerModel bannerModel;
    /**
     * A value of "1" makes the detail query send operator type "00"; any other value, null
     * included, sends an empty string.
     */
    private String dataSource;

    private DaDiMyOrderDetailModel mOrderDetailData;
    private String orderNo;
    private Class needBackClass;
    private PullToRefreshMyScrollView mScrollView;
    private LoadErrorView mErrorView;
    private TextView tvOrder_status_order;

    /**
     * A value of 8 skips the reward-mark check in initData.
     */
    private int handleType;
    private DinProTextView tvOrderMoney;
    private DinProTextView tvDiscountMoney;
    private String cinemaCode;
    /**
     * These sections start visible on each successful load, and queryOrderDetail hides some of
     * them for order types 32 and 17.
     */
    private View llOrderCardInfo, rlOrderCardOrderAmountInfo, rlOrderCardOrderMoneyInfo,
        line;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_order_detail);
        initView();
        initData();
    }

    private void initView() {
        apiRequest = APIRequest.getInstance();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The caller must supply the "bundle" extra; every field below is read from it.
        orderNo = bundle.getString("orderNo");
        needBackClass = (Class) bundle.getSerializable("needBackClass");
        handleType = bundle.getInt("handleType");
        cinemaCode = bundle.getString("cinemaCode");
        dataSource = bundle.getString("dataSource");
        // A missing or empty cinema code falls back to the unified code of the cinema model held
        // by APIRequest.
        cinemaCode = TextUtils.isEmpty(cinemaCode) ? apiRequest.getCinemaModel().getUnifiedCode() : cinemaCode;
        setTitle("订单详情");
        setTitleLeftBtn("", this);

        mScrollView = findViewById(R.id.nsv_content);
        mErrorView = findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        mErrorView.showLoading();

        tvCardName = (TextView) findViewById(R.id.tvCardName);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
        tvCardNo = (DinProTextView) findViewById(R.id.tvCardNo);
        llOrderCardInfo = findViewById(R.id.llOrderCardInfo);
        rlOrderCardOrderAmountInfo = findViewById(R.id.rlOrderCardOrderAmountInfo);
        rlOrderCardOrderMoneyInfo = findViewById(R.id.rlOrderCardOrderMoneyInfo);
        line = findViewById(R.id.line);
        tvActualPayMoney = (DinProTextView) findViewById(R.id.tvActualPayMoney);
        tvOrderNo = (DinProTextView) findViewById(R.id.tvOrderNum);
        // A long press copies the trimmed order number to the clipboard and shows a toast;
        // returning false leaves the long click unconsumed.
        tvOrderNo.setOnLongClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); //获取系统剪贴板
            cmb.setText(tvOrderNo.getText().toString().trim());
            ToastUtil.showToast("复制订单号成功");
            return false;
        });
        tvOrderCreatTime = (DinProTextView) findViewById(R.id.tvOrderCreatTime);
        tvOrderMoney = (DinProTextView) findViewById(R.id.tvOrderMoney);
        tvDiscountMoney = (DinProTextView) findViewById(R.id.tvDiscountMoney);
        tvOrder_status_order = (TextView) findViewById(R.id.tvOrder_status_order);
        // Pulling is allowed only from the top, and each pull runs the same detail query as the
        // first load.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScrollView.setOnRefreshListener(refreshView -> {
            queryOrderDetail();
        });
        ivAdOrderDetail = (ImageView) findViewById(R.id.ivAdOrderDetail);
        // The ad image stays hidden until getBanner receives at least one banner.
        ivAdOrderDetail.setVisibility(View.GONE);
        ivAdOrderDetail.setOnClickListener(this);
    }

    private void initData() {
        if (handleType != 8) {//handleType 为 8 时不查询打赏开关
            orderMarkCanShow();
        }
        // The detail query does not wait for the mark check; the check's result only decides
        // whether the dialog appears.
        queryOrderDetail();
    }


    /**
     * 是否可以进行打赏  订单打标
     */
    private void orderMarkCanShow() {
        // Only the order number goes in the parameter map; the cinema code is passed as its own
        // argument.
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        apiRequest.orderMarkCanShow(cinemaCode, new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> t) {
                // Any non-empty data string shows the dialog; an error response is ignored and
                // shows nothing.
                if (!TextUtils.isEmpty(t.getData())) {
                    showRewardGrantTipsDialog();
                }

            }

            @Override
            public void onError(APIResult<String> t) {
            }
        }, params);
    }

    /**
     * 打赏奖励发放提示
     */
    private void showRewardGrantTipsDialog() {
        // The dialog's only control is a close icon that dismisses it.
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_reward_grant_tips) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView ivClose = (ImageView) v.findViewById(R.id.iv_close);
                ivClose.setOnClickListener(v12 -> dialog.dismiss());
            }
        }).setMaskColor(getResources().getColor(R.color.color_80000000)).show();
    }

    private void queryOrderDetail() {

        if (!isNetworkAvailable()) {
            mScrollView.setVisibility(View.GONE);
            mErrorView.showInternet();
            return;
        }
        // The loading state is not restarted when it is already showing, as on the first load from
        // initView.
        if (!mErrorView.isShowLoading()) {
            mErrorView.showLoading();
        }

        OrderDetailParams orderDetailParams = new OrderDetailParams();
        orderDetailParams.setCinemaCode(cinemaCode);
        // The phone number comes from the logged-in user held by LoginManager.
        orderDetailParams.setPhoneNo(LoginManager.getInstance().getUserEntity().getMobile());
        orderDetailParams.setBillCode(orderNo);
        //dataSource 为 "1" 时传 "00"
        String operatorType = TextUtils.equals(dataSource, "1") ? "00" : "";
        apiRequest.queryMyOrderDetail(operatorType, new UIHandler<DaDiMyOrderDetailModel>() {

            @Override
            public void onError(APIResult<DaDiMyOrderDetailModel> responseData) {
                // On error the server message is shown unchanged and the content is hidden.
                mErrorView.showError(responseData.getResponseMsg());
                mScrollView.setVisibility(View.GONE);
                if (mScrollView.isRefreshing()) {
                    mScrollView.onRefreshComplete();
                }

            }

            @Override
            public void onSuccess(APIResult<DaDiMyOrderDetailModel> responseData) throws Exception {
                mOrderDetailData = responseData.getData();
                if (mOrderDetailData != null) {
                    mErrorView.cancelLoading();
                    mErrorView.setVisibility(View.GONE);
                    mScrollView.setVisibility(View.VISIBLE);
                    // This status text is only the default; order types 21, 30 and 22 overwrite it
                    // further down.
                    String status = OrderStatusSwitchUtil.getStatusName(mOrderDetailData.getOrderStatus(), mOrderDetailData.getExceptionInfoTips());
                    tvStatus.setText(TextUtils.isEmpty(status) ? "" : status);
                    tvOrderNo.setText(TextUtils.isEmpty(mOrderDetailData.getBillCode()) ? "" : mOrderDetailData.getBillCode());
                    if (mOrderDetailData.getCreateTime() != null) {
                        // The create time is parsed into a Date and its milliseconds are formatted
                        // by DateTools; a null time leaves the field empty.
                        tvOrderCreatTime.setText("" + DateTools.parserTimeLongToString3(DateTools.toDate(mOrderDetailData.getCreateTime()).getTime()));
                    } else {
                        tvOrderCreatTime.setText("");
                    }
                    float originalAmount = mOrderDetailData.getOriginalAmount();//总金额
                    float notPayAmount = mOrderDetailData.getNotPayAmount();//实付金额
                    float billCouponAmount = mOrderDetailData.getBillCouponAmount();//优惠券金额
                    tvOrder_status_order.setText(mOrderDetailData.getOrderStatusName());//支付状态
                    tvOrderMoney.setText("¥" + NumberUtils.stripTrailingZerosScale2(originalAmount));
                    tvDiscountMoney.setText("¥" + NumberUtils.stripTrailingZerosScale2(billCouponAmount));
                    String moneyStr = "¥" + NumberUtils.stripTrailingZerosScale2(notPayAmount);

                    // The span runs from just after the "¥" to the end, so in "¥25" only "25" is
                    // drawn at 1.3333 times the base size, while the sign keeps the normal size.
                    SpannableString spannableString = new SpannableString(moneyStr);
                    //使用这种方式用于把相应的字符串位置设置成自己想要的大小
                    spannableString.setSpan(
                        new RelativeSizeSpan(1.3333f),
                        moneyStr.indexOf("¥") + 1,
                        moneyStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvActualPayMoney.setText(spannableString);


                    // Resetting all four sections to visible before the type rules keeps sections
                    // hidden by an earlier load from staying hidden after a refresh.
                    llOrderCardInfo.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    rlOrderCardOrderAmountInfo.setVisibility(View.VISIBLE);
                    rlOrderCardOrderMoneyInfo.setVisibility(View.VISIBLE);
                    // An empty consumer code shows placeholder text; otherwise the code is
                    // formatted by StringUtils.
                    String memberCardNo = TextUtils.isEmpty(mOrderDetailData.getConsumerCode()) ? "卡号未知" : StringUtils.translationWithCardFormat(mOrderDetailData.getConsumerCode());
                    tvCardNo.setText(memberCardNo);
                    tvCardName.setText(TextUtils.isEmpty(mOrderDetailData.getMemberClassName()) ? "" : mOrderDetailData.getMemberClassName());

                    // For types 21, 30 and 22 only orderStatus 2 counts as success and any other
                    // status shows the failure text; types 32 and 17 keep the default status and
                    // only hide sections, and other types show every section.
                    if (mOrderDetailData.getOrderType() == 21) {// 21: 购买
                        if (mOrderDetailData.getOrderStatus() == 2) {
                            tvStatus.setText("购买成功");
                        } else {
                            tvStatus.setText("购买失败");
                        }
                    } else if (mOrderDetailData.getOrderType() == 30) {//30: "续卡"
                        if (mOrderDetailData.getOrderStatus() == 2) {
                            tvStatus.setText("续卡成功");
                        } else {
                            tvStatus.setText("续卡失败");
                        }
                    } else if (mOrderDetailData.getOrderType() == 22) {//22: "充值"
                        if (mOrderDetailData.getOrderStatus() == 2) {
                            tvStatus.setText("充值成功");
                        } else {
                            tvStatus.setText("充值失败");
                        }
                    } else if (mOrderDetailData.getOrderType() == 32) {//隐藏卡号支付金额信息
                        llOrderCardInfo.setVisibility(View.GONE);
                        rlOrderCardOrderMoneyInfo.setVisibility(View.GONE);
                    } else if (mOrderDetailData.getOrderType() == 17) {//不展示卡信息
                        llOrderCardInfo.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                        rlOrderCardOrderAmountInfo.setVisibility(View.GONE);
                        rlOrderCardOrderMoneyInfo.setVisibility(View.GONE);
                    }
                    // The banner is requested only after a load that returned data, so each such
                    // refresh asks for it again.
                    getBanner();

                } else {
                    mErrorView.showNoData("暂无数据", 1);
                    mScrollView.setVisibility(View.GONE);
                }
                // A pull in progress ends whether or not the response carried data.
                if (mScrollView.isRefreshing()) {
                    mScrollView.onRefreshComplete();
                }
            }

        }, orderDetailParams);
    }

    private void getBanner() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("apiVersion", "1");
        params.put("viewPosition", "32");
        apiRequest.getBanner(new UIHandler<List<DaDiBannerModel>>() {
            @Override
            public void onError(APIResult<List<DaDiBannerModel>> responseData) {
                // An error clears the model but leaves the image's visibility as it was.
                bannerModel = null;
            }

            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> responseData) throws Exception {
                List<DaDiBannerModel> items = responseData.getData();
                if (items != null && items.size() > 0) {
                    // Only the first banner is used, and the image is made visible before its
                    // bitmap arrives.
                    bannerModel = items.get(0);
                    ivAdOrderDetail.setVisibility(View.VISIBLE);
                    Glide.with(CardOrderDetailActivity.this).asBitmap()
                        .load(TextUtils.isEmpty(bannerModel.getImage()) ? "" : bannerModel.getImage())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition<? super Bitmap> transition) {
                                ivAdOrderDetail.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // A failed image load shows the bundled default banner instead.
                                ivAdOrderDetail.setImageResource(R.mipmap.default_banner);
                            }
                        });
                }

            }
        }, params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                goBack();
                break;
            case R.id.ivAdOrderDetail:
                if (!ClickUtil.isFastClick()) {
                    // The activity name passed here tells ADJumpUtil where the jump started.
                    ADJumpUtil.jumpUtil(this, bannerModel, "CardOrderDetailActivity");
                }
                break;
            case R.id.tvRefresh:  // 刷新

                queryOrderDetail();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends entirely on goBack.
        goBack();
        cancelLoading();
    }

    private void goBack() {
        if (needBackClass != null) {
            // When a target class was passed, the app returns to that screen instead of just
            // closing this one.
            CustomActivityManager.getInstance().goBackToForce(needBackClass, null, 0);
        } else {
            finish();
        }
    }
}
