/*
 * Shows a list of benefit merchants for the current cinema, under a header with a banner carousel
 * and two image buttons. Nothing is built until onFirstVisible runs for the first time after the
 * layout exists; it builds the header, then the list, and then calls refresh. refresh starts the
 * refresh layout, whose listener calls loadData. loadData sends the banner request and the cinema
 * detail request together; a successful detail response is stored in APIRequest and then starts
 * the merchant request, which reads that stored detail. EventBus events for a cinema change or a
 * login change reset the header and reload, and a coupon-accepted event raises one row's use
 * count.
 */
package com.lorvalio.business.member;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.home.acitivity.TransBizActivityNew;
import com.lorvalio.business.home.acitivity.TransBizDetailActivity;
import com.lorvalio.business.home.adapter.MemberTransBizAdapter;
import com.lorvalio.business.home.interfc.IClickHomeMemberTransBiz;
import com.lorvalio.model.entity.action.DaDiTransBizModel;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.AcceptCouponBus;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.HomeAdGalleryNew;
import com.lorvalio.view.LoadErrorView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员fragment
 */
public class MemberFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, IClickHomeMemberTransBiz {
    /**
     * Root layout inflated in onCreateView; initView finds its child views here.
     */
    private View view;
    private APIRequest apiRequest;
    private LayoutInflater inflater;
    private LoadErrorView mErrorView;
    private ListView mListView;
    private List<DaDiTransBizModel> mData;
    private MemberTransBizAdapter adapter;
    RefreshLayout refreshLayout;
    /**
     * Set once the layout is inflated, so onFirstVisible never builds views before they exist.
     */
    private boolean isPrepared;
    /**
     * Cleared before building, so the header and list are set up once per fragment instance.
     */
    private boolean fristLoad = true;
    /**
     * Read from APIRequest's cinema in initView and replaced on a cinema change event; the detail
     * and merchant requests send it.
     */
    private String cinemaCode;//影院代码
    private DadiCinemaModel cinema;//影院
    //----------会员卡---------
    private RelativeLayout rlAdView;
    private HomeAdGalleryNew viewPager;
    private LinearLayout ovalLayout;
    private TextView tvMoreTrans;
    private LinearLayout llHead;
    private ImageView ivMember;
    private ImageView ivCoupon;
    /**
     * Inflated without a parent, wrapped in llHead and added as the list header.
     */
    private View adView;
    private AbsListView.LayoutParams paramsAD;
    LinearLayout.LayoutParams layoutParamsMember;
    LinearLayout.LayoutParams layoutParamsCoupon;
    /**
     * Empty state, shown when the detail or merchant request fails or returns nothing.
     */
    private LinearLayout llNoMemberTransData;
    /**
     * Cleared and refilled on each banner success, then handed to the carousel.
     */
    private List<DaDiBannerModel> bannerList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_member, container, false);
        this.inflater = inflater;
        isPrepared = true;
        return view;
    }

    @Override
    public void onFirstVisible() {
        // All three must hold: layout inflated, fragment visible, and setup not yet done.
        if (isPrepared && isVisible() && fristLoad) {//当前页面可见并且第一次加载
            fristLoad = false;
            initAdView(inflater);
            initView();
        }
    }

    /**
     * 初始化会员卡
     */
    private void initAdView(LayoutInflater inflater) {
        paramsAD = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        // Two images share one row after 40dp is taken off the screen width; e.g. 1080px wide at
        // density 3 gives (1080 - 120) / 2 = 480 px wide and 480 * 75 / 168 = 214 px high, using
        // integer division.
        int screenW = (DensityUtil.getScreenWidthPixels(getActivity()) - DensityUtil.dipToPx(getActivity(), 40)) / 2;
        int screenH = screenW * 75 / 168;
        layoutParamsMember = new LinearLayout.LayoutParams(screenW, screenH);
        layoutParamsCoupon = new LinearLayout.LayoutParams(screenW, screenH);
        adView = inflater.inflate(R.layout.ad_viewpager_member, null);
        rlAdView = (RelativeLayout) adView.findViewById(R.id.rlAdView);
        viewPager = (HomeAdGalleryNew) adView.findViewById(R.id.bannerView);
        ovalLayout = (LinearLayout) adView.findViewById(R.id.home_tips_viewgroup);
        ivMember = (ImageView) adView.findViewById(R.id.ivMember);
        ivCoupon = (ImageView) adView.findViewById(R.id.ivCoupon);
        tvMoreTrans = (TextView) adView.findViewById(R.id.tvMoreTrans);
        llNoMemberTransData = (LinearLayout) adView.findViewById(R.id.llNoMemberTransData);
        // The carousel, empty state and "more" link start hidden; only request results show them.
        rlAdView.setVisibility(View.GONE);
        llNoMemberTransData.setVisibility(View.GONE);
        tvMoreTrans.setVisibility(View.GONE);
        // A 5dp margin on each inner side gives a 10dp gap between the two images.
        layoutParamsMember.setMargins(0, 0, DensityUtil.dipToPx(getActivity(), 5), 0);
        ivMember.setLayoutParams(layoutParamsMember);
        layoutParamsCoupon.setMargins(DensityUtil.dipToPx(getActivity(), 5), 0, 0, 0);
        ivCoupon.setLayoutParams(layoutParamsCoupon);
        adView.setLayoutParams(paramsAD);
        ivMember.setOnClickListener(this);
        ivCoupon.setOnClickListener(this);
        tvMoreTrans.setOnClickListener(this);
    }

    /**
     * 初始化view
     */
    private void initView() {
        // APIRequest must already hold a selected cinema, since its code is read right away.
        apiRequest = APIRequest.getInstance();
        cinema = apiRequest.getCinemaModel();
        cinemaCode = cinema.getUnifiedCode();
        mErrorView = view.findViewById(R.id.mErrorView);
        mListView = view.findViewById(R.id.mListView);
        llHead = new LinearLayout(getActivity());
        llHead.addView(adView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Pull to refresh only; the merchant request always asks for one fixed page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // The header is added before the adapter is set; onItemClick subtracts this header from
        // click positions.
        mListView.addHeaderView(llHead);
        mData = new ArrayList<>();
        bannerList = new ArrayList<>();
        adapter = new MemberTransBizAdapter(getActivity(), mData);
        adapter.setType(1);
        adapter.setCallback(this);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);
        // Starts the first load through the refresh layout.
        refresh();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Offline: stop the spinner and swap the list for the error view without sending any
        // request.
        if (!isNetworkAvailable()) {
            refreshLayout.finishRefresh();
            mErrorView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mErrorView.showInternet();
            return;
        }
        mErrorView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        // Both requests run at once; the spinner is stopped by the banner success or by the end of
        // the detail and merchant chain, whichever comes first.
        getBanner();
        getCinemaDetail();
    }

    /**
     * 获取会员卡广告
     */
    public void getBanner() {
        Map<String, String> params = new HashMap<>();
        params.put("apiVersion", 1 + "");
        params.put("viewPosition", "22");
        apiRequest.getBanner(new UIHandler<List<DaDiBannerModel>>() {
            @Override
            public void onError(APIResult<List<DaDiBannerModel>> result) {
                // Only hides the carousel; the detail chain still stops the spinner.
                rlAdView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> result) throws Exception {
                // Cleared first so repeated refreshes do not add duplicate banners.
                bannerList.clear();
                List<DaDiBannerModel> list = result.getData();
                if (list != null && list.size() > 0) {
                    HeartUtil.getServiceCurrTime();
                    for (DaDiBannerModel bannerModel : list) {
                        bannerList.add(bannerModel);
                    }
                }
                // An empty or null response list leaves bannerList empty, which hides the
                // carousel.
                if (bannerList.size() > 0) {
                    rlAdView.setVisibility(View.VISIBLE);
                    viewPager.start(getActivity(), bannerList, 3000, ovalLayout, "MainActivity");
                } else {
                    rlAdView.setVisibility(View.GONE);
                }
                refreshLayout.finishRefresh();
            }
        }, params);
    }

    /**
     * 初始化影院信息
     */
    private void getCinemaDetail() {
        Map<String, String> params = new HashMap<>();
        // Uses the current cinemaCode, which a cinema change event may have replaced.
        params.put("cinemaCode", cinemaCode);
        apiRequest.getCinemaDetailData(new UIHandler<DadiCinemaModel>() {
            @Override
            public void onError(APIResult<DadiCinemaModel> result) {
                llNoMemberTransData.setVisibility(View.VISIBLE);
                tvMoreTrans.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(APIResult<DadiCinemaModel> result) throws Exception {
                DadiCinemaModel cinemaDetailModel = result.getData();
                if (cinemaDetailModel != null) {
                    tvMoreTrans.setVisibility(View.VISIBLE);
                    // Stored so getTranBiz can read the cinema's longitude and latitude.
                    apiRequest.setCinemaDetailModel(result.getData());
                    // The merchant request starts only after the detail arrives; that request
                    // stops the spinner.
                    getTranBiz();
                } else {
                    llNoMemberTransData.setVisibility(View.VISIBLE);
                    tvMoreTrans.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                }
            }
        }, params);
    }

    /**
     * 获取权益商家
     */
    private void getTranBiz() {
        Map<String, String> params = new HashMap<>();
        params.put("cinemaCode", cinemaCode + "");
        params.put("l", "6");
        params.put("p", "1");
        // Location parameters are added only when a detail is stored; the city comes from the
        // cinema model and the coordinates come from the detail.
        if (apiRequest.getCinemaDetailModel() != null) {
            params.put("cityCode", apiRequest.getCinemaModel().getCityId() + "");
            params.put("lng", apiRequest.getCinemaDetailModel().getLongitude() + "");
            params.put("lat", apiRequest.getCinemaDetailModel().getLatitude() + "");
        }
        apiRequest.getTransBizListNew(new UIHandler<List<DaDiTransBizModel>>() {
            @Override
            public void onError(APIResult<List<DaDiTransBizModel>> result) {
                llNoMemberTransData.setVisibility(View.VISIBLE);
                tvMoreTrans.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(APIResult<List<DaDiTransBizModel>> result) throws Exception {
                // The response list replaces mData, so later index checks in acceptCoupon and the
                // event handler use this list; it may be null.
                mData = result.getData();
                if (mData != null && mData.size() > 0) {
                    llNoMemberTransData.setVisibility(View.GONE);
                    adapter.notifyRefresh(mData);
                    tvMoreTrans.setVisibility(View.VISIBLE);
                } else {
                    // An empty list is passed so rows from an earlier load are removed.
                    adapter.notifyRefresh(new ArrayList<DaDiTransBizModel>());
                    llNoMemberTransData.setVisibility(View.VISIBLE);
                    tvMoreTrans.setVisibility(View.GONE);
                }
                refreshLayout.finishRefresh();
            }
        }, params);
    }

    /**
     * 刷新view
     */
    public void refresh() {
        // Clears old rows at once, before the reload; mData is null before initView runs, so this
        // is skipped then.
        if (mData != null) {
            mData.clear();
            adapter.notifyRefresh(mData);
        }
        // refreshLayout is null until initView runs, so calling refresh earlier does nothing.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * adapter点击接口回调
     */
    @Override
    public void clickAccept(DaDiTransBizModel model, int position) {
        // Ignores repeated taps in quick succession.
        if (ClickUtil.isFastClick()) return;
        if (LoginManager.getInstance().isLogin()) {
            // When the benefit's apply range and the user's type are both 2, a tip is shown and no
            // request is sent.
            if (model.getApplyRageInt() == 2 && LoginManager.getInstance().getUserEntity().getUserType() == 2) {
                DialogUtil.showTwoBtnTip(getActivity(), "该权益只有U+会员才能领取", "MemberFragment");
            } else {
                // E.g. limit 3 and used 1 gives 2 left, so the request is sent; limit 3 and used 3
                // gives 0, so the tap does nothing.
                int surplus = model.getLimitCount() - model.getUseCount();
                if (surplus > 0) {
                    acceptCoupon(model, position);
                }
            }
        } else {
            IntentUtil.gotoLoginActivity(getActivity(), true);
        }
    }

    /**
     * 领取会员中心逻辑
     */
    public void acceptCoupon(DaDiTransBizModel model, int position) {
        // The loading dialog is closed in both callbacks.
        showLoading("领取中...");
        Map<String, String> params = new HashMap<>();
        params.put("goodsCode", model.getGoodsCode());
        apiRequest.acceptCouponNew(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                cancelLoading();
                Log.i("getresult", "onError: " + new Gson().toJson(result));
                // These two codes show the same tip as the check in clickAccept; any other code
                // shows the server's message.
                if (TextUtils.equals(result.getCode(), "1070001") || TextUtils.equals(result.getCode(), "1070002")) {
                    DialogUtil.showTwoBtnTip(getActivity(), "该权益只有U+会员才能领取", "MemberFragment");
                } else {
                    DialogUtil.showOneBtnTip(getActivity(), result.getResponseMsg());
                }
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                cancelLoading();
                Log.i("getresult", "onsuccess: " + new Gson().toJson(result));
                // Checks the bounds because a refresh may have replaced the list since the tap;
                // the use count is raised locally instead of reloading.
                if (mData.size() > position) {
                    int useCount = mData.get(position).getUseCount();
                    mData.get(position).setUseCount(useCount + 1);
                    adapter.notifyRefresh(mData);
                }
                DialogUtil.showTwoBtnTip(getActivity(), "领取成功", "MemberFragment");
            }
        }, params);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ClickUtil.isFastClick()) return;
        // Positions include the header row, which has no data item, so a header tap gets null and
        // returns below.
        DaDiTransBizModel info = (DaDiTransBizModel) parent.getItemAtPosition(position);
        if (info == null) return;
        Bundle bundle = new Bundle();
        // The list has header rows, so the adapter position is reduced by the header count to get
        // the index into the data. The header count is read from the list when it is clicked.
        bundle.putInt("position", position - mListView.getHeaderViewsCount());//此处存在head，所以点击对应item需要减去head的个数
        bundle.putSerializable("DaDiTransBizModel", info);
        toActivity(TransBizDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        // Each case checks for fast clicks on its own, so unknown ids are ignored without counting
        // as a click.
        switch (v.getId()) {
            case R.id.ivMember:
                if (ClickUtil.isFastClick()) return;
                // Both image buttons send a user who is not logged in to the login screen first.
                if (LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotoCardMallPage(getActivity(), null, false);
                } else {
                    IntentUtil.gotoLoginActivity(getActivity(), true);
                }
                break;
            case R.id.ivCoupon:
                if (ClickUtil.isFastClick()) return;
                if (LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotoCouponPage(getActivity(), 0);
                } else {
                    IntentUtil.gotoLoginActivity(getActivity(), true);
                }
                break;
            case R.id.tvMoreTrans:
                if (ClickUtil.isFastClick()) return;
                // The "more" link opens its page without a login check.
                toActivity(TransBizActivityNew.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The carousel timer runs only while resumed; viewPager is null until the header is built.
        startScroll();
    }

    @Override
    public void onPause() {
        // The timer is stopped before the superclass pause.
        stopScroll();
        super.onPause();
    }

    public void startScroll() {
        if (viewPager != null) viewPager.startTimer();
    }

    public void stopScroll() {
        if (viewPager != null) viewPager.stopTimer();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times before onDestroyView unregisters, and EventBus throws on a
        // second register, so this check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * eventbus 切换影院去刷新
     */
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(DadiCinemaModel dadiCinemaModel) {
        try {

            // Only the code changes; getTranBiz still reads the city from APIRequest's cinema
            // model.
            this.cinemaCode = dadiCinemaModel.getUnifiedCode();
            // Hides header parts until new results arrive; an exception raised before the header
            // exists is caught below.
            rlAdView.setVisibility(View.GONE);
            llNoMemberTransData.setVisibility(View.GONE);
            tvMoreTrans.setVisibility(View.GONE);
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus loginStatusBus) {
        try {
            // Skips the event if it arrives before the header is built.
            if (rlAdView == null) return;
            rlAdView.setVisibility(View.GONE);
            llNoMemberTransData.setVisibility(View.GONE);
            tvMoreTrans.setVisibility(View.GONE);
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 领取权益成功
     */
    @Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(AcceptCouponBus acceptCouponBus) {
        try {
            // Ignored until initView has created the adapter and list.
            if (adapter == null || mData == null) return;
            // Indexes mData the same way onItemClick counts the position it passes on, with the
            // header subtracted.
            int position = acceptCouponBus.getPosition();
            // Bounds check, since the list may have been reloaded and be shorter.
            if (mData != null && mData.size() > position) {
                int useCount = mData.get(position).getUseCount();
                mData.get(position).setUseCount(useCount + 1);
                adapter.notifyRefresh(mData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
