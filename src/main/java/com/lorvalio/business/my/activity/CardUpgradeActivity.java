/*
 * Shows a stored-value card upgrade agreement and submits the upgrade once the user accepts it.
 * The card model comes from the launching intent's "bundle" extra. Its data source picks the
 * content: source 1 fetches agreement HTML into a WebView that is added to rel_converce, and any
 * other source fetches a string that is handed to the image loader for ivOpenCard. The upgrade
 * button checks login, network and the agreement checkbox before upgradeStore sends the request,
 * posts a StoreCardUpgrade event and closes the screen. EventBus registration in onStart lets a
 * login event reload the content.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.StoreCardUpgrade;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.model.entity.home.order.DadiCardModelNew;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.RichUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.google.gson.Gson;
import com.valnotec.utils.NumberUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardUpgradeActivity extends BaseActivity implements View.OnClickListener {

    private APIRequest apiRequest;
    private CheckBox cbUserAgreement;
    private ImageView ivOpenCard;
    private LoadErrorView errorView;
    private TextView tvUpgradeBtn;
    /**
     * Card being upgraded, read in initView; loadData and upgradeStore dereference it, so the
     * launching intent must carry it under "DaDiCardModel" inside the "bundle" extra.
     */
    private DaDiCardModel daDiCardModel;
    /**
     * Built in code rather than inflated, and attached to rel_converce only after the source-1
     * agreement HTML arrives.
     */
    WebView mWebView;
    /**
     * Made visible and given the WebView only in the source-1 success path; the image view is
     * hidden at the same time.
     */
    LinearLayout rel_converce;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_upgrade);
        mWebView = new WebView(this);
        // Match-parent params make the WebView fill rel_converce once it is added as a child.
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // RichUtil configures the WebView before any content is loaded into it.
        RichUtil.initWebView(mWebView);
        rel_converce = (LinearLayout)findViewById( R.id.rel_converce );
        // initView must run before loadData, because loadData reads daDiCardModel and the views
        // that initView assigns.
        initView();
        loadData();
    }

    private void initView() {
        setTitle("储值卡升级协议");
        setTitleLeftBtn("", this);
        apiRequest = APIRequest.getInstance();

        // getBundleExtra returns null when the intent has no "bundle" extra, so launching without
        // it fails here.
        daDiCardModel = (DaDiCardModel) getIntent().getBundleExtra("bundle")
                .getSerializable("DaDiCardModel");
        Log.i("dadicardmodel", "initView: "+new Gson().toJson(daDiCardModel));
        cbUserAgreement = findViewById(R.id.cbUserAgreement);
        cbUserAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbUserAgreement.setChecked(true);
                } else {
                    cbUserAgreement.setChecked(false);
                }
            }
        });
        ivOpenCard = findViewById(R.id.ivOpenCard);
        errorView = findViewById(R.id.errorView);
        // The error view's refresh control reports to onClick, where it is handled under the
        // tvRefresh case.
        errorView.setRefreshClick(this);
        tvUpgradeBtn = findViewById(R.id.tvUpgradeBtn);
        tvUpgradeBtn.setOnClickListener(this);

    }

    /**
     * Without network, the image is hidden and the error view shows its no-connection state; the
     * refresh button or a login event calls this again.
     */
    private void loadData() {
        if (isNetworkAvailable()) {

            ivOpenCard.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            HashMap<String, String> hashMap = new HashMap<>();
            // Both requests send code "upgrade_protocol"; only source 1 also sends the card's
            // scheme id as cardProductId.
            hashMap.put("code","upgrade_protocol");
            if(daDiCardModel.getDataSource() == 1){
                hashMap.put("cardProductId",daDiCardModel.getSchemeId());
                apiRequest.getCommonFileForDadi(new UIHandler<DadiCardModelNew>() {
                    @Override
                    public void onError(APIResult<DadiCardModelNew> result) {
                        Log.i("tags", "faiu: "+new Gson().toJson(result));

                        try {
                            CustomActivityManager.getInstance().getActivity(CardUpgradeActivity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(APIResult<DadiCardModelNew> result) throws Exception {
                        Log.i("tags", "onSuccess: "+new Gson().toJson(result));

                        try {
                            // The response arrives asynchronously, so views are touched only when
                            // the activity manager still returns an instance of this screen.
                            if (CustomActivityManager.getInstance().getActivity(CardUpgradeActivity.class) != null) {
                                String upgradeProtocol = result.getData().getUpgradeProtocol();
                                StringBuilder sb = new StringBuilder();
                                // RichUtil wraps the raw protocol text into an HTML page string,
                                // with the flag passed as false.
                                String htmlDat = RichUtil.getHtmlData(upgradeProtocol,false);
                                sb.append(htmlDat);
                                mWebView.loadUrl(sb.toString());
                                rel_converce.setVisibility( View.VISIBLE );
                                ivOpenCard.setVisibility( View.GONE );
                                // A null base URL renders the string inline as UTF-8 HTML rather
                                // than fetching it from a location.
                                mWebView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
                                Log.i("tags", "init: "+sb.toString());
                                rel_converce.addView( mWebView );
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },hashMap);

            }else{
                apiRequest.getCommonFile(new UIHandler<String>() {
                    @Override
                    public void onError(APIResult<String> result) {
                        try {
                            // Both callbacks of this request pass the result data to GlideUtil,
                            // with an empty string used when the data is empty.
                            if (CustomActivityManager.getInstance().getActivity(CardUpgradeActivity.class) != null) {
                                GlideUtil instance = GlideUtil.getInstance();
                                instance.loadImage(CardUpgradeActivity.this, ivOpenCard, TextUtils.isEmpty(result.getData()) ?
                                        "" : result.getData(), false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(APIResult<String> result) throws Exception {
                        try {
                            if (CustomActivityManager.getInstance().getActivity(CardUpgradeActivity.class) != null) {
                                GlideUtil instance = GlideUtil.getInstance();
                                instance.loadImage(CardUpgradeActivity.this, ivOpenCard, TextUtils.isEmpty(result.getData()) ?
                                        "" : result.getData(), false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, hashMap);
            }
        } else {
            ivOpenCard.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.showInternet();
        }
    }

    @Override
    public void onClick(View v) {
        // Every case ignores a tap that ClickUtil reports as a fast repeat click.
        switch (v.getId()) {
            case R.id.btnBack:
                if(!ClickUtil.isFastClick()){
                    finish();
                }
                break;
            case R.id.tvRefresh:
                if(!ClickUtil.isFastClick()){
                    // A guest is sent to login instead, and a later LoginStatusBus event with
                    // isLogin true reloads the content through onReceiveMsg.
                    if (LoginManager.getInstance().isLogin()) {
                        loadData();
                    } else {
                        IntentUtil.gotoLoginActivity(this,false);
                    }
                }
                break;
            case R.id.tvUpgradeBtn:
                if(!ClickUtil.isFastClick()){
                    // The checks run in order: login, network, then agreement; the first that
                    // fails stops with the login screen or a toast, and only when all pass is the
                    // upgrade request sent.
                    if (LoginManager.getInstance().isLogin()) {
                        if(!isNetworkAvailable()){
                            ToastUtil.showToast("无网络，请检查您的网络连接...");
                            return;
                        }
                        if (cbUserAgreement.isChecked()) {
                            upgradeStore();
                        } else {
                            ToastUtil.showToast("尚未同意《星河影业储值会员卡升级协议》");
                        }
                    } else {
                        IntentUtil.gotoLoginActivity(this,false);
                    }
                }

                break;
        }
    }

    /**
     * Request channel for upgrade, set on every upgradeStore call from the card's data source.
     */
    String datasource = "";

    /**
     * 升级实现
     */
    private void upgradeStore() {
        // Builds the upgrade parameters from the card model and sends them together with a channel
        // code derived from the data source.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cardNo", daDiCardModel.getCardNo());
        // The card level is sent both as the old product id and as the old scheme id.
        hashMap.put("oldCardProductId", daDiCardModel.getCardLevel());
        // The upgrade amount goes through Double.valueOf and is then formatted by
        // NumberUtils.stripTrailingZerosScale2 before it is sent as annualFee.
        hashMap.put("annualFee", NumberUtils.stripTrailingZerosScale2(Double.valueOf(daDiCardModel.getUpgradeAmount())));
        hashMap.put("oldCardSchemeId", daDiCardModel.getCardLevel());
        hashMap.put("type", "2");
        // Data source 1 maps to "00" and every other value to "01"; for example, source 2 is sent
        // as "01".
        if(daDiCardModel.getDataSource() == 1){
            datasource= "00";
        }else {
            datasource= "01";
        }
        apiRequest.upgrade(datasource,new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                String responseMsg = result.getResponseMsg();
                ToastUtil.showToast(TextUtils.isEmpty(responseMsg) ? "升级失败" : responseMsg);
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                String responseMsg = result.getResponseMsg();
                responseMsg = TextUtils.isEmpty(responseMsg) ? "升级成功" : responseMsg;
                // The event is posted before finish so subscribers receive the result data while
                // this screen closes.
                EventBus.getDefault().post(new StoreCardUpgrade(true, result.getData()));
                ToastUtil.showToast(responseMsg);
                finish();
            }
        }, hashMap);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on each return to the foreground, and EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering is wrapped in a try so that an EventBus exception cannot stop
            // super.onDestroy from running.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread because loadData touches views; only login events (isLogin true)
     * trigger a reload.
     */
    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus bean) {
        if (bean.isLogin()) {
            loadData();
        }
    }
}
