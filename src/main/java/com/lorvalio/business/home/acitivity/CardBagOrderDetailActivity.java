/*
 * Shows the detail of a card bag purchase order identified by the order number passed in the
 * launch bundle. Unless the launch type is 8, it first checks whether a reward tip dialog should
 * appear, then starts a countdown whose ticks poll the order status. It switches to the full
 * detail query either when a polled status is outside 0, 1 and 3 or when the countdown finishes.
 * The detail query fills in the cinema, goods list, order number, time and amounts, then requests
 * a banner whose first entry becomes a clickable ad image. Back navigation goes to the class
 * passed in the bundle when there is one; otherwise the activity finishes.
 */
package com.lorvalio.business.home.acitivity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvalio.R;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.adapter.CardBagDetailAdapter;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.home.order.DaDiAppOrderGoodsVOs;
import com.lorvalio.model.entity.home.order.DaDiMyOrderDetailModel;
import com.lorvalio.model.entity.param.orderdetail.OrderDetailParams;
import com.lorvalio.utils.ADJumpUtil;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.CountDownTimerUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DaDiScrollView;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.valnotec.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardBagOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    private LoadErrorView mErrorView;
    private DaDiScrollView mScrollView;
    private TextView tvCardBagName;
    private TextView tvCinemaName;
    private TextView tvCinemaAddress;
    private DinProTextView tvOrderNo;
    private DinProTextView tvOrderCreatTime;
    private DinProTextView tvOrderMoney;
    private DinProTextView tvActualPayMoney;
    private DinProTextView tvDiscountMoney;
    private DinProTextView tvOrderOriMoney;
    private RecyclerView rv_cardbag;
    private APIRequest apiRequest;
    /**
     * Full order detail from the last successful detail query; it is null when the server returned
     * no data.
     */
    private DaDiMyOrderDetailModel mOrderDetailData;
    /**
     * Replaced by a new adapter over mlist whenever a detail query returns goods.
     */
    CardBagDetailAdapter adapter;
    /**
     * Goods rows shown in rv_cardbag; each successful detail query that returns goods appends to
     * it.
     */
    List<DaDiAppOrderGoodsVOs> mlist;
    private ImageView ivAdOrderDetail;
    private String orderNo;//订单号
    /**
     * Launch-type value read from the bundle; the value 8 skips the status polling in initData.
     */
    private int handleType;//页面跳转来源
    /**
     * Latest result of a status poll, set to null when a poll fails.
     */
    private DaDiMyOrderDetailModel orderStatus;
    private CountDownTimerUtil countDownTimer;
    /**
     * Countdown length handed to the timer, set in initData.
     */
    private long totalTime;
    private String cinemaCode;
    /**
     * First banner from getBanner, passed to ADJumpUtil when the ad image is tapped; it is null
     * after a banner request fails.
     */
    DaDiBannerModel bannerModel;
    /**
     * When non-null, goBack passes this class to CustomActivityManager instead of finishing.
     */
    private Class needBackClass;//需要返回的页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardbag_order_detail);
        initView();
        initData();
    }

    private void initView() {
        apiRequest = APIRequest.getInstance();

        // The launching intent must carry a Bundle under the key "bundle", because its values are
        // read without a null check; a missing cinemaCode falls back to the selected cinema's
        // unified code.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        orderNo = bundle.getString("orderNo");
        handleType = bundle.getInt("handleType");
        needBackClass = (Class) bundle.getSerializable("needBackClass");
        cinemaCode = bundle.getString("cinemaCode");
        if (TextUtils.isEmpty(cinemaCode)) {
            cinemaCode = apiRequest.getCinemaModel().getUnifiedCode();
        }

        setTitle("订单详情");
        // Registers this activity as the listener for the title's left button, so its clicks
        // arrive in onClick.
        setTitleLeftBtn("", this);

        mScrollView = (DaDiScrollView) findViewById(R.id.nsv_content);
        mErrorView = (LoadErrorView) findViewById(R.id.mErrorView);
        // Loading is shown from the start; queryOrderDetail later replaces it with the content, a
        // no-data state or an error.
        mErrorView.showLoading();
        // The error view's refresh click also arrives in onClick, where the tvRefresh case reruns
        // queryOrderDetail.
        mErrorView.setRefreshClick(this);

        tvCinemaName = (TextView) findViewById(R.id.tvCinemaName);
        tvCinemaAddress = (TextView) findViewById(R.id.tvCinemaAddress);
        tvCardBagName = (TextView) findViewById(R.id.tvCardBagName);
        rv_cardbag = (RecyclerView) findViewById(R.id.rv_cardbag);
        mlist = new ArrayList<>();

        // The adapter is attached over the still-empty mlist, so the list exists before any data
        // arrives.
        adapter = new CardBagDetailAdapter(mlist);
        rv_cardbag.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_cardbag.setLayoutManager(manager);

        tvActualPayMoney = (DinProTextView) findViewById(R.id.tvActualPayMoney);
        tvOrderNo = (DinProTextView) findViewById(R.id.tvOrderNum);
        // Long-pressing the order number copies its trimmed text to the clipboard; returning false
        // leaves the long click unconsumed.
        tvOrderNo.setOnLongClickListener(new View.OnLongClickListener() {
            @SuppressLint("ServiceCast")
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clip = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                clip.setText(tvOrderNo.getText().toString().trim());
                ToastUtil.showToast("复制订单号成功");
                return false;
            }
        });
        tvOrderCreatTime = (DinProTextView) findViewById(R.id.tvOrderCreatTime);
        tvOrderMoney = (DinProTextView) findViewById(R.id.tvOrderMoney);

        tvDiscountMoney = (DinProTextView) findViewById(R.id.tvDiscountMoney);
        tvOrderOriMoney = (DinProTextView) findViewById(R.id.tvOrderOriMoney);
        ivAdOrderDetail = (ImageView) findViewById(R.id.ivAdOrderDetail);
        // The ad image stays hidden until getBanner finds at least one banner.
        ivAdOrderDetail.setVisibility(View.GONE);
        ivAdOrderDetail.setOnClickListener(this);
    }


    private void initData() {
        // With handleType 8 the detail is queried once; any other value shows the reward check and
        // starts status polling first.
        if (handleType == 8) {
            //没有超时状态直接拉取于详情
            queryOrderDetail();
        } else {
            //渠道活动
            orderMarkCanShow();
            //倒计时
            totalTime = 30 * 200;
            // The timer gets 30 * 200 = 6000 as its length and 1000 as its tick interval; its
            // onFinish loads the detail even when no poll saw a status outside 0, 1 and 3.
            countDownTimer = new CountDownTimerUtil(totalTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // The isFinishing check keeps a tick from sending a request for an
                        // activity that is closing; any exception is printed and swallowed inside
                        // the tick.
                        if (!isFinishing()) {
                            getOrderStatus();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        // The same guard applies when the countdown ends, which falls back to the
                        // full detail query.
                        if (!isFinishing()) {
                            queryOrderDetail();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    //活动组头部奖品文案弹框提示
    private void orderMarkCanShow() {
        // Only the order number is sent. A non-empty data string in the reply shows the dialog,
        // and errors are ignored, so the page behaves the same without it.
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        apiRequest.orderMarkCanShow(cinemaCode, new UIHandler<String>() {

            @Override
            public void onSuccess(APIResult<String> result) {
                if (!TextUtils.isEmpty(result.getData()))
                    showRewardGrantTipsDialog();
            }

            @Override
            public void onError(APIResult<String> result) {
            }
        }, params);
    }

    //dialog活动组头部奖品文案弹框提示
    private void showRewardGrantTipsDialog() {
        // The dialog's only bound control is the close icon, which dismisses it; the mask color
        // dims the page behind it.
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_reward_grant_tips) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        ImageView iv_close;
                        iv_close = v.findViewById(R.id.iv_close);
                        iv_close.setOnClickListener(view -> dialog.dismiss());
                    }
                })
                .setMaskColor(getResources().getColor(R.color.color_80000000))
                .show();
    }


    /**
     * Uses the same endpoint and parameters as queryOrderDetail but only inspects the returned
     * status; a status outside 0, 1 and 3 cancels the countdown before loading the full detail.
     */
    private void getOrderStatus() {
        OrderDetailParams params = new OrderDetailParams();
        params.setCinemaCode(cinemaCode);
        // A logged-in user is required, because the mobile number is read from the user entity
        // without a null check.
        params.setPhoneNo(LoginManager.getInstance().getUserEntity().getMobile());
        params.setBillCode(orderNo);
        apiRequest.queryMyOrderDetail(cinemaCode, new UIHandler<DaDiMyOrderDetailModel>() {
            @Override
            public void onSuccess(APIResult<DaDiMyOrderDetailModel> result) throws Exception {
                orderStatus = result.getData();
                // A null result keeps polling. For example, status 1 leaves the timer running,
                // while status 2 cancels it and loads the detail.
                if (orderStatus != null && orderStatus.getOrderStatus() != 0 && orderStatus.getOrderStatus() != 1 && orderStatus.getOrderStatus() != 3) {
                    countDownTimer.cancel();
                    //更新真实订单数据到详情
                    queryOrderDetail();
                }
            }

            @Override
            public void onError(APIResult<DaDiMyOrderDetailModel> result) {
                orderStatus = null;
            }
        }, params);
    }

    @Override
    protected void onDestroy() {
        // The timer exists only when polling was started, hence the null check; it is cancelled
        // before the base teardown.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    private void queryOrderDetail() {
        // Without a network, the content is hidden, the offline state is shown and no request is
        // sent; otherwise loading is shown unless it is already visible.
        if (!isNetworkAvailable()) {
            mScrollView.setVisibility(View.GONE);
            mErrorView.showInternet();
            return;
        } else {
            if (!mErrorView.isShowLoading()) {
                mErrorView.showLoading();
            }
        }
        OrderDetailParams params = new OrderDetailParams();
        params.setCinemaCode(cinemaCode);
        params.setPhoneNo(LoginManager.getInstance().getUserEntity().getMobile());
        params.setBillCode(orderNo);
        apiRequest.queryMyOrderDetail(cinemaCode, new UIHandler<DaDiMyOrderDetailModel>() {
            @Override
            public void onSuccess(APIResult<DaDiMyOrderDetailModel> result) throws Exception {
                mOrderDetailData = result.getData();
                // Null data shows the no-data state instead of the content.
                if (mOrderDetailData != null) {
                    mErrorView.cancelLoading();
                    mScrollView.setVisibility(View.VISIBLE);
                    tvCinemaName.setText(TextUtils.isEmpty(mOrderDetailData.getCinemaName()) ? "" : mOrderDetailData.getCinemaName());
                    tvCinemaAddress.setText(TextUtils.isEmpty(mOrderDetailData.getCinemaAddress()) ? "" : mOrderDetailData.getCinemaAddress());

                    // Assumes getMerArray is non-null; an empty list leaves the card bag name
                    // blank.
                    DaDiAppOrderGoodsVOs mDaDiAppOrderGoodsVO = mOrderDetailData.getMerArray().isEmpty() ? null : mOrderDetailData.getMerArray().get(0);
                    tvCardBagName.setText(mDaDiAppOrderGoodsVO == null || TextUtils.isEmpty(mDaDiAppOrderGoodsVO.getGoodsName()) ? "" : mDaDiAppOrderGoodsVO.getGoodsName());
                    //显示列表
                    if (result.getData().getMerArray().size() > 0) {
                        // Goods are appended to mlist and a fresh adapter is set over it, so the
                        // list shows every goods row while the header shows only the first one's
                        // name.
                        mlist.addAll(result.getData().getMerArray());
                        adapter = new CardBagDetailAdapter(mlist);
                        rv_cardbag.setAdapter(adapter);
                    }

                    tvOrderNo.setText(TextUtils.isEmpty(mOrderDetailData.getBillCode()) ? "" : mOrderDetailData.getBillCode());
                    // The creation time is converted to milliseconds and reformatted; a null time
                    // leaves the field blank.
                    if (mOrderDetailData.getCreateTime() != null)
                        tvOrderCreatTime.setText(DateTools.parserTimeLongToString3(DateTools.toDateMillis(mOrderDetailData.getCreateTime())));
                    else
                        tvOrderCreatTime.setText("");
                    // All three amounts use the same two-decimal formatting with a leading yen
                    // sign.
                    tvOrderMoney.setText("¥" + NumberUtils.stripTrailingZerosScale2(mOrderDetailData.getNotPayAmount()));
                    tvDiscountMoney.setText("¥" + NumberUtils.stripTrailingZerosScale2(mOrderDetailData.getBillCouponAmount()));
                    tvOrderOriMoney.setText("¥" + NumberUtils.stripTrailingZerosScale2(mOrderDetailData.getOriginalAmount()));

                    String money = "¥" + NumberUtils.stripTrailingZerosScale2(mOrderDetailData.getNotPayAmount());
                    SpannableString spannableString;
                    spannableString = new SpannableString(money);
                    RelativeSizeSpan span = new RelativeSizeSpan((float) 1.3333);//设置为原先的1.3333倍
                    // The span starts one past the yen sign, so only the number is enlarged. For
                    // the text ¥12.5 it covers indices 1 to 5, and the sign keeps the base size.
                    spannableString.setSpan(span, money.indexOf("¥") + 1, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvActualPayMoney.setText(spannableString);
                    // The banner is requested only after a detail query succeeds with data.
                    getBanner();
                } else {
                    mErrorView.showNoData("暂无数据", 1);
                    mScrollView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(APIResult<DaDiMyOrderDetailModel> result) {
                // Shows the server's message and hides the content; the refresh click can retry.
                mErrorView.showError(result.getResponseMsg());
                mScrollView.setVisibility(View.GONE);
            }
        }, params);
    }

    @Override
    public void onClick(final View v) {
        // Each case is skipped when ClickUtil.isFastClick returns true.
        switch (v.getId()) {
            case R.id.btnBack:
                if (!ClickUtil.isFastClick()) {
                    goBack();
                }
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    queryOrderDetail();
                }
                break;
            case R.id.ivAdOrderDetail:
                if (!ClickUtil.isFastClick()) {
                    // Passes the banner from getBanner and this screen's name to ADJumpUtil.
                    ADJumpUtil.jumpUtil(this, bannerModel, "CardBagOrderDetailActivity");
                }
                break;
            default:
                break;
        }
    }

    //获取banner
    private void getBanner() {
        final Map<String, String> params = new HashMap<>();
        // Fixed request parameters. Only the first banner of a non-empty reply is used, and the
        // local mlist here shadows the goods list field.
        params.put("apiVersion", "1");
        params.put("viewPosition", "32");
        apiRequest.getBanner(new UIHandler<List<DaDiBannerModel>>() {
            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> result) throws Exception {
                List<DaDiBannerModel> mlist = result.getData();
                if (mlist != null && mlist.size() > 0) {
                    bannerModel = mlist.get(0);
                    ivAdOrderDetail.setVisibility(View.VISIBLE);
                    // Glide decodes the image to a Bitmap into a custom target. A failed load
                    // shows the default banner, and a cleared load changes nothing.
                    Glide.with(CardBagOrderDetailActivity.this).asBitmap()
                            .load(TextUtils.isEmpty(bannerModel.getImage()) ? "" : bannerModel.getImage())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    ivAdOrderDetail.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    ivAdOrderDetail.setImageResource(R.mipmap.default_banner);
                                }
                            });
                }
            }

            @Override
            public void onError(APIResult<List<DaDiBannerModel>> result) {
                bannerModel = null;
            }
        }, params);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling with goBack, then calls cancelLoading.
        goBack();
        cancelLoading();
    }
    private void goBack(){
        if (needBackClass!=null){
            CustomActivityManager.getInstance().goBackToForce(needBackClass,null,0);
        }else{
            finish();
        }
    }
}
