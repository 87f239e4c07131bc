/*
 * Loads one gift pack by its code and fills a list header with its name, notes and count line, the
 * list with its contents, and a bottom buy bar. loadData runs on create, on pull-to-refresh and
 * from the error view's retry button. A successful load stores the pack in cardHolder, which
 * shareClick needs, so sharing does nothing until data has arrived. Both buying and sharing check
 * login first.
 */
package com.lorvalio.business.home.acitivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.CardBagDetailAdapter;
import com.lorvalio.databinding.ActivityCardBagDetailBinding;
import com.lorvalio.databinding.LayoutCardbagDetailsBinding;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ShareUtils;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 礼包详情: a gift pack ("cardholderCode" in "bundle") with its name, price, notes and the cards /
 * coupons it holds, a buy button (gift-pack order) and sharing (shareClick, also reached from the
 * login-or-share dialog).
 */
public class CardBagDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCardBagDetailBinding binding;
    private LayoutCardbagDetailsBinding head;
    private CardBagDetailAdapter adapter;
    private String cardholderCode;
    private DaDiCardHolderModel cardHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardBagDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("礼包详情");
        setTitleLeftBtn("", this);
        setTitleRightBtn(R.drawable.ic_share, "", this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing key becomes the text "null" through String.valueOf and is sent as is. With no
        // bundle at all, the code stays null.
        if (bundle != null) cardholderCode = String.valueOf(bundle.getSerializable("cardholderCode"));
        head = LayoutCardbagDetailsBinding.inflate(getLayoutInflater());
        // The header is added before setAdapter, which older ListView versions require for header
        // views to appear.
        binding.mlistView.getRefreshableView().addHeaderView(head.getRoot());
        adapter = new CardBagDetailAdapter(this, new ArrayList<>());
        binding.mlistView.setAdapter(adapter);
        binding.mlistView.setOnRefreshListener(refreshView -> loadData());
        binding.mErrorView.setRefreshClick(this);
        binding.tvBuy.setOnClickListener(this);
        loadData();
    }

    private void loadData() {
        if (!binding.mErrorView.isShowLoading()) binding.mErrorView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("cardHolderCode", cardholderCode);
        APIRequest.getInstance().getCardholderInfoV2(new UIHandler<DaDiCardHolderModel>() {
            @Override
            public void onSuccess(APIResult<DaDiCardHolderModel> result) throws Exception {
                binding.mlistView.onRefreshComplete();
                cardHolder = result.getData();
                // A response without data hides the buy bar and shows the server message as the
                // empty state, and cardHolder becomes null.
                if (cardHolder == null) {
                    binding.rlBottom.setVisibility(View.GONE);
                    binding.mErrorView.showNoData(result.getResponseMsg());
                    return;
                }
                binding.mErrorView.cancelLoading();
                binding.rlBottom.setVisibility(View.VISIBLE);
                // The buy button works only when enable is exactly 1. For example, a price of 9.9
                // shows "¥9.9 立即购买". Any other enable value disables the button and shows the
                // sold-out text.
                binding.tvBuy.setEnabled(cardHolder.getEnable() == 1);
                binding.tvBuy.setText(cardHolder.getEnable() == 1 ? "¥" + cardHolder.getPrice() + " 立即购买" : "已售罄");
                head.tvCardBagName.setText(cardHolder.getName());
                // Instructions take precedence. The describe field is shown only when instructions
                // are null or empty.
                head.tvCardBagDetailInfo.setText(TextUtils.isEmpty(cardHolder.getInstructions()) ? cardHolder.getDescribe() : cardHolder.getInstructions());
                head.tvNum.setText(cardHolder.getDescribeInfo());
                adapter.notifyRefresh(cardHolder.getDetails());
            }

            @Override
            public void onError(APIResult<DaDiCardHolderModel> result) {
                binding.mlistView.onRefreshComplete();
                // On failure the buy bar is hidden so no purchase starts without loaded data.
                // cardHolder keeps its last value.
                binding.rlBottom.setVisibility(View.GONE);
                binding.mErrorView.showError(result.getResponseMsg());
            }
        }, params);
    }

    /**
     * Uses an empty cinema name when APIRequest has no cinema model. The link is always the H5
     * base domain together with the pack's image, not a pack-specific page.
     */
    public void shareClick() {
        if (cardHolder == null) return;
        String cinemaName = APIRequest.getInstance().getCinemaModel() == null ? "" : APIRequest.getInstance().getCinemaModel().getName();
        ShareUtils.showShareDialog(this, cinemaName, cardHolder.getName(), "", UrlUtils.BASE_DOMAIN_H5,
                cardHolder.getImgUrl(), () -> null);
    }

    @Override
    public void onClick(View v) {
        // Drops taps that ClickUtil judges too soon after the previous one, so a double tap cannot
        // load twice or open two screens.
        if (ClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.btnBack) {
            finish();
        } else if (id == R.id.tvRefresh) {
            loadData();
        } else if (id == R.id.btnRight) {
            if (LoginManager.getInstance().isLogin()) shareClick();
            else DialogUtil.showTwoBtnShareDialog(this, "登录后分享，好友购买可得奖励", "去登录", "直接分享", "CardBagDetailActivity");
        } else if (id == R.id.tvBuy) {
            // The order screen gets the code read from the intent, not from the loaded pack. A
            // guest is sent to login instead.
            if (LoginManager.getInstance().isLogin()) IntentUtil.gotocardholdOrder(this, cardholderCode);
            else IntentUtil.gotoLoginActivity(this, false);
        }
    }
}
