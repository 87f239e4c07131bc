/*
 * Shows one benefit fetched by its goods code and lets a logged-in user claim it. onCreate
 * resolves the code, puts the shared coupon-detail layout into the scroll view with its code and
 * QR parts hidden, and calls loadData, which fills the text fields and the shop list. A claim runs
 * through acceptCoupon, whose success dialog is given this class's name. goToCouponPage and
 * goToOpenCard are public so code outside the class, such as that dialog, can reach them.
 */
package com.lorvalio.business.home.acitivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.ShopAdapter;
import com.lorvalio.databinding.ActivityTransbizDetailBinding;
import com.lorvalio.databinding.LayoutTransbizCouponDetailBinding;
import com.lorvalio.model.entity.action.DaDiTransBizModel;
import com.lorvalio.model.entity.action.EquityDetailModel;
import com.lorvalio.model.entity.action.EquityShopModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权益详情: a nearby benefit (equity) by its goods code ("goodsCode", or the "DaDiTransBizModel" of
 * the list row, in "bundle"): name, validity, usage notes, the shops that take it (map on tap) and
 * the claim button; the claim dialog leads to the coupon list or to opening a member card.
 */
public class TransBizDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTransbizDetailBinding binding;
    private LayoutTransbizCouponDetailBinding content;
    private String goodsCode;
    /**
     * This is the same list object the adapter holds, and it is refilled in place on each load.
     */
    private final List<EquityShopModel> shops = new ArrayList<>();
    private ShopAdapter shopAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransbizDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideTitleBar();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            goodsCode = bundle.getString("goodsCode");
            DaDiTransBizModel model = (DaDiTransBizModel) bundle.getSerializable("DaDiTransBizModel");
            // An explicit goodsCode wins. The list-row model fills it only when that string is
            // null or empty. With neither, goodsCode stays null and is still sent.
            if (TextUtils.isEmpty(goodsCode) && model != null) goodsCode = model.getGoodsCode();
        }
        content = LayoutTransbizCouponDetailBinding.inflate(getLayoutInflater());
        binding.svContent.getRefreshableView().addView(content.getRoot());
        // The code row and QR image of the shared layout are never shown on this screen.
        content.llCode.setVisibility(View.GONE);
        content.ivQr.setVisibility(View.GONE);
        shopAdapter = new ShopAdapter(this, shops);
        shopAdapter.setType(1);
        content.lvShop.setAdapter(shopAdapter);
        binding.mErrorView.setRefreshClick(this);
        binding.tvAccept.setOnClickListener(this);
        loadData();
    }

    private void loadData() {
        binding.mErrorView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("goodsCode", goodsCode);
        APIRequest.getInstance().getTransBizDetail(new UIHandler<EquityDetailModel>() {
            @Override
            public void onSuccess(APIResult<EquityDetailModel> result) throws Exception {
                EquityDetailModel m = result.getData();
                // A null data field shows the server message as the empty state, and nothing else
                // on the page is updated.
                if (m == null) {
                    binding.mErrorView.showNoData(result.getResponseMsg());
                    return;
                }
                binding.mErrorView.cancelLoading();
                binding.svTitleBar.setTitle(m.getGoodsName());
                content.tvCouponName.setText(m.getGoodsName());
                content.tvUsedMerchant.setText(m.getMerchantTrade());
                // The validity label stays blank, rather than showing a bare prefix, when useTime
                // is empty.
                content.tvEndTime.setText(TextUtils.isEmpty(m.getUseTime()) ? "" : "有效期：" + m.getUseTime());
                content.tvUserToKnow.setText(m.getGoodsNote());
                // Opening hours take precedence. When workTime is empty, the applyRage text is
                // shown without a prefix.
                content.tvShopIntro.setText(TextUtils.isEmpty(m.getWorkTime()) ? m.getApplyRage() : "营业时间：" + m.getWorkTime());
                shops.clear();
                if (m.getShopList() != null) shops.addAll(m.getShopList());
                // The shop section is hidden when the list is null or empty. The adapter is
                // refreshed either way, so stale shops disappear.
                content.llShopNew.setVisibility(shops.isEmpty() ? View.GONE : View.VISIBLE);
                shopAdapter.notifyRefresh(shops);
            }

            @Override
            public void onError(APIResult<EquityDetailModel> result) {
                binding.mErrorView.showError(result.getResponseMsg());
            }
        }, params);
    }

    private void acceptCoupon() {
        // Shows a blocking loading indicator, which both callbacks cancel before they open a
        // dialog.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("goodsCode", goodsCode);
        APIRequest.getInstance().acceptCouponNew(new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                cancelLoading();
                DialogUtil.showTwoBtnTip(TransBizDetailActivity.this, "领取成功", "TransBizDetailActivity");
            }

            @Override
            public void onError(APIResult<String> result) {
                cancelLoading();
                // A failed claim shows the server message in a one-button tip and leaves the page
                // unchanged.
                DialogUtil.showOneBtnTip(TransBizDetailActivity.this, result.getResponseMsg());
            }
        }, params);
    }

    public void goToCouponPage() {
        IntentUtil.gotoCouponPage(this, 2);
    }

    public void goToOpenCard() {
        IntentUtil.gotoCardMallPage(this, null, false);
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped, so one tap sends at most one claim request.
        if (ClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvRefresh) {
            loadData();
        } else if (id == R.id.tvAccept) {
            // Guests are sent to login instead of claiming.
            if (LoginManager.getInstance().isLogin()) acceptCoupon();
            else IntentUtil.gotoLoginActivity(this, false);
        }
    }
}
