/*
 * Shows a confirm-order screen for the gift pack named by the launching intent's "cardholderCode",
 * then creates a purchase order and hands the server's reply to the payment screen. onCreate first
 * builds the card-choice popup, the list with its header and footer views, and the rich-text
 * WebView. It then fetches the pack details; handleData spreads that result over the header, the
 * footer and the list adapter, and copies it into goodsParam. In parallel, loadHasNotPayOrder asks
 * the server about an unpaid order and may offer to cancel or view it. Buying runs through
 * handleClickConfirmOrder and creatOrder; when the server answers with code 3040100, the user
 * picks a card in the popup and tvGoPay re-sends the order with that card's number.
 */
package com.lorvalio.business.home.acitivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.CardBagDetailAdapter;
import com.lorvalio.business.home.adapter.CardChooseAdapter;
import com.lorvalio.business.home.interfc.IClickOrderDetailInfo;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.home.order.HasNotPayOrderModel;
import com.lorvalio.model.entity.my.DaDiCardHolderDetail;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.model.entity.my.DaDiCardHolderParam;
import com.lorvalio.model.entity.param.OrderCancelParam;
import com.lorvalio.model.entity.param.cardbag.CardBagParam;
import com.lorvalio.model.entity.param.confirmorder.DaDiConfirmOrderBack;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.utils.CimerMediaUtils;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.RichUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.JsonParser;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.MPopWindow;
import com.lorvalio.view.datepicker.DatePicker;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnotec.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:礼包订单详细页面
 */
public class CardBagOrderActivity extends BaseActivity implements View.OnClickListener , IClickOrderDetailInfo , AdapterView.OnItemClickListener{
    private WebView mWebView;
    private DadiCinemaModel cinema;
    /**
     * Shared request singleton used for every server call here; its cinema model supplies the
     * cinema name, the address and the unified code sent with requests.
     */
    private APIRequest apiRequest;

    private PullToRefreshListView mlistView;
    private CardBagDetailAdapter cardBagDetailAdapter;

    private RelativeLayout rlBottom;

    private TextView tvBuy;

    private DinProTextView tvNeedPay;


    //顶部商家信息
    private RelativeLayout rlCinemaChangeBtn;
    private TextView tvCinemaName;
    private TextView tvCinemaAddress;

    private ImageView ivCardBag;
    private TextView tvCardBagName;
    private DinProTextView tvPrice;

    private TextView etBirth;

    private TextView tvCardBagDetailInfo;
    private TextView tvArrowCardBag;
    private LinearLayout llCardBagTip;
    private View viewOneData;//当数据只有1条时候的显示

    //popWindow
    private MPopWindow mPop;

    private DatePicker wdp;
    private LoadErrorView mErrorView;

    //选卡的popWindow
    private View viewChooseCard;

    //bottom的listView
    private View viewBottom;
    //top的listView
    private View viewTop;


    private int totalNum;//购买礼包的数目
    private String needPay;//需要支付的钱
    private String totalPirce;//总价格
    /**
     * Last pack details returned by the server; changePrice reads its price, so it must be
     * assigned before changePrice runs.
     */
    private DaDiCardHolderModel mCardHolderData;

    /**
     * Goods block reused for every order request: handleData creates it, changePrice keeps its
     * amount in step with totalNum, and creatOrder sets the renewal card number just before
     * sending.
     */
    private DaDiCardHolderParam goodsParam;
    /**
     * Rows given to cardBagDetailAdapter; handleData either refills this list or replaces it with
     * the server's own list.
     */
    private List<DaDiCardHolderDetail> mDetailData;

    private DaDiConfirmOrderBack mOrderConfirmData;
    /**
     * Cards offered in the choice popup; handleError replaces this list with the parsed server
     * list, and onItemClick always reads whichever list is current.
     */
    private List<DaDiCardModel> cardData;


    private LinearLayout llBirth;
    /**
     * Whether the adapter shows every detail row; it starts collapsed and is flipped by
     * onArrowClick.
     */
    private boolean isOpen = false;
    private LinearLayout llArrowCardbag;


    private TextView tvGoPay;
    private ListView lvChooseCard;
    private CardChooseAdapter cardChooseAdapter;
    //当前选中的会员卡
    private DaDiCardModel choosedCard;
    //图文详情
    private LinearLayout llContainer;
    private View llContainerView;
    /**
     * Pack code read from the launching intent; when it is empty, loadData shows the no-data view
     * instead of sending a request.
     */
    private String cardholderCode;

    /**
     * Static so that the static cancelNotPayOrder can read the cinema code last stored by
     * loadHasNotPayOrder; the value is shared by every instance of this screen.
     */
    private static String cinmerCode = "";
    /**
     * Formatted birthday shown in etBirth, taken either from the logged-in user or from the date
     * picker's selection.
     */
    private String birth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_bag_order);

        UmengUtil.onEvent(this, "cardHolderSureOrderPage_D");

        // The choice popup is inflated first because it depends on no other view.
        initChooseCardView();

        // Must run before initRich and initData, because it inflates viewBottom and binds the
        // header views those methods fill.
        initView();


        initRich();

        initData();

        // Runs after initView because the picker callback writes into etBirth.
        initDatePicker();

        // The unpaid-order check is independent of the detail request; both calls are
        // asynchronous, so their results can arrive in either order.
        loadHasNotPayOrder();


    }

    private void initRich() {
        // One WebView is created here and reused by handleData for the description HTML on every
        // load.
        mWebView = new WebView(this);
        RichUtil.initWebView(mWebView);
        llContainer = viewBottom.findViewById(R.id.llContainer);
        llContainerView = viewBottom.findViewById(R.id.llContainerView);
    }

    private void initChooseCardView() {
        viewChooseCard = LayoutInflater.from(this).inflate(R.layout.popup_choose_card, null);
        lvChooseCard = viewChooseCard.findViewById(R.id.lvChooseCard);
        tvGoPay = viewChooseCard.findViewById(R.id.tvGoPay);
        tvGoPay.setOnClickListener(this);

        cardData = new ArrayList<>();
        // The adapter starts over an empty list; handleError later passes the parsed cards to it
        // through notifyRefresh.
        cardChooseAdapter = new CardChooseAdapter(this, cardData);
        lvChooseCard.setAdapter(cardChooseAdapter);


        // Taps on a card go to onItemClick, which moves the selection mark and records
        // choosedCard.
        lvChooseCard.setOnItemClickListener(this);
    }


    private void initView() {
        //1.获取上一个界面传过来的礼包code
        Intent intent = getIntent();
        // The launching intent must carry a Bundle extra named "bundle" that holds
        // "cardholderCode".
        Bundle bundle = intent.getBundleExtra("bundle");
        cardholderCode = bundle.getString("cardholderCode");

        apiRequest = APIRequest.getInstance();
        cinema = apiRequest.getCinemaModel();

        setTitle("确认订单");
        setTitleLeftBtn("", this);

        //1.create popupwindow
        mPop = new MPopWindow();

        tvNeedPay = findViewById(R.id.tvNeedPay);
        tvBuy = findViewById(R.id.tvBuy);
        tvBuy.setOnClickListener(this);

        mlistView = findViewById(R.id.mlistView);

        mDetailData = new ArrayList<>();
        cardBagDetailAdapter = new CardBagDetailAdapter(this, mDetailData);
        // The adapter starts collapsed, matching the initial isOpen value of false.
        cardBagDetailAdapter.setOpen(isOpen);
        mlistView.setAdapter(cardBagDetailAdapter);

        //2.初始化头布局
        viewTop = LayoutInflater.from(this).inflate(R.layout.view_cardbag_top, null);

        rlCinemaChangeBtn = viewTop.findViewById(R.id.rlCinemaChangeBtn);
        // The cinema switch, the birthday row, the sell-detail section and the arrow row all start
        // hidden.
        rlCinemaChangeBtn.setVisibility(View.GONE);
        tvCinemaName = viewTop.findViewById(R.id.tvCinemaName);
        tvCinemaAddress = viewTop.findViewById(R.id.tvCinemaAddress);

        ivCardBag = viewTop.findViewById(R.id.ivCardBag);
        tvCardBagName = viewTop.findViewById(R.id.tvCardBagName);
        tvPrice = viewTop.findViewById(R.id.tvPrice);

        llBirth = viewTop.findViewById(R.id.llBirth);
        llBirth.setVisibility(View.GONE);
        etBirth = viewTop.findViewById(R.id.etBirth);//生日
        etBirth.setOnClickListener(this);

        llSellDetailInfo = viewTop.findViewById(R.id.llSellDetailInfo);
        llSellDetailInfo.setVisibility(View.GONE);
        tvCardBagDetailInfo = viewTop.findViewById(R.id.tvCardBagDetailInfo);


        //3.初始化bottom布局
        viewBottom = LayoutInflater.from(this).inflate(R.layout.view_cardbag_bottom, null);
        viewOneData = viewBottom.findViewById(R.id.viewOneData);
        llArrowCardbag = viewBottom.findViewById(R.id.llArrowCardbag);
        llArrowCardbag.setVisibility(View.GONE);
        tvArrowCardBag = viewBottom.findViewById(R.id.tvArrowCardBag);//中间按钮文字
        llCardBagTip = viewBottom.findViewById(R.id.llCardBagTip);


        // The header and the footer need AbsListView layout params because they are added to the
        // list's inner ListView.
        AbsListView.LayoutParams params1 = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        AbsListView.LayoutParams params2 = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);

        viewTop.setLayoutParams(params1);
        viewBottom.setLayoutParams(params2);


        // Both views are added to the wrapped ListView, so the header scrolls above the detail
        // rows and the footer scrolls below them.
        mlistView.getRefreshableView().addHeaderView(viewTop);
        mlistView.getRefreshableView().addFooterView(viewBottom);

        // With pull-to-refresh off, the only way to reload is the error view's refresh button,
        // which onClick handles under tvRefresh.
        mlistView.setMode(PullToRefreshBase.Mode.DISABLED); //禁止下拉刷新

        rlBottom = findViewById(R.id.rlBottom);
        mErrorView = findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
    }

    private LinearLayout llSellDetailInfo;


    /**
     * 点击箭头
     *
     * @param v
     */
    public void onArrowClick(View v) {
        // Rapid repeat taps are ignored; each accepted tap flips isOpen, redraws the adapter and
        // swaps the arrow icon and the label.
        if (!ClickUtil.isFastClick()) {
            isOpen = !isOpen;
            cardBagDetailAdapter.setOpen(isOpen);
            cardBagDetailAdapter.notifyDataSetChanged();

            //设置文字和图片
            Drawable drawable = ContextCompat.getDrawable(this, isOpen ? R.mipmap.arrow_cardbag_up : R.mipmap.arrow_cardbag_down);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set here from its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvArrowCardBag.setCompoundDrawables(drawable, null, null, null);
            tvArrowCardBag.setText(isOpen ? "收起全部" : "查看全部");
        }
    }


    private void initData() {
        // When no cinema is stored, the name and address keep their layout text, but the detail
        // request still goes ahead.
        if (cinema != null) {
            tvCinemaName.setText(cinema.getName());
            tvCinemaAddress.setText(cinema.getAddress());
        }

        loadData();
    }

    /**
     * 拉取网络数据
     */
    private void loadData() {
        // There are three outcomes: no network shows the internet error, a missing pack code shows
        // the no-data message, and otherwise the detail request is sent. The refresh button
        // repeats the same checks.
        if (!isNetworkAvailable()) {//网络错误
            mlistView.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.showInternet();
        } else if (TextUtils.isEmpty(cardholderCode)) {//获取不到cardholdedID
            mlistView.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.showNoData("暂无礼包数据", 1);
        } else {
            getCardHoldInfo();
        }
    }

    private void handleData(DaDiCardHolderModel cardHolderData) {
        // Both the card-holder code and the goods code take the pack's code.
        goodsParam = new DaDiCardHolderParam();
        goodsParam.setCardHolderCode(cardHolderData.getCode());
        goodsParam.setGoodsCode(cardHolderData.getCode());
        // This amount is overwritten by changePrice below, after totalNum is reset, so every load
        // starts the order at one pack.
        goodsParam.setGoodsAmount(totalNum);

        totalNum = 1;//默认为1张;


        GlideUtil.getInstance().loadCardBagImage(this, ivCardBag, TextUtils.isEmpty(cardHolderData.getImgUrl()) ? "" : cardHolderData.getImgUrl());//显示图片
        tvCardBagName.setText(!TextUtils.isEmpty(cardHolderData.getName()) ? cardHolderData.getName() : "");

        // The price text is the yen sign followed by the formatted price. The span runs from just
        // after the sign to the end, so for "¥25" only "25" is enlarged 1.555 times and the sign
        // keeps its normal size.
        String price = "¥" + NumberUtils.stripTrailingZerosScale2(cardHolderData.getPrice());
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(new RelativeSizeSpan(1.555f), price.indexOf("¥") + 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spannableString);
        // Relies on mCardHolderData, which getCardHoldInfo assigns before calling this method.
        changePrice();

        tvCardBagDetailInfo.setText(TextUtils.isEmpty(cardHolderData.getDescribe()) ? "暂无" : cardHolderData.getDescribe());
        // The tip block is hidden when the instructions are empty; initRichText only replaces the
        // container's contents when there is text.
        llCardBagTip.setVisibility(TextUtils.isEmpty(cardHolderData.getInstructions()) ? View.GONE : View.VISIBLE);
        initRichText(cardHolderData.getInstructions(), llCardBagTip);

        // An enable value of 0 marks the pack as sold out and disables the buy button; any other
        // value allows buying.
        if (cardHolderData.getEnable() != 0) {//可购买
            tvBuy.setEnabled(true);
            tvBuy.setClickable(true);
            tvBuy.setText("确认订单");
        } else {//不可购买
            tvBuy.setEnabled(false);
            tvBuy.setClickable(false);
            tvBuy.setText("已售罄");
        }


        // Cleared before grouping so that repeated loads do not pile up rows.
        mDetailData.clear();
        List<DaDiCardHolderDetail> cardHolderDetails;
        // When the server sends no details, the just-emptied mDetailData is used, so the grouping
        // below sees zero rows.
        if (cardHolderData.getDetails() != null) {
            cardHolderDetails = cardHolderData.getDetails();
        } else {
            cardHolderDetails = mDetailData;
        }


        //图文详情
        if (!TextUtils.isEmpty(cardHolderData.getDescribeInfo())) {

            llContainerView.setVisibility(View.VISIBLE);

            // Clearing first detaches the reused WebView, because a view that still has a parent
            // cannot be added again.
            llContainer.removeAllViews();
            String htmlData = cardHolderData.getDescribeInfo();
            mWebView.loadDataWithBaseURL(null, RichUtil.getHtmlData(htmlData, true), "text/html", "utf-8", null);
            llContainer.addView(mWebView);
        } else {
            llContainerView.setVisibility(View.GONE);
        }


        //计算相同InnerCode的个数,将个数赋值NUM
        LinkedHashMap<String, DaDiCardHolderDetail> map = new LinkedHashMap<>();
        // With two or more rows, the first row for each innerCode is kept in first-seen order, and
        // its num rises by one for each later row with the same code. For example, codes A, B, A
        // give two rows, A with num raised by one and B unchanged. The server's row objects are
        // changed in place.
        if (cardHolderDetails.size() > 1) {
            for (DaDiCardHolderDetail hold : cardHolderDetails) {
                if (map.containsKey(hold.getInnerCode())) {
                    map.get(hold.getInnerCode()).setNum(map.get(hold.getInnerCode()).getNum() + 1);
                } else {
                    map.put(hold.getInnerCode(), hold);
                }
            }

            for (DaDiCardHolderDetail holder : map.values()) {
                mDetailData.add(holder);
            }
        } else {
            // With zero or one row no grouping is needed, and mDetailData now refers to the same
            // list object the server model holds.
            mDetailData = cardHolderDetails;
        }

        // The single-row view shows when zero or one grouped row remains.
        viewOneData.setVisibility(mDetailData.size() == 1 || mDetailData.size() == 0 ? View.VISIBLE : View.GONE);


        // The list is passed explicitly because mDetailData may now be a different object from the
        // one the adapter was built with.
        cardBagDetailAdapter.notifyRefresh(mDetailData);

    }


    private void initDatePicker() {
        // The picker is created only once and is anchored to the window's decor view.
        if (wdp == null) {
            wdp = new DatePicker(this, getWindow().getDecorView());
        }
        wdp.setData(new DatePicker.ISelectCallback() {
            @Override
            public void onSelect(int year, int month, Object obj) {
                // The picker hands back a Calendar in obj, which is formatted into the text shown
                // in etBirth.
                birth = DateTools.getFormatDate(((Calendar) obj).getTime());
                etBirth.setText(birth);
            }
        });

        // A stored birthday above zero presets both the picker and the text; onClick then refuses
        // to open the picker.
        if (LoginManager.getInstance().getUserEntity().getBirthday() > 0) {
            wdp.setDefaultDate(LoginManager.getInstance().getUserEntity().getBirthday());
            birth = DateTools.getFormatDate(Long.valueOf(LoginManager.getInstance().getUserEntity().getBirthday()));
            etBirth.setText(birth);
        }
    }

    /**
     * 获取礼包详情
     */
    private void getCardHoldInfo() {

        // The list stays hidden while loading, and each callback decides what to show next.
        showLoading("加载中...");
        Map<String, String> params = new HashMap<>();
        mlistView.setVisibility(View.GONE);
        params.put("cardHolderCode", "" + cardholderCode);
        apiRequest.getCardholderInfoV2(new UIHandler<DaDiCardHolderModel>() {
            @Override
            public void onError(APIResult<DaDiCardHolderModel> result) {
                // On error, both the list and the bottom bar are hidden and the server's message
                // appears in the error view.
                cancelLoading();
                mlistView.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                mErrorView.showError(result.getResponseMsg());


            }

            @Override
            public void onSuccess(APIResult<DaDiCardHolderModel> result) throws Exception {
                cancelLoading();
                // Stored before handleData runs, because changePrice reads the price from this
                // field.
                mCardHolderData = result.getData();


                if (mCardHolderData != null) {
                    mlistView.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.VISIBLE);
                    mErrorView.setVisibility(View.GONE);

                    handleData(mCardHolderData);
                } else {
                    mlistView.setVisibility(View.GONE);
                    rlBottom.setVisibility(View.GONE);
                    mErrorView.setVisibility(View.VISIBLE);
                    // A success with no data shows the no-pack message instead of an empty form.
                    mErrorView.showNoData("当前影院暂无礼包", 1);
                }
            }
        }, params);
    }

    /**
     * 改变总价格
     */
    private void changePrice() {
        // Keeps the request's amount equal to the current quantity.
        goodsParam.setGoodsAmount(totalNum);

        // The bottom total shows the pack price from mCardHolderData, formatted like the header
        // price but with the digits enlarged 1.75 times.
        totalPirce = mCardHolderData.getPrice();
        needPay = "¥" + NumberUtils.stripTrailingZerosScale2(totalPirce);

        SpannableString spannableString = new SpannableString(needPay);
        spannableString.setSpan(new RelativeSizeSpan(1.75f), needPay.indexOf("¥") + 1, needPay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNeedPay.setText(spannableString);
    }


    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id, and every branch except Back ignores rapid repeat
        // taps.
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.tvRefresh://重新加载
                if (!ClickUtil.isFastClick()) {
                    loadData();
                }
                break;
            case R.id.iv_reduce:
                if (!ClickUtil.isFastClick()) {
                    // Keeps the quantity at one or more: from 2 a reduce tap goes to 1, and at 1
                    // it does nothing.
                    if (totalNum >= 2) {//最低为 1
                        totalNum--;
                        changePrice();
                    }
                }
                break;
            case R.id.iv_add:
                if (!ClickUtil.isFastClick()) {
                    totalNum++;
                    changePrice();
                }
                break;
            case R.id.tvBuy://点击立即购买
            // The buy button and the popup's pay button both lead to order creation; the popup
            // path sends the card chosen there.
            case R.id.tvGoPay://点击去支付
                if (!ClickUtil.isFastClick()) {
                    handleClickConfirmOrder();
                }
                break;
            case R.id.etBirth://点击生日输入框
                if (!ClickUtil.isFastClick()) {
                    // When the user already has a birthday on record, tapping the field does
                    // nothing.
                    if (LoginManager.getInstance().getUserEntity().getBirthday() > 0) {
                        return;
                    }

                    if (wdp != null) wdp.show();
                }
                break;
        }
    }

    private void handleClickConfirmOrder() {
        // Logged-out users are sent to login and no order is created.
        if (LoginManager.getInstance().isLogin()) {//已登录
            // The card popup is closed first so that it does not stay on screen during order
            // creation.
            if (mPop != null && mPop.isShow()) {
                mPop.cancel();
            }
            creatOrder();
        } else {//未登录
            IntentUtil.gotoLoginActivity(CardBagOrderActivity.this, false);
        }
    }

    /**
     * 创建订单,进入订单支付页面
     */
    private void creatOrder() {
        if (!isNetworkAvailable()) {
            ToastUtil.showToast("无网络，请检查您的网络连接...");
            return;
        }

        CardBagParam cardParam = new CardBagParam();
        // The price sent comes from totalPirce, which changePrice copies from the pack details.
        cardParam.setPrice(NumberUtils.stripTrailingZerosScale2(totalPirce));
        // The logged-in mobile number is parsed as a long; a number that is not numeric throws
        // NumberFormatException before any request is sent.
        cardParam.setPhoneNo(Long.parseLong(LoginManager.getInstance().getUserEntity().getMobile()));
        // Empty until a 3040100 reply has offered cards; after that it carries the chosen card's
        // number.
        goodsParam.setRenewCardNo(choosedCard != null ? choosedCard.getCardNo() : "");
        cardParam.setGoods(goodsParam);
        // Requires a stored cinema, since its unified code is read here without a check.
        cardParam.setCinemaCode(cinema.getUnifiedCode());

        showLoading("订单创建中...");
        apiRequest.buyCardholderByJson(new UIHandler<DaDiConfirmOrderBack>() {
            @Override
            public void onError(APIResult<DaDiConfirmOrderBack> result) {//有选卡弹框
                handleError(result);
            }

            @Override
            public void onSuccess(APIResult<DaDiConfirmOrderBack> result) throws Exception {
                handleSucc(result);

            }
        }, cardParam);
    }

    /**
     * 处理错误信息
     *
     * @param result
     */
    private void handleError(APIResult<DaDiConfirmOrderBack> result) {
        cancelLoading();
        // For 3040100, the card list is read from the raw response's "data" field and parsed as a
        // list of DaDiCardModel.
        if (TextUtils.equals("3040100", result.getCode())) {//已有卡号->提示选择卡号
            try {
                JSONObject jsonObject = new JSONObject(result.getJsonResponse());
                String data = "";
                if (jsonObject.has("data")) {
                    data = jsonObject.optString("data");
                }

                if (!TextUtils.isEmpty(data)) {
                    cardData = JsonParser.changeGsonToList(data, DaDiCardModel.class);
                    if (cardData != null && cardData.size() > 0) {
                        // The first card is preselected so that tvGoPay works without a tap.
                        cardData.get(0).setSelected(true);
                        choosedCard = cardData.get(0);
                        cardChooseAdapter.notifyRefresh(cardData);

                        showChooseCardView();
                    }
                }

            } catch (JSONException e) {
                // If parsing fails, no card stays chosen, and the next order sends an empty
                // renewal number.
                choosedCard = null;
                e.printStackTrace();
            }
        } else if (TextUtils.equals("3030003", result.getCode())) {//当前宝宝有异常状态的会员卡

            // Uses the server's message when it has one, and otherwise the built-in text about
            // frozen or lost cards.
            DialogUtil.showCardBagExceptionTip(CardBagOrderActivity.this, TextUtils.isEmpty(result.getResponseMsg()) ? "您有异常状态的会员卡（冻结或挂失状态）请到相应开卡影院线下处理。会员卡状态正常后方可购买礼包产品" : result.getResponseMsg());
        } else {//其他错误提示
            String msg = result.getResponseMsg();
            // All other failures end as a toast, with a generic server-error text when the message
            // is empty.
            ToastUtil.showToast(TextUtils.isEmpty(msg) ? "服务器异常，请稍后重试..." : msg);
        }
    }

    /**
     * 处理正常的购买
     *
     * @param result
     */
    private void handleSucc(APIResult<DaDiConfirmOrderBack> result) {
        cancelLoading();
        mOrderConfirmData = result.getData();
        if (mOrderConfirmData != null) {
            // The server reply is enriched with the amount, the cinema and the order details
            // before being passed to the payment screen.
            mOrderConfirmData.setAmount(totalPirce);
            mOrderConfirmData.setCinemaId(apiRequest.getCinemaModel().getId() + "");
            mOrderConfirmData.setGoodBody("礼包购买");
            mOrderConfirmData.setOrderType(1);
            // 10 × 60 × 1000 = 600000 milliseconds, which is ten minutes.
            mOrderConfirmData.setTotalTime(10 * 60 * 1000L);

            // The sale bill uid is reused as the business order uid, and the order number as the
            // main order number.
            mOrderConfirmData.setBusinessOrderUid(mOrderConfirmData.getSaleBillUid());
            mOrderConfirmData.setBusinessSystemMainOrderNumber(mOrderConfirmData.getOrderNo());
            // The flow number is "2" followed by the value of HeartUtil.getServiceCurrTime.
            mOrderConfirmData.setBusinessSystemFlowNumber("2" + HeartUtil.getServiceCurrTime());
            mOrderConfirmData.setCurrCinemaCode(cinema.getUnifiedCode());

            IntentUtil.gotoOrderPay(CardBagOrderActivity.this, NewMainActivity.class, 5, mOrderConfirmData);
        }
    }


    @Override
    public void clickBtn() {
        // IClickOrderDetailInfo callback; it only closes the card popup.
        mPop.cancel();
    }


    /**
     * 选卡窗口
     */
    private void showChooseCardView() {
        mPop.showPopupWindowAnimationFromBottom(this, viewChooseCard, R.id.vb, R.id.ll);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position past the end is ignored; for example, with three cards, position 3 fails the
        // check.
        if (cardData.size() - 1 >= position) {//越界处理
            choosedCard = cardData.get(position);

            // The flags are rewritten only when the tapped card is not already selected, leaving
            // the tapped card as the only selected one.
            if (!cardData.get(position).isSelected()) {
                for (int i = 0; i < cardData.size(); i++) {
                    cardData.get(i).setSelected(i == position);
                }
            }
            cardChooseAdapter.notifyRefresh(cardData);
        }
    }

    ///////////////待购买之前需要验证 ///////////////////////

    private boolean isHasNotPayOrder;

    /**
     * 获取未支付的订单
     */
    private void loadHasNotPayOrder() {
        // With no network, only the error view changes; the list's visibility is left as it is.
        if (!isNetworkAvailable()) {
            mErrorView.showInternet();
        } else {
            if (!mErrorView.isShowLoading()) mErrorView.showLoading();

            Map<String, String> params = new HashMap<>();
            params.put("cinemaCode", cinema.getUnifiedCode());
            // Stored in the static field so that the static cancel request can reuse it.
            cinmerCode = cinema.getUnifiedCode();
            // 如果是大地转接
            if (CimerMediaUtils.isDadiCimerMedia(cinmerCode)) {
                OrderCancelParam cancelParam = new OrderCancelParam();
                cancelParam.setCinemaCode(cinema.getUnifiedCode());

                apiRequest.getHasNotPayOrder4Dadi(new UIHandler<HasNotPayOrderModel>() {
                    @Override
                    public void onError(APIResult<HasNotPayOrderModel> result) {
                        Log.i("hasnotpayorder", "error: " + new Gson().toJson(result));
                    }

                    @Override
                    public void onSuccess(APIResult<HasNotPayOrderModel> result) throws Exception {
                        Log.i("hasnotpayorder", "onSuccess: " + new Gson().toJson(result));
                        isHasNotPayOrder = result.getData().isHasNotPay();
                        // When the server reports an unpaid order, the dialog offers to cancel it
                        // or to open the order list.
                        if (isHasNotPayOrder) {//有正在支付的订单
                            showTwoBtnDialogs(CardBagOrderActivity.this, "提示", "您有一笔未完成的订单，是否继续上一笔订单", "取消订单", "立即查看", NewMainActivity.class);
                        }
                    }
                }, cancelParam);
            } else {
                apiRequest.getHasNotPayOrder(new UIHandler<HasNotPayOrderModel>() {
                    @Override
                    public void onError(APIResult<HasNotPayOrderModel> result) {

                    }

                    @Override
                    public void onSuccess(APIResult<HasNotPayOrderModel> result) throws Exception {
                        Log.i("bobozai09", "onSuccess: " + new Gson().toJson(result));
                        isHasNotPayOrder = result.getData().isHasNotPay();
                        if (isHasNotPayOrder) {//有正在支付的订单
                            showTwoBtnDialogs(CardBagOrderActivity.this, "提示", "您有一笔未完成的订单，是否继续上一笔订单", "取消订单", "立即查看", NewMainActivity.class);
                        }
                    }
                }, params);
            }

        }
    }

    /**
     * Static, so it needs only the Activity passed in; both buttons take the app's theme colour.
     */
    public static void showTwoBtnDialogs(Activity activity, String title, String content, String leftText, String rightText, Class backClass) {
        final Dialog dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_two_btn);
        TextView dialog_tv_title = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);
        TextView dialog_tv_content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);
        TextView dialog_tv_left = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView dialog_tv_right = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_right);
        dialog_tv_left.setTextColor(activity.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        dialog_tv_right.setTextColor(activity.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        dialog_tv_title.setText(title);
        dialog_tv_content.setText(content);
        dialog_tv_left.setText(leftText);
        dialog_tv_right.setText(rightText);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);

        LinearLayout ll_cancel = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
        LinearLayout ll_ok = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);

        // The left button dismisses the dialog and cancels the unpaid order using the static
        // cinema code.
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //取消订单
                cancelNotPayOrder();
            }
        });
        ll_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至订单列表
                dialog.dismiss();
                // The right button opens the order list with backClass and -1.
                IntentUtil.gotoOrderList(activity, backClass, -1);
            }
        });
        dialog.show();

    }

    /**
     * Uses cinmerCode from the most recent loadHasNotPayOrder; success shows a toast, and errors
     * are silent.
     */
    private static void cancelNotPayOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("cinemaCode", cinmerCode);
        APIRequest.getInstance().getCancelNotPayOrder(new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                ToastUtil.showToast("取消成功");
            }

            @Override
            public void onError(APIResult<String> result) {

            }
        }, params);
    }


    /**
     * 初始化富文本
     */
    private void initRichText(String info, LinearLayout container) {
        // A new WebView is created on every call; when info is empty the container is left as it
        // is, and handleData hides it in that case.
        WebView webView = new WebView(this);
        RichUtil.initWebView(webView);
        if (!TextUtils.isEmpty(info)) {
            container.removeAllViews();
            String html = info;
            webView.loadDataWithBaseURL(null, RichUtil.getHtmlData(html, false), "text/html", "utf-8", null);
            container.addView(webView);
        }
    }

}
