/*
 * Runs the snack-shop tab of the app: a category list and a sectioned goods list kept in step, a
 * hot-sale strip, two banners, a cart summary bar with a pop-up cart, and checkout. initView wires
 * the views, then initViewData loads everything for the current cinema; a cinema-change event, a
 * pull-to-refresh or a cart-clear event resets the cart. Each quantity change rebuilds
 * shopCarGoodsList through noticeShopCar, which also drives the bar's totals and its
 * cart-or-voucher look. Checkout runs a chain of callbacks: getActQuery, then chooseBottomDialog,
 * then loadHasNotPayOrder, then (after an optional cancel) buyGoods, which opens the order screen.
 * The cart holds at most six units in total.
 */
package com.lorvalio.newversion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.manager.TypeManager;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.ShopCarBus;
import com.lorvalio.model.entity.home.order.HasNotPayOrderModel;
import com.lorvalio.model.entity.my.AppMallMainVo;
import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.model.entity.param.MallCookieParam;
import com.lorvalio.model.entity.param.OrderCancelParam;
import com.lorvalio.newversion.adapter.BannerAdsAdapter;
import com.lorvalio.newversion.adapter.ShopCarDialogAdapter;
import com.lorvalio.newversion.adapter.shopadapter.CardProductsAdapter;
import com.lorvalio.newversion.adapter.shopadapter.CateAdapter;
import com.lorvalio.newversion.adapter.shopadapter.CateData;
import com.lorvalio.newversion.adapter.shopadapter.GoodsAdapter;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.UseCouponGoodDetailActivity;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.HotSellAdapter;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.TehuiGiftsListActivity;
import com.lorvalio.newversion.bean.ActQueryBean;
import com.lorvalio.newversion.bean.BuyGoodsBean;
import com.lorvalio.newversion.bean.CouponcounNumberBean;
import com.lorvalio.newversion.bean.CreateGoodBean;
import com.lorvalio.newversion.bean.CreateGoodsParam;
import com.lorvalio.newversion.bean.GoodListItemBean;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.newversion.bean.GoodsGroup;
import com.lorvalio.newversion.bean.HotSellBean;
import com.lorvalio.newversion.bean.ItemActivitySellBean;
import com.lorvalio.newversion.bean.RecommendVoListBean;
import com.lorvalio.newversion.utils.AnimatorUtils;
import com.lorvalio.utils.BannerIntentJumpUtils;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;
import com.lorvalio.view.DinProTextView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.valnotec.utils.NumberUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose clicks are routed through the shared onClick switch; its state lives in the
 * fields below, and the callbacks of APIRequest update them on the main thread.
 */
public class NewShopFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Category names used only to choose a menu icon; position i here matches drawable i in
     * goodIconSourceArray, so the two lists must stay in the same order.
     */
    private final List<String> goodKidsArray = Arrays.asList("套餐", "自制饮品", "包装饮品", "衍生品", "热卖",
            "特价", "包装食品", "自制食品", "甄选好物、卖品");
    /**
     * Icons for the names above, by index; this list has one more entry than the name list, and
     * that last drawable is also the fallback used for unknown names.
     */
    private final List<Integer> goodIconSourceArray = Arrays.asList(
            R.drawable.selector_menu_package, R.drawable.selector_menu_custom_drinke,
            R.drawable.selector_menu_packaging_drinke, R.drawable.selector_menu_derivatives,
            R.drawable.selector_menu_hot, R.drawable.selector_menu_discount,
            R.drawable.selector_menu_packaging_food, R.drawable.selector_menu_custom_food,
            R.drawable.selector_menu_good_thing, R.drawable.selector_menu_sell_thing);
    /**
     * Current look of the cart bar; starts null so the first setShowType call always applies its
     * views.
     */
    private BuyCarShowType showType;
    private SmartRefreshLayout smart_refresh;
    private RecyclerView rcv_cinema_hot_sell;
    private List<HotSellBean> hotSellList;
    private HotSellAdapter hotSellAdapter;
    private Button btn_get_choose;
    /**
     * Items of the chosen promotion, filled by the EventBus onEvent subscriber and turned into
     * recommend entries when an order is placed.
     */
    private List<ItemActivitySellBean> mLocalQueryBean;//本地存储查询活动数据
    /**
     * Recommend entries built from mLocalQueryBean just before ordering; rebuilt on each checkout
     * path rather than kept up to date.
     */
    private List<RecommendVoListBean> localToNextList;//本地传递参数
    /**
     * Promotion whose id is written into the order parameters; set by the auto-select branch or
     * the dialog's page callback, and reset to null on a cinema change.
     */
    private ActQueryBean actQueryBeanLocalChoose;//本地选择优惠活动实体类
    private BuyGoodsBean buyGoodsBean = new BuyGoodsBean();
    private AppCompatTextView tv_cinema_name;
    /**
     * Static, so every instance of this fragment shares the last loaded cinema code; the
     * unpaid-order check and its cancel request read it.
     */
    private static String cinemaCode;//当前影院的唯一code
    private TextView tvRedDot;
    private ConstraintLayout rlSellCar;
    private ImageView ivSellCar;
    private TextView tvPay;
    private DinProTextView tvTotalPay;
    private Banner bannerQueryCardProducts;
    private CardProductsAdapter cardProductsAdapter;

    private TextView toUseVoucherTitle;
    private TextView voucherCountTextView;
    private TextView tvTotalPayUnit;
    private DinProTextView tvTotalPayTitle;
    private ImageView buycarBgImageView;
    private LinearLayout noItemsLayout;
    private ImageView placeholderBuycarImageView;
    private ShopCarDialogAdapter shopCarDialogAdapter;
    private RecyclerView recyclerViewShopCar;
    /**
     * Created anew on each initViewData and nulled in onDestroyView; every request method below
     * uses it, so they must run between those two points.
     */
    private APIRequest apiRequest = null;
    /**
     * Number of goods vouchers from the last voucher request; zero when logged out. With
     * buyCarGoodsCount it decides the cart bar's look.
     */
    private int voucherCount = 0;
    /**
     * Set when the user taps a category so that the smooth scroll it starts does not feed its own
     * positions back into the category list; cleared when the goods list goes idle.
     */
    private boolean isLock = false;

    private Banner bannerShopAds;
    private RecyclerView goodsRecyclerView;
    private RecyclerView cateRecyclerView;
    private CateAdapter cateAdapter;
    private GoodsAdapter goodsAdapter;
    private BannerAdsAdapter shopBannerAdsAdapter;

    /**
     * Total units in the cart from the last noticeShopCar run, not the number of distinct goods.
     */
    private int buyCarGoodsCount = 0;
    /**
     * Distinct goods with a count above zero, rebuilt in place by noticeShopCar; checkout, the
     * cart dialog and the six-unit limit all read it.
     */
    private List<GoodsBean> shopCarGoodsList;


    /**
     * The two cart bar looks: NormalType shows the cart icon and total, SelectedType shows the
     * voucher prompt in place of the cart icon.
     */
    enum BuyCarShowType {
        NormalType,
        SelectedType
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain every id that initView looks up; a missing one throws there on
        // first use.
        View view = inflater.inflate(R.layout.activity_fragment_shop, container, false);
        initView(view);
        return view;
    }

    /**
     * The banners are stopped here and restarted in onResume; unregistering again is harmless
     * because onDestroyView already did it for a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (bannerQueryCardProducts != null) {
            bannerQueryCardProducts.stop();
        }
        if (bannerShopAds != null) {
            bannerShopAds.stop();
        }
    }


    /**
     * The four lists are created before any view work because the refresh listener, the adapters
     * and clearShopCar (run from initViewData) all use them.
     */
    private void initView(View view) {
        hotSellList = new ArrayList<>();
        mLocalQueryBean = new ArrayList<>();
        localToNextList = new ArrayList<>();
        shopCarGoodsList = new ArrayList<>();

        // Load-more is off; only pull-to-refresh is used, and the spinner is stopped by the
        // category request's callbacks, not by the other requests.
        smart_refresh = view.findViewById(R.id.smart_refresh);
        smart_refresh.setEnableRefresh(true);
        smart_refresh.setEnableLoadMore(false);
        // hotSellList is cleared first because getHotSellData appends to it instead of replacing
        // it.
        smart_refresh.setOnRefreshListener(refreshLayout -> {
            hotSellList.clear();
            initViewData();
        });
        rcv_cinema_hot_sell = view.findViewById(R.id.rcv_cinema_hot_sell);
        AppCompatTextView tv_tehuilibao = view.findViewById(R.id.tv_tehuilibao);//特惠礼包
        RelativeLayout rlGiftPack = view.findViewById(R.id.rl_gift_pack);
        RelativeLayout rlGoodGift = view.findViewById(R.id.rl_good_gift);//积分商城
        rlGoodGift.setOnClickListener(this);
        tv_cinema_name = view.findViewById(R.id.tv_cinema_name);

        rlGiftPack.setOnClickListener(this);
        tv_tehuilibao.setOnClickListener(this);
        rlSellCar = view.findViewById(R.id.cvShopMall);
        tvRedDot = view.findViewById(R.id.tvRedDot);
        ivSellCar = view.findViewById(R.id.ivSellCar);
        tvPay = view.findViewById(R.id.tvPay);
        tvPay.setEnabled(false);
        tvPay.setOnClickListener(this);
        tvTotalPay = view.findViewById(R.id.tvTotalPay);
        ivSellCar.setOnClickListener(this);

        // Banner of card products; the lifecycle observer lets the banner follow this fragment's
        // lifecycle alongside the explicit start and stop calls.
        bannerQueryCardProducts = (Banner) view.findViewById(R.id.banner);
        cardProductsAdapter = new CardProductsAdapter();
        bannerQueryCardProducts.addBannerLifecycleObserver(this)
                .setAdapter(cardProductsAdapter)
                .setIndicator(new CircleIndicator(getActivity()));
        // A logged-in user goes to the cards for this product's id; a logged-out user goes to the
        // general card mall page.
        cardProductsAdapter.setOnItemClickLister((model, position) -> {
            if (LoginManager.getInstance().isLogin()) {
                BannerIntentJumpUtils.getCardsByTag(model.getId() + "", getActivity());
            } else {
                IntentUtil.gotoCardMallPage(getActivity(), null, false);
            }
        });

        shopBannerAdsAdapter = new BannerAdsAdapter();
        bannerShopAds = (Banner) view.findViewById(R.id.banner_shop_ads);
        bannerShopAds.addBannerLifecycleObserver(this)
                .setAdapter(shopBannerAdsAdapter)
                .setIndicator(new CircleIndicator(getActivity()));
        // Ad banner clicks go through the shared jump helper with the flag set to true.
        shopBannerAdsAdapter.setOnBannerClick((data, position) -> BannerIntentJumpUtils.IntentJumpUtils(getActivity(), data, true));

        // Opens cinema selection; a cinema chosen there comes back as a DadiCinemaModel event
        // handled by onReceiveMsg.
        tv_cinema_name.setOnClickListener(v -> {
            if (!ClickUtil.isFastClick()) {
                IntentUtil.gotoCinemaSelectPage(getActivity(), "NewHomeFragment");
            }
        });

        cateRecyclerView = view.findViewById(R.id.cate_recycler_view);
        goodsRecyclerView = view.findViewById(R.id.goods_recycler_view);

        // The goods adapter holds one flat list: each group header item followed by that group's
        // GoodsBean items, built in getTypeList.
        cateAdapter = new CateAdapter();
        goodsAdapter = new GoodsAdapter();
        cateRecyclerView.setAdapter(cateAdapter);
        goodsRecyclerView.setAdapter(goodsAdapter);

        // Taps within 500 ms are dropped. Tapping the category that is already selected does
        // nothing; otherwise the lock is set before the goods list scrolls, so onScrolled won't
        // move the selection again mid-scroll.
        ItemClickUtilsKt.setOnDebouncedItemClick(cateAdapter, 500,
                (adapter, view1, position) -> {
                    CateData cateData = adapter.getItem(position);
                    if (cateData != null && !cateData.isSelect()) {
                        isLock = true;
                        cateAdapter.chooseItem(cateData.getGroupId());
                        goodsAdapter.scrollToId(cateData.getGroupId());
                        goodsAdapter.checkedGroupId(cateData.getGroupId());
                    }
                }
        );
        // A tap on a goods row, not on a group header, opens the detail screen with request code
        // 10; the result comes back through onActivityResult.
        ItemClickUtilsKt.setOnDebouncedItemClick(goodsAdapter, 500,
                (adapter, view1, position) -> {
                    GoodsGroup dt = adapter.getItem(position);
                    if (dt instanceof GoodsBean) {
                        GoodsBean goods = ((GoodsBean) dt);
                        Intent choosePackageForm = new Intent(getActivity(), UseCouponGoodDetailActivity.class);
                        choosePackageForm.putExtra("fromType", 1);
                        choosePackageForm.putExtra("chooseNumber", String.valueOf(goods.getSaleNum()));
                        // remainingChoose tells the detail screen how many of the six units are
                        // still free, for example 2 when four units are already in the cart.
                        choosePackageForm.putExtra("remainingChoose", remainingChoose());
                        choosePackageForm.putExtra("goodsCode", goods.getGoodsCode());
                        choosePackageForm.putExtra("choosePackageFormList", (Serializable) goods.getGoodsPackageFormList());
                        startActivityForResult(choosePackageForm, 10);
                    }
                });
        // The plus button. isMAXchange checks the cart as it stood before this click, so with five
        // units one more is allowed, reaching six, and the next press is refused with a toast.
        ItemClickUtilsKt.addOnDebouncedChildClick(goodsAdapter, R.id.iv_add, 500,
                (adapter, view1, position) -> {
                    GoodsGroup dt = adapter.getItem(position);
                    if (dt instanceof GoodsBean) {
                        GoodsBean goods = ((GoodsBean) dt);
                        if (!isMAXchange()) {
                            goods.setSaleNum(goods.getSaleNum() + 1);
                            goodsAdapter.updateItem(goods);
                            noticeShopCar(goodsAdapter.getItems());
                        }
                    }
                });
        // The minus button never takes a count below zero; when a good reaches zero, noticeShopCar
        // drops it from shopCarGoodsList.
        ItemClickUtilsKt.addOnDebouncedChildClick(goodsAdapter, R.id.iv_reduce, 500,
                (adapter, view1, position) -> {
                    GoodsGroup dt = adapter.getItem(position);
                    if (dt instanceof GoodsBean) {
                        GoodsBean goods = ((GoodsBean) dt);
                        if (goods.getSaleNum() > 0) {
                            goods.setSaleNum(goods.getSaleNum() - 1);
                            goodsAdapter.updateItem(goods);
                            noticeShopCar(goodsAdapter.getItems());
                        }
                    }
                });

        // Keeps the category list in step with manual scrolling of the goods list: the section of
        // the first visible item becomes the selected category.
        goodsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While a category tap is driving the scroll, the intermediate sections must not
                // change the selection.
                if (isLock) return;
                GoodsGroup goodsGroup = goodsAdapter.findFirstItemSection();
                if (goodsGroup != null) {
                    cateAdapter.chooseItem(goodsGroup.getGroupId());
                    cateAdapter.scrollToId(goodsGroup.getGroupId());
                    goodsAdapter.checkedGroupId(goodsGroup.getGroupId());
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle marks the end of both user and programmatic scrolls, so the lock is
                // released here.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isLock = false;
                }
            }
        });

        toUseVoucherTitle = (TextView) view.findViewById(R.id.to_use_voucher_title);
        voucherCountTextView = (TextView) view.findViewById(R.id.voucher_count);
        buycarBgImageView = (ImageView) view.findViewById(R.id.buycar_bg_imageView);
        buycarBgImageView.setOnClickListener(this);
        placeholderBuycarImageView = (ImageView) view.findViewById(R.id.tv_placeholder_image);
        tvTotalPayUnit = view.findViewById(R.id.tvTotalPayUnit);
        noItemsLayout = view.findViewById(R.id.no_items_layout);
        tvTotalPayTitle = view.findViewById(R.id.tvTotalPayTitle);
        // Must run after the adapters and the cart bar views are assigned, because clearShopCar
        // reaches noticeShopCar, which uses tvPay, tvRedDot and setShowType's views.
        initViewData();
        setShowType(BuyCarShowType.NormalType);
    }

    /**
     * The argument only triggers a refresh; which views show depends on the counts. Example: with
     * buyCarGoodsCount 0 and voucherCount 3 the voucher prompt appears, but with 1 unit in the
     * cart the cart icon shows even if SelectedType is passed.
     */
    public void setShowType(BuyCarShowType showType) {
        // Nothing is redrawn unless the type differs from the current one, so count changes alone
        // refresh these views only when they also flip the type.
        if (showType == this.showType) {
            return;
        }
        this.showType = showType;
        // The normal cart look wins whenever goods are in the cart or no voucher is known; only an
        // empty cart with at least one voucher gives the voucher prompt.
        if (buyCarGoodsCount > 0 || voucherCount == 0) {
            buycarBgImageView.setSelected(false);
            toUseVoucherTitle.setVisibility(View.GONE);
            voucherCountTextView.setVisibility(View.GONE);
            placeholderBuycarImageView.setVisibility(View.GONE);
            ivSellCar.setVisibility(View.VISIBLE);
        } else {
            buycarBgImageView.setSelected(true);
            toUseVoucherTitle.setVisibility(View.VISIBLE);
            voucherCountTextView.setVisibility(View.VISIBLE);
            placeholderBuycarImageView.setVisibility(View.VISIBLE);
            ivSellCar.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads everything for the cinema held by the fresh APIRequest; the five requests are
     * independent and finish in any order.
     */
    private void initViewData() {
        apiRequest = new APIRequest();
        DadiCinemaModel cinemaModel = apiRequest.getCinemaModel();
        this.tv_cinema_name.setText(cinemaModel.getName());
        cinemaCode = apiRequest.getCinemaModel().getUnifiedCode();
        // The cart is emptied before the goods reload, so switching cinema or refreshing never
        // carries counts over to the new list.
        clearShopCar();
        initHotSell();
        getHotSellData();
        getTypeList();
        getCardData();
        getBanner();
    }

    /**
     * 切换影院
     *
     * @param cinemaModel
     */
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(DadiCinemaModel cinemaModel) {
        // Handles a cinema switch: all order-related state is dropped, including the chosen
        // promotion, before the full reload. Any exception is only printed, so a failed reload
        // leaves the screen as it was at the point of failure.
        try {
            hotSellList.clear();
            mLocalQueryBean.clear();
            localToNextList.clear();
            shopCarGoodsList.clear();
            actQueryBeanLocalChoose = null;
            initViewData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result from the goods detail screen, sent with request code 10.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 10; any other result, such as a back
        // press, changes nothing.
        if (requestCode == 10 && resultCode == 10) {
            // The chosen goods come in a Bundle stored under "bundle"; the GoodsBean in it
            // replaces the list item with its code via updateItem, and the cart is then recounted.
            Bundle bundle = data.getBundleExtra("bundle");
            GoodsBean checkGoods = (GoodsBean) bundle.getSerializable("checkGoods");
            if (checkGoods != null) {
                goodsAdapter.updateItem(checkGoods);
                noticeShopCar(goodsAdapter.getItems());
            }
        }
    }

    /**
     * Builds both the category list and the sectioned goods list from one response; the spinner
     * stops on success or error.
     */
    private void getTypeList() {
        HashMap<String, String> parameterMap = new HashMap<>();
        apiRequest.getTypeList(new UIHandler<List<GoodListItemBean>>() {
            @Override
            public void onError(APIResult<List<GoodListItemBean>> t) {
                smart_refresh.finishRefresh();
            }

            @Override
            public void onSuccess(APIResult<List<GoodListItemBean>> t) throws Exception {
                smart_refresh.finishRefresh();
                List<GoodListItemBean> goodListItemBeans = t.getData();
                // A null data list leaves the old lists on screen.
                if (goodListItemBeans == null) return;
                List<GoodsGroup> goodsGroupList = new ArrayList<>();
                List<CateData> cateDataList = new ArrayList<>();
                int size = goodListItemBeans.size();
                for (int i = 0; i < size; i++) {
                    GoodListItemBean goodListItemBean = goodListItemBeans.get(i);
                    // Categories without goods are skipped entirely, so every CateData added has
                    // groupSize of at least one.
                    List<GoodsBean> dataList = goodListItemBean.getMerRes().getCinemaGoods();
                    if (dataList.size() > 0) {
                        CateData cateData = new CateData();
                        cateData.setGroupId(goodListItemBean.getId());
                        cateData.setGroupName(goodListItemBean.getName());
                        cateData.setGroupSize(dataList.size());

                        // Icon lookup by exact name. Example: "热卖" is at index 4 of goodKidsArray,
                        // so it gets index 4 of goodIconSourceArray, the hot-sale selector; a name
                        // not in the list gets the last drawable.
                        if (goodKidsArray.contains(goodListItemBean.getName())) {
                            int index = goodKidsArray.indexOf(goodListItemBean.getName());
                            cateData.setIconId(goodIconSourceArray.get(index));
                        } else {
                            cateData.setIconId(R.drawable.selector_menu_sell_thing);
                        }
                        cateDataList.add(cateData);

                        // Each good is stamped with its group id so the adapters can map a row
                        // back to its category when scrolling or choosing.
                        for (GoodsBean goodsBean : dataList) {
                            goodsBean.setGroupId(cateData.getGroupId());
                        }
                        // The header row goes in first and then its goods, giving the flat list a
                        // header, goods, header, goods layout.
                        GoodsGroup goodsGroups = new GoodsGroup();
                        goodsGroups.setGroupId(cateData.getGroupId());
                        goodsGroups.setGroupName(cateData.getGroupName());
                        goodsGroupList.add(goodsGroups);
                        goodsGroupList.addAll(dataList);
                    }
                }
                // With at least one non-empty category both lists are shown; otherwise the
                // empty-state layout replaces them.
                if (cateDataList.size() > 0 && goodsGroupList.size() > 0) {
                    cateRecyclerView.setVisibility(View.VISIBLE);
                    goodsRecyclerView.setVisibility(View.VISIBLE);
                    noItemsLayout.setVisibility(View.GONE);
                    cateAdapter.submitList(cateDataList);
                    goodsAdapter.submitList(goodsGroupList);

                    // Posted so the scroll runs after submitList has been applied. The loop picks
                    // the first category with goods; since empty ones were already skipped, that
                    // is the entry at index 0.
                    smart_refresh.post(() -> {
                        int cateSize = cateDataList.size();
                        if (cateSize == 0) return;
                        String scrollTo = cateDataList.get(0).getGroupId();
                        for (int i = 0; i < cateSize; i++) {
                            CateData cateData = cateDataList.get(i);
                            if (cateData.getGroupSize() > 0) {
                                scrollTo = cateData.getGroupId();
                                break;
                            }
                        }
                        goodsAdapter.scrollToId(scrollTo);
                    });
                } else {
                    cateRecyclerView.setVisibility(View.GONE);
                    goodsRecyclerView.setVisibility(View.GONE);
                    noItemsLayout.setVisibility(View.VISIBLE);
                }
            }
        }, parameterMap);
    }

    /**
     * 热卖列表的初始化
     */
    private void initHotSell() {
        // A new adapter is made on each reload, but it wraps the same hotSellList that the refresh
        // and cinema-change paths clear.
        hotSellAdapter = new HotSellAdapter(hotSellList, getActivity());
        rcv_cinema_hot_sell.setAdapter(hotSellAdapter);
        hotSellAdapter.onItemClickListener(this::hotSellItemClick);
    }

    /**
     * 获取热卖数据
     */
    private void getHotSellData() {
        // On success the data is appended; errors are ignored, so the strip keeps whatever it
        // held.
        HashMap<String, String> map = new HashMap<>();
        apiRequest.getHotSaleList(new UIHandler<List<HotSellBean>>() {
            @Override
            public void onSuccess(APIResult<List<HotSellBean>> t) throws Exception {
                hotSellList.addAll(t.getData());
                hotSellAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(APIResult<List<HotSellBean>> t) {

            }
        }, map);
    }


    /**
     * Tab and pager state of the promotion dialog; set again each time the dialog binds.
     */
    private TabLayoutMediator mediator;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;

    /**
     * Chooses which promotion applies to an order of chooseGoods and then hands off to the
     * unpaid-order check. With no promotions it goes straight on; with exactly one of discount
     * type 7 it picks that one without asking; otherwise the user picks in a bottom dialog.
     */
    private void chooseBottomDialog(List<ActQueryBean> actQueryBeanList, CreateGoodsParam createGoodsParam, List<GoodsBean> chooseGoods) {
        List<String> tabs = new ArrayList<>();
        // The empty or null case is handled by the final else branch, which keeps whatever
        // actQueryBeanLocalChoose already held.
        if (actQueryBeanList != null && actQueryBeanList.size() != 0) {
            if (actQueryBeanList.size() == 1 && actQueryBeanList.get(0).getDiscountType() == 7) {
                actQueryBeanLocalChoose = actQueryBeanList.get(0);
                // The recommend list is rebuilt from the promotion items received most recently
                // through onEvent.
                localToNextList = queryBeanToNeedDic(mLocalQueryBean);//每次进来都会刷新数据
                if (actQueryBeanLocalChoose != null) {
                    createGoodsParam.setActivityKey(actQueryBeanLocalChoose.getActivityId());
                    createGoodsParam.setMerActivityKey(actQueryBeanLocalChoose.getActivityId());
                }

                loadHasNotPayOrder(localToNextList, createGoodsParam, chooseGoods, mLocalQueryBean, actQueryBeanLocalChoose);
            } else {
                // Sorts newest first by createTime; if either date fails to parse the pair
                // compares as equal, which keeps their relative order in Java's stable list sort.
                Collections.sort(actQueryBeanList, (lhs, rhs) -> {
                    try {
                        Date leftDate = DateTools.StringToDate(lhs.createTime);
                        Date rightDate = DateTools.StringToDate(rhs.createTime);
                        return leftDate.getTime() > rightDate.getTime() ? -1 : 1;
                    } catch (Exception ex) {
                        return 0;//DateTools.StringToDate(createTime) 解析错误也会走这里
                    }
                });
                // Tab labels come from TypeManager by discount type, one per promotion in the
                // sorted order, so tab i matches actQueryBeanList entry i.
                for (int index = 0; index < actQueryBeanList.size(); index++) {
                    tabs.add(TypeManager.getDiscountText(actQueryBeanList.get(index).getDiscountType()));
                }

                BottomDialog.build().setCustomView(new OnBindView<BottomDialog>(R.layout.dialog_viewpager) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        tabLayout = v.findViewById(R.id.tb);
                        viewPager2 = v.findViewById(R.id.vp);
                        btn_get_choose = v.findViewById(R.id.btn_get_choose);
                        //获取dialog控件的引用
                        View img_dialog_close = v.findViewById(R.id.img_dialog_close);
                        // -1 is ViewPager2's default limit value, so offscreen pages are kept by
                        // the RecyclerView's own caching.
                        viewPager2.setOffscreenPageLimit(-1);
                        // One ActDetailsFragment per promotion, created through the child fragment
                        // manager so the pages belong to this fragment.
                        viewPager2.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
                            @Override
                            public Fragment createFragment(int position) {
                                return ActDetailsFragment.newInstance(actQueryBeanList.get(position));
                            }

                            @Override
                            public int getItemCount() {
                                return tabs.size();
                            }
                        });
                        // On every scroll callback the tab at the current position is set bold and
                        // the others regular, and that page's promotion becomes the one the
                        // confirm button uses.
                        viewPager2.registerOnPageChangeCallback(
                                new ViewPager2.OnPageChangeCallback() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset,
                                                               int positionOffsetPixels) {
                                        //选中的tab加粗显示
                                        int tabCounts = tabLayout.getTabCount();
                                        for (int i = 0; i < tabCounts; i++) {
                                            TabLayout.Tab tab1 = tabLayout.getTabAt(i);
                                            TextView textView = (TextView) tab1.getCustomView();
                                            if (textView != null) {
                                                if (tab1.getPosition() == position) {
                                                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                                                } else {
                                                    textView.setTypeface(Typeface.DEFAULT);
                                                }
                                            }
                                        }
                                        actQueryBeanLocalChoose = actQueryBeanList.get(position);
                                    }
                                });

                        // Each tab gets a plain TextView as its custom view; the bold styling
                        // above only works because of this, since it skips tabs without one.
                        mediator = new TabLayoutMediator(tabLayout, viewPager2,
                                (tab, position) -> {
                                    TextView textView = new TextView(getActivity());
                                    textView.setText(tabs.get(position));
                                    textView.setTextSize(13);
                                    textView.setGravity(Gravity.CENTER);
                                    tab.setCustomView(textView);
                                });
                        // Confirm builds the order from the promotion currently shown and closes
                        // the dialog; the order chain runs on its own after the dismiss.
                        btn_get_choose.setOnClickListener(view -> {
                            //获取选中Item
                            localToNextList = queryBeanToNeedDic(mLocalQueryBean);//每次进来都会刷新数据
                            if (actQueryBeanLocalChoose != null) {
                                createGoodsParam.setActivityKey(actQueryBeanLocalChoose.getActivityId());
                                createGoodsParam.setMerActivityKey(actQueryBeanLocalChoose.getActivityId());
                            }
                            loadHasNotPayOrder(localToNextList, createGoodsParam, chooseGoods, mLocalQueryBean, actQueryBeanLocalChoose);
                            dialog.dismiss();
                        });
                        // Closing with the button drops the order attempt; no order is placed.
                        img_dialog_close.setOnClickListener(view -> dialog.dismiss());
                        // Tabs only appear once the mediator is attached, after the pager and its
                        // adapter are set.
                        mediator.attach();
                    }
                }).setAllowInterceptTouch(false)
                        .show();
            }
        } else {
            // No promotions found: the order goes ahead with any earlier selection still in
            // actQueryBeanLocalChoose.
            localToNextList = queryBeanToNeedDic(mLocalQueryBean);//每次进来都会刷新数据
            if (actQueryBeanLocalChoose != null) {
                createGoodsParam.setActivityKey(actQueryBeanLocalChoose.getActivityId());
                createGoodsParam.setMerActivityKey(actQueryBeanLocalChoose.getActivityId());
            }

            loadHasNotPayOrder(localToNextList, createGoodsParam, chooseGoods, mLocalQueryBean, actQueryBeanLocalChoose);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch for every view given this fragment as its click listener.
        switch (v.getId()) {
            // The points mall needs a login; logged-out users are sent to login with a toast and
            // nothing else happens.
            case R.id.rl_good_gift:
                //积分商城
                if (!LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotoLoginActivity(getActivity(), false);
                    ToastUtil.showToast("您尚未登录，请先登录");
                    return;
                }
                toMallPoint();
                break;
            case R.id.tv_tehuilibao:
            case R.id.rl_gift_pack:
                //特惠礼包
                startActivity(new Intent(getActivity(), TehuiGiftsListActivity.class));
                break;
            // Checkout. A quick second tap is dropped, and a login is needed before the promotion
            // query starts the order chain.
            case R.id.tvPay:
                if (ClickUtil.isFastClick()) return;
                //购物中心下单
                if (!LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotoLoginActivity(getActivity(), false);
                    ToastUtil.showToast("您尚未登录，请先登录");
                    return;
                }
                getActQuery();//查询活动
                break;
            // The cart dialog opens only if at least one good has a count.
            case R.id.ivSellCar:
                if (shopCarGoodsList.size() <= 0) {
                    ToastUtil.showToast("您还未加购商品");
                    return;
                }
                showShopCarDialog();

                break;

            // The voucher prompt is clickable only in SelectedType, that is, with an empty cart
            // and at least one voucher; it opens the coupon page, or login first.
            case R.id.buycar_bg_imageView:
                if (showType != BuyCarShowType.SelectedType) {
                    return;
                }
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (!LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotoLoginActivity(getActivity(), true);
                    return;
                }
                IntentUtil.gotoCouponPage(getActivity(), 1);
                break;
        }
    }

    /**
     * The last step of checkout. The list and promotion parameters hide the fields of the same
     * names; every caller passes the fields' own values, so clearing the list here also empties
     * the field.
     */
    private void buyGoods(List<RecommendVoListBean> listRecommed, CreateGoodsParam createGoodsParam, List<GoodsBean> mNewSellGoodsBean, List<ItemActivitySellBean> mLocalQueryBean, ActQueryBean actQueryBeanLocalChoose) {
        // Passed to the order screen as an empty raw list.
        List tempList = new ArrayList<>();
        DaDiUserModel daDiUserModel = LoginManager.getInstance().getUserEntity();
        // The check amount and price are sent as "0"; the phone number is added only when a user
        // entity exists.
        createGoodsParam.setCheckPayAmount("0");
        createGoodsParam.setPrice("0");
        if (daDiUserModel != null) {
            createGoodsParam.setPhoneNo(daDiUserModel.getMobile());
        }
        createGoodsParam.setRecommendGoodsList(listRecommed);
        // The loading indicator covers the request; both callbacks close it before doing anything
        // else.
        showLoading();
        apiRequest.BuyGoods(new UIHandler<BuyGoodsBean>() {
            @Override
            public void onError(APIResult<BuyGoodsBean> t) {
                ToastUtil.showToast(t.getResponseMsg());
                cancelLoading();
            }

            @Override
            public void onSuccess(APIResult<BuyGoodsBean> t) throws Exception {
                cancelLoading();
                buyGoodsBean = t.getData();
                // Only a response with a main order number opens the order screen; otherwise
                // nothing happens after the loader closes.
                if (!TextUtils.isEmpty(buyGoodsBean.getBusinessSystemMainOrderNumber())) {
                    IntentUtil.goNewSellOrderActivity(NewShopFragment.this, getActivity(), "FROM_SellFragment", tempList, null, null, null, listRecommed, false, "" + buyGoodsBean.getBusinessSystemMainOrderNumber(), mNewSellGoodsBean, mLocalQueryBean, actQueryBeanLocalChoose, null);
                    // Emptied after the navigation call so the next checkout does not reuse this
                    // order's promotion items unless a new event refills them.
                    mLocalQueryBean.clear();
                }
            }
        }, createGoodsParam);
    }

    /**
     * Hot-sale taps branch on classifyId: 1 opens the matching goods detail, 2 opens cards, 3
     * opens a card-holder order; other values do nothing.
     */
    private void hotSellItemClick(HotSellBean hotSellBean) {
        if (ClickUtil.isFastClick()) return;
        int classifyId = hotSellBean.getClassifyId();
        if (classifyId == 1) {
            GoodsBean goodsBean = null;
            List<GoodsGroup> goodsGroups = goodsAdapter.getItems();
            // Finds the good with the same goodsCode among the item rows of the goods list; header
            // rows are skipped.
            for (GoodsGroup goodsGroup : goodsGroups) {
                if (!(goodsGroup instanceof GoodsBean)) {
                    continue;
                }
                GoodsBean goodsBeanTemp = (GoodsBean) goodsGroup;
                if (TextUtils.equals(hotSellBean.getGoodsCode(), goodsBeanTemp.getGoodsCode())) {
                    goodsBean = goodsBeanTemp;
                    break;
                }
            }
            // Same detail screen and request code as a goods-row tap, so the result goes through
            // the same onActivityResult path.
            if (goodsBean != null) {
                Intent choosePackageForm = new Intent(getActivity(), UseCouponGoodDetailActivity.class);
                choosePackageForm.putExtra("fromType", 1);
                choosePackageForm.putExtra("remainingChoose", remainingChoose());
                choosePackageForm.putExtra("chooseNumber", String.valueOf(goodsBean.getSaleNum()));
                choosePackageForm.putExtra("goodsCode", goodsBean.getGoodsCode());
                choosePackageForm.putExtra("choosePackageFormList", (Serializable) goodsBean.getGoodsPackageFormList());
                startActivityForResult(choosePackageForm, 10);
            } else {
                // The hot item exists but the current cinema's goods list doesn't have it, or has
                // not loaded yet.
                ToastUtil.showToast("影院暂未找到此商品信息");
            }
        } else if (classifyId == 2) {
            if (LoginManager.getInstance().isLogin()) {
                BannerIntentJumpUtils.getCardsByTag(hotSellBean.getGoodsCode(), getActivity());
            } else {
                IntentUtil.gotoCardMallPage(getActivity(), null, false);
            }
        } else if (classifyId == 3) {
            if (LoginManager.getInstance().isLogin()) {
                IntentUtil.gotocardholdOrder(getActivity(), hotSellBean.getGoodsCode());
            } else {
                IntentUtil.gotoLoginActivity(getActivity(), true);
            }
        }
    }


    /**
     * Opens the points mall web page with fixed mall display settings and the cinema's code in the
     * query string; isMallFastClick drops repeated taps.
     */
    private void toMallPoint() {
        if (ClickUtil.isMallFastClick()) {
            return;
        }
        AppMallMainVo appMallMainVo = new AppMallMainVo();
        appMallMainVo.setShowUrl("http://assets.example/ad_subject/file/ad_subject_file_20200720171454_hz15l3.png");
        appMallMainVo.setMallName("兑换点商城");
        appMallMainVo.setShowText("会员专享 优惠商品随心兑!");
        appMallMainVo.setMallText("赶快兑换超值好礼吧~");
        appMallMainVo.setSortVal(0);
        appMallMainVo.setStatus("1");
        appMallMainVo.setAssetsId("");
        appMallMainVo.setAssetsName("兑换点");
        appMallMainVo.setTaskModule(1);
        appMallMainVo.setTaskModuleTitle("获取兑换点");
        appMallMainVo.setSortTask(1);
        appMallMainVo.setEntranceModule(1);
        appMallMainVo.setEntranceModuleTitle("兑换点商城");
        appMallMainVo.setSortEntrance(2);
        appMallMainVo.setDeleted(false);
        appMallMainVo.setAssetsShowName("兑换点");
        // The page URL carries the current cinema's unified code and the platform name as query
        // parameters.
        String webUrl = UrlUtils.URL_EXCHANGE_SHOP + "?selCinemaCode=" + apiRequest.getCinemaModel().getUnifiedCode() + "&appType=android";
        MallCookieParam mallCookieParam = new MallCookieParam();
        // The cookie carries the mall id from the object above and the user's avatar; this path
        // runs only after onClick's login check.
        mallCookieParam.setMallId(appMallMainVo.getId() + "");
        mallCookieParam.setAvatar(LoginManager.getInstance().getUserEntity().getAvatar());
        IntentUtil.gotoWebViewMall(getActivity(), webUrl, 9, mallCookieParam, appMallMainVo.getMallName());
    }

    /**
     * Registration is guarded because onStart runs each time the fragment becomes visible, while
     * unregistering happens only when the view or fragment is destroyed.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The voucher count is fetched on each start so the voucher prompt follows coupons used or
        // gained elsewhere.
        getVoucherCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the request object here means onCreateView must run initViewData again before
        // any request method is used.
        apiRequest = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Recounts the cart from items, which is the full goods list or an empty list when clearing.
     * It rebuilds shopCarGoodsList, the unit count and the total price, then sets the cart bar
     * look.
     */
    private void noticeShopCar(List<GoodsGroup> items) {
        // Cleared and refilled in place instead of replaced, so any holder of this list, such as
        // the cart dialog's adapter, sees the new contents.
        shopCarGoodsList.clear();
        DaDiUserModel daDiUserModel = LoginManager.getInstance().getUserEntity();
        double totalPayPrice = 0;
        int buyCount = 0;
        int itemSize = items.size();
        // The pay button follows whether any items were passed, not whether any have a count; only
        // the empty list from clearShopCar disables it.
        if (itemSize > 0) {
            tvPay.setEnabled(true);
            rlSellCar.setEnabled(true);
            // Keyed by goodsCode, so a good listed twice counts once, using its first row.
            ArrayMap<String, GoodsBean> goodCodeMap = new ArrayMap<>();
            for (GoodsGroup goodsGroup : items) {
                if (!(goodsGroup instanceof GoodsBean)) {
                    continue;
                }
                GoodsBean goods = (GoodsBean) goodsGroup;
                if (goods.getSaleNum() > 0 && !goodCodeMap.containsKey(goods.getGoodsCode())) {
                    buyCount += goods.getSaleNum();
                    // User type 1 pays member prices, everyone else the original price. Example:
                    // two units of a good whose member total is 10.5 plus one unit at 8 gives 3
                    // units and 29.0.
                    double price = daDiUserModel.getUserType() == 1 ? goods.totalMemberPrice() : goods.totalOriginPrice();
                    totalPayPrice += price * goods.getSaleNum();
                    goodCodeMap.put(goods.getGoodsCode(), goods);
                    shopCarGoodsList.add(goods);
                }
            }
        } else {
            rlSellCar.setEnabled(false);
            tvPay.setEnabled(false);
        }

        // Stored before setShowType runs, since setShowType reads it to choose its views.
        buyCarGoodsCount = buyCount;
        // Goods in the cart always give the normal look; with an empty cart the voucher look is
        // chosen only when a voucher count is known.
        if (buyCount > 0) {
            tvRedDot.setVisibility(View.VISIBLE);

            setShowType(BuyCarShowType.NormalType);
        } else {
            tvRedDot.setVisibility(View.GONE);
            if (voucherCount > 0) {
                setShowType(BuyCarShowType.SelectedType);

            } else {
                setShowType(BuyCarShowType.NormalType);
            }
        }
        // The badge text is always updated, even when hidden at zero.
        tvRedDot.setText(String.valueOf(buyCount));
        // The total is formatted by NumberUtils; it is zero after a clear.
        tvTotalPay.setText(NumberUtils.stripTrailingZerosScale2(totalPayPrice));
        //购物车动画
        ivSellCar.postDelayed(() -> AnimatorUtils.scaleAnimator(ivSellCar), 300);
    }

    /**
     * 先查询是否有“未支付”订单，有则提示用户是否继续或者取消，没有则直接下单
     */
    private void loadHasNotPayOrder(List<RecommendVoListBean> listRecommed, CreateGoodsParam createGoodsBean, List<GoodsBean> mNewSellGoodsBean, List<ItemActivitySellBean> mLocalQueryBean, ActQueryBean actQueryBeanLocalChoose) {
        // Only the static cinemaCode is sent, so the check covers unpaid orders at the current
        // cinema.
        OrderCancelParam orderCancelParam = new OrderCancelParam();
        orderCancelParam.setCinemaCode(cinemaCode);
        // An unpaid order leads to the two-button dialog; otherwise the order goes straight to
        // buyGoods. Errors only show the server message and end the chain.
        apiRequest.getHasNotPayOrder4Dadi(new UIHandler<HasNotPayOrderModel>() {
            @Override
            public void onError(APIResult<HasNotPayOrderModel> t) {
                NewShopFragment.this.showToast(t.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<HasNotPayOrderModel> t) throws Exception {
                if (t.getData().isHasNotPay()) {
                    //有未支付订单，弹出提示
                    showTwoBtnDialogs(getActivity(), "提示", "您有一笔未完成的订单，是否继续上一笔订单", "取消订单", "立即查看", NewMainActivity.class, listRecommed, createGoodsBean, mNewSellGoodsBean, mLocalQueryBean, actQueryBeanLocalChoose);
                } else {
                    buyGoods(listRecommed, createGoodsBean, mNewSellGoodsBean, mLocalQueryBean, actQueryBeanLocalChoose);
                }
            }
        }, orderCancelParam);
    }

    /**
     * 自定义双button 的dialog
     */
    public void showTwoBtnDialogs(Activity context, String title, String content, String btnleft,
                                  String btnright, final Class startclass, List<RecommendVoListBean> listRecommed,
                                  CreateGoodsParam createGoodsBean, List<GoodsBean> mNewSellGoodsBean,
                                  List<ItemActivitySellBean> mLocalQueryBean, ActQueryBean actQueryBeanLocalChoose) {
        // Plain Dialog with a custom layout: the left button cancels the unpaid order and then
        // places this one, the right one opens the order list.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);// 创建自定义样式dialog
        dialog.setContentView(R.layout.dialog_two_btn);// 设置布局
        TextView dialog_tv_title = dialog.findViewById(R.id.dialog_tv_title);
        TextView dialog_tv_content = dialog.findViewById(R.id.dialog_tv_content);
        TextView dialog_tv_left = dialog.findViewById(R.id.dialog_tv_left);
        TextView dialog_tv_right = dialog.findViewById(R.id.dialog_tv_right);
        dialog_tv_left.setTextColor(context.getResources().
                getColor(AppConfig.getInstance().getTheme_color()));
        dialog_tv_right.setTextColor(context.getResources().
                getColor(AppConfig.getInstance().getTheme_color()));

        dialog_tv_title.setText(title);
        dialog_tv_content.setText(content);
        dialog_tv_left.setText(btnleft);
        dialog_tv_right.setText(btnright);
        // Both button texts use the theme colour from AppConfig before the window animation is
        // set.
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        LinearLayout ll_left = dialog.findViewById(R.id.ll_left);
        // Dismissed first so the dialog is gone before the cancel request starts; the new order is
        // placed only if the cancel succeeds.
        ll_left.setOnClickListener(view -> {
            dialog.dismiss();
            //取消未支付订单，再去下单
            cancelNotPayOrder(listRecommed, createGoodsBean, mNewSellGoodsBean, mLocalQueryBean, actQueryBeanLocalChoose);
        });

        LinearLayout ll_right = dialog.findViewById(R.id.ll_right);
        // Going to the order list drops the new order; the cart keeps its contents.
        ll_right.setOnClickListener(view -> {
            dialog.dismiss();
            IntentUtil.gotoOrderList(context, startclass, -1);
        });
        dialog.show();
    }

    /**
     * Cancels the unpaid order at the current cinema, then retries buyGoods with the same
     * arguments.
     */
    private void cancelNotPayOrder(List<RecommendVoListBean> listRecommed, CreateGoodsParam createGoodsBean, List<GoodsBean> mNewSellGoodsBean, List<ItemActivitySellBean> mLocalQueryBean, ActQueryBean actQueryBeanLocalChoose) {
        Map<String, String> map = new HashMap<>();
        // The cinema code is the only parameter, so the cancel is by cinema, not by order number.
        map.put("cinemaCode", cinemaCode);
        apiRequest.getCancelNotPayOrder(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> t) {
                ToastUtil.showToast("取消失败");
            }

            @Override
            public void onSuccess(APIResult<String> t) throws Exception {
                // The toast shows before buyGoods starts its loading indicator. On failure the
                // chain ends with a failure toast and no order.
                ToastUtil.showToast("取消成功");
                //再去下单
                buyGoods(listRecommed, createGoodsBean, mNewSellGoodsBean, mLocalQueryBean, actQueryBeanLocalChoose);
            }
        }, map);
    }

    /**
     * 查询支持的活动
     */
    private void getActQuery() {
        // Turns each cart good into a CreateGoodBean. The same parameter object later carries the
        // chosen promotion's ids into loadHasNotPayOrder and buyGoods.
        CreateGoodsParam actQueryParam = new CreateGoodsParam();
        List<CreateGoodBean> merGoodsAddList = new ArrayList<>();
        // Only goods with a count are in shopCarGoodsList, so the server sees just the chosen
        // goods with their unit counts.
        for (GoodsBean goodsBean : shopCarGoodsList) {
            CreateGoodBean createGoodBean = new CreateGoodBean();
            createGoodBean.setGoodsCode(goodsBean.getGoodsCode());
            createGoodBean.setGoodsName(goodsBean.getGoodsName());
            createGoodBean.setSaleNum(goodsBean.getSaleNum());
            createGoodBean.setMerKey(goodsBean.getGoodsCode());
            // Money value and standard price both use the original total; the member total is sent
            // on its own.
            createGoodBean.setMoneyValue(goodsBean.totalOriginPrice());
            createGoodBean.setStandPrice(goodsBean.totalOriginPrice());
            createGoodBean.setMemberPrice(goodsBean.totalMemberPrice());
            createGoodBean.setGoodsPackageFormList(goodsBean.getGoodsPackageFormList());
            merGoodsAddList.add(createGoodBean);
        }
        actQueryParam.setMerGoodsAddList(merGoodsAddList);
        // The cinema comes from APIRequest.getInstance(), not from the apiRequest field used for
        // the request.
        actQueryParam.setCinema(APIRequest.getInstance().getCinemaModel().getUnifiedCode());
        // The loader stays up until the promotion list returns; chooseBottomDialog then takes
        // over.
        showLoading();
        apiRequest.actQuery(new UIHandler<List<ActQueryBean>>() {
            @Override
            public void onError(APIResult<List<ActQueryBean>> t) {
                ToastUtil.showToast(t.getResponseMsg());
                cancelLoading();
            }

            @Override
            public void onSuccess(APIResult<List<ActQueryBean>> t) throws Exception {
                cancelLoading();
                // Stored in the field and then passed on; a null result goes down
                // chooseBottomDialog's no-promotion branch.
                actQueryBeanList = t.getData();
                chooseBottomDialog(actQueryBeanList, actQueryParam, shopCarGoodsList);//选择Dialog弹窗
            }
        }, actQueryParam);
    }

    /**
     * Last promotion list returned by getActQuery.
     */
    private List<ActQueryBean> actQueryBeanList;

    /**
     * 订阅查询活动选中后本地传来的数据
     */
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(List<ItemActivitySellBean> list) {
        // Replaced, not appended, so only the latest selection is kept. EventBus matches this
        // method by the runtime List class, so the element type is not checked at delivery.
        mLocalQueryBean.clear();
        mLocalQueryBean.addAll(list);
    }

    /**
     * Cart-clear notices from elsewhere in the app; only a successful notice of type 0 clears the
     * cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopCarClearNotice(ShopCarBus bus) {
        if (bus.isSuccess()) {
            if (bus.getType() == 0) {
                clearShopCar();// 自动清除购物车
            }
        }
    }

    /**
     * 清空购物车
     */
    private void clearShopCar() {
        // Counts are zeroed in the adapter first, then the empty list resets the bar totals and
        // badge, and finally every row redraws to show zero.
        goodsAdapter.clearGoodsAmount();
        noticeShopCar(new ArrayList<>());
        goodsAdapter.notifyItemChangedAll();
    }

    /**
     * 订阅到的本地对象处理转换成对应需要传递对象
     *
     * @param list
     */
    private List<RecommendVoListBean> queryBeanToNeedDic(List<ItemActivitySellBean> list) {
        // Turns each promotion item into a RecommendVoListBean with a nested NeedDicDTO; an empty
        // input gives an empty list.
        List<RecommendVoListBean> recommendVoListBeanList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RecommendVoListBean recommendVoListBean = new RecommendVoListBean();
                ItemActivitySellBean itemActivitySellBean = list.get(i);
                // The nested DTO gets the export price, id, name and code, with its other price
                // fields set to zero.
                RecommendVoListBean.NeedDicDTO needDicDTO = new RecommendVoListBean.NeedDicDTO();
                needDicDTO.setMoneyValue(0);
                needDicDTO.setStandPrice(0);
                needDicDTO.setExportPrice(itemActivitySellBean.getExportPrice());
                needDicDTO.setGoodsId(itemActivitySellBean.getId());
                needDicDTO.setGoodsName(itemActivitySellBean.getMerName());
                needDicDTO.setOriginalPrice(0);
                needDicDTO.setCode(itemActivitySellBean.getMerCode());


                // VIP and export prices are copied across; the net price is also used as the
                // original price.
                recommendVoListBean.setVipPrice(itemActivitySellBean.getVipPrice());
                recommendVoListBean.setNomalPrice(itemActivitySellBean.getExportPrice());
                recommendVoListBean.setIsDefult(false);
                recommendVoListBean.setGoodsCode(itemActivitySellBean.getMerCode());
                recommendVoListBean.setAdvanceSale(0);
                recommendVoListBean.setDiscountType(itemActivitySellBean.getDiscountType());
                recommendVoListBean.setIndex(0);
                recommendVoListBean.setGoodsPackage(itemActivitySellBean.getGoodsPackage());
                recommendVoListBean.setEnableFlag(false);
                // The quantity is stored both as a number and as its string in count.
                recommendVoListBean.setNums(itemActivitySellBean.getNums());
                recommendVoListBean.setCount(itemActivitySellBean.getNums() + "");
                recommendVoListBean.setDiscount(itemActivitySellBean.getDiscount());
                recommendVoListBean.setNetPrice(itemActivitySellBean.getNetPrice());
                recommendVoListBean.setHasNomalPrice(false);
                recommendVoListBean.setType(0);
                recommendVoListBean.setOriginalPrice(itemActivitySellBean.getNetPrice());
                recommendVoListBean.setState(0);
                recommendVoListBean.setGoodsName(itemActivitySellBean.getMerName());
                recommendVoListBean.setId(itemActivitySellBean.getId());
                recommendVoListBean.setBalancePrice(0);
                recommendVoListBean.setId(itemActivitySellBean.getId());
                recommendVoListBean.setLastCount(0);
                recommendVoListBean.setExportPrice(itemActivitySellBean.getExportPrice());
                recommendVoListBean.setClubid(0);
                recommendVoListBean.setMerCode(itemActivitySellBean.getMerCode());
                recommendVoListBean.setRecommend(false);
                recommendVoListBean.setHasMore(false);
                recommendVoListBean.setTypeId(0);
                recommendVoListBean.setNomalPrice("");
                recommendVoListBean.setMerName(itemActivitySellBean.getMerName());
                recommendVoListBean.setMerImage(itemActivitySellBean.getMerImage());
                // The nested DTO is attached last, after all top-level fields are set.
                recommendVoListBean.setNeedDic(needDicDTO);
                recommendVoListBeanList.add(recommendVoListBean);
            }
        }
        return recommendVoListBeanList;
    }

    /**
     * 获取卡包
     */
    private void getCardData() {
        // Card products for the top banner; no parameters are sent, and on error the banner keeps
        // its old data.
        apiRequest.queryCardProducts(new UIHandler<List<DaDiCardListProDuctModel>>() {
            @Override
            public void onSuccess(APIResult<List<DaDiCardListProDuctModel>> t) throws Exception {
                cardProductsAdapter.setDatas(t.getData());
            }

            @Override
            public void onError(APIResult<List<DaDiCardListProDuctModel>> t) {

            }
        }, null);
    }

    /**
     * Restarts the banners stopped in onDestroy; each one is null-checked since this can run
     * before initView has assigned it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerQueryCardProducts != null) {
            bannerQueryCardProducts.start();
        }
        if (bannerShopAds != null) {
            bannerShopAds.start();
        }
    }


    /**
     * Ad banner data for this screen; the view position parameter picks which ads the server
     * returns.
     */
    public void getBanner() {
        Map<String, String> map = new HashMap<>();
        map.put("apiVersion", "1");
        map.put("viewPosition", "23");
        // The ad banner is hidden on error and on an empty or null list, so no blank space is
        // left.
        apiRequest.getBanner(new UIHandler<List<DaDiBannerModel>>() {
            @Override
            public void onError(APIResult<List<DaDiBannerModel>> t) {
                bannerShopAds.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> t) throws Exception {
                List<DaDiBannerModel> list = t.getData();
                if (list != null && list.size() > 0) {
                    bannerShopAds.setVisibility(View.VISIBLE);
                    shopBannerAdsAdapter.setDatas(list);
                } else {
                    bannerShopAds.setVisibility(View.GONE);
                }
            }
        }, map);
    }

    /**
     * Gets the goods voucher count, which controls whether an empty cart shows the voucher prompt.
     */
    public void getVoucherCount() {
        // Logged-out users get voucherCount 0 and the normal look, with no request.
        if (LoginManager.getInstance().isLogin()) {
            apiRequest.getAccountVoucherCountRequest(new UIHandler<CouponcounNumberBean>() {
                @Override
                public void onError(APIResult<CouponcounNumberBean> t) {
                    Log.e("NEWREQUEST", "优惠券个数 = " + t.getResponseMsg());

                }

                @Override
                public void onSuccess(APIResult<CouponcounNumberBean> couponcounNumberBeanAPIResult) throws Exception {
                    Log.e("NEWREQUEST", "优惠券个数 = " + couponcounNumberBeanAPIResult.getData().getGoodsCount());
                    // Saved before the view choice so later calls to noticeShopCar see the new
                    // count.
                    voucherCount = couponcounNumberBeanAPIResult.getData().getGoodsCount();
                    // The prompt text is set only when vouchers exist and the cart is empty, then
                    // setShowType applies the voucher look. Example: 2 vouchers and an empty cart
                    // show "2张优惠券".
                    if (couponcounNumberBeanAPIResult.getData().getGoodsCount() > 0 && buyCarGoodsCount == 0) {
                        voucherCountTextView.setText("" + couponcounNumberBeanAPIResult.getData().getGoodsCount() + "张优惠券");
                        setShowType(BuyCarShowType.SelectedType);
                    } else {
                        setShowType(BuyCarShowType.NormalType);
                    }
                }
            });
        } else {
            voucherCount = 0;
            setShowType(BuyCarShowType.NormalType);
        }

    }


    /**
     * Pop-up cart anchored above the cart bar; its plus and minus buttons follow the same rules as
     * the goods list buttons.
     */
    private void showShopCarDialog() {
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_goodscar_list) {
            @Override
            public void onBind(CustomDialog dialog, View v) {

                recyclerViewShopCar = v.findViewById(R.id.rv_goods_car_list);
                recyclerViewShopCar.setLayoutManager(new LinearLayoutManager(getActivity()));

                // The adapter gets shopCarGoodsList, which noticeShopCar clears and refills in
                // place, so notifyDataSetChanged after each change shows the rebuilt cart.
                shopCarDialogAdapter = new ShopCarDialogAdapter(shopCarGoodsList);
                recyclerViewShopCar.setAdapter(shopCarDialogAdapter);

                shopCarDialogAdapter.setOnItemClickListener(new ShopCarDialogAdapter.onItemClickListener() {
                    @Override
                    public void onAdd(GoodsBean goodsBean, int position) {
                        // Same six-unit limit as the list's plus button, checked before the
                        // increment.
                        if (!isMAXchange()) {
                            goodsBean.setSaleNum(goodsBean.getSaleNum() + 1);
                            goodsAdapter.updateItem(goodsBean);
                            noticeShopCar(goodsAdapter.getItems());
                            shopCarDialogAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onReduce(GoodsBean goodsBean, int position) {
                        // Goods already at zero stay at zero, but the item is still pushed to the
                        // list and the cart recounted.
                        if (goodsBean.getSaleNum() > 0) {
                            goodsBean.setSaleNum(goodsBean.getSaleNum() - 1);
                        }
                        goodsAdapter.updateItem(goodsBean);
                        noticeShopCar(goodsAdapter.getItems());
                        shopCarDialogAdapter.notifyDataSetChanged();
                        // Once the last good drops to zero, the rebuilt list is empty and the
                        // dialog closes itself.
                        if (shopCarDialogAdapter.getItemCount() == 0) {
                            dialog.dismiss();
                        }
                    }
                });

            }
        }).setAlignBaseViewGravity(rlSellCar, Gravity.TOP).show();

    }

    /**
     * Returns true and shows a toast when the cart already holds six or more units. Example:
     * counts 3 and 3 give 6, so any further add is refused.
     */
    public Boolean isMAXchange() {
        int chooseCount = 0;

        // Sums shopCarGoodsList from the last noticeShopCar run, so it reflects the cart before
        // the current click.
        for (GoodsBean goodsBean : shopCarGoodsList) {
            if (goodsBean.getSaleNum() != 0) {
                chooseCount += goodsBean.getSaleNum();
            }
        }

        if (chooseCount >= 6) {
            ToastUtil.showToast("已达到最大数量");
            return true;
        }
        return false;
    }

    /**
     * Units still allowed before the six-unit limit, never negative. Example: 4 units in the cart
     * give 2; 6 or more give 0.
     */
    public int remainingChoose() {
        int chooseCount = 0;
        for (GoodsBean goodsBean : shopCarGoodsList) {
            if (goodsBean.getSaleNum() != 0) {
                chooseCount += goodsBean.getSaleNum();
            }
        }

        if (chooseCount == 6) {
            return 0;
        } else if (chooseCount < 6) {
            return 6 - chooseCount;
        } else {
            return 0;
        }
    }

}
