/*
 * Builds the "my" tab: a ListView whose header shows login state, member profile, level progress
 * and shortcut tiles, and whose rows are user-center entries fetched from the server, with mall
 * rows placed in front. Setup runs lazily once the view exists and the fragment is visible.
 * initView binds the header, initData attaches the adapter and checks the app version, and
 * changeView then sets the header by login state, requests user info and requests the content
 * list. The content callbacks pick a mall source from the selected cinema's unified code, and both
 * mall paths rewrite the shared userCenters list before refreshing the adapter. EventBus messages
 * about account or card changes trigger partial refreshes while the view is alive.
 */
package com.lorvalio.business.my.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.billy.android.preloader.PreLoader;
import com.billy.android.preloader.interfaces.DataLoader;
import com.lorvalio.R;
import com.lorvalio.app.BaseApplication;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LocalKeeper;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.MainActivity;
import com.lorvalio.business.my.activity.MyAccountActivity;
import com.lorvalio.business.my.activity.MyMsgActivity;
import com.lorvalio.business.my.activity.MyOrderActivity;
import com.lorvalio.business.my.activity.MySettingActivity;
import com.lorvalio.business.my.adapter.SetAdapter;
import com.lorvalio.model.entity.DaDiAppVersionNew;
import com.lorvalio.model.entity.eventbus.OpenCardBus;
import com.lorvalio.model.entity.eventbus.UserTypeChangeBus;
import com.lorvalio.model.entity.my.AppMallMainVo;
import com.lorvalio.model.entity.my.DaDiUserCenter;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.model.entity.param.MallCookieParam;
import com.lorvalio.utils.AvatarUtil;
import com.lorvalio.utils.CimerMediaUtils;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.ConstellationUtil;
import com.lorvalio.utils.CookUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.Logger;
import com.lorvalio.utils.TimeWatcher;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;
import com.lorvalio.view.DinProTextView;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the header views and the item listener for the list, so all
 * navigation from this screen passes through onClick and onItemClick.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private LinearLayout llLogin, llLevel;
    private ImageView ivAvatarNoLogin, ivAvatar, ivSet, ivMessage, ivHomeCoupon, ivHomeCard, ivHomeOrder;
    private RelativeLayout rlAvatarBg, rlUserInfo, rlLevelName;
    private TextView tvNickname, tvLevel, tv_my_expoint, tvLevelName, tvNickNameNull;
    private DinProTextView tvBirthConstellation;
    private LinearLayout llCoupon, llCard, llOrder;
    private ListView mListView;
    private SetAdapter adapter;
    private View view, headView;
    private ProgressBar pb_level;

    private APIRequest apiRequest = null;

    /**
     * isPrepared is set once the layouts are inflated and cleared in onDestroyView. fristLoad
     * stays true until initView and initData have run, and is reset when the view is destroyed so
     * that a recreated view is bound again.
     */
    private boolean isPrepared, fristLoad = true;
    private boolean fristIn = true;
    /**
     * Latest version check result; only its upgrade type is used, to change the settings icon.
     */
    private DaDiAppVersionNew version;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my, container, false);
        // Inflated without attaching to container because it is later added to mListView as a list
        // header.
        headView = inflater.inflate(R.layout.head_my_fragment, container, false);
        isPrepared = true;
        // Covers the case where the fragment is already visible when its view is created.
        lazyLoad();
        return view;
    }


    @Override
    protected void lazyLoad() {
        Logger.zg("回调到onVisible");
        // Both conditions are needed: before inflation the header fields are null, and while the
        // fragment is hidden no requests are sent.
        if (!isPrepared || !isVisible) {
            return;
        }

        // initView must run before initData, so the header is added to the list before setAdapter
        // is called, which ListView requires on older platform versions.
        if (fristLoad) {
            fristLoad = false;
            initView();
            initData();
        }
        // Runs on every visible pass, so login state and list content are refreshed each time.
        changeView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only after first setup, because changeView touches header views that initView
        // binds.
        if (isPrepared && isVisible && !fristLoad) {
            changeView();
            if (userInfo != null) {
                if (isFirstevent && !TextUtils.isEmpty(shareUrl)) {
                    Log.i("share", "onResume: " + userAttributeType);
                }
            }
        }

    }

    private void initView() {
        apiRequest = APIRequest.getInstance();
        // A ListView expects AbsListView.LayoutParams on its children; the header spans the list
        // width and wraps its content height.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        llLogin = headView.findViewById(R.id.llLogin);
        ivAvatarNoLogin = headView.findViewById(R.id.ivAvatarNoLogin);
        // Placeholder avatars are loaded up front so both avatar views show an image before user
        // info arrives.
        GlideUtil.getInstance().loadCommentAvatar(getActivity(), ivAvatarNoLogin, AvatarUtil.getAvatarUrl(""));
        rlAvatarBg = headView.findViewById(R.id.rlAvatarBg);
        rlUserInfo = headView.findViewById(R.id.rlUserInfo);
        llLevel = headView.findViewById(R.id.llLevel);
        ivAvatar = headView.findViewById(R.id.iv_avatar);
        GlideUtil.getInstance().loadCommentAvatar(getActivity(), ivAvatar, AvatarUtil.getAvatarUrl(""));
        tvNickname = headView.findViewById(R.id.tv_nickname);
        tvNickNameNull = headView.findViewById(R.id.tvNickNameNull);
        tvLevel = headView.findViewById(R.id.tvLevel);
        tvBirthConstellation = headView.findViewById(R.id.tvBirthConstellation);
        rlLevelName = headView.findViewById(R.id.rlLevelName);
        tvLevelName = headView.findViewById(R.id.tvLevelName);
        pb_level = headView.findViewById(R.id.pb_level);
        ivSet = headView.findViewById(R.id.ivSet);
        ivMessage = headView.findViewById(R.id.ivMessage);
        llCoupon = headView.findViewById(R.id.llCoupon);
        llCard = headView.findViewById(R.id.llCard);
        llOrder = headView.findViewById(R.id.llOrder);
        ivHomeCoupon = headView.findViewById(R.id.ivHomeCoupon);
        ivHomeCard = headView.findViewById(R.id.ivHomeCard);
        ivHomeOrder = headView.findViewById(R.id.ivHomeOrder);
        // The UI model may be absent, and then the tiles keep the icons set in the layout. When it
        // is present, each URL load falls back to the bundled mipmap.
        if (null != apiRequest.getUiModel()) {
            GlideUtil.getInstance().loadImageWithDefault(getActivity(), ivHomeCoupon, apiRequest.getUiModel().getMyCouponUrl(), R.mipmap.ic_home_coupon);
            GlideUtil.getInstance().loadImageWithDefault(getActivity(), ivHomeCard, apiRequest.getUiModel().getMyCardUrl(), R.mipmap.ic_home_card);
            GlideUtil.getInstance().loadImageWithDefault(getActivity(), ivHomeOrder, apiRequest.getUiModel().getMyOrderUrl(), R.mipmap.ic_home_order);
        }
        mListView = view.findViewById(R.id.mListView);

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        headView.setLayoutParams(params);
        // The header takes list position 0, ahead of all adapter rows.
        mListView.addHeaderView(headView);

        rlLevelName.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
        llCard.setOnClickListener(this);
        llOrder.setOnClickListener(this);
        ivSet.setOnClickListener(this);
        ivMessage.setOnClickListener(this);

    }

    private void initData() {
        userCenters = new ArrayList<>();
        // The adapter starts with an empty list. Later callbacks replace userCenters and hand the
        // new list to adapter.notifyRefresh.
        adapter = new SetAdapter(getActivity(), userCenters);
        mListView.setAdapter(adapter);

        llLogin.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        mListView.setOnItemClickListener(this);

        //  检测版本更新
        getAppVision();

    }


    /**
     * 版本检测更新
     */
    private void getAppVision() {
        // An empty parameter map is sent with the version query.
        HashMap<String, String> paramsInfo = new HashMap<>();
        // 查询最新版本信息
        APIRequest.getInstance().checkAppVersion(new UIHandler<DaDiAppVersionNew>() {
            @Override
            public void onError(APIResult<DaDiAppVersionNew> result) {
                // 错误
                Log.i("checkversion", "onerror: " + new Gson().toJson(result));
            }

            @Override
            public void onSuccess(APIResult<DaDiAppVersionNew> result) throws Exception {
                // 成功
                version = result.getData();
                Log.i("versionlog", "onSuccess: " + new Gson().toJson(version));
                if (version != null) {
                    // Upgrade type 2 only swaps the settings icon drawable; any other type, or a
                    // null payload, leaves the icon unchanged.
                    if (version.getUpgradeType() == 2) {
                        ivSet.setImageDrawable(getResources().getDrawable(R.drawable.ic_setting_black));
                    }
                }

            }
        }, paramsInfo);
    }


    /**
     * Row data shared by the adapter and every request callback. It can be replaced by a fetched
     * list, set to null on a content error, or extended by the mall callbacks.
     */
    private List<DaDiUserCenter> userCenters;
    /**
     * The single locally built mall row for the getMallListForDadi path; it is created once and
     * reused across refreshes.
     */
    DaDiUserCenter daDiUserCenter;
    /**
     * Unified code of the currently selected cinema, read again each time the content request
     * returns.
     */
    String chooseCinmerId = "";


    synchronized private void getUserContents() {
        apiRequest.getContents(new UIHandler<List<DaDiUserCenter>>() {
            @Override
            public void onError(APIResult<List<DaDiUserCenter>> result) {
                //  错误.获取不到内容
                userCenters = null;

                // Mall loading continues only while MainActivity is in the activity stack and the
                // host activity is attached and not finishing, because the mall callbacks update
                // this fragment's adapter.
                if (CustomActivityManager.getInstance().getActivity(MainActivity.class) != null) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        chooseCinmerId = APIRequest.getInstance().getCinemaModel().getUnifiedCode();
                        Log.i("chooseID2", "onSuccess: " + chooseCinmerId);
                        // The cinema code decides the mall source. For codes accepted by
                        // CimerMediaUtils.isDadiCimerMedia, one local mall row is built; otherwise
                        // the mall list is fetched for that code. Because userCenters is null on
                        // this path, both mall paths start from a new empty list.
                        if (CimerMediaUtils.isDadiCimerMedia(chooseCinmerId)) {
                            //大地影院获取本地默认兑换点商城
                            getMallListForDadi();
                        } else {
                            getMallList(chooseCinmerId);
                        }
                    }
                }

            }

            @Override
            public void onSuccess(APIResult<List<DaDiUserCenter>> result) throws Exception {
                // 成功
                userCenters = result.getData();

                // Same branching as the error path, but here the mall rows are merged into the
                // returned content list.
                if (CustomActivityManager.getInstance().getActivity(MainActivity.class) != null) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        chooseCinmerId = APIRequest.getInstance().getCinemaModel().getUnifiedCode();
                        Log.i("chooseID1", "onSuccess: " + chooseCinmerId);
                        if (CimerMediaUtils.isDadiCimerMedia(chooseCinmerId)) {
                            //大地影院获取本地默认兑换点商城
                            getMallListForDadi();
                        } else {
                            getMallList(chooseCinmerId);
                        }

                    }
                }

            }
        });
    }

    private String shareUrl;
    private String userAttributeType;
    /**
     * Share values taken from a share row plus user info in getMallListForDadi, and also pushed to
     * BaseApplication.
     */
    private String ztUserCode;

    /**
     * 大地影院-----兑换点商城      用户默认一个商城
     */
    synchronized private void getMallListForDadi() {
        // Fetches an assets value as a string and shows it on one mall row, built by
        // setLocalAppMallMainVo and inserted at index 0.
        apiRequest.getMallInfo(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                Log.i("eror", "onError: " + result.getData());
                // userCenters is null after a failed content request, so a new list is made before
                // the row is inserted.
                if (userCenters == null) {
                    userCenters = new ArrayList<>();
                }
                if (daDiUserCenter == null) {
                    daDiUserCenter = new DaDiUserCenter();
                }
                if (userCenters != null) {
                    //大地兑换商城
                    daDiUserCenter.setMall(true);
                    // On error the assets value shown is the placeholder "- -".
                    daDiUserCenter.setAppMallMainVo(setLocalAppMallMainVo("- -"));
                    userCenters.add(0, daDiUserCenter);
                    adapter.notifyRefresh(userCenters);
                }
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                Log.i("success", "onError: " + result.getData());
                if (userCenters == null) {
                    userCenters = new ArrayList<>();
                }
                // On the first success the row is created and added here. The block below then
                // removes and re-adds it, so it still ends up once at index 0.
                if (daDiUserCenter == null) {
                    daDiUserCenter = new DaDiUserCenter();
                    //大地兑换商城
                    daDiUserCenter.setMall(true);
                    daDiUserCenter.setAppMallMainVo(setLocalAppMallMainVo(result.getData()));
                    userCenters.add(0, daDiUserCenter);
                    adapter.notifyRefresh(userCenters);
                }

                // Removing before inserting keeps the row from appearing twice when the same list
                // is refreshed again. With a freshly fetched list, the remove finds nothing and
                // only the insert takes effect; for example, rows [a, b] become [mall, a, b].
                if (userCenters != null && daDiUserCenter != null) {
                    userCenters.remove(daDiUserCenter);
                    daDiUserCenter.setMall(true);
                    daDiUserCenter.setAppMallMainVo(setLocalAppMallMainVo(result.getData()));
                    userCenters.add(0, daDiUserCenter);
                    adapter.notifyRefresh(userCenters);
                }

                // Only rows of content type 4, text type 3 whose title contains "分享" feed the
                // share link. userInfo is read here once the user info request has returned.
                for (int i = 0; i < userCenters.size(); i++) {
                    DaDiUserCenter userCenter = userCenters.get(i);
                    if (userCenter.getContentType() == 4 && userCenter.getTextType() == 3 && (userCenter.getTitle() == "我的分享" || userCenter.getTitle().contains("分享"))) {
                        //分享记录
                        shareUrl = userCenter.getContent();
                        Log.i("12356", "onSuccess: " + new Gson().toJson(shareUrl));
                        // Without user info, the share URL is still stored but not passed to
                        // BaseApplication.
                        if (userInfo != null) {
                            userAttributeType = userInfo.getUserAttributeType() + "";
                            ztUserCode = userInfo.getZtUserCode();
                            BaseApplication.getInstance().setWebViewUrl(shareUrl, userAttributeType, ztUserCode);
                        }
                    }
                }

            }
        });
    }


    /**
     * Builds the fixed local mall entry. Only the assets value differs between calls: it is the
     * fetched string on success and a placeholder on error. The sort, module and status values are
     * constants.
     */
    private AppMallMainVo setLocalAppMallMainVo(String oriAssetsValue) {
        AppMallMainVo localAppMallMainVo = new AppMallMainVo();
        localAppMallMainVo.setAssetsValue(oriAssetsValue);
        localAppMallMainVo.setShowUrl("http://assets.example/ad_subject/file/ad_subject_file_20200720171454_hz15l3.png");
        localAppMallMainVo.setMallName("兑换点商城");
        localAppMallMainVo.setShowText("会员专享 优惠商品随心兑!");
        localAppMallMainVo.setMallText("赶快兑换超值好礼吧~");
        localAppMallMainVo.setSortVal(0);
        localAppMallMainVo.setStatus("1");
        localAppMallMainVo.setAssetsId("");
        localAppMallMainVo.setAssetsName("兑换点");
        localAppMallMainVo.setTaskModule(1);
        localAppMallMainVo.setTaskModuleTitle("获取兑换点");
        localAppMallMainVo.setSortTask(1);
        localAppMallMainVo.setEntranceModule(1);
        localAppMallMainVo.setEntranceModuleTitle("兑换点商城");
        localAppMallMainVo.setSortEntrance(2);
        localAppMallMainVo.setDeleted(false);
        localAppMallMainVo.setAssetsShowName("兑换点");
        return localAppMallMainVo;
    }


    /**
     * Loads mall entries for the given cinema code and puts one mall row per entry at the front of
     * userCenters.
     */
    synchronized private void getMallList(String chooseCinmerId) {
        apiRequest.getMallList(chooseCinmerId, new UIHandler<List<AppMallMainVo>>() {
            @Override
            public void onError(APIResult<List<AppMallMainVo>> result) {
                Log.i("error", "onError: " + new Gson().toJson(result));
                if (userCenters == null) {
                    userCenters = new ArrayList<>();
                }
                // On error the list is refreshed unchanged, or as an empty list when the content
                // request also failed.
                if (userCenters != null) {
                    adapter.notifyRefresh(userCenters);
                }

            }

            @Override
            public void onSuccess(APIResult<List<AppMallMainVo>> result) throws Exception {
                // 成功
                Log.i("error", "success: " + new Gson().toJson(result));
                if (userCenters == null) {
                    userCenters = new ArrayList<>();
                }

                // 第一条已是商城时不再重复插入
                if (userCenters.size() <= 0 || !userCenters.get(0).isMall()) {
                    List<AppMallMainVo> appMallMainVos = result.getData();
                    if (appMallMainVos != null && appMallMainVos.size() > 0) {
                        for (int i = 0; i < appMallMainVos.size(); i++) {
                            DaDiUserCenter daDiUserCenter = new DaDiUserCenter();
                            //大地兑换商城
                            daDiUserCenter.setMall(true);
                            daDiUserCenter.setAppMallMainVo(appMallMainVos.get(i));
                            // Inserting at index i keeps server order: malls [A, B] placed in
                            // front of rows [x, y] give [A, B, x, y].
                            userCenters.add(i, daDiUserCenter);
                        }
                    }
                    // The refresh also runs when no malls were returned, so content rows still
                    // appear. It is skipped only when the first row is already a mall.
                    adapter.notifyRefresh(userCenters);
                }
            }
        });
    }

    /**
     * 根据登录情况  展示页面
     */
    synchronized private void changeView() {
        // Header visibility follows login state. User info is requested only when logged in, while
        // the content list is requested either way, since rows are shown to guests and some ask
        // for login only when tapped.
        if (LoginManager.getInstance().isLogin()) {
            llLogin.setVisibility(View.GONE);
            rlUserInfo.setVisibility(View.VISIBLE);
            getUserInfo();
        } else {
            llLogin.setVisibility(View.VISIBLE);
            rlUserInfo.setVisibility(View.GONE);
        }
        getUserContents();
    }


    @Override
    public void onClick(View v) {
        // Each branch is debounced with ClickUtil.isFastClick. Entries that need an account send
        // guests to the login screen instead.
        switch (v.getId()) {
            case R.id.ivSet:
                if (!ClickUtil.isFastClick()) {
                    // Settings open whether or not the user is logged in.
                    toActivity(MySettingActivity.class);
                }
                break;
            case R.id.ivMessage:
                if (!ClickUtil.isFastClick()) {
                    if (LoginManager.getInstance().isLogin()) {
                        toActivity(MyMsgActivity.class);
                    } else {
                        // 去登录
                        IntentUtil.gotoLoginActivity(getActivity(), true);
                    }
                }
                break;
            case R.id.rlLevelName:
                if (!ClickUtil.isFastClick()) {
                    // 查看等级详情
                    IntentUtil.gotoRichPage(getActivity(), "等级详情页", null);
                }
                break;
            case R.id.llCoupon:
                if (!ClickUtil.isFastClick()) {
                    if (LoginManager.getInstance().isLogin()) {
                        IntentUtil.gotoCouponPage(getActivity(), 0);
                    } else {
                        // 去登录
                        IntentUtil.gotoLoginActivity(getActivity(), true);
                    }
                }
                break;
            case R.id.llCard:
                if (!ClickUtil.isFastClick()) {
                    if (LoginManager.getInstance().isLogin()) {
                        IntentUtil.gotoMyCardPage(getActivity(), null, false);
                    } else {
                        // 去登录
                        IntentUtil.gotoLoginActivity(getActivity(), true);
                    }
                }
                break;
            case R.id.llOrder:
                if (!ClickUtil.isFastClick()) {
                    if (LoginManager.getInstance().isLogin()) {
                        toActivity(MyOrderActivity.class);
                    } else {
                        // 去登录
                        IntentUtil.gotoLoginActivity(getActivity(), true);
                    }
                }
                break;
            case R.id.llLogin:
                if (!ClickUtil.isFastClick()) {
                    // 去登录
                    IntentUtil.gotoLoginActivity(getActivity(), true);
                }
                break;
            case R.id.iv_avatar:
                if (!ClickUtil.isFastClick()) {
                    if (LoginManager.getInstance().isLogin()) {
                        // 个人中心
                        toActivity(MyAccountActivity.class);
                    } else {
                        // 去登录
                        IntentUtil.gotoLoginActivity(getActivity(), true);
                    }
                }
                break;
            default:
                break;
        }
        // Click tracking runs after the switch for every click, including debounced taps and
        // unknown ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The header view was added without data, so a tap on it yields null here and only the
        // tracking call runs.
        DaDiUserCenter userCenter = (DaDiUserCenter) parent.getItemAtPosition(position);
        Log.i("onitem", "onItemClick: " + new Gson().toJson(userCenter));
        if (userCenter == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }

        // Branches are checked in order: mall rows first, then rows with loginFlag 1 for guests,
        // then content type 1 with text type 2, then types 2, 3 and 4; any other type opens
        // nothing. Every exit path reports the tap to SensorsDataAutoTrackHelper.
        if (userCenter.isMall()) {
            // Mall taps use their own debounce, ClickUtil.isMallFastClick.
            if (ClickUtil.isMallFastClick()) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                return;
            } else {
                //商城
                if (!LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotoLoginActivity(getActivity(), false);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }

                AppMallMainVo appMallMainVo = userCenter.getAppMallMainVo();
                // The mall page URL carries the selected cinema's unified code and the platform
                // name. The mall id and the logged-in user's avatar are passed in MallCookieParam.
                String url = UrlUtils.URL_EXCHANGE_SHOP + "?selCinemaCode=" + apiRequest.getCinemaModel().getUnifiedCode() + "&appType=android";
                MallCookieParam mallCookieParam = new MallCookieParam();
                mallCookieParam.setMallId(appMallMainVo.getId() + "");
                mallCookieParam.setAvatar(LoginManager.getInstance().getUserEntity().getAvatar());

                IntentUtil.gotoWebViewMall(getActivity(), url, 9, mallCookieParam, appMallMainVo.getMallName());

            }

        } else if (userCenter.getLoginFlag() == 1 && !LoginManager.getInstance().isLogin()) {
            IntentUtil.gotoLoginActivity(getActivity(), false);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        } else if (userCenter.getContentType() == 1 && userCenter.getTextType() == 2) {
            //点击电话
            try {
                // Opens the dialer with the row content as the number. Any exception, such as a
                // missing dialer app, is caught and only printed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + userCenter.getContent());
                intent.setData(data);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (userCenter.getContentType() == 2) {
            //普通网页
            IntentUtil.gotoWebView(getActivity(), userCenter.getContent(), 5, false);
        } else if (userCenter.getContentType() == 3) {
            //静态图片
            IntentUtil.gotoStaticPicPage(getActivity(), userCenter);
        } else if (userCenter.getContentType() == 4) {
            //富文本H5
            if (userCenter.getTextType() == 3) {
                //可能需要预加载的
                if (userInfo != null && (userCenter.getTitle() == "我的分享" || userCenter.getTitle().contains("分享"))) {
                    //分享记录  与 分享任务合二为一  通过判断不同，动态更改标题
                    urlLocation = CookUtil.getInnerWebUrl(urlLocation);
                    // The user attribute type and code are appended only when the code is
                    // non-empty.
                    if (!TextUtils.isEmpty(userInfo.getZtUserCode())) {
                        urlLocation += "&userAttributeType=" + userInfo.getUserAttributeType() + "&ztUserCode=" + userInfo.getZtUserCode();
                    }
                    String title = "分享记录";
                    // Attribute type 0 keeps the record title; any other value switches to the
                    // task title.
                    if (userInfo.getUserAttributeType() == 0) {
                        //分享记录
                    } else {
                        //分享任务
                        title = "分享任务";
                    }
                    Log.i("urllocation", "onItemClick: " + urlLocation);

                    // The page URL is the row content. urlLocation only feeds the preloader, whose
                    // cache key is passed along.
                    IntentUtil.gotoX5WebView(getActivity(), userCenter.getContent(), 8, false, title, userInfo.getUserAttributeType(), userInfo.getZtUserCode(), preLoadForActivity());

                } else {
                    // Share rows without user info open the normal web view with the row title, as
                    // do other text types.
                    IntentUtil.gotoWebView(getActivity(), userCenter.getContent(), 8, false, userCenter.getTitle());
                }

            } else {
                IntentUtil.gotoWebView(getActivity(), userCenter.getContent(), 8, false, userCenter.getTitle());
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Shared between onItemClick, which rewrites it, and Loader, which returns it.
     */
    private String urlLocation = "";

    /**
     * Starts a PreLoader task and returns the key that the opened page uses to look up its result.
     */
    private int preLoadForActivity() {
        // preLoad数据
        int cacheKey = PreLoader.preLoad(new Loader());
        return cacheKey;
    }

    /**
     * An inner class, so it reads this fragment's urlLocation when loadData runs, not when the
     * loader is created.
     */
    class Loader implements DataLoader<String> {

        @Override
        public String loadData() {
            TimeWatcher.obtainAndStart("");
            try {
                // Waits 600 ms before returning; an interrupt simply ends the wait early.
                Thread.sleep(600);
            } catch (InterruptedException e) {

            }
            return urlLocation;
        }
    }

    private void initKF() {
        if (!isNetworkAvailable()) {
            ToastUtil.show("当前没有网络连接");
            return;
        }

        //打开客服
        IntentUtil.gotoWebView(getActivity(), UrlUtils.URL_WEBCHAT, 5, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids a second register call, which EventBus rejects, when
        // onStart runs again with no onDestroyView in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these flags resets the lazy setup, so a recreated view goes through initView
        // and initData again; apiRequest is reassigned in initView.
        apiRequest = null;
        isPrepared = false;
        fristLoad = true;
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    boolean isFirstevent = true;

    /**
     * On an account change, the event is skipped while hidden or before first setup; otherwise the
     * whole header and list are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 1)
    public void onReceiveMsg(UserTypeChangeBus event) {
        // 账号变化后，更新当前界面
        if (!isPrepared || !isVisible) {
            return;
        }

        if (!fristLoad) {
            changeView();
        }
    }

    /**
     * Opening a card only needs the profile reloaded, so only getUserInfo runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 1)
    public void onReceiveMsg(OpenCardBus event) {
        // 开卡后，刷新用户信息
        if (!isPrepared || !isVisible) {
            return;
        }

        if (!fristLoad) {
            getUserInfo();
        }
    }

    /**
     * Latest profile. getMallListForDadi and onItemClick also read it, so share handling depends
     * on this request having returned.
     */
    DaDiUserModel userInfo;  //会员信息

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // 判断当前是否已经登陆
        boolean login = LoginManager.getInstance().isLogin();
        if (login) {
            apiRequest.getUserInfo(new UIHandler<DaDiUserModel>() {
                @Override
                public void onError(APIResult<DaDiUserModel> result) {
                    // 错误
                }

                @Override
                public void onSuccess(APIResult<DaDiUserModel> result) throws Exception {
                    // 成功
                    userInfo = result.getData();
                    Log.i("userInfo", "onSuccess: " + new Gson().toJson(userInfo));
                    if (userInfo != null) {
                        // Server fields are copied into the cached login entity and written to
                        // local storage through LocalKeeper.
                        DaDiUserModel userEntity = LoginManager.getInstance().getUserEntity();
                        userEntity.setAvatar(userInfo.getHeadImg());
                        userEntity.setMale(userInfo.isMale());
                        userEntity.setNickName(userInfo.getNickName());
                        userEntity.setMobile(userInfo.getMobile());
                        userEntity.setBirthday(userInfo.getBirthday());
                        userEntity.setUserType(userInfo.getUserType());

                        LocalKeeper.writeUserInfo(getActivity(), userEntity);
                    } else {
                        // A null payload falls back to the cached login entity for display.
                        userInfo = LoginManager.getInstance().getUserEntity();
                    }

                    String mobile = userInfo.getMobile();
                    // Masks the middle digits of an 11-digit number: 12345678901 becomes
                    // 123****8901. Other lengths are shown unchanged.
                    if (mobile.length() == 11) {
                        mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
                    }
                    String nickName = "";
                    // With no nickname, the masked mobile is shown in its place.
                    if (TextUtils.isEmpty(userInfo.getNickName())) {
                        //如果没有昵称，就显示账号   /mobile
                        nickName = mobile;
                    } else if (!TextUtils.isEmpty(userInfo.getNickName())) {
                        //已登陆，显示昵称
                        if (TextUtils.isEmpty(userInfo.getNickName())) {
                            nickName = "";
                        } else {
                            nickName = userInfo.getNickName();
                        }
                    }

                    // Exactly one of tvNickNameNull and tvNickname is visible.
                    tvNickNameNull.setVisibility(TextUtils.isEmpty(nickName) ? View.VISIBLE : View.GONE);
                    tvNickname.setVisibility(TextUtils.isEmpty(nickName) ? View.GONE : View.VISIBLE);
                    tvNickname.setText(nickName);
                    llLevel.setVisibility("start".equals(userInfo.getLevelStatus()) ? View.VISIBLE : View.GONE);

                    //会员等级显示
                    rlLevelName.setVisibility("start".equals(userInfo.getLevelStatus()) ? View.VISIBLE : View.GONE);
                    tvLevelName.setText(userInfo.getLevelName());
                    // llLevel and tvLevelName end up hidden whatever the level status; only
                    // rlLevelName follows the "start" status.
                    tvLevelName.setVisibility(View.GONE);
                    llLevel.setVisibility(View.GONE);

                    // A next-level value of -1 marks the top level, so max equals current growth
                    // and the bar is full. For example, growth 500 with next 1000 gives a half
                    // bar, and growth 3000 with next -1 gives a full bar.
                    int max = userInfo.getNextLevelGrowthValueInt() == -1 ? userInfo.getGrowthValueInt() : userInfo.getNextLevelGrowthValueInt();
                    pb_level.setMax(max);
                    pb_level.setProgress(userInfo.getGrowthValueInt());

                    // Shows "500/1000" in the first case above and "3000/max" at the top level.
                    tvLevel.setText(userInfo.getGrowthValueInt() + "/" + (userInfo.getNextLevelGrowthValueInt() == -1 ? "max" : userInfo.getNextLevelGrowthValueInt()));
                    //生日|星座  手机号
                    String birth = "";
                    // A birthday of 0 means none is set, so only the mobile is shown. Otherwise
                    // the date and constellation come before it.
                    if (userInfo.getBirthday() != 0) {
                        String birthDay = DateTools.parserTimeLongToYmd(userInfo.getBirthday());
                        String horoscope = ConstellationUtil.getConstellation(userInfo.getBirthday());
                        birth = birthDay + "  |  " + horoscope + "  " + mobile;
                    } else {
                        birth = mobile;
                    }

                    tvBirthConstellation.setText(birth);

                    GlideUtil.getInstance().loadCommentAvatar(getActivity(), ivAvatar, AvatarUtil.getAvatarUrl(userInfo.getHeadImg()));

                    //基础会员 VIP背景更换
                    rlAvatarBg.setBackground(getActivity().getResources().getDrawable(userInfo.getUserType() == 1 ? R.mipmap.home_avatar_bg_member : R.mipmap.home_avatar_bg_normal));

                }

            });
        }
    }
}
