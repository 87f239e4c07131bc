/*
 * Shows one sale item looked up by the goods code in the launching intent, lets the user set a
 * count and tick package options, and then either hands the built NewSellGoodsBean back to the
 * caller or starts a purchase. onCreate reads the intent, then requests the item detail and the
 * share link. The detail reply builds newSellGoodsBean and starts the package-group request that
 * fills the option list. The purchase runs goBuy, loadHasNotPayOrder, getActQuery,
 * chooseBottomDialog and the list-taking goBuy in that order, each step started from the previous
 * network callback. Activity items arrive over EventBus into mLocalQueryBean and become recommend
 * entries when the order is built.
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
import com.lorvalio.model.entity.home.order.HasNotPayOrderModel;
import com.lorvalio.model.entity.home.sell.DaDiSellShareInfo;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.model.entity.param.OrderCancelParam;
import com.lorvalio.model.entity.sell.ShareCodeModel;
import com.lorvalio.newversion.ActDetailsFragment;
import com.lorvalio.newversion.RewardLabelAllListDTO;
import com.lorvalio.newversion.bean.ActQueryBean;
import com.lorvalio.newversion.bean.BuyGoodsBean;
import com.lorvalio.newversion.bean.CreateGoodsBean;
import com.lorvalio.newversion.bean.GoodsDetailBeans;
import com.lorvalio.newversion.bean.ItemActivitySellBean;
import com.lorvalio.newversion.bean.NewSellGoodsBean;
import com.lorvalio.newversion.bean.PackagetEmpVoListBean;
import com.lorvalio.newversion.bean.RecommendVoListBean;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DoubleUtils;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.NumberUtils;
import com.lorvalio.utils.ShareUtils;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.widget.SpannedText;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as click listener for its own views and as the package adapter's listener, so ticking or
 * unticking an option reprices the header through onItemCheckedChange.
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener, GoodsPackageDetailAdapter.ItemCheckedChangeListener {

    private TextView tv_good_name;
    private ImageView iv_reduce;
    /**
     * Quantity display; its text, not localChoose, is what the cart button reads when it builds
     * the order.
     */
    private DinProTextView tv_good_num;
    private ImageView iv_add;
    private GoodPackAdapter detailGoodsAdapter;
    /**
     * Formatted price of the price entry whose type is 2; it is the base for the option-adjusted
     * total and for the stand, export and money values of newSellGoodsBean.
     */
    private String normalPrice;
    /**
     * Formatted price of the last price entry whose type is not 2; shown in the VIP price view and
     * used as the base for its option-adjusted total.
     */
    private String vipPrice;
    private APIRequest apiRequest;
    private GoodsDetailBeans goodsDetailBeans;
    private Context mContext;
    private ImageView img_goods_url;
    private GoodDetailLabelAdapter goodDetailLabelAdapter;
    private TextView tv_goods_normal_price;
    private TextView btn_vip_price;
    /**
     * Count last set by the plus or minus button, starting from the intent's chooseNumber or 0;
     * the minus guard tests this value, not the display.
     */
    private Integer localChoose;
    private Button btn_get_choose;
    private List<RewardLabelAllListDTO> mRewardLaberAllList;
    /**
     * Upper bound for the plus button, derived in initView from remainingChoose and chooseNumber.
     */
    private int maxChoose;
    /**
     * List position from the caller, returned unchanged in the result bundle.
     */
    private int position;
    /**
     * Package option groups from getPackAgeDetailList; passed to the adapter and scanned for
     * ticked options when the action button is tapped.
     */
    private List<PackagetEmpVoListBean> packagetEmpVoListBeans;
    /**
     * Item passed in by the caller under checkgoods; handed to the package adapter together with
     * the groups.
     */
    private NewSellGoodsBean chooseSellGoodsBean;

    /**
     * Caller mode: 1 shows the add-to-cart button, 2 shows the buy-now button that starts the
     * purchase, any other value hides the button.
     */
    private int fromType = -1;

    /**
     * Share URL from getShareLink; when non-empty it replaces the URL that comes back with the
     * share code.
     */
    private String shareUrl4CX = "";
    /**
     * Null until the first share-code request finishes; onShare uses it to choose between fetching
     * a code and showing the share dialog.
     */
    private ShareCodeModel shareCodeModel;
    private String goodCode = "";
    private BuyGoodsBean buyGoodsBean = new BuyGoodsBean();
    private List<ActQueryBean> actQueryBeanList;
    /**
     * activityId, discountType and actQueryBeanLocalChoose hold the activity picked in
     * chooseBottomDialog and keep that value for any later purchase from this screen.
     */
    private String activityId = "";
    private int discountType = 0;
    /**
     * Activity items delivered by onEvent; converted by queryBeanToNeedDic when the order is built
     * and cleared once an order number comes back.
     */
    private List<ItemActivitySellBean> mLocalQueryBean;
    private List<RecommendVoListBean> localToNextList;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    private TabLayoutMediator mediator;
    private View fl_open_close;
    private ActQueryBean actQueryBeanLocalChoose;
    /**
     * Item built from the detail reply; null until it arrives, which the action button checks
     * before doing anything.
     */
    private NewSellGoodsBean newSellGoodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        // initView must run first: it reads goodCode and creates apiRequest, which both requests
        // below use.
        initView();
        initDatas();
        getShareLink();
        setTitle("商品详情");
        setTitleLeftBtn("", this);
        setTitleRightBtn(R.drawable.ic_share, "", this);
    }



    private void initView() {
        goodCode = getIntent().getStringExtra("goodcode");
        fromType = getIntent().getIntExtra("fromType", -1);
        position = getIntent().getIntExtra("position", -1);
        maxChoose = getIntent().getIntExtra("remainingChoose", -1);
        chooseSellGoodsBean = (NewSellGoodsBean) getIntent().getSerializableExtra("checkgoods");
        String number = getIntent().getStringExtra("chooseNumber");
        // A missing or empty chooseNumber counts as 0.
        localChoose = TextUtils.isEmpty(number) ? 0 : Integer.parseInt(number);
        // Without remainingChoose (-1) the cap is 6 minus the count already chosen, e.g.
        // chooseNumber 2 gives 4; otherwise that count is added back, e.g. remainingChoose 3 and
        // chooseNumber 2 gives 5.
        maxChoose = maxChoose < 0 ? 6 - localChoose : maxChoose + localChoose;

        packagetEmpVoListBeans = new ArrayList<>();
        mLocalQueryBean = new ArrayList<>();
        localToNextList = new ArrayList<>();
        mContext = GoodsDetailActivity.this;
        apiRequest = new APIRequest();
        tv_good_name = findViewById(R.id.tv_good_name);
        iv_reduce = findViewById(R.id.iv_reduce);
        tv_good_num = findViewById(R.id.tv_number);
        fl_open_close = findViewById(R.id.fl_open_close);
        fl_open_close.setOnClickListener(this);
        // The display falls back to 1 for a missing or zero count while localChoose stays 0, so
        // the two differ until the plus button is used.
        if (!TextUtils.isEmpty(number) && !TextUtils.equals(number, "0")) {
            tv_good_num.setText(number);
        } else {
            tv_good_num.setText("1");
        }
        iv_add = findViewById(R.id.iv_add);
        btn_vip_price = findViewById(R.id.tv_vip_price);
        img_goods_url = findViewById(R.id.img_goods_url);
        tv_goods_normal_price = findViewById(R.id.tv_goods_normal_price);

        //标签相关
        mRewardLaberAllList = new ArrayList<>();
        goodDetailLabelAdapter = new GoodDetailLabelAdapter(mRewardLaberAllList);
        RecyclerView rvTips = findViewById(R.id.rv_tips);
        rvTips.setLayoutManager(new LinearLayoutManager(mContext));
        rvTips.setAdapter(goodDetailLabelAdapter);

        RecyclerView rvGoodList = findViewById(R.id.rv_good_list);
        detailGoodsAdapter = new GoodPackAdapter();
        rvGoodList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodList.setAdapter(detailGoodsAdapter);
        detailGoodsAdapter.setOnItemCheckedChangeListener(this);
        TextView btn_joinShoppingCart = findViewById(R.id.btn_joinShoppingCart);
        btn_joinShoppingCart.setOnClickListener(this);
        // The action button's label and visibility follow fromType; when it is invisible it
        // receives no taps, so only modes 1 and 2 reach its click branch.
        if (fromType == 1) {
            btn_joinShoppingCart.setVisibility(View.VISIBLE);
            btn_joinShoppingCart.setText(R.string.str_add_cart);
        } else if (fromType == 2) {
            btn_joinShoppingCart.setVisibility(View.VISIBLE);
            btn_joinShoppingCart.setText(R.string.str_buy_now);
        } else {
            btn_joinShoppingCart.setVisibility(View.INVISIBLE);
        }
    }

    private void initDatas() {
        Map<String, String> params = new HashMap<>();
        params.put("goodsCode", goodCode);
        // The reply goes to setDatas; an error leaves the screen unfilled and newSellGoodsBean
        // null, so the action button then does nothing.
        apiRequest.getDetailByCode(new UIHandler<GoodsDetailBeans>() {
            @Override
            public void onSuccess(APIResult<GoodsDetailBeans> result) throws Exception {
                goodsDetailBeans = result.getData();
                setDatas(goodsDetailBeans);
            }

            @Override
            public void onError(APIResult<GoodsDetailBeans> result) {

            }
        }, params);
    }

    private void setDatas(GoodsDetailBeans data) {
        if (data != null) {
            Glide.with(mContext).asBitmap().load(data.getImgurl()).into(img_goods_url);
            tv_good_name.setText(data.getName());
            // A price entry of type 2 sets the normal price and any other type sets the VIP price,
            // each formatted by NumberUtils; with several entries of one kind the last one wins.
            for (int i = 0; i < data.getPrice().size(); i++) {
                if (data.getPrice().get(i).getPriceType() == 2) {
                    normalPrice = NumberUtils.stripTrailingZerosScale2(data.getPrice().get(i).getBalancePrice());
                    // The normal price is shown as a span: the yen sign followed by the amount at
                    // size 19, the same form onItemCheckedChange uses.
                    CharSequence spannedText = new SpannedText(this, "¥")
                            .append(normalPrice)
                            .size(19)
                            .build();
                    tv_goods_normal_price.setText(spannedText);
                } else {
                    vipPrice = NumberUtils.stripTrailingZerosScale2(data.getPrice().get(i).getBalancePrice());
                    btn_vip_price.setText("¥".concat(vipPrice));
                }
            }
            //解析标签
            if (data.getActivityLabel().getRewardLabelAllList() != null && data.getActivityLabel().getRewardLabelAllList().size() > 0) {
                // The expand toggle is visible only when reward labels exist; the labels are
                // appended to the list the label adapter was created with, then the adapter is
                // told to redraw.
                fl_open_close.setVisibility(View.VISIBLE);
                mRewardLaberAllList.addAll(data.getActivityLabel().getRewardLabelAllList());
                goodDetailLabelAdapter.notifyDataSetChanged();
            }else {
                fl_open_close.setVisibility(View.INVISIBLE);
            }
            // Package groups are requested only after the detail, since they are looked up by the
            // code the detail returns.
            getPackAgeDetailList(data.getCode());

            // The order item starts with a count of 1; the action button overwrites count, amount
            // and chosen options before the item is used.
            newSellGoodsBean = new NewSellGoodsBean();
            newSellGoodsBean.setGoodsName(data.getName());
            newSellGoodsBean.setGoodsCode(data.getCode());
            newSellGoodsBean.setGoodsId(data.getId());
            newSellGoodsBean.setMerKey(data.getCode());
            newSellGoodsBean.setMemberPrice(normalPrice);
            newSellGoodsBean.setCode(data.getCode());
            newSellGoodsBean.setSaleNum(1);
            // normalPrice is only set when a price of type 2 exists; without one, the stand price
            // is left unset.
            if (normalPrice != null) {
                newSellGoodsBean.setStandPrice(Double.parseDouble(normalPrice));
            }
            newSellGoodsBean.setExportPrice(normalPrice);
            newSellGoodsBean.setMoneyValue(normalPrice);
            newSellGoodsBean.setHasMore(data.getHasMore());
            newSellGoodsBean.setGoodsImageUrl(data.getImgurl());
        }
        // Plus and minus are wired only once a detail reply arrives, even a null one, so they
        // ignore taps before that.
        iv_add.setOnClickListener(this);
        iv_reduce.setOnClickListener(this);
    }

    @Override
    public void onItemCheckedChange(GoodsDetailBeans.MerPackageDetailListDTO groupVall) {
        // Totals restart from the base prices on every change and add each ticked option's
        // inDePrice, so repeated toggling does not pile up; e.g. base 20 with options of 3 and 2
        // ticked shows 25. The changed item passed in is not used, as the adapter's whole choice
        // list is summed.
        String normalPrice_bak = normalPrice;
        String vipPrice_bak = vipPrice;
        List<GoodsDetailBeans.MerPackageDetailListDTO> choosePackageGoods = detailGoodsAdapter.getChoosePackageGoods();
        for (GoodsDetailBeans.MerPackageDetailListDTO merPackageDetailListDTO : choosePackageGoods) {
            normalPrice_bak = NumberUtils.plus(normalPrice_bak, merPackageDetailListDTO.getInDePrice());
            vipPrice_bak = NumberUtils.plus(vipPrice_bak, merPackageDetailListDTO.getInDePrice());
        }
        CharSequence spannedText = new SpannedText(this, "¥")
                .append(normalPrice_bak)
                .size(19)
                .build();
        tv_goods_normal_price.setText(spannedText);
        btn_vip_price.setText("¥".concat(vipPrice_bak));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlBack:
                GoodsDetailActivity.this.finish();
                break;
            case R.id.rl_right://分享
                // Fast repeated taps are ignored so only one share request or share dialog starts.
                if (!ClickUtil.isFastClick()) {
                    onShare();
                }
                break;
            case R.id.iv_add://数量增加
                String addnumber = tv_good_num.getText().toString().trim();
                // Compares the displayed count with maxChoose; e.g. with maxChoose 5 and 5 shown,
                // the tap only shows the limit toast.
                if (Integer.parseInt(addnumber) < maxChoose) {
                    localChoose = Integer.parseInt(addnumber) + 1;
                    tv_good_num.setText("" + localChoose);
                } else {
                    ToastUtil.show("已达到最大数量");
                }
                break;
            case R.id.iv_reduce://数量减少
                String reducenumber = tv_good_num.getText().toString().trim();
                // The guard reads localChoose (at least 1) while the new value comes from the
                // display, so when no chooseNumber was passed, with localChoose 0 and 1 shown,
                // minus does nothing; after a plus it can step down to 0.
                if (localChoose - 1 > 0 || localChoose - 1 == 0) {
                    localChoose = Integer.parseInt(reducenumber) - 1;
                    tv_good_num.setText("" + localChoose);
                }
                break;
            case R.id.btn_joinShoppingCart://点击加入购物车
                // Before the detail arrives there is no item to send; the click is tracked here
                // because the return skips the tracking call at the end.
                if (newSellGoodsBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // An item whose hasMore is 1 needs package groups; with none loaded the user is
                // told stock is short.
                if (newSellGoodsBean.getHasMore() == 1 && packagetEmpVoListBeans.isEmpty()) {
                    showToast("商品库存不足，请选择其它商品");
                } else {
                    String number = tv_good_num.getText().toString().trim();
                    List<GoodsDetailBeans.MerPackageDetailListDTO> list = new ArrayList<>();
                    // A displayed count of 0, reachable through the minus button, blocks the
                    // order.
                    if (!number.equals("0")) {
                        // Only options the user ticked in the package list go into the order; the
                        // group lists come from getPackAgeDetailList and a null one is skipped.
                        for (int i = 0; i < packagetEmpVoListBeans.size(); i++) {
                            PackagetEmpVoListBean packagetEmpVoListBean = packagetEmpVoListBeans.get(i);
                            List<GoodsDetailBeans.MerPackageDetailListDTO> merchandisePackageEmpVOList = packagetEmpVoListBean.getMerchandisePackageEmpVOList();
                            if (merchandisePackageEmpVOList == null) {
                                continue;
                            }
                            for (int j = 0; j < merchandisePackageEmpVOList.size(); j++) {
                                GoodsDetailBeans.MerPackageDetailListDTO merPackageDetailListDTO = merchandisePackageEmpVOList.get(j);
                                if (merPackageDetailListDTO.isChecked()) {
                                    list.add(merPackageDetailListDTO);
                                }
                            }
                        }
                        // The count is written to both saleNum and amount; goBuy later reads
                        // amount and resets saleNum from it.
                        newSellGoodsBean.setSaleNum(Integer.valueOf(number));//选择数量
                        newSellGoodsBean.setAmount(Integer.valueOf(number));//选择数量
                        newSellGoodsBean.setGoodsPackageFormList(list);


                        // Buy-now mode starts the purchase chain; otherwise the item, the count
                        // text and the caller's position go back under result code 10 in a bundle
                        // stored as the bundle extra, and the screen closes.
                        if (fromType == 2) {
                            goBuy(newSellGoodsBean);
                        } else {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("checkgoods", newSellGoodsBean);
                            bundle.putString("checkNumber", number);
                            bundle.putInt("position", position);
                            intent.putExtra("bundle", bundle);
                            setResult(10, intent);
                            GoodsDetailActivity.this.finish();
                        }

                    } else {
                        ToastUtil.show("您还未选择商品");
                    }
                }

                break;
            case R.id.fl_open_close:
                // The toggle's selected state doubles as the expanded flag passed to the label
                // adapter.
                v.setSelected(!v.isSelected());
                goodDetailLabelAdapter.setOpen(v.isSelected());
                break;
        }
        // Every branch except the early return above reaches this tracking call.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onShare() {
        // Nothing can be shared until the detail has loaded.
        if (goodsDetailBeans == null) return;

        // The first call fetches the share code; getShareCode calls onShare again on success,
        // which then takes the branch below.
        if (shareCodeModel == null) {
            getShareCode(goodsDetailBeans.getName(), goodsDetailBeans.getCode());
        } else {
            String shareCode = shareCodeModel.getShareCode();
            String goodsCode = goodsDetailBeans.getCode();
            String title = goodsDetailBeans.getName();
            String icon = goodsDetailBeans.getImgurl();
            // showTypeCode, hasMore and num=1 are joined onto the base URL with '&', so that URL
            // is expected to already carry a query part.
            String shareUrl = shareCodeModel.getUrl()
                    + "&showTypeCode=" + goodsDetailBeans.getShowTypeCode()
                    + "&hasMore=" + goodsDetailBeans.getHasMore()
                    + "&num=1";


            // The callback given to the share dialog records the share with the same URL, code,
            // goods code and title that the dialog shows.
            ShareUtils.showShareDialog(this, apiRequest.getCinemaModel().getName(), title, shareCode, shareUrl, icon, () -> {
                recordShare(shareUrl, shareCode, goodsCode, title);
                return null;
            });
        }
    }

    private void getPackAgeDetailList(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsCode", code);//根据商品code查询
        // The goods code is sent as both goodsCode and merUid.
        params.put("merUid", code);//根据商品code查询
        params.put("showType", "1");
        apiRequest.getPackageDetailList(new UIHandler<List<PackagetEmpVoListBean>>() {
            @Override
            public void onSuccess(APIResult<List<PackagetEmpVoListBean>> result) throws Exception {
                // Clearing first lets a repeated reply replace the groups instead of adding to
                // them.
                packagetEmpVoListBeans.clear();
                List<PackagetEmpVoListBean> data = result.getData();
                if (data != null) {
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        PackagetEmpVoListBean groupVall = data.get(i);

                        List<GoodsDetailBeans.MerPackageDetailListDTO> merchandisePackageEmpVOList = groupVall.getMerchandisePackageEmpVOList();
                        if (merchandisePackageEmpVOList != null && !merchandisePackageEmpVOList.isEmpty()) {
                            for (GoodsDetailBeans.MerPackageDetailListDTO merPackageDetailListDTO : merchandisePackageEmpVOList) {
                                // Each option is tagged with its group's index in the reply, e.g.
                                // every option of the second group gets 1, so each option carries
                                // which group it came from.
                                merPackageDetailListDTO.setGroup(i);
                            }
                        }
                    }
                    packagetEmpVoListBeans.addAll(data);
                }
                // The adapter is refreshed even when the reply has no data, in which case the list
                // passed is empty.
                detailGoodsAdapter.notifyRefresh(packagetEmpVoListBeans, true, chooseSellGoodsBean);
            }

            @Override
            public void onError(APIResult<List<PackagetEmpVoListBean>> result) {
            }
        }, params);
    }

    private void getShareLink() {
        Map<String, String> params = new HashMap<>();
        params.put("goodsCode", goodCode);//根据商品code查询
        params.put("goodsType", "1");
        apiRequest.getSellDetialShareInfo(new UIHandler<DaDiSellShareInfo>() {
            @Override
            public void onSuccess(APIResult<DaDiSellShareInfo> result) {
                DaDiSellShareInfo data = result.getData();
                if (data != null) {
                    // Only a non-null reply sets shareUrl4CX; once getShareCode has stored a
                    // model, a later reply here no longer changes the URL used for sharing.
                    shareUrl4CX = data.getUrl();
                }
            }

            @Override
            public void onError(APIResult<DaDiSellShareInfo> result) {

            }
        }, params);
    }

    private void getShareCode(String title, String goodCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shareType", "2");
        hashMap.put("name", title);
        // The H5 base domain is sent as the share URL for the code request; shareType 2 is also
        // what recordShare sends.
        hashMap.put("shareUrl", UrlUtils.BASE_DOMAIN_H5);
        hashMap.put("itemCode", goodCode);
        showLoading();
        apiRequest.shareCode(new UIHandler<ShareCodeModel>() {
            @Override
            public void onSuccess(APIResult<ShareCodeModel> result) {
                cancelLoading();
                // With no share link from getShareLink the returned model is kept whole; otherwise
                // only its share code is kept and paired with shareUrl4CX.
                if (TextUtils.isEmpty(shareUrl4CX)) {
                    shareCodeModel = result.getData();
                } else {
                    shareCodeModel = new ShareCodeModel();
                    shareCodeModel.setUrl(shareUrl4CX);
                    shareCodeModel.setShareCode(result.getData().getShareCode());
                }
                onShare();
            }

            @Override
            public void onError(APIResult<ShareCodeModel> result) {
                cancelLoading();
                // On failure a model with an empty share code is stored and onShare is not called
                // again, so the next share tap goes straight to the dialog and recordShare then
                // skips recording.
                shareCodeModel = new ShareCodeModel();
                shareCodeModel.setShareCode("");
            }
        }, hashMap);
    }

    private void recordShare(String shareUrl, String shareCode, String goodCode, String goodName) {
        if (TextUtils.isEmpty(shareCode)) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("shareCode", shareCode + "");
        map.put("itemCode", goodCode);
        map.put("shareType", "2");
        map.put("shareUrl", shareUrl);
        map.put("name", goodName);
        apiRequest.share(new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) {
                // The server's reply to the record request is only logged.
                Log.e("recordShare", result.getData());
            }

            @Override
            public void onError(APIResult<String> result) {

            }
        }, map);
    }

    private void goBuy(NewSellGoodsBean bean) {
        // A logged-out user is sent to the login screen and this tap's purchase ends here.
        if (!LoginManager.getInstance().isLogin()) {
            IntentUtil.gotoLoginActivity(this, false);
            ToastUtil.show("您尚未登录，请先登录");
            return;
        }
        // For a positive amount the option premium comes from DoubleUtils.getPreMium over the
        // chosen options, 0 when none; moneyValue is stand price plus premium, e.g. stand 20.0 and
        // premium 5.0 give "25.0", and originalPrice is the stand price as text.
        if (bean.getAmount() > 0) {
            double preMium1 = 0;
            if (bean.getGoodsPackageFormList() != null && bean.getGoodsPackageFormList().size() > 0) {
                preMium1 = DoubleUtils.getPreMium(bean.getGoodsPackageFormList());
            }
            bean.setPreMium(String.valueOf(preMium1));
            bean.setSaleNum(bean.getAmount());
            bean.setOriginalPrice(String.valueOf(bean.getStandPrice()));
            bean.setMoneyValue(String.valueOf((bean.getStandPrice() + preMium1)));
        }
        // The unpaid-order check runs whatever the amount.
        loadHasNotPayOrder(bean);
    }

    private void loadHasNotPayOrder(NewSellGoodsBean newSellGoodsBean) {
        // Checks for an unfinished order at the current cinema's unified code before the purchase
        // goes on.
        String code = apiRequest.getCinemaModel().getUnifiedCode();
        OrderCancelParam orderCancelParam = new OrderCancelParam();
        orderCancelParam.setCinemaCode(code);
        apiRequest.getHasNotPayOrder4Dadi(new UIHandler<HasNotPayOrderModel>() {
            @Override
            public void onSuccess(APIResult<HasNotPayOrderModel> result) throws Exception {
                Log.i("hasnotpayorder", "onSuccess: " + new Gson().toJson(result));
                // An open unpaid order stops the chain at a dialog; cancelling it there does not
                // restart the purchase, so the user has to tap again. Without one, the activity
                // query follows.
                if (result.getData().isHasNotPay()) {
                    showTwoBtnDialogs(GoodsDetailActivity.this, "提示", "您有一笔未完成的订单，是否继续上一笔订单", "取消订单", "立即查看", GoodsDetailActivity.class);
                } else {
                    getActQuery(newSellGoodsBean);
                }
            }

            @Override
            public void onError(APIResult<HasNotPayOrderModel> result) {
                Log.i("hasnotpayorder", "error: " + new Gson().toJson(result));
            }
        }, orderCancelParam);

    }

    private void cancelNotPayOrder() {
        String code = apiRequest.getCinemaModel().getUnifiedCode();
        Map<String, String> params = new HashMap<>();
        params.put("cinemaCode", code);
        // Cancels by cinema code; success only shows a toast.
        apiRequest.getCancelNotPayOrder(new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                ToastUtil.show("取消成功");
            }

            @Override
            public void onError(APIResult<String> result) {

            }
        }, params);
    }


    /**
     * Builds a two-button dialog from dialog_two_btn: the left area cancels the unpaid order and
     * the right opens the order list for goClass with -1; both dismiss the dialog first and then
     * record the click. Both button texts use the app theme color.
     */
    public void showTwoBtnDialogs(Activity activity, String tile, String content, String leftBtn, String rightBtn, Class goClass) {
        Dialog dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_two_btn);

        TextView tv_title = dialog.getWindow().findViewById(R.id.dialog_tv_title);
        TextView tv_content = dialog.getWindow().findViewById(R.id.dialog_tv_content);
        TextView tv_left = dialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView tv_right = dialog.getWindow().findViewById(R.id.dialog_tv_right);
        tv_left.setTextColor(activity.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        tv_right.setTextColor(activity.getResources().getColor(AppConfig.getInstance().getTheme_color()));

        tv_title.setText(tile);
        tv_content.setText(content);
        tv_left.setText(leftBtn);
        tv_right.setText(rightBtn);

        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        LinearLayout ll_left = dialog.getWindow().findViewById(R.id.ll_left);
        ll_left.setOnClickListener(v -> {
            dialog.dismiss();
            cancelNotPayOrder();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        LinearLayout ll_right = dialog.getWindow().findViewById(R.id.ll_right);
        ll_right.setOnClickListener(v -> {
            dialog.dismiss();
            IntentUtil.gotoOrderList(activity, goClass, -1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show();
    }


    /**
     * 库存商品查询活动
     *
     * @param newSellGoodsBean
     */
    private void getActQuery(NewSellGoodsBean newSellGoodsBean) {
        // The single item is wrapped in a list because the request carries a goods list; the same
        // list is later passed to the order page.
        List<NewSellGoodsBean> mNewSellGoodsBean = new ArrayList<>();
        mNewSellGoodsBean.add(newSellGoodsBean);
        CreateGoodsBean createGoodsBean = new CreateGoodsBean();
        if (mNewSellGoodsBean.size() > 0) {
            createGoodsBean.setMerGoodsAddList(mNewSellGoodsBean);
        }
        createGoodsBean.setCinema(APIRequest.getInstance().getCinemaModel().getUnifiedCode());
        Log.i("createGoodsBean1111", "getActQuery: " + new Gson().toJson(createGoodsBean));
        apiRequest.actQuery(new UIHandler<List<ActQueryBean>>() {
            @Override
            public void onSuccess(APIResult<List<ActQueryBean>> result) throws Exception {
                Log.i("actData", "onSuccess: " + new Gson().toJson(result));
                // The reply is kept in actQueryBeanList and decides whether a choice dialog is
                // needed.
                actQueryBeanList = result.getData();
                chooseBottomDialog(actQueryBeanList, createGoodsBean, mNewSellGoodsBean);
            }

            @Override
            public void onError(APIResult<List<ActQueryBean>> result) {

            }
        }, createGoodsBean);
    }

    private void goBuy(List<RecommendVoListBean> mlistRecommed,
                       CreateGoodsBean bean,
                       List<NewSellGoodsBean> mNewSellGoodsBean,
                       String activityId,
                       int discountType,
                       List<ItemActivitySellBean> mLocalQueryBean,
                       ActQueryBean actQueryBeanLocalChoose
    ) {
        // daDiSellModels stays empty and is only passed through to the order page.
        List daDiSellModels = new ArrayList<>();
        DaDiUserModel entity = LoginManager.getInstance().getUserEntity();
        // checkPayAmount and price go out as "0"; the phone number is added only when a user
        // entity is present.
        bean.setCheckPayAmount("0");
        bean.setPrice("0");
        if (entity != null) {
            bean.setPhoneNo(entity.getMobile());
        }
        bean.setRecommendGoodsList(mlistRecommed);
        showLoading();
        Log.i("creategoods", "toSellFragment: " + new Gson().toJson(bean));
        apiRequest.BuyGoods(new UIHandler<BuyGoodsBean>() {
            @Override
            public void onSuccess(APIResult<BuyGoodsBean> result) throws Exception {
                cancelLoading();
                buyGoodsBean = result.getData();

                // Navigation happens only when the reply carries a main order number; the activity
                // items are cleared after the order page is started, then this screen closes.
                // Without a number, loading just ends and the screen stays.
                if (!TextUtils.isEmpty(buyGoodsBean.getBusinessSystemMainOrderNumber())) {
                    IntentUtil.gotoSellOrderPageNew(GoodsDetailActivity.this, "FROM_GoodsDetailActivity", daDiSellModels, null, null, null, mlistRecommed, false, "" + buyGoodsBean.getBusinessSystemMainOrderNumber(), mNewSellGoodsBean, activityId, discountType, mLocalQueryBean, actQueryBeanLocalChoose);
                    mLocalQueryBean.clear();
                    GoodsDetailActivity.this.finish();
                }
            }

            @Override
            public void onError(APIResult<BuyGoodsBean> result) {
                cancelLoading();

            }
        }, bean);
    }


    private void chooseBottomDialog(List<ActQueryBean> actQueryBeanList, CreateGoodsBean createGoodsBean, List<NewSellGoodsBean> mNewSellGoodsBean) {
        List<String> tabs = new ArrayList<>();
        // With no activities the purchase goes ahead using whatever activityId, discountType and
        // choice are already held, initially an empty id, 0 and null.
        if (actQueryBeanList == null || actQueryBeanList.size() == 0) {
            this.localToNextList = queryBeanToNeedDic(
                    mLocalQueryBean);
            createGoodsBean.setActivityKey(activityId);
            createGoodsBean.setMerActivityKey(activityId);
            goBuy(
                    localToNextList,
                    createGoodsBean,
                    mNewSellGoodsBean, activityId,
                    discountType,
                    mLocalQueryBean, actQueryBeanLocalChoose);
        } else if (actQueryBeanList.size() == 1 && actQueryBeanList.get(0).getDiscountType() == 7) {
            // A single activity of discount type 7 is taken without showing the dialog; its id,
            // type and bean become the held choice.
            activityId = actQueryBeanList.get(0).getActivityId();
            discountType = actQueryBeanList.get(0).getDiscountType();
            actQueryBeanLocalChoose = new ActQueryBean();
            actQueryBeanLocalChoose = (actQueryBeanList.get(0));
            this.localToNextList = queryBeanToNeedDic(
                    mLocalQueryBean);
            createGoodsBean.setActivityKey(activityId);
            createGoodsBean.setMerActivityKey(activityId);
            goBuy(
                    localToNextList, createGoodsBean,
                    mNewSellGoodsBean,
                    activityId,
                    discountType,
                    mLocalQueryBean,
                    actQueryBeanLocalChoose);
        } else {
            // Otherwise there is one tab per activity, labelled by TypeManager.getDiscountText, in
            // list order so tab and page positions match.
            for (int i = 0; i < actQueryBeanList.size(); i++) {
                String discountText = TypeManager.getDiscountText(actQueryBeanList.get(i).getDiscountType());
                tabs.add(discountText);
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
                            FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
                                @Override
                                public Fragment createFragment(int position) {
                                    // Each page shows the activity at its index; the page count is
                                    // the tab count, which equals the list size.
                                    return ActDetailsFragment.newInstance(actQueryBeanList.get(position));
                                }

                                @Override
                                public int getItemCount() {
                                    return tabs.size();
                                }
                            };
                            viewPager2.setAdapter(pagerAdapter);
                            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    // position here is the page index, shadowing the position
                                    // field; the tab at that index is made bold and the others are
                                    // set back to the normal face.
                                    int tabCount = tabLayout.getTabCount();
                                    for (int i = 0; i < tabCount; i++) {
                                        TabLayout.Tab tab = tabLayout.getTabAt(i);
                                        TextView textView = (TextView) tab.getCustomView();
                                        if (textView != null) {
                                            if (tab.getPosition() == position) {
                                                textView.setTypeface(Typeface.DEFAULT_BOLD);
                                            } else {
                                                textView.setTypeface(Typeface.DEFAULT);
                                            }
                                        }
                                    }
                                    // The held choice follows the page reported by onPageScrolled,
                                    // and the confirm button buys with that choice.
                                    activityId = actQueryBeanList.get(position).getActivityId();
                                    discountType = actQueryBeanList.get(position).getDiscountType();
                                    actQueryBeanLocalChoose = new ActQueryBean();
                                    actQueryBeanLocalChoose = (actQueryBeanList.get(position));
                                }
                            });
                            // Each tab gets a plain TextView as its custom view, which is what the
                            // scroll callback casts and restyles.
                            mediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
                                TextView textView = new TextView(tab.view.getContext());
                                textView.setText(tabs.get(position));
                                textView.setTextSize(13);
                                textView.setGravity(Gravity.CENTER);
                                tab.setCustomView(textView);
                            });

                            btn_get_choose.setOnClickListener((View view) -> {
                                // Confirming builds the recommend list from the current activity
                                // items, puts the held activity id on both keys and sends the buy
                                // request before closing the sheet.
                                localToNextList = queryBeanToNeedDic(mLocalQueryBean);
                                createGoodsBean.setActivityKey(activityId);
                                createGoodsBean.setMerActivityKey(activityId);
                                goBuy(localToNextList, createGoodsBean, mNewSellGoodsBean, activityId, discountType, mLocalQueryBean, actQueryBeanLocalChoose);
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });

                            img_dialog_close.setOnClickListener((View view) -> {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });


                            // attach must come after setAdapter, since TabLayoutMediator rejects a
                            // ViewPager2 that has no adapter.
                            mediator.attach();
                        }
                    }).setAllowInterceptTouch(false)
                    .show();

        }
    }


    private List<RecommendVoListBean> queryBeanToNeedDic(List<ItemActivitySellBean> mLocalQueryBean) {
        // Maps each activity item to a recommend entry with a nested NeedDic; an empty input gives
        // an empty list.
        List<RecommendVoListBean> objectList = new ArrayList<>();
        if (mLocalQueryBean.size() > 0) {
            for (int i = 0; i < mLocalQueryBean.size(); i++) {
                RecommendVoListBean objectBean = new RecommendVoListBean();
                ItemActivitySellBean itemActivitySellBean = mLocalQueryBean.get(i);
                //拼装NeedDic
                RecommendVoListBean.NeedDicDTO needDicDTO = new RecommendVoListBean.NeedDicDTO();
                // NeedDic money, stand and original prices are 0; only the export price, id, name
                // and code come from the item.
                needDicDTO.setMoneyValue(0);
                needDicDTO.setStandPrice(0);
                needDicDTO.setExportPrice(itemActivitySellBean.getExportPrice());
                needDicDTO.setGoodsId(itemActivitySellBean.getId());
                needDicDTO.setGoodsName(itemActivitySellBean.getMerName());
                needDicDTO.setOriginalPrice(0);
                needDicDTO.setCode(itemActivitySellBean.getMerCode());
                //实体参数
                objectBean.setVipPrice(itemActivitySellBean.getVipPrice());
                // setNomalPrice is called again further down with an empty string, and the entry
                // keeps that later value; originalPrice takes the item's net price, and count is
                // nums as text.
                objectBean.setNomalPrice(itemActivitySellBean.getExportPrice());
                objectBean.setIsDefult(false);
                objectBean.setGoodsCode(itemActivitySellBean.getMerCode());
                objectBean.setAdvanceSale(0);
                objectBean.setDiscountType(itemActivitySellBean.getDiscountType());
                objectBean.setIndex(0);
                objectBean.setGoodsPackage(itemActivitySellBean.getGoodsPackage());
                objectBean.setEnableFlag(false);
                objectBean.setCount(itemActivitySellBean.getNums() + "");
                objectBean.setDiscount(itemActivitySellBean.getDiscount());
                objectBean.setNetPrice(itemActivitySellBean.getNetPrice());
                objectBean.setHasNomalPrice(false);
                objectBean.setNums(itemActivitySellBean.getNums());
                objectBean.setType(0);
                objectBean.setOriginalPrice(itemActivitySellBean.getNetPrice());
                objectBean.setState(0);
                objectBean.setGoodsName(itemActivitySellBean.getMerName());
                objectBean.setMerCode(itemActivitySellBean.getMerCode());
                objectBean.setId(itemActivitySellBean.getId());
                objectBean.setBalancePrice(0);
                objectBean.setId(itemActivitySellBean.getId());
                objectBean.setLastCount(0);
                objectBean.setExportPrice(itemActivitySellBean.getExportPrice());
                objectBean.setClubid(0);
                objectBean.setRecommend(false);
                objectBean.setHasMore(false);
                objectBean.setTypeId(0);
                objectBean.setNomalPrice("");
                objectBean.setMerName(itemActivitySellBean.getMerName());
                objectBean.setMerImage(itemActivitySellBean.getMerImage());
                objectBean.setNeedDic(needDicDTO);
                objectList.add(objectBean);
            }
        }
        return objectList;
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 1)
    public void onEvent(List<ItemActivitySellBean> localList) {
        // The contents are replaced in place rather than the field being reassigned, since this
        // list object is passed along the purchase chain and cleared after an order. As the
        // subscription is not sticky, only lists posted while registered, from onStart on, arrive.
        mLocalQueryBean.clear();
        mLocalQueryBean.addAll(localList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // re-open sharing when the share request returns without success
        if (requestCode == 169) {
            // onShare either fetches the share code again or shows the dialog, depending on
            // whether shareCodeModel is set.
            if (resultCode != 1) {
                onShare();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible; the check avoids EventBus's error on
        // registering the same subscriber twice. Registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
