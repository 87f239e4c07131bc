/*
 * Confirms a snack and merchandise order before payment. It reads the launch bundle for the chosen
 * goods, the cinema and an optional delivery setup, then asks the server to calculate prices
 * through goodsPriceCalculate. Each successful reply redraws the member-rights, sell-activity and
 * coupon rows, the recommended add-on list and the total. Quantity edits, coupon selection
 * (through SelectCouponActivity, with mOrderParams handed over via AppRunTime.INSTANCE), activity
 * choice and address events each trigger a new calculation. Pressing pay sends a confirm request
 * and opens the payment screen. onCreate must run initView first, because it sets the bundle and
 * apiRequest that later steps read.
 */
package com.lorvalio.business.home.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.app.AppRunTime;
import com.lorvalio.app.LocalKeeper;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.NewActivityAdapter;
import com.lorvalio.business.home.interfc.IClickOrderDetailInfo;
import com.lorvalio.model.entity.eventbus.SellDataChangeBus;
import com.lorvalio.model.entity.eventbus.ShopCarBus;
import com.lorvalio.model.entity.eventbus.UserTypeChangeBus;
import com.lorvalio.model.entity.home.order.ActivityBean;
import com.lorvalio.model.entity.home.order.DaDiGoodsParamModel;
import com.lorvalio.model.entity.home.order.DaDiOrderParams;
import com.lorvalio.model.entity.home.order.DaDiPriceCalculateData;
import com.lorvalio.model.entity.my.AddressMode;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.model.entity.param.OrderCancelParam;
import com.lorvalio.model.entity.param.confirmorder.CalculateParam;
import com.lorvalio.model.entity.param.confirmorder.DaDiConfirmOrderBack;
import com.lorvalio.model.entity.param.confirmorder.DeliveryInfoParam;
import com.lorvalio.model.entity.param.confirmorder.OrderConfirmParam;
import com.lorvalio.model.entity.param.confirmorder.OrderGoodsDto;
import com.lorvalio.model.entity.param.confirmorder.OrderGoodsVo;
import com.lorvalio.model.entity.sell.DispatchingHomeVo;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.newversion.adapter.shopadapter.LittSellGoodDetailAdapter;
import com.lorvalio.newversion.adapter.shopadapter.LittleSellOrderChildAdapter;
import com.lorvalio.newversion.bean.ActQueryBean;
import com.lorvalio.newversion.bean.ApiChangeGoodsBean;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.newversion.bean.ItemActivitySellBean;
import com.lorvalio.newversion.bean.RecommendVoListBean;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.MemberStatusUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.MPopWindow;
import com.lorvalio.view.SimulateListView;
import com.lorvalio.view.layout.PayDetailView;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.valnotec.utils.KotlinUtils;
import com.valnotec.utils.NumberUtils;
import com.valnotec.weight.ext.ExpandableLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小卖下单确认
 */
public class SellOrderActivity extends BaseActivity implements View.OnClickListener, IClickOrderDetailInfo {
    /**
     * Upper bound on the total quantity across newSellGoodsBeanList, enforced by isMAXchange
     * before each increment; with quantities 2 and 4 the total is 6, so a further add is refused.
     */
    public static final int MAXCHOOSECOUNT = 6;//最大购买小卖数量
    /**
     * Set in initView and set to null in onDestroy. goodsPriceCalculate does nothing once it is
     * null, so a reply that arrives after destroy changes nothing.
     */
    private APIRequest apiRequest;
    private NewActivityAdapter activityAdapter;
    private RecyclerView recyclerViewActivity;
    private ImageView dialog_close;
    private Button btn_sure;


    private RelativeLayout rlBottom;
    private LinearLayout llOrderContent, llOrderBottom;
    TextView tvDetail, tvPay, tvUserKnowTitle, tvCouponUnavailable, tvSellUnavailable, tvCouponCanUseNum,
            tvCouponAmount, tvVipTips, tvSellCanUseNum, tvSellAmount, tvVipAmount, tvSellOrderDeliveryAddress,
            tvSellOrderDeliveryPhone, tvSellOrderDeliveryPeople, tvChooseAddress, tvSellOrderDeliveryTip;
    private ExpandableLayout etvCouponTips, etvUsedCoupons, etvSellTips;
    private ImageView ivCouponArrow, ivOrderDetailUserKnow, ivSellArrow;
    private DinProTextView tvNeedPay;
    private SimulateListView lvOrder;
    private TextView tvControlSellShowNum;
    private LittleSellOrderChildAdapter adapter;
    private MPopWindow mPop;
    private PayDetailView payDetailView;
    /**
     * True while the price-detail popup is open; the tvDetail click toggles it, and clickBtn
     * resets it when the popup reports its own close.
     */
    private boolean isShowDetail;
    /**
     * Also set to true at start when a preselected coupon arrives in the bundle, so in that case
     * the hint is never shown; remindUseVoucher relies on it to start the timer at most once.
     */
    private boolean isAlreadRemind;// 用来判断是否出现提示可以使用优惠券提示(3秒自已消失)
    private TextView remindUseVoucherTextView;

    /**
     * Whether the recommended list is expanded; every reload, reduction or activity confirmation
     * resets it to collapsed.
     */
    private boolean isShowMoreSell;
    /**
     * Total quantity of newSellGoodsBeanList, computed only in loadData; the detail and pay clicks
     * refuse to act when it is 0.
     */
    private int totalNum;
    /**
     * Recommended add-on items shown by the list adapter and sent with both price calculation and
     * order confirmation. Some paths clear it in place and others replace it with a new list, so
     * the adapter only sees the current one after notifyRefreshRecommendLst.
     */
    private List<RecommendVoListBean> mlistRecommendLst = new ArrayList<>();
    /**
     * Goods from the bundle key "sellData"; goodsPriceCalculate builds its goods list from these,
     * handleSuccPageInfo writes server prices back into them, and goBack compares their
     * quantities.
     */
    private List<GoodsBean> mChooseSellData;//默认商品列表
    /**
     * Goods from the bundle key "newsellList", shown in the editable detail list; add and reduce
     * change their quantities in place, and the coupon page receives them.
     */
    private List<GoodsBean> newSellGoodsBeanList;//增加数量回调list
    /**
     * Order number passed in by the caller; it is sent as orderNo in price calculation, as the
     * bill code on confirm, with every cart change, and to the coupon page.
     */
    private String createOrderNumber;
    /**
     * Main order number returned by a successful confirm; cancelOrder sends it as the bill code.
     */
    private String orderNo;
    private LoadErrorView mErrorView;
    /**
     * Confirm reply, filled in with cinema and payment fields and then handed to the payment
     * screen.
     */
    private DaDiConfirmOrderBack mOrderConfirmData;
    /**
     * Latest price calculation result, set to null by a failed calculation. The pay button only
     * becomes enabled in handleSuccPageInfo, which runs only when this is non-null, so createOrder
     * can read it directly.
     */
    private DaDiPriceCalculateData priceCalculateData;
    /**
     * Holds the chosen sell activity and the chosen coupons keyed by rule id. It is swapped with
     * AppRunTime.INSTANCE around the coupon page and overwritten from each calculation reply.
     */
    private DaDiOrderParams mOrderParams;
    /**
     * Set only in goBack; once true, the back path posts the current sell data to subscribers.
     */
    private boolean isSellChange;//是否更改了小卖数量

    private View itemCouponActivity;
    private View itemVipActivity;
    private View itemSellActivity;
    private View itemTicketActivity;

    //配送部分
    private DispatchingHomeVo dispatchingHomeVo;
    RelativeLayout rlChooseAddress;
    LinearLayout llChooseAddressDeliveryInfo;
    LinearLayout llSellOrderDeliveryContainer;
    LinearLayout llSellCoupon;
    RelativeLayout rlCoupon, rlactivity;
    TextView tvCouponRecommendName;
    DinProTextView tvCouponUseableNum, tvActivityUserNumber;

    /**
     * Launch bundle from the intent extra "bundle", read by initView and initViewNew; it is set in
     * initView, so initViewNew must run after it.
     */
    private Bundle bundle;

    /**
     * Static, so its value is shared by all instances of this activity and survives a new launch
     * until initView or goodsPriceCalculate assigns it again.
     */
    private static String cinemacode;
    private String cinemaName;
    private String cinemaAddress;
    private String cinemaId;

    /**
     * Delivery address, received only through onReceiveMsg; when non-null it is sent as delivery
     * info in each price calculation, and pay is blocked in delivery mode while it is null.
     */
    private AddressMode addressMode;
    /**
     * Drives changeAddress: false shows the "choose address" prompt, true shows the address
     * details.
     */
    private boolean hasAddress = false;

    private boolean isSellFragment;//是否从小卖页进来的
    private boolean delivery;//是否外卖
    private String deliveryTip;

    /**
     * Decides the retry path for the error view's refresh: true repeats only the price
     * calculation, false reloads the whole page.
     */
    private boolean priceCalculateLoadError = false; //价格试算后台接口是否报错

    /**
     * Last flag passed to goodsPriceCalculate, so a retry or an address change recalculates in the
     * same mode (full-page loader or dialog loader).
     */
    private boolean errorIsfist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_order);
        // initView reads the bundle and creates apiRequest, initViewNew and initViewButton prepare
        // state and disabled buttons, and initData builds the adapters and starts the first load;
        // later steps depend on fields set by earlier ones.
        initView();
        initViewNew();
        initViewButton();
        initData();
    }

    /**
     * Creates mOrderParams and wires the editable goods list. Add and reduce change quantities
     * locally, tell the server through apiChangeGoods (whose success recalculates prices), and set
     * a result for the caller.
     */
    private void initViewNew() {
        mOrderParams = new DaDiOrderParams();
        // A coupon picked earlier is put into the chosen-coupon map under its rule id, so the
        // first calculation already includes it.
        if (bundle.containsKey("useCouponInf")) {
            isAlreadRemind = true;
            //带入已选中的优惠券
            DaDiCouponModel daDiCouponModel = (DaDiCouponModel) bundle.getSerializable("useCouponInf");
            mOrderParams.getChooseSellCoupons().put(daDiCouponModel.getRuleId(), daDiCouponModel);
        }
        //小卖数据回调

        newSellGoodsBeanList = (List<GoodsBean>) bundle.getSerializable("newsellList");

        ActQueryBean mActQueryBean = (ActQueryBean) bundle.getSerializable("actQueryBeanLocalChoose");

        // This list shows newSellGoodsBeanList directly, so the quantity changes below edit the
        // same objects the adapter displays.
        LittSellGoodDetailAdapter littleSellOrderAdapter = new LittSellGoodDetailAdapter();
        RecyclerView rcv_new_sell = findViewById(R.id.rcv_new_goods_detail_list);
        rcv_new_sell.setAdapter(littleSellOrderAdapter);
        littleSellOrderAdapter.notifyRefresh(newSellGoodsBeanList);

        //小卖item编辑回调
        littleSellOrderAdapter.setOnItemClickListener(new LittSellGoodDetailAdapter.onItemClickListener() {
            @Override
            public void onAddClick(GoodsBean model, int position) {
                // isMAXchange shows its own toast when the limit is hit, so a refused add needs no
                // further handling here.
                if (!isMAXchange()) {
                    model.setSaleNum(model.getSaleNum() + 1);
                    littleSellOrderAdapter.notifyRefresh(newSellGoodsBeanList);
                    //接口请求
                    apiChangeGoods(true, model.getGoodsCode());

                    // 回调数据到上一个fragment
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("checkGoods", model);
                    intent.putExtra("bundle", bundle);
                    // setResult replaces any earlier result, so the caller receives only the goods
                    // bean that was edited last, under the key "checkGoods" with result code 10.
                    setResult(10, intent);
                }
            }

            @Override
            public void onReduceClick(GoodsBean model, int position) {
                // A reduction is only allowed while the total is above 1, so the order can never
                // drop to zero items; one item of quantity 1 gives the toast instead.
                if (newSellGoodsBeanList != null && newSellGoodsBeanList.size() > 0) {
                    if (getTotalSellCount(newSellGoodsBeanList) > 1) {
                        if (model.getSaleNum() > 0) {
                            model.setSaleNum(model.getSaleNum() - 1);
                            //删除掉
                            if (model.getSaleNum() == 0) {
                                // An item that reaches 0 is removed by its adapter position. With
                                // two items of quantity 1 (total 2), reducing either one removes
                                // it and leaves one item.
                                newSellGoodsBeanList.remove(position);
                            }
                            littleSellOrderAdapter.notifyRefresh(newSellGoodsBeanList);

                            //清除最大优惠小卖搭配活动和优惠券显示
                            if (mOrderParams != null) {
                                // Any reduction drops the chosen activity and coupons and empties
                                // the recommended list; the next calculation reply then picks
                                // defaults again.
                                mOrderParams.setChooseSellActivity(null);
                                mOrderParams.setChooseSellCoupons(null);
                            }
                            //小卖相关数据刷新
                            isShowMoreSell = false;
                            mlistRecommendLst = new ArrayList<>();
                            notifyRefreshRecommendLst();
                            //接口请求
                            apiChangeGoods(false, model.getGoodsCode());

                            // 回调数据到上一个fragment
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("checkGoods", model);
                            intent.putExtra("bundle", bundle);
                            setResult(10, intent);
                        }
                    } else {
                        ToastUtil.showToast("至少选购一项卖品");
                    }
                }
            }
        });


        // An activity chosen on the previous page is converted and preselected, so the first
        // calculation sends its ids.
        if (null != mActQueryBean) {
            ActivityBean activityBean = intActivityData(mActQueryBean);
            mOrderParams.setChooseSellActivity(activityBean);
        }


    }

    /**
     * Opens the payment screen with the current confirm data, using the same helper as createOrder
     * but with 6 where createOrder passes 7.
     */
    public void gotoOrderPay() {
        IntentUtil.gotoOrderPay(this, NewMainActivity.class, 6, mOrderConfirmData);
    }

    /**
     * Leaves through the same path as the back button, including the sell-data change event.
     */
    public void handleDifPrice() {
        this.goBack();
    }

    @Override
    public void clickBtn() {
        // Callback from the price-detail popup when it closes itself; it keeps isShowDetail in
        // line with the popup.
        isShowDetail = false;
        mPop.cancel();
    }


    /**
     * Reads the launch bundle, resolves the cinema according to the caller type, binds the views
     * and sets up the delivery section.
     */
    private void initView() {
        setTitle("确认订单");
        setTitleLeftBtn("", this);
        // The cast and reads below assume the caller always puts this bundle; without it every
        // later call on bundle fails.
        bundle = getIntent().getBundleExtra("bundle");
        mChooseSellData = (List<GoodsBean>) bundle.getSerializable("sellData");
        List<RecommendVoListBean> listDatas = (List<RecommendVoListBean>) bundle.getSerializable("recommedList");
        if (listDatas != null) {
            mlistRecommendLst = listDatas;
        }
        String type = bundle.getString("type");
        apiRequest = APIRequest.getInstance();
        // The type string chooses where the cinema comes from: the current cinema model, or values
        // passed in the bundle. Any other type leaves the cinema fields unset, and
        // goodsPriceCalculate later fills only cinemacode.
        isSellFragment = TextUtils.equals(type, "FROM_SellFragment");
        if (TextUtils.equals(type, "FROM_HomeFeedFragment") ||
                TextUtils.equals(type, "FROM_SellFragment") ||
                TextUtils.equals(type, "FROM_GoodsDetailActivity")) {
            // The + "" turns the code and id into Strings for the String fields.
            cinemacode = apiRequest.getCinemaModel().getUnifiedCode() + "";
            cinemaId = apiRequest.getCinemaModel().getId() + "";
            cinemaName = apiRequest.getCinemaModel().getName();
            cinemaAddress = apiRequest.getCinemaModel().getAddress();
        } else if (TextUtils.equals(type, "FROM_OrderDetailActivity")) {
            cinemacode = bundle.getString("cinemacode");
            cinemaId = bundle.getString("cinemaId");
            cinemaName = bundle.getString("cinemaName");
            cinemaAddress = bundle.getString("cinemaAddress");
        } else if (TextUtils.equals(type, "FROM_SellDetailActivity")) {
            // For this caller each bundle value is used when present, and each one that is empty
            // falls back to the current cinema model on its own.
            cinemacode = bundle.getString("cinemacode");
            cinemaId = bundle.getString("cinemaId");
            cinemaName = bundle.getString("cinemaName");
            cinemaAddress = bundle.getString("cinemaAddress");
            if (TextUtils.isEmpty(cinemacode)) {
                cinemacode = apiRequest.getCinemaModel().getUnifiedCode() + "";
            }
            if (TextUtils.isEmpty(cinemaId)) {
                cinemaId = apiRequest.getCinemaModel().getId() + "";
            }
            if (TextUtils.isEmpty(cinemaName)) {
                cinemaName = apiRequest.getCinemaModel().getName();
            }
            if (TextUtils.isEmpty(cinemaAddress)) {
                cinemaAddress = apiRequest.getCinemaModel().getAddress();
            }

        }

        // Delivery is false when the key is absent, since getBoolean defaults to false; the whole
        // address section is then hidden.
        delivery = bundle.getBoolean("delivery");
        llSellOrderDeliveryContainer = findViewById(R.id.llSellOrderDeliveryContainer);
        tvSellOrderDeliveryTip = findViewById(R.id.tvSellOrderDeliveryTip);
        rlChooseAddress = findViewById(R.id.rlChooseAddress);
        tvChooseAddress = findViewById(R.id.tvChooseAddress);
        llChooseAddressDeliveryInfo = findViewById(R.id.llChooseAddressDeliveryInfo);
        tvSellOrderDeliveryAddress = findViewById(R.id.tvSellOrderDeliveryAddress);
        tvSellOrderDeliveryPhone = findViewById(R.id.tvSellOrderDeliveryPhone);
        tvSellOrderDeliveryPeople = findViewById(R.id.tvSellOrderDeliveryPeople);

        itemVipActivity = findViewById(R.id.itemVipActivity);
        tvVipAmount = findViewById(R.id.tvVipAmount);
        tvVipTips = findViewById(R.id.tvVipTips);

        itemTicketActivity = findViewById(R.id.itemTicketActivity);

        itemSellActivity = findViewById(R.id.itemSellActivity);
        tvSellCanUseNum = findViewById(R.id.tvSellCanUseNum);
        tvSellAmount = findViewById(R.id.tvSellAmount);
        tvSellUnavailable = findViewById(R.id.tvSellUnavailable);
        ivSellArrow = findViewById(R.id.ivSellArrow);
        etvSellTips = findViewById(R.id.etvSellTips);

        itemCouponActivity = findViewById(R.id.itemCouponActivity);
        tvCouponCanUseNum = findViewById(R.id.tvCouponCanUseNum);
        tvCouponAmount = findViewById(R.id.tvCouponAmount);
        tvCouponUnavailable = findViewById(R.id.tvCouponUnavailable);
        ivCouponArrow = findViewById(R.id.ivCouponArrow);
        etvCouponTips = findViewById(R.id.etvCouponTips);
        etvUsedCoupons = findViewById(R.id.etvUsedCoupons);

        itemSellActivity.setOnClickListener(this);
        itemCouponActivity.setOnClickListener(this);

        // Member-rights and ticket rows start hidden; initVipInfo shows the rights row only when a
        // calculation reply reports rights.
        itemVipActivity.setVisibility(View.GONE);
        itemTicketActivity.setVisibility(View.GONE);
        TextView tvCinemaName = findViewById(R.id.tvCinemaName);
        TextView tvCinemaAddress = findViewById(R.id.tvCinemaAddress);
        tvCinemaName.setText(cinemaName);
        tvCinemaAddress.setText(cinemaAddress);

        llOrderContent = findViewById(R.id.ll_order_content);
        llOrderBottom = findViewById(R.id.ll_order_bottom);
        rlBottom = findViewById(R.id.rlBottom);
        ivOrderDetailUserKnow = findViewById(R.id.ivOrderDetailUserKnow);
        tvUserKnowTitle = findViewById(R.id.tvUserKnowTitle);
        TextView tvSellModeName = findViewById(R.id.tvSellModeName);
        tvSellModeName.setText("小食和商品");
        tvDetail = findViewById(R.id.tvDetail);
        tvNeedPay = findViewById(R.id.tvNeedPay);
        lvOrder = findViewById(R.id.lvOrder);
        tvControlSellShowNum = findViewById(R.id.tvControlSellShowNum);
        tvControlSellShowNum.setOnClickListener(this);
        mErrorView = findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        tvPay = findViewById(R.id.tvPay);
        // Delivery settings come from the bundle when the caller passed them; otherwise
        // getDeliveryConfig fetches them and sets up the address row once they arrive.
        if (delivery) {
            dispatchingHomeVo = (DispatchingHomeVo) bundle.getSerializable("dispatchingHomeVo");
            if (dispatchingHomeVo != null) {
                deliveryTip = !TextUtils.isEmpty(dispatchingHomeVo.getDeliveryText()) ? dispatchingHomeVo.getDeliveryText() : "";
                rlChooseAddress.setOnClickListener(this);
                tvSellOrderDeliveryTip.setText(deliveryTip);
                changeAddress();
            } else {
                getDeliveryConfig();
            }
        }
        llSellOrderDeliveryContainer.setVisibility(delivery ? View.VISIBLE : View.GONE);
        createOrderNumber = bundle.getString("ordernumber");
        remindUseVoucherTextView = findViewById(R.id.remind_use_voucher_textView);

    }

    /**
     * 获取配送相关信息
     */
    private void getDeliveryConfig() {
        // Fetches delivery settings when none were passed in; on success it enables the address
        // click and redraws the address block. Errors are ignored, so the address row then stays
        // without a click handler.
        UIHandler<DispatchingHomeVo> uiHandler = new UIHandler<DispatchingHomeVo>() {

            @Override
            public void onSuccess(APIResult<DispatchingHomeVo> result) throws Exception {
                dispatchingHomeVo = result.getData();
                if (dispatchingHomeVo != null) {
                    llSellOrderDeliveryContainer.setVisibility(delivery ? View.VISIBLE : View.GONE);
                    rlChooseAddress.setOnClickListener(SellOrderActivity.this);
                    tvSellOrderDeliveryTip.setText(deliveryTip);
                    changeAddress();
                }
            }

            @Override
            public void onError(APIResult<DispatchingHomeVo> result) {

            }
        };

        apiRequest.getDeliveryConfig(uiHandler);
    }

    /**
     * 地址相关信息说明
     */
    private void changeAddress() {
        // Shows either the address details or the "choose address" prompt, depending on
        // hasAddress, then fills the text from addressMode, or clears it when there is none.
        llChooseAddressDeliveryInfo.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
        tvChooseAddress.setVisibility(hasAddress ? View.GONE : View.VISIBLE);
        if (addressMode != null) {
            String detailStr = TextUtils.isEmpty(addressMode.getAddressName()) ? "" : addressMode.getAddressName();
            String houseStr = TextUtils.isEmpty(addressMode.getHouseNumber()) ? "" : addressMode.getHouseNumber();
            String addressStr = detailStr + houseStr;

            String userName = TextUtils.isEmpty(addressMode.getConsignee()) ? "" : addressMode.getConsignee();
            // A phone number after a consignee gets three leading spaces as a gap; for consignee
            // "A" and phone "123" the views show "A" and "   123", and with no consignee just
            // "123".
            String phoneNumber = TextUtils.isEmpty(addressMode.getPhone())
                    ? ""
                    : (TextUtils.isEmpty(addressMode.getConsignee()) ? addressMode.getPhone() : ("   " + addressMode.getPhone()));
            tvSellOrderDeliveryAddress.setText(addressStr);
            tvSellOrderDeliveryPeople.setText(userName);
            tvSellOrderDeliveryPhone.setText(phoneNumber);
        }else {
            // With no address every field is blanked, so old text never remains.
            tvSellOrderDeliveryAddress.setText("");
            tvSellOrderDeliveryPhone.setText("");
            tvSellOrderDeliveryPeople.setText("");
        }

    }

    /**
     * mPop, payDetailView and the recommended list adapter must exist before loadData, because the
     * calculation reply redraws them.
     */
    private void initData() {
        mPop = new MPopWindow();
        payDetailView = new PayDetailView(this);
        // The adapter gets the current list object; paths that later replace mlistRecommendLst
        // hand the new list to it through notifyRefreshRecommendLst.
        adapter = new LittleSellOrderChildAdapter(this, mlistRecommendLst);
        adapter.setUserControl(true);
        lvOrder.setAdapter(adapter);
        tvUserKnowTitle.setText("购买须知");
        tvDetail.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        loadData();
    }

    /**
     * Hides the content and bottom bar until a calculation succeeds, resets the expand control,
     * records totalNum, then starts the first calculation with the full-page loader and loads the
     * notice image.
     */
    private void loadData() {
        isShowMoreSell = false;
        rlBottom.setVisibility(View.INVISIBLE);
        llOrderContent.setVisibility(View.INVISIBLE);
        llOrderBottom.setVisibility(View.INVISIBLE);

        // 加载优惠选择项
        tvControlSellShowNum.setText("点击展开");
        // The expand control only matters when there are more than 2 recommended items;
        // notifyRefreshRecommendLst applies the same rule after each change.
        tvControlSellShowNum.setVisibility(mlistRecommendLst.size() > 2 ? View.VISIBLE : View.GONE);
        tvControlSellShowNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_sell_open, 0, 0, 0);
        // Taken from newSellGoodsBeanList only here, so later add or reduce edits do not change
        // totalNum until the page reloads.
        totalNum = getTotalSellCount(newSellGoodsBeanList);
        notifyRefreshRecommendLst();

        // true selects the full-page loader in the error view and marks the request as the first
        // calculation.
        goodsPriceCalculate(true);

        loadDetailPic();
    }

    /**
     * Loads the purchase-notice image for the current cinema; with no network, an error, or an
     * empty URL the image is hidden.
     */
    private void loadDetailPic() {
        if (!isNetworkAvailable()) {
            ToastUtil.showToast(getResources().getString(R.string.str_no_network));
            ivOrderDetailUserKnow.setVisibility(View.GONE);
            return;
        }

        Map<String, String> headMap = new HashMap<>();
        // Header passed with the picture request; its value is sent as written.
        headMap.put("type", "3");
        apiRequest.getPicture(apiRequest.getCinemaModel().getUnifiedCode(), new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                ivOrderDetailUserKnow.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                // Only a non-empty URL shows and loads the image, so an empty reply leaves the
                // notice hidden and does not load a blank image.
                if (!TextUtils.isEmpty(result.getData())) {
                    ivOrderDetailUserKnow.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().loadImage(SellOrderActivity.this, ivOrderDetailUserKnow,
                            TextUtils.isEmpty(result.getData()) ? "" : result.getData(), false);
                } else {
                    ivOrderDetailUserKnow.setVisibility(View.GONE);
                }
            }
        }, headMap);

    }

    /**
     * 确认订单
     */
    private void createOrder() {
        // Builds the confirm request from the last calculation and the recommended items and sends
        // it. Any exception is only printed, so the order is then not sent and the user sees no
        // message.
        try {
            if (!isNetworkAvailable()) {
                ToastUtil.showToast(getResources().getString(R.string.str_no_network));
                return;
            }

            OrderConfirmParam confirmParam = new OrderConfirmParam();
            confirmParam.setCinemaCode(cinemacode);
            confirmParam.setUnifiedCinemaId(cinemacode);
            confirmParam.setUnifiedCode(cinemacode);
            // The payable amount from the last calculation is sent as both check amount and price,
            // so confirm depends on a calculation having succeeded; pay is only enabled after one.
            confirmParam.setCheckPayAmount(priceCalculateData.getUsePayPrice());
            confirmParam.setPrice(priceCalculateData.getUsePayPrice());
            confirmParam.setBillCode(createOrderNumber);
            confirmParam.setPhoneNo(LoginManager.getInstance().getUserEntity().getMobile());
            confirmParam.setCinema(cinemacode);
            // Without a chosen activity both activity keys are sent as empty strings, not omitted.
            if (mOrderParams != null && mOrderParams.getChooseSellActivity() != null) {
                ActivityBean bean = mOrderParams.getChooseSellActivity();
                confirmParam.setMerActivityKey(bean.getActivityId());
                confirmParam.setActivityKey(bean.getActivityId());
            } else {
                confirmParam.setMerActivityKey("");
                confirmParam.setActivityKey("");
            }

            List<DaDiGoodsParamModel> goodsSellList = new ArrayList<>();
            // Each recommended item becomes one goods entry keyed by its merchandise code; package
            // and discount fields are copied, with the package flag fixed at 0.
            if (mlistRecommendLst.size() > 0) {
                for (int idx = 0; idx < mlistRecommendLst.size(); idx++) {
                    DaDiGoodsParamModel goodsModel = new DaDiGoodsParamModel();
                    RecommendVoListBean bean = mlistRecommendLst.get(idx);
                    goodsModel.setGoodsId(bean.getId());
                    goodsModel.setGoodsName(bean.getMerName());
                    goodsModel.setMerKey(bean.getMerCode());
                    goodsModel.setSaleNum(bean.getNums());
                    // A missing or non-numeric net price throws here, before showLoading; the
                    // outer catch then ends the method with no request and no loader.
                    goodsModel.setStandPrice(Double.parseDouble(bean.getNetPrice()));
                    goodsModel.setExportPrice(bean.getExportPrice());
                    goodsModel.setGoodsCode(bean.getMerCode());
                    goodsModel.setIsGoodsPackage(0);
                    goodsModel.setGoodsId(bean.getId());
                    goodsModel.setDiscount(bean.getDiscount());
                    goodsModel.setOriginalPrice(bean.getOriginalPrice());
                    goodsModel.setDiscount(bean.getDiscount());
                    goodsSellList.add(goodsModel);
                }
            }
            confirmParam.setRecommendGoodsList(goodsSellList);
            confirmParam.setCinemaCode(cinemacode);
            // The loader is shown only once the request is fully built, and both callbacks cancel
            // it first.
            showLoading("确认订单中...");
            apiRequest.confirmSellOrder(cinemacode, new UIHandler<DaDiConfirmOrderBack>() {
                @Override
                public void onError(APIResult<DaDiConfirmOrderBack> result) {
                    cancelLoading();
                    // Error codes choose the follow-up: this one refreshes member info and shows a
                    // one-button notice; 1060000 shows the message and then opens login; any
                    // unmatched code just shows the server message.
                    if (TextUtils.equals(result.getCode(), "3010018")) {
                        MemberStatusUtil.getUserMemberInfo(apiRequest, SellOrderActivity.this);
                        DialogUtil.showOneBtn(SellOrderActivity.this, "温馨提示", "前后台算价不一致，请重新下单或重新登录", "确认", "SellOrderActivity");
                    } else if (TextUtils.equals(result.getCode(), "1060000")) {
                        showToast(result.getResponseMsg(), di -> IntentUtil.gotoLoginActivity(SellOrderActivity.this, false));
                    } else if (TextUtils.equals(result.getCode(), "3040094")) {
                        // For this code the stored user type is set to 2, saved locally and
                        // announced with UserTypeChangeBus before the two-button dialog; the
                        // message falls back to the built-in text when the server sends none.
                        DaDiUserModel daDiUserModel = LoginManager.getInstance().getUserEntity();
                        daDiUserModel.setUserType(2);
                        LocalKeeper.writeUserInfo(SellOrderActivity.this, daDiUserModel);
                        EventBus.getDefault().post(new UserTypeChangeBus(true));
                        String msg = result.getResponseMsg();
                        if (TextUtils.isEmpty(msg)) {
                            msg = "会员卡已过期，确认使用普通价格继续支付吗";
                        }
                        DialogUtil.showTwoBtnDialog(SellOrderActivity.this, "温馨提示", msg, "确认", "取消", "SellOrderActivity");
                    } else if ("70001".equals(result.getCode())) {
                        // For this code the cart is told to refresh through ShopCarBus and the
                        // page closes.
                        showToast("订单已超时，请重新下单");
                        EventBus.getDefault().post(new ShopCarBus(true, 0));
                        finish();
                    } else {
                        showToast(result.getResponseMsg());
                    }
                }

                @Override
                public void onSuccess(APIResult<DaDiConfirmOrderBack> result) throws Exception {
                    cancelLoading();
                    // A null data payload ends silently, with no navigation. Otherwise the confirm
                    // data gets cinema and payment fields, the payment screen opens, and the cart
                    // refresh event is posted.
                    mOrderConfirmData = result.getData();
                    if (mOrderConfirmData != null) {
                        orderNo = mOrderConfirmData.getBusinessSystemMainOrderNumber();
                        mOrderConfirmData.setCurrCinemaCode(cinemacode);
                        mOrderConfirmData.setAmount(mOrderConfirmData.getNotPayAmount());
                        mOrderConfirmData.setCinemaId(cinemaId);
                        mOrderConfirmData.setGoodBody("卖品购买");
                        mOrderConfirmData.setOrderType(1);
                        // 600000 ms is 10 minutes, handed to the payment screen as the order's
                        // total time.
                        mOrderConfirmData.setTotalTime(600000L);
                        IntentUtil.gotoOrderPay(SellOrderActivity.this, NewMainActivity.class, 7, mOrderConfirmData);
                        EventBus.getDefault().post(new ShopCarBus(true, 0));
                    }
                }
            }, confirmParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the order confirmed earlier (orderNo) for the current cinema model and closes the
     * page whether the call succeeds or fails; on code 1060000 it also opens login first.
     */
    public void cancelOrder() {
        showLoading("订单取消中...");
        OrderCancelParam orderCancelParam = new OrderCancelParam();
        orderCancelParam.setBillCode(orderNo);
        orderCancelParam.setCinemaCode(apiRequest.getCinemaModel().getUnifiedCode());
        apiRequest.cancelOrder(apiRequest.getCinemaModel().getUnifiedCode(), new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                cancelLoading();
                if (TextUtils.equals(result.getCode(), "1060000")) {
                    ToastUtil.showToast(result.getResponseMsg());
                    IntentUtil.gotoLoginActivity(SellOrderActivity.this, false);
                }
                finish();
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                cancelLoading();
                finish();
            }
        }, orderCancelParam);
    }

    @Override
    public void onBackPressed() {
        // goBack calls finish, and the loader is cancelled after that so no dialog outlives the
        // page.
        goBack();
        cancelLoading();
    }

    private void goBack() { // 处理回退逻辑
        // Only callers of type FROM_SellFragment get the change check; every path ends in finish.
        if (isSellFragment) {
            // Each pair of entries in mChooseSellData is passed to judgePriceChange; the first
            // match sets isSellChange and leaves the inner loop.
            for (GoodsBean goodsBean : mChooseSellData) {
                for (GoodsBean bean : mChooseSellData) {
                    if (judgePriceChange(goodsBean, bean)) {
                        isSellChange = true;
                        break;
                    }
                }
            }

            if (isSellChange) {
                EventBus.getDefault().post(new SellDataChangeBus(mChooseSellData, false));
            }
        }
        finish();
    }

    /**
     * True when both beans have the same goods code but different quantities; for codes "A" and
     * "A" with quantities 1 and 2 the result is true.
     */
    private boolean judgePriceChange(GoodsBean goodsBean, GoodsBean bean) {
        return TextUtils.equals(goodsBean.getGoodsCode(), bean.getGoodsCode()) && goodsBean.getSaleNum() != bean.getSaleNum();
    }

    @Override
    public void onClick(View v) {
        // Central click handler for the rows, bottom buttons, back button and error-view refresh;
        // most cases drop repeated taps through ClickUtil.isFastClick.
        switch (v.getId()) {
            case R.id.itemSellActivity: {
                showActivityChooseBottom();
                break;
            }

            case R.id.itemCouponActivity: {//选择优惠券
                if (!ClickUtil.isFastClick()) {
                    try {
                        // Builds the goods list for the coupon page from the editable list, using
                        // each item's total original price as its standard price, money value and
                        // original price.
                        List<DaDiGoodsParamModel> goodsSellList = new ArrayList<>();
                        int goodsCount = 0;
                        for (GoodsBean bean : newSellGoodsBeanList) {
                            DaDiGoodsParamModel paramModel = new DaDiGoodsParamModel();
                            paramModel.setGoodsCode(bean.getGoodsCode());
                            paramModel.setSaleNum(bean.getSaleNum());
                            paramModel.setGoodsId(bean.getGoodsId());
                            paramModel.setGoodsName(bean.getGoodsName());
                            paramModel.setStandPrice(bean.totalOriginPrice());
                            paramModel.setMerKey(bean.getGoodsCode());
                            paramModel.setExportPrice(bean.getExportPrice());
                            paramModel.setCode(bean.getGoodsCode());
                            paramModel.setMoneyValue(String.valueOf(bean.totalOriginPrice()));
                            paramModel.setOriginalPrice(String.valueOf(bean.totalOriginPrice()));
                            goodsSellList.add(paramModel);

                            // Only positive quantities count; items 2 and 3 give a
                            // selectgoodsNumer of 5.
                            if (bean.getSaleNum() > 0) {
                                //赋值下列表里小卖的数量
                                goodsCount += bean.getSaleNum();
                            }
                        }
                        if (mOrderParams != null)
                            mOrderParams.setChooseGoodsList(goodsSellList);
                        // The coupon page reads mOrderParams from this shared holder, and
                        // onActivityResult reads it back from there; onDestroy clears it.
                        AppRunTime.INSTANCE.setOrderParams(mOrderParams);
                        Intent intent = new Intent(SellOrderActivity.this, SelectCouponActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putInt("selectgoodsNumer", goodsCount);
                        bundle.putString("cinemaCode_orderdetail", cinemacode);
                        bundle.putString("cinemaUid", cinemaId);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("orderNo", createOrderNumber);
                        // Request code 10 is matched together with result code 10 in
                        // onActivityResult.
                        startActivityForResult(intent, 10);

                    } catch (Exception e) {
                        Log.i("error", "onClick: " + e);
                        e.printStackTrace();
                    }
                }
                break;
            }

            case R.id.rlChooseAddress: {
                if (!ClickUtil.isFastClick()) {
                    // The address page receives the current address and delivery settings; a
                    // chosen address comes back as an AddressMode event to onReceiveMsg.
                    IntentUtil.gotoAddressPage(SellOrderActivity.this, true, addressMode, dispatchingHomeVo);
                }
                break;
            }


            case R.id.btnBack: {
                if (!ClickUtil.isFastClick()) {
                    goBack();
                }
                break;
            }
            case R.id.tvControlSellShowNum: {
                if (!ClickUtil.isFastClick()) {
                    // true from setUserControl goes with the collapsed state and false with the
                    // expanded one; the text, icon and flag change together, and the list is then
                    // refreshed.
                    if (isShowMoreSell) {
                        isShowMoreSell = false;
                        tvControlSellShowNum.setText("点击展开");
                        adapter.setUserControl(true);
                        //切换图标
                        tvControlSellShowNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_sell_open, 0, 0, 0);
                    } else {
                        adapter.setUserControl(false);
                        tvControlSellShowNum.setText("点击收起");
                        isShowMoreSell = true;
                        //切换图标
                        tvControlSellShowNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_sell_close, 0, 0, 0);
                    }
                    notifyRefreshRecommendLst();
                }
                break;
            }
            case R.id.tvDetail: {
                if (!ClickUtil.isFastClick()) {
                    // totalNum is checked first, so with no goods the popup never opens.
                    if (totalNum == 0) {
                        DialogUtil.showOneBtn(this, "温馨提示", "您还未选择卖品", "确定", "SellOrderActivityTip");
                        return;
                    }

                    // Opening registers this activity as the popup callback, so clickBtn can close
                    // it; the arrow icon marks the open or closed state.
                    if (isShowDetail) {
                        isShowDetail = false;
                        mPop.cancel();
                        tvDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_detail_price, 0, 0);
                    } else {
                        isShowDetail = true;
                        mPop.setCallBack(this);
                        mPop.showPopupWindowAnimationFromViewOrder(this, payDetailView, R.id.vb, R.id.ll,
                                findViewById(R.id.rlBottom), findViewById(R.id.nsv_order));
                        tvDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_detail_price_down, 0, 0);
                    }
                }
                break;
            }
            case R.id.tvPay: {
                if (!ClickUtil.isFastClick()) {

                    // Checks run in order: goods present, an address when delivery is on, and,
                    // when delivery is on, the calculation's deliverable flag; the first that
                    // fails stops pay.
                    if (totalNum == 0) {
                        DialogUtil.showOneBtn(this, "温馨提示", "您还未选择卖品", "确定", "SellOrderActivityTip");
                        return;
                    }

                    // In delivery mode a missing address stops pay before any request is sent.
                    if (delivery && addressMode == null) {
                        DialogUtil.showOneBtn(this, "温馨提示", "您还未选择配送地址", "确定", "SellOrderActivityTip");
                        return;
                    }

                    if (delivery) {
                        // The server's delivered flag and message come from the last calculation,
                        // which included the address; with no calculation yet this check is
                        // skipped.
                        if (priceCalculateData != null && !priceCalculateData.isDeliveredFlag()) {
                            ToastUtil.showToast(priceCalculateData.getDeliveredMsg());
                            return;
                        }
                    }

                    UmengUtil.onEvent(this, "orderSure_D");
                    createOrder();
                }
                break;
            }
            case R.id.tvRefresh: {
                if (!ClickUtil.isFastClick()) {
                    if (LoginManager.getInstance().isLogin()) {
                        // A logged-in user retries only the failed calculation in its last mode,
                        // or reloads the whole page when the last error did not come from a
                        // calculation; otherwise login opens.
                        if (priceCalculateLoadError) {
                            goodsPriceCalculate(errorIsfist);
                        } else {
                            loadData();
                        }
                    } else {
                        IntentUtil.gotoLoginActivity(this, false);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the coupon page's result (request 10, result 10) is handled; mOrderParams is
        // replaced by the version that page left in AppRunTime.
        if (resultCode == 10 && requestCode == 10) {
            mOrderParams = AppRunTime.INSTANCE.getOrderParams();
            // With no activity, or one of type "DEFAULT", the recommended items are cleared before
            // recalculating.
            if (mOrderParams == null || mOrderParams.getChooseSellActivity() == null || "DEFAULT".equals(mOrderParams.getChooseSellActivity().getActivityType())) {
                mlistRecommendLst.clear();
                notifyRefreshRecommendLst();
            }
            // A loader that is already showing is cancelled, otherwise one is shown;
            // goodsPriceCalculate(false) then shows its own loader in either case.
            if (isLoading()) {
                cancelLoading();
            } else {
                showLoading("正在加载中.....");
            }
            // false means dialog loading and a non-first calculation.
            goodsPriceCalculate(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Hands the current list object to the adapter and shows the expand control only for more than
     * 2 items; with exactly 2 it stays hidden.
     */
    private void notifyRefreshRecommendLst() {
        adapter.notifyRefresh(mlistRecommendLst);
        if (mlistRecommendLst.size() > 2) {
            tvControlSellShowNum.setVisibility(View.VISIBLE);
        } else {
            tvControlSellShowNum.setVisibility(View.GONE);
        }
    }

    /**
     * 商品价格试算
     */
    private void goodsPriceCalculate(boolean errorfirst) {
        if (apiRequest == null) {//页面已销毁
            return;
        }
        // With no network the error page appears without a request, and priceCalculateLoadError
        // makes the retry button call this again.
        if (!isNetworkAvailable()) {
            handleErrorPageInfo(getResources().getString(R.string.str_no_network));
            return;
        }
        // Stored before the request so the error view's retry and address changes reuse the same
        // mode.
        errorIsfist=errorfirst;
        // The first calculation shows the full-page loader in the error view; later ones show a
        // dialog loader.
        if (errorfirst) {
            mErrorView.showLoading("加载中...");
        } else {
            showLoading("加载中...");
        }
        CalculateParam mParam = new CalculateParam();
        if (!TextUtils.isEmpty(createOrderNumber)) {
            mParam.orderNo = createOrderNumber;
        }
        if (TextUtils.isEmpty(cinemacode)) {
            cinemacode = apiRequest.getCinemaModel().getUnifiedCode();
        }

        // The first calculation sends flag 1 and every later one sends 0.
        if (errorfirst) {
            mParam.setFirstPriceCalculateFlag(1);
        } else {
            mParam.setFirstPriceCalculateFlag(0);
        }
        // The chosen activity supplies card number, price type, price id and activity id; without
        // one, empty ids and price type "2" are sent.
        if (mOrderParams != null && mOrderParams.getChooseSellActivity() != null) {
            ActivityBean bean = mOrderParams.getChooseSellActivity();
            mParam.cardNo = bean.getCardNo();
            mParam.setMerPriceType(bean.getPriceType());
            mParam.setMerPriceId(bean.getPriceId());
            mParam.setMerActivityId(bean.getActivityId());
        } else {
            mParam.cardNo = "";
            mParam.setMerPriceId("");
            mParam.setMerActivityId("");
            mParam.setMerPriceType("2");
        }

        mParam.setMerRecommendVoList(mlistRecommendLst);
        mParam.setCinemaCode(cinemacode);
        mParam.setCinemaCode(cinemacode);
        mParam.setCinemaUid(cinemaId);
        mParam.setUnifiedCode(cinemacode);
        mParam.setCinema(cinemacode);
        //商品赋值
        List<OrderGoodsDto> goodList = new ArrayList<>();

        // Only goods from mChooseSellData with a positive quantity are sent, and the goods field
        // stays unset when none qualify.
        for (int i = 0; i < mChooseSellData.size(); i++) {
            if (mChooseSellData.get(i).getSaleNum() > 0) {
                OrderGoodsDto bean = new OrderGoodsDto();
                bean.setCode(mChooseSellData.get(i).getGoodsCode());
                bean.setGoodsCode(mChooseSellData.get(i).getGoodsCode());
                bean.setGoodsName(mChooseSellData.get(i).getGoodsName());
                bean.setSaleNum(mChooseSellData.get(i).getSaleNum());
                bean.setGoodsId(mChooseSellData.get(i).getId());
                bean.setStandPrice(String.valueOf(mChooseSellData.get(i).totalOriginPrice()));
                bean.setMerKey(mChooseSellData.get(i).getGoodsCode());
                bean.setAmount(mChooseSellData.get(i).getSaleNum());
                goodList.add(bean);
            }
        }
        //赋值商品给后台接口
        if (goodList.size() > 0) {
            mParam.setGoods(goodList);
        }

        //优惠券
        mParam.setMerUseRuleList(getCouponRequestParam(mOrderParams.getChooseSellCoupons()));

        //配送信息
        if (addressMode != null) {
            // When an address is known it is sent as delivery info with delivery type 1, a fixed
            // remark and the current time in milliseconds as the expected delivery time.
            DeliveryInfoParam infoParam = new DeliveryInfoParam();
            infoParam.setAddress(addressMode.getAddressName());
            infoParam.setDeliveryType(1);
            infoParam.setDeliveryRemark("暂无描述");
            infoParam.setExpectDeliveredTime(System.currentTimeMillis());
            infoParam.setHouseNumber(addressMode.getHouseNumber());
            infoParam.setReceiver(addressMode.getConsignee());
            infoParam.setLatitude(addressMode.getLatitude());
            infoParam.setLongitude(addressMode.getLongitude());
            infoParam.setReceiverPhone(addressMode.getPhone());
            mParam.setDeliveryInfo(infoParam);
        }
        //接口数据请求
        apiRequest.goodsPriceCalculate(cinemacode, new UIHandler<DaDiPriceCalculateData>() {
            @Override
            public void onError(APIResult<DaDiPriceCalculateData> result) {
                // A failed calculation clears the stored result and the chosen coupons, then shows
                // the error page, which disables the buttons.
                priceCalculateData = null;
                cancelLoading();
                mOrderParams.setChooseSellCoupons(null);
                handleErrorPageInfo(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<DaDiPriceCalculateData> result) throws Exception {
                cancelLoading();
                priceCalculateData = result.getData();
                // A reply without data is treated as an error, so priceCalculateData being
                // non-null always goes with a successful page.
                if (priceCalculateData != null) {
                    handleSuccPageInfo();
                } else {
                    handleErrorPageInfo(result.getResponseMsg());
                }
            }
        }, mParam);
    }

    /**
     * Puts the bottom bar in its not-ready state (placeholder total, detail and pay disabled);
     * both startup and every error page use it.
     */
    private void initViewButton() {
        tvNeedPay.setText("--");
        tvDetail.setEnabled(false);
        tvDetail.setClickable(false);
        tvPay.setTextColor(getResources().getColor(R.color.white_50));
        tvPay.setEnabled(false);
        tvPay.setClickable(false);
    }

    /**
     * Marks the error as coming from a calculation, shows the server message or the default
     * timeout text when it is empty, hides the content and disables the buttons.
     */
    private void handleErrorPageInfo(String msg) {
        priceCalculateLoadError = true;
        String Msg = "网络请求超时，请稍后重试";
        if (!TextUtils.isEmpty(msg)) {
            Msg = msg;
        }
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.showError(Msg);
        llOrderContent.setVisibility(View.INVISIBLE);
        //底部按钮状态
        initViewButton();
    }

    /**
     * Shows the page and the total from a calculation reply, then redraws every dependent section.
     */
    private void handleSuccPageInfo() {
        priceCalculateLoadError = false;
        mErrorView.cancelLoading();
        rlBottom.setVisibility(View.VISIBLE);
        llOrderContent.setVisibility(View.VISIBLE);
        llOrderBottom.setVisibility(View.VISIBLE);
        //底部总价
        tvNeedPay.setText(priceCalculateData.getUsePayPrice());
        //底部按钮状态
        tvDetail.setEnabled(true);
        tvDetail.setClickable(true);
        tvPay.setTextColor(getResources().getColor(R.color.white));
        tvPay.setEnabled(true);
        tvPay.setClickable(true);

        // Original and member prices from the reply are written into mChooseSellData by matching
        // goods code, so the next request and goBack see server prices; a null price leaves the
        // old value.
        if (priceCalculateData.getGoods() != null && priceCalculateData.getGoods().size() > 0
                && mChooseSellData.size() > 0) {
            for (OrderGoodsVo goodsVo : priceCalculateData.getGoods()) {//计算价格返回的实体类
                for (GoodsBean data : mChooseSellData) {
                    if (TextUtils.equals(goodsVo.getCode(), data.getGoodsCode())) {
                        if (goodsVo.getOriginPrice() != null) {
                            data.updateOriginPrice(NumberUtils.passDouble(goodsVo.getOriginPrice()));
                        }
                        if (goodsVo.getMemberPrice() != null) {
                            data.updateMemberPrice(NumberUtils.passDouble(goodsVo.getMemberPrice()));
                        }
                        // Only the first bean with a matching code is updated for each returned
                        // goods entry.
                        break;
                    }
                }
            }
            // 刷新推荐卖品列表
            notifyRefreshRecommendLst();
        }
        // 权益
        initVipInfo(priceCalculateData);
        // 卖品活动
        initSellActivityInfo(mOrderParams, priceCalculateData);
        // 优惠券
        initCouponInfo(mOrderParams, priceCalculateData);

        // initSellActivityInfo above has already replaced the chosen activity with the reply's
        // default, so the bean read next is the server's choice. For each added-goods entry, the
        // matching activity item's count goes up by 1, and the entry's price and discount text are
        // copied onto that item.
        if (priceCalculateData.getAddGoodsDetailList() != null && priceCalculateData.getAddGoodsDetailList().size() > 0) {
            mlistRecommendLst.clear();
            // With no chosen activity the recommended list ends up empty even when added goods
            // were returned.
            ActivityBean bean = mOrderParams.getChooseSellActivity();
            for (DaDiPriceCalculateData.addGoodsDetailList goodsDetailList : priceCalculateData.getAddGoodsDetailList()) {
                if (bean != null && bean.getMerRecommendVos() != null) {
                    for (ItemActivitySellBean sellBean : bean.getMerRecommendVos()) {
                        if (sellBean.getMerCode().equals(goodsDetailList.getCode())) {
                            // Counts go up once per entry, so two entries with the same code add 2
                            // to that item.
                            sellBean.setNums(sellBean.getNums() + 1);
                            sellBean.setPrice(String.valueOf(goodsDetailList.getPrice()));
                            sellBean.setDiscountTypeStr(goodsDetailList.getDiscountTypeStr());
                        }
                    }
                }
            }
            if (bean != null && bean.getMerRecommendVos() != null) {
                for (ItemActivitySellBean sellBean : bean.getMerRecommendVos()) {
                    // Items with a count of 0 or less are skipped; each remaining item becomes one
                    // recommended entry with its count, code, price and discount text.
                    if (!(sellBean.getNums() > 0)) {
                        continue;
                    }
                    RecommendVoListBean recommendBean = new RecommendVoListBean();
                    recommendBean.setNums(sellBean.getNums());
                    recommendBean.setId(sellBean.getId());
                    recommendBean.setMerUid(sellBean.getMerUid());
                    recommendBean.setGoodsPackage(sellBean.getGoodsPackage());
                    recommendBean.setDiscount(sellBean.getDiscount());
                    recommendBean.setMerCode(sellBean.getMerCode());
                    recommendBean.setDiscountType(sellBean.getDiscountType());
                    recommendBean.setGoodsName(sellBean.getMerName());
                    recommendBean.setExportPrice(String.valueOf(sellBean.getPrice()));
                    recommendBean.setOriginalPrice(String.valueOf(sellBean.getNetPrice()));
                    recommendBean.setNetPrice(String.valueOf(sellBean.getNetPrice()));
                    recommendBean.setMerName(sellBean.getMerName());
                    recommendBean.setMerDescribe(sellBean.getDiscountTypeStr());
                    mlistRecommendLst.add(recommendBean);
                }
            }
            notifyRefreshRecommendLst();
        } else {
            mlistRecommendLst.clear();
            notifyRefreshRecommendLst();
        }

        // The detail popup is bound last, after all sections, so it always reflects this reply.
        payDetailView.bindData(priceCalculateData);

    }

    /**
     * The rights row appears only when the reply reports rights, showing the discount as "已减…元"
     * with the tips line hidden.
     */
    private void initVipInfo(DaDiPriceCalculateData data) {
        if (!data.isHasRights()) {
            itemVipActivity.setVisibility(View.GONE);
            return;
        }
        itemVipActivity.setVisibility(View.VISIBLE);

        // The discount is formatted by NumberUtils before being placed between the prefix and the
        // unit.
        String vipAmountTxt = "已减" + NumberUtils.stripTrailingZerosScale2Min0(data.getRightsDiscountPrice()) + "元";
        tvVipTips.setVisibility(View.GONE);
        tvVipAmount.setText(vipAmountTxt);
    }

    /**
     * Resets the chosen activity to the reply's default and picks one of five row states in
     * priority order: deselected as best price, a chosen activity, activities available, triggered
     * marketing items, or none.
     */
    private void initSellActivityInfo(DaDiOrderParams orderParams, DaDiPriceCalculateData priceCalculateData) {
        int recommendSize = KotlinUtils.INSTANCE.size(priceCalculateData.getTriggerMarketingActList());
        List<ActivityBean> merAct = priceCalculateData.getMerActList();
        // Cleared first so a reply with no default leaves no activity chosen, even if one was
        // chosen before.
        orderParams.setChooseSellActivity(null);
        int actNums = 0;
        if (merAct != null && merAct.size() > 0) {
            for (ActivityBean bean : merAct) {
                actNums++;
                // The loop keeps going after a match, so with several defaults the last one wins;
                // actNums ends up equal to the list size.
                if (bean.isDefault()) {
                    orderParams.setChooseSellActivity(bean);
                }
            }
        }

        // When the server deselected activities as the best price, this state wins over every
        // other, and the row stays clickable so the user can still choose one.
        if (priceCalculateData.isDeselectMerAct()) {//当前已是最优惠金额，不使用活动
            String actTips = "当前已是最优惠金额，不使用活动";
            etvSellTips.setText(actTips);
            tvSellUnavailable.setText("暂不使用");
            tvSellAmount.setVisibility(View.GONE);
            tvSellCanUseNum.setVisibility(View.GONE);
            tvSellUnavailable.setVisibility(View.VISIBLE);
            ivSellArrow.setVisibility(View.VISIBLE);
            etvSellTips.setVisibility(View.VISIBLE);
            itemSellActivity.setClickable(true);

        } else if (orderParams.getChooseSellActivity() != null) {
            String actAmountTxt = "已减" + NumberUtils.stripTrailingZerosScale2Min0(priceCalculateData.getMerActDiscountStr()) + "元";
            tvSellAmount.setText(actAmountTxt);
            tvSellAmount.setVisibility(View.VISIBLE);
            tvSellCanUseNum.setVisibility(View.GONE);
            tvSellUnavailable.setVisibility(View.GONE);
            ivSellArrow.setVisibility(View.VISIBLE);
            etvSellTips.setVisibility(View.GONE);
            itemSellActivity.setClickable(true);
        } else if (actNums > 0) { //有活动可选
            // Reached only when there are activities but none is default; 3 such activities show
            // "3种活动可选", and the coupon hint may appear.
            tvSellCanUseNum.setText(actNums + "种活动可选");
            tvSellAmount.setVisibility(View.GONE);
            tvSellCanUseNum.setVisibility(View.VISIBLE);
            tvSellUnavailable.setVisibility(View.GONE);
            ivSellArrow.setVisibility(View.VISIBLE);
            etvSellTips.setVisibility(View.GONE);
            itemSellActivity.setClickable(true);
            // Shows the timed hint once per page.
            remindUseVoucher();
        } else if (recommendSize > 0) {
            // Reached when no activity applies but triggered marketing items exist; 2 items show
            // "已选2种".
            String actAmountTxt = "已选" + recommendSize + "种";
            tvSellAmount.setText(actAmountTxt);
            tvSellAmount.setVisibility(View.VISIBLE);
            tvSellCanUseNum.setVisibility(View.GONE);
            tvSellUnavailable.setVisibility(View.GONE);
            ivSellArrow.setVisibility(View.VISIBLE);
            etvSellTips.setVisibility(View.GONE);
            itemSellActivity.setClickable(true);
        } else {
            // With nothing to choose the row is not clickable and the arrow is hidden.
            tvSellUnavailable.setText("暂无可用");
            tvSellAmount.setVisibility(View.GONE);
            tvSellCanUseNum.setVisibility(View.GONE);
            tvSellUnavailable.setVisibility(View.VISIBLE);
            ivSellArrow.setVisibility(View.GONE);
            etvSellTips.setVisibility(View.GONE);
            itemSellActivity.setClickable(false);
        }


    }

    /**
     * Rebuilds the coupon list and the chosen-coupon map from the reply, then picks one of four
     * row states in priority order: deselected as best price, coupons used, coupons available, or
     * none.
     */
    private void initCouponInfo(DaDiOrderParams orderParams, DaDiPriceCalculateData priceCalculateData) {
        StringBuilder usedCouponSb = new StringBuilder();
        int couponTypeCount = 0;//优惠券每种类型数
        int couponTypeNum = 0;//优惠券每种类型张数
        List<DaDiCouponModel> couponsList = new ArrayList<>();

        List<DaDiCouponModel> coupons = priceCalculateData.getVouchers();
        if (coupons != null) {
            // The reply's list is copied into a new list, so a null voucher list becomes an empty
            // one.
            couponsList.addAll(coupons);
        }

        orderParams.setCouponsList(couponsList);
        orderParams.setChooseSellCoupons(null);
        // Usable coupons add their count to couponTypeCount. Used or recommended ones add their
        // use count to couponTypeNum, add their name to the summary and become the new selection.
        for (DaDiCouponModel coupon : orderParams.getCouponsList()) {
            if (coupon.getUsable()) {
                couponTypeCount += coupon.getCount();
            }
            // A coupon "A" used twice and a coupon "B" used once give the summary "A*2；B；" and
            // couponTypeNum 3.
            if (coupon.getUsed() || coupon.isRecommend()) {
                couponTypeNum += coupon.getUseCount();
                usedCouponSb.append(coupon.getName());
                if (coupon.getUseCount() > 1) {
                    usedCouponSb.append("*").append(coupon.getUseCount());
                }
                usedCouponSb.append("；");
                orderParams.getChooseSellCoupons().put(coupon.getRuleId(), coupon);
            }
        }

        // 是否最优惠原因
        if (priceCalculateData.isDeselectCoupon() || priceCalculateData.getDeselectMerCoupon()) {
            // The tip names what the server deselected: both kinds, only the ticket coupon flag,
            // or only the merchandise coupon flag.
            String couponTipsTxt;
            if (priceCalculateData.isDeselectCoupon() && priceCalculateData.getDeselectMerCoupon()) {// 2个优惠都取消了
                couponTipsTxt = "当前已是最优惠金额，不使用优惠券";
            } else if (priceCalculateData.isDeselectCoupon()) { // 影票取消了
                couponTipsTxt = "当前已是最优惠金额，不使用影票优惠券";
            } else { // 卖品取消了
                couponTipsTxt = "当前已是最优惠金额，不使用卖品优惠券";
            }
            etvCouponTips.setText(couponTipsTxt);

            // Even in the deselected state, coupons still in use show the amount and the summary;
            // otherwise "暂不使用" appears.
            if (couponTypeNum > 0) {
                String couponAmountTxt = "已减" + NumberUtils.stripTrailingZerosScale2Min0(priceCalculateData.getCouponDiscountStr()) + "元｜已选"
                        + couponTypeNum + "张";
                tvCouponAmount.setText(couponAmountTxt);
                etvUsedCoupons.setText(usedCouponSb.toString());
                tvCouponAmount.setVisibility(View.VISIBLE);
                tvCouponUnavailable.setVisibility(View.GONE);
                etvUsedCoupons.setVisibility(View.VISIBLE);
            } else {
                tvCouponUnavailable.setText("暂不使用");
                tvCouponAmount.setVisibility(View.GONE);
                tvCouponUnavailable.setVisibility(View.VISIBLE);
                etvUsedCoupons.setVisibility(View.GONE);
            }
            tvCouponCanUseNum.setVisibility(View.GONE);
            ivCouponArrow.setVisibility(View.VISIBLE);
            etvCouponTips.setVisibility(View.VISIBLE);
            itemCouponActivity.setClickable(true);
        } else if (couponTypeNum > 0) {
            String couponAmountTxt = "已减" + NumberUtils.stripTrailingZerosScale2Min0(priceCalculateData.getCouponDiscountStr()) + "元｜已选"
                    + couponTypeNum + "张";
            tvCouponAmount.setText(couponAmountTxt);
            etvUsedCoupons.setText(usedCouponSb.toString());

            tvCouponAmount.setVisibility(View.VISIBLE);
            tvCouponCanUseNum.setVisibility(View.GONE);
            tvCouponUnavailable.setVisibility(View.GONE);
            ivCouponArrow.setVisibility(View.VISIBLE);
            etvUsedCoupons.setVisibility(View.VISIBLE);
            etvCouponTips.setVisibility(View.GONE);
            itemCouponActivity.setClickable(true);
        } else if (couponTypeCount > 0) {
            // Reached when no coupon is used but some are usable; the row shows the total usable
            // count and may show the hint.
            tvCouponCanUseNum.setText(couponTypeCount + "张券可用");
            tvCouponAmount.setVisibility(View.GONE);
            tvCouponCanUseNum.setVisibility(View.VISIBLE);
            tvCouponUnavailable.setVisibility(View.GONE);
            ivCouponArrow.setVisibility(View.VISIBLE);
            etvUsedCoupons.setVisibility(View.GONE);
            etvCouponTips.setVisibility(View.GONE);
            itemCouponActivity.setClickable(true);
            // Shows the timed hint once per page.
            remindUseVoucher();
        } else {
            // With no usable coupon the row is not clickable and the arrow is hidden.
            tvCouponUnavailable.setText("暂无可用");
            tvCouponAmount.setVisibility(View.GONE);
            tvCouponCanUseNum.setVisibility(View.GONE);
            tvCouponUnavailable.setVisibility(View.VISIBLE);
            ivCouponArrow.setVisibility(View.GONE);
            etvUsedCoupons.setVisibility(View.GONE);
            etvCouponTips.setVisibility(View.GONE);
            itemCouponActivity.setClickable(false);
        }

    }

    /**
     * Adds up the use counts of chosen coupons whose typeId is 2; getChooseNotExchangeNum counts
     * all other coupons, so the two sums together equal the total use count.
     */
    private int getChooseExchangeNum(Map<String, DaDiCouponModel> chooseCoupons) {
        int count = 0;
        for (DaDiCouponModel coupon : chooseCoupons.values()) {
            if (coupon.getTypeId() == 2) {
                count += coupon.getUseCount();
            }

        }
        return count;
    }

    /**
     * new BigDecimal(double) keeps each argument's exact binary value, so the sum is exact and is
     * rounded to a double only once; add(1.5, 2.25) returns 3.75.
     */
    public static double add(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.add(b2).doubleValue();
    }

    /**
     * Adds up the use counts of chosen coupons whose typeId is not 2.
     */
    private int getChooseNotExchangeNum(Map<String, DaDiCouponModel> chooseCoupons) {
        int count = 0;
        for (DaDiCouponModel coupon : chooseCoupons.values()) {
            if (coupon.getTypeId() != 2) {
                count += coupon.getUseCount();
            }
        }
        return count;
    }

    /**
     * 增减卖品后调用接口同步购物车
     */
    private void apiChangeGoods(boolean saleOrBack, String goodsCode) {
        // Tells the server that one unit of a goods code was added (true) or removed (false) for
        // this order at the current cinema.
        ApiChangeGoodsBean apiChangeGoodsBean = new ApiChangeGoodsBean();
        apiChangeGoodsBean.isAdd = saleOrBack;
        apiChangeGoodsBean.orderNo = createOrderNumber;
        apiChangeGoodsBean.goodsCode = goodsCode;
        apiChangeGoodsBean.cinema = apiRequest.getCinemaModel().getUnifiedCode();
        // Only success recalculates prices; a failure is ignored, so the shown total then keeps
        // its value from before the edit.
        apiRequest.changeGoods(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                goodsPriceCalculate(false);
            }
        }, apiChangeGoodsBean);
    }

    /**
     * 统计卖品总数量
     */
    private int getTotalSellCount(List<GoodsBean> sellList) {
        // A null or empty list counts as 0; quantities 2 and 3 give 5.
        int sellNumCount = 0;
        if (sellList == null || sellList.size() <= 0) {
            return sellNumCount;
        } else {
            for (GoodsBean model : sellList) {
                sellNumCount += model.getSaleNum();
            }
            return sellNumCount;
        }
    }

    /**
     * 限制卖品最多数量
     */
    public Boolean isMAXchange() {
        // Returns true at or above the limit and shows the toast; with a total of 5 it returns
        // false and the add goes ahead.
        int goodsCountTotal = getTotalSellCount(newSellGoodsBeanList);
        if (goodsCountTotal == MAXCHOOSECOUNT || goodsCountTotal > MAXCHOOSECOUNT) {
            ToastUtil.showToast("已达到最大数量");
            return true;
        }
        return false;
    }

    /**
     * 将已选优惠券及使用张数转换为试算请求参数
     */
    private List<CalculateParam.RuleUseVO> getCouponRequestParam(Map<String, DaDiCouponModel> chooseSellCoupon) {
        // One rule entry per map value, carrying its rule id and use count; since the map is keyed
        // by rule id, each rule appears once.
        List<CalculateParam.RuleUseVO> reqList = new ArrayList<>();
        for (DaDiCouponModel model : chooseSellCoupon.values()) {
            reqList.add(new CalculateParam.RuleUseVO(model.getRuleId(), model.getUseCount()));
        }
        return reqList;
    }


    /**
     * 处理新版卖品活动数据类型转换
     */
    public ActivityBean intActivityData(ActQueryBean mActQueryBean) {
        // Copies an ActQueryBean into an ActivityBean so it can be stored as the chosen activity
        // and sent with a calculation.
        ActivityBean activityBean = new ActivityBean();
        activityBean.setActivityId(mActQueryBean.getActivityId());
        activityBean.setActivityTitle(mActQueryBean.getActivityTitle());
        activityBean.setActivityName(mActQueryBean.getActivityName());
        activityBean.setCardName(mActQueryBean.getCardName());
        activityBean.setCardNo(mActQueryBean.getCardNo());
        activityBean.setDiscountType(mActQueryBean.getDiscountType());
        activityBean.setEndDate(mActQueryBean.getEndDate());
        activityBean.setPriceId(mActQueryBean.getPriceId());
        // The numeric price type is turned into the String form ActivityBean stores.
        activityBean.setPriceType(String.valueOf(mActQueryBean.getPriceType()));
        // The source's recommend flag becomes the default flag, which initSellActivityInfo and the
        // activity dialog rely on.
        activityBean.setDefault(mActQueryBean.getRecommend());
        activityBean.setStartDate(mActQueryBean.getStartDate());
        // Items are copied into new objects, so later count changes on the chosen activity do not
        // touch the source bean; a null item list leaves the activity without items.
        if (null != mActQueryBean.getMerRecommendVos()) {
            List<ItemActivitySellBean> items = new ArrayList<>();
            for (ItemActivitySellBean itemActivitySellBean : mActQueryBean.getMerRecommendVos()) {
                ItemActivitySellBean mItem = new ItemActivitySellBean();
                mItem.setCount(itemActivitySellBean.getCount());
                mItem.setNums(itemActivitySellBean.getNums());
                mItem.setDiscount(itemActivitySellBean.getDiscount());
                mItem.setExportPrice(itemActivitySellBean.getExportPrice());
                mItem.setId(itemActivitySellBean.getId());
                mItem.setMerCode(itemActivitySellBean.getMerCode());
                mItem.setMerImage(itemActivitySellBean.getMerImage());
                mItem.setMerName(itemActivitySellBean.getMerName());
                mItem.setMerUid(itemActivitySellBean.getMerUid());
                mItem.setNetPrice(itemActivitySellBean.getNetPrice());
                mItem.setNetPrice2fen(itemActivitySellBean.getNetPrice2fen());
                mItem.setTiedSaleLimitNum(itemActivitySellBean.getTiedSaleLimitNum());
                mItem.setTiedSaleLimitType(itemActivitySellBean.getTiedSaleLimitType());
                mItem.setVipPrice(itemActivitySellBean.getVipPrice());
                mItem.setVipPrice2fen(itemActivitySellBean.getVipPrice2fen());
                items.add(mItem);
            }
            activityBean.setMerRecommendVos(items);
        }
        return activityBean;
    }

    /**
     * Shows the coupon hint and starts its 3-second timer; the flag allows this once, which
     * matters because onFinish sets the timer to null.
     */
    private void remindUseVoucher() {
        if (!isAlreadRemind) {
            isAlreadRemind = true;
            remindUseVoucherTimer.start();
            remindUseVoucherTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so registration is checked first to
        // avoid registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, clears the shared order params and drops apiRequest; any
        // exception is printed and super.onDestroy still runs.
        try {
            EventBus.getDefault().unregister(this);
            // Clears the holder the coupon page reads, so no later screen picks up this order's
            // selections.
            AppRunTime.INSTANCE.setOrderParams(null);
            apiRequest = null;
            if (remindUseVoucherTimer != null) {
                remindUseVoucherTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    //3秒后隐藏可以使用优惠券的提示
    private CountDownTimer remindUseVoucherTimer =
            new CountDownTimer(3000L, 100L) {
                // The 100 ms interval has no effect because onTick is empty; only onFinish acts,
                // after 3000 ms.
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Hides the hint and drops the timer; isAlreadRemind keeps remindUseVoucher
                    // from starting it again.
                    remindUseVoucherTextView.setVisibility(View.GONE);
                    remindUseVoucherTimer = null;
                }
            };

    /**
     * Receives any AddressMode posted on EventBus while registered, on the main thread, and makes
     * it the delivery address.
     */
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(AddressMode addressMode) {
        try {
            this.addressMode = addressMode;
            hasAddress = true;
            changeAddress();
            // Recalculates with the address as delivery info, using the same loader mode as the
            // last calculation.
            goodsPriceCalculate(errorIsfist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showActivityChooseBottom() {
        // Builds the dialog list: triggered marketing activities first, tagged as needing a
        // choice, then the regular activities. It reads priceCalculateData, so it assumes a
        // calculation has succeeded.
        List<ActivityBean> activityList = new ArrayList<>();
        if (priceCalculateData.triggerMarketingActList != null && priceCalculateData.triggerMarketingActList.size() > 0) {
            for (ActivityBean activityBean : priceCalculateData.triggerMarketingActList) {
                activityBean.setNeedChooseTag(true);
                activityList.add(activityBean);
            }
        }
        if (priceCalculateData.getMerActList() != null) {
            activityList.addAll(priceCalculateData.getMerActList());
        }
        BottomDialog.build().setCustomView(new
                OnBindView<BottomDialog>(R.layout.layout_activity_choose) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        recyclerViewActivity = v.findViewById(R.id.rv_activity_list);
                        dialog_close = v.findViewById(R.id.img_dialog_close);
                        btn_sure = v.findViewById(R.id.btn_sure);

                        activityAdapter = new NewActivityAdapter(activityList);
                        recyclerViewActivity.setAdapter(activityAdapter);

                        activityAdapter.setItemClick((activityBean, position) -> {
                            //选择非默认活动时清除已选优惠券
                            if (mOrderParams != null) {
                                // Choosing a non-default activity also clears the chosen coupons;
                                // a default one keeps them.
                                if (activityBean.isDefault()) {
                                    activityAdapter.chooseActivity(position);
                                } else {
                                    mOrderParams.setChooseSellCoupons(null);
                                    activityAdapter.chooseActivity(position);
                                }
                            }
                        });
                        dialog_close.setOnClickListener(v12 -> dialog.dismiss());
                        // Confirming stores the adapter's choice (possibly null), rebuilds the
                        // recommended list for a default activity, drops coupons of typeId 2, and
                        // recalculates prices.
                        btn_sure.setOnClickListener(v1 -> {
                            dialog.dismiss();
                            ActivityBean chooseActivity = activityAdapter.getChooseActivity();
                            if (mOrderParams != null)
                                mOrderParams.setChooseSellActivity(chooseActivity);
                            // Only a default activity fills the recommended list from its chosen
                            // items; otherwise the list is replaced by an empty one.
                            if (chooseActivity != null && chooseActivity.isDefault()) {
                                List<ItemActivitySellBean> sells = chooseActivity.getChooseActivitySells();

                                List<RecommendVoListBean> listRecommendLst = new ArrayList<>();
                                // Each chosen activity item becomes one recommended entry with its
                                // count, code, prices and image, and every other field set to a
                                // fixed zero or false.
                                for (int x = 0; x < sells.size(); x++) {
                                    ItemActivitySellBean sellBean = sells.get(x);
                                    RecommendVoListBean.NeedDicDTO sellDto = new RecommendVoListBean.NeedDicDTO();
                                    sellDto.setAmount(sellBean.getNums());
                                    sellDto.setGoodsId(sellBean.getId());
                                    sellDto.setMoneyValue(1);
                                    sellDto.setSaleNum(sellBean.getNums());
                                    sellDto.setOriginalPrice(sellBean.getNetPrice2fen());
                                    sellDto.setStandPrice(0);


                                    RecommendVoListBean recommendSell = new RecommendVoListBean();
                                    recommendSell.setNomalPrice(sellBean.getExportPrice());
                                    recommendSell.setBalancePrice(0);
                                    recommendSell.setClubid(0);
                                    recommendSell.setDiscount(0);
                                    recommendSell.setDiscountType(sellBean.getDiscountType());
                                    recommendSell.setEnableFlag(false);
                                    recommendSell.setExportPrice("0");
                                    recommendSell.setHasMore(false);
                                    recommendSell.setHasNomalPrice(false);
                                    // setId is called again below with the item's id, and
                                    // setExportPrice with the item's export price, so those later
                                    // values are the ones kept.
                                    recommendSell.setId(chooseActivity.getActivityId());
                                    recommendSell.setIndex(0);
                                    recommendSell.setIsDefult(false);
                                    recommendSell.setNetPrice(sellBean.getNetPrice());
                                    recommendSell.setExportPrice(sellBean.getExportPrice());
                                    recommendSell.setMerImage(sellBean.getMerImage());
                                    recommendSell.setMerName(sellBean.getMerName());
                                    recommendSell.setId(sellBean.getId());
                                    recommendSell.setAmount(sellBean.getNums());
                                    recommendSell.setGoodsAmount(0);
                                    recommendSell.setTiedSaleAdjustDiscount("0");
                                    recommendSell.setRecommend(false);
                                    recommendSell.setState(0);
                                    recommendSell.setTiedSaleLimitType(0);
                                    recommendSell.setRejectNum(0);
                                    recommendSell.setWatchingNum(0);
                                    recommendSell.setLastCount(0);
                                    recommendSell.setAdvanceSale(0);
                                    recommendSell.setTiedSaleLimitNum(0);
                                    recommendSell.setPriceType(0);
                                    recommendSell.setMerActType(0);
                                    recommendSell.setMerCode(sellBean.getMerCode());
                                    recommendSell.setType(0);
                                    recommendSell.setNeedDic(sellDto);
                                    recommendSell.setSubfieldArea(false);
                                    recommendSell.setNums(sellBean.getNums());
                                    recommendSell.setSaleAmount(sellBean.getNums());
                                    listRecommendLst.add(recommendSell);

                                }
                                // An empty conversion replaces the list without telling the
                                // adapter here; the notifyRefreshRecommendLst call after the
                                // coupon check covers it.
                                if (listRecommendLst.size() > 0) {
                                    mlistRecommendLst.clear();
                                    mlistRecommendLst.addAll(listRecommendLst);
                                    isShowMoreSell = false;
                                    notifyRefreshRecommendLst();
                                } else {
                                    mlistRecommendLst = new ArrayList<>();
                                }
                            } else {
                                isShowMoreSell = false;
                                mlistRecommendLst = new ArrayList<>();
                            }

                            //卖品给了立减金券，则取消
                            for (DaDiCouponModel model : mOrderParams.getChooseSellCoupons().values()) {
                                // One chosen coupon of typeId 2 is enough to clear the whole
                                // coupon selection.
                                if (model.getTypeId() == 2) {
                                    mOrderParams.setChooseSellCoupons(null);
                                    break;
                                }
                            }

                            notifyRefreshRecommendLst();

                            // The loader is shown as a dialog because the page is already visible.
                            goodsPriceCalculate(false);
                        });
                    }
                }
        ).setAllowInterceptTouch(false)
                .setCancelable(false)
                .show();
    }

    /**
     * Shows a centered dialog whose OK button runs the given listener and then closes it; the
     * close icon only dismisses.
     */
    private void showDialog(View.OnClickListener listener) {
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_change_card_choose) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        Button ok = v.findViewById(R.id.ok);
                        ImageView iv_close = v.findViewById(R.id.iv_close);
                        ok.setOnClickListener(v1 -> {
                            listener.onClick(v1);
                            dialog.dismiss();
                        });
                        iv_close.setOnClickListener(v1 -> dialog.dismiss());
                    }
                }).setMaskColor(getResources().getColor(R.color.color_80000000)).show();
    }
}
