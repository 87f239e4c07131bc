/*
 * Lets the user pick coupons for the order held in AppRunTime's order parameters and hands the
 * edited parameters back to the caller. init copies the order's chosen ticket, goods and screen
 * coupons into three working maps keyed by rule id, and loadData splits the order's coupon list
 * into usable and unusable lists; only the usable list feeds the adapter. Each checkbox change
 * arrives in onItemCheckedChange, which runs couponCheck and then the add method for the coupon's
 * use object; goods coupons first pass a server match request. The confirm button writes the maps
 * and chosen activities back into the order parameters and finishes with result code 10.
 */
package com.lorvalio.business.home.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.app.AppRunTime;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.SelectCouponAdapter;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.home.order.ActivityBean;
import com.lorvalio.model.entity.home.order.DaDiGoodsParamModel;
import com.lorvalio.model.entity.home.order.DaDiOrderParams;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.model.entity.my.DaDiMatchConponModel;
import com.lorvalio.model.entity.param.confirmorder.CalculateParam;
import com.lorvalio.model.entity.param.orderdetail.MatchVoucherParam;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener and as the adapter's checked-change listener, so every coupon
 * toggle in the list comes back into onItemCheckedChange.
 */
public class SelectCouponActivity extends BaseActivity implements
        View.OnClickListener, SelectCouponAdapter.onItemCheckedChangeListener {

    private LoadErrorView mErrorView;
    private RecyclerView mListView;
    /**
     * Seat count from the bundle, used as the upper bound on ticket coupon uses; it is -1 without
     * a bundle, so any count of zero or more exceeds it and every ticket coupon is refused.
     */
    private int ticketNum;
    /**
     * Goods count from the bundle, the upper bound on goods coupon uses; 0 without a bundle.
     */
    private int sellNum;
    private DaDiOrderParams orderParams;
    /**
     * Chosen goods coupons keyed by rule id; the same instance is handed to the adapter, so it
     * draws checked state from this map.
     */
    private Map<String, DaDiCouponModel> chooseSellCoupons;
    private Map<String, DaDiCouponModel> chooseAdCoupons;
    private String orderNo;
    /**
     * Reduction activities chosen for tickets and goods; the add methods may set them to null when
     * a coupon conflicts, and confirm writes them back.
     */
    private ActivityBean chooseTicketActivity;
    private ActivityBean chooseSellActivity;
    /**
     * Each working map is a new HashMap, but its DaDiCouponModel values are the same objects as in
     * the order parameters, so count setters change those objects directly.
     */
    private Map<String, DaDiCouponModel> chooseTicketCoupons;
    private List<DaDiCouponModel> fromCouponData;
    /**
     * Shared with the adapter as its data list, so loadData's clear and refill change what the
     * list shows.
     */
    private List<DaDiCouponModel> canUseCouponData;
    private List<DaDiCouponModel> unUseCouponData;
    private List<DaDiGoodsParamModel> chooseGoodsList;
    private SelectCouponAdapter adapterCoupon;
    private APIRequest apiRequest = null;
    private String cinemaCode; //影院号
    private String orderCode; //订单号
    /**
     * URL of the coupon-usage notice from the last request; set to null when that request fails.
     */
    private String couponUseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coupon);
        // init must run first because loadData uses the lists and views it creates.
        init();
        loadData();
    }

    /**
     * 进行初始化的工作
     */
    private void init() {

        Bundle bundle = getIntent().getBundleExtra("bundle");
        orderNo = getIntent().getStringExtra("orderNo");
        // Key spelling is kept as the sender writes it.
        ticketNum = bundle != null ? bundle.getInt("tickeyNum") : -1;//选座数量
        sellNum = bundle != null ? bundle.getInt("selectgoodsNumer") : 0;//卖品数量

        orderCode = bundle != null ? bundle.getString("orderCode") : "";
        cinemaCode = bundle != null ? bundle.getString("cinemaCode_orderdetail") : "";
        apiRequest = APIRequest.getInstance();
        orderParams = AppRunTime.INSTANCE.getOrderParams();
        canUseCouponData = new ArrayList<>();
        unUseCouponData = new ArrayList<>();
        // Without order parameters every map starts empty and the coupon source is null, so the
        // screen can still open and shows the no-coupon state.
        if (orderParams == null) { //异常流程
            chooseGoodsList = null;
            fromCouponData = null;
            chooseTicketActivity = null;
            chooseSellActivity = null;
            chooseTicketCoupons = new HashMap<>();
            chooseSellCoupons = new HashMap<>();
            chooseAdCoupons = new HashMap<>();
        } else {
            chooseGoodsList = orderParams.getChooseGoodsList();
            fromCouponData = orderParams.getCouponsList();
            chooseTicketActivity = orderParams.getChooseTicketActivity();
            chooseSellActivity = orderParams.getChooseSellActivity();
            chooseTicketCoupons = new HashMap<>(orderParams.getChooseTicketCoupons());
            chooseSellCoupons = new HashMap<>(orderParams.getChooseSellCoupons());
            chooseAdCoupons = new HashMap<>(orderParams.getChooseAdCoupons());
            // Brings each coupon's counts in line before any selection; confirm later calls
            // updateUsdCount on the chosen ones.
            synchronousCouponsUsdCount(fromCouponData);
        }
        setTitle("选择优惠券");
        setTitleLeftBtn("", this);
        TextView tvLookUnusedCoupon = (TextView) findViewById(R.id.tvLookUnusedCoupon);
        TextView tvConfirmSelectCoupon = (TextView) findViewById(R.id.tvConfirmSelectCoupon);
        tvLookUnusedCoupon.setOnClickListener(this);
        tvConfirmSelectCoupon.setOnClickListener(this);
        findViewById(R.id.tvUseCouponToKnow).setOnClickListener(this);
        mListView = findViewById(R.id.mListView);
        mErrorView = findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        // The adapter keeps these list and map references, so notifyDataSetChanged is enough to
        // redraw it after any map change.
        adapterCoupon = new SelectCouponAdapter(this, canUseCouponData, chooseTicketCoupons,
                chooseSellCoupons, chooseAdCoupons, this, true);
        mListView.setAdapter(adapterCoupon);
    }

    /**
     * Re-sorts every coupon from the order by getUsable into the two lists; the network check
     * comes before the empty check, so an offline device sees the connection error even when
     * usable coupons exist.
     */
    private void loadData() {
        canUseCouponData.clear();
        unUseCouponData.clear();
        if (fromCouponData != null) {
            for (DaDiCouponModel couponModel : fromCouponData) {
                if (couponModel.getUsable()) {
                    canUseCouponData.add(couponModel);
                } else {
                    unUseCouponData.add(couponModel);
                }
            }
        }
        if (!isNetworkAvailable()) {
            mErrorView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mErrorView.showInternet();
            return;
        }

        // No usable coupon hides the list and shows the empty-state message instead.
        if (canUseCouponData.isEmpty()) {
            mErrorView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mErrorView.showNoData("当前订单无可用优惠券", 2);
            return;
        }
        mErrorView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * 返回上一页
     */
    private void goBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each branch ignores repeated taps through ClickUtil.isFastClick before acting.
        switch (v.getId()) {
            case R.id.btnBack://返回
                if (ClickUtil.isFastClick()) {
                    return;
                }
                goBack();
                break;
            case R.id.tvRefresh:
                //网络异常刷新
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Reloads only when logged in; otherwise it opens login, and a later login event
                // reloads through onReceiveMsg.
                if (LoginManager.getInstance().isLogin()) {
                    loadData();
                } else {
                    IntentUtil.gotoLoginActivity(this, false);
                }
                break;
            case R.id.tvConfirmSelectCoupon://确定
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Must run before the extra is set so the returned orderParams already holds the
                // final maps and activities.
                updateOrderParamCoupons();
                Intent intent = new Intent();
                intent.putExtra("orderParam", orderParams);
                // The caller reads result code 10 with the "orderParam" extra; with null order
                // parameters the extra is null.
                setResult(10, intent);
                finish();
                break;
            case R.id.tvLookUnusedCoupon://查看不可用优惠券
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // ArrayList is Serializable, so the cast holds for the list built in init.
                bundle.putSerializable("mUnUseCoupoDatan", (Serializable) unUseCouponData);
                toActivity(UnuseCouponActivity.class, bundle);
                break;
            case R.id.tvUseCouponToKnow:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                loadCouponPic();
                break;
        }
    }

    /**
     * Asks the server for the usage-notice URL for this cinema with type "5" behind a loading
     * indicator; the dialog opens only for a non-empty URL, and otherwise a toast appears.
     */
    private void loadCouponPic() {

        showLoading();

        Map<String, String> params = new HashMap<>();
        params.put("type", "5");
        apiRequest.getPicture(cinemaCode, new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> apiResult) {
                cancelLoading();
                couponUseUrl = null;
                ToastUtil.showToast("暂未获取到影票券使用须知");
            }

            @Override
            public void onSuccess(APIResult<String> apiResult) {

                cancelLoading();
                couponUseUrl = apiResult.getData();
                if (!TextUtils.isEmpty(couponUseUrl)) {
                    DialogUtil.showTicketCouponTip(SelectCouponActivity.this, couponUseUrl);
                } else {
                    ToastUtil.showToast("暂未获取到影票券使用须知");
                }
            }
        }, params);
    }

    @Override
    public void onItemCheckedChange(DaDiCouponModel coupon, int position) {
        if (coupon.getUseObject() == 1) {//可用于影票的优惠券
            DaDiCouponModel callbakcCoupon = couponCheck(chooseTicketCoupons, coupon);
            if (callbakcCoupon == null) {
                adapterCoupon.notifyDataSetChanged(); //销毁勾选状态用
            } else {
                addChooseCouponTicket(callbakcCoupon);
            }
        } else if (coupon.getUseObject() == 2) {  //可以用在卖品上
            DaDiCouponModel callbakcCoupon = couponCheck(chooseSellCoupons, coupon);
            if (callbakcCoupon == null) {
                adapterCoupon.notifyDataSetChanged();
            } else {
                // Example: sellNum 2, another goods rule confirmed at 1 and this coupon at 2 gives
                // 3 > 2, so it is refused before any request is sent.
                int preChooseSellNum = getPreChooseCouponsNum(chooseSellCoupons, callbakcCoupon);
                if (preChooseSellNum > sellNum) {
                    showToast("选优惠券数目不超过卖品数量");
                } else {
                    matchVoucherSell(callbakcCoupon);
                }
            }
        } else if (coupon.getUseObject() == 3) { //银幕券
            DaDiCouponModel callbakcCoupon = couponCheck(chooseAdCoupons, coupon);
            if (callbakcCoupon == null) {
                adapterCoupon.notifyDataSetChanged();
            } else {
                addChooseCouponAd(callbakcCoupon);
            }
        }
    }


    /**
     * Returns the coupon when it may be added, or null after removing, refusing or toasting. A
     * pre-use count of 0 or less is treated as unchecking: the coupon leaves the map and all its
     * counts are zeroed.
     */
    private DaDiCouponModel couponCheck(Map<String, DaDiCouponModel> allChoose, DaDiCouponModel coupon) {

        if (!coupon.getUsable()) {
            return null;
        }
        if (coupon.getPreUseCount() <= 0) {
            removeChooseCoupon(allChoose, coupon);
            return null;
        }
        boolean needRemoveAll = false;
        int typeId = coupon.getTypeId();
        // Ticket rule: types 1 and 2 mix with each other, but types 3 and 4 mix with nothing else.
        // Only the first chosen coupon is compared because every matching branch breaks. Example:
        // the map holds a type 3 coupon and a type 1 is checked, so the map is cleared first.
        if (coupon.getUseObject() == 1) { //影票
            // 只比较已选中的第一张优惠券
            for (DaDiCouponModel c : allChoose.values()) {
                if (typeId == 1 || typeId == 2) {
                    if (c.getTypeId() == 3 || c.getTypeId() == 4) {
                        needRemoveAll = true;
                    }
                    break;
                } else if (typeId == 3) { //满减券
                    if (c.getTypeId() == 1 || c.getTypeId() == 2 || c.getTypeId() == 4) {
                        needRemoveAll = true;
                    }
                    break;
                } else if (typeId == 4) { //折扣券
                    if (c.getTypeId() == 1 || c.getTypeId() == 2 || c.getTypeId() == 3) {
                        needRemoveAll = true;
                    }
                    break;
                }
            }
        } else if (coupon.getUseObject() == 2) {//卖品
            // Goods coupons must all share one type id; any difference clears the earlier picks.
            for (DaDiCouponModel c : allChoose.values()) {
                if (typeId != c.getTypeId()) {
                    needRemoveAll = true;
                    break;
                }
            }
        } else if (coupon.getUseObject() == 3) {//银幕券
            // A screen coupon always clears the map, so only the newest screen coupon rule stays.
            needRemoveAll = true;
        }
        if (needRemoveAll) {
            clearChooseCoupon(allChoose);
        }

        //数据校验
        if (coupon.getUseObject() == 2 && getPreChooseNum(allChoose, coupon, 1) > 1) {
            showToast("只能使用1张代金券");
            return null;
        }
        if (getPreChooseNum(allChoose, coupon, 3) > 1) {
            showToast("只能使用1张满减券");
            return null;
        }
        if (getPreChooseNum(allChoose, coupon, 4) > 1) {
            showToast("只能使用1张折扣券");
            return null;
        }

        return coupon;
    }


    /**
     * 添加勾选的影票优惠券
     * 如果超过了选座数,则提示;
     * 兑换券数量达到选座数时,清空活动;
     * 如果无活动,则添加;
     * 如果活动不可叠加或优惠券不适用于该活动,
     * 则弹框(取消已有活动, 或放弃此张优惠券)
     */
    private void addChooseCouponTicket(DaDiCouponModel coupon) {
        // The limit counts this coupon's pre-use count plus the confirmed counts of other rules.
        // Example: ticketNum 2 with two type 2 uses confirmed gives exchangeNum 2 >= 2, so the
        // ticket activity is dropped without a dialog.
        int preChooseCouponsNum = getPreChooseCouponsNum(chooseTicketCoupons, coupon);
        if (preChooseCouponsNum > this.ticketNum) {
            showToast("选择的优惠券数目不能超过选座数");
            return;
        }
        addChooseCoupon(chooseTicketCoupons, coupon);
        int exchangeNum = getChooseExchangeNum(chooseTicketCoupons);
        int notExchangeNum = getChooseNotExchangeNum(chooseTicketCoupons);
        if (exchangeNum >= this.ticketNum) {
            //清空减免活动
            chooseTicketActivity = null;
            adapterCoupon.notifyDataSetChanged();
            return;
        }

        //无活动
        if (null == chooseTicketActivity) {
            adapterCoupon.notifyDataSetChanged();
            return;
        }
        //独占
        if (!chooseTicketActivity.isSuperposition() && notExchangeNum > 0) {
            showDialog(v -> {
                chooseTicketActivity = null;
                adapterCoupon.notifyDataSetChanged();
            }, v -> {
                removeChooseCoupon(chooseTicketCoupons, coupon); //删除此次添加的优惠券
                adapterCoupon.notifyDataSetChanged();
            });
            return;
        }
        // With a stackable activity, the coupon is kept silently only when its activity list holds
        // the chosen activity id; otherwise the same choice dialog appears.
        boolean isAllow = coupon.getActList().contains(chooseTicketActivity.getActivityId());
        if (isAllow) {
            adapterCoupon.notifyDataSetChanged();
        } else {
            showDialog(v -> {
                chooseTicketActivity = null;
                adapterCoupon.notifyDataSetChanged();

            }, v -> {
                removeChooseCoupon(chooseTicketCoupons, coupon); //删除此次添加的优惠券
                adapterCoupon.notifyDataSetChanged();
            });
        }
    }

    /**
     * 添加勾选的银幕券, 最多只能使用1张
     */
    private void addChooseCouponAd(DaDiCouponModel coupon) {
        // Counts this coupon plus other confirmed screen rules, although couponCheck has already
        // cleared the map for screen coupons.
        int preChooseCouponsNum = getPreChooseCouponsNum(chooseAdCoupons, coupon);
        if (preChooseCouponsNum > 1) {
            showToast("只能使用1张银幕券");
            return;
        }
        addChooseCoupon(chooseAdCoupons, coupon);
        adapterCoupon.notifyDataSetChanged();
    }


    /**
     * Reached only after the server match in matchVoucherSell succeeds. When exchange coupons
     * cover all goods, the goods activity is dropped unless its discount type is 5 or 6.
     */
    private void addChooseCouponSell(DaDiCouponModel coupon) {
        int preChooseCouponsNum = getPreChooseCouponsNum(chooseSellCoupons, coupon);
        if (preChooseCouponsNum > this.sellNum) {
            showToast("选优惠券数目不超过卖品数量");
            return;
        }
        addChooseCoupon(chooseSellCoupons, coupon);
        int exchangeNum = getChooseExchangeNum(chooseSellCoupons);
        int notExchangeNum = getChooseNotExchangeNum(chooseSellCoupons);
        if (exchangeNum >= this.sellNum && !isSpecialActivity(chooseSellActivity)) {
            //清空减免活动
            chooseSellActivity = null;
            adapterCoupon.notifyDataSetChanged();
            return;
        }

        // The dialog is needed only when an activity is chosen, it does not allow coupon overlay,
        // and some non-exchange use is selected.
        boolean isNeedTip = chooseSellActivity != null && !chooseSellActivity.isCouponOverlay() && notExchangeNum > 0;
        if (isNeedTip) {
            showDialog(v -> {
                chooseSellActivity = null;
                adapterCoupon.notifyDataSetChanged();
            }, v -> {
                removeChooseCoupon(chooseSellCoupons, coupon); //删除此次添加的优惠券
                adapterCoupon.notifyDataSetChanged();
            });
        } else {
            adapterCoupon.notifyDataSetChanged();
        }
    }

    /**
     * 校验
     */
    private void matchVoucherSell(DaDiCouponModel coupon) {

        //请求参数
        MatchVoucherParam matchVoucherParam = new MatchVoucherParam();
        matchVoucherParam.setCinemaCode(cinemaCode);

        if (chooseGoodsList != null && chooseGoodsList.size() > 0) {
            matchVoucherParam.setGoodList(chooseGoodsList);
        }

        matchVoucherParam.setMerUseRuleList(getPreCouponRequestParam(chooseSellCoupons, coupon));
        // Type 2 coupons are sent as "2" and all others as "1".
        matchVoucherParam.setCouponType(coupon.getTypeId() == 2 ? "2" : "1");
        matchVoucherParam.setOrderNo(orderNo);

        showLoading();
        apiRequest.matchSellVoucher(cinemaCode, new UIHandler<List<DaDiMatchConponModel>>() {
            @Override
            public void onError(APIResult<List<DaDiMatchConponModel>> apiResult) {
                cancelLoading();
                if (TextUtils.equals(apiResult.getCode(), "1060000")) {
                    IntentUtil.gotoLoginActivity(SelectCouponActivity.this, false);
                } else {
                    showToast(apiResult.getResponseMsg());
                }
            }

            @Override
            public void onSuccess(APIResult<List<DaDiMatchConponModel>> apiResult) {
                cancelLoading();
                addChooseCouponSell(coupon);
            }
        }, matchVoucherParam);
    }

    /**
     * Builds the shared conflict dialog: the ok button runs listenerOk and the close icon runs
     * listenerCancel, and each dismisses the dialog after its listener.
     */
    private void showDialog(View.OnClickListener listenerOk, View.OnClickListener listenerCancel) {

        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_change_card_choose) {
            @Override
            public void onBind(CustomDialog dialog, View view) {

                Button btnOk = view.findViewById(R.id.ok);
                ImageView imgClose = view.findViewById(R.id.iv_close);
                btnOk.setOnClickListener(v -> {
                    listenerOk.onClick(v);
                    dialog.dismiss();
                });

                imgClose.setOnClickListener(v -> {
                    listenerCancel.onClick(v);
                    dialog.dismiss();
                });
            }
        }).setMaskColor(getResources().getColor(R.color.color_80000000)).show();
    }


    //将选择的最新优惠券保存到orderParam中
    private void updateOrderParamCoupons() {
        //同步修改后的优惠券数目
        updateChooseCouponsUsdCount(chooseTicketCoupons);
        // Counts are updated on the chosen coupons even when orderParams is null, since those
        // objects are shared.
        updateChooseCouponsUsdCount(chooseSellCoupons);
        updateChooseCouponsUsdCount(chooseAdCoupons);
        if (orderParams == null) {
            return;
        }
        // Writes back the working map instances, not copies, along with the possibly cleared
        // activities.
        orderParams.setChooseTicketActivity(chooseTicketActivity);
        orderParams.setChooseSellActivity(chooseSellActivity);
        orderParams.setChooseTicketCoupons(chooseTicketCoupons);
        orderParams.setChooseSellCoupons(chooseSellCoupons);
        orderParams.setChooseAdCoupons(chooseAdCoupons);
    }

    /**
     * 是否是特殊活动(discountType 为 5 或 6)
     */
    private boolean isSpecialActivity(ActivityBean activityBean) {
        // A null activity yields type 0, so it is never special.
        final int discountType = (activityBean) == null ? 0 : activityBean.getDiscountType();
        return discountType == 5 || discountType == 6;
    }

    /**
     * 获取已选择的兑换券(typeId 为 2)消耗数量
     */
    private int getChooseExchangeNum(Map<String, DaDiCouponModel> allChoose) {
        // Sums confirmed uses of type 2 coupons only. Example: two type 2 rules with counts 1 and
        // 2 give 3.
        int sMember = 0;
        for (DaDiCouponModel c : allChoose.values()) {
            if (c.getTypeId() == 2) {
                sMember += c.getConfirmUseCount();
            }
        }
        return sMember;
    }

    /**
     * 获取已选择的非兑换券消耗数量
     */
    private int getChooseNotExchangeNum(Map<String, DaDiCouponModel> allChoose) {
        // Sums confirmed uses of every type except 2, which the activity checks use to detect
        // non-exchange coupons.
        int sMember = 0;
        for (DaDiCouponModel c : allChoose.values()) {
            if (c.getTypeId() != 2) {
                sMember += c.getConfirmUseCount();
            }
        }
        return sMember;
    }

    /**
     * @param typeId 1 代表代金券数量, 3 代表满减券数量, 4 代表折扣券数量
     */
    private int getPreChooseNum(Map<String, DaDiCouponModel> allChoose, DaDiCouponModel except, int typeId) {
        // Example: except is type 4 with pre-use count 1, and the map holds another type 4 rule
        // confirmed at 1, so the result is 2.
        int sMember = 0;
        if (except.getTypeId() == typeId) {
            sMember += except.getPreUseCount();
        }
        for (Map.Entry<String, DaDiCouponModel> entry : allChoose.entrySet()) {
            DaDiCouponModel c = entry.getValue();
            if (c.getTypeId() == typeId) {
                // The map is keyed by rule id, so this skips the stored entry of the same rule;
                // its pre-use count was already counted above in place of the older confirmed
                // count.
                if (!entry.getKey().equals(except.getRuleId())) {
                    sMember += c.getConfirmUseCount();
                }
            }
        }
        return sMember;
    }

    /**
     * 获取预选择的优惠券消耗数量
     */
    private int getPreChooseCouponsNum(Map<String, DaDiCouponModel> preCoupons, DaDiCouponModel preCoupon) {
        // Uses the pending pre-use count for the given coupon and the confirmed counts for every
        // other rule, so re-checking a rule is not counted twice.
        int sMember = 0;
        sMember += preCoupon.getPreUseCount();
        for (Map.Entry<String, DaDiCouponModel> entry : preCoupons.entrySet()) {

            if (!entry.getKey().equals(preCoupon.getRuleId())) {
                sMember += entry.getValue().getConfirmUseCount();
            }
        }
        return sMember;
    }


    /**
     * 预选择参数,  因为超限的时候 不需要将被操作的参数加入请求(因为原来可能就携带的有参数)
     * 所以需要 移除 被操作的参数, 单独带出请求
     */

    private List<CalculateParam.RuleUseVO> getPreCouponRequestParam(Map<String, DaDiCouponModel> coupons, DaDiCouponModel preCoupon) {
        // The current coupon goes first with its pending count; the others follow with confirmed
        // counts, skipping any entry under the same rule id.
        List<CalculateParam.RuleUseVO> ret = new ArrayList<>();
        //优先加入当前
        CalculateParam.RuleUseVO ruleUseVO = new CalculateParam.RuleUseVO(preCoupon.getRuleId(), preCoupon.getPreUseCount());
        ret.add(ruleUseVO);

        for (Map.Entry<String, DaDiCouponModel> entry : coupons.entrySet()) {
            DaDiCouponModel value = entry.getValue();
            if (!entry.getKey().equals(preCoupon.getRuleId())) {
                CalculateParam.RuleUseVO pUseVo = new CalculateParam.RuleUseVO(value.getRuleId(), value.getConfirmUseCount());
                ret.add(pUseVo);
            }
        }
        return ret;
    }

    private void synchronousCouponsUsdCount(List<DaDiCouponModel> data) {
        for (DaDiCouponModel c : data) {
            c.synchronousUsdCount();
        }
    }

    private void updateChooseCouponsUsdCount(Map<String, DaDiCouponModel> map) {
        for (DaDiCouponModel dc : map.values()) {
            dc.updateUsdCount();
        }
    }

    /**
     * Commits the pending count as confirmed; put replaces any earlier entry for the same rule id.
     */
    private void addChooseCoupon(Map<String, DaDiCouponModel> map, DaDiCouponModel dc) {
        dc.setConfirmUseCount(dc.getPreUseCount());
        map.put(dc.getRuleId(), dc);
    }

    /**
     * Counts are zeroed only when the rule was actually in the map.
     */
    private void removeChooseCoupon(Map<String, DaDiCouponModel> map, DaDiCouponModel dc) {
        DaDiCouponModel remove = map.remove(dc.getRuleId());
        if (null != remove) {
            remove.setPreUseCount(0);
            remove.setConfirmUseCount(0);
        }
    }

    /**
     * Zeroes every coupon before clearing so that none keeps its counts after leaving the map.
     */
    private void clearChooseCoupon(Map<String, DaDiCouponModel> map) {
        for (DaDiCouponModel dc : map.values()) {
            dc.setPreUseCount(0);
            dc.setConfirmUseCount(0);
        }
        map.clear();
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus bus) {
        if (bus.isLogin()) {
            loadData();
        }
    }

    @Override
    public void onStart() {
        // onStart runs on every return to the foreground, so the check prevents a second
        // registration; unregistering waits until onDestroy, so events also arrive while the
        // screen is stopped.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
