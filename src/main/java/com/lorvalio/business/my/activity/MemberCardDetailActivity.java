/*
 * Shows one member card's details: the card passed in the launching intent is drawn by a
 * CardItemView, and its product detail HTML is shown in a WebView placed in a container. While the
 * activity lives, it listens on EventBus for recharge, renewal and upgrade results. Each success
 * reloads the user's card list and swaps in the card with the matching number, then redraws it.
 * After an upgrade, the number carried by the upgrade event is matched instead of the shown card's
 * number.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.model.entity.eventbus.CardRechargeBus;
import com.lorvalio.model.entity.eventbus.RenewCardBus;
import com.lorvalio.model.entity.eventbus.StoreCardUpgrade;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.newversion.bean.DaDiCardPageBean;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.RichUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.CardItemView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 会员卡详情
 */
public class MemberCardDetailActivity extends BaseActivity implements View.OnClickListener {

    private APIRequest apiRequest;
    private CardItemView cardItemView;
    private DaDiCardModel cardBean;
    /**
     * Card type from the intent, sent back to the server as "cardNormalType" whenever the card
     * list is reloaded.
     */
    private String type;
    private String upgradeCardNo;// 升级的卡的卡号
    /**
     * Read from the bundle and handed unchanged to CardItemView along with the card; null when the
     * extra is absent.
     */
    private Class needBackClass;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bundle carries "type", "DaDiCardModel" (the card to show) and "needBackClass".
        Bundle bundle = getIntent().getBundleExtra("bundle");

        type = bundle.getString("type");
        cardBean = (DaDiCardModel) bundle.getSerializable("DaDiCardModel");
        needBackClass = (Class) (bundle != null ? bundle.getSerializable("needBackClass") : null);

        // The layout must be set before initView and initRich look up their views, and
        // cardItemView must exist before refreshPage draws into it.
        setContentView(R.layout.activity_member_card_detail);

        initView();
        initRich();
        refreshPage();
    }

    private LinearLayout llContainer;
    private WebView mWebView;

    /**
     * The WebView is created in code and added to llContainer only when the card has product
     * detail text; otherwise the container keeps the children from the layout.
     */
    private void initRich() {
        mWebView = new WebView(this);
        RichUtil.initWebView(mWebView);
        llContainer = (LinearLayout) findViewById(R.id.llContainer);
        
        if (!TextUtils.isEmpty(cardBean.getProductDetail())) {
            // Clears whatever the layout put in the container so the WebView is its only child.
            llContainer.removeAllViews();
            String data = cardBean.getProductDetail();
            mWebView.loadDataWithBaseURL(null, RichUtil.getHtmlData(data, false), "text/html", "utf-8", null);
            llContainer.addView(mWebView);
        }
    }

    private void initView() {
        apiRequest = APIRequest.getInstance();
        setTitle("会员卡详情");
        setTitleLeftBtn("", this);

        cardItemView = (CardItemView) findViewById(R.id.cardItemView);
    }

    /**
     * Runs once at creation and again after each reload that finds a matching card; with no card
     * it leaves the view as laid out.
     */
    private void refreshPage() {
        if (cardBean == null) {
            return;
        }
        // 会员卡
        cardItemView.setFirstChargeData(cardBean, needBackClass);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                // Repeated taps within the fast-click window are ignored so finish() runs once.
                if (!ClickUtil.isFastClick()) {
                    finish();
                }
                break;
        }
    }

    /**
     * 重新加载当前的数据
     */
    private void loadData() {
        // cardQueryType is fixed at "1"; only the card type varies between calls.
        Map<String, String> map = new HashMap<>();
        map.put("cardNormalType", type);
        map.put("cardQueryType", "1");
        // 查询当前用户会员卡列表
        apiRequest.getUserCardList(new UIHandler<DaDiCardPageBean>() {
            @Override
            public void onSuccess(APIResult<DaDiCardPageBean> result) throws Exception {
                try {
                    // Any exception here, including a null data body, is caught and printed,
                    // leaving the shown card unchanged.
                    List<DaDiCardModel> cardBeans = result.getData().getCardBySchemeResultVOS();
                    // 是否存在会员卡信息
                    if (cardBeans != null && cardBeans.size() > 0) {
                        for (DaDiCardModel bean : cardBeans) {
                            // Picks the first card whose number matches. With upgradeCardNo empty,
                            // the current card's own number is matched. After an upgrade event
                            // sets it to "B", every later reload looks for "B", since the field is
                            // never cleared. No match leaves the page as it was.
                            if (TextUtils.equals(bean.getCardNo(), !TextUtils.isEmpty(upgradeCardNo) ? upgradeCardNo : cardBean.getCardNo())) {
                                cardBean = bean;
                                // 刷新页面
                                refreshPage();
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(APIResult<DaDiCardPageBean> result) {

            }
        }, map);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, and EventBus throws if the same
        // subscriber registers twice, hence the check. Unregistering happens only in onDestroy, so
        // events still arrive while the activity is stopped.
        if (!EventBus.getDefault().isRegistered(MemberCardDetailActivity.this)) {
            EventBus.getDefault().register(MemberCardDetailActivity.this);
        }
    }

    @Override
    public void onDestroy() {
        try {
            EventBus.getDefault().unregister(MemberCardDetailActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * eventbus priority 数值越大优先级越高
     */
    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(CardRechargeBus rechargeResultBus) {
        // Only successful recharges trigger a reload; failures are ignored.
        if (rechargeResultBus.isRechargeSuccess()) {
            loadData();
        }
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RenewCardBus renewCardBus) {
        if (renewCardBus.isSuccess()) {
            loadData();
        }
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(StoreCardUpgrade storeCardUpgrade) {
        if (storeCardUpgrade.isSuccess()) {
            // The new card number is stored before loading so that loadData matches the upgraded
            // card rather than the one originally passed in.
            upgradeCardNo = storeCardUpgrade.getCardNo();
            loadData();
        }
    }
}
