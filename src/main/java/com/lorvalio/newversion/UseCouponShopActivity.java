/*
 * Shows a two-pane goods menu for spending a coupon, lets the user pick at most six units in
 * total, and runs the checkout chain that turns the cart into an order. getTypeList flattens the
 * goods carried by the launching intent into a header-plus-goods list for goodsAdapter and a
 * matching category list for cateAdapter. Tap and scroll handlers keep the two panes in step,
 * using isLock to stop them fighting each other. Every quantity change goes through noticeShopCar,
 * which rebuilds shopCarGoodsList and the totals that the limit checks and checkout read. Paying
 * runs getActQuery, loadHasNotPayOrder, matchVoucherUseState and buyGoods in turn, each started
 * from the previous request's success callback.
 */
package com.lorvalio.newversion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lorvalio.base.BaseActivity;
import com.lorvalio.manager.TypeManager;
import com.lorvalio.model.entity.home.order.DaDiGoodsParamModel;
import com.lorvalio.model.entity.home.order.HasNotPayOrderModel;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.model.entity.my.DaDiMatchConponModel;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.model.entity.param.OrderCancelParam;
import com.lorvalio.model.entity.param.confirmorder.CalculateParam;
import com.lorvalio.model.entity.param.orderdetail.MatchVoucherParam;
import com.lorvalio.newversion.adapter.ShopCarDialogAdapter;
import com.lorvalio.newversion.adapter.shopadapter.CateAdapter;
import com.lorvalio.newversion.adapter.shopadapter.CateData;
import com.lorvalio.newversion.adapter.shopadapter.GoodsAdapter;
import com.lorvalio.newversion.adapter.shopadapter.hotsell.UseCouponGoodDetailActivity;
import com.lorvalio.newversion.bean.ActQueryBean;
import com.lorvalio.newversion.bean.BuyGoodsBean;
import com.lorvalio.newversion.bean.CreateGoodBean;
import com.lorvalio.newversion.bean.CreateGoodsParam;
import com.lorvalio.newversion.bean.GoodListItemBean;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.newversion.bean.GoodsGroup;
import com.lorvalio.newversion.bean.ItemActivitySellBean;
import com.lorvalio.newversion.bean.RecommendVoListBean;
import com.lorvalio.newversion.utils.AnimatorUtils;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DinProTextView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.valnotec.utils.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener so the back button, the cart bar and the pay button share the
 * single onClick dispatcher below.
 */
public class UseCouponShopActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up again each time the cart dialog binds its view, so it points at the most recently
     * shown dialog.
     */
    private RecyclerView recyclerViewShopCar;
    private ConstraintLayout rlSellCar;
    /**
     * Created anew on every bind of the cart dialog, so it is null until the dialog has been shown
     * once.
     */
    private ShopCarDialogAdapter shopCarDialogAdapter;
    private TextView tvRedDot, tvPay;
    private DinProTextView tvTotalPay;
    private CateAdapter cateAdapter;
    private GoodsAdapter goodsAdapter;
    private LinearLayout no_items_layout;
    private ImageView ivSellCar;
    /**
     * Goods with a positive sale count, one entry per goods code; noticeShopCar clears and refills
     * it, and the six-unit limit, the cart dialog and every checkout request read it.
     */
    private List<GoodsBean> shopCarGoodsList;
    /**
     * Read from the launching intent in getTypeList; forwarded to the detail screen and the order
     * screen, and its rule id and use count feed the voucher check.
     */
    private DaDiCouponModel couponModel;
    /**
     * Starts empty; queryBeanToNeedDic converts it into the recommend list, and buyGoods clears it
     * once an order number comes back.
     */
    private List<ItemActivitySellBean> mLocalQueryBean;
    /**
     * Activity list from the last successful actQuery call.
     */
    private List<ActQueryBean> actQueryBeanList;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    private Button btn_get_choose;
    /**
     * Activity the order is tied to; set by the single type-7 branch or by paging in the choice
     * dialog, and its activity id is written into both activity keys of the order request.
     */
    private ActQueryBean actQueryBeanLocalChoose;
    /**
     * Recommend list sent with the order; assigned by the branches of chooseBottomDialog and read
     * by matchVoucherUseState when it calls buyGoods.
     */
    private List<RecommendVoListBean> localToNextList;
    private TabLayoutMediator mediator;
    /**
     * True while a category tap is driving the goods list, so onScrolled does not overwrite the
     * tapped category with sections passed on the way; cleared when scrolling goes idle.
     */
    private boolean isLock = false;
    private APIRequest apiRequest = null;
    /**
     * Group names paired with goodIconSourceArray by index: a name at index i gets the icon at
     * index i.
     */
    private final List<String> goodKidsArray = Arrays.asList("套餐", "自制饮品", "包装饮品", "衍生品", "热卖", "特价", "包装食品", "自制食品", "甄选好物、卖品");
    /**
     * Holds ten icons against nine names, so the last entry is reached only through the fallback
     * for names not in goodKidsArray.
     */
    private final List<Integer> goodIconSourceArray = Arrays.asList(
            R.drawable.selector_menu_package,
            R.drawable.selector_menu_custom_drinke,
            R.drawable.selector_menu_packaging_drinke,
            R.drawable.selector_menu_derivatives,
            R.drawable.selector_menu_hot,
            R.drawable.selector_menu_discount,
            R.drawable.selector_menu_packaging_food,
            R.drawable.selector_menu_custom_food,
            R.drawable.selector_menu_good_thing,
            R.drawable.selector_menu_sell_thing
    );
    /**
     * Starts as an empty bean and is replaced by the response of each successful BuyGoods call.
     */
    private BuyGoodsBean buyGoodsBean = new BuyGoodsBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initViewData, because getTypeList submits lists to the adapters
        // that initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_coupon_shop);
        setTitle("商品详情");
        setTitleLeftBtn("", this);
        initView();
        initViewData();
    }
    @Override
    public void onBackPressed() {
        goBack();
        // Dismisses any loading indicator still shown by a request in flight after the screen is
        // finished.
        cancelLoading();
    }

    private void goBack() {
        finish();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initView() {

        // Both lists are created before any listener is attached, since the click handlers and
        // noticeShopCar read them.
        shopCarGoodsList = new ArrayList<>();
        mLocalQueryBean = new ArrayList<>();

        rlSellCar = findViewById(R.id.cvShopMall);
        rlSellCar.setOnClickListener(this);

        tvPay = findViewById(R.id.tvPay);
        // Pay stays disabled until noticeShopCar first runs over a non-empty goods list.
        tvPay.setEnabled(false);
        tvPay.setOnClickListener(this);
        tvRedDot = findViewById(R.id.tvRedDot);
        tvTotalPay = findViewById(R.id.tvTotalPay);
        ivSellCar = findViewById(R.id.ivSellCar);
        no_items_layout = findViewById(R.id.no_items_layout);
        RecyclerView cateRecyclerView = findViewById(R.id.cate_recycler_view);
        RecyclerView goodsRecyclerView = findViewById(R.id.goods_recycler_view);
        cateAdapter = new CateAdapter();
        goodsAdapter = new GoodsAdapter();
        cateRecyclerView.setAdapter(cateAdapter);
        goodsRecyclerView.setAdapter(goodsAdapter);
        // Clicks are debounced to 500 ms; tapping the category already selected does nothing.
        ItemClickUtilsKt.setOnDebouncedItemClick(cateAdapter, 500, (adapter, itemView, position) -> {
            CateData data = adapter.getItem(position);
            if (data != null && !data.isSelect()) {
                // The lock is set before scrollToId so that the onScrolled calls this scroll
                // triggers return early instead of reselecting categories.
                isLock = true;
                cateAdapter.chooseItem(data.getGroupId());
                goodsAdapter.scrollToId(data.getGroupId());
                goodsAdapter.checkedGroupId(data.getGroupId());
            }
        });
        // Only goods rows open the detail screen; header rows are plain GoodsGroup objects and
        // fail the instanceof check.
        ItemClickUtilsKt.setOnDebouncedItemClick(goodsAdapter, 500, (adapter, itemView, position) -> {
            GoodsGroup goodsGroup = adapter.getItem(position);
            if (goodsGroup instanceof GoodsBean) {
                GoodsBean good = (GoodsBean) goodsGroup;

                Bundle newBundle = new Bundle();
                newBundle.putSerializable("UseCouponInfo", couponModel);

                Intent intent = new Intent(UseCouponShopActivity.this, UseCouponGoodDetailActivity.class);
                intent.putExtra("fromType", 1);
                // The current count, free slots and package forms let the detail screen start from
                // the cart state; request code 10 is the one onActivityResult accepts.
                intent.putExtra("chooseNumber", String.valueOf(good.getSaleNum()));
                // Computed at tap time, e.g. with four units in the cart the detail screen is told
                // two more may be chosen.
                intent.putExtra("remainingChoose", remainingChoose());
                intent.putExtra("goodsCode", good.getGoodsCode());
                intent.putExtra("choosePackageFormList", (Serializable) good.getGoodsPackageFormList());
                intent.putExtra("bundle", newBundle);
                startActivityForResult(intent, 10);
            }
        });
        // Add is refused once the cart holds six units; after the increment noticeShopCar rebuilds
        // the cart so the next isMAXchange call sees the new total.
        ItemClickUtilsKt.addOnDebouncedChildClick(goodsAdapter, R.id.iv_add, 500, (adapter, itemView, position) -> {
            GoodsGroup goodsGroup = adapter.getItem(position);
            if (goodsGroup instanceof GoodsBean) {
                GoodsBean good = (GoodsBean) goodsGroup;
                if (!isMAXchange()) {
                    good.setSaleNum(good.getSaleNum() + 1);
                    goodsAdapter.updateItem(good);
                    noticeShopCar(goodsAdapter.getItems());
                }
            }
        });
        // Counts never drop below zero; a goods item reduced to zero leaves shopCarGoodsList on
        // the rebuild.
        ItemClickUtilsKt.addOnDebouncedChildClick(goodsAdapter, R.id.iv_reduce, 500, (adapter, itemView, position) -> {
            GoodsGroup goodsGroup = adapter.getItem(position);
            if (goodsGroup instanceof GoodsBean) {
                GoodsBean good = (GoodsBean) goodsGroup;
                if (good.getSaleNum() > 0) {
                    good.setSaleNum(good.getSaleNum() - 1);
                    goodsAdapter.updateItem(good);
                    noticeShopCar(goodsAdapter.getItems());
                }
            }
        });
        goodsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While a tap-driven scroll is running, the category pane is left as the tap set
                // it.
                if (isLock) return;
                // The section at the top of the visible goods drives the highlighted category and
                // scrolls the category pane to it.
                GoodsGroup data = goodsAdapter.findFirstItemSection();
                if (data != null) {
                    cateAdapter.chooseItem(data.getGroupId());
                    cateAdapter.scrollToId(data.getGroupId());
                    goodsAdapter.checkedGroupId(data.getGroupId());
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reaching idle releases the lock, so later scrolls by the user sync the category
                // pane again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isLock = false;
                }
            }
        });

    }

    @SuppressLint("NotifyDataSetChanged")
    private void initViewData() {

        // apiRequest is created here and every checkout request uses it, so it must exist before
        // the pay button can be pressed.
        apiRequest = new APIRequest();
        getTypeList();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getTypeList() {
        // The launching intent must carry a "bundle" extra holding "UseCouponInfo" and "goodList".
        Bundle mBundle = getIntent().getBundleExtra("bundle");
        couponModel = (DaDiCouponModel) mBundle.getSerializable("UseCouponInfo");
        @SuppressWarnings("unchecked")
        List<GoodListItemBean> data = (List<GoodListItemBean>) mBundle.getSerializable("goodList");
        // Without a goods list the method returns with both adapters empty and no_items_layout
        // left as the layout defines it.
        if (data == null) return;
        List<GoodsGroup> goodsList = new ArrayList<>();
        List<CateData> cateList = new ArrayList<>();
        int goodsGroupSize = data.size();
        for (int i = 0; i < goodsGroupSize; i++) {
            GoodListItemBean good = data.get(i);
            // Groups with no merRes or with an empty goods list are skipped, giving neither a
            // category nor a header row.
            if (good.getMerRes() != null) {
                List<GoodsBean> list = good.getMerRes().getCinemaGoods();
                if (list.size() > 0) {
                    CateData cateData = new CateData();
                    cateData.setGroupId(good.getId());
                    cateData.setGroupName(good.getName());
                    cateData.setGroupSize(list.size());
                    // The icon follows the group name, e.g. a group named "热卖" sits at index 4 and
                    // gets selector_menu_hot; any other name gets selector_menu_sell_thing.
                    if (goodKidsArray.contains(good.getName())) {
                        int index = goodKidsArray.indexOf(good.getName());
                        cateData.setIconId(goodIconSourceArray.get(index));
                    } else {
                        cateData.setIconId(R.drawable.selector_menu_sell_thing);
                    }
                    cateList.add(cateData);
                    // Stamping each goods item with its group id is what lets goodsAdapter and the
                    // scroll listener map a row back to its category.
                    for (GoodsBean good2 : list) good2.setGroupId(cateData.getGroupId());
                    // Each header row is followed by its goods, e.g. groups with 3 and 2 goods
                    // give 7 rows in goodsList and 2 entries in cateList.
                    GoodsGroup groupData = new GoodsGroup();
                    groupData.setGroupId(cateData.getGroupId());
                    groupData.setGroupName(cateData.getGroupName());
                    goodsList.add(groupData);
                    goodsList.addAll(list);
                }
            }
        }

        // The empty-state layout is shown when no group contributed any goods.
        if (cateList.size() > 0 && goodsList.size() > 0) {
            cateAdapter.submitList(cateList);
            goodsAdapter.submitList(goodsList);
            no_items_layout.setVisibility(View.GONE);
        } else {
            no_items_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10 answered with result code 10 is handled; the returned goods item
        // replaces its row and the cart is rebuilt from the adapter.
        if (requestCode == 10 && resultCode == 10) {
            Bundle bundle = data.getBundleExtra("bundle");
            GoodsBean goods = (GoodsBean) bundle.getSerializable("checkGoods");
            if (goods != null) {
                goodsAdapter.updateItem(goods);
                noticeShopCar(goodsAdapter.getItems());
            }
        }
    }

    /**
     * Cart popup listing shopCarGoodsList, anchored to the top of the cart bar; its add and reduce
     * buttons follow the same rules as the menu's buttons.
     */
    private void showShopCarDialog() {
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_goodscar_list) {
                    @Override
                    public void onBind(CustomDialog dialog, View rootView) {
                        recyclerViewShopCar = rootView.findViewById(R.id.rv_goods_car_list);
                        recyclerViewShopCar.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        shopCarDialogAdapter = new ShopCarDialogAdapter(shopCarGoodsList);
                        recyclerViewShopCar.setAdapter(shopCarDialogAdapter);

                        shopCarDialogAdapter.setOnItemClickListener(new ShopCarDialogAdapter.onItemClickListener() {
                            @Override
                            public void onAdd(GoodsBean goods, int position) {
                                // The same six-unit limit as the menu's add button applies, with
                                // isMAXchange showing the toast.
                                if (!isMAXchange()) {
                                    int number = goods.getSaleNum() + 1;
                                    goods.setSaleNum(number);
                                    goodsAdapter.updateItem(goods);
                                    noticeShopCar(goodsAdapter.getItems());
                                    shopCarDialogAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onReduce(GoodsBean goods, int position) {
                                // The decrement is guarded, but the refresh below runs even at
                                // zero so the list and totals stay in step.
                                if (goods.getSaleNum() > 0) {
                                    goods.setSaleNum(goods.getSaleNum() - 1);
                                }
                                goodsAdapter.updateItem(goods);
                                noticeShopCar(goodsAdapter.getItems());
                                shopCarDialogAdapter.notifyDataSetChanged();
                                // Once the last goods item has been reduced out of the list, the
                                // dialog closes itself.
                                if (shopCarDialogAdapter.getItemCount() == 0) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                })
                .setAlignBaseViewGravity(rlSellCar, Gravity.TOP)
                .show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                goBack();
                break;
            case R.id.cvShopMall: //浮窗菜单
                // An empty cart shows a toast instead of an empty dialog.
                if (shopCarGoodsList.size() <= 0) {
                    ToastUtil.showToast("您还未加购商品");
                    return;
                }
                showShopCarDialog();
                break;
            case R.id.tvPay:
                // Rapid repeat taps are dropped, and a user who is not logged in is sent to login
                // before any request is made.
                if (ClickUtil.isFastClick()) return;
                if (!LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotoLoginActivity(UseCouponShopActivity.this, false);
                    ToastUtil.showToast("您尚未登录，请先登录");
                    return;
                }
                // Starts the checkout chain; everything after this runs from request callbacks.
                getActQuery();
                break;
        }
    }

    /**
     * 获取剩余可选商品数
     */
    public int remainingChoose() {
        // Sums sale counts across the cart and returns the slots left out of six, e.g. counts 1
        // and 2 give 3; a total above six falls through both branches and yields 0.
        int rc = 0;
        int numTotal = 0;
        for (GoodsBean good : shopCarGoodsList) {
            if (good.getSaleNum() != 0) {
                numTotal += good.getSaleNum();
            }
        }
        if (numTotal == 6) {
            rc = 0;
        } else if (numTotal < 6) {
            rc = 6 - numTotal;
        }
        return rc;
    }

    /**
     * 判断已选商品数是否达到最大数量
     */
    public Boolean isMAXchange() {
        // Uses the same sum as remainingChoose and shows the toast itself, so callers only need to
        // skip the increment; e.g. a total of 5 returns false, allowing one more unit to reach 6,
        // while 6 returns true.
        int currentGoodsCount = 0;
        for (GoodsBean good : shopCarGoodsList) {
            if (good.getSaleNum() != 0) {
                currentGoodsCount += good.getSaleNum();
            }
        }
        if (currentGoodsCount >= 6) {
            ToastUtil.showToast("已达到最大数量");
            return true;
        }
        return false;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void noticeShopCar(List<GoodsGroup> mAllGoodsBeans) {
        // Cleared first so the cart reflects only the counts now held in the adapter's rows.
        shopCarGoodsList.clear();
        DaDiUserModel userEntity = LoginManager.getInstance().getUserEntity();
        int number = 0;
        double totalPay = 0.00;
        int mAllGoodsCount = mAllGoodsBeans.size();
        // Pay and the cart bar are enabled whenever the menu has any rows, whether or not anything
        // is selected.
        if (mAllGoodsCount > 0) {
            tvPay.setEnabled(true);
            rlSellCar.setEnabled(true);
            ArrayMap<String, GoodsBean> mObjMap = new ArrayMap<>();
            for (GoodsGroup goodsGroup : mAllGoodsBeans) {
                if (goodsGroup instanceof GoodsBean) {
                    GoodsBean goods = (GoodsBean) goodsGroup;
                    // Only rows with a positive count enter the cart.
                    if (goods.getSaleNum() > 0) {
                        String key = goods.getGoodsCode();
                        // Rows are keyed by goods code, so if one code appears in two groups only
                        // the first row is counted and listed.
                        boolean isExist = mObjMap.containsKey(key);
                        if (!isExist) {
                            int currentNumber = goods.getSaleNum();
                            number += currentNumber;
                            // Member pricing applies when the user type is 1, e.g. a member price
                            // of 15 with count 2 adds 30 to the total; other users are charged the
                            // original price.
                            double currentPrice = (userEntity.getUserType() == 1 ? goods.totalMemberPrice() : goods.totalOriginPrice()) * currentNumber;
                            totalPay += currentPrice;
                            mObjMap.put(key, goods);
                            shopCarGoodsList.add(goods);
                        }
                    }
                }
            }
        } else {
            rlSellCar.setEnabled(false);
            tvPay.setEnabled(false);
        }
        // The red dot is hidden at zero, though its text is still updated below.
        if (number > 0) {
            tvRedDot.setVisibility(View.VISIBLE);
        } else {
            tvRedDot.setVisibility(View.GONE);
        }
        tvRedDot.setText(String.valueOf(number));
        tvTotalPay.setText(NumberUtils.stripTrailingZerosScale2(totalPay));
        // The cart icon's scale animation runs 300 ms after the update.
        ivSellCar.postDelayed(() -> AnimatorUtils.scaleAnimator(ivSellCar), 300);
    }


    /**
     * 优惠券校验
     */
    private void matchVoucherUseState() {
        // buyGoodsBean here is the response of the last purchase, or the initial empty bean if
        // none has succeeded yet.
        Log.d("merMatchVoucherTag", "开始校验 订单ID = " + buyGoodsBean.getBusinessSystemMainOrderNumber());
        MatchVoucherParam param = new MatchVoucherParam();

        // The coupon contributes one rule entry, built from its rule id and use count.
        CalculateParam.RuleUseVO ruleUseVO = new CalculateParam.RuleUseVO();
        ruleUseVO.setRuleId(couponModel.getRuleId());
        ruleUseVO.setUseCount(couponModel.getUseCount());
        List<CalculateParam.RuleUseVO> merUseRuleList = new ArrayList<>();
        merUseRuleList.add(ruleUseVO);
        param.setMerUseRuleList(merUseRuleList);

        List<DaDiGoodsParamModel> goodsList = new ArrayList<>();
        // Each cart item is sent with its original price as the stand price, whatever the user
        // type.
        for (GoodsBean good : shopCarGoodsList) {
            DaDiGoodsParamModel daDiGoodsParamModel = new DaDiGoodsParamModel();
            daDiGoodsParamModel.setGoodsId(good.getGoodsId());
            daDiGoodsParamModel.setGoodsCode(good.getGoodsCode());
            daDiGoodsParamModel.setSaleNum(good.getSaleNum());
            daDiGoodsParamModel.setStandPrice(good.totalOriginPrice());
            goodsList.add(daDiGoodsParamModel);
        }
        param.setGoodList(goodsList);

        showLoading();
        // On success the order request is rebuilt from the cart and buyGoods is called with the
        // fields localToNextList, mLocalQueryBean and actQueryBeanLocalChoose as they stand at
        // that moment, not with values passed down through loadHasNotPayOrder.
        apiRequest.matchSellVoucher("", new UIHandler<List<DaDiMatchConponModel>>() {
            @Override
            public void onError(APIResult<List<DaDiMatchConponModel>> error) {
                cancelLoading();
                // A failed check shows the server message and ends the chain.
                showToast(error.getResponseMsg());
                Log.d("merMatchVoucherTag", "校验失败" + error.getResponseMsg());

            }

            @Override
            public void onSuccess(APIResult<List<DaDiMatchConponModel>> result) {
                cancelLoading();
                Log.d("merMatchVoucherTag", "校验成功");
                // Same request shape as in getActQuery; no activity keys are set on this object.
                CreateGoodsParam param = new CreateGoodsParam();
                List<CreateGoodBean> merGoodsAddList = new ArrayList<>();
                for (GoodsBean good : shopCarGoodsList) {
                    CreateGoodBean createGoodBean = new CreateGoodBean();
                    createGoodBean.setGoodsCode(good.getGoodsCode());
                    createGoodBean.setGoodsName(good.getGoodsName());
                    createGoodBean.setSaleNum(good.getSaleNum());
                    createGoodBean.setMerKey(good.getGoodsCode());
                    createGoodBean.setMoneyValue(good.totalOriginPrice());
                    createGoodBean.setStandPrice(good.totalOriginPrice());
                    createGoodBean.setMemberPrice(good.totalMemberPrice());
                    createGoodBean.setGoodsPackageFormList(good.getGoodsPackageFormList());
                    merGoodsAddList.add(createGoodBean);
                }
                param.setMerGoodsAddList(merGoodsAddList);
                // The cinema code comes from the APIRequest singleton, as in getActQuery.
                param.setCinema(APIRequest.getInstance().getCinemaModel().getUnifiedCode());
                buyGoods(localToNextList, param, shopCarGoodsList, mLocalQueryBean, actQueryBeanLocalChoose);
            }
        }, param);
    }


    private void getActQuery() {
        // Builds the order request from the cart: merKey repeats the goods code, money value and
        // stand price both use the original price, and the member price is sent separately.
        CreateGoodsParam createGoodsParam = new CreateGoodsParam();
        List<CreateGoodBean> merGoodsAddList = new ArrayList<>();
        for (GoodsBean good : shopCarGoodsList) {
            CreateGoodBean createGoodBean = new CreateGoodBean();
            createGoodBean.setGoodsCode(good.getGoodsCode());
            createGoodBean.setGoodsName(good.getGoodsName());
            createGoodBean.setSaleNum(good.getSaleNum());
            createGoodBean.setMerKey(good.getGoodsCode());
            createGoodBean.setMoneyValue(good.totalOriginPrice());
            createGoodBean.setStandPrice(good.totalOriginPrice());
            createGoodBean.setMemberPrice(good.totalMemberPrice());
            createGoodBean.setGoodsPackageFormList(good.getGoodsPackageFormList());
            merGoodsAddList.add(createGoodBean);
        }
        createGoodsParam.setMerGoodsAddList(merGoodsAddList);
        createGoodsParam.setCinema(APIRequest.getInstance().getCinemaModel().getUnifiedCode());

        showLoading();
        // On success the returned activities are kept in actQueryBeanList and the unpaid-order
        // check runs next; on error the chain stops with a toast.
        apiRequest.actQuery(new UIHandler<List<ActQueryBean>>() {
            @Override
            public void onError(APIResult<List<ActQueryBean>> error) {
                ToastUtil.showToast(error.getResponseMsg());
                cancelLoading();
            }

            @Override
            public void onSuccess(APIResult<List<ActQueryBean>> result) throws Exception {
                cancelLoading();

                actQueryBeanList = result.getData();
                loadHasNotPayOrder(localToNextList, createGoodsParam, shopCarGoodsList, mLocalQueryBean, actQueryBeanLocalChoose);
            }
        }, createGoodsParam);
    }


    @SuppressLint({"NotifyDataSetChanged", "RtlHardcoded"})
    private void chooseBottomDialog(List<ActQueryBean> actQueryBeanList, CreateGoodsParam createGoodsBean, List<GoodsBean> mNewSellGoodsBean) {
        List<String> tabs = new ArrayList<>();//Tab的标题


        //如果为空或者活动长度为0则直接购买
        if (actQueryBeanList == null || actQueryBeanList.size() == 0) {
            // With no activities, any earlier choice in actQueryBeanLocalChoose is still applied
            // to both activity keys.
            localToNextList = queryBeanToNeedDic(mLocalQueryBean);

            if (actQueryBeanLocalChoose != null) {
                createGoodsBean.setActivityKey(actQueryBeanLocalChoose.getActivityId());
                createGoodsBean.setMerActivityKey(actQueryBeanLocalChoose.getActivityId());
            }
            loadHasNotPayOrder(localToNextList, createGoodsBean, mNewSellGoodsBean, mLocalQueryBean, actQueryBeanLocalChoose);
        } else {
            //长度等于1 并且优惠类型为7，直接购买
            if (actQueryBeanList.size() == 1 && actQueryBeanList.get(0).getDiscountType() == 7) {
                // The lone type-7 activity becomes the choice, so its id reaches the order request
                // without a dialog.
                actQueryBeanLocalChoose = actQueryBeanList.get(0);
                localToNextList = queryBeanToNeedDic(mLocalQueryBean);
                if (actQueryBeanLocalChoose != null) {
                    createGoodsBean.setActivityKey(actQueryBeanLocalChoose.getActivityId());
                    createGoodsBean.setMerActivityKey(actQueryBeanLocalChoose.getActivityId());
                }
                loadHasNotPayOrder(localToNextList, createGoodsBean, mNewSellGoodsBean, mLocalQueryBean, actQueryBeanLocalChoose);
            } else {   //其余情况弹窗选择
                // Newest activity first by createTime; if either date fails to parse the pair
                // compares as equal.
                Collections.sort(actQueryBeanList, (o1, o2) -> {
                    try {
                        return DateTools.StringToDate(o1.createTime).getTime() > DateTools.StringToDate(o2.createTime).getTime() ? -1 : 1;
                    } catch (Exception e) {
                        return 0;
                    }
                });
                // Tab titles are built in the sorted order, so tab i and page i describe the same
                // activity.
                for (int i = 0; i < actQueryBeanList.size(); i++) {
                    tabs.add(TypeManager.getDiscountText(actQueryBeanList.get(i).getDiscountType()));
                }
                BottomDialog.build()
                        .setCustomView(new OnBindView<BottomDialog>(R.layout.dialog_viewpager) {
                            @Override
                            public void onBind(BottomDialog dialog, View v) {
                                tabLayout = v.findViewById(R.id.tb);
                                viewPager2 = v.findViewById(R.id.vp);
                                btn_get_choose = v.findViewById(R.id.btn_get_choose);
                                View img_dialog_close = v.findViewById(R.id.img_dialog_close);
                                // -1 is ViewPager2's default offscreen page limit.
                                viewPager2.setOffscreenPageLimit(-1);
                                viewPager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
                                    @NonNull
                                    @Override
                                    public Fragment createFragment(int position) {
                                        // One ActDetailsFragment per activity, indexed like the
                                        // tabs.
                                        return ActDetailsFragment.newInstance(actQueryBeanList.get(position));
                                    }

                                    @Override
                                    public int getItemCount() {
                                        return tabs.size();
                                    }
                                });
                                viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        // Bolds the tab for the current page and unbolds the
                                        // others, using the TextView custom views the mediator
                                        // installed.
                                        int tabCount = tabLayout.getTabCount();
                                        for (int i = 0; i < tabCount; i++) {
                                            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                                            TextView tabTextView = (TextView) tabAt.getCustomView();
                                            if (tabTextView != null) {
                                                if (tabAt.getPosition() == position) {
                                                    tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                                                } else {
                                                    tabTextView.setTypeface(Typeface.DEFAULT);
                                                }
                                            }
                                        }
                                        // The choice follows the page being scrolled, so whichever
                                        // page the user stops on is what the confirm button
                                        // submits.
                                        actQueryBeanLocalChoose = actQueryBeanList.get(position);
                                    }
                                });
                                // Each tab gets a plain centred TextView so the page callback
                                // above can switch its typeface.
                                mediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
                                    TextView textView = new TextView(getBaseContext());
                                    textView.setText(tabs.get(position));
                                    textView.setTextSize(13);
                                    textView.setGravity(Gravity.CENTER);
                                    tab.setCustomView(textView);
                                });

                                // Confirm applies the same conversion and activity keys as the
                                // automatic branches, then starts the unpaid-order check and
                                // closes the dialog.
                                btn_get_choose.setOnClickListener(v12 -> {
                                    localToNextList = queryBeanToNeedDic(mLocalQueryBean);
                                    if (actQueryBeanLocalChoose != null) {
                                        createGoodsBean.setActivityKey(actQueryBeanLocalChoose.getActivityId());
                                        createGoodsBean.setMerActivityKey(actQueryBeanLocalChoose.getActivityId());
                                    }
                                    loadHasNotPayOrder(localToNextList, createGoodsBean, mNewSellGoodsBean, mLocalQueryBean, actQueryBeanLocalChoose);
                                    dialog.dismiss();
                                });

                                img_dialog_close.setOnClickListener(v1 -> dialog.dismiss());
                                // Attached last, after the adapter and callbacks are in place, so
                                // the tabs are created for the full page list.
                                mediator.attach();
                            }
                        })
                        .setAllowInterceptTouch(false)
                        .show();
            }
        }

    }

    /**
     * Maps each activity sell bean to a RecommendVoListBean with a nested NeedDicDTO; empty input
     * gives an empty list, and several prices, flags and indexes are fixed at zero or false.
     */
    private List<RecommendVoListBean> queryBeanToNeedDic(List<ItemActivitySellBean> mLocalNewQueryBean) {
        List<RecommendVoListBean> localToNextList = new ArrayList<>();
        if (mLocalNewQueryBean.size() > 0) {
            for (int i = 0; i < mLocalNewQueryBean.size(); i++) {
                RecommendVoListBean recommendVoList = new RecommendVoListBean();
                ItemActivitySellBean voListBean = mLocalNewQueryBean.get(i);
                RecommendVoListBean.NeedDicDTO needDic = new RecommendVoListBean.NeedDicDTO();
                needDic.setMoneyValue(0);
                needDic.setStandPrice(0);
                needDic.setExportPrice(voListBean.getExportPrice());
                needDic.setGoodsId(voListBean.getId());
                needDic.setGoodsName(voListBean.getMerName());
                needDic.setOriginalPrice(0);
                needDic.setCode(voListBean.getMerCode());

                recommendVoList.setVipPrice(voListBean.getVipPrice());
                recommendVoList.setNomalPrice(voListBean.getExportPrice());
                recommendVoList.setIsDefult(false);
                recommendVoList.setGoodsCode(voListBean.getMerCode());
                recommendVoList.setAdvanceSale(0);
                recommendVoList.setDiscountType(voListBean.getDiscountType());
                recommendVoList.setIndex(0);
                recommendVoList.setGoodsPackage(voListBean.getGoodsPackage());
                recommendVoList.setEnableFlag(false);
                recommendVoList.setNums(voListBean.getNums());
                // The same count is stored both as a number and as its string form.
                recommendVoList.setCount(voListBean.getNums() + "");
                recommendVoList.setDiscount(voListBean.getDiscount());
                recommendVoList.setNetPrice(voListBean.getNetPrice());
                recommendVoList.setHasNomalPrice(false);
                recommendVoList.setType(0);
                recommendVoList.setOriginalPrice(voListBean.getNetPrice());
                recommendVoList.setState(0);
                recommendVoList.setGoodsName(voListBean.getMerName());
                recommendVoList.setId(voListBean.getId());
                recommendVoList.setBalancePrice(0);
                recommendVoList.setId(voListBean.getId());
                recommendVoList.setLastCount(0);
                recommendVoList.setExportPrice(voListBean.getExportPrice());
                recommendVoList.setClubid(0);
                recommendVoList.setMerCode(voListBean.getMerCode());
                recommendVoList.setRecommend(false);
                recommendVoList.setHasMore(false);
                recommendVoList.setTypeId(0);
                // This later call overrides the export price set earlier, so the normal price ends
                // up as an empty string.
                recommendVoList.setNomalPrice("");
                recommendVoList.setMerName(voListBean.getMerName());
                recommendVoList.setMerImage(voListBean.getMerImage());
                recommendVoList.setNeedDic(needDic);
                localToNextList.add(recommendVoList);
            }
        }
        return localToNextList;
    }


    private void buyGoods(List<RecommendVoListBean> mLocalToNextList, CreateGoodsParam createGoodsBean, List<GoodsBean> mNewSellGoodsBean, List<ItemActivitySellBean> mLocalQueryBean, ActQueryBean actQueryBeanLocalChoose) {
        // An empty list passed to the order screen where it expects sell models.
        List allDaDiSellModels = new ArrayList<>();
        DaDiUserModel userEntity = LoginManager.getInstance().getUserEntity();
        // Pay amount and price are sent as "0"; the phone number is added only when a user entity
        // exists.
        createGoodsBean.setCheckPayAmount("0");
        createGoodsBean.setPrice("0");
        if (userEntity != null) {
            createGoodsBean.setPhoneNo(userEntity.getMobile());
        }
        // The recommend list built by queryBeanToNeedDic travels with the order request.
        createGoodsBean.setRecommendGoodsList(mLocalToNextList);
        showLoading();
        apiRequest.BuyGoods(new UIHandler<BuyGoodsBean>() {
            @Override
            public void onError(APIResult<BuyGoodsBean> error) {
                ToastUtil.showToast(error.getResponseMsg());
                cancelLoading();
            }

            @Override
            public void onSuccess(APIResult<BuyGoodsBean> result) throws Exception {
                ToastUtil.cancelToast();
                cancelLoading();
                buyGoodsBean = result.getData();
                // The order screen opens only when the response carries a non-empty main order
                // number; otherwise the loading indicator is dismissed and nothing else happens.
                if (!TextUtils.isEmpty(buyGoodsBean.getBusinessSystemMainOrderNumber())) {
                    IntentUtil.goNewSellOrderActivity(null, UseCouponShopActivity.this, "FROM_SellFragment", allDaDiSellModels, null, null, null, mLocalToNextList, false, buyGoodsBean.getBusinessSystemMainOrderNumber() + "", mNewSellGoodsBean, mLocalQueryBean, actQueryBeanLocalChoose, couponModel);
                    // Clears the list the caller passed, which from matchVoucherUseState is the
                    // mLocalQueryBean field itself.
                    mLocalQueryBean.clear();
                }
            }
        }, createGoodsBean);

    }


    /**
     * Asks whether the user has an unpaid order at the current cinema: if so the two-button dialog
     * decides the next step, otherwise the voucher check runs; an error only shows a toast and
     * ends the chain.
     */
    private void loadHasNotPayOrder(List<RecommendVoListBean> mLocalToNextList, CreateGoodsParam createGoodsBean, List<GoodsBean> mNewSellGoodsBean, List<ItemActivitySellBean> mLocalQueryBean, ActQueryBean actQueryBeanLocalChoose) {
        OrderCancelParam param = new OrderCancelParam();
        param.setCinemaCode(apiRequest.getCinemaModel().getUnifiedCode());
        apiRequest.getHasNotPayOrder4Dadi(new UIHandler<HasNotPayOrderModel>() {
            @Override
            public void onError(APIResult<HasNotPayOrderModel> error) {
                showToast(error.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<HasNotPayOrderModel> result) throws Exception {
                HasNotPayOrderModel orderModel = result.getData();
                if (orderModel.isHasNotPay()) {
                    showTwoBtnDialogs(UseCouponShopActivity.this, "提示", "您有一笔未完成的订单，是否继续上一笔订单", "取消订单", "立即查看", NewMainActivity.class, mLocalToNextList, createGoodsBean, mNewSellGoodsBean, mLocalQueryBean, actQueryBeanLocalChoose);
                } else {
                    matchVoucherUseState();
                }
            }
        }, param);
    }


    /**
     * Two-button prompt whose buttons both take the theme colour: the left one cancels the unpaid
     * order and then resumes checkout, the right one opens the order list through activityDes.
     */
    public void showTwoBtnDialogs(Activity activity, String title,
                                  String content, String btnLeft, String btnRight,
                                  Class activityDes, List<RecommendVoListBean> mLocalToNextList, CreateGoodsParam createGoodsBean, List<GoodsBean> mNewSellGoodsBean, List<ItemActivitySellBean> mLocalQueryBean, ActQueryBean actQueryBeanLocalChoose) {
        Dialog dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_two_btn);
        TextView dialog_tv_title = dialog.findViewById(R.id.dialog_tv_title);
        TextView dialog_tv_content = dialog.findViewById(R.id.dialog_tv_content);
        TextView dialog_tv_left = dialog.findViewById(R.id.dialog_tv_left);
        TextView dialog_tv_right = dialog.findViewById(R.id.dialog_tv_right);
        dialog_tv_left.setTextColor(activity.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        dialog_tv_right.setTextColor(activity.getResources().getColor(AppConfig.getInstance().getTheme_color()));

        dialog_tv_title.setText(title);
        dialog_tv_content.setText(content);
        dialog_tv_left.setText(btnLeft);
        dialog_tv_right.setText(btnRight);
        // Applies the dialog's enter and exit animation style to its window.
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        //左边的按钮
        LinearLayout ll_left = dialog.findViewById(R.id.ll_left);
        ll_left.setOnClickListener(v -> {
            dialog.dismiss();
            cancelNotPayOrder(mLocalToNextList, createGoodsBean, mNewSellGoodsBean, mLocalQueryBean, actQueryBeanLocalChoose);
        });
        //右边的按钮
        LinearLayout ll_right = dialog.findViewById(R.id.ll_right);
        ll_right.setOnClickListener(v -> {
            dialog.dismiss();
            // -1 is passed through to IntentUtil.gotoOrderList together with the target activity
            // class.
            IntentUtil.gotoOrderList(activity, activityDes, -1);
        });
        dialog.show();
    }

    private void cancelNotPayOrder(List<RecommendVoListBean> mLocalToNextList, CreateGoodsParam createGoodsBean, List<GoodsBean> mNewSellGoodsBean, List<ItemActivitySellBean> mLocalQueryBean, ActQueryBean actQueryBeanLocalChoose) {
        // Cancels the unpaid order for the current cinema; on success checkout resumes at the
        // voucher check, and on failure the chain stops with a toast.
        Map<String, String> map = new HashMap<>();
        map.put("cinemaCode", apiRequest.getCinemaModel().getUnifiedCode());
        apiRequest.getCancelNotPayOrder(new UIHandler<String>() {

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                ToastUtil.showToast("取消成功");
                matchVoucherUseState();
            }

            @Override
            public void onError(APIResult<String> error) {
                ToastUtil.showToast("取消失败");
            }
        }, map);
    }


}
