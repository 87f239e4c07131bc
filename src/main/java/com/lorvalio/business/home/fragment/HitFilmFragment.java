/*
 * Shows the now-showing films of the current cinema in a pull-to-refresh list whose header holds a
 * banner carousel and a coupon tip, with a scrolling notice bar above it. onCreateView runs
 * initAdView and then initView, and initView ends with refresh(). That starts the refresh layout,
 * whose listener calls loadData, and loadData sends the banner and film requests side by side.
 * Each response sets its own exception and empty flags and then calls doSuccess or doError. These
 * read both sources' flags together and choose between the full-page error view and the list.
 * EventBus messages for cinema changes, coupon counts and push notices are received between
 * onStart and onDestroyView. The banner timer follows onResume and onPause.
 */
package com.lorvalio.business.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.home.adapter.HitFlimAdapter;
import com.lorvalio.business.home.interfc.IClickBuy;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.CouponNumBus;
import com.lorvalio.model.entity.eventbus.HomeNotifyBus;
import com.lorvalio.model.entity.home.DaDiHomeFilmModel;
import com.lorvalio.model.entity.home.systemnotify.DaDiNotify;
import com.lorvalio.model.entity.home.systemnotify.DetailMsg;
import com.lorvalio.model.entity.home.systemnotify.Msg;
import com.lorvalio.model.entity.my.DaDiRecieveCouponModel;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.SensorUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.JsonParser;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.HomeAdGalleryNew;
import com.lorvalio.view.LoadErrorView;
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
 * Description ：正在热映
 */
public class HitFilmFragment extends BaseFragment implements IClickBuy, AdapterView.OnItemClickListener, View.OnClickListener {

    private View view;
    private View adView;
    RefreshLayout refreshLayout;
    private ListView mListView;
    private HitFlimAdapter adapter;
    private LinearLayout ovalLayout;
    private RelativeLayout rlAdView, rlCoupon, rlCouponTip;
    private HomeAdGalleryNew viewPager;
    private LoadErrorView error_view;
    private List<DaDiHomeFilmModel> mData;
    private APIRequest apiRequest = null;
    private List<DaDiBannerModel> bannerList;
    private RelativeLayout rlHomeNotify;
    private RelativeLayout rlNewsClose, rlNews;
    private TextView tvNews, tvTishi;
    private List<String> msgList;
    private String cinemaCode;
    private LinearLayout llHead;
    private ImageView ivTipClose, ivCouponTip;

    /**
     * Flags shared by both request callbacks. loadData does not reset them, so until the other
     * request answers, doSuccess and doError see its result from the previous load.
     */
    private boolean filmException;
    private boolean bannerException;
    private boolean filmEmpty;
    private boolean bannerEmpty;

    /**
     * Width fills the parent and height wraps content; applied to adView at the end of initAdView.
     */
    private android.widget.AbsListView.LayoutParams paramsAD;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_hit_film, container, false);
        // Records the analytics event once per view creation.
        UmengUtil.onEvent(getActivity(),"filmList_D");

        // initAdView has to run first: it sets apiRequest, which initView reads for cinemaCode,
        // and it builds adView, which initView places in the list header.
        initAdView(inflater);
        initView();

        return view;
    }

    private void initAdView(LayoutInflater inflater) {
        apiRequest = APIRequest.getInstance();
        paramsAD = new android.widget.AbsListView.LayoutParams(android.widget.AbsListView.LayoutParams.MATCH_PARENT, android.widget.AbsListView.LayoutParams.WRAP_CONTENT);
        adView = View.inflate(getActivity(), R.layout.ad_viewpager, null);
        rlAdView = adView.findViewById(R.id.rlAdView);
        viewPager = adView.findViewById(R.id.bannerView);
        ovalLayout = adView.findViewById(R.id.home_tips_viewgroup);

        // The notice bar is looked up in the fragment's own layout, not in the header view.
        rlHomeNotify = view.findViewById(R.id.rlHomeNotify);
        rlNewsClose = view.findViewById(R.id.rlNewsClose);
        rlNews = view.findViewById(R.id.rlNews);
        tvNews = view.findViewById(R.id.tvNews);
        tvNews.setSelected(true);

        //优惠券
        rlCoupon = adView.findViewById(R.id.itemCoupon);
        rlCouponTip = adView.findViewById(R.id.rlCouponTip);

        // If the request layer has a UI model, this image loads from its coupon-number URL, with
        // ic_coupon_num_tips passed as the default resource.
        ivCouponTip = adView.findViewById(R.id.ivCouponTip);

        //获取图片
        if (apiRequest.getUiModel() != null) {
            //获取图片
            GlideUtil.getInstance().loadImageWithDefaultNew(ivCouponTip,
                    apiRequest.getUiModel().getCouponNumUrl(),
                    R.mipmap.ic_coupon_num_tips);
        }

        ivTipClose = adView.findViewById(R.id.ivTipClose);
        tvTishi = adView.findViewById(R.id.tvTishi);

        rlCouponTip.setOnClickListener(this);
        rlNewsClose.setOnClickListener(this);
        rlNews.setOnClickListener(this);
        ivTipClose.setOnClickListener(this);

        adView.setLayoutParams(paramsAD);
        // All three sections start hidden. doSuccess shows the banner, getCouponInfo or a
        // CouponNumBus shows the coupon tip, and showSysTips shows the notice bar.
        rlAdView.setVisibility(View.GONE);
        rlCoupon.setVisibility(View.GONE);
        rlHomeNotify.setVisibility(View.GONE);

        // The coupon count is fetched only here, at view creation, and only for a logged-in user.
        if (LoginManager.getInstance().isLogin()) {
            getCouponInfo();
        }

    }

    private void initView() {
        // The starting cinema comes from the request layer; a DadiCinemaModel event replaces it
        // later.
        cinemaCode = apiRequest.getCinemaModel().getUnifiedCode();
        mListView = view.findViewById(R.id.mListView);
        error_view = view.findViewById(R.id.error_view);
        error_view.setRefreshClick(this);
        // adView goes into a plain LinearLayout, and that layout becomes the list header.
        llHead = new LinearLayout(getActivity());
        llHead.addView(adView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is used. Every refresh, including the programmatic one from
        // refresh(), ends up in loadData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });


        mListView.addHeaderView(llHead);
        mData = new ArrayList<>();
        bannerList = new ArrayList<>();
        adapter = new HitFlimAdapter(getActivity(), mData);
        adapter.setCallback(this);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);

        error_view.setVisibility(View.GONE);
        // The error view and the list stay hidden until the first response decides which one to
        // show.
        mListView.setVisibility(View.GONE);

        refresh();
    }

    /**
     * 下拉刷新
     */
    public void refresh(){
        // The old rows are cleared first so stale films are not shown during the reload.
        // autoRefresh then starts the refresh layout, which calls onRefresh and so loadData.
        if (mData != null){
            mData.clear();
            adapter.notifyRefresh(mData);
        }
        if (refreshLayout != null){
            refreshLayout.autoRefresh();
        }
    }

    private void loadData() {

        // When offline, no request is sent: the spinner stops and the network error page replaces
        // the list.
        if (!isNetworkAvailable()) {
            refreshLayout.finishRefresh();
            error_view.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            error_view.showInternet();
        } else {
            // The two requests do not wait on each other, and their callbacks may arrive in either
            // order.
            getBanner();
            getHitFilm();
        }
    }

    public void getBanner() {
        Map<String, String> map = new HashMap<>();
        map.put("apiVersion", "1");
        map.put("viewPosition", "22");
        apiRequest.getBanner(new UIHandler<List<DaDiBannerModel>>() {
            @Override
            public void onError(APIResult<List<DaDiBannerModel>> result) {
                bannerException = true;
                doError(result.getResponseMsg(), "bannerException");
            }

            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> result) throws Exception {
                bannerException = false;

                bannerList.clear();

                List<DaDiBannerModel> data = result.getData();

                // Each banner records its index, so three banners get positions 0, 1 and 2.
                if (data!=null && data.size()>0){
                    for (int i=0; i<data.size(); i++){
                        data.get(i).setPostion(i);
                        bannerList.add(data.get(i));
                    }
                }

                if (bannerList.size() > 0) {
                    changeBanner(bannerList);
                    bannerEmpty = false;
                } else {
                    bannerEmpty = true;
                }
                // The tag limits the list-visible branch of doSuccess to updating the banner
                // section.
                doSuccess("bannerEmpty");

            }
        }, map);
    }

    /**
     * 设置轮播
     *
     * @param lists
     */
    public void changeBanner(List<DaDiBannerModel> lists) {
        viewPager.start(getActivity(), lists,
                3000, ovalLayout, "HitFilmFragment");
    }


    /**
     * 热映电影
     */
    private void getHitFilm() {
        Map<String, String> map = new HashMap<>();
        // The cinema code goes both in the parameter map and as its own argument.
        map.put("cinemaCode", cinemaCode);
        map.put("p", "1");
        map.put("l", "1000");

        apiRequest.getHitFilmData(cinemaCode, new UIHandler<List<DaDiHomeFilmModel>>() {
            @Override
            public void onSuccess(APIResult<List<DaDiHomeFilmModel>> result) throws Exception {
                filmException = false;
                // mData is replaced by the response list. The adapter is refreshed here only when
                // the list has rows; an empty or null list is handled by doSuccess through
                // addFilmNodata.
                mData = result.getData();
                if (mData != null && mData.size() > 0) {
                    filmEmpty = false;
                    adapter.notifyRefresh(mData);
                } else {
                    filmEmpty = true;
                }
                doSuccess("filmEmpty");
            }

            @Override
            public void onError(APIResult<List<DaDiHomeFilmModel>> result) {
                filmException = true;
                doError(result.getResponseMsg(), "filmException");
            }
        }, map);
    }


    private void doSuccess(String tag) {
        refreshLayout.finishRefresh();

        // The error page appears only when neither source has content. For example, no films and a
        // failed banner show the no-data message, because filmEmpty is checked first. Films
        // present with an empty banner keep the list visible and hide the banner.
        if ((filmEmpty || filmException)
                && (bannerEmpty || bannerException)) {
            error_view.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            if (filmEmpty) {
                error_view.showNoData("暂无热映影片", 5);
            } else {
                error_view.showError("服务器异常，请稍后重试...");
            }
            return;
        } else {
            error_view.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);

            if (TextUtils.equals(tag, "bannerEmpty")) {
                rlAdView.setVisibility(bannerEmpty ? View.GONE : View.VISIBLE);
            }

            // Films empty but banner present: one placeholder row is shown under the banner.
            if (TextUtils.equals(tag, "filmEmpty") && filmEmpty) {
                addFilmNodata();
            }

        }

    }


    /**
     * Builds a one-row list holding a model flagged as no-data. onItemClick ignores that row.
     */
    private void addFilmNodata() {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        DaDiHomeFilmModel dd = new DaDiHomeFilmModel();
        dd.setNodata(true);
        mData.add(dd);

        adapter.notifyRefresh(mData);
    }

    private void doError(final String errorMessage, String tag) {
        refreshLayout.finishRefresh();
        // Same decision as doSuccess, except that filmException is checked first, and an empty
        // server message falls back to the generic text.
        if ((filmException || filmEmpty) && (bannerException || bannerEmpty)) {
            error_view.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            String msg = TextUtils.isEmpty(errorMessage) ? "服务器异常，请稍后重试..." : errorMessage;
            if (filmException) {
                error_view.showError(msg);
            } else {
                error_view.showNoData("暂无热映影片", 5);
            }
            return;
        } else {

            // A banner failure alone hides the banner; a film failure alone shows the placeholder
            // row.
            if (TextUtils.equals(tag, "bannerException")) {
                rlAdView.setVisibility(View.GONE);
            }

            if (TextUtils.equals(tag, "filmException")) {
                addFilmNodata();
            }

        }

    }

    /**
     * 隐藏滚动消息提示
     */
    public void hideSysTips() {
        rlHomeNotify.setVisibility(View.GONE);
    }

    /**
     * 系统滚动消息
     */
    private void showSysTips(DetailMsg msg) {
        // Joins the messages into one line, e.g. ["A","B"] becomes "A，B。". msgList is kept for the
        // rlNews dialog and set to null when there are no messages.
        if (msg.getMsgList() != null && msg.getMsgList().size() > 0) {
            msgList = msg.getMsgList();
            rlHomeNotify.setVisibility(View.VISIBLE);
            String tips = "";
            for (int i = 0; i < msgList.size(); i++) {
                if (i== msgList.size()-1){
                    tips =tips + msgList.get(i) + "。";
                }else {
                    tips =tips + msgList.get(i) + "，";
                }
            }
            tvNews.setText(tips);
        } else {
            msgList = null;
            rlHomeNotify.setVisibility(View.GONE);
        }
    }


    ///广告轮播开始

    @Override
    public void onResume() {
        super.onResume();
        // The carousel timer runs only while the fragment is resumed, and it is stopped before
        // super.onPause.
        startScroll();
    }

    @Override
    public void onPause() {
        stopScroll();
        super.onPause();
    }

    /**
     * 开始轮播（手动控制自动轮播开始）
     */
    public void startScroll() {
        if (viewPager != null) {
            viewPager.startTimer();
        }
    }

    /**
     * 停止轮播（手动控制自动轮播结束）
     */
    public void stopScroll() {
        if (viewPager != null) {
            viewPager.stopTimer();
        }
    }
    ///广告轮播结束


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times before onDestroyView unregisters, so the check prevents a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    /**
     * 影院切换刷新数据
     *
     * @param cinemaModel
     */
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(final DadiCinemaModel cinemaModel) {
        try {
            // A cinema switch stores the new code, hides the old banner and reloads both sources.
            cinemaCode = cinemaModel.getUnifiedCode();
            rlAdView.setVisibility(View.GONE);
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 优惠券
     * @param couponNumBus
     */
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(final CouponNumBus couponNumBus) {
        // Casts the host to NewMainActivity. The tip shows only when that activity's isShowCoupon
        // is set, the user is logged in and the count is positive; otherwise it is hidden.
        if (((NewMainActivity) getActivity()).isShowCoupon
                && LoginManager.getInstance().isLogin()
                && couponNumBus.getCouponNum()>0) {
            rlCoupon.setVisibility(View.VISIBLE);
            tvTishi.setText("剩余优惠券"+couponNumBus.getCouponNum()+"张");
        }else {
            rlCoupon.setVisibility(View.GONE);
        }
    }



    /**
     * 系统滚动信息（推送消息）
     *
     * @param homeNotifyBus
     */
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(final HomeNotifyBus homeNotifyBus) {
        // Only the first DISPLAY entry of the HOME section is shown. An empty string, a missing
        // HOME or an empty DISPLAY list hides the bar.
        String jsonStr = homeNotifyBus.getMsg();
        if (!TextUtils.isEmpty(jsonStr)) {
            DaDiNotify notify = JsonParser.parse(jsonStr, DaDiNotify.class);
            Msg HOME = notify.getHOME();
            if (HOME != null) {
                if (HOME.getDISPLAY() != null && HOME.getDISPLAY().size() > 0) {
                    showSysTips(HOME.getDISPLAY().get(0));
                } else {
                    hideSysTips();
                }
            } else {
                hideSysTips();
            }
        } else {
            hideSysTips();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rapid repeat taps are dropped, as are a null item and the placeholder row.
        if (ClickUtil.isFastClick()) {
            return;
        }
        DaDiHomeFilmModel cn = (DaDiHomeFilmModel) parent.getItemAtPosition(position);
        if (cn == null) {
            return;
        }
        if (cn.isNodata()) {
            return;
        }
        //SensorTrack
        SensorUtil.trackFilmCard(cn,"电影页");
        IntentUtil.gotoFilmDetail(getActivity(), "hitfilm", cn.getName(), "" + cn.getId(), cn.getHitOrPresell()+"");
    }

    @Override
    public void clickBuy(int position, DaDiHomeFilmModel daDiHomeFilmModel) {
        // Logs the presell event for "0" and the buy event for "1"; other values log nothing
        // before tracking and navigation.
        if (TextUtils.equals(daDiHomeFilmModel.getHitOrPresell(),"0")){
            UmengUtil.onEvent(getActivity(),"presell_D");
        }else if (TextUtils.equals(daDiHomeFilmModel.getHitOrPresell(),"1")){
            UmengUtil.onEvent(getActivity(),"buyTick_D");
        }
        //SensorTrack
        SensorUtil.trackFilmPruchase(daDiHomeFilmModel,"电影页-正在热映");
        IntentUtil.gotoSessionPage(getActivity(), "" + daDiHomeFilmModel.getId(), false);
    }

    @Override
    public void onClick(View v) {
        // Each action first drops fast repeat clicks. tvRefresh reaches this listener through
        // error_view.setRefreshClick(this) and retries the load.
        switch (v.getId()) {
            case R.id.ivTipClose:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                rlCoupon.setVisibility(View.GONE);
                break;
            case R.id.rlCouponTip:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                IntentUtil.gotoCouponPage(getActivity(), 0);
                break;
            case R.id.rlNews:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                DialogUtil.showNewsTip(getActivity(), msgList, "NewMainActivity");
                break;
            case R.id.tvRefresh:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                refresh();
                break;
        }
    }

    /**
     * 优惠券
     */
    private void getCouponInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("p", "1");
        map.put("l", "10");
        apiRequest.getTicketEnable(new UIHandler<DaDiRecieveCouponModel>() {
            @Override
            public void onSuccess(APIResult<DaDiRecieveCouponModel> result) throws Exception {
                DaDiRecieveCouponModel model = result.getData();
                // Same text format as the CouponNumBus handler. The error callback is empty, so
                // after a failure the tip keeps its current visibility.
                if (model.getTotal() > 0) {
                    rlCoupon.setVisibility(View.VISIBLE);
                    tvTishi.setText("剩余优惠券"+model.getTotal()+"张");
                }else {
                    rlCoupon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(APIResult<DaDiRecieveCouponModel> result) {

            }
        }, map);
    }

}
