/*
 * Runs one checkout screen for a member card in one of three flows chosen by the handleType
 * integer in the launching bundle. Types 1 and 2 pay an order that was already created and passed
 * in. Type 3 recharges a stored-value card and type 4 renews an equity card; both first fetch the
 * card product, let the user pick an amount, and then post a recharge or renew flow whose returned
 * order gets paid. confirmPay fixes needPayPrice and shows the confirmation dialog, so it must run
 * before clickBtn, which reads that price. pay() then hands the server's pay data to Alipay on a
 * worker thread, with the result coming back through mHandler, or to WeChat, with the result
 * coming back as a WXPaySuccessBus event.
 */
package com.lorvalio.business.my.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.my.adapter.KeyBoardAdapter;
import com.lorvalio.business.my.adapter.RechargeCardPayAdapter;
import com.lorvalio.business.my.adapter.RenewCardAdapter;
import com.lorvalio.business.my.interfacemy.IClickRechargeType;
import com.lorvalio.model.entity.alipay.PayResult;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.WXPaySuccessBus;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.home.order.DaDiRechargeNumModel;
import com.lorvalio.model.entity.home.pay.DaDiWXPay;
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.lorvalio.model.entity.my.DaDiPayResultModel;
import com.lorvalio.model.entity.my.DaDiRenewRuleList;
import com.lorvalio.model.entity.param.confirmorder.DaDiConfirmOrderBack;
import com.lorvalio.newversion.cardPromotional.CardPromotionalVPAdapter;
import com.lorvalio.newversion.cardPromotional.CardTransformer;
import com.lorvalio.pay.alipay.AuthResult;
import com.lorvalio.utils.CimerMediaUtils;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.Logger;
import com.lorvalio.utils.PayResultUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.carameface.DisplayUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.JsonParser;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.MPopWindow;
import com.lorvalio.view.NoScrollGridView;
import com.lorvalio.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.valnotec.utils.NumberUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardPayActivity extends BaseActivity implements View.OnClickListener, IClickRechargeType {

    /**
     * WeChat API handle. initData creates and registers it, and pay() creates it again before
     * checking the installed client and calling goToWXPay.
     */
    private IWXAPI api;

    /**
     * Shows the loading, no-network, error and no-data states. The code shows rlContent and hides
     * this view when data is ready, and hides rlContent whenever this view shows a failure.
     */
    private LoadErrorView errorView;

    /**
     * Only the header section that matches handleType is made visible; initView hides all three of
     * them first.
     */
    private RelativeLayout rlOpenCardTop;
    private LinearLayout llRechargeCardPayTop;
    private LinearLayout llRenewCardTop;
    private RecyclerView rvRenewCard;//续费

    //开卡
    private DinProTextView tvOpenCardCardName;
    private DinProTextView tvOpenCardPrice;

    //充值

    private RecyclerView gvRechargeCard;
    /**
     * Adapter for the recharge amount options. confirmPay, clickBtn and the popup confirm read the
     * chosen item or the custom item from it.
     */
    private RechargeCardPayAdapter gvadapter;

    private RenewCardAdapter renewCardAdapter;

    private RelativeLayout rlContent;

    /**
     * queryCardProducts fills in only the field that matches the returned cardTypeCode:
     * "stored_card" goes here and "equity_card" goes into uProDuctModel. Both are cleared on error
     * and before each successful result is sorted.
     */
    private DaDiCardListProDuctModel storeProDuctModel;
    private DaDiCardListProDuctModel uProDuctModel;

    /**
     * Renew options built by handleRenewData. After a build, or after any tap, exactly one entry
     * has choose set to true.
     */
    private List<DaDiRenewRuleList> renewRuleLists;

    /**
     * Amount in yuan kept as a string. Only confirmPay sets it; clickBtn, handleSuccess and
     * paySuccess read it afterwards.
     */
    private String needPayPrice = "0";//待支付金额

    /**
     * For types 1 and 2 this comes from the bundle. For types 3 and 4 it is replaced by the order
     * returned from the recharge or renew flow in handleSuccess.
     */
    private DaDiConfirmOrderBack cardOrderInfo;

    private DaDiCardModel cardModel;

    /**
     * Passed to PayResultUtil after payment; initData falls back to MyOrderActivity when the
     * bundle has no value for it.
     */
    private Class needBackClass;

    private int handleType;

    /**
     * Payment SDK selector, either "WXPAY" or "ALIPAY". The radio group changes it, and pay()
     * reads it again when the pay response arrives.
     */
    private String payType = "WXPAY";
    private MPopWindow mPop;
    private View viewPrice;
    private List<String> keyList;
    private TextView tvConfirm, tvPriceInput;
    /**
     * hintDes is the "min-max" hint for the amount input. maxTips is the toast shown when an
     * amount goes above the maximum.
     */
    private String hintDes, maxTips;
    /**
     * Bounds for a custom recharge amount, set in handleData; judgeCanUse accepts any value
     * between them, both ends included.
     */
    private double rechargeCardPriceMin, rechargeCardPriceMax;
    private APIRequest apiRequest = null;

    /**
     * Starts at -1 and is set to 1 or 0 in initData. It is passed to queryCardProductInfo and pay,
     * and it selects flowVersion "00" (for 1) or "" in clickBtn. A dataSource other than 1, -1 or
     * 2 leaves its earlier value in place.
     */
    private int isDadiCinmer = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_pay);
        // initView runs first because initData writes into the views it looks up.
        initView();
        initData();
    }
    private TextView tvBuy;
    /**
     * Finds the views and starts in the loading state: all headers and the content are hidden
     * until initData or the product query shows them.
     */
    private void initView() {
        rlContent = findViewById(R.id.rlContentBuyCardPay);
        errorView = findViewById(R.id.errorView);
        rlOpenCardTop = findViewById(R.id.rlOpenCardTop);
        llRenewCardTop = findViewById(R.id.llRenewCardTop);
        llRechargeCardPayTop = findViewById(R.id.llRechargeCardPayTop);
        rlOpenCardTop.setVisibility(View.GONE);
        llRenewCardTop.setVisibility(View.GONE);
        llRechargeCardPayTop.setVisibility(View.GONE);
        tvOpenCardCardName = findViewById(R.id.tvOpenCardCardName);
        tvOpenCardPrice = findViewById(R.id.tvOpenCardPrice);
        rvRenewCard = findViewById(R.id.rvRenewCard);
        gvRechargeCard = findViewById(R.id.rvRechargeCard);
        errorView = findViewById(R.id.errorView);
        rlContent.setVisibility(View.GONE);
        errorView.showLoading();
        // The refresh action goes to onClick, whose tvRefresh case runs initData again after
        // checking login.
        errorView.setRefreshClick(this);
        RadioGroup radioGroup = findViewById(R.id.rgPay);
        tvBuy = findViewById(R.id.tvBuy);
        tvBuy.setOnClickListener(this);
        // Only the two known radio ids change payType; any other id keeps the previous value.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbAlipay:
                    payType = "ALIPAY";
                    break;
                case R.id.rbWX:
                    payType = "WXPAY";
                    break;
            }
        });

        switch (handleType) {
            case 1:
            case 2:
                UmengUtil.onEvent(this,"buyCardPaySure_D");//开卡即购卡
                break;
            case 3:
            case 4:
                UmengUtil.onEvent(this,"rechargePaySure_D");
                break;
        }
    }

    /**
     * Reads the launch bundle and sets up the flow. It also runs again from the refresh button and
     * after a successful login, so every field it sets is reassigned on each run.
     */
    private void initData() {
        setTitleLeftBtn("",this);
        api = WXAPIFactory.createWXAPI(this, AppConfig.getInstance().getWX_APPID(), false);
        api.registerApp(AppConfig.getInstance().getWX_APPID());
        apiRequest = APIRequest.getInstance();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        needBackClass = (Class) bundle.getSerializable("needBackClass");
        // A missing needBackClass falls back to the order list screen.
        needBackClass = needBackClass == null ? MyOrderActivity.class : needBackClass;
        handleType = bundle.getInt("handleType");
        Log.i("handletype", "initData: "+handleType);
        switch (handleType) {
            case 1:
            case 2:
                setTitle("购买会员卡");
                // Types 1 and 2 already carry a complete order, so the content is shown at once
                // with no network call.
                cardOrderInfo = (DaDiConfirmOrderBack) bundle.getSerializable("DaDiConfirmOrderBack");
                rlOpenCardTop.setVisibility(View.VISIBLE);
                tvOpenCardCardName.setText(cardOrderInfo.getGoodBody());
                // Builds the price label. The span starts one character after "¥", so only the
                // number is enlarged 1.43 times and the symbol keeps the base text size.
                String payTip = "¥" + NumberUtils.stripTrailingZerosScale2(cardOrderInfo.getAmount());
                Spannable span = new SpannableString(payTip);
                span.setSpan(new RelativeSizeSpan(1.43f), payTip.indexOf("¥") + 1, payTip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvOpenCardPrice.setText(span);

                rlContent.setVisibility(View.VISIBLE);
                errorView.cancelLoading();
                // For a new card the data source depends only on the current cinema's unified
                // code.
                isDadiCinmer = CimerMediaUtils.isDadiCimerMedia(apiRequest.getCinemaModel().getUnifiedCode()) ? 1 : 0;
                break;
            case 3:
            case 4:
                setTitle(handleType == 3 ? "充值" : "续费");
                // For recharge and renew, the existing card decides which header shows and where
                // its product data comes from.
                cardModel = (DaDiCardModel) bundle.getSerializable("DaDiCardModel");
                llRechargeCardPayTop.setVisibility(handleType == 3 ? View.VISIBLE : View.GONE);
                llRenewCardTop.setVisibility(handleType == 4 ? View.VISIBLE : View.GONE);
                Log.i("cardmodel", "initData: "+new Gson().toJson(cardModel));
                // dataSource 1 forces 1 and 2 forces 0. For -1 the current cinema's unified code
                // decides the value, the same way as in the open-card case.
                switch (cardModel.getDataSource()) {
                    case 1:
                        isDadiCinmer = 1;
                        break;
                    case -1:

                        if (CimerMediaUtils.isDadiCimerMedia(APIRequest.getInstance().getCinemaModel().getUnifiedCode())) {
                            isDadiCinmer = 1;
                        } else {
                            isDadiCinmer = 0;
                        }
                        break;
                    case 2:
                        isDadiCinmer = 0;
                        break;

                }
                // The content stays hidden under the loading view until queryCardProducts shows
                // it.
                getPriceData();
                break;
        }
        Log.i("datasource", "initData: "+isDadiCinmer);
    }

    /**
     * Gates the product query on network and login. Without a login it opens the login screen;
     * when a LoginStatusBus event reports a login, initData runs again and the query is retried.
     */
    private void getPriceData() {
        if (isNetworkAvailable()) {
            if (LoginManager.getInstance().isLogin()) {
                queryCardProducts();
            } else {
                IntentUtil.gotoLoginActivityForCard(this, true, true);
            }
        } else {
            rlContent.setVisibility(View.GONE);
            errorView.showInternet();
        }
    }

    /**
     * Requests the product that matches the card's level and decides what to show from its card
     * type and handleType.
     */
    private void queryCardProducts() {
        Map<String, String> mapBody = new HashMap<>();
        // The card level is sent as cardProductId.
        mapBody.put("cardProductId", cardModel.getCardLevel());
        apiRequest.queryCardProductInfo(isDadiCinmer, new UIHandler<DaDiCardListProDuctModel>() {
            @Override
            public void onError(APIResult<DaDiCardListProDuctModel> apiResult) {
                String msg = apiResult.getResponseMsg();
                // An empty server message is replaced by a generic retry text.
                msg = TextUtils.isEmpty(msg) ? "服务器异常，请稍后重试" : msg;
                rlContent.setVisibility(View.GONE);
                errorView.showError(msg);
                storeProDuctModel = null;
                uProDuctModel = null;
            }
            @Override
            public void onSuccess(APIResult<DaDiCardListProDuctModel> apiResult) throws Exception {
                DaDiCardListProDuctModel result = apiResult.getData();
                if (result != null) {
                    storeProDuctModel = null;
                    uProDuctModel = null;
                    // Sorts the result by type; at most one of the two fields ends up non-null.
                    if (TextUtils.equals("stored_card", result.getCardTypeCode())) {
                        storeProDuctModel = result;
                    }
                    if (TextUtils.equals("equity_card", result.getCardTypeCode())) {
                        uProDuctModel = result;
                    }
                    // Recharge needs a stored-value product and renew needs an equity product. A
                    // product of the other type falls through to the no-data state.
                    if (handleType == 3  && storeProDuctModel != null) {
                        // initOtherDialog must run before handleData, because the custom-amount
                        // click set up there uses tvPriceInput, mPop and viewPrice.
                        initOtherDialog();
                        handleData();
                        rlContent.setVisibility(View.VISIBLE);
                        errorView.cancelLoading();
                    } else if (handleType == 4 && uProDuctModel != null) {
                        handleRenewData();
                        // An equity product with no renew options is treated like a missing price.
                        if (renewRuleLists.size() > 0) {
                            rlContent.setVisibility(View.VISIBLE);
                            errorView.cancelLoading();
                        } else {
                            rlContent.setVisibility(View.GONE);
                            errorView.showNoData("未获取到价格信息", 4);
                        }
                    } else{
                            rlContent.setVisibility(View.GONE);
                            errorView.showNoData("未获取到价格信息", 4);
                    }
                } else {
                    rlContent.setVisibility(View.GONE);
                    errorView.showNoData("未获取到价格信息", 4);
                }
            }
        }, mapBody);
    }

    /**
     * Converts each quick-charge entry of the equity product into a renew rule. The entry's amount
     * becomes the renew price.
     */
    private void handleRenewData() {
        renewRuleLists = new ArrayList<>();
        if (uProDuctModel.getReChargeFastVOList() != null && uProDuctModel.getReChargeFastVOList().size() > 0) {
            for (int i = 0; i < uProDuctModel.getReChargeFastVOList().size(); i++) {
                DaDiCardListProDuctModel.FirstChargeVOList firstChangeItem = uProDuctModel.getReChargeFastVOList().get(i);
                DaDiRenewRuleList daDiRenewRuleList = new DaDiRenewRuleList();
                daDiRenewRuleList.setCardGoodsCode(firstChangeItem.getGoodsCode());
                daDiRenewRuleList.setFaceValue(firstChangeItem.getFaceValue());
                daDiRenewRuleList.setId(firstChangeItem.getId());
                daDiRenewRuleList.setHasTag(firstChangeItem.getHasTag());
                daDiRenewRuleList.setRenewAmount(firstChangeItem.getRenewAmount());
                daDiRenewRuleList.setRenewUnit(firstChangeItem.getRenewUnit());
                daDiRenewRuleList.setRenewPrice(firstChangeItem.getAmount());
                daDiRenewRuleList.setCardMarketingList(firstChangeItem.getCardMarketingStoreList());
                renewRuleLists.add(daDiRenewRuleList);
            }
        }

        // When the list is empty no adapter is attached and the caller shows the no-data state.
        if (renewRuleLists.size() > 0) {
            DaDiRenewRuleList item = renewRuleLists.get(0);
            item.setChoose(true);

            // A tagged default option opens the promotion dialog right away, before the user taps
            // anything.
            if(item.getHasTag()==1){
                showTipsDialog(item.getRangeCardMarketingList());
            }

            renewRuleLists.get(0).setChoose(true);
            renewCardAdapter = new RenewCardAdapter(renewRuleLists);
            rvRenewCard.setAdapter(renewCardAdapter);
            // A tap selects only that row, refreshes the list and opens the promotion dialog when
            // the row is tagged.
            renewCardAdapter.setOnitemClickLintener(position -> {
                for (int i = 0; i < renewRuleLists.size(); i++) {
                    DaDiRenewRuleList item1 = renewRuleLists.get(i);
                    item1.setChoose(position == i);
                }
                DaDiRenewRuleList temitem = renewRuleLists.get(position);
                renewCardAdapter.notifyDataChange(renewRuleLists, -1);
                if(temitem.getHasTag()==1){
                    showTipsDialog(temitem.getRangeCardMarketingList());
                }
            });
        }
    }

    /**
     * Builds the recharge amount options for a stored-value product from one of two sources and
     * attaches the click handling.
     */
    private void handleData() {
        // A server bound of 0 means no bound was set. For example, chargeMin 0 and chargeMax 5000
        // give a range of 100 to 5000, and hintDes becomes "100-5000".
        rechargeCardPriceMin = storeProDuctModel.getChargeMin() == 0 ? 100 : storeProDuctModel.getChargeMin();
        rechargeCardPriceMax = storeProDuctModel.getChargeMax() == 0 ? 1000 : storeProDuctModel.getChargeMax();
        hintDes = NumberUtils.stripTrailingZerosScale2(rechargeCardPriceMin) + "-" + NumberUtils.stripTrailingZerosScale2(rechargeCardPriceMax);
        maxTips = "最多可充值" + NumberUtils.stripTrailingZerosScale2(rechargeCardPriceMax) + "元";
        List<DaDiRechargeNumModel> mList = new ArrayList<>();
        DaDiRenewRuleList defaultRenule = null;
        //先取面值为1的规则作为自定义金额的单价，再按快捷金额匹配renewRuleList得到cardGoodsCode，最后追加一个"其他金额"自定义项
        if (storeProDuctModel.getRenewRuleList() != null && storeProDuctModel.getRenewRuleList().size() > 0) {
            for (DaDiRenewRuleList daDiRenewRuleList : storeProDuctModel.getRenewRuleList()) {
                // Takes the first type-0 rule whose face value equals 1 and that has a goods code.
                // Its renew price later serves as the per-yuan price for a custom amount.
                if (daDiRenewRuleList.getRuleType() == 0
                        && new BigDecimal(1).compareTo(new BigDecimal(daDiRenewRuleList.getFaceValue())) == 0
                        && !TextUtils.isEmpty(daDiRenewRuleList.getCardGoodsCode())) {
                    defaultRenule = daDiRenewRuleList;
                    break;
                }
            }
        }
        // When the quick-amount string list is present it takes priority, and reChargeFastVOList
        // is used only when it is missing.
        if (storeProDuctModel.getReChargeFastAmount() != null) {
            for (String rechargePrice : storeProDuctModel.getReChargeFastAmount()) {
                // Anything from "*" onward is dropped, so an entry "200*3" becomes "200".
                if (rechargePrice.contains("*")) {
                    rechargePrice = rechargePrice.substring(0, rechargePrice.indexOf("*"));
                }
                DaDiRechargeNumModel columInfo = new DaDiRechargeNumModel();
                if (storeProDuctModel.getRenewRuleList() != null && storeProDuctModel.getRenewRuleList().size() > 0) {
                    for (DaDiRenewRuleList daDiRenewRuleList : storeProDuctModel.getRenewRuleList()) {
                        // Face values are compared with BigDecimal.compareTo, so "200" matches
                        // "200.00". If several rules match, the last one wins.
                        if (daDiRenewRuleList.getRuleType() == 0
                                && new BigDecimal(rechargePrice).compareTo(new BigDecimal(daDiRenewRuleList.getFaceValue())) == 0
                                && !TextUtils.isEmpty(daDiRenewRuleList.getCardGoodsCode())) {
                            columInfo.setCardGoodsCode(daDiRenewRuleList.getCardGoodsCode());
                            columInfo.setRenewPrice(daDiRenewRuleList.getRenewPrice());
                        }
                    }
                }
                columInfo.setOther(false);
                columInfo.setPaymentPrice(rechargePrice);
                // A renew price that parses to zero falls back to the payment price.
                if(Double.parseDouble(columInfo.getRenewPrice())==0){
                    columInfo.setRenewPrice(columInfo.getPaymentPrice());
                }
                mList.add(columInfo);
            }

            // A custom "other amount" entry is always added last. Its prices start at "0" and are
            // filled in by the popup confirm.
            DaDiRechargeNumModel item = new DaDiRechargeNumModel();
            item.setPaymentPrice("0");
            item.setRenewPrice("0");
            item.setOther(true);
            item.setCustom(true);
            if (defaultRenule != null) {
                item.setCardGoodsCode(defaultRenule.getCardGoodsCode());
                item.setRenewPriceForOne(defaultRenule.getRenewPrice());
            }
            item.setCardMarketingStoreList(storeProDuctModel.getCardMarketingStoreList());
            mList.add(item);
        } else {
            // Fallback source. A custom entry starts at zero and carries the product-level
            // marketing list; a fixed entry uses its amount as the payment price and its face
            // value as the renew price.
            if (storeProDuctModel.getReChargeFastVOList() != null && storeProDuctModel.getReChargeFastVOList().size() > 0) {
                for (int i = 0; i < storeProDuctModel.getReChargeFastVOList().size(); i++) {
                    //包含充值金额和tagHas标记
                    DaDiCardListProDuctModel.FirstChargeVOList firstChangeItem = storeProDuctModel.getReChargeFastVOList().get(i);
                    DaDiRechargeNumModel columInfo = new DaDiRechargeNumModel();
                    if (firstChangeItem.isCustom()) {
                        columInfo.setPaymentPrice("0");
                        columInfo.setRenewPrice("0");
                        columInfo.setCardMarketingStoreList(storeProDuctModel.getCardMarketingStoreList());
                    } else {
                        columInfo.setPaymentPrice(firstChangeItem.getAmount());
                        columInfo.setRenewPrice(firstChangeItem.getFaceValue());
                        columInfo.setCardMarketingStoreList(firstChangeItem.getCardMarketingStoreList());
                    }
                    columInfo.setCardGoodsCode(firstChangeItem.getGoodsCode());
                    columInfo.setHasTag(firstChangeItem.getHasTag());
                    columInfo.setCustom(firstChangeItem.isCustom());
                    mList.add(columInfo);
                }
            }
        }
        // The first item is preselected. If no option list was built at all, mList is empty and
        // nothing is preselected.
        if (!mList.isEmpty()) {
            // changeNeedPay only opens the promotion dialog for tagged items; the amount to pay is
            // read later in confirmPay.
            DaDiRechargeNumModel choose = mList.get(0);
            choose.setChoose(true);
            changeNeedPay(choose);
        }

        gvadapter = new RechargeCardPayAdapter();
        gvRechargeCard.setAdapter(gvadapter);
        gvadapter.submitList(mList);
        // Taps are debounced to 500 ms. Tapping the custom entry does not select it; it clears the
        // input, disables confirm through judgeCanUse and reopens the amount popup. Tapping a
        // fixed entry selects it.
        ItemClickUtilsKt.setOnDebouncedItemClick(gvadapter, 500, (adapter, view, position) -> {
            DaDiRechargeNumModel item1 = adapter.getItem(position);
            if (item1 == null) {
                return;
            }
            if (item1.isCustom()) {
                tvPriceInput.setText("");
                tvPriceInput.setHint(hintDes);
                judgeCanUse();
                // The popup is cancelled before it is shown, so a fast repeated tap does not stack
                // two popups.
                mPop.cancel();
                mPop.showPricePopFromBottom(this, viewPrice, R.id.vb, R.id.ll);
            } else {
                gvadapter.chooseChange(item1);
                changeNeedPay(item1);
            }
        });
    }

    /**
     * Inflates the custom-amount popup with its own numeric keypad. Key presses come back through
     * clickKeyBoard, and close and confirm go to keyBoardClick. Confirm starts disabled.
     */
    private void initOtherDialog() {
        mPop = new MPopWindow();
        viewPrice = View.inflate(this, R.layout.popup_price_input, null);
        TextView tvClose = viewPrice.findViewById(R.id.tvClose);
        TextView tvTitle = viewPrice.findViewById(R.id.tvTitle);
        tvTitle.setText("输入其他金额");
        tvPriceInput = viewPrice.findViewById(R.id.tvPriceInput);
        tvConfirm = viewPrice.findViewById(R.id.tvConfirm);
        tvConfirm.setBackgroundResource(R.drawable.bg_gray_no_select);
        tvConfirm.setTextColor(getResources().getColor(R.color.white));
        tvConfirm.setClickable(false);
        tvConfirm.setEnabled(false);
        NoScrollGridView gvKeyBoard = viewPrice.findViewById(R.id.gvKeyBoard);
        handleKeyList();
        KeyBoardAdapter adapter = new KeyBoardAdapter(this, keyList);
        adapter.setCallback(this);
        gvKeyBoard.setAdapter(adapter);

        tvClose.setOnClickListener(keyBoardClick);
        tvConfirm.setOnClickListener(keyBoardClick);
    }

    /**
     * Enables confirm only when the typed amount lies within the min and max bounds; a toast
     * appears only when it goes above the max. With a range of 100 to 1000, "50" disables confirm
     * silently, "1500" disables it and shows maxTips, and "500" enables it.
     */
    private void judgeCanUse() {
        String cancelAmountStr = tvPriceInput.getText().toString();
        if (TextUtils.isEmpty(cancelAmountStr)) {
            tvConfirm.setTextColor(getResources().getColor(R.color.white));
            tvConfirm.setBackgroundResource(R.drawable.bg_gray_no_select);
            tvConfirm.setClickable(false);
            tvConfirm.setEnabled(false);
        } else {
            double cancelAmountValue = NumberUtils.passDouble(cancelAmountStr);
            if ((cancelAmountValue < rechargeCardPriceMin || cancelAmountValue > rechargeCardPriceMax)) {
                tvConfirm.setTextColor(getResources().getColor(R.color.white));
                tvConfirm.setBackgroundResource(R.drawable.bg_gray_no_select);
                tvConfirm.setClickable(false);
                tvConfirm.setEnabled(false);
                if (cancelAmountValue > rechargeCardPriceMax) {
                    ToastUtil.showToast(maxTips);
                }
            } else {
                tvConfirm.setTextColor(getResources().getColor(R.color.white));
                tvConfirm.setBackgroundResource(R.drawable.bg_ffe5006e_ffec6c00_r10);
                tvConfirm.setClickable(true);
                tvConfirm.setEnabled(true);
            }
        }
    }

    /**
     * Handles close and confirm in the popup. Confirm writes the typed amount into the custom
     * item, selects it and closes the popup.
     */
    View.OnClickListener keyBoardClick = v -> {
        switch (v.getId()) {
            case R.id.tvClose:
                mPop.cancel();
                break;
            case R.id.tvConfirm:
                DaDiRechargeNumModel temp  = gvadapter.getCustomItem();
                // Without a custom item in the list there is nothing to update.
                if(temp == null){
                    return;
                }
                String inputPrice = tvPriceInput.getText().toString();
                String  everyPrice =  temp.getRenewPriceForOne();
                temp.setPaymentPrice(inputPrice);
                // With a goods code and a per-yuan price, the renew price is NumberUtils.times of
                // the input and that price; otherwise it equals the input.
                if(TextUtils.isEmpty(temp.getCardGoodsCode()) || TextUtils.isEmpty(everyPrice)){
                    temp.setRenewPrice(inputPrice);
                }else{
                    temp.setRenewPrice(NumberUtils.times(inputPrice,everyPrice));
                }
                gvadapter.chooseChange(temp);
                mPop.cancel();
                changeNeedPay(temp);
                break;
        }
    };

    /**
     * Builds the keypad labels in order: "1" to "9", then "null", "0" and "icon". clickKeyBoard
     * ignores "null" and treats "icon" as delete.
     */
    private void handleKeyList() {
        keyList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            if (i == 10) {
                keyList.add("null");
            } else if (i == 11) {
                keyList.add("0");
            } else if (i == 12) {
                keyList.add("icon");
            } else {
                keyList.add(i + "");
            }
        }
    }

    @Override
    public void clickKeyBoard(String num) {
        if (!TextUtils.equals("null", num)) {
            if (TextUtils.equals("icon", num)) {
                // Deleting from a value of one character or less clears the field and restores the
                // range hint.
                if (tvPriceInput.getText().toString().length() > 1) {
                    tvPriceInput.setHint("");
                    String tempAmount = tvPriceInput.getText().toString();
                    tvPriceInput.setText(tempAmount.substring(0, tempAmount.length() - 1));
                    judgeCanUse();
                } else {
                    tvPriceInput.setText("");
                    tvPriceInput.setHint(hintDes);
                }
            } else {
                // Digits are appended only while the text has at most 9 characters, so the amount
                // can be 10 characters at most. For example, "12" followed by "3" becomes "123".
                if (tvPriceInput.getText().toString().length() <= 9) {
                    tvPriceInput.setHint("");
                    String tempAmount = tvPriceInput.getText().toString();
                    tvPriceInput.setText(tempAmount.concat(num));
                    judgeCanUse();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                // Fast-click guards stop repeated back, refresh and buy taps; the buy button uses
                // the separate isFastClickNew check.
                if (!ClickUtil.isFastClick()) {
                    pageClose();
                }
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    if (LoginManager.getInstance().isLogin()) {
                        initData();
                    } else {
                        IntentUtil.gotoLoginActivity(this, false);
                    }
                }
                break;
            case R.id.tvBuy:
                if (!ClickUtil.isFastClickNew()){
                    confirmPay();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Closes an open popup and finishes the screen, then clears any loading indicator.
        pageClose();
        cancelLoading();
    }

    private void pageClose() {
        if (mPop != null && mPop.isShow()) {
            mPop.cancel();
        }
        finish();
    }

    /**
     * Sets needPayPrice for the current flow and shows the confirmation dialog. The actual order
     * or payment starts in clickBtn.
     */
    private void confirmPay() {
        if (!isNetworkAvailable()) {
            ToastUtil.showToast("无网络，请假差网络连接后重试");
            return;
        }
        String dialogTip = "";
        String dialogSubTip = "";
        switch (handleType) {
            case 1:
            case 2:
                // Open-card flows pay the amount of the order they were given; handleType 2 gets
                // the no-refund note and 1 gets the rules note.
                needPayPrice = cardOrderInfo.getAmount();
                dialogTip = "需要支付" + NumberUtils.stripTrailingZerosScale2(needPayPrice) + "元，确认开卡吗？";
                dialogSubTip = handleType == 2 ? "(会员卡一经出售不可退换哦)" : "点击“确定”即视为同意储值卡相关规则";
                break;
            case 3:
                DaDiRechargeNumModel chooseItem = gvadapter.getChooseItem();
                // Recharge cannot go on without a selected amount; the method returns before the
                // dialog is shown.
                if (chooseItem == null) {
                    ToastUtil.showToast("未选择开卡商品");
                    return;
                }
                needPayPrice = chooseItem.getPaymentPrice();
                dialogTip = "需要支付" + NumberUtils.stripTrailingZerosScale2(needPayPrice) + "元，确认充值吗？";
                dialogSubTip = "(会员卡一经充值不可退款哦)";
                break;
            case 4:
                // Renew uses the first option marked as chosen.
                for (DaDiRenewRuleList renewItem : renewRuleLists) {
                    if (renewItem.isChoose()) {
                        needPayPrice = renewItem.getRenewPrice();
                        dialogTip = "需要支付" + NumberUtils.stripTrailingZerosScale2(needPayPrice) + "元，确认续费吗？";
                        dialogSubTip = "(会员卡一经续费不可退款哦)";
                        break;
                    }
                }
                break;
        }
        DialogUtil.showBuyCardTip(this, dialogTip, dialogSubTip);
    }


    /**
     * Carries out the confirmed action. Types 1 and 2 pay the existing order at once. Types 3 and
     * 4 first create an order through the recharge or renew flow; handleSuccess then fills it in
     * and calls pay.
     */
    public void clickBtn() {
        switch (handleType) {
            case 1:
            case 2:
                cardOrderInfo.setPayWay(payType);
                pay();
                break;
            case 3:
            case 4:
                Map<String, String> paramsChild = new HashMap<>();
                paramsChild.put("cardNo", cardModel.getCardNo());
                // basicAmount is the needPayPrice that confirmPay stored.
                paramsChild.put("basicAmount", NumberUtils.stripTrailingZerosScale2(needPayPrice));
                if (handleType == 4) {
                    //续费
                    paramsChild.put("goodsCount", "1");
                    paramsChild.put("cardProductId", uProDuctModel.getId() + "");
                    for (DaDiRenewRuleList renewItem : renewRuleLists) {
                        if (renewItem.isChoose()) {
                            paramsChild.put("cardProductRenewId", renewItem.getId() + "");
                            if(!TextUtils.isEmpty(renewItem.getCardGoodsCode())){
                                paramsChild.put("cardGoodsCode", renewItem.getCardGoodsCode());
                            }
                        }
                    }
                    // flowVersion is "00" when isDadiCinmer is 1, otherwise empty.
                    String flowVersion = isDadiCinmer == 1 ? "00" : "";

                    apiRequest.renewFlow(flowVersion, new UIHandler<DaDiConfirmOrderBack>() {
                        @Override
                        public void onError(APIResult<DaDiConfirmOrderBack> apiResult) {
                            handleError(apiResult);

                        }

                        @Override
                        public void onSuccess(APIResult<DaDiConfirmOrderBack> apiResult) throws Exception {
                            handleSuccess(apiResult, false);
                        }
                    }, paramsChild);
                } else {
                    //充值
                    DaDiRechargeNumModel chooseItem = gvadapter.getChooseItem();
                    if (chooseItem != null) {
                        paramsChild.put("cardGoodsCode", chooseItem.getCardGoodsCode());//充值必传
                        // For recharge, goodsCount carries the amount to pay rather than a count,
                        // together with the cardGoodsCode of the chosen option.
                        paramsChild.put("goodsCount", NumberUtils.stripTrailingZerosScale2(needPayPrice));//充值传入需要支付的费用
                    }
                    paramsChild.put("cardProductId", "1");//默认是1
                    String flowVersion = isDadiCinmer == 1 ? "00" : "";

                    apiRequest.rechargeFlow(flowVersion, new UIHandler<DaDiConfirmOrderBack>() {
                        @Override
                        public void onError(APIResult<DaDiConfirmOrderBack> apiResult) {
                            handleError(apiResult);
                        }

                        @Override
                        public void onSuccess(APIResult<DaDiConfirmOrderBack> apiResult) throws Exception {
                            handleSuccess(apiResult, true);
                        }
                    }, paramsChild);
                }
                break;
        }
    }

    /**
     * A failed flow request keeps the page usable: the content is shown again and the server
     * message, or a generic one, is toasted.
     */
    private void handleError(APIResult<DaDiConfirmOrderBack> apiResult) {
        String eMsg = apiResult.getResponseMsg();
        eMsg = TextUtils.isEmpty(eMsg) ? "服务器异常，请稍后重试" : eMsg;
        rlContent.setVisibility(View.VISIBLE);
        errorView.cancelLoading();
        ToastUtil.showToast(eMsg);
    }

    /**
     * Fills in the returned order with the local amount, the current cinema id, a label for
     * recharge or renew and the chosen pay way, then pays it. When the server returns no order,
     * the page switches to the error state.
     */
    private void handleSuccess(APIResult<DaDiConfirmOrderBack> apiResult, boolean isRecharge) {
        cardOrderInfo = apiResult.getData();
        if (cardOrderInfo != null) {
            rlContent.setVisibility(View.VISIBLE);
            errorView.cancelLoading();
            cardOrderInfo.setAmount(needPayPrice);
            cardOrderInfo.setCinemaId(apiRequest.getCinemaModel().getId() + "");
            cardOrderInfo.setGoodBody(isRecharge ? "充值" : "续费");
            cardOrderInfo.setPayWay(payType);
            pay();
        } else {
            rlContent.setVisibility(View.GONE);
            errorView.showError("创建订单失败");
        }
        Log.i("cardOrderInfo", "handleSuccess: "+new Gson().toJson(cardOrderInfo));
    }

    /*** 开卡、充值、续费的订单支付 ***/
    private void pay() {
        Log.i("handleType", "pay: "+new Gson().toJson(handleType));
        showLoading("付款中...");
        Map<String, String> mapBody = new HashMap<>();
        Logger.zg(JsonParser.toJsonStr(cardOrderInfo));
        // The amount is normalized through stripTrailingZerosScale2 before it is sent.
        mapBody.put("amount", NumberUtils.stripTrailingZerosScale2(cardOrderInfo.getAmount()));
        mapBody.put("businessSystemCode", cardOrderInfo.getBusinessSystemCode());
        mapBody.put("businessSystemFlowNumber", cardOrderInfo.getBusinessSystemFlowNumber());
        mapBody.put("businessSystemMainOrderNumber", cardOrderInfo.getBusinessSystemMainOrderNumber());
        mapBody.put("businessSystemName", cardOrderInfo.getBusinessSystemName());
        mapBody.put("cinemaId", cardOrderInfo.getCinemaId());
        mapBody.put("goodBody", cardOrderInfo.getGoodBody());
        mapBody.put("ip", cardOrderInfo.getIp());
        mapBody.put("payChannel", cardOrderInfo.getPayChannel());
        mapBody.put("payChannelName", cardOrderInfo.getPayChannelName());
        mapBody.put("payTerminal", cardOrderInfo.getPayTerminal());
        mapBody.put("payWay", cardOrderInfo.getPayWay());

        Log.i("payMessage", "pay: "+new Gson().toJson(cardOrderInfo));

        apiRequest.pay(isDadiCinmer, new UIHandler<DaDiPayResultModel>() {
            @Override
            public void onError(APIResult<DaDiPayResultModel> apiResult) {
                // The loading indicator from showLoading is cleared on both outcomes.
                cancelLoading();
                ToastUtil.showToast(apiResult.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<DaDiPayResultModel> apiResult) throws Exception {
                cancelLoading();
                if (TextUtils.equals(payType, "ALIPAY")) {
                    goToApliayPay(apiResult);
                } else if (TextUtils.equals(payType, "WXPAY")) {
                    // The WeChat client is checked before sending. A support level of 0 is treated
                    // as not installed, and a value below the 0x22000001 threshold means payment
                    // is unsupported.
                    api = WXAPIFactory.createWXAPI(CardPayActivity.this, AppConfig.getInstance().getWX_APPID());
                    int wxSdkVersion = api.getWXAppSupportAPI();
                    if (wxSdkVersion == 0) {
                        showToast("请先安装微信客户端");
                    } else if (wxSdkVersion >= 0x22000001) {
                        goToWXPay(apiResult);
                    } else {
                        showToast("您的微信客户端版本不支持支付功能");
                    }
                }
            }
        }, mapBody);
    }

    /**
     * Finishes this screen and reports the result. The price goes out in cents: a needPayPrice of
     * "99.5" times 100 gives 9950 through longValue.
     */
    private void paySuccess() {
        finish();
        BigDecimal needPayPriceBigDecimal = NumberUtils.stripTrailingZerosScale2BigDecimal(needPayPrice);
        long price = needPayPriceBigDecimal.multiply(new BigDecimal("100")).longValue();
        PayResultUtil.handlePaySuccess(CardPayActivity.this, handleType, needBackClass, cardOrderInfo.getBusinessSystemMainOrderNumber(), apiRequest.getCinemaModel().getUnifiedCode(), price);
    }


    //微信支付
    private void goToWXPay(APIResult<DaDiPayResultModel> apiResult) {
        // Copies the server's prepay fields into a PayReq. type = 2 tags this request so that
        // onReceiveMsg responds only to WeChat results of type 2.
        DaDiPayResultModel result = apiResult.getData();
        if (result != null && result.getWxAppPayResVo() != null) {
            DaDiWXPay daDiWXPay = result.getWxAppPayResVo();
            PayReq request = new PayReq();
            request.appId = daDiWXPay.getAppid();
            request.partnerId = daDiWXPay.getPartnerid();
            request.prepayId = daDiWXPay.getPrepayid();
            request.nonceStr = daDiWXPay.getNoncestr();
            request.timeStamp = daDiWXPay.getTimestamp();
            request.packageValue = daDiWXPay.getPackAge();
            request.sign = daDiWXPay.getSign();
            request.extData = "app data";
            WXPayEntryActivity.type = 2;
            api.sendReq(request);
        } else {
            ToastUtil.showToast("获取微信支付信息失败");
        }
    }


    //支付宝支付
    private String aliPayAPPStr;  //支付宝支付信息

    /**
     * Starts a worker thread because the Alipay SDK's payV2 blocks until the payment flow ends.
     */
    private void goToApliayPay(APIResult<DaDiPayResultModel> apiResult) {
        DaDiPayResultModel result = apiResult.getData();
        if (result != null) {
            if (!TextUtils.isEmpty(result.getAliPayAPPStr())) {
                aliPayAPPStr = result.getAliPayAPPStr();
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                ToastUtil.showToast("获取微信支付信息失败");
            }
        } else {
            ToastUtil.showToast("获取微信支付信息失败");
        }
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // After a successful Alipay payment the buy button is disabled before the
                        // page closes, so the same order cannot be paid twice.
                        tvBuy.setBackground(ContextCompat.getDrawable(CardPayActivity.this, R.drawable.banner_indictor_normal));
                        tvBuy.setEnabled(false);
                        paySuccess();
                    } else {
                        ToastUtil.showToast("支付失败");
                    }
                    break;
                case SDK_AUTH_FLAG:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatusAuto = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatusAuto, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.showToast("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Runs the blocking Alipay payment and posts the result map to mHandler as SDK_PAY_FLAG.
     */
    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            PayTask alipay = new PayTask(CardPayActivity.this);
            Map<String, String> result = alipay.payV2(aliPayAPPStr, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Registers once for the WeChat result and login events; the isRegistered check stops a second
     * registration when the screen starts again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering is wrapped so that a failure here does not stop super.onDestroy.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(WXPaySuccessBus bus) {
        // Only events tagged 2 in goToWXPay count as this page's WeChat payment.
        if (bus.getType() == 2) {
            paySuccess();
        }
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus bus) {
        // After a login, initData runs again and restarts the price query.
        if (bus.isLogin()) {
            initData();
        }
    }

    /**
     * Opens the promotion dialog only when the item is tagged; the amount to pay is not changed
     * here.
     */
    private void changeNeedPay(DaDiRechargeNumModel item) {
        if(item.hasTag()){
            showTipsDialog(item.getRangeCardMarketingList());
        }
    }

    /**
     * Shows the promotions in a paged dialog with one dot per page. Each page change updates the
     * adapter's current index and highlights the matching dot.
     */
    private  void showTipsDialog(List<DaDiCardListProDuctModel.CardMarketing> cardMarketingList){
        CustomDialog.build()
            .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_card_promotional) {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    ViewPager2 vpContent = v.findViewById(R.id.vp_content);
                    LinearLayout llRange = v.findViewById(R.id.ll_range);
                    View iv_close = v.findViewById(R.id.iv_close);
                    iv_close.setOnClickListener(view -> dialog.dismiss());
                    CardTransformer transformer = new CardTransformer();
                    CardPromotionalVPAdapter cardVpAdapter = new CardPromotionalVPAdapter();
                    // Keeps up to three pages on each side loaded so the CardTransformer can draw
                    // the neighbouring cards.
                    vpContent.setOffscreenPageLimit(3);

                    vpContent.setAdapter(cardVpAdapter);
                    vpContent.setPageTransformer(transformer);
                    vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            cardVpAdapter.setCurrentPageIndex(position);
                            selectedPoint(llRange, position);
                        }
                    });
                    cardVpAdapter.submitList(cardMarketingList);
                    // The dots are rebuilt after the list is submitted, so their count follows
                    // getItemCount; the current item is then highlighted.
                    llRange.removeAllViews();
                    for (int i = 0; i < cardVpAdapter.getItemCount(); i++) {
                        ImageView pointV = new ImageView(v.getContext());
                        pointV.setImageResource(R.drawable.bg_point_normal);
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMarginStart(DisplayUtil.dip2px(v.getContext(), 3f));
                        layoutParams.setMarginEnd(DisplayUtil.dip2px(v.getContext(), 3f));
                        llRange.addView(pointV, layoutParams);
                    }
                    selectedPoint(llRange, vpContent.getCurrentItem());
                }
                // Highlights the dot at the given position and resets all the others.
                private void selectedPoint(LinearLayout llRange, int position) {
                    for (int i = 0; i < llRange.getChildCount(); i++) {
                        ImageView viewPoint = (ImageView) llRange.getChildAt(i);
                        viewPoint.setImageResource(
                                (i == position) ? R.drawable.bg_point_checked : R.drawable.bg_point_normal
                        );
                    }
                }
            })
            .setMaskColor(getResources().getColor(R.color.color_80000000))
            .show();
    }
}
