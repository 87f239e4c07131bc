/*
 * Shows one goods item chosen for a coupon and lets the user set a quantity, then either hands the
 * item back to the caller or buys it at once. Loading runs as a chain: the detail request fills
 * chooseGoodsBean, then the share link loads and, for a package item, its component list loads,
 * and the components feed the price totals. Buying runs through login, a pending-order check
 * (which can cancel the old order), a coupon-rule match and the goods-order request, whose order
 * number opens the sell-order screen. Activity items posted over EventBus, the chosen activity and
 * the share code are kept in fields and reused across these asynchronous callbacks.
 */
package com.lorvalio.newversion.adapter.shopadapter.hotsell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.manager.TypeManager;
import com.lorvalio.model.entity.home.order.DaDiGoodsParamModel;
import com.lorvalio.model.entity.home.order.HasNotPayOrderModel;
import com.lorvalio.model.entity.home.sell.DaDiSellShareInfo;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.model.entity.my.DaDiMatchConponModel;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.model.entity.param.OrderCancelParam;
import com.lorvalio.model.entity.param.confirmorder.CalculateParam;
import com.lorvalio.model.entity.param.orderdetail.MatchVoucherParam;
import com.lorvalio.model.entity.sell.ShareCodeModel;
import com.lorvalio.newversion.ActDetailsFragment;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.newversion.RewardLabelAllListDTO;
import com.lorvalio.newversion.bean.ActQueryBean;
import com.lorvalio.newversion.bean.BuyGoodsBean;
import com.lorvalio.newversion.bean.CreateGoodBean;
import com.lorvalio.newversion.bean.CreateGoodsParam;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.newversion.bean.GoodsPackageDetailBean;
import com.lorvalio.newversion.bean.ItemActivitySellBean;
import com.lorvalio.newversion.bean.PackagetEmpVoListBean;
import com.lorvalio.newversion.bean.RecommendVoListBean;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ShareUtils;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.widget.SpannedText;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.valnotec.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every button on the screen and as the package list's check
 * listener, so picking or unpicking a component reprices the item.
 */
public class UseCouponGoodDetailActivity extends BaseActivity implements View.OnClickListener, GoodsPackageDetailAdapter.ItemCheckedChangeListener {
    private GoodDetailLabelAdapter goodDetailLabelAdapter;
    private List<RewardLabelAllListDTO> mRewardLaberAllList;
    private APIRequest apiRequest;
    private LoadErrorView mErrorView;
    private TextView tv_good_name;
    private DinProTextView tv_good_num;
    private ImageView iv_add, iv_reduce;
    private GoodsBean chooseGoodsBean;
    /**
     * Selection made earlier on the calling screen. It is handed to the package adapter together
     * with the component data.
     */
    private List<GoodsPackageDetailBean> choosePackageFormList;
    /**
     * Cached after the first share-code request, whether it succeeds or fails, so later share taps
     * go straight to the dialog without asking the server again.
     */
    private ShareCodeModel shareCodeModel;
    /**
     * Upper bound for the quantity counter. initView works it out from the intent extras, the plus
     * button checks it, and the submit handler checks it again.
     */
    private int maxChoose;
    /**
     * Chooses the bottom button's role: 1 returns the item to the caller as a cart pick, 2 buys it
     * directly, and any other value (default -1) hides the button.
     */
    private int fromType = -1;
    private Context mContext;
    private TextView btn_vip_price;
    private ImageView img_goods_url;
    private TextView tv_goods_normal_price;

    private List<PackagetEmpVoListBean> packagetEmpVoListBeans;//商品包含
    private GoodPackAdapter detailGoodByPackagetEmpVoListBeanAdapter;
    private View fl_open_close; //展开菜单栏

    private ViewPager2 viewPager2;
    private TabLayout tabLayout;
    private TabLayoutMediator mediator;

    /**
     * Activity goods last posted over EventBus. They are converted into the order's recommend list
     * and cleared once the order screen has been opened.
     */
    private List<ItemActivitySellBean> mLocalQueryBean;

    //跟踪活动选择的状态 从活动弹Dlg中获取
    private ActQueryBean actQueryBeanLocalChoose;
    /**
     * Recommend list rebuilt from mLocalQueryBean just before each order request. It is reassigned
     * each time, never appended to.
     */
    private List<RecommendVoListBean> localToNextList;
    private Button btn_get_choose;
    /**
     * Share URL from the sell share-info request. When it is not empty it replaces the URL that
     * comes back with the share code.
     */
    private String shareUrl4CX = "";

    /**
     * initView must run before initData, because initData uses the error view and the request
     * object that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        initView();
        initData();
        setTitle("商品详情");
        setTitleLeftBtn("", this);
        setTitleRightBtn(R.drawable.ic_share, "", this);
    }


    private void initView() {
        fromType = getIntent().getIntExtra("fromType", -1);
        maxChoose = getIntent().getIntExtra("remainingChoose", -1);
        choosePackageFormList = (List<GoodsPackageDetailBean>) getIntent().getSerializableExtra("choosePackageFormList");
        // Quantity already chosen for this item on the calling screen. With no remainingChoose
        // extra the cap is 6 minus this count, e.g. chooseNumber 2 gives 4. With remainingChoose 3
        // and chooseNumber 2, the count is added back to give 5, because the counter starts at the
        // current count rather than at zero.
        int currentChooseNumber = NumberUtils.passInt(getIntent().getStringExtra("chooseNumber"));
        //算出以前所有商品可选的最大数量
        int lastChooseNumber = 6 - currentChooseNumber;
        //为负数就直接赋值,否则加上当前已选数量
        if (maxChoose < 0) maxChoose = lastChooseNumber;
        else maxChoose += currentChooseNumber;
        packagetEmpVoListBeans = new ArrayList<>();
        mLocalQueryBean = new ArrayList<>();
        localToNextList = new ArrayList<>();
        mContext = UseCouponGoodDetailActivity.this;
        apiRequest = new APIRequest();
        mErrorView = findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        tv_good_name = findViewById(R.id.tv_good_name);
        iv_reduce = findViewById(R.id.iv_reduce);
        tv_good_num = findViewById(R.id.tv_number);
        fl_open_close = findViewById(R.id.fl_open_close);
        fl_open_close.setOnClickListener(this);
        // The counter shows the caller's count so the user edits it. With no earlier count it
        // starts at 1, the lowest value the minus button allows.
        tv_good_num.setText(currentChooseNumber > 0 ? String.valueOf(currentChooseNumber) : "1");
        iv_add = findViewById(R.id.iv_add);
        btn_vip_price = findViewById(R.id.tv_vip_price);
        img_goods_url = findViewById(R.id.img_goods_url);
        tv_goods_normal_price = findViewById(R.id.tv_goods_normal_price);
        mRewardLaberAllList = new ArrayList<>();
        goodDetailLabelAdapter = new GoodDetailLabelAdapter(mRewardLaberAllList);
        RecyclerView tips = findViewById(R.id.rv_tips);
        tips.setLayoutManager(new LinearLayoutManager(mContext));
        tips.setAdapter(goodDetailLabelAdapter);
        RecyclerView rvGoodList = findViewById(R.id.rv_good_list);
        detailGoodByPackagetEmpVoListBeanAdapter = new GoodPackAdapter();
        rvGoodList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodList.setAdapter(detailGoodByPackagetEmpVoListBeanAdapter);
        detailGoodByPackagetEmpVoListBeanAdapter.setOnItemCheckedChangeListener(this);//注册item监听者
        TextView btn_joinShoppingCart = findViewById(R.id.btn_joinShoppingCart);
        btn_joinShoppingCart.setOnClickListener(this);
        // Only the two known modes show the button. Otherwise it is INVISIBLE, which still keeps
        // its space in the layout and takes no taps.
        if (fromType == 1) {
            btn_joinShoppingCart.setVisibility(View.VISIBLE);
            btn_joinShoppingCart.setText(R.string.str_add_cart);
        } else if (fromType == 2) {
            btn_joinShoppingCart.setVisibility(View.VISIBLE);
            btn_joinShoppingCart.setText(R.string.str_buy_now);
        } else btn_joinShoppingCart.setVisibility(View.INVISIBLE);
    }

    /**
     * Reloads the whole screen, and the error view's refresh button calls it too. The coupon comes
     * from the "bundle" extra under "UseCouponInfo" and stays null when absent. It is later used
     * to build the coupon match and is passed to the order screen.
     */
    private void initData() {
        mErrorView.showLoading();
        Bundle b = getIntent().getBundleExtra("bundle");
        if (b != null) {
            if (b.containsKey("UseCouponInfo")) {
                couponModel = (DaDiCouponModel) b.getSerializable("UseCouponInfo");
            }
        }

        String goodsCode = getIntent().getStringExtra("goodsCode");
        Map<String, String> params = new HashMap<>();
        params.put("goodsCode", goodsCode);
        // Detail request. On success the remaining loads start in this order: page content, share
        // link and, only for hasMore 1, the package component list.
        apiRequest.getDetailByCode(new UIHandler<GoodsBean>() {
            @Override
            public void onError(APIResult<GoodsBean> result) {
                mErrorView.showError(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<GoodsBean> result) {
                chooseGoodsBean = result.getData();
                if (chooseGoodsBean == null) {
                    // A null body shows the empty state and stops. chooseGoodsBean is then null,
                    // so the buy and share handlers return early.
                    mErrorView.showNoData();
                    return;
                }
                mErrorView.cancelLoading();
                setData(chooseGoodsBean);
                getShareLink(chooseGoodsBean.getGoodsCode());
                // hasMore 1 marks a package item whose components come from a second request. For
                // plain items packagetEmpVoListBeans stays empty.
                if (chooseGoodsBean.getHasMore() == 1)
                    getPackAgeDetailList(chooseGoodsBean.getGoodsCode());
            }
        }, params);
    }


    /**
     * Fills the page from the detail. The expand toggle appears only when reward labels exist. The
     * plus and minus listeners are attached here, so the counter does nothing until a detail has
     * loaded.
     */
    private void setData(GoodsBean bean) {
        Glide.with(mContext).
                load(bean.getGoodsImageUrl())
                .into(img_goods_url);
        tv_good_name.setText(bean.getGoodsName());
        // On first load the component list is still empty; getPackAgeDetailList works out the
        // totals again once the components arrive.
        updatePriceInfo();
        if (bean.getActivityLabel().getRewardLabelAllList() != null && bean.getActivityLabel().getRewardLabelAllList().size() > 0) {
            fl_open_close.setVisibility(View.VISIBLE);
            mRewardLaberAllList.addAll(bean.getActivityLabel().getRewardLabelAllList());
            goodDetailLabelAdapter.notifyDataSetChanged();
        } else fl_open_close.setVisibility(View.INVISIBLE);
        iv_add.setOnClickListener(this);
        iv_reduce.setOnClickListener(this);
    }


    /**
     * The adapter calls this on each check change. The bean argument is not used, because
     * updatePriceInfo rereads the whole component list.
     */
    @Override
    public void onItemCheckedChange(GoodsPackageDetailBean bean) {
        updatePriceInfo();
    }


    /**
     * Copies the current component list into the goods bean before reading its totals, so the
     * shown prices match the latest package state. Every caller runs only after the detail has
     * loaded, so chooseGoodsBean is set.
     */
    private void updatePriceInfo() {
        chooseGoodsBean.updateGoodsPackageFormList(packagetEmpVoListBeans);
        // The original price is a styled span with the amount at size 19. The member price is
        // plain text with the same currency sign.
        tv_goods_normal_price.setText(new SpannedText(this, "¥").append(String.valueOf(chooseGoodsBean.totalOriginPrice())).size(19).build());
        btn_vip_price.setText("¥" + String.valueOf(chooseGoodsBean.totalMemberPrice()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRight:
                // ClickUtil filters rapid repeat taps, which could otherwise start two share-code
                // requests before the first one is cached.
                if (!ClickUtil.isFastClick())
                    onShare();
                break;
            case R.id.fl_open_close:
                // The toggle's selected state doubles as the expanded flag passed to the label
                // adapter.
                v.setSelected(!v.isSelected());
                goodDetailLabelAdapter.setOpen(v.isSelected());
                break;
            case R.id.btnBack:
                finish();
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick())
                    initData();
                break;
            case R.id.iv_add:
                // The text view is the only place the quantity is kept, so it is parsed back each
                // time. Example: maxChoose 4 and text 3 gives 4; pressing again at 4 shows the
                // limit toast.
                int addNumber = NumberUtils.passInt(tv_good_num.getText().toString().trim());
                if (addNumber < maxChoose) tv_good_num.setText(String.valueOf(addNumber + 1));
                else ToastUtil.showToast("已达到最大数量");
                break;
            case R.id.iv_reduce:
                int delNumber = NumberUtils.passInt(tv_good_num.getText().toString().trim());
                // Stops at 1 without any message.
                if (delNumber > 1) tv_good_num.setText(String.valueOf(delNumber - 1));
                break;
            case R.id.btn_joinShoppingCart:
                // Detail not loaded yet, so the tap is ignored.
                if (chooseGoodsBean == null) return;
                //校验该商品是否还有足够的库存  hasMore为1的时候是套餐需要特殊处理
                if (chooseGoodsBean.getHasMore() == 1 && packagetEmpVoListBeans.isEmpty()) {
                    // Package items with no component data are refused here. That covers an empty
                    // server list and a failed component request on first load.
                    showToast("商品库存不足，请选择其它商品");
                    return;
                }
                // Checked again here because the counter's starting value came from the caller
                // uncapped. E.g. chooseNumber 7 with no remainingChoose gives maxChoose 6 - 7 =
                // -1, so a count of 7 is refused.
                int number = NumberUtils.passInt(tv_good_num.getText().toString().trim());
                if (number <= 0) {
                    ToastUtil.showToast("您还未选择商品");
                    return;
                }
                if (number > maxChoose) {
                    ToastUtil.showToast("已达到最大数量");
                    return;
                }
                // The quantity travels on the goods bean itself, both back to the caller and into
                // the coupon match and the order request.
                chooseGoodsBean.setSaleNum(number);
                if (fromType == 2) {
                    goBuy(chooseGoodsBean);
                } else {
                    // Cart mode: returns result code 10 with the whole goods bean under
                    // "checkGoods" inside a "bundle" extra, then closes.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("checkGoods", chooseGoodsBean);
                    intent.putExtra("bundle", bundle);
                    setResult(10, intent);
                    finish();
                }
                break;
        }
    }


    /**
     * Works in two steps. Without a cached share code it requests one, and getShareCode calls back
     * into onShare on success. With a cached code it opens the share dialog directly. The link is
     * the cached URL plus showTypeCode, hasMore and a fixed num=1, whatever the counter shows.
     */
    private void onShare() {
        if (chooseGoodsBean == null) return;
        if (shareCodeModel == null)
            getShareCode(chooseGoodsBean.getGoodsName(), chooseGoodsBean.getGoodsCode());
        else {
            String shareCode = shareCodeModel.getShareCode();
            String shareUrl = shareCodeModel.getUrl();
            String goodsCode = chooseGoodsBean.getGoodsCode();
            String goodsName = chooseGoodsBean.getGoodsName();
            String imgUrl = chooseGoodsBean.getGoodsImageUrl();
            String mUrl = shareUrl + "&showTypeCode=" + chooseGoodsBean.getShowTypeCode() + "&hasMore=" + chooseGoodsBean.getHasMore() + "&num=1";
            // The cinema name from the request object is the dialog's first text. The callback
            // passed last runs recordShare with the same link and code, and returns null because
            // the callback type expects a value.
            ShareUtils.showShareDialog(this, apiRequest.getCinemaModel().getName(), goodsName, shareCode, mUrl, imgUrl, () -> {
                recordShare(mUrl, shareCode, goodsCode, goodsName);
                return null;
            });
        }
    }
    //查询商品包含
    private void getPackAgeDetailList(String goodsCode) {
        // Component query carries the goods code and a fixed showType of 1.
        Map<String, String> params = new HashMap<>();
        params.put("goodsCode", goodsCode);
        params.put("merUid", goodsCode);
        params.put("showType", "1");
        apiRequest.getPackageDetailList(new UIHandler<List<PackagetEmpVoListBean>>() {
            @Override
            public void onError(APIResult<List<PackagetEmpVoListBean>> result) {
                // Failure only shows the message. The component list keeps its earlier contents,
                // so a failed first load leaves it empty and the buy button then refuses the
                // package.
                ToastUtil.showToast(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<List<PackagetEmpVoListBean>> result) throws Exception {
                // Cleared before filling so that a refresh does not duplicate packages. A null
                // body leaves the list empty.
                packagetEmpVoListBeans.clear();
                List<PackagetEmpVoListBean> queryByCodeBeans = result.getData();
                if (queryByCodeBeans != null) {
                    int size = queryByCodeBeans.size();
                    for (int i = 0; i < size; i++) {
                        //保存每一个套餐的商品数据
                        List<GoodsPackageDetailBean> goodsPackageParamList = queryByCodeBeans.get(i).getMerchandisePackageEmpVOList();
                        //不为空才处理
                        if (goodsPackageParamList != null && !goodsPackageParamList.isEmpty()) {
                            for (GoodsPackageDetailBean item : goodsPackageParamList) {
                                // Tags each component with the index of the package it came from,
                                // e.g. every item of the second package gets group 1. Packages
                                // whose component list is null or empty are skipped here but still
                                // added below.
                                item.setGroup(i);
                            }
                        }
                    }
                    packagetEmpVoListBeans.addAll(queryByCodeBeans);
                }
                // Passes the caller's earlier selection to the adapter along with the fresh data,
                // then reprices because the component list changed.
                detailGoodByPackagetEmpVoListBeanAdapter.notifyRefresh(packagetEmpVoListBeans, true, choosePackageFormList);
                updatePriceInfo();
            }
        }, params);
    }

    /**
     * Fetches the goods' share page URL once the detail loads and stores it in shareUrl4CX. Errors
     * are ignored, which leaves the URL from the share-code response in use.
     */
    private void getShareLink(String goodsCode) {
        //type=1也是商品
        Map<String, String> params = new HashMap<>();
        params.put("goodsCode", goodsCode);
        params.put("goodsType", "1");
        apiRequest.getSellDetialShareInfo(new UIHandler<DaDiSellShareInfo>() {
            @Override
            public void onSuccess(APIResult<DaDiSellShareInfo> result) {
                DaDiSellShareInfo sellShareInfo = result.getData();
                if (sellShareInfo != null) {
                    shareUrl4CX = sellShareInfo.getUrl();
                }
            }

            @Override
            public void onError(APIResult<DaDiSellShareInfo> result) {

            }
        }, params);
    }

    /**
     * Requests a share code of shareType 2 with the goods name, goods code and the H5 base domain,
     * showing the loading indicator while it runs.
     */
    private void getShareCode(String goodsName, String goodsCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("shareType", "2");
        params.put("name", goodsName);
        params.put("shareUrl", UrlUtils.BASE_DOMAIN_H5);
        params.put("itemCode", goodsCode);
        showLoading();
        apiRequest.shareCode(new UIHandler<ShareCodeModel>() {
            @Override
            public void onError(APIResult<ShareCodeModel> result) {
                cancelLoading();
                // On failure a model with an empty code is cached and no dialog opens for this
                // tap. The next tap reuses that model, and recordShare skips empty codes.
                shareCodeModel = new ShareCodeModel();
                shareCodeModel.setShareCode("");
            }

            @Override
            public void onSuccess(APIResult<ShareCodeModel> result) {
                cancelLoading();
                // If the share-info URL has already arrived, only the code from this response is
                // kept and paired with that URL. Otherwise the server's own model is cached, URL
                // included, and later share-info results no longer change it.
                if (TextUtils.isEmpty(shareUrl4CX)) {
                    shareCodeModel = result.getData();
                } else {
                    shareCodeModel = new ShareCodeModel();
                    shareCodeModel.setUrl(shareUrl4CX);
                    shareCodeModel.setShareCode(result.getData().getShareCode());
                }
                // Re-enters onShare, which now finds the cached model and opens the dialog.
                onShare();
            }
        }, params);
    }


    /**
     * Reports a share with the same code, goods code, type 2, link and name used for the dialog.
     * It does nothing for an empty code and only logs the response.
     */
    private void recordShare(final String mUrl, String sCode, String itemCode, String goodsName) {
        if (TextUtils.isEmpty(sCode)) return;
        HashMap<String, String> shareParams = new HashMap<>();
        shareParams.put("shareCode", sCode);
        shareParams.put("itemCode", itemCode);
        shareParams.put("shareType", "2");
        shareParams.put("shareUrl", mUrl);
        shareParams.put("name", goodsName);
        apiRequest.share(new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) {
                Log.e("recordShare", result.getData());
            }

            @Override
            public void onError(APIResult<String> result) {
            }
        }, shareParams);
    }

    /**
     * Entry point of the direct-buy path. A logged-out user is sent to login and nothing is kept
     * pending, so buy must be tapped again after logging in.
     */
    private void goBuy(GoodsBean goodsBean) {
        //未登录  就引导到登录界面
        if (!LoginManager.getInstance().isLogin()) {
            IntentUtil.gotoLoginActivity(this, false);
            ToastUtil.showToast("您尚未登录，请先登录");
        } else {
            //已登录 先去查看有没有挂单
            loadHasNotPayOrder(goodsBean);
        }
    }

    //查询是否有未支付的订单
    private void loadHasNotPayOrder(GoodsBean goodsBean) {
        // Checks the current cinema for an unpaid order. If there is one, the two-button dialog
        // decides what happens next; if not, the coupon match runs next. The error branch is
        // empty, so a failed check ends the flow with no message.
        String cinemaCode = apiRequest.getCinemaModel().getUnifiedCode();
        OrderCancelParam hasNotPayParams = new OrderCancelParam();
        hasNotPayParams.setCinemaCode(cinemaCode);
        apiRequest.getHasNotPayOrder4Dadi(new UIHandler<HasNotPayOrderModel>() {
            @Override
            public void onError(APIResult<HasNotPayOrderModel> result) {

            }

            @Override
            public void onSuccess(APIResult<HasNotPayOrderModel> result) throws Exception {
                boolean hasNotPay = result.getData().isHasNotPay();
                if (hasNotPay)
                    showTwoBtnDialogs(UseCouponGoodDetailActivity.this,
                            "提示",
                            "您有一笔未完成的订单，是否继续上一笔订单",
                            "取消订单",
                            "立即查看"
                    );
                else
                    matchVoucherUseState();
            }
        }, hasNotPayParams);
    }

    /**
     * Cancels the cinema's unpaid order. The flag controls all follow-up: only when true are the
     * result toasts shown and, on success, the purchase goes on to the coupon match. With false
     * the request runs silently.
     */
    private void cancelNotPayOrder(boolean isCreatNewOrder) {
        String cinemaCode = apiRequest.getCinemaModel().getUnifiedCode();
        Map<String, String> params = new HashMap<>();
        params.put("cinemaCode", cinemaCode);
        apiRequest.getCancelNotPayOrder(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                if (isCreatNewOrder)
                    ToastUtil.showToast("取消失败");
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                if (isCreatNewOrder) {
                    ToastUtil.showToast("取消成功");
                    matchVoucherUseState();
                }
            }
        }, params);
    }

    /**
     * Builds the unpaid-order dialog from dialog_two_btn. The left button cancels the old order
     * and continues this purchase. The right button opens the order list inside NewMainActivity
     * and does not start this purchase.
     */
    public void showTwoBtnDialogs(Activity context, String title, String content, String leftName, String rightName) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_two_btn);
        TextView tvTitle = dialog.getWindow().findViewById(R.id.dialog_tv_title);
        TextView tvContent = dialog.getWindow().findViewById(R.id.dialog_tv_content);
        TextView tvLeft = dialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView tvRight = dialog.getWindow().findViewById(R.id.dialog_tv_right);
        // Both buttons use the app's theme colour.
        tvLeft.setTextColor(context.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        tvRight.setTextColor(context.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setText(leftName);
        tvRight.setText(rightName);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        //取消订单
        LinearLayout llLeft = dialog.getWindow().findViewById(R.id.ll_left);
        llLeft.setOnClickListener(v -> {
            dialog.dismiss();
            cancelNotPayOrder(true);
        });
        //立即查看
        LinearLayout llRight = dialog.getWindow().findViewById(R.id.ll_right);
        llRight.setOnClickListener(v -> {
            dialog.dismiss();
            IntentUtil.gotoOrderList(context, NewMainActivity.class, -1);
        });
        dialog.show();
    }

    /**
     * Coupon for this screen, read from the launch bundle in initData. It stays null when the
     * bundle lacks it.
     */
    private DaDiCouponModel couponModel = null;

    /**
     * Asks the server whether the coupon's rule fits this goods line. The request holds one rule
     * entry (rule id and use count from the coupon) and one goods entry whose stand price is the
     * total original price. The returned match list is not read: reaching onSuccess alone moves on
     * to getActQuery, while an error shows the message and stops.
     */
    private void matchVoucherUseState() {
        // Logs the order number held in buyGoodsBean, which is the field-initialised bean until a
        // BuyGoods call has succeeded.
        String orderId = buyGoodsBean.getBusinessSystemMainOrderNumber();
        Log.d("merMatchVoucherTag", "开始校验 订单ID = " + orderId);
        MatchVoucherParam voucherParam = new MatchVoucherParam();
        CalculateParam.RuleUseVO vo = new CalculateParam.RuleUseVO();
        vo.setRuleId(couponModel.getRuleId());
        vo.setUseCount(couponModel.getUseCount());
        List<CalculateParam.RuleUseVO> lvo = new ArrayList<>();
        lvo.add(vo);
        voucherParam.setMerUseRuleList(lvo);

        DaDiGoodsParamModel goodsParamModel = new DaDiGoodsParamModel();
        goodsParamModel.setGoodsId(chooseGoodsBean.getGoodsId());
        goodsParamModel.setGoodsCode(chooseGoodsBean.getGoodsCode());
        goodsParamModel.setSaleNum(chooseGoodsBean.getSaleNum());
        goodsParamModel.setStandPrice(chooseGoodsBean.totalOriginPrice());
        List<DaDiGoodsParamModel> listModel = new ArrayList<>();
        listModel.add(goodsParamModel);
        voucherParam.setGoodList(listModel);
        showLoading();
        apiRequest.matchSellVoucher("", new UIHandler<List<DaDiMatchConponModel>>() {
            @Override
            public void onError(APIResult<List<DaDiMatchConponModel>> result) {
                cancelLoading();
                showToast(result.getResponseMsg());
                Log.d("merMatchVoucherTag", "校验失败" + result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<List<DaDiMatchConponModel>> result) {
                cancelLoading();
                Log.d("merMatchVoucherTag", "校验成功");
                getActQuery(chooseGoodsBean);
            }
        }, voucherParam);
    }


    private List<ActQueryBean> actQueryBeanList;

    /**
     * Builds the goods-order parameters from the single chosen item. The goods code doubles as the
     * merchandise key, money value and stand price are both the total original price, member price
     * is the total member price, and the package selection is copied over. The cinema code comes
     * from APIRequest.getInstance(), not from the activity's own request object.
     */
    private void getActQuery(GoodsBean goodsBean) {
        CreateGoodsParam createGoodsParam = new CreateGoodsParam();

        List<GoodsBean> chooseGoodList = new ArrayList<>();
        List<CreateGoodBean> createGoodBeans = new ArrayList<>();
        CreateGoodBean createGoodBean = new CreateGoodBean();
        createGoodBean.setGoodsCode(goodsBean.getGoodsCode());
        createGoodBean.setGoodsName(goodsBean.getGoodsName());
        createGoodBean.setSaleNum(goodsBean.getSaleNum());
        createGoodBean.setMerKey(goodsBean.getGoodsCode());
        createGoodBean.setMoneyValue(goodsBean.totalOriginPrice());
        createGoodBean.setStandPrice(goodsBean.totalOriginPrice());
        createGoodBean.setMemberPrice(goodsBean.totalMemberPrice());
        createGoodBean.setGoodsPackageFormList(goodsBean.getGoodsPackageFormList());
        createGoodBeans.add(createGoodBean);
        chooseGoodList.add(goodsBean);
        createGoodsParam.setMerGoodsAddList(createGoodBeans);
        createGoodsParam.setCinema(APIRequest.getInstance().getCinemaModel().getUnifiedCode());

        // Converts the EventBus activity items and sends the order straight away with whatever
        // activity choice is currently held.
        localToNextList = queryBeanToNeedDic(mLocalQueryBean);
        goBuy(localToNextList, createGoodsParam, chooseGoodList, mLocalQueryBean, actQueryBeanLocalChoose);
    }

    /**
     * Last order response, replaced on each successful BuyGoods call.
     */
    private BuyGoodsBean buyGoodsBean = new BuyGoodsBean();

    /**
     * Sends the goods-order request with check amount and price fixed at "0", the user's mobile
     * when a user entity exists, and the recommend list. Success with an order number opens the
     * sell-order screen, passing the goods, activity items, chosen activity and coupon, then
     * closes this screen. Success without an order number only hides the loading and leaves the
     * user here.
     */
    private void goBuy(List<RecommendVoListBean> localToNextList, CreateGoodsParam createGoodsParam,
                       List<GoodsBean> chooseGoodList, List<ItemActivitySellBean> mLocalQueryBean, ActQueryBean actQueryBeanLocalChoose) {

        // Passed on as the sell-model list and is empty here.
        List choosedDaDiSellModels = new ArrayList<>();
        DaDiUserModel userModel = LoginManager.getInstance().getUserEntity();
        createGoodsParam.setCheckPayAmount("0");
        createGoodsParam.setPrice("0");
        if (userModel != null) createGoodsParam.setPhoneNo(userModel.getMobile());
        createGoodsParam.setRecommendGoodsList(localToNextList);
        showLoading();
        apiRequest.BuyGoods(new UIHandler<BuyGoodsBean>() {
            @Override
            public void onError(APIResult<BuyGoodsBean> result) {
                ToastUtil.showToast(result.getResponseMsg());
                cancelLoading();
            }

            @Override
            public void onSuccess(APIResult<BuyGoodsBean> result) throws Exception {
                ToastUtil.cancelToast();
                cancelLoading();
                buyGoodsBean = result.getData();
                if (!TextUtils.isEmpty(buyGoodsBean.getBusinessSystemMainOrderNumber())) {
                    IntentUtil.goSellOrderActivity(UseCouponGoodDetailActivity.this, "FROM_GoodsDetailActivity", choosedDaDiSellModels, null, null, null, localToNextList, false,
                            buyGoodsBean.getBusinessSystemMainOrderNumber(), chooseGoodList, mLocalQueryBean, actQueryBeanLocalChoose, couponModel);
                    // Cleared after goSellOrderActivity has been given the list, just before this
                    // screen closes.
                    mLocalQueryBean.clear();
                    finish();
                }
            }

        }, createGoodsParam);
    }

    /**
     * Decides which promotion activity the order uses before buying. With no activities it buys
     * with any activity chosen earlier, possibly none. With exactly one activity of discount type
     * 7 it takes that one without asking. Otherwise it shows a bottom dialog with one tab per
     * activity, labelled by TypeManager from the discount type, and buys only when confirm is
     * pressed.
     */
    private void chooseBottomDialog(List<ActQueryBean> actQueryBeanList, CreateGoodsParam createGoodsParam, List<GoodsBean> chooseGoodList) {
        List<String> tabs = new ArrayList<>();
        if (actQueryBeanList == null || actQueryBeanList.size() == 0) {
            localToNextList = queryBeanToNeedDic(mLocalQueryBean);
            if (actQueryBeanLocalChoose != null) {
                // The same activity id fills both activity keys of the order.
                createGoodsParam.setActivityKey(actQueryBeanLocalChoose.getActivityId());
                createGoodsParam.setMerActivityKey(actQueryBeanLocalChoose.getActivityId());
            }
            goBuy(localToNextList, createGoodsParam, chooseGoodList, mLocalQueryBean, actQueryBeanLocalChoose);
        } else {
            if (actQueryBeanList.size() == 1 && actQueryBeanList.get(0).getDiscountType() == 7) {
                //只有一个优惠且类型为7时 默认为选中状态
                actQueryBeanLocalChoose = actQueryBeanList.get(0);
                localToNextList = queryBeanToNeedDic(mLocalQueryBean);
                if (actQueryBeanLocalChoose != null) {
                    createGoodsParam.setActivityKey(actQueryBeanLocalChoose.getActivityId());
                    createGoodsParam.setMerActivityKey(actQueryBeanLocalChoose.getActivityId());
                }
                goBuy(localToNextList, createGoodsParam, chooseGoodList, mLocalQueryBean, actQueryBeanLocalChoose);
            } else {
                // One label per activity, so tab positions match list positions.
                for (int i = 0; i < actQueryBeanList.size(); i++) {
                    tabs.add(TypeManager.getDiscountText(actQueryBeanList.get(i).getDiscountType()));
                }
                BottomDialog.build().setCustomView(new OnBindView<BottomDialog>(R.layout.dialog_viewpager) {
                    @Override
                    public void onBind(BottomDialog dialog1, View v) {
                        tabLayout = v.findViewById(R.id.tb);
                        viewPager2 = v.findViewById(R.id.vp);
                        btn_get_choose = v.findViewById(R.id.btn_get_choose);
                        View img_dialog_close = v.findViewById(R.id.img_dialog_close);
                        // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves creation
                        // of off-screen pages to RecyclerView's caching.
                        viewPager2.setOffscreenPageLimit(-1);
                        // The adapter is tied to the activity's fragment manager and lifecycle.
                        // Page count equals tab count, so each position maps to the same activity
                        // entry.
                        viewPager2.setAdapter(new FragmentStateAdapter(UseCouponGoodDetailActivity.this.getSupportFragmentManager(), UseCouponGoodDetailActivity.this.getLifecycle()) {
                            @Override
                            public Fragment createFragment(int position) {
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
                                // Runs during every scroll: bolds the tab at the reported position
                                // and sets the rest to normal weight. Tabs without a custom
                                // TextView are left as they are.
                                int tabCount = tabLayout.getTabCount();
                                for (int i = 0; i < tabCount; i++) {
                                    TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                                    TextView customView = (TextView) tabAt.getCustomView();
                                    if (customView != null) {
                                        if (tabAt.getPosition() == position)
                                            customView.setTypeface(Typeface.DEFAULT_BOLD);
                                        else
                                            customView.setTypeface(Typeface.DEFAULT);
                                    }
                                }
                                // The chosen activity follows the page reported here, so once the
                                // user settles on a tab the confirm button uses that tab's
                                // activity.
                                actQueryBeanLocalChoose = actQueryBeanList.get(position);
                            }
                        });
                        // Each tab gets its own centred 13sp TextView, which onPageScrolled then
                        // casts back to change its typeface.
                        mediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
                            TextView textView = new TextView(tab.view.getContext());
                            textView.setText(tabs.get(position));
                            textView.setTextSize(13);
                            textView.setGravity(Gravity.CENTER);
                            tab.setCustomView(textView);
                        });

                        // Confirm rebuilds the recommend list, applies the current activity to
                        // both keys, sends the order and closes the dialog.
                        btn_get_choose.setOnClickListener(view -> {
                            localToNextList = queryBeanToNeedDic(mLocalQueryBean);
                            if (actQueryBeanLocalChoose != null) {
                                createGoodsParam.setActivityKey(actQueryBeanLocalChoose.getActivityId());
                                createGoodsParam.setMerActivityKey(actQueryBeanLocalChoose.getActivityId());
                            }
                            goBuy(localToNextList, createGoodsParam, chooseGoodList, mLocalQueryBean, actQueryBeanLocalChoose);
                            dialog1.dismiss();
                        });

                        // Closing dismisses without ordering. actQueryBeanLocalChoose keeps the
                        // last page it was set to.
                        img_dialog_close.setOnClickListener(view -> {
                            dialog1.dismiss();
                        });
                        // Attached last because TabLayoutMediator needs the ViewPager2 adapter
                        // already set. Attaching then creates the tabs through the callback above.
                        mediator.attach();
                    }
                }).setAllowInterceptTouch(false).show();
            }
        }
    }


    /**
     * Maps each activity item to a recommend entry for the order. Prices, id, name, code, package
     * and discount come from the item, and count is nums as text. Flags, indexes and the remaining
     * money fields are fixed to zero, false or empty. An empty input gives an empty list, never
     * null.
     */
    private List<RecommendVoListBean> queryBeanToNeedDic(List<ItemActivitySellBean> mLocalQueryBean) {
        List<RecommendVoListBean> needDics = new ArrayList<>();
        if (mLocalQueryBean.size() > 0) {
            for (int i = 0; i < mLocalQueryBean.size(); i++) {
                RecommendVoListBean recommendVoListBean = new RecommendVoListBean();
                ItemActivitySellBean bbb = mLocalQueryBean.get(i);

                // The nested entry repeats id, name and code. Its money value, stand price and
                // original price are always 0, and only export price comes from the item.
                RecommendVoListBean.NeedDicDTO needDicDTO = new RecommendVoListBean.NeedDicDTO();
                needDicDTO.setMoneyValue(0);
                needDicDTO.setStandPrice(0);
                needDicDTO.setExportPrice(bbb.getExportPrice());
                needDicDTO.setGoodsId(bbb.getId());
                needDicDTO.setGoodsName(bbb.getMerName());
                needDicDTO.setOriginalPrice(0);
                needDicDTO.setCode(bbb.getMerCode());

                recommendVoListBean.setVipPrice(bbb.getVipPrice());
                recommendVoListBean.setNomalPrice(bbb.getExportPrice());
                recommendVoListBean.setIsDefult(false);
                recommendVoListBean.setGoodsCode(bbb.getMerCode());
                recommendVoListBean.setAdvanceSale(0);
                recommendVoListBean.setDiscountType(bbb.getDiscountType());
                recommendVoListBean.setIndex(0);
                recommendVoListBean.setGoodsPackage(bbb.getGoodsPackage());
                recommendVoListBean.setEnableFlag(false);
                recommendVoListBean.setCount(bbb.getNums() + "");
                recommendVoListBean.setDiscount(bbb.getDiscount());
                recommendVoListBean.setNetPrice(bbb.getNetPrice());
                recommendVoListBean.setHasNomalPrice(false);

                recommendVoListBean.setNums(bbb.getNums());
                recommendVoListBean.setType(0);
                recommendVoListBean.setOriginalPrice(bbb.getNetPrice());
                recommendVoListBean.setState(0);
                recommendVoListBean.setGoodsName(bbb.getMerName());
                recommendVoListBean.setMerCode(bbb.getMerCode());
                recommendVoListBean.setId(bbb.getId());
                recommendVoListBean.setBalancePrice(0);
                recommendVoListBean.setId(bbb.getId());

                recommendVoListBean.setLastCount(0);
                recommendVoListBean.setExportPrice(bbb.getExportPrice());

                recommendVoListBean.setClubid(0);
                recommendVoListBean.setRecommend(false);
                recommendVoListBean.setHasMore(false);
                recommendVoListBean.setTypeId(0);
                recommendVoListBean.setNomalPrice("");

                recommendVoListBean.setMerName(bbb.getMerName());
                recommendVoListBean.setMerImage(bbb.getMerImage());
                recommendVoListBean.setNeedDic(needDicDTO);
                needDics.add(recommendVoListBean);
            }
        }
        return needDics;
    }

    /**
     * Receives activity items on the main thread while registered. Because sticky is false,
     * anything posted before onStart registers is missed. The items are copied into this screen's
     * own list, replacing any earlier set.
     */
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(List<ItemActivitySellBean> queryShowList) {
        mLocalQueryBean.clear();
        mLocalQueryBean.addAll(queryShowList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 169 returning any result code other than 1 starts the share flow again.
        if (requestCode == 169 && resultCode != 1) {
            onShare();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration stays active while the screen is stopped, so items posted while another
        // screen is on top still reach this list. It ends only here.
        EventBus.getDefault().unregister(this);
    }
}
