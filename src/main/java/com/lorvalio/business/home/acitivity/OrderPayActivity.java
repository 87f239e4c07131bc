/*
 * Runs the order payment screen: it shows a countdown, the amount due and the order number, builds
 * a list of payment choices from WeChat, Alipay and the user's cards fetched from the server, and
 * submits the payment. Order data arrives in the intent bundle and is read in initView; initData
 * then fills mPayData through getCardData, handleCardListResult and getPayList, and hands it to
 * the adapter. Selection state lives in the isSelected flag of each DaDiCardModel in mPayData:
 * checkedPayType writes it, and getCheckedItem and pay read it. A server pay call either ends the
 * flow directly or hands off to the Alipay or WeChat SDK. Each outcome ends in paySuccess or
 * orderPayPageFinish, and EventBus events for WeChat success and card recharge re-enter through
 * the onReceiveMsg handlers.
 */
package com.lorvalio.business.home.acitivity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.OrderPayAdapter;
import com.lorvalio.business.home.interfc.IOrderPay;
import com.lorvalio.model.entity.alipay.PayResult;
import com.lorvalio.model.entity.eventbus.CardRechargeBus;
import com.lorvalio.model.entity.eventbus.WXPaySuccessBus;
import com.lorvalio.model.entity.eventbus.WaitPayCallBackBus;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.home.pay.DaDiWXPay;
import com.lorvalio.model.entity.my.DaDiPayResultModel;
import com.lorvalio.model.entity.param.OrderCancelParam;
import com.lorvalio.model.entity.param.PayParam;
import com.lorvalio.model.entity.param.confirmorder.DaDiConfirmOrderBack;
import com.lorvalio.newversion.bean.DaDiCardPageBean;
import com.lorvalio.pay.alipay.AuthResult;
import com.lorvalio.utils.CardUtil;
import com.lorvalio.utils.CimerMediaUtils;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.CountDownTimerUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.PayResultUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.wxapi.WXPayEntryActivity;
import com.valnotec.utils.NumberUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 支付页面
 */
public class OrderPayActivity extends BaseActivity implements View.OnClickListener, IOrderPay {

    /**
     * Message.what codes that mHandler switches on; payRunnable posts its Alipay result with
     * SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Type codes passed to showTwoButtonDialog; they decide what the left and right dialog buttons
     * do.
     */
    private static final int ORDERCANCELTYPE = 1; //取消订单
    private static final int RECHARGETYPE = 2;//去充值
    private APIRequest apiRequest = null;
    /**
     * Built in initView from totalTime and cancelled in onDestroy so that no tick touches views
     * after the screen is gone.
     */
    private CountDownTimerUtil countDownTimer;
    /**
     * Set to true only by the countdown's onFinish; once true, the confirm button only shows a
     * toast and back navigation leaves without the cancel-order dialog.
     */
    private boolean isOutTime;
    private IWXAPI api;
    /**
     * The card the recharge flow targets; set by clickRecharge or by the pay error branch, and
     * read by gotoRecharge, so it must be assigned before a recharge dialog button calls
     * gotoRecharge.
     */
    private DaDiCardModel cardModel;
    /**
     * Holds the dialog most recently built by showTwoButtonDialog; its button listeners dismiss
     * the dialog through this field.
     */
    private Dialog orderCancleDialog;
    /**
     * 是否独立微信或支付宝支付方式（true-无需选中优惠券；false-先使用优惠券|用户卡再用微信或支付宝支付）
     */
    private boolean usedAloneVxOrAlipay = true;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initHeadFooterView must run before initView, because initView adds viewHead to the list
        // and writes into the header's text views; initData relies on price, handleType and the
        // adapter that initView sets.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        initHeadFooterView();
        initView();
        initData();
    }

    private void initHeadFooterView() {
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams
                .MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        // The header is inflated with no parent, so it receives explicit AbsListView params below,
        // which let the ListView give it full width and content height.
        viewHead = LayoutInflater.from(this).inflate(R.layout.view_order_pay_head, null);
        tvCountDown = (DinProTextView) viewHead.findViewById(R.id.tvCountDown);
        tvNeedPay = (TextView) viewHead.findViewById(R.id.tvNeedPay);
        tvOrderNum = (TextView) viewHead.findViewById(R.id.tvOrderNum);
        llPayDes = (LinearLayout) viewHead.findViewById(R.id.llPayDes);
        tvTiShi = (TextView) viewHead.findViewById(R.id.tvTiShi);
        // This button lives in the activity layout, not in the header, so it is looked up on the
        // activity.
        tvOrderConfirmPay = (TextView) findViewById(R.id.tvOrderConfirmPay);
        viewHead.setLayoutParams(layoutParams);

    }

    private void initView() {
        apiRequest = APIRequest.getInstance();
        api = WXAPIFactory.createWXAPI(this, AppConfig.getInstance().getWX_APPID(), false);
        api.registerApp(AppConfig.getInstance().getWX_APPID());
        // The caller must supply a "bundle" extra holding a DaDiConfirmOrderBack; the code does
        // not check for its absence before dereferencing it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mOrderConfirmData = (DaDiConfirmOrderBack) bundle.getSerializable(
                "DaDiConfirmOrderBack");
        //需要返回的哪个界面
        needBackClass = (Class) bundle.getSerializable("needBackClass");
        handleType = bundle.getInt("handleType");
        // Uses the order's own cinema code when it has one, otherwise the current cinema's unified
        // code; every later request is sent with this code.
        currCinemaCode = TextUtils.isEmpty(mOrderConfirmData.getCurrCinemaCode()) ? apiRequest
                .getCinemaModel().getUnifiedCode() : mOrderConfirmData.getCurrCinemaCode();
        orderNo = mOrderConfirmData.getBusinessSystemMainOrderNumber();
        totalTime = mOrderConfirmData.getTotalTime();
        // price is a double and drives every zero-amount check and the card balance comparison in
        // checkedPayType.
        price = NumberUtils.stripTrailingZerosScale2Double(mOrderConfirmData.getAmount());

        // Only handleType 6, 5 and 7 record an event through UmengUtil; other types record none.
        if(handleType == 6){
            UmengUtil.onEvent(this, "ticketSurePayPage_D");
        } else if(handleType == 5){
            UmengUtil.onEvent(this, "cardHolderSurePayPage_D");
        } else if(handleType == 7){
            UmengUtil.onEvent(this, "goodSurePayPage_D");
        }

        // A zero remaining time shows the timeout dialog at once; the countdown below is then
        // never started.
        if (totalTime == 0) {
            showTimeOutDialog();
        }

        mErrorView = (LoadErrorView) findViewById(R.id.mErrorView);
        mErrorView.showLoading();
        ListView mListView = (ListView) findViewById(R.id.mListView);
        mListView.addHeaderView(viewHead);
        mPayData = new ArrayList<>();
        adapter = new OrderPayAdapter(this, mPayData);
        adapter.setCallback(this);
        mListView.setAdapter(adapter);

        // onTick formats from the totalTime field and lowers it by 1000 per tick. For example,
        // totalTime 125000 gives minute "2" and second "5", which is padded to "05", so the view
        // shows "2:05" and totalTime becomes 124000.
        countDownTimer = new CountDownTimerUtil(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!OrderPayActivity.this.isFinishing()) {
                    String minute = "" + totalTime / 1000 / 60;
                    String second = "" + totalTime / 1000 % 60;
                    second = Integer.parseInt(second) < 10 ? "0" + second : second;
                    totalTime -= 1000;
                    tvCountDown.setText(minute + ":" + second);
                }
            }

            @Override
            public void onFinish() {
                // Skipped while the activity is finishing, so the dialog is not shown over a
                // closing screen.
                if (!OrderPayActivity.this.isFinishing()) {
                    isOutTime = true;
                    tvCountDown.setText("00:00");
                    showTimeOutDialog();
                }
            }
        };
        // The timer runs only for a positive time; otherwise the view is fixed at "00:00".
        if (totalTime > 0) {
            countDownTimer.start();
        } else {
            tvCountDown.setText("00:00");
        }
        tvNeedPay.setText(String.valueOf(price));
        tvOrderNum.setText("订单编号："+orderNo);
        tvOrderConfirmPay.setOnClickListener(this);
    }

    private void initData() {
        // The payment method area is hidden for a zero amount.
        llPayDes.setVisibility(price == 0 ? View.GONE : View.VISIBLE);
        // Zero-amount ticket (6) and goods (7) orders load no payment list, so nothing gets
        // selected, and pay() takes its no-selection branch and sends NO_CASH.
        if (price == 0 && (handleType == 7 || handleType == 6)) {
            mErrorView.cancelLoading();
            return;
        }
        // Only handleType 7, 6 and 5 query the server for cards; every other type gets the
        // wallet-only list right away and a default selection.
        if (handleType == 7 || handleType == 6 || handleType == 5) {
            getCardData();
        } else {
            //其余类型的订单只显示微信和支付宝
            mPayData = getPayList(1, null);
            adapter.notifyRefresh(mPayData);
            mErrorView.cancelLoading();
            checkedDefaultItem();
        }
    }

    //判断是否可以用会员卡支付
    private void getCardBagIsPay(final List<DaDiCardModel> cardData) {
        // Asks the server whether cards may pay; the response data must be exactly the string
        // "true" for cards to be listed.
        Map<String, String> params = new HashMap<>();
        params.put("orderCinemaCode", currCinemaCode);
        apiRequest.getCardBagIsPay(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> response) {
                // On error the request is only logged, so the list built earlier by
                // handleCardListResult stays in place.
                Log.i("bobo", "onError: "+response);
            }

            @Override
            public void onSuccess(APIResult<String> response) throws Exception {
                // Rebuilds mPayData from the same cardData, replacing the list shown before; type
                // 1 leaves every card out.
                if (TextUtils.equals(response.getData(), "true")) {
                    //如果返回true，用户卡可以支付
                    mPayData = getPayList(2, cardData);
                } else {
                    //只能用微信或支付宝支付
                    mPayData = getPayList(1, cardData);
                }
                adapter.notifyRefresh(mPayData);
                checkedDefaultItem();
            }
        }, params);
    }

    //获取支付列表
    private void getCardData() {
        Map<String, String> params = new HashMap<>();
        // The cinema code is sent under three keys, one of which is used to query cards.
        params.put("orderCinemaCode", currCinemaCode);
        //查询会员卡时带这两个字段，后台在区分查影城还是编码
        params.put("unifiedCode", currCinemaCode);
        params.put("unifiedCinemaId", currCinemaCode);
        // Maps handleType to the orderType sent: 5 gives 9 or 8 depending on
        // CimerMediaUtils.isDadiCimerMedia, 4 keeps 6, 6 gives 1, and any other value gives 2. For
        // example, handleType 7 sends "2".
        int orderType = 6;
        if (handleType == 5) {
            if (CimerMediaUtils.isDadiCimerMedia(currCinemaCode)) {
                orderType = 9;
            } else {
                orderType = 8;
            }
        } else if (handleType != 4) {
            orderType = handleType == 6 ? 1 : 2;
        }
        params.put("orderType", String.valueOf(orderType));
        /* 卡大类 1有价卡 2无价卡*/
        params.put("cardNormalType", "2");
        /* 查询类型(只针对无价卡) 1 全部 2 只查询无价卡内未核销的项目 */
        params.put("cardQueryType", "2");
        apiRequest.getUserCardList(new UIHandler<DaDiCardPageBean>() {
            @Override
            public void onError(APIResult<DaDiCardPageBean> response) {
                // A failed request falls back to independent wallet payment with no cards, so the
                // screen still offers WeChat and Alipay.
                usedAloneVxOrAlipay = true;
                handleCardListResult(null);
            }

            @Override
            public void onSuccess(APIResult<DaDiCardPageBean> response) throws Exception {
                DaDiCardPageBean cardPageBean = response.getData();
                if (cardPageBean == null) {
                    usedAloneVxOrAlipay = true;
                    handleCardListResult(null);
                } else {
                    // The server decides whether a card and a wallet method may be combined;
                    // checkedPayType reads this flag.
                    usedAloneVxOrAlipay = cardPageBean.isUsedAloneVxOrAlipay();
                    handleCardListResult(cardPageBean.getCardBySchemeResultVOS());
                }
            }
        }, params);
    }

    /**
     * Shows the list first; for recharge orders the getCardBagIsPay reply may then replace it.
     */
    private void handleCardListResult(List<DaDiCardModel> data) {
        // Null or empty card data gives a wallet-only list.
        if (data != null && data.size() > 0) {
            mPayData = getPayList(2, data);
        } else {
            //无会员卡可用,微信或支付宝支付
            mPayData = getPayList(1, data);
        }
        adapter.notifyRefresh(mPayData);
        mErrorView.cancelLoading();
        checkedDefaultItem();

        // This check uses the current cinema from apiRequest, not currCinemaCode, and applies only
        // to handleType 5.
        if (!CimerMediaUtils.isDadiCimerMedia(apiRequest.getCinemaModel().getUnifiedCode())) {
            if (handleType == 5) {
                //充卡时判断能否使用会员卡支付
                getCardBagIsPay(data);
            }
        }
    }

    /**
     * @param type 1不可用会员卡支付
     *            2可用会员卡支付
     */
    private List<DaDiCardModel> getPayList(int type, List<DaDiCardModel> data) {
        // Wallet entries always come first and cards after them, so index 0 is the WeChat entry,
        // which checkedDefaultItem falls back to.
        List<DaDiCardModel> mPayData = new ArrayList<>();
        switch (type) {
            case 1:  //用支付宝或者微信支付
                mPayData.addAll(getOtherPayType());
                break;
            case 2:  //用会员卡或支付宝或者微信支付
                mPayData.addAll(getOtherPayType());
                mPayData.addAll(getPayCardList(data));
                break;
            default:
                break;
        }
        return mPayData;
    }

    /**
     * 获取能够用的会员卡
     */
    private List<DaDiCardModel> getPayCardList(List<DaDiCardModel> data) {
        // Returns the cards to show, setting their display and selection flags on the passed-in
        // models themselves.
        List<DaDiCardModel> mCardData = new ArrayList<>();
        if (data == null || data.size() == 0) {
            return mCardData;
        }
        for (DaDiCardModel cardModel : data) {
            boolean isGift = CardUtil.getIsGift(cardModel);
            // A gift card with no balance is marked unpayable and left out of the list.
            if (isGift && cardModel.getAmount() <= 0) {
                //余额已耗尽的卡不可以用
                cardModel.setCanPay(false);
                cardModel.setGroupType(2);
                continue;
            }
            // Cards the server marked as unable to pay are left out.
            if (!cardModel.isCanPay()) {
                continue;
            }
            if (cardModel.isNormal()) {
                cardModel.setPayType("MEMBER_CARD_PAY");
                cardModel.setCard(true);
                cardModel.setSelected(false);
                cardModel.setImgResouce(R.mipmap.pay_ic_yue);
                // A normal card can be selected only while its amount is positive; a card with
                // amount 0 is listed but clicking it does nothing.
                cardModel.setCanCheck(cardModel.getAmount() > 0);
                cardModel.setGroupType(2);
                mCardData.add(cardModel);
            } else {
                cardModel.setPayType("MEMBER_CARD_PAY");
                cardModel.setCard(true);
                cardModel.setSelected(false);
                // A card that is not normal is still listed, with a disabled icon, and can never
                // be selected.
                cardModel.setImgResouce(R.mipmap.pay_ic_card_dis);
                cardModel.setCanCheck(false);
                cardModel.setGroupType(2);
                mCardData.add(cardModel);
            }
        }

        return mCardData;
    }

    /***
     * 支付宝和微信两个选项
     */
    private List<DaDiCardModel> getOtherPayType() {
        // New wallet entries are built on each call, so rebuilding the list clears any earlier
        // wallet selection.
        List<DaDiCardModel> datas = new ArrayList<>();
        DaDiCardModel wx = new DaDiCardModel("微信支付", "WXPAY", false, true, R.mipmap
                .pay_ic_weixin, true, 1);
        wx.setCardNo("wechatcard");
        DaDiCardModel alipay = new DaDiCardModel("支付宝支付", "ALIPAY", false, false, R.mipmap
                .pay_ic_zhifubao, true, 1);
        alipay.setCardNo("apliycard");
        datas.add(wx);
        datas.add(alipay);
        return datas;
    }

    /**
     * 点击支付type
     */
    @Override
    public void clickPayType(DaDiCardModel itemData) {
        // Reached from the adapter callback and from checkedDefaultItem; items that cannot be
        // checked are ignored.
        if (itemData == null) {
            return;
        }
        if (!itemData.isCanCheck()) {
            return;
        }
        checkedPayType(itemData);
        adapter.notifyRefresh(mPayData);
        // The tip is shown only while a selected item has rightsType 1; see hasStored.
        tvTiShi.setVisibility(hasStored() ? View.VISIBLE : View.GONE);

    }

    /**
     * 去充值
     */
    @Override
    public void clickRecharge(DaDiCardModel itemData) {
        // The fast-click guard keeps a double tap from opening two recharge screens.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Stored in the field because gotoRecharge reads it.
        cardModel = itemData;
        if (cardModel == null) {
            return;
        }
        // A non-empty crossStoreRecharge message blocks recharging and is shown as a toast
        // instead.
        if (TextUtils.isEmpty(cardModel.getCrossStoreRecharge())) {
            gotoRecharge();
        } else {
            ToastUtil.showToast(cardModel.getCrossStoreRecharge());
        }
    }


    private void gotoRecharge() {
        // Sends the card in the cardModel field to the recharge flow.
        IntentUtil.gotoCardPay(this, OrderPayActivity.class, 3, null, cardModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, so registration is guarded
        // to avoid registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Exceptions from cancel or unregister are printed and swallowed, so super.onDestroy still
        // runs.
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * 微信支付成功回调
     */
    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(WXPaySuccessBus bus) {
        // Only type 1 counts as success here, the same value goToWXPay sets on
        // WXPayEntryActivity.type before sending the request.
        if (bus.getType() == 1) {
            paySuccess();
        }
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(CardRechargeBus bus) {
        // After a successful recharge the card list is fetched again, so new balances and
        // checkable flags are shown.
        if (bus.isRechargeSuccess()) {
            //充值成功后刷新列表
            initData();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvOrderConfirmPay:
                // isFastClickNew filters repeated taps so a single payment is not submitted twice.
                if (!ClickUtil.isFastClickNew()) {
                    UmengUtil.onEvent(this,"orderPaySure_D");
                    if (!isOutTime) {
                        //真正支付
                        pay();
                    } else {
                        showToast("支付时间已超时");
                    }
                }
                break;
        }
    }


    /**
     * 选中和切换支付方式(单选多选逻辑)
     */
    private void checkedPayType(DaDiCardModel itemData) {
        // Keeps at most one selected item per group: group 2 holds cards, which getPayCardList
        // always puts in group 2, and group 1 holds the other entries.
        if (null == mPayData || mPayData.size() <= 0) {
            return;
        }
        // Whether the clicked item was selected before this click; used below to let a second
        // click on a card deselect it.
        boolean isSelected = itemData.isSelected();
        Map<Integer, DaDiCardModel> map = new HashMap();
        // Walk over checkable items: each selected item is cleared and recorded for its group,
        // overwriting earlier entries, and an unselected item is recorded only when its group has
        // no entry yet. So each group ends with its last previously selected item, or else its
        // first checkable item.
        for (DaDiCardModel item : mPayData) {
            if (item.isCanCheck()) {
                if(item.isSelected()){
                    item.setSelected(false);
                    map.put(item.getGroupType(), item);
                }else {//查看列表中的第一种类型是否已经有选中的，没有则放入
                    if(item.getGroupType() == 1){
                        if(!map.containsKey(1)){
                            map.put(item.getGroupType(), item);
                        }
                    }else if(item.getGroupType() == 2){ //查看列表中的第二种类型是否已经有选中的，没有则放入
                        if(!map.containsKey(2)) {
                            map.put(item.getGroupType(), item);
                        }
                    }
                }
            }
        }
        //将点击的条目放入
        map.put(itemData.getGroupType(), itemData);
        // The clicked item has now replaced its group's entry. The rules below compare the group-2
        // card's amount with price.
        DaDiCardModel cardModel = map.get(2);  //如果2组有选中的
        if (cardModel != null) {
            // The card covers the order. With independent wallet payment, the group not clicked is
            // dropped, so clicking WeChat keeps only WeChat and clicking a card keeps only the
            // card. Otherwise the wallet group is always dropped, with a toast if a wallet entry
            // was clicked.
            if (cardModel.getAmount() >= price) {  //如果第二组许用项目余额大于等于订单支付金额
                if (usedAloneVxOrAlipay) {  //如果是使用独立的微信或支付宝
                    map.remove((itemData.getGroupType() == 1? 2: 1));
                } else {  //如果不是使用独立的微信或支付宝先用优惠券（或用户卡）再用微信或支付宝
                    map.remove(1);
                    if(itemData.getGroupType() == 1){
                        showToast("余额充足，无需组合支付");
                    }
                }
            } else {  //余额小于订单支付金额
                // The card does not cover the order, so both groups normally stay selected for a
                // mixed payment. For example, price 50 and card amount 30 keep the card and a
                // wallet entry. A second click on an already selected card under independent mode
                // drops the card.
                if (usedAloneVxOrAlipay && itemData.getGroupType() == 2 && isSelected) {
                    map.remove(2);
                }
            }
        }
        // Only the chosen entries are marked; every other checkable item was cleared in the walk
        // above.
        for (DaDiCardModel item : map.values()) {
            item.setSelected(true);
        }
    }

    /**
     * 界面初始化时，默认优先选中可用的卡，没有则选中第一个支付方式
     */
    private void checkedDefaultItem() {
        // Prefers the first checkable card and sends it through clickPayType so the group rules
        // apply; if there is none, the first entry, the WeChat option, is used.
        if (null == mPayData || mPayData.size() <= 0) {
            return;
        }
        boolean isHasCheckedCard = false;
        for (DaDiCardModel item : mPayData) {
            if (item.isCanCheck() && item.isCard()) {
                isHasCheckedCard = true;
                clickPayType(item);
                break;
            }
        }
        if (!isHasCheckedCard) {
            //默认选中第一个
            clickPayType(mPayData.get(0));
        }
    }


    /**
     * 获取选中的支付方式
     */
    private List<DaDiCardModel> getCheckedItem() {
        // Returns the selected items in list order; pay() relies on this list.
        List<DaDiCardModel> list = new ArrayList<>();
        if (null == mPayData || mPayData.size() <= 0) {
            return list;
        }
        for (DaDiCardModel item : mPayData) {
            if (item.isSelected()) {
                list.add(item);
            }
        }
        return list;
    }


    /**
     * 支付方式是否有储值卡
     */
    private boolean hasStored() {
        // True when any selected item has rightsType 1; it controls the tvTiShi visibility.
        if (null == mPayData || mPayData.size() <= 0) {
            return false;
        }
        for (DaDiCardModel item : mPayData) {
            if (item.isSelected() && item.getRightsType() == 1) {
                return true;
            }
        }
        return false;
    }


    private LinearLayout llPayDes;
    private DinProTextView tvCountDown;
    private View viewHead;
    private TextView tvNeedPay;
    private TextView tvOrderNum;
    private TextView tvTiShi;
    private TextView tvOrderConfirmPay;
    private OrderPayAdapter adapter;
    private List<DaDiCardModel> mPayData;
    private DaDiConfirmOrderBack mOrderConfirmData;
    /**
     * Amount due in yuan, rounded to two decimals by NumberUtils in initView; zero means a free
     * order.
     */
    private double price;
    private LoadErrorView mErrorView;
    private String orderNo;
    private String aliPayAPPStr;
    private int handleType;
    private String currCinemaCode;
    /**
     * Remaining payment time in milliseconds, lowered by the countdown's onTick.
     */
    private long totalTime;
    /**
     * Passed to PayResultUtil.handlePaySuccess to choose where the user lands after paying.
     */
    private Class needBackClass;

    /**
     * 后退键
     */
    public void goBack() {
        // After a timeout the page closes without asking; before that, the user must choose
        // between paying later and cancelling the order.
        if (isOutTime) {
            orderPayPageFinish(false);
        } else {
            showTwoButtonDialog("是否取消订单", "稍后支付", "取消订单", ORDERCANCELTYPE);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the activity directly; goBack
        // decides.
        goBack();
        cancelLoading();
    }


    /**
     * 带返回键的双按钮提示框
     */
    public void showTwoButtonDialog(String content, String leftBtn, String rightBtn, final int type) {
        // A new dialog is built on each call and stored in orderCancleDialog; the type argument
        // picks the button actions.
        orderCancleDialog = new Dialog(this, R.style.MyDialogOrderPay);
        orderCancleDialog.setContentView(R.layout.dialog_two_btn); //new一个Dialog对象的时候就指定了style
        TextView title = (TextView) orderCancleDialog.getWindow().findViewById(R.id.dialog_tv_title);
        TextView tvContent = (TextView) orderCancleDialog.getWindow().findViewById(R.id.dialog_tv_content);
        TextView tvLeft = (TextView) orderCancleDialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView tvRight = (TextView) orderCancleDialog.getWindow().findViewById(R.id.dialog_tv_right);
        LinearLayout llLeft = (LinearLayout) orderCancleDialog.getWindow().findViewById(R.id.ll_left);
        LinearLayout llRight = (LinearLayout) orderCancleDialog.getWindow().findViewById(R.id.ll_right);
        tvLeft.setTextColor(getResources().getColor(AppConfig.getInstance().getTheme_color()));
        tvRight.setTextColor(getResources().getColor(AppConfig.getInstance().getTheme_color()));

        title.setText(getResources().getString(R.string.alert_title));
        tvContent.setText(content);
        tvLeft.setText(leftBtn);
        tvRight.setText(rightBtn);
        orderCancleDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation); //设置窗口弹出动画
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderCancleDialog.dismiss();
                // For cancel dialogs the left button ("稍后支付") leaves without cancelling; for
                // recharge dialogs it opens recharge for the card in cardModel.
                if (type == ORDERCANCELTYPE) {  //如果时点击取消订单
                    orderPayPageFinish(false);
                } else if (type == RECHARGETYPE) {
                    gotoRecharge();
                }
            }
        });

        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderCancleDialog.dismiss();
                // Only cancel dialogs act on the right button, which cancels the order on the
                // server; for recharge dialogs it just dismisses.
                if (type == ORDERCANCELTYPE) {  //如果时点击取消订单
                    cancelOrder();
                }
            }
        });
        orderCancleDialog.show();
    }



    /**
     * 取消订单
     */
    private void cancelOrder() {
        // Stops before showing the loading view when there is no network, so no spinner is left on
        // screen.
        if (!isNetworkAvailable()) {
            ToastUtil.showToast("无网络，请检查网络连接后重试");
            return;
        }
        showLoading("订单取消中...");
        OrderCancelParam request = new OrderCancelParam();
        request.setBillCode(orderNo);
        request.setCinemaCode(currCinemaCode);
        apiRequest.cancelOrder(currCinemaCode,new UIHandler<String>() {

            @Override
            public void onError(APIResult<String> response) {
                cancelLoading();
                // Code 1060000 opens login, and code 3010027 runs the success path, each only
                // after the toast is dismissed; any other code just shows the server message.
                if (TextUtils.equals(response.getCode(), "1060000")) {
                    showToast(response.getResponseMsg(), dialog -> IntentUtil.gotoLoginActivity
                            (OrderPayActivity.this, false));
                } else if (TextUtils.equals(response.getCode(), "3010027")) {
                    showToast(response.getResponseMsg(), dialog -> {
                        paySuccess();
                    });
                } else {
                    showToast(response.getResponseMsg());
                }
            }

            @Override
            public void onSuccess(APIResult<String> response) throws Exception {
                // A successful cancel goes through orderPayPageFinish(true), which returns to the
                // order list after a two-second delay when the order came from it.
                orderPayPageFinish(true);
            }
        }, request);
    }

    /**
     * 确认支付
     */
    private void pay() {
        if (!isNetworkAvailable()) {
            ToastUtil.showToast("无网络，请稍后再试...");
            return;
        }
        //选中的支付方式
        List<DaDiCardModel> checkList = getCheckedItem();
        DaDiCardModel otherCardModel = null;  //微信或支付宝
        DaDiCardModel cardCardModel = null; //用户会员卡
        // The last selected card becomes cardCardModel and the last selected non-card entry
        // becomes otherCardModel; with one selection per group from checkedPayType, each is at
        // most one item.
        for (DaDiCardModel item : checkList) {
            if (item.getPayType().equals("MEMBER_CARD_PAY")) {
                cardCardModel = item;
            } else {
                otherCardModel = item;
            }

            // Any selected item with a crossStoreConsume message stops the payment before loading
            // starts and shows that message.
            if (!TextUtils.isEmpty(item.getCrossStoreConsume())) {//如果是卡的可使用提示
                ToastUtil.showToast(item.getCrossStoreConsume());
                return;
            }
        }
        showLoading("付款中...");

        PayParam request = new PayParam();
        request.setAmount(NumberUtils.stripTrailingZerosScale2(mOrderConfirmData.getAmount()));
        request.setBusinessSystemCode(mOrderConfirmData.getBusinessSystemCode());
        // The flow number is "2" followed by the server time from HeartUtil, giving each submit a
        // new value.
        request.setBusinessSystemFlowNumber("2" + HeartUtil.getServiceCurrTime());
        request.setBusinessSystemMainOrderNumber(mOrderConfirmData
                .getBusinessSystemMainOrderNumber());
        request.setBusinessSystemName(mOrderConfirmData.getBusinessSystemName());
        request.setCinemaId(mOrderConfirmData.getCinemaId());
        request.setGoodBody(mOrderConfirmData.getGoodBody());
        request.setIp(mOrderConfirmData.getIp());

        // payType starts as NO_CASH, which is sent as the pay way for a free order; in each branch
        // it is then reset to the selected method's type, which onSuccess dispatches on.
        String payType = "NO_CASH";
        String payChannel = mOrderConfirmData.getPayChannel();
        // Mixed payment sends the card's whole amount as cardPayAmount; for example, card amount
        // 30.0 sends "30.0" with the wallet as the pay way.
        if (otherCardModel != null && cardCardModel != null) {   //有微信或支付宝和用户卡支付
            payType = price == 0 ? payType : otherCardModel.getPayType();
            request.setPayWay(payType);
            request.setCardPayAmount(String.valueOf(cardCardModel.getAmount()));
            request.setCardNumber(cardCardModel.getCardNo());
            request.setMixPay(true);
            payType = otherCardModel.getPayType();
        } else if (otherCardModel != null) {  //有微信或支付宝支付
            payType = price == 0 ? payType : otherCardModel.getPayType();
            request.setPayWay(payType);
            request.setCardNumber("");
            request.setMixPay(false);
            payType = otherCardModel.getPayType();
        } else if (cardCardModel != null) {  //有用户卡支付
            payType = price == 0 ? payType : cardCardModel.getPayType();
            request.setPayWay(payType);
            request.setCardNumber(cardCardModel.getCardNo());
            request.setMixPay(false);
            payType = cardCardModel.getPayType();
        } else {//没有选中支付方式，只有零元订单可以继续
            // With nothing selected only a free order may go on; a positive price ends with a
            // failure toast after the loading view is closed.
            if (price > 0) {
                cancelLoading();
                ToastUtil.showToast("支付失败");
                return;
            } else {
                request.setPayWay("NO_CASH");
            }
        }
        request.setPayChannel(payChannel);
        request.setPayChannelName(mOrderConfirmData.getPayChannelName());
        request.setPayTerminal(mOrderConfirmData.getPayTerminal());
        request.setMaster_no(orderNo);
        // The order remark is a hand-built single-quoted string carrying the business order uid.
        String remark = "{'saleBillUid': '" + mOrderConfirmData.getBusinessOrderUid() + "'," + "}";
        request.setOrderRemark(remark);
        request.setOrderType(String.valueOf(mOrderConfirmData.getOrderType()));
        request.setBalance(mOrderConfirmData.getAmount());
        // Effectively final copies so the callback sees the pay type and card chosen at submit
        // time.
        String finalPayType = payType;
        final DaDiCardModel finalCardModel = cardCardModel;
        apiRequest.payByJson(currCinemaCode,new UIHandler<DaDiPayResultModel>() {

            @Override
            public void onError(APIResult<DaDiPayResultModel> response) {
                Log.i("tags","onError: "+response.getCode());

                cancelLoading();
                // Here code 1060000 and code 3010027 act at once, without waiting for the toast to
                // close as cancelOrder does.
                if (TextUtils.equals(response.getCode(), "1060000")) {
                    ToastUtil.showToast(response.getResponseMsg());
                    IntentUtil.gotoLoginActivity(OrderPayActivity.this, false);
                } else if (TextUtils.equals(response.getCode(), "3010027")) {
                    ToastUtil.showToast(response.getResponseMsg());
                    paySuccess();
                } else if (TextUtils.equals(response.getCode(), "4040026")) {
                    // Code 4040026 offers recharge; the left button opens recharge for the card
                    // used in this payment.
                    cardModel = finalCardModel;
                    showTwoButtonDialog("当前储值卡余额不足", "立即充值", "稍后充值", RECHARGETYPE);
                } else {
                    ToastUtil.showToast(response.getResponseMsg());
                }
            }

            @Override
            public void onSuccess(APIResult<DaDiPayResultModel> response) throws Exception {
                // A free order succeeds on the server reply alone; otherwise the card type
                // finishes here, and wallet types continue in the matching SDK.
                if (price == 0) {
                    paySuccess();
                } else {
                    if (TextUtils.equals(finalPayType, "MEMBER_CARD_PAY")) {
                        //会员卡支付成功
                        paySuccess();
                    } else if (TextUtils.equals(finalPayType, "ALIPAY")) {
                        goToApliayPay(response);
                    } else if (TextUtils.equals(finalPayType, "WXPAY")) {
                        // A fresh IWXAPI is created here to read the installed client's supported
                        // API level; 0 means no client, so the user is asked to install one.
                        api = WXAPIFactory.createWXAPI(OrderPayActivity.this, AppConfig.getInstance
                                ().getWX_APPID());
                        int wxSdkVersion = api.getWXAppSupportAPI();
                        if (wxSdkVersion == 0) {
                            showToast("请先安装微信客户端");
                        } else {
                            //微信客户端支持支付的最低版本
                            boolean isPaySupported = wxSdkVersion >= 570425345;
                            if (isPaySupported) {
                                goToWXPay(response);
                            } else {
                                showToast("您的微信客户端版本不支持支付功能");
                            }
                        }
                    }
                }
                // Runs after every branch, so the loading view also closes when an SDK hand-off or
                // an error toast follows.
                cancelLoading();
            }
        },request);
    }

    //支付宝支付
    private void goToApliayPay(APIResult<DaDiPayResultModel> response) {
        // Null data or an empty order string both end with the same failure toast.
        DaDiPayResultModel resultModel = response.getData();
        if (resultModel == null) {
            ToastUtil.showToast("获取支付宝支付信息失败");
            return;
        }
        if (!TextUtils.isEmpty(resultModel.getAliPayAPPStr())) {
            // The order string is handed to payRunnable through this field, because the runnable
            // reads it on its own thread.
            aliPayAPPStr = resultModel.getAliPayAPPStr();
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            ToastUtil.showToast("获取支付宝支付信息失败");
        }
    }

    //微信支付
    private void goToWXPay(APIResult<DaDiPayResultModel> response) {
        // Without server data or WeChat pay data the method returns with no message.
        DaDiPayResultModel resultModel = response.getData();
        if (resultModel == null || resultModel.getWxAppPayResVo() == null) {
            return;
        }
        DaDiWXPay wxPay = resultModel.getWxAppPayResVo();
        PayReq req = new PayReq();
        req.appId = wxPay.getAppid();
        req.partnerId = wxPay.getPartnerid();
        req.prepayId = wxPay.getPrepayid();
        req.nonceStr = wxPay.getNoncestr();
        req.timeStamp = wxPay.getTimestamp();
        req.packageValue = wxPay.getPackAge();
        req.sign = wxPay.getSign();
        req.extData = "app data";
        // Set before sendReq so that the success event later handled in onReceiveMsg carries type
        // 1.
        WXPayEntryActivity.type = 1;
        api.sendReq(req);
    }

    /**
     * 支付宝支付结果处理
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // The Handler is created with the activity on the main thread, so its messages are
            // handled on the main thread and may touch views.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only resultStatus decides the outcome; any status other than the one checked
                    // next gives a failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        ToastUtil.showToast("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg
                            .obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult
                            .getResultCode(), "200")) {
                        ToastUtil.showToast("授权成功\n" + String.format
                                ("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showToast("授权失败" + String.format("authCode:%s", authResult
                                .getAuthCode()));

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付，在子线程中执行
     */
    Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(OrderPayActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(aliPayAPPStr, true);

            // The result goes back through mHandler, because views and paySuccess must run on the
            // main thread.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };


    private void paySuccess() {
        // The activity finishes first, then PayResultUtil routes onward with the amount in fen,
        // the smallest currency unit.
        finish();
        // Converts price to a whole number in fen: for example, 12.5 becomes 12.50, times 100
        // gives 1250.
        long orderPrice = NumberUtils.stripTrailingZerosScale2BigDecimal(price).multiply(new
                BigDecimal("100")).longValue();
        PayResultUtil.handlePaySuccess(this, handleType, needBackClass,
                mOrderConfirmData.getBusinessSystemMainOrderNumber(), currCinemaCode, orderPrice);
    }

    /**
     * Timer runs task on its own background thread; orderPayPageFinish schedules it once a cancel
     * succeeds.
     */
    Timer timer = new Timer();

    /**
     * 取消订单后延时执行，回到待支付列表
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Runs two seconds after scheduling, so it does nothing if the activity is already
            // finishing or is no longer tracked by CustomActivityManager.
            if (OrderPayActivity.this.isFinishing() || CustomActivityManager
                    .getInstance().getActivity(OrderPayActivity.class) == null) {
                return;
            }
            // The work moves to the UI thread because it closes the loading view and finishes the
            // activity.
            runOnUiThread(() -> {
                cancelLoading();
                EventBus.getDefault().post(new WaitPayCallBackBus
                        (false));
                finish();
            });
        }
    };

    /**
     * 显示订单支付超时的dialog
     */
    public void showTimeOutDialog() {
        // The last argument is passed to DialogUtil.showOneBtn along with the timeout text.
        DialogUtil.showOneBtn(this, "温馨提示", "支付已超时", "确定", "OrderPayActivity");
    }

    public void orderPayPageFinish(boolean isCancle) {
        // Orders opened from the order list return there by posting WaitPayCallBackBus(false),
        // after a two-second delay when the order was just cancelled; any other order returns to
        // the home screen.
        if (mOrderConfirmData.isOrderList()) {
            if (isCancle) {
                //订单已取消，定时回到待支付列表
                timer.schedule(task, 1000 * 2);
            } else {
                //直接回到待支付列表
                cancelLoading();
                EventBus.getDefault().post(new WaitPayCallBackBus(false));
                finish();
            }
        } else {
            cancelLoading();
            CustomActivityManager.getInstance().goBackToHome();
        }
    }

}
