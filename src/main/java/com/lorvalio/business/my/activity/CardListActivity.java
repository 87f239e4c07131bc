/*
 * Shows one card product's rich-text detail page and starts buying, recharging or renewing that
 * card. onCreate sets up the WebView, reads the caller's bundle, and then either renders a product
 * passed in or fetches it through queryCardProducts, which sends the user to log in first when
 * needed. proDuctModel is the shared state read by setRichContent, the click handlers and
 * cardsByType. Tapping buy runs cardsByType, which loads the user's existing cards for the
 * product. Based on the first card's per-person limit and the product's card type code, it opens
 * the open-card order page, goes straight to card pay, or shows a bottom popup list. A
 * LoginStatusBus event re-runs the product query while the activity is registered, from onStart
 * until onDestroy.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.CardChooseAdapter;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.lorvalio.utils.CimerMediaUtils;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.RichUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.MPopWindow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private APIRequest apiRequest;
    private DaDiCardListProDuctModel proDuctModel;
    private LoadErrorView mErrorView;
    /**
     * Sent as cardProductId when the product is fetched. Bundle.getString returns null for a
     * missing key, so a bundle without cardLevelCode replaces this empty default with null.
     */
    private String cardLevelCode = "";

    /**
     * Backs the popup list. initChooseCardView starts it empty and hands it to the adapter.
     * cardsByType then replaces the reference with the server's list and pushes it to the adapter
     * through notifyRefresh.
     */
    private List<DaDiCardModel> cardData;
    private MPopWindow mPop;
    private View viewChooseCard;
    private ListView lvChooseCard;
    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvGoPay;
    private CardChooseAdapter cardChooseAdapter;
    /**
     * Set to the first card when the popup opens and updated on each row tap. tvGoPay passes it to
     * gotoRecharge or gotoRenew.
     */
    private DaDiCardModel choosedCard;//选中的卡
    /**
     * Stays -1 until queryCardProducts sets it to 1 or 0, depending on the current cinema's
     * unified code. It is then passed to queryCardProductInfo.
     */
    private int dataSource = -1;

    /**
     * Built in code rather than from the layout. setRichContent attaches it to llContainer after
     * clearing the container.
     */
    private WebView mWebView;
    private LinearLayout llContainer;
    private ImageView ivCardListShadow;
    private ScrollView svCardList;
    private LinearLayout llBottom;
    /**
     * Read from the caller's bundle and handed on unchanged to the open-card order page.
     */
    private Class needBackClass;

    private LinearLayout llUpgradeUrl;
    private TextView tvStoreUpgradeUrl;
    private TextView tvCardListBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        // Must run before initView, because initView can call setRichContent at once, and that
        // uses mWebView and llContainer.
        initRich();
        initView();
        // The popup is only shown after a buy tap, so building it last is enough.
        initChooseCardView();
    }

    private void initView() {
        setTitleLeftBtn("", this);
        setTitle("");
        apiRequest = APIRequest.getInstance();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Stays null when the intent carries no bundle.
        needBackClass = bundle != null ? (Class) bundle.getSerializable("needBackClass") : null;
        if (bundle != null) {
            cardLevelCode = bundle.getString("cardLevelCode");
            proDuctModel = (DaDiCardListProDuctModel) bundle.getSerializable("DaDiCardListProDuctModel");
        }
        svCardList = findViewById(R.id.svCardList);
        mErrorView = findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        Log.i("proDuctModel", "initView: " + new Gson().toJson(proDuctModel));
        ivCardListShadow = findViewById(R.id.ivCardListShadow);
        llBottom = findViewById(R.id.llBottom);


        llUpgradeUrl = findViewById(R.id.llUpgradeUrl);
        tvStoreUpgradeUrl = findViewById(R.id.tvStoreUpgradeUrl);
        tvCardListBuy = findViewById(R.id.tvCardListBuy);
        tvStoreUpgradeUrl.setOnClickListener(this);
        tvCardListBuy.setOnClickListener(this);

        // A product passed in by the caller is shown without a network call. Its id
        // replaces any cardLevelCode from the bundle. llBottom and the shadow keep their layout
        // visibility on this path.
        if (proDuctModel != null) {
            mErrorView.cancelLoading();
            svCardList.setVisibility(View.VISIBLE);
            cardLevelCode = proDuctModel.getId() + "";
            setRichContent();
        } else {
            queryCardProducts();
        }
    }

    /**
     * Hides the content, bottom bar and shadow before fetching. With no network it shows the
     * offline state and stops. When logged out it only opens login; the loading state then waits
     * until the LoginStatusBus event calls this method again.
     */
    private void queryCardProducts() {
        svCardList.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        ivCardListShadow.setVisibility(View.GONE);
        if (!isNetworkAvailable()) {
            mErrorView.showInternet();
            return;
        }
        mErrorView.showLoading();
        Map<String, String> params = new HashMap<>();
        // On this path no product was passed in, so the id comes from the bundle's cardLevelCode.
        params.put("cardProductId", cardLevelCode);
        if (CimerMediaUtils.isDadiCimerMedia(apiRequest.getCinemaModel().getUnifiedCode())) {
            dataSource = 1;
        } else {
            dataSource = 0;
        }
        if (LoginManager.getInstance().isLogin()) {
            queryCardProducts(params);
        } else {
            IntentUtil.gotoLoginActivity(this, true);
        }
    }


    /**
     * On success the product becomes shared state and all three content views are shown. This
     * differs from the passed-in path in onCreate, which leaves llBottom and the shadow as the
     * layout set them. A null data payload counts as "no data" rather than as an error.
     */
    private void queryCardProducts(Map<String, String> params) {
        apiRequest.queryCardProductInfo(dataSource, new UIHandler<DaDiCardListProDuctModel>() {
            @Override
            public void onError(APIResult<DaDiCardListProDuctModel> result) {
                String responseMsg = result.getResponseMsg();
                if (TextUtils.isEmpty(responseMsg)) {
                    // Fallback text used when the server gives no message, so the error view never
                    // shows an empty message.
                    responseMsg = "服务器异常，请稍后重试";
                }
                mErrorView.showError(responseMsg);
                svCardList.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                ivCardListShadow.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(APIResult<DaDiCardListProDuctModel> result) throws Exception {
                proDuctModel = result.getData();
                if (proDuctModel != null) {
                    mErrorView.cancelLoading();
                    llBottom.setVisibility(View.VISIBLE);
                    ivCardListShadow.setVisibility(View.VISIBLE);
                    svCardList.setVisibility(View.VISIBLE);
                    setRichContent();
                } else {
                    svCardList.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    ivCardListShadow.setVisibility(View.GONE);
                    mErrorView.showNoData("未获取到卡信息", 4);
                }
            }
        }, params);
    }

    /**
     * llContainer is looked up here, so this has to run after setContentView.
     */
    private void initRich() {
        mWebView = new WebView(this);
        RichUtil.initWebView(mWebView);//初始化
        llContainer = findViewById(R.id.llContainer);
    }

    /**
     * Sets the title from the card type. The protocol link row is hidden whenever the protocol
     * content is empty, even if a title exists. The WebView is reloaded only when the goods detail
     * is non-empty; otherwise any earlier content stays.
     */
    private void setRichContent() {
        if (proDuctModel != null) {
            setTitle(proDuctModel.getCardType());

            tvStoreUpgradeUrl.setText(proDuctModel.getCardProtocolsTitle());
            llUpgradeUrl.setVisibility(TextUtils.isEmpty(proDuctModel.getCardProtocols()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(proDuctModel.getCardGoodsDetail())) {
                llContainer.removeAllViews();
                String html = RichUtil.getHtmlData(proDuctModel.getCardGoodsDetail(), false);
                // Loads the HTML as UTF-8 text/html with no base URL, so relative links in the
                // detail are not resolved against any host.
                mWebView.loadDataWithBaseURL(null, html + "", "text/html", "utf-8", null);
                llContainer.addView(mWebView);
            }
        }
    }

    /**
     * 初始化选择卡
     */
    private void initChooseCardView() {
        mPop = new MPopWindow();
        // The popup view is inflated once and reused for every showing. Only its title and
        // description text change between uses.
        viewChooseCard = LayoutInflater.from(this).inflate(R.layout.popup_choose_card, null);
        lvChooseCard = viewChooseCard.findViewById(R.id.lvChooseCard);
        tvTitle = viewChooseCard.findViewById(R.id.tvTitle);
        tvDesc = viewChooseCard.findViewById(R.id.tvDesc);
        tvDesc.setVisibility(View.GONE);
        tvGoPay = viewChooseCard.findViewById(R.id.tvGoPay);
        tvGoPay.setOnClickListener(this);
        // Starts empty so the adapter has a list before any cardsByType result arrives.
        cardData = new ArrayList<>();
        cardChooseAdapter = new CardChooseAdapter(this, cardData);
        lvChooseCard.setAdapter(cardChooseAdapter);
        lvChooseCard.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if ((cardData.size() - 1) >= position) {
            choosedCard = cardData.get(position);
            if (!cardData.get(position).isSelected()) {
                for (int i = 0; i < cardData.size(); i++) {
                    if (i == position) {
                        cardData.get(i).setSelected(true);
                    } else {
                        cardData.get(i).setSelected(false);
                    }
                }
            }
            cardChooseAdapter.notifyRefresh(cardData);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                if (!ClickUtil.isFastClick()) {
                    finish();
                }
                break;
            case R.id.tvGoPay://去支付
                if (!ClickUtil.isFastClick()) {
                    if (proDuctModel == null) {
                        return;
                    }
                    // Card type codes other than stored_card and equity_card do nothing here.
                    if (TextUtils.equals("stored_card", proDuctModel.getCardTypeCode())) {//会员卡充值
                        gotoRecharge(choosedCard);
                    } else if (TextUtils.equals("equity_card", proDuctModel.getCardTypeCode())) {//权益卡、会籍卡续费
                        gotoRenew(choosedCard);
                    }
                }
                break;
            case R.id.tvRefresh://重新加载
                if (!ClickUtil.isFastClick()) {
                    // After a failed load, retrying while logged out opens login instead of
                    // querying.
                    if (LoginManager.getInstance().isLogin()) {
                        queryCardProducts();
                    } else {
                        IntentUtil.gotoLoginActivity(this, false);
                    }
                }
                break;
            case R.id.tvStoreUpgradeUrl:
                if (!ClickUtil.isFastClick()) {
                    if (proDuctModel == null) {
                        return;
                    }
                    // Opens the protocol page with the title and content that setRichContent used
                    // to decide whether the link row is shown.
                    IntentUtil.gotoRichPage(this, proDuctModel.getCardProtocolsTitle(), proDuctModel.getCardProtocols());
                }
                break;
            case R.id.tvCardListBuy://购买
                if (!ClickUtil.isFastClick()) {
                    clickBuy();
                }
                break;
        }
    }

    //点击购买
    private void clickBuy() {
        // Login is checked before network state, so a logged-out user goes to login even when
        // offline.
        if (LoginManager.getInstance().isLogin()) {
            if (!isNetworkAvailable()) {
                ToastUtil.showToast("无网络，请检查您的网络连接...");
                return;
            }
            cardsByType();
        } else {
            IntentUtil.gotoLoginActivity(this, false);
        }
    }

    /**
     * The product id goes out as an empty string when no product is loaded. The loading dialog
     * shown here is closed on both error and success.
     */
    private void cardsByType() {
        Map<String, String> params = new HashMap<>();
        params.put("cardProductId", proDuctModel != null ? proDuctModel.getId() + "" : "");
        showLoading();
        apiRequest.cardsByType(new UIHandler<List<DaDiCardModel>>() {
            @Override
            public void onError(APIResult<List<DaDiCardModel>> result) {
                cancelLoading();
                ToastUtil.showToast(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<List<DaDiCardModel>> result) throws Exception {
                // Replaces the adapter's list reference. The popup branches push the new list to
                // the adapter before showing it.
                cardData = result.getData();
                Log.i("bobozai09", "onSuccess: " + new Gson().toJson(cardData));
                // A null or empty list means the user holds no card of this product, so the flow
                // goes straight to the open-card order page.
                if (cardData != null && cardData.size() > 0) {
                    // Only the first card's limit fields decide the path. A limit of exactly 1
                    // skips the flag check and the count check, and goes to recharge or renew
                    // right away.
                    if (cardData.get(0).getLimitOpenNumEachPerson() != 1) {
                        if (cardData.get(0).isLimitOpenNumFlag()) {
                            // This reads as size >= limit. For example, with a limit of 3 and the
                            // flag set, 2 cards lead to the order page, while 3 cards lead to
                            // recharge, renew or the gift toast.
                            if (cardData.size() > (cardData.get(0).getLimitOpenNumEachPerson()) || cardData.size() == (cardData.get(0).getLimitOpenNumEachPerson())) {
                                if (TextUtils.equals("stored_card", proDuctModel.getCardTypeCode())) {//会员卡充值
                                    tvTitle.setText("请选择一张会员卡充值");
                                    tvDesc.setText("（您有多张会员卡，请谨慎选择一张会员卡进行充值）");
                                    // A single card needs no choice, so it is paid at once without
                                    // the popup.
                                    if (cardData.size() == 1) {
                                        choosedCard = cardData.get(0);
                                        gotoRecharge(choosedCard);
                                    } else {
                                        // Preselects the first card so that tvGoPay has a
                                        // choosedCard even if the user taps no row.
                                        cardData.get(0).setSelected(true);
                                        choosedCard = cardData.get(0);
                                        cardChooseAdapter.notifyRefresh(cardData);
                                        showChooseCardView();
                                    }
                                } else if (TextUtils.equals("equity_card", proDuctModel.getCardTypeCode())) {//会籍/权益卡续费
                                    tvTitle.setText("请选择一张会员卡续费");
                                    tvDesc.setText("（您有多张会员卡，请谨慎选择一张会员卡进行续费）");
                                    if (cardData.size() == 1) {
                                        choosedCard = cardData.get(0);
                                        gotoRenew(choosedCard);
                                    } else {
                                        cardData.get(0).setSelected(true);
                                        choosedCard = cardData.get(0);
                                        cardChooseAdapter.notifyRefresh(cardData);
                                        showChooseCardView();
                                    }
                                } else if (TextUtils.equals("gift_card", proDuctModel.getCardTypeCode())) {//礼品卡
                                    // Gift cards at or over the limit are only told that the
                                    // purchase quantity is limited; no page opens.
                                    ToastUtil.showToast("购买数量受限");
                                }
                            } else {
                                // Fewer cards than the limit means another one may still be
                                // opened.
                                IntentUtil.gotoOpenCardOrderPage(CardListActivity.this, proDuctModel,needBackClass);
                            }
                        } else {
                            IntentUtil.gotoOpenCardOrderPage(CardListActivity.this, proDuctModel,needBackClass);
                        }
                    } else {//购买数量受限
                        // With a limit of 1, codes other than stored_card and equity_card,
                        // gift_card included, reach no branch. Only the loading dialog closes.
                        if (TextUtils.equals("stored_card", proDuctModel.getCardTypeCode())) {//会员卡充值
                            tvTitle.setText("请选择一张会员卡充值");
                            tvDesc.setText("（您有多张会员卡，请谨慎选择一张会员卡进行充值）");
                            if (cardData.size() == 1) {
                                choosedCard = cardData.get(0);
                                gotoRecharge(choosedCard);
                            } else {
                                cardData.get(0).setSelected(true);
                                choosedCard = cardData.get(0);
                                cardChooseAdapter.notifyRefresh(cardData);
                                showChooseCardView();
                            }
                        } else if (TextUtils.equals("equity_card", proDuctModel.getCardTypeCode())) {//会籍/权益卡续费
                            tvTitle.setText("请选择一张会员卡续费");
                            tvDesc.setText("（您有多张会员卡，请谨慎选择一张会员卡进行续费）");
                            if (cardData.size() == 1) {
                                choosedCard = cardData.get(0);
                                gotoRenew(choosedCard);
                            } else {
                                cardData.get(0).setSelected(true);
                                choosedCard = cardData.get(0);
                                cardChooseAdapter.notifyRefresh(cardData);
                                showChooseCardView();
                            }
                        }
                    }
                } else {
                    IntentUtil.gotoOpenCardOrderPage(CardListActivity.this, proDuctModel,needBackClass);
                }
                // Runs after whichever branch above was taken, including those that opened a new
                // page.
                cancelLoading();
            }
        }, params);
    }

    private void gotoRecharge(DaDiCardModel mCard) {
        // Same pay call as gotoRenew, with 3 as the mode value. Recharge is used for stored_card
        // products.
        IntentUtil.gotoCardPay(this, null, 3, null, mCard);
    }

    private void gotoRenew(DaDiCardModel mCard) {
        // Same pay call as gotoRecharge, with 4 as the mode value. Renewal is used for equity_card
        // products.
        IntentUtil.gotoCardPay(this, null, 4, null, mCard);
    }

    private void showChooseCardView() {
        // Shows the reused popup view, animated from the bottom.
        mPop.showPopupWindowAnimationFromBottom(this, viewChooseCard, R.id.vb, R.id.ll);
    }

    @Override
    public void onDestroy() {
        // Unregistering and cancelling the popup are wrapped together, so an exception from either
        // still lets super.onDestroy run.
        try {
            EventBus.getDefault().unregister(this);
            if (mPop != null) {
                mPop.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, so the check avoids a
        // second registration. Registration lasts until onDestroy, so login events that arrive
        // while the activity is stopped are still received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread because queryCardProducts changes views. Only events that report a
     * logged-in state trigger a new query; logout events are ignored.
     */
    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus statusBus) {
        if (statusBus.isLogin()) {
            queryCardProducts();
        }
    }
}
