/*
 * Builds the snack-sales screen for the selected cinema. It is a pull-to-refresh list whose header
 * holds a rotating banner of card products, a strip of card-bag items and a pick-up/home-delivery
 * tab switch, with a cart bar at the bottom. Each load starts three sections at once: goods, card
 * products and card holder. Each section sets its own exception and empty flags and then calls
 * doSuccess or doError, which show the full-page error view only when all three sections have
 * failed or come back empty. mSellData points at either the pick-up list or the delivery list,
 * chosen by isPickPage, and notifyChange recomputes the cart count and total from it whenever
 * quantities change. EventBus messages about cinema, login, user type, price or purchase changes
 * trigger a refresh, while SellDataChangeBus merges quantities edited on other screens back into
 * the current list.
 */
package com.lorvalio.business.sell;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvalio.R;
import com.lorvalio.app.LocalKeeper;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.home.acitivity.CardBagActivity;
import com.lorvalio.business.home.adapter.LittleSellOrderAdapter;
import com.lorvalio.business.home.adapter.SellDetailAdapter;
import com.lorvalio.business.home.interfc.IClickOrderDetailInfo;
import com.lorvalio.business.my.interfacemy.IClickSell;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.BuySellSuccessBus;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.SellDataChangeBus;
import com.lorvalio.model.entity.eventbus.SellPriceChangeBus;
import com.lorvalio.model.entity.eventbus.UserTypeChangeBus;
import com.lorvalio.model.entity.home.order.DaDiLittleSellPriceModel;
import com.lorvalio.model.entity.home.order.DaDiSellModel;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.model.entity.sell.DaDiDeliverySellModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.Logger;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.CardBagItemView;
import com.lorvalio.view.CircleTextView;
import com.lorvalio.view.GalleryCard;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.MPopWindow;
import com.lorvalio.view.SimulateListView;
import com.lorvalio.view.caranimation.AddCartAnimation;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener and as the callback target for both adapters and the popup
 * window. Quantity changes made through the adapters come back through notifyChange, and item taps
 * come back through clickSellItem.
 */
public class SellFragment extends BaseFragment implements View.OnClickListener, IClickSell, IClickOrderDetailInfo {
    /**
     * Set to null in onDestroyView. getCardholder and notifyChange check for null so that network
     * callbacks arriving after the view is gone do no UI work.
     */
    private APIRequest apiRequest = null;
    private DadiCinemaModel cinema;
    private String cinemaId;
    private String cinemaCode;

    /**
     * view is the fragment root, topView is the list header and sellDetailView is the content of
     * the cart-detail popup.
     */
    private View view, sellDetailView, topView;
    RefreshLayout refreshLayout;
    private LoadErrorView error_view;
    private ListView mListView;
    private SimulateListView lvMoreSell;
    private TextView tvTotalPay, tvPay;

    private RelativeLayout rlStorecard, rlSellShop, rlSellShopNull, rlSellCar, rlbottom;
    private ConstraintLayout cvShopMall;

    private GalleryCard cardBanner;

    /**
     * 结算
     */
    private CircleTextView tvRedDot;
    private LittleSellOrderAdapter adapter;
    /**
     * Filled by queryCardProducts and handed to the banner. It is cleared and refilled on every
     * successful load.
     */
    private List<DaDiCardListProDuctModel> cardList;
    /**
     * 小卖
     */
    private SellDetailAdapter detailAdapter;
    /**
     * Holds only the items whose sellNum is above zero. It is rebuilt before the popup opens or
     * the order page starts, and notifyChange prunes zero-quantity items from it.
     */
    private List<DaDiSellModel> detailList;
    /**
     * Points at the same list object as daDiPickSellModel or daDiDeliverySellModel after changeTab
     * runs, not at a copy. Clearing it in refresh therefore also empties the active tab's list.
     */
    private List<DaDiSellModel> mSellData;
    /**
     * 卡包
     */
    private LinearLayout llHead, item_card, llMoreCard, llCardBag, llCardBagContainer, llTabDeliveryContainer, llSellName;
    private TextView tvLookMore, tvPickSell, tvDeliveryHome, tvSellDeliveryTip;
    private List<DaDiCardHolderModel> mCardHolderData;

    private LinearLayout.LayoutParams layoutParams_one;
    /**
     * One exception/empty pair per section: goods, card holder and card products. doSuccess and
     * doError read all six to decide between the full-page error and per-section updates. A
     * section whose request has not yet returned keeps its values from the previous load.
     */
    private boolean cardHoldException, cardHoldEmpty, sellException, sellEmpty, cardPriceException, cardPriceEmpty;
    /**
     * Cart total recomputed from scratch in notifyChange. It is shown with two decimals by
     * StringUtils.saveTwonum.
     */
    private Double goodsTotalPirce;
    /**
     * Sum of every positive sellNum in mSellData. It is reset before each load, after a purchase
     * and at the start of notifyChange.
     */
    private int totalNum = 0;
    private MPopWindow mPop;
    /**
     * True while the cart-detail popup is open, so a tap on the cart bar toggles it.
     */
    private boolean isShowDetail;
    private AbsListView.LayoutParams paramsAD;

    private ImageView ivSellCar;
    /**
     * Which tab is active. It also decides which list mSellData aliases and whether an order is
     * sent as home delivery.
     */
    private boolean isPickPage = true;
    DaDiDeliverySellModel deliverySellModel;
    private List<DaDiSellModel> daDiPickSellModel;
    private List<DaDiSellModel> daDiDeliverySellModel;
    /**
     * True on the first goods load after creation or after a cinema change. On that load
     * judgeIfOpenDelivery may pick the delivery tab by default.
     */
    private boolean isfirst = true;
    /**
     * Section codes passed to doSuccess and doError so that only the matching part of the header
     * is shown or hidden.
     */
    private static final int SELLTYPE = 1;
    private static final int CARDPRICETYPE = 2;
    private static final int CRARHOLDERTYPE = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initAdView must run before initView, because initView adds topView as the list header
        // and starts the first load, which touches header views.
        view = inflater.inflate(R.layout.fragment_sell, container, false);
        // Records an analytics page event each time the view is created.
        UmengUtil.onEvent(getActivity(), "snackPage_D");
        initAdView(inflater);
        initView();
        return view;
    }

    private void initAdView(LayoutInflater inflater) {
        // The header goes into a ListView, so it needs AbsListView layout params.
        paramsAD = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        topView = inflater.inflate(R.layout.top_card, null);
        rlStorecard = (RelativeLayout) topView.findViewById(R.id.rlStorecard);
        cardBanner = (GalleryCard) topView.findViewById(R.id.cardBanner);
        item_card = (LinearLayout) topView.findViewById(R.id.item_card);
        llMoreCard = (LinearLayout) topView.findViewById(R.id.llMoreCard);
        llMoreCard.setOnClickListener(this);
        cardList = new ArrayList<>();
        llCardBag = (LinearLayout) topView.findViewById(R.id.llCardBag);
        llCardBagContainer = (LinearLayout) topView.findViewById(R.id.llCardBagContainer);
        // Width of a single card-bag item: screen width minus 16dp, with 8dp margins on each side
        // below, so one card fills the row. For example, on a 1080px screen at density 3, 16dp is
        // 48px, giving 1032px.
        int widthPixels = DensityUtil.getScreenWidthPixels(getActivity()) - DensityUtil.dipToPx(getActivity(), 16);
        layoutParams_one = new LinearLayout.LayoutParams(widthPixels, DensityUtil.dipToPx(getActivity(), 122));
        layoutParams_one.setMargins(DensityUtil.dipToPx(getActivity(), 8), 0, DensityUtil.dipToPx(getActivity(), 8), 0);

        tvLookMore = (TextView) topView.findViewById(R.id.tvLookMore);
        tvLookMore.setOnClickListener(this);

        llSellName = (LinearLayout) topView.findViewById(R.id.llSellName);
        llTabDeliveryContainer = (LinearLayout) topView.findViewById(R.id.llTabDeliveryContainer);
        tvPickSell = (TextView) topView.findViewById(R.id.tvPickSell);
        tvDeliveryHome = (TextView) topView.findViewById(R.id.tvDeliveryHome);
        tvSellDeliveryTip = topView.findViewById(R.id.tvSellDeliveryTip);
        tvSellDeliveryTip.setVisibility(View.GONE);
        tvPickSell.setOnClickListener(this);
        tvDeliveryHome.setOnClickListener(this);

        llCardBag.setVisibility(View.GONE);
        topView.setLayoutParams(paramsAD);
        // The popup content and its adapter are built once here and reused every time the popup is
        // shown.
        sellDetailView = inflater.inflate(R.layout.popup_sell_detail_info, null);
        lvMoreSell = (SimulateListView) sellDetailView.findViewById(R.id.lvMoreSell);

        detailList = new ArrayList<>();
        detailAdapter = new SellDetailAdapter(getActivity(), detailList);
        detailAdapter.setCallback(this);
        lvMoreSell.setAdapter(detailAdapter);
        mPop = new MPopWindow();
    }

    private void initView() {
        apiRequest = APIRequest.getInstance();
        cinema = apiRequest.getCinemaModel();
        // Prefixing with an empty string turns the id into a String for the request parameters.
        cinemaId = "" + cinema.getId();
        cinemaCode = "" + cinema.getUnifiedCode();

        mListView = (ListView) view.findViewById(R.id.mListView);

        error_view = (LoadErrorView) view.findViewById(R.id.error_view);
        error_view.setRefreshClick(this);
        tvTotalPay = (TextView) view.findViewById(R.id.tvTotalPay);
        tvPay = (TextView) view.findViewById(R.id.tvPay);
        ivSellCar = (ImageView) view.findViewById(R.id.ivSellCar);
        // Without a UI model from the server, the cart icon keeps its bundled default image.
        if (apiRequest.getUiModel() != null) {
            GlideUtil.getInstance().loadImageWithDefault(getActivity(), ivSellCar, apiRequest.getUiModel().getShopCartUrlUnChoose(), R.mipmap.btn_nochoose_see);
        }
        tvRedDot = (CircleTextView) view.findViewById(R.id.tvRedDot);

        rlbottom = (RelativeLayout) view.findViewById(R.id.rlbottom);
        cvShopMall = (ConstraintLayout) view.findViewById(R.id.cvShopMall);
        rlSellShop = (RelativeLayout) view.findViewById(R.id.rlSellShop);
        rlSellShopNull = (RelativeLayout) view.findViewById(R.id.rlSellShopNull);
        rlSellCar = (RelativeLayout) view.findViewById(R.id.rlSellCar);
        rlSellShop.setVisibility(View.GONE);
        rlSellShopNull.setVisibility(View.VISIBLE);
        rlSellCar.setOnClickListener(this);
        // The cart starts disabled. notifyChange enables it once any item has a quantity.
        rlSellCar.setEnabled(false);
        rlSellCar.setClickable(false);
        tvPay.setOnClickListener(this);

        // topView is wrapped in a plain LinearLayout before being added as the list header.
        llHead = new LinearLayout(getActivity());
        llHead.addView(topView);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);//启用下拉刷新
        refreshLayout.setEnableLoadMore(false);
        // The pull-to-refresh callback is the single entry into loadData. refresh() reaches it
        // through autoRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        mListView.addHeaderView(llHead);
        daDiPickSellModel = new ArrayList<>();
        daDiDeliverySellModel = new ArrayList<>();
        mSellData = new ArrayList<>();
        adapter = new LittleSellOrderAdapter(getActivity());
        adapter.setCallback(this);
        adapter.setType(2);
        mListView.setAdapter(adapter);
        error_view.setVisibility(View.GONE);
        cvShopMall.setVisibility(View.GONE);
        // The list stays hidden until the first doSuccess or doError decides what to show.
        mListView.setVisibility(View.GONE);//默认是gone

        refresh();
    }

    private void loadData() {
        // With no network, no request is sent. The refresh indicator is stopped and the offline
        // error replaces the whole page.
        if (!isNetworkAvailable()) {
            refreshLayout.finishRefresh();
            error_view.setVisibility(View.VISIBLE);
            cvShopMall.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            error_view.showInternet();
        } else {
            // The three sections load independently. Their callbacks may complete in any order,
            // and each one calls doSuccess or doError on its own.
            totalNum = 0;
            getSellData();
            queryCardProducts();
            judgeSynUserInfo();
        }
    }

    /**
     * 判断是否同步用户信息
     */
    private void judgeSynUserInfo() {
        // For a logged-in user whose cached entity has buyCardBag set and user type 2, the user
        // info is refreshed first, and getUserInfo then loads the card holder. Every other path
        // loads the card holder directly, so getCardholder runs once per load either way.
        if (LoginManager.getInstance().isLogin()) {
            if (LoginManager.getInstance().getUserEntity().isBuyCardBag() && LoginManager.getInstance().getUserEntity().getUserType() == 2) {
                getUserInfo();
            } else {
                getCardholder();
            }
        } else {
            getCardholder();
        }
    }


    /**
     * 获取商品信息
     */
    private void getSellData() {
        Map<String, String> params = new HashMap<>();
        params.put("cinemaId", cinemaId + "");
        params.put("unifiedCode", cinemaCode + "");
        apiRequest.getLittleSell(new UIHandler<DaDiDeliverySellModel>() {
            @Override
            public void onError(APIResult<DaDiDeliverySellModel> result) {
                // When the goods request fails, the delivery tab bar is hidden and the screen
                // falls back to the pick-up tab before doError shows the placeholder.
                sellException = true;
                isPickPage = true;
                llTabDeliveryContainer.setVisibility(View.GONE);
                doError(result.getResponseMsg(), SELLTYPE);
            }

            @Override
            public void onSuccess(APIResult<DaDiDeliverySellModel> result) throws Exception {
                sellException = false;
                deliverySellModel = result.getData();
                if (deliverySellModel != null) {
                    Logger.zg("进入了卖品处理");
                    // Both tab lists are emptied before being refilled, so repeated loads do not
                    // append duplicates.
                    daDiPickSellModel.clear();
                    daDiDeliverySellModel.clear();
                    if (deliverySellModel.getCinemaGoods() != null && deliverySellModel.getCinemaGoods().size() > 0) {
                        for (int i = 0; i < deliverySellModel.getCinemaGoods().size(); i++) {
                            DaDiSellModel sellModel = deliverySellModel.getCinemaGoods().get(i);
                            // The item takes its price name and rule group from its price entry
                            // with priceType 1. If several entries match, the last one wins. Items
                            // with no such entry are still added, with those fields left as they
                            // were.
                            if (sellModel.getPrice() != null && sellModel.getPrice().size() > 0) {
                                for (DaDiLittleSellPriceModel priceModel : sellModel.getPrice()) {
                                    if (priceModel.getPriceType() == 1) {
                                        sellModel.setPriceName(priceModel.getPriceName());
                                        sellModel.setRuleGroupId(priceModel.getRuleGroupId());
                                    }
                                }
                            }
                            daDiPickSellModel.add(sellModel);
                        }
                    }

                    // Delivery goods get the same price-entry handling as the pick-up goods above,
                    // but go into the delivery list.
                    if (deliverySellModel.getDeliveryGoods() != null && deliverySellModel.getDeliveryGoods().size() > 0) {
                        for (int i = 0; i < deliverySellModel.getDeliveryGoods().size(); i++) {
                            DaDiSellModel sellModel = deliverySellModel.getDeliveryGoods().get(i);
                            if (sellModel.getPrice() != null && sellModel.getPrice().size() > 0) {
                                for (DaDiLittleSellPriceModel priceModel : sellModel.getPrice()) {
                                    if (priceModel.getPriceType() == 1) {
                                        sellModel.setPriceName(priceModel.getPriceName());
                                        sellModel.setRuleGroupId(priceModel.getRuleGroupId());
                                    }
                                }
                            }
                            daDiDeliverySellModel.add(sellModel);
                        }
                    }
                    judgeIfOpenDelivery();
                } else {
                    // A null payload counts as no goods. The screen goes to the pick-up tab, where
                    // doSuccess adds the placeholder row.
                    sellEmpty = true;
                    isPickPage = true;
                    llTabDeliveryContainer.setVisibility(View.GONE);
                    doSuccess(SELLTYPE);
                }
            }
        }, params);
    }

    private void judgeIfOpenDelivery() {
        boolean enableDeliveryToHouse = deliverySellModel.isEnableDeliveryToHouse();
        // The tab bar appears only when home delivery is enabled and there is at least one
        // delivery item.
        llTabDeliveryContainer.setVisibility(enableDeliveryToHouse && daDiDeliverySellModel.size() > 0 ? View.VISIBLE : View.GONE);
        if (isfirst) {
            isfirst = false;
            // On the first load, the delivery tab is chosen only when delivery is enabled,
            // delivery goods exist and the pick-up list is empty. For example, delivery enabled
            // with 3 delivery items and 0 pick-up items gives false, so delivery opens. On later
            // loads the current tab is kept unless delivery becomes unavailable, which forces
            // pick-up.
            isPickPage = !enableDeliveryToHouse || daDiDeliverySellModel.size() <= 0 || daDiPickSellModel.size() != 0;
        } else {
            isPickPage = !enableDeliveryToHouse || daDiDeliverySellModel.size() <= 0 || isPickPage;
        }
        if (deliverySellModel.getDispatchingHomeVo() != null) {
            // A missing delivery text is shown as an empty tip rather than leaving older text in
            // place.
            String str = TextUtils.isEmpty(deliverySellModel.getDispatchingHomeVo().getDeliveryText()) ? "" : deliverySellModel.getDispatchingHomeVo().getDeliveryText();
            tvSellDeliveryTip.setText(str);
        }
        changeTab(isPickPage);
    }

    /**
     * Switches tabs by restyling both buttons, pointing mSellData at the chosen list, recomputing
     * the cart and recomputing sellEmpty before reporting the goods section through doSuccess. Tab
     * clicks call it as well as judgeIfOpenDelivery.
     */
    private void changeTab(boolean isPickedPage) {
        this.isPickPage = isPickedPage;
        tvSellDeliveryTip.setVisibility(isPickedPage ? View.GONE : View.VISIBLE);
        tvPickSell.setBackground(getResources().getDrawable(isPickedPage ? R.drawable.bg_tab_sell_left_choose : R.drawable.bg_tab_sell_left_unchoose));
        tvPickSell.setTextColor(getResources().getColor(isPickedPage ? R.color.white : R.color.color_4a));
        tvDeliveryHome.setBackground(getResources().getDrawable(isPickedPage ? R.drawable.bg_tab_sell_right_unchoose : R.drawable.bg_tab_sell_right_choose));
        tvDeliveryHome.setTextColor(getResources().getColor(isPickedPage ? R.color.color_4a : R.color.white));
        mSellData = isPickPage ? daDiPickSellModel : daDiDeliverySellModel;
        adapter.notifyRefresh(mSellData);
        notifyChange();
        // The pick-up tab counts as empty with no items, or with exactly one item that is the
        // placeholder added by addSellNodata. The delivery tab counts as empty only when it has
        // zero items.
        sellEmpty = isPickPage ? (daDiPickSellModel.size() == 0 || (daDiPickSellModel.size() == 1 && daDiPickSellModel.get(0).isNodata())) : daDiDeliverySellModel.size() == 0;
        doSuccess(SELLTYPE);
    }

    /**
     * 获取储值卡产品列表
     */
    private void queryCardProducts() {
        apiRequest.queryCardProducts(new UIHandler<List<DaDiCardListProDuctModel>>() {
            @Override
            public void onError(APIResult<List<DaDiCardListProDuctModel>> result) {
                cardPriceException = true;
                doError(result.getResponseMsg(), CARDPRICETYPE);
                // A failed card-product request hides the banner block no matter what doError
                // decided.
                rlStorecard.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(APIResult<List<DaDiCardListProDuctModel>> result) throws Exception {
                cardPriceException = false;
                cardList.clear();
                List<DaDiCardListProDuctModel> ds = result.getData();
                if (ds != null && ds.size() > 0) {
                    for (DaDiCardListProDuctModel model : ds) {
                        cardList.add(model);
                    }
                }
                // Empty or null data leaves cardList empty, which marks the section empty and
                // leaves the banner as it was. doSuccess then hides it.
                if (cardList.size() > 0) {
                    changeBanner(cardList);
                    cardPriceEmpty = false;
                } else {
                    cardPriceEmpty = true;
                }
                doSuccess(CARDPRICETYPE);
            }
        }, null);
    }


    /**
     * Starts the banner with at most the first 10 products. For 12 products, subList(0, 10) passes
     * a view over items 0 to 9 of the given list, not a copy.
     */
    public void changeBanner(List<DaDiCardListProDuctModel> mCardPrice) {
        List<DaDiCardListProDuctModel> mList = new ArrayList<>();
        if (mCardPrice.size() >= 10) {
            mList = mCardPrice.subList(0, 10);
        } else {
            mList = mCardPrice;
        }
        cardBanner.start(getActivity(), mList, 3000, item_card);
    }


    /**
     * 获取卡包数据
     */
    private void getCardholder() {
        // The page may be destroyed before getUserInfo's callback calls this method, so the load
        // is skipped.
        if (apiRequest == null) {//页面已销毁
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cinemaCode", cinemaCode + "");
        apiRequest.getCardholder(new UIHandler<List<DaDiCardHolderModel>>() {
            @Override
            public void onError(APIResult<List<DaDiCardHolderModel>> result) {
                cardHoldException = true;
                doError(result.getResponseMsg(), CRARHOLDERTYPE);
            }

            @Override
            public void onSuccess(APIResult<List<DaDiCardHolderModel>> result) throws Exception {
                cardHoldException = false;
                List<DaDiCardHolderModel> cardHolders = result.getData();
                // A null or empty list marks the section empty without touching mCardHolderData or
                // the strip already shown.
                if (cardHolders != null && cardHolders.size() > 0) {
                    handleCardHoldData(cardHolders);
                } else {
                    cardHoldEmpty = true;
                }
                doSuccess(CRARHOLDERTYPE);
            }
        }, params);
    }


    /**
     * Rebuilds mCardHolderData by filtering on priceType according to user type. Logged-in users
     * of type 1 keep types 0, 4 and 6. Everyone else, logged in or not, keeps types 1, 5 and 6.
     * For example, holders of types 0, 1 and 6 leave 0 and 6 for a type-1 user and 1 and 6 for
     * anyone else. If nothing survives, the section is marked empty.
     */
    private void handleCardHoldData(List<DaDiCardHolderModel> cardHolders) {
        if (mCardHolderData == null) {
            mCardHolderData = new ArrayList<>();
        } else {
            mCardHolderData.clear();
        }
        if (LoginManager.getInstance().isLogin()) {
            if (LoginManager.getInstance().getUserEntity().getUserType() == 1) {
                for (DaDiCardHolderModel model : cardHolders) {
                    //会员卡过滤
                    if ((model.getPriceType() == 0) || (model.getPriceType() == 4) || (model.getPriceType() == 6)) {
                        mCardHolderData.add(model);
                    }

                }
            } else {
                for (DaDiCardHolderModel model : cardHolders) {
                    //常规卡过滤
                    if ((model.getPriceType() == 1) || (model.getPriceType() == 5) || (model.getPriceType() == 6)) {
                        mCardHolderData.add(model);
                    }

                }
            }
        } else {
            for (DaDiCardHolderModel model : cardHolders) {
                //常规卡过滤
                if ((model.getPriceType() == 1) || (model.getPriceType() == 5) || (model.getPriceType() == 6)) {
                    mCardHolderData.add(model);
                }

            }
        }

        if (mCardHolderData.size() > 0) {
            cardHoldEmpty = false;
            showCardBag(mCardHolderData);
        } else {
            cardHoldEmpty = true;
        }
    }

    /**
     * Rebuilds the strip from scratch. A single item uses the full-width params from initAdView.
     * With several items, each one is screen width times 318/375: a 1080px screen gives 343440 /
     * 375, which truncates to 915px. The first item gets an 8dp left margin, the last an 8dp right
     * margin and middle items none, so only the ends are inset.
     */
    public void showCardBag(List<DaDiCardHolderModel> mCardPrice) {
        List<DaDiCardHolderModel> mList = new ArrayList<>();
        llCardBagContainer.removeAllViews();
        for (int i = 0; i < mCardPrice.size(); i++) {
            CardBagItemView cardBagItemView = new CardBagItemView(getActivity());
            cardBagItemView.setData(mCardPrice.get(i));
            if (mCardPrice.size() == 1) {
                cardBagItemView.setLayoutParams(layoutParams_one);
            } else {
                int widthPixels = DensityUtil.getScreenWidthPixels(getActivity()) * 318 / 375;//比例计算
                if (i == 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthPixels, DensityUtil.dipToPx(getActivity(), 122));
                    layoutParams.setMargins(DensityUtil.dipToPx(getActivity(), 8), 0, 0, 0);
                    cardBagItemView.setLayoutParams(layoutParams);
                } else if (i == (mCardPrice.size() - 1)) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthPixels, DensityUtil.dipToPx(getActivity(), 122));
                    layoutParams.setMargins(0, 0, DensityUtil.dipToPx(getActivity(), 8), 0);
                    cardBagItemView.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthPixels, DensityUtil.dipToPx(getActivity(), 122));
                    layoutParams.setMargins(0, 0, 0, 0);
                    cardBagItemView.setLayoutParams(layoutParams);
                }
            }
            llCardBagContainer.addView(cardBagItemView);
        }

    }


    /**
     * 做成功处理
     */
    private void doSuccess(int type) {
        refreshLayout.finishRefresh();
        if ((sellException || sellEmpty) && (cardHoldException || cardHoldEmpty) && (cardPriceException || cardPriceEmpty)) {
            error_view.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            cvShopMall.setVisibility(View.GONE);
            if (sellEmpty && cardHoldEmpty && cardPriceEmpty) {
                error_view.showNoData("该影院暂无商品", 1);
            } else {
                error_view.showError("服务器异常，请稍后重试...");
            }
        } else {
            error_view.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            switch (type) {
                case SELLTYPE:
                    if (sellEmpty) {
                        // An empty goods section still shows its title, with a placeholder row
                        // instead of the cart bar.
                        addSellNodata();
                        llSellName.setVisibility(View.VISIBLE);
                        cvShopMall.setVisibility(View.GONE);
                    } else {
                        llSellName.setVisibility(View.VISIBLE);
                        cvShopMall.setVisibility(View.VISIBLE);
                    }
                    break;
                case CARDPRICETYPE:
                    if (cardPriceEmpty) {
                        rlStorecard.setVisibility(View.GONE);
                    } else {
                        rlStorecard.setVisibility(View.VISIBLE);
                    }
                    break;
                case CRARHOLDERTYPE:
                    if (cardHoldEmpty) {
                        llCardBag.setVisibility(View.GONE);
                    } else {
                        llCardBag.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Same all-sections check as doSuccess, but the error text is the server's message, falling
     * back to a default when that message is empty. If other sections still have content, only the
     * failed section is hidden or replaced. A goods failure shows the placeholder and hides the
     * tab bar, the delivery tip and the cart bar.
     */
    private void doError(String msg, int errorType) {
        refreshLayout.finishRefresh();
        if ((sellException || sellEmpty) && (cardHoldException || cardHoldEmpty) && (cardPriceException || cardPriceEmpty)) {
            error_view.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            cvShopMall.setVisibility(View.GONE);
            String errorMsg = TextUtils.isEmpty(msg) ? "服务器异常，请稍后重试..." : msg;
            error_view.showError(errorMsg);
        } else {
            if (errorType == SELLTYPE) {
                error_view.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                llSellName.setVisibility(View.VISIBLE);
                llTabDeliveryContainer.setVisibility(View.GONE);
                tvSellDeliveryTip.setVisibility(View.GONE);
                addSellNodata();
                cvShopMall.setVisibility(View.GONE);
            }
            if (errorType == CRARHOLDERTYPE) {
                llCardBag.setVisibility(View.GONE);
            }
            if (errorType == CARDPRICETYPE) {
                rlStorecard.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Only acts on the pick-up tab. It replaces the pick-up list with one item flagged as nodata,
     * which the adapter receives as its data and which changeTab treats as empty. mSellData may be
     * the same object, so it is replaced too.
     */
    private void addSellNodata() {
        if (!isPickPage) {
            return;
        }
        if (daDiPickSellModel == null) {
            daDiPickSellModel = new ArrayList<>();
        } else {
            daDiPickSellModel.clear();
        }
        DaDiSellModel sellModel = new DaDiSellModel();
        sellModel.setNodata(true);
        daDiPickSellModel.add(sellModel);
        adapter.notifyRefresh(daDiPickSellModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user's cart is zeroed whenever the page resumes with items selected, and
        // the totals and cart bar are recomputed.
        if (!LoginManager.getInstance().isLogin()) {
            if (mSellData.size() > 0 && totalNum > 0) {
                for (DaDiSellModel item : mSellData) {
                    item.setSellNum(0);
                }
                notifyChange();
            }
        }
        // The banner timer runs only while the page is resumed. onPause stops it.
        startScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScroll();
    }

    public void startScroll() {
        if (cardBanner != null) {
            cardBanner.startTimer();
        }

    }

    public void stopScroll() {
        if (cardBanner != null) {
            cardBanner.stopTimer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while the view lives, so the isRegistered check prevents a
        // second registration. Unregistering happens in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling apiRequest acts as the destroyed flag that getCardholder and notifyChange check.
        apiRequest = null;
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = false)
    public void onReceiveMsg(final DadiCinemaModel cinema) {
        try {
            isfirst = true;
            llSellName.setVisibility(View.GONE);
            cvShopMall.setVisibility(View.GONE);
            rlStorecard.setVisibility(View.GONE);
            llCardBag.setVisibility(View.GONE);
            this.cinema = cinema;
            cinemaId = "" + cinema.getId();
            cinemaCode = cinema.getUnifiedCode();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = false)
    public void onReceiveMsg(final UserTypeChangeBus userTypeChangeBus) {
        try {
            if (userTypeChangeBus.isSuccess()) {
                if (totalNum > 0) {
                    notifyChange();
                }
                refresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = false)
    public void onReceiveMsg(final BuySellSuccessBus buySellSuccessBus) {
        try {
            if (buySellSuccessBus.isSuccess()) {
                totalNum = 0;
                llSellName.setVisibility(View.GONE);
                cvShopMall.setVisibility(View.GONE);
                rlStorecard.setVisibility(View.GONE);
                llCardBag.setVisibility(View.GONE);
                refresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = false)
    public void onReceiveMsg(final LoginStatusBus loginStatusBus) {
        try {
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = false)
    public void onReceiveMsg(final SellPriceChangeBus sellPriceChangeBus) {
        try {
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = false)
    public void onReceiveMsg(final SellDataChangeBus sellDataChangeBus) {
        try {
            if (!sellDataChangeBus.isDetail()) {
                for (DaDiSellModel item : mSellData) {
                    item.setSellNum(0);
                }
            }
            List<DaDiSellModel> mList = sellDataChangeBus.getSellData();
            for (DaDiSellModel model : mList) {
                for (DaDiSellModel item : mSellData) {
                    if (TextUtils.equals(item.getCode(), model.getCode())) {
                        item.setSellNum(model.getSellNum());
                        item.setCardPrice(model.getCardPrice());
                    }
                }
            }
            adapter.notifyRefresh(mSellData);
            notifyChange();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the current list, which is also the active tab's list, so stale rows disappear at
     * once. It then triggers autoRefresh, whose listener calls loadData. Before initView both
     * fields may be null, so each is checked.
     */
    public void refresh() {
        if (mSellData != null) {
            mSellData.clear();
            adapter.notifyRefresh(mSellData);
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }


    /**
     * 界面数据变换交互
     */
    @Override
    public void notifyChange() {
        // Recomputes count and total over mSellData. For user type 1 each line uses the card price
        // when present, else the normal price. Other users always pay the normal price. For
        // example, a normal price of 25, no card price and sellNum 2 adds 50, while a card price
        // of 20 would add 40.
        if (apiRequest == null) {//页面已销毁
            return;
        }
        totalNum = 0;
        goodsTotalPirce = 0.0;
        for (int i = 0; i < mSellData.size(); i++) {
            if (LoginManager.getInstance().getUserEntity().getUserType() == 1) {
                if (mSellData.get(i).getCardPrice() == null) {
                    // The price is turned into text and parsed as a long before being multiplied
                    // by the quantity.
                    goodsTotalPirce += (double) (Long.valueOf(String.valueOf(mSellData.get(i).getNormalPrice())) * mSellData.get(i).getSellNum());
                } else {
                    goodsTotalPirce += (double) (Long.valueOf(String.valueOf(mSellData.get(i).getCardPrice())) * mSellData.get(i).getSellNum());
                }
            } else {
                goodsTotalPirce += (double) mSellData.get(i).getNormalPrice() * (double) mSellData.get(i).getSellNum();
            }
            if (mSellData.get(i).getSellNum() > 0) {
                totalNum += mSellData.get(i).getSellNum();
            }
        }
        // The badge text is capped, so 120 items shows "99+".
        if (totalNum > 99) {
            tvRedDot.setText("99+");
        } else {
            tvRedDot.setText(totalNum + "");
        }
        // With nothing in the cart, the badge is hidden, the empty bar is shown, the empty-cart
        // icon is loaded, and both the cart and pay buttons are disabled.
        if (goodsTotalPirce == 0 && totalNum == 0) {
            tvRedDot.setVisibility(View.INVISIBLE);
            rlSellShop.setVisibility(View.GONE);
            rlSellShopNull.setVisibility(View.VISIBLE);
            if (apiRequest.getUiModel() != null) {
                GlideUtil.getInstance().loadImageWithDefault(getActivity(), ivSellCar, apiRequest.getUiModel().getShopCartUrlUnChoose(), R.mipmap.btn_nochoose_see);
            }
            rlSellCar.setEnabled(false);
            rlSellCar.setClickable(false);
            tvPay.setEnabled(false);
            tvPay.setClickable(false);
        } else {
            tvRedDot.setVisibility(View.VISIBLE);
            rlSellShop.setVisibility(View.VISIBLE);
            rlSellShopNull.setVisibility(View.GONE);
            tvTotalPay.setText(StringUtils.saveTwonum(goodsTotalPirce + ""));
            if (apiRequest.getUiModel() != null) {
                GlideUtil.getInstance().loadImageWithDefault(getActivity(), ivSellCar, apiRequest.getUiModel().getShopCartUrlChoose(), R.mipmap.btn_cart_choose);
            }
            rlSellCar.setEnabled(true);
            rlSellCar.setClickable(true);
            tvPay.setEnabled(true);
            tvPay.setClickable(true);
        }
        // Removes items whose quantity dropped to zero from the popup list. j is decremented
        // because removal shifts the next item into the same index.
        for (int j = 0; j < detailList.size(); j++) {
            if (detailList.get(j).getSellNum() == 0) {
                detailList.remove(detailList.get(j));
                j--;
            }
        }
        // The popup closes by itself once the cart becomes empty.
        if (totalNum == 0 && mPop != null) {
            mPop.cancel();
        }
        detailAdapter.setTotalNum(totalNum);
        detailAdapter.notifyRefresh(detailList);
        adapter.notifyRefresh(mSellData);
    }


    @Override
    public void notifyChangeMoreSell() {

    }


    @Override
    public void clickSellItem(DaDiSellModel daDiSellModel) {
        // isFastClick debounces taps so a double tap opens the detail page only once.
        if (!ClickUtil.isFastClick()) {
            // Passes the item's code, true, the current cart count and the item's own quantity, so
            // the detail page starts with the same counts.
            IntentUtil.gotoSellDetailPage(getActivity(), daDiSellModel.getCode(), true, totalNum,
                    daDiSellModel.getSellNum(), "", "", "");
        }
    }

    @Override
    public void doAnimation(ImageView imageView) {
        // Plays the add-to-cart animation from the tapped image to the badge inside the R.id.rl
        // container.
        AddCartAnimation.AddToCart(imageView, tvRedDot, getActivity(), (RelativeLayout) view.findViewById(R.id.rl), 1);
    }


    @Override
    protected void lazyLoad() {

    }


    @Override
    public void onClick(View v) {
        // Every case is debounced with isFastClick, except pay, which uses its own
        // isFastClickHomeSellPay guard.
        switch (v.getId()) {
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    refresh();
                }
                break;
            case R.id.llMoreCard:
                if (!ClickUtil.isFastClick()) {
                    IntentUtil.gotoCardMallPage(getActivity(), null, false);
                }
                break;
            case R.id.cvShopMall:
                if (!ClickUtil.isFastClick()) {
                    // The cart bar toggles the detail popup. Opening it rebuilds detailList from
                    // items with a quantity and turns the bottom bar white, and hideSellDetailView
                    // resets that colour.
                    if (isShowDetail) {
                        hideSellDetailView();
                    } else {
                        detailList.clear();
                        if (mSellData.size() > 0) {
                            for (DaDiSellModel item : mSellData) {
                                if (item.getSellNum() > 0) {
                                    detailList.add(item);
                                }
                            }
                        }
                        detailAdapter.notifyRefresh(detailList);
                        isShowDetail = true;
                        mPop.setCallBack(this);
                        rlbottom.setBackgroundColor(getResources().getColor(R.color.white));
                        mPop.showPopupWindowAnimationFromSellFragmentView(getActivity(), sellDetailView, R.id.vb, R.id.ll, view.findViewById(R.id.rlbottom), view.findViewById(R.id.main));
                    }
                }
                break;
            case R.id.tvPay:
                if (!ClickUtil.isFastClickHomeSellPay()) {
                    // With an empty cart a dialog is shown instead. Otherwise the selected items
                    // and the delivery details are sent to the order page, flagged as home
                    // delivery when the delivery tab is active.
                    if (totalNum == 0) {
                        DialogUtil.showOneBtn(getActivity(), "温馨提示", "请添加卖品", "确定", "SellFragment");
                    } else {
                        detailList.clear();
                        if (mSellData.size() > 0) {
                            for (DaDiSellModel item : mSellData) {
                                if (item.getSellNum() > 0) {
                                    detailList.add(item);
                                }
                            }
                        }
                        IntentUtil.gotoSellOrderPage(getActivity(), "FROM_SellFragment", detailList, null, null, null, null, isPickPage ? false : true, deliverySellModel.getDispatchingHomeVo());
                    }
                }
                break;
            case R.id.tvPickSell:
                if (!ClickUtil.isFastClick()) {
                    changeTab(true);
                }
                break;
            case R.id.tvDeliveryHome:
                if (!ClickUtil.isFastClick()) {
                    changeTab(false);
                }
                break;
            case R.id.tvLookMore:
                if (!ClickUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The card-holder list is passed to the card-bag page as a Serializable extra,
                    // with the flag that it was not opened from the banner.
                    bundle.putSerializable("mCardHolderData", (Serializable) mCardHolderData);
                    bundle.putBoolean("isBanner", false);
                    toActivity(CardBagActivity.class, bundle);
                }
                break;
            default:
                break;
        }
        // Every click is reported to the analytics tracker after the switch, whichever case ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        DaDiUserModel model = LoginManager.getInstance().getUserEntity();
        model.setBuyCardBag(false);
        apiRequest.getUserInfo(new UIHandler<DaDiUserModel>() {
            @Override
            public void onError(APIResult<DaDiUserModel> result) {
                LocalKeeper.writeUserInfo(getActivity(), model);
                getCardholder();
            }

            @Override
            public void onSuccess(APIResult<DaDiUserModel> result) throws Exception {
                DaDiUserModel user = result.getData();
                if (model != null) {
                    model.setUserType(user.getUserType());
                    model.setAvatar(user.getAvatar());
                    model.setMale(user.isMale());
                    model.setNickName(user.getNickName());
                    model.setMobile(user.getMobile());
                    model.setBirthday(user.getBirthday());
                    LocalKeeper.writeUserInfo(getActivity(), model);
                    getCardholder();
                }
            }
        });
    }

    @Override
    public void clickBtn() {
        hideSellDetailView();
    }

    /**
     * Restores the transparent bottom bar set to white when the popup opened, and clears
     * isShowDetail so the next cart-bar tap opens the popup again.
     */
    public void hideSellDetailView() {
        rlbottom.setBackgroundColor(getResources().getColor(R.color.transparent));
        isShowDetail = false;
        mPop.cancel();
    }


}
