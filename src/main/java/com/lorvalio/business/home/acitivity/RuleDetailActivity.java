/*
 * Shows a promotion rule page: it loads a RuleModel for the activityCode from the launching
 * intent, fills the coupon, film, merchandise, date and rule-text sections, and drives a claim
 * button whose state depends on start and end times and on receiveType. loadData fetches the model
 * and on success calls getShareInfo and then handleData, which runs handleFilm, handleSell and
 * handleShare and then either starts a CountDownTimerUtil countdown or hands over to
 * handleBtnShow. A claim goes through onClick, through validate first when an image check code is
 * required, then through acceptRule; on success acceptSucc fetches the model again to refresh the
 * button and coupon state. Sharing needs shareCodeModel from getShareInfo: the bottom panel sets
 * clickType, may detour through PermissionsActivity, and share() then posts a web link, saves a
 * picture rendered by the server, or copies the link. EventBus login events either reload the page
 * or resume the claim flow.
 */
package com.lorvalio.business.home.acitivity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.PermissionsActivity;
import com.lorvalio.business.home.adapter.HomeHorizontalFilmAdapter;
import com.lorvalio.business.home.adapter.HorizontalRuleDetailSellAdapter;
import com.lorvalio.business.home.adapter.RuleCouponAdapter;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.home.DaDiHomeFilmModel;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.model.entity.rule.CouponViewResult;
import com.lorvalio.model.entity.rule.RuleModel;
import com.lorvalio.model.entity.rule.RuleSellModel;
import com.lorvalio.model.entity.sell.ShareCodeModel;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.utils.ADJumpUtil;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.CountDownTimerUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.Logger;
import com.lorvalio.utils.PermissionsChecker;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.Utility;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;
import com.lorvalio.view.HorizontalRecycleview;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.MPopWindow;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshMyScrollView;
import com.valnotec.utils.VersionInfoUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 规则详情
 */
public class RuleDetailActivity extends BaseActivity implements View.OnClickListener, HomeHorizontalFilmAdapter.OnitemClick,
        HomeHorizontalFilmAdapter.OnFilmBtnClick, HorizontalRuleDetailSellAdapter.OnSellBtnClick {

    private ScrollPageTitleBarView svTitleBar;
    private LoadErrorView mErrorView;
    private PullToRefreshMyScrollView scRuleDetail;
    /**
     * Identifies the rule being shown; read once from the intent's "bundle" extra in initView and
     * sent with the rule, share, claim and picture requests.
     */
    private String activityCode;
    private ImageView ivShare, ivRuleDetail;
    private ListView lvRule;
    private RuleCouponAdapter ruleCouponAdapter;
    /**
     * List that backs ruleCouponAdapter; handleData and acceptSucc clear it, point the field at
     * the model's coupon list and then rebind the adapter with notifyRefresh.
     */
    private List<CouponViewResult> couponViewResults;
    private TextView tvReluDetailTip;// 规则提示语
    private TextView tvRuleDeitalAccept;// 规则的领取按钮
    private LinearLayout llActivityTime;// 活动时间父view
    private TextView tvActivityDate;// 活动时间
    private LinearLayout llRuleDetailFilm;// 影片父view
    private RelativeLayout rlRuleDetailMore;
    /**
     * Shared instance from APIRequest.getInstance(), set in initView and cleared in onDestroy.
     */
    private APIRequest apiRequest;
    private HorizontalRecycleview rvRuleDetailFilm;// 影片的view
    private HomeHorizontalFilmAdapter adapterFilmRuleDetail;
    /**
     * Starts as the empty list handed to the adapter; handleFilm later replaces this reference
     * with the model's film list, which onItemClick and onFilmBtnClick index by position.
     */
    private List<DaDiHomeFilmModel> mRuleDetailFilmData;// 影片数据源
    private LinearLayout llRuleDetailSell;// 卖品父view
    private RelativeLayout rlRuleDetailMoreSell;
    private HorizontalRecycleview rvRuleDetailSell;
    private HorizontalRuleDetailSellAdapter adapterRuleDetailSell;
    /**
     * Combined list for the merchandise row: card-holder entries first, then ordinary goods, each
     * wrapped in a RuleSellModel flagged through setCardHolder.
     */
    private List<RuleSellModel> mRuleDetailSellData;// 卖品数据源
    /**
     * Created on the first handleSell call and cleared on later ones; holds only the card-holder
     * items whose price type matches the current user.
     */
    private List<DaDiCardHolderModel> mCardHolderData;// 持卡人商品数据源
    private LinearLayout llActivityRule;// 活动说明父view
    private LinearLayout llRuleDescContainer;
    /**
     * Latest RuleModel from getRuleView; null until a load succeeds, and onItemClick and
     * onFilmBtnClick return early while it is null.
     */
    private RuleModel mData;
    private List<GoodsBean> sellList;
    /**
     * Milliseconds left until the activity starts. Before any countdown the 10-minute default
     * (600,000 ms) is replaced with the start time minus the server time, and each handleTime call
     * subtracts 1000.
     */
    private long totalTime = 10 * 60 * 1000;
    /**
     * Kept so startCountDownTimer can cancel a previous timer and onDestroy can stop the current
     * one.
     */
    private CountDownTimerUtil countDownTimer;
    /**
     * Sum of getDistributionLimit over the current coupons, recomputed from zero on every load;
     * for example, limits 2 and 3 give 5.
     */
    int couponNums = 0;
    /**
     * Result of getShareInfo; null until that request succeeds and reset to null when it fails,
     * and the share icon's click handler checks it before opening the panel.
     */
    private ShareCodeModel shareCodeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initUM and initShare prepare the share objects, initView sets apiRequest,
        // activityCode and the views, and loadData comes last because it depends on all of them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_detail);
        UmengUtil.onEvent(this, "filmDetail_D");
        initUM(savedInstanceState);
        initShare();
        initView();
        loadData();
    }

    // 分享信息
    private void getShareInfo() {
        // Asks the server for a share code and URL for this item. The name parameter is added only
        // once mData has loaded, so a retry from onClick before the rule arrives omits it.
        Map<String, String> param = new HashMap<>();
        param.put("shareType", "1");
        param.put("shareUrl", UrlUtils.BASE_DOMAIN_H5);
        param.put("itemCode", activityCode);
        if (mData != null) {
            param.put("name", mData.getActivityName());
        }
        apiRequest.shareCode(new UIHandler<ShareCodeModel>() {

            @Override
            public void onError(APIResult<ShareCodeModel> error) {

                // Clearing on failure makes the next share-icon tap show a toast and retry this
                // request instead of opening the panel.
                shareCodeModel = null;

            }

            @Override
            public void onSuccess(APIResult<ShareCodeModel> result) throws Exception {

                shareCodeModel = result.getData();

            }

        }, param);
    }

    private void recordShare() {
        // Called at the start of share() for every clickType to report the share to the server;
        // with an empty share code there is nothing to report, so it returns early.
        if (TextUtils.isEmpty(shareCodeModel.getShareCode())) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("shareCode", shareCodeModel.getShareCode());
        param.put("itemCode", activityCode);
        param.put("shareType", "1");
        param.put("shareUrl", shareCodeModel.getUrl());
        if (mData != null) {
            param.put("name", mData.getActivityName());
        }
        // Both outcomes are ignored; the share the user chose continues whatever this call
        // returns.
        apiRequest.share(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> error) {

            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {

            }
        }, param);
    }

    private void initUM(Bundle savedInstanceState) {
        // fetchAuthResultWithBundle lets UMShareAPI deliver an auth result through the saved state
        // passed in from onCreate; the listener only shows a toast for each outcome.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                ToastUtil.showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtil.showToast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtil.showToast("分享取消了");
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }


        });

        // Stored so onActivityResult can forward every activity result to the share SDK.
        mShareAPI = UMShareAPI.get(this);
    }


    /**
     * Height in pixels of the scroll band over which the title bar fades in, converted once in
     * initView.
     */
    private int titleHeight;// 50dp

    private void initView() {
        apiRequest = APIRequest.getInstance();
        // getBundleExtra("bundle") must be present, so this screen has to be started with a Bundle
        // that carries activityCode.
        activityCode = getIntent().getBundleExtra("bundle").getString("activityCode");
        titleHeight = DensityUtil.dipToPx(this, 50);
        mErrorView = findViewById(R.id.mErrorView);
        // The refresh button of the error view reports to onClick, where the tvRefresh case
        // reloads the page or sends the user to log in.
        mErrorView.setRefreshClick(this);
        // The loading state stays until loadData's request finishes in either callback.
        mErrorView.showLoading();
        svTitleBar = findViewById(R.id.svTitleBar);

        scRuleDetail = findViewById(R.id.scRuleDetail);
        ivShare = findViewById(R.id.ivShare);
        ivShare.setOnClickListener(this);

        ivRuleDetail = findViewById(R.id.ivRuleDetail);

        lvRule = findViewById(R.id.lvRule);
        couponViewResults = new ArrayList<>();
        ruleCouponAdapter = new RuleCouponAdapter(this, couponViewResults);// lvRule不需要滚动，并且是listView
        lvRule.setAdapter(ruleCouponAdapter);

        tvReluDetailTip = findViewById(R.id.tvReluDetailTip);
        tvRuleDeitalAccept = findViewById(R.id.tvRuleDeitalAccept);

        llActivityTime = findViewById(R.id.llActivityTime);
        tvActivityDate = findViewById(R.id.tvActivityDate);

        llRuleDetailFilm = findViewById(R.id.llRuleDetailFilm);
        // Film and merchandise sections start hidden; handleFilm and handleSell show them only
        // when the model has items for them.
        llRuleDetailFilm.setVisibility(View.GONE);
        rlRuleDetailMore = findViewById(R.id.rlRuleDetailMore);
        rvRuleDetailFilm = findViewById(R.id.rvRuleDetailFilm);
        mRuleDetailFilmData = new ArrayList<>();
        adapterFilmRuleDetail = new HomeHorizontalFilmAdapter(mRuleDetailFilmData, this);
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvRuleDetailFilm.setLayoutManager(linearlayoutManager);
        rvRuleDetailFilm.setAdapter(adapterFilmRuleDetail);
        // Row taps go to onItemClick (film detail) and button taps go to onFilmBtnClick (session
        // page).
        adapterFilmRuleDetail.setOnitemClickLintener(this);
        adapterFilmRuleDetail.setFilmBtnClick(this);

        llRuleDetailSell = findViewById(R.id.llRuleDetailSell);
        llRuleDetailSell.setVisibility(View.GONE);
        rlRuleDetailMoreSell = findViewById(R.id.rlRuleDetailMoreSell);
        rvRuleDetailSell = findViewById(R.id.rvRuleDetailSell);
        mRuleDetailSellData = new ArrayList<>();
        adapterRuleDetailSell = new HorizontalRuleDetailSellAdapter(mRuleDetailSellData, this);
        LinearLayoutManager linearlayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvRuleDetailSell.setLayoutManager(linearlayoutManager2);
        rvRuleDetailSell.setAdapter(adapterRuleDetailSell);
        // The sell adapter reports both ordinary goods and card-holder items back here, through
        // onSellBtnClick and onCardHolderBtnClick.
        adapterRuleDetailSell.setFilmBtnClick(this);

        llActivityRule = findViewById(R.id.llActivityRule);
        llRuleDescContainer = findViewById(R.id.llRuleDescContainer);

        rlRuleDetailMore.setOnClickListener(this);
        rlRuleDetailMoreSell.setOnClickListener(this);
        tvRuleDeitalAccept.setOnClickListener(this);
        // Maps the scroll offset t to title-bar alpha: 0 at or above the top, linear up to 255
        // across titleHeight pixels, and 255 beyond. For example, with titleHeight 100 px, t = 25
        // gives 25 / 100 * 255 = 63.75.
        scRuleDetail.getRefreshableView().setOnScrollChangedListener((l, t, oldl, oldt) -> {
            if (t <= 0) {
                controllerTitleBg(0);
            } else if (t > 0 && t <= titleHeight) {
                controllerTitleBg((float) t / titleHeight * 255);
            } else {
                controllerTitleBg(255);
            }
        });
        // Pull-to-refresh is off; reloads come only from the error view's refresh button or from
        // login events.
        scRuleDetail.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    private void startCountDownTimer() {
        // Cancels any running timer first so two timers never write into the same button; the new
        // one ticks every 1000 ms for totalTime ms.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimerUtil(totalTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The isFinishing checks keep the callbacks from touching views once the activity
                // has started closing.
                if (!isFinishing())
                    handleTime();
            }

            @Override
            public void onFinish() {
                // When the start time is reached the button switches to the claim-now label and
                // becomes clickable, which onClick then treats as a claim.
                if (!isFinishing()) {
                    tvReluDetailTip.setText("限量免费福利，点领取即到账");
                    tvRuleDeitalAccept.setText("立即领取");
                    tvRuleDeitalAccept.setTextColor(getResources().getColor(R.color.white));
                    tvRuleDeitalAccept.setEnabled(true);
                    tvRuleDeitalAccept.setClickable(true);
                }
            }
        };
        countDownTimer.start();
    }
    /**
     * Handles the share panel rows. clickType is stored before any permission check so that
     * onActivityResult can resume the same action after PermissionsActivity returns.
     */
    View.OnClickListener shareClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.llWX://微信好友
                    clickType = 1;
                    // Storage permissions are checked at runtime only from API 23; older versions
                    // go straight to shareVetifyLogin.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                            startPermissionsActivity();
                        } else {
                            shareVetifyLogin();
                        }
                    } else {
                        shareVetifyLogin();
                    }
                    break;
                case R.id.llWXLine://朋友圈
                    clickType = 2;
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                            startPermissionsActivity();
                        } else {
                            shareVetifyLogin();
                        }
                    } else {
                        shareVetifyLogin();
                    }
                    break;
                case R.id.llLocalPic://图片Share

                    clickType = 3;
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                            startPermissionsActivity();
                        } else {
                            shareVetifyLogin();
                        }
                    } else {
                        shareVetifyLogin();
                    }
                    break;
                // Copying the link needs no storage access, so this row skips the permission
                // check.
                case R.id.llweb:
                    clickType = 4;
                    shareVetifyLogin();
                    break;
                case R.id.tvCancelShare:
                    mPop.cancel();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Set in initUM and used only to forward activity results in onActivityResult.
     */
    private UMShareAPI mShareAPI = null;
    /**
     * Storage permissions checked before the three content rows and passed to PermissionsActivity
     * when any is missing.
     */
    private String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private PermissionsChecker mPermissionsChecker;

    /**
     * Callback for the ShareAction built in share(); it only shows a toast for each outcome.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享取消了");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
    /**
     * Bottom panel that hosts shareView; share() closes it after the chosen action completes.
     */
    private MPopWindow mPop;
    private View shareView;
    /**
     * Holds the two web-link rows; handleShare shows or hides it as one unit.
     */
    private LinearLayout llWechatContainer;
    private LinearLayout llWX;
    private LinearLayout llWXLine;
    private LinearLayout llLocalPic;
    private LinearLayout llweb;
    private TextView tvCancelShare;
    /**
     * Thumbnail for the web share, rebuilt on each share() from the rule's icon or the launcher
     * logo.
     */
    private UMImage image;

    private void initShare() {

        // Inflates the share panel once and wires every row to shareClick. handleShare later
        // toggles these rows, so this has to run before the first handleData.
        mPermissionsChecker = new PermissionsChecker(this);
        mPop = new MPopWindow();
        shareView = View.inflate(this, R.layout.popup_share_web, null);
        llWechatContainer = shareView.findViewById(R.id.llWechatContainer);
        llWX = shareView.findViewById(R.id.llWX);
        llWXLine = shareView.findViewById(R.id.llWXLine);
        llLocalPic = shareView.findViewById(R.id.llLocalPic);
        llweb = shareView.findViewById(R.id.llweb);
        tvCancelShare = shareView.findViewById(R.id.tvCancelShare);

        llWX.setOnClickListener(shareClick);
        llWXLine.setOnClickListener(shareClick);
        llLocalPic.setOnClickListener(shareClick);
        llweb.setOnClickListener(shareClick);
        tvCancelShare.setOnClickListener(shareClick);
    }

    public void shareVetifyLogin() {
        // Goes straight to share(); both the panel rows and onActivityResult enter the share flow
        // through this method.
        share();

    }

    /**
     * Request code that onActivityResult compares against to recognise the return from the
     * permission screen.
     */
    private static final int REQUEST_PERMISSION = 169;
    /**
     * 1 = web link to SHARE_MEDIA.WEIXIN, 2 = web link to WEIXIN_CIRCLE, 3 = save the picture, 4 =
     * copy the link; written by shareClick and read by share().
     */
    private int clickType;

    private void startPermissionsActivity() {
        // PermissionsActivity shows this prompt, built with the app name, and returns through
        // onActivityResult with REQUEST_PERMISSION.
        PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSION,
                "是否允许" + AppConfig.getInstance().getAppName() + "访问手机文件？", PERMISSIONS);
    }

    public void share() {
        // Runs the action chosen by clickType after recording the share. Any exception is caught
        // and printed; mPop.cancel() sits inside the try, so the panel closes only when the action
        // finishes without throwing.
        try {
            recordShare();
            if (clickType == 1 || clickType == 2) {
                // Falls back to the launcher logo when the rule has no share icon.
                if (TextUtils.isEmpty(mData.getShareIcon())) {
                    image = new UMImage(this, AppConfig.getInstance().getLAUNCHERLOGO());
                } else {
                    image = new UMImage(this, mData.getShareIcon());
                }
                UMWeb web = new UMWeb(shareCodeModel.getUrl());
                Logger.zg(shareCodeModel.getUrl());
                // Type 1 uses the share title, while type 2 uses the description as its title, so
                // the circle post shows the description text.
                web.setTitle(clickType == 1 ? mData.getShareTitle() : mData.getShareDescription());//标题
                web.setThumb(image);  //缩略图
                web.setDescription(mData.getShareDescription());//描述

                SHARE_MEDIA shareType = clickType == 1 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE;
                new ShareAction(this)

                        .setPlatform(shareType)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();

            } else if (clickType == 3) {//保存图片
                creatPic();
            } else if (clickType == 4) {
                // Copies the URL from the server's share-code response rather than a link built on
                // the device.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(shareCodeModel.getUrl());
                ToastUtil.showToast("链接已复制成功！");
            }
            mPop.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * 保存图片至本地相册
     */
    private void creatPic() {
        // Each device value falls back to a fixed default text when empty, so every query
        // parameter below is always present.
        String phoneModel, IMEI;
        String VersonName = VersionInfoUtil.getVersionName();
        VersonName = TextUtils.isEmpty(VersonName) ? "default android" : VersionInfoUtil.getVersionName();
        phoneModel = TextUtils.isEmpty(Build.MODEL) ? "default android" : Build.MODEL;
        String SystemVersion = TextUtils.isEmpty(Build.VERSION.RELEASE) ? "default android" : android.os.Build.VERSION.RELEASE;
        IMEI = "000000000000000";
        try {
            // If getIMEI throws, the catch keeps the value preset on the line above.
            IMEI = TextUtils.isEmpty(VersionInfoUtil.getIMEI()) ? "000000000000000" : VersionInfoUtil.getIMEI();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The picture is rendered by the server: this query carries app, device, cinema, channel,
        // the stored login token and the activity code, plus shareCode only when one exists, and
        // the response is loaded as an image.
        String downUrl = UrlUtils.URL_RULE_SHAREPIC + "?" + "&r=" + AppConfig.getInstance().getCHINA_ID() + "&t=2&v=" + VersonName
                + "&d=" + phoneModel + "&s=" + SystemVersion + "&i=" + IMEI
                + "&tenantId=" + UrlUtils.TENANT_ID
                + "&unifiedCode=" + APIRequest.getInstance().getCinemaModel().getUnifiedCode()
                + "&k=" + SharedPreferenceManager.getToken()
                + "&channelNo=" + UrlUtils.channelNo
                + "&channelCode=" + UrlUtils.channelNo
                + "&channelName=" + UrlUtils.channelName
                + "&unifiedCinemaId=" + APIRequest.getInstance().getCinemaModel().getId()
                + "&unifiedCinemaName=" + APIRequest.getInstance().getCinemaModel().getName()
                + "&activityCode=" + activityCode
                + "&shareUrl=" + UrlUtils.spiltHomeURL(UrlUtils.BASE_DOMAIN_H5)
                + (TextUtils.isEmpty(shareCodeModel.getShareCode()) ? ""
                : ("&shareCode=" + shareCodeModel.getShareCode()));
        Logger.zg("downUrl = " + UrlUtils.URL_RULE_SHAREPIC);

        // Glide fetches the URL as a Bitmap; the loading dialog opens in onLoadStarted and is
        // closed by both the ready and the failed callbacks.
        Glide.with(this)
                .asBitmap()
                .load(downUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        showLoading("生成中...");
                    }

                    @Override
                    public void onResourceReady(Bitmap bmp, Transition<? super Bitmap> transition) {
                        cancelLoading();
                        // saveToAlbum returns null when saving fails; the media-scan broadcast
                        // below runs only for a saved image, so the picture appears in the
                        // gallery.
                        Uri uri = AppConfig.saveToAlbum(RuleDetailActivity.this, bmp);
                        if (uri == null) {
                            showToast("保存失败");
                            return;
                        }
                        DialogUtil.showOneBtn(RuleDetailActivity.this, "温馨提示", "已保存至本地，请到相册查看", "知道了", "");
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(uri);
                        sendBroadcast(intent);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        cancelLoading();
                        ToastUtil.showToast("图片生成失败");
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                });
    }

    public void shareClick() {
        // Cancels the panel first if it is already showing, then shows it again from the bottom.
        if (mPop.isShow()) {
            mPop.cancel();
        }
        mPop.showPopupWindowAnimationFronBottom(this, shareView, R.id.vb, R.id.ll);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to UMShareAPI so that share callbacks fire; after that, a
        // return from the permission screen with any result code other than 1 resumes the pending
        // clickType action.
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 在使用第三方的登录接口的地方如果没有加入回调，可能无法收到回调消息
         */
        mShareAPI.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PERMISSION && resultCode != 1) {
            shareVetifyLogin();
        }
    }


    @Override
    public void onSellBtnClick(GoodsBean data) {
        // Sets the sale count to 1 on the adapter's GoodsBean, then opens its detail page by goods
        // code.
        data.setSaleNum(1);
        IntentUtil.gotoSellDetailPage(this, data.getGoodsCode());
    }

    @Override
    public void onCardHolderBtnClick(DaDiCardHolderModel data) {
        //持卡人商品
        if (LoginManager.getInstance().isLogin()) {
            // Card-holder items need a login; enable 0 shows a no-stock toast instead of opening
            // the order page.
            if (data.getEnable() != 0) {
                IntentUtil.gotocardholdOrder(this, data.getCode());
            } else {
                ToastUtil.showToast("暂无库存");
            }
        } else {
            IntentUtil.gotoLoginActivity(this, true);
        }
    }


    @Override
    public void onItemClick(int position) {
        //影片详情
        if (ClickUtil.isFastClick()) return;
        // Guarded against rapid double taps and against taps before the rule has loaded; position
        // indexes the list that handleFilm assigned.
        if (mData == null) return;

        DaDiHomeFilmModel model = mRuleDetailFilmData.get(position);
        if (model == null) return;
        IntentUtil.gotoFilmDetail(this, "hitfilm", model.getName(), model.getId() + "", model.getHitOrPresell() + "");

    }

    @Override
    public void onFilmBtnClick(int position) {
        //影片场次
        if (mData == null) return;
        DaDiHomeFilmModel model = mRuleDetailFilmData.get(position);
        if (model == null) return;

        // hitOrPresell "0" and "1" log different analytics events; any other value logs nothing
        // but still opens the session page.
        if (TextUtils.equals(model.getHitOrPresell(), "0")) {
            UmengUtil.onEvent(this, "presell_D");
        } else if (TextUtils.equals(model.getHitOrPresell(), "1")) {
            UmengUtil.onEvent(this, "buyTick_D");
        }
        IntentUtil.gotoSessionPage(this, "" + model.getId(), false);
    }

    private void handleTime() {
        // Splits totalTime into whole units, then takes one second off it for the next tick. The
        // label depends on the day count: more than one day names the days, otherwise a generic
        // not-started text. For example, 259,200,000 ms gives day 3, while 90,000,000 ms gives day
        // 1 and the generic text.
        long day = totalTime / (24 * 60 * 60 * 1000);
        long hour = (totalTime % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minute = (totalTime % (60 * 60 * 1000)) / (60 * 1000);
        long second = (totalTime % (60 * 1000)) / 1000;
        totalTime -= 1000;//倒计时，需要减掉1秒
        if (day > 1) {
            tvRuleDeitalAccept.setText("活动还有" + day + "天开始");
        } else {
            tvRuleDeitalAccept.setText("活动未开始");
        }
    }

    //用于控制滑动过程中的透明度
    private void controllerTitleBg(float alpha) {
        // Any alpha above 0 switches the system UI colours to the mode for a visible title bar;
        // exactly 0 switches back; then the bar itself receives the alpha.
        if (alpha > 0) {//显示

            DensityUtil.changeSystemUIColor(this, true);

        } else {//隐藏
            DensityUtil.changeSystemUIColor(this, false);
        }
        svTitleBar.controllerTitleBg(alpha);
    }


    private void loadData() {
        // The title bar is fully opaque while loading and on error, and is set back to 0 once
        // content arrives.
        controllerTitleBg(255);
        // With no network the content is hidden, the offline view shows and no request is made.
        if (!isNetworkAvailable()) {
            scRuleDetail.setVisibility(View.GONE);
            mErrorView.showInternet();
            return;
        } else {
            // Avoids restarting the loading state that initView already showed.
            if (!mErrorView.isShowLoading()) {
                mErrorView.showLoading();
            }
        }
        // The share icon and its label stay hidden until handleShare decides from the new model.
        ivShare.setVisibility(View.GONE);
        findViewById(R.id.tvShareWord).setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        // Sends the logged-in mobile, the activity code and the city id of the selected cinema.
        params.put("phone", LoginManager.getInstance().getUserEntity().getMobile());
        params.put("activityCode", activityCode);
        params.put("cityId", apiRequest.getCinemaModel().getCityId() + "");
        apiRequest.getRuleView(new UIHandler<RuleModel>() {
            @Override
            public void onError(APIResult<RuleModel> error) {
                // Errors hide the content and show the server message in the error view, whose
                // refresh button leads back here.
                scRuleDetail.setVisibility(View.GONE);
                mErrorView.showError(error.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<RuleModel> result) throws Exception {
                mData = result.getData();
                Log.i("devuser01", "onSuccess: " + new Gson().toJson(mData));
                if (mData != null) {
                    // Share info is requested only once a model exists, so its name parameter can
                    // be filled in.
                    getShareInfo();
                    mErrorView.cancelLoading();
                    scRuleDetail.setVisibility(View.VISIBLE);
                    // The content starts at the top, so the title bar goes transparent to match
                    // the scroll listener's zero offset.
                    controllerTitleBg(0);
                    handleData();
                } else {
                    // A successful response without data is shown as an empty state.
                    scRuleDetail.setVisibility(View.GONE);
                    controllerTitleBg(255);
                    mErrorView.showNoData("暂无数据，请稍后再试", 1);

                }
            }
        }, params);
    }

    private void acceptSucc() {
        // Fetches the rule again after a successful claim and reapplies only the coupon list and
        // the time and receiveType button logic; films, merchandise, share settings and rule text
        // are not rebuilt. Unlike loadData it sends no cityId.
        Map<String, String> params = new HashMap<>();
        params.put("phone", LoginManager.getInstance().getUserEntity().getMobile());
        params.put("activityCode", activityCode);
        apiRequest.getRuleView(new UIHandler<RuleModel>() {
            @Override
            public void onError(APIResult<RuleModel> error) {
                scRuleDetail.setVisibility(View.GONE);
                mErrorView.showError(error.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<RuleModel> result) throws Exception {
                mData = result.getData();
                if (mData != null) {
                    couponViewResults.clear();
                    couponViewResults = mData.getCouponViewResults();
                    couponNums = 0;
                    // Summed again after each claim; for example, limits 1, 1 and 2 give 4.
                    for (CouponViewResult couponViewResult : couponViewResults) {
                        couponNums += couponViewResult.getDistributionLimit();
                    }
                    // Coupons are marked unclaimed first; handleBtnShow marks them claimed again
                    // for receiveType 1 or 2.
                    ruleCouponAdapter.setAccept(false);
                    if (TextUtils.isEmpty(mData.getActivityStart())) {
                        handleBtnShow();
                    } else if (DateTools.toDate(mData.getActivityStart()).getTime() > HeartUtil.getServiceCurrTime()) {
                        tvReluDetailTip.setText("限量免费福利，点领取即到账");
                        tvRuleDeitalAccept.setTextColor(getResources().getColor(R.color.white));
                        tvRuleDeitalAccept.setEnabled(false);
                        tvRuleDeitalAccept.setClickable(false);
                        totalTime = DateTools.toDate(mData.getActivityStart()).getTime() - HeartUtil.getServiceCurrTime();
                        handleTime();
                        startCountDownTimer();
                    } else if (DateTools.toDate(mData.getActivityEnd()).getTime() > HeartUtil.getServiceCurrTime()) {
                        handleBtnShow();
                    } else {
                        tvReluDetailTip.setText("该活动已结束");
                        tvRuleDeitalAccept.setText("已结束");
                        tvRuleDeitalAccept.setTextColor(getResources().getColor(R.color.white_40));
                        tvRuleDeitalAccept.setEnabled(false);
                        tvRuleDeitalAccept.setClickable(false);
                    }
                    ruleCouponAdapter.notifyRefresh(couponViewResults);
                } else {
                    scRuleDetail.setVisibility(View.GONE);
                    controllerTitleBg(255);
                    mErrorView.showNoData("暂无数据，请稍后再试", 1);

                }
            }
        }, params);
    }

    private void handleData() {
        // Fills every section from mData in a fixed order. Everything sits in one try, so an
        // exception in an earlier step skips the remaining steps and leaves those views as they
        // were.
        try {
            handleFilm();
            handleSell();
            handleShare();
            couponViewResults.clear();
            couponViewResults = mData.getCouponViewResults();
            couponNums = 0;
            for (CouponViewResult couponViewResult : couponViewResults) {
                couponNums += couponViewResult.getDistributionLimit();
            }

            ruleCouponAdapter.setAccept(false);

            GlideUtil.getInstance().loadRuleImage(this, ivRuleDetail, mData.getBgUrl(), R.mipmap.rule_detail_bg);
            // Chooses the button state. With no start date only receiveType decides. A start still
            // ahead of the server time starts a countdown of the difference. A past start with an
            // end still ahead defers to receiveType again. Otherwise the activity shows as ended.
            // For example, start 10:00 and server time 09:50 give totalTime 600,000 ms.
            if (TextUtils.isEmpty(mData.getActivityStart())) {
                handleBtnShow();
            } else if (DateTools.toDate(mData.getActivityStart()).getTime() > HeartUtil.getServiceCurrTime()) {
                tvReluDetailTip.setText("限量免费福利，点领取即到账");
                tvRuleDeitalAccept.setTextColor(getResources().getColor(R.color.white));
                tvRuleDeitalAccept.setEnabled(false);
                tvRuleDeitalAccept.setClickable(false);
                totalTime = DateTools.toDate(mData.getActivityStart()).getTime() - HeartUtil.getServiceCurrTime();
                // handleTime runs once at once so the label is set before the first timer tick.
                handleTime();
                startCountDownTimer();
            } else if (DateTools.toDate(mData.getActivityEnd()).getTime() > HeartUtil.getServiceCurrTime()) {
                handleBtnShow();
            } else {
                tvReluDetailTip.setText("该活动已结束");
                tvRuleDeitalAccept.setText("已结束");
                tvRuleDeitalAccept.setTextColor(getResources().getColor(R.color.white_40));
                tvRuleDeitalAccept.setEnabled(false);
                tvRuleDeitalAccept.setClickable(false);
            }

            // The adapter refresh comes after the branch because handleBtnShow may have changed
            // the coupons' accepted flag.
            ruleCouponAdapter.notifyRefresh(couponViewResults);
            // The date row is hidden when there is no start date; otherwise it shows start and
            // end, each converted to milliseconds and formatted with parserTimeLongToString2,
            // joined by a hyphen.
            llActivityTime.setVisibility(TextUtils.isEmpty(mData.getActivityStart()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(mData.getActivityStart())) {
                String date = DateTools.parserTimeLongToString2(DateTools.toDate(mData.getActivityStart()).getTime());
                date += "-" + DateTools.parserTimeLongToString2(DateTools.toDate(mData.getActivityEnd()).getTime());
                tvActivityDate.setText(date);
            }

            // The section is shown only when getActivityRuleDescription returns a non-empty list.
            llActivityRule.setVisibility(mData.getActivityRuleDescription() != null && mData.getActivityRuleDescription().size() > 0 ? View.VISIBLE : View.GONE);
            // Cleared before adding, so a reload replaces the rule text instead of appending
            // another copy.
            llRuleDescContainer.removeAllViews();
            if (!TextUtils.isEmpty(mData.getActivityRule())) {
                TextView textView=new TextView(this);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                // Text is styled in code: 14dp size, 6dp extra line spacing and 8dp bottom
                // padding, converted with DensityUtil.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                textView.setTextColor(getResources().getColor(R.color.color_7b));
                textView.setLayoutParams(param);
                textView.setLineSpacing(DensityUtil.dipToPx(this,6),1);
                textView.setPadding(0,0,0, DensityUtil.dipToPx(this,8));
                textView.setText(mData.getActivityRule());
                llRuleDescContainer.addView(textView);
            }
            // Runs last, so the list height is measured after the coupon rows have been refreshed.
            Utility.setListViewHeightBasedOnChildren(lvRule);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleBtnShow() {
        // Maps receiveType to the claim state: 1 is claimed and disabled, 0 is claimable in the
        // rule's colour, 2 is claimed with a go-use button, and 3 is the old-user state. Any other
        // value leaves the button unchanged. onClick compares against the labels set here, so
        // changing them changes what a tap does.
        if (mData.getReceiveType() == 1) {
            ruleCouponAdapter.setAccept(true);
            tvReluDetailTip.setText("您已经领取了礼包");
            tvRuleDeitalAccept.setText("已领取");
            tvRuleDeitalAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_d5_12_yuan));
            tvRuleDeitalAccept.setTextColor(getResources().getColor(R.color.white));
            tvRuleDeitalAccept.setEnabled(false);
            tvRuleDeitalAccept.setClickable(false);
        } else if (mData.getReceiveType() == 0) {
            tvReluDetailTip.setText("限量免费福利，点领取即到账");
            tvRuleDeitalAccept.setText("立即领取");
            tvRuleDeitalAccept.setTextColor(getResources().getColor(R.color.white));
            tvRuleDeitalAccept.setEnabled(true);
            tvRuleDeitalAccept.setClickable(true);
            setBtnStyle();
        } else if (mData.getReceiveType() == 2) {
            ruleCouponAdapter.setAccept(true);
            tvReluDetailTip.setText("您已经领取了礼包");
            tvRuleDeitalAccept.setText("去使用");
            tvRuleDeitalAccept.setTextColor(getResources().getColor(R.color.white));
            tvRuleDeitalAccept.setEnabled(true);
            tvRuleDeitalAccept.setClickable(true);
            setBtnStyle();
        } else if (mData.getReceiveType() == 3) {
            setOldUserBtnStr();
        }
    }


    //设置按钮样式(颜色等)
    private void setBtnStyle() {
        try {
            // Tints the button with the rule's colour string, for example "#FF5A00".
            // Color.parseColor throws for a format it does not recognise; the catch absorbs that
            // and the default background stays.
            if (!TextUtils.isEmpty(mData.getBtnColor())) {
                tvRuleDeitalAccept.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mData.getBtnColor())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //是否显示分享入口
    private void handleShare() {
        // shareType 0 hides the share icon; 1 shows the web-link rows and copy-link; 2 shows only
        // the save-picture row; 3 shows all of them. The label next to the icon follows the icon's
        // visibility.
        ivShare.setVisibility(mData.getShareType() == 0 ? View.GONE : View.VISIBLE);
        findViewById(R.id.tvShareWord).setVisibility(ivShare.getVisibility());
        llWechatContainer.setVisibility((mData.getShareType() == 1 || mData.getShareType() == 3) ? View.VISIBLE : View.GONE);
        llweb.setVisibility((mData.getShareType() == 1 || mData.getShareType() == 3) ? View.VISIBLE : View.GONE);
        llLocalPic.setVisibility((mData.getShareType() == 2 || mData.getShareType() == 3) ? View.VISIBLE : View.GONE);
    }


    private void handleSell() {
        // Rebuilds the merchandise row from scratch on each call; both lists are cleared first, so
        // repeated loads do not duplicate entries.
        mRuleDetailSellData.clear();
        List<DaDiCardHolderModel> cardHolderVos = mData.getCardHolderVos();
        if (mCardHolderData == null) {
            mCardHolderData = new ArrayList<>();
        } else {
            mCardHolderData.clear();
        }
        // Card-holder items are filtered by price type. A logged-in user with userType 1 sees
        // types 0, 4 and 6; anyone else, logged in or not, sees 1, 5 and 6. For example, items of
        // types 0, 1 and 6 leave 0 and 6 for userType 1, and 1 and 6 for everyone else.
        if (cardHolderVos != null && cardHolderVos.size() > 0) {
            if (LoginManager.getInstance().isLogin()) {
                if (LoginManager.getInstance().getUserEntity().getUserType() == 1) {// userType为1时展示价格类型0、4、6
                    for (DaDiCardHolderModel model : cardHolderVos) {
                        if (model.getPriceType() == 0 || model.getPriceType() == 4 || model.getPriceType() == 6) {
                            mCardHolderData.add(model);
                        }
                    }
                } else {// 其他用户展示价格类型1、5、6
                    for (DaDiCardHolderModel model : cardHolderVos) {
                        if (model.getPriceType() == 1 || model.getPriceType() == 5 || model.getPriceType() == 6) {
                            mCardHolderData.add(model);
                        }
                    }
                }
            } else {
                for (DaDiCardHolderModel model : cardHolderVos) {
                    if (model.getPriceType() == 1 || model.getPriceType() == 5 || model.getPriceType() == 6) {
                        mCardHolderData.add(model);
                    }
                }
            }
        }
        // Card-holder entries are added before ordinary goods, so they come first in the row.
        if (mCardHolderData != null && mCardHolderData.size() > 0) {
            for (DaDiCardHolderModel model : mCardHolderData) {
                RuleSellModel ruleSellModel = new RuleSellModel();
                ruleSellModel.setCardHolder(true);
                ruleSellModel.setCardHolderModel(model);
                mRuleDetailSellData.add(ruleSellModel);
            }
        }
        // Ordinary goods are appended without any price-type filter.
        List<GoodsBean> goodsVos = mData.getGoodsVos();
        if (goodsVos != null && goodsVos.size() > 0) {
            for (GoodsBean goodsBean : goodsVos) {
                RuleSellModel ruleSellModel = new RuleSellModel();
                ruleSellModel.setCardHolder(false);
                ruleSellModel.setDaDiSellModel(goodsBean);
                mRuleDetailSellData.add(ruleSellModel);
            }
        }
        // The section shows only when at least one card-holder item passed the filter or goods are
        // present.
        if (mRuleDetailSellData.size() > 0) {
            llRuleDetailSell.setVisibility(View.VISIBLE);
            adapterRuleDetailSell.notifyDataChange(mRuleDetailSellData, -1);
        } else {
            llRuleDetailSell.setVisibility(View.GONE);
        }
    }

    private void handleFilm() {
        // Replaces the film list reference with the model's list; the click handlers then index
        // into whatever is assigned here.
        mRuleDetailFilmData = mData.getDdHitFilmResultVOS();
        if (mRuleDetailFilmData != null && mRuleDetailFilmData.size() > 0) {
            llRuleDetailFilm.setVisibility(View.VISIBLE);
            adapterFilmRuleDetail.notifyDataChange(mRuleDetailFilmData, -1);
            adapterFilmRuleDetail.setType(0);
        } else {
            llRuleDetailFilm.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShare:
                // Sharing needs shareCodeModel. Without it the tap shows a toast and retries
                // getShareInfo, so a later tap can open the panel. Logged-out users get a
                // two-button dialog tagged with this class's simple name.
                if (!ClickUtil.isFastClick()) {
                    if(shareCodeModel != null) {
                        if (LoginManager.getInstance().isLogin()) {
                            shareClick();
                        } else {
                            DialogUtil.showTwoBtnShareDialog(this, "您还没有登录哦~", "登录", "继续分享", RuleDetailActivity.class.getSimpleName());
                        }
                    }else{
                        ToastUtil.showToast("未获取到分享配置");
                        getShareInfo();
                    }
                }
                break;
            case R.id.rlRuleDetailMore://影片"更多"按钮
                // Switches NewMainActivity, looked up through CustomActivityManager, to its home
                // tab and closes this screen; that activity has to be available from the manager
                // for the cast to work.
                if (!ClickUtil.isFastClick()) {
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toHomeFragment();
                    finish();
                }
                break;
            case R.id.rlRuleDetailMoreSell://卖品"更多"按钮
                if (!ClickUtil.isFastClick()) {
                    ((NewMainActivity) CustomActivityManager.getInstance().getActivity(NewMainActivity.class)).toShopFragment();
                    finish();
                }
                break;
            case R.id.tvRefresh:
                // Only logged-in users reload here; others go to login, and a later login event
                // with a needLoginType other than 2 reloads through onReceiveMsg.
                if (!ClickUtil.isFastClick()) {
                    if (LoginManager.getInstance().isLogin())
                        loadData();
                    else
                        IntentUtil.gotoLoginActivity(this, false);
                }
                break;
            case R.id.tvRuleDeitalAccept://领取
                if (!ClickUtil.isFastClick()) {
                    if (LoginManager.getInstance().isLogin()) {
                        // The action depends on the button's current label, which handleBtnShow
                        // and the countdown set. Go-use jumps to the rule's use target. Claim-now
                        // starts the claim, with an image check first when getValidate is 1. Any
                        // other label does nothing.
                        if (TextUtils.equals(tvRuleDeitalAccept.getText().toString(), "去使用")) {
                            ADJumpUtil.ruleJump(this, mData.getUseJumpType(), mData.getUseJumpUrl());
                        } else if (TextUtils.equals(tvRuleDeitalAccept.getText().toString(), "立即领取")) {
                            if (mData.getValidate() == 1) {
                                validate(null);
                            } else {
                                acceptRule(null, null);
                            }
                        }
                    } else {
                        // Login type 2 makes onReceiveMsg resume the claim through judgeUserType
                        // once the user has logged in.
                        IntentUtil.gotoLoginActivity(this, false,2);
                    }
                }
                break;

            default:
                break;
        }
    }



    public void validate(Dialog dialog) {
        // Fetches an image check code as Base64 text. With no dialog it opens the verification
        // dialog with that image. With a dialog it decodes the bytes and replaces the picture
        // inside it, which acceptRule uses after a wrong code. On error the dialog opens with no
        // image.
        Map<String, String> params = new HashMap<>();
        params.put("phone", LoginManager.getInstance().getUserEntity().getMobile());
        apiRequest.validate(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> error) {
                DialogUtil.showRulePicVertify(RuleDetailActivity.this, null);
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                if (dialog != null) {
                    // decodeByteArray returns null if the decoded bytes are not an image, leaving
                    // the ImageView empty.
                    byte[] decodedString = Base64.decode(result.getData(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    // The dialog has to come from a layout that contains ivPicVertify.
                    ImageView ivPicVertify = dialog.getWindow().findViewById(R.id.ivPicVertify);
                    ivPicVertify.setImageBitmap(decodedByte);
                } else {
                    DialogUtil.showRulePicVertify(RuleDetailActivity.this, result.getData());
                }
            }
        }, params);
    }

    public void acceptRule(Dialog dialog, String verificationCode) {
        // Submits the claim, adding verificationCode only when it is non-empty. Error 501 with an
        // entered code shows a toast and refreshes the image in the same open dialog. Error
        // 2020711 closes the dialog, and when the toast is cancelled it sets the old-user state
        // and may jump to the rule's old-user target. Any other error shows a toast and returns to
        // home.
        Map<String, String> params = new HashMap<>();
        params.put("phone", LoginManager.getInstance().getUserEntity().getMobile());
        params.put("activityCode", mData.getActivityCode());
        params.put("cityId", apiRequest.getCinemaModel().getCityId() + "");
        if (!TextUtils.isEmpty(verificationCode)) {
            params.put("verificationCode", verificationCode);
        }
        apiRequest.acceptRule(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> error) {
                if (!TextUtils.isEmpty(verificationCode) && TextUtils.equals(error.getCode(), "501")) {
                    ToastUtil.showToast(error.getResponseMsg());
                    validate(dialog);
                } else {
                    if (dialog != null)
                        dialog.dismiss();
                    // An empty server message falls back to a generic failure text.
                    String message = TextUtils.isEmpty(error.getResponseMsg()) ? "领取失败" : error.getResponseMsg();
                    if (TextUtils.equals(error.getCode(), "2020711")) {
                        // The cancel listener runs the state change only after the message is
                        // cancelled.
                        showToast(message, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                setOldUserBtnStr();
                                if (mData.getOldJump() == 1) {
                                    ADJumpUtil.ruleJump(RuleDetailActivity.this, mData.getOldJumpType(), mData.getOldJumpId());
                                }
                            }
                        });
                    } else {
                        ToastUtil.showToast(message);
                        CustomActivityManager.getInstance().goBackToHome();
                    }
                }
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                if (dialog != null)
                    dialog.dismiss();
                // The button is locked right away, before acceptSucc's reload returns; its new
                // label matches neither branch in onClick, so another tap does nothing.
                tvRuleDeitalAccept.setText("已领取");
                tvRuleDeitalAccept.setTextColor(getResources().getColor(R.color.white));
                tvRuleDeitalAccept.setBackground(ContextCompat.getDrawable(RuleDetailActivity.this, R.drawable.bg_d5_12_yuan));
                tvRuleDeitalAccept.setEnabled(false);
                tvRuleDeitalAccept.setClickable(false);
                // The reload refreshes the coupons and, through receiveType, sets the final button
                // state.
                acceptSucc();
                ToastUtil.showToast(result.getResponseMsg());
            }
        }, params);
    }

    private void setOldUserBtnStr() {
        // Old-user state: shows the rule's old-user tip, or nothing, and a claim-now label on a
        // disabled button, so onClick cannot receive a tap from it.
        tvReluDetailTip.setText(TextUtils.isEmpty(mData.getOldTips()) ? "" : mData.getOldTips());
        tvRuleDeitalAccept.setText("立即领取");
        tvRuleDeitalAccept.setTextColor(getResources().getColor(R.color.white));
        tvRuleDeitalAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_d5_12_yuan));
        tvRuleDeitalAccept.setEnabled(false);
        tvRuleDeitalAccept.setClickable(false);
    }


    /**
     * EventBus
     */
    @Override
    public void onStart() {

        super.onStart();
        // onStart runs on every return to the foreground, so the check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so no tick touches views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        try {
            EventBus.getDefault().unregister(this);
            apiRequest = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus event) {
        // Login events arrive on the main thread. needLoginType 2, which comes from the claim
        // button's login, continues the claim through judgeUserType; any other login reloads the
        // whole page. Logout events are ignored.
        if (event.isLogin()) {
            if (event.getNeedLoginType() == 2) {
                judgeUserType();
            } else {
                loadData();
            }


        }
    }

    private void judgeUserType() {
        // Checks with the server whether this user may claim, before the claim itself. Errors show
        // the message and, for code 2020711, switch to the old-user state once the message is
        // cancelled. Success continues with the same choice as the claim button: validate when
        // getValidate is 1, otherwise acceptRule.
        Map<String, String> params = new HashMap<>();
        params.put("phone", LoginManager.getInstance().getUserEntity().getMobile());
        params.put("activityCode", mData.getActivityCode());
        // The loading dialog is closed at the start of both callbacks.
        showLoading("领取中...");
        apiRequest.judgeUserType(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> error) {
                cancelLoading();
                String code = error.getCode();
                String message = TextUtils.isEmpty(error.getResponseMsg()) ? "领取失败" : error.getResponseMsg();
                showToast(message, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (TextUtils.equals(code, "2020711")) {
                            setOldUserBtnStr();
                            if (mData.getOldJump() == 1) {
                                ADJumpUtil.ruleJump(RuleDetailActivity.this, mData.getOldJumpType(), mData.getOldJumpId());
                            }
                        }
                    }
                });
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                cancelLoading();
                if (mData.getValidate() == 1) {
                    validate(null);
                } else {
                    acceptRule(null, null);
                }
            }
        }, params);
    }
}
