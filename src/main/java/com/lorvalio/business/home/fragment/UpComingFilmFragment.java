/*
 * Shows upcoming films as a pull-to-refresh list, grouped by release date, under a header that
 * holds a banner carousel, a coupon reminder and a scrolling system notice bar. A refresh issues a
 * banner request and a film request; each callback records whether its side came back empty or
 * failed, and doSuccess/doError combine those flags to choose between a full-page error view and
 * the list with only the failed part replaced. EventBus events (registered in onStart,
 * unregistered in onDestroyView) refresh the list or toggle header parts when the cinema, login
 * state, coupon count or notices change. Tapping a row opens film details, and the adapter's buy
 * callback either records a "want to see" vote or opens the session page. The banner timer stops
 * in onPause and restarts in onResume.
 */
package com.lorvalio.business.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.lorvalio.business.home.adapter.UpcomingFlimAdapter;
import com.lorvalio.business.home.interfc.IClickPreBuy;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.CouponNumBus;
import com.lorvalio.model.entity.eventbus.HomeNotifyBus;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.WantBus;
import com.lorvalio.model.entity.home.DaDiHomeFilmModel;
import com.lorvalio.model.entity.home.DaDiUpcomingFilmModel;
import com.lorvalio.model.entity.home.DaDiYearnModel;
import com.lorvalio.model.entity.home.systemnotify.DaDiNotify;
import com.lorvalio.model.entity.home.systemnotify.DetailMsg;
import com.lorvalio.model.entity.home.systemnotify.Msg;
import com.lorvalio.model.entity.my.DaDiRecieveCouponModel;
import com.lorvalio.model.entity.param.VoteParam;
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
 * Acts as the adapter's buy callback, the list's item-click listener and the click listener for
 * header views and the error view's refresh button.
 */
public class UpComingFilmFragment extends BaseFragment implements IClickPreBuy, AdapterView.OnItemClickListener, View.OnClickListener {

    private ListView mListView;

    private UpcomingFlimAdapter adapter;

    private LinearLayout llHead;

    /**
     * Flattened film rows shared with the adapter; when there are no films it holds a single
     * placeholder whose nodata flag is set.
     */
    private List<DaDiHomeFilmModel> mData;
    private List<DaDiBannerModel> bannerList;

    private APIRequest apiRequest = null;

    private RelativeLayout rlAdView;
    private RelativeLayout rlNews;
    private RelativeLayout rlNewsClose; // 关闭

    private TextView tvNews, tvTishi;
    private ImageView ivTipClose, ivCouponTip;

    /**
     * Notice texts last shown in the bar, handed to the dialog when the bar is tapped; null when
     * no notices are shown.
     */
    private List<String> msgList;

    private View view;
    private View adView;
    private HomeAdGalleryNew viewPager;
    private LinearLayout ovalLayout;
    RefreshLayout refreshLayout;

    private RelativeLayout rlCoupon;

    private RelativeLayout rlCouponTip;

    private AbsListView.LayoutParams paramsAD;

    /**
     * Taken from the current cinema model in initView and replaced when a DadiCinemaModel event
     * arrives; sent with the film list and vote requests.
     */
    private String cinemaCode;

    private RelativeLayout rlHomeNotify; // 系统公告模块
    private LoadErrorView error_view;

    /**
     * Written by the request callbacks and read together by doSuccess and doError; all start
     * false, and each keeps its last value until its own request answers again.
     */
    private boolean filmEmpty, filmException, bannerEmpty, bannerException;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root must be inflated before initAdView, which looks up the notice views inside it.
        view = inflater.inflate(R.layout.fragment_upcoming_film, container, false);
        initAdView(inflater);
        initView();
        return view;
    }

    private void initAdView(LayoutInflater inflater) {
        // initView reads apiRequest, so initAdView has to run first.
        apiRequest = APIRequest.getInstance();

        paramsAD = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        // Inflated without a parent; it becomes the list header through llHead in initView.
        adView = View.inflate(getContext(), R.layout.ad_viewpager, null);

        rlAdView = adView.findViewById(R.id.rlAdView);
        viewPager = adView.findViewById(R.id.bannerView);
        ovalLayout = adView.findViewById(R.id.home_tips_viewgroup);
        rlHomeNotify = view.findViewById(R.id.rlHomeNotify);// 系统公告
        rlNewsClose = view.findViewById(R.id.rlNewsClose);
        rlNews = view.findViewById(R.id.rlNews);
        tvNews = view.findViewById(R.id.tvNews);
        // A TextView only runs its marquee while selected, so this keeps the notice text
        // scrolling.
        tvNews.setSelected(true);

        rlCoupon = adView.findViewById(R.id.itemCoupon);
        rlCouponTip = adView.findViewById(R.id.rlCouponTip);
        ivCouponTip = adView.findViewById(R.id.ivCouponTip);
        // With no UI model the icon keeps the image from the layout.
        if(apiRequest.getUiModel() != null) {
            GlideUtil.getInstance().loadImageWithDefaultNew(ivCouponTip,apiRequest.getUiModel().getCouponNumUrl(),R.mipmap.ic_coupon_num_tips);
        }
        ivTipClose = adView.findViewById(R.id.ivTipClose);
        tvTishi = adView.findViewById(R.id.tvTishi);
        ivTipClose.setOnClickListener(this);
        rlCouponTip.setOnClickListener(this);
        rlNewsClose.setOnClickListener(this);
        rlNews.setOnClickListener(this);

        adView.setLayoutParams(paramsAD);

        // Banner, coupon row and notice bar stay hidden until their data arrives.
        rlAdView.setVisibility(View.GONE);
        rlCoupon.setVisibility(View.GONE);
        rlHomeNotify.setVisibility(View.GONE); // 系统公告初始隐藏
        // Coupons are only requested for a logged-in user; afterwards the row is driven by
        // CouponNumBus events.
        if (LoginManager.getInstance().isLogin()) {
            getCouponInfo();
        }
    }

    private void initView() {
        cinemaCode = apiRequest.getCinemaModel().getUnifiedCode();

        mListView = view.findViewById(R.id.mListView);
        error_view = view.findViewById(R.id.error_view);
        error_view.setRefreshClick(this);
        llHead = new LinearLayout(getActivity());
        llHead.addView(adView);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        // The header is added before setAdapter, which older ListView versions require; it also
        // occupies position 0, so item positions are offset by one.
        mListView.addHeaderView(llHead);
        mData = new ArrayList<>();
        bannerList = new ArrayList<>();
        adapter = new UpcomingFlimAdapter(getActivity(), mData);
        adapter.setCallback(UpComingFilmFragment.this);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);
        error_view.setVisibility(View.GONE);
        // Both the list and the error view start hidden; the first response decides which one to
        // show.
        mListView.setVisibility(View.GONE);

        // Loading goes through the refresh layout: autoRefresh fires the listener above, which
        // calls loadData.
        refresh();
    }

    /**
     * Empties the list, then starts a refresh that reloads both banner and films; if the refresh
     * layout does not exist yet, only the list is emptied.
     */
    public void refresh() {
        if (mData != null) {
            mData.clear();
            adapter.notifyRefresh(mData);
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    private void loadData() {
        // Without a network connection, no request is made: the spinner stops and the error view
        // shows the network message.
        if (!isNetworkAvailable()) {
            refreshLayout.finishRefresh();
            error_view.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            error_view.showInternet();
            return;
        }
        // Both requests are asynchronous and may answer in either order, so each callback judges
        // the page with the other side's last known flags.
        getBanner();
        getUpcomingFilm();
    }

    private void getBanner() {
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
                // Cleared first so that repeated refreshes do not append to the old banners.
                bannerList.clear();
                List<DaDiBannerModel> data = result.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            // Each banner is stamped with its index, so three banners get
                            // positions 0, 1 and 2.
                            data.get(i).setPostion(i);
                            bannerList.add(data.get(i));
                        }
                    }
                }
                // The carousel is only started when at least one banner arrived; otherwise the
                // empty flag lets doSuccess hide the banner area.
                if (bannerList.size() > 0) {
                    changeBanner(bannerList);
                    bannerEmpty = false;
                } else {
                    bannerEmpty = true;
                }
                doSuccess("bannerEmpty");
            }
        }, map);
    }

    public void changeBanner(List<DaDiBannerModel> list1) {
        // Passes 3 * 1000 (3000), the dot container and this fragment's name to the carousel.
        viewPager.start(getActivity(), list1, 3 * 1000, ovalLayout, "UpComingFilmFragment");
    }


    private void getUpcomingFilm() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("cinemaCode", cinemaCode);
        map.put("p", "1");
        // Fixed values 1 and 1000 for p and l.
        map.put("l", "1000");
        apiRequest.getUpComingFilmData(new UIHandler<List<DaDiUpcomingFilmModel>>() {
            @Override
            public void onError(APIResult<List<DaDiUpcomingFilmModel>> result) {
                filmException = true;
                doError(result.getResponseMsg(), "filmException");
            }

            @Override
            public void onSuccess(APIResult<List<DaDiUpcomingFilmModel>> result) throws Exception {
                filmException = false;
                List<DaDiUpcomingFilmModel> data = result.getData();
                // Cleared even when data is null, so an empty reply removes the old rows.
                mData.clear();
                if (data != null) {
                    if (data != null && data.size() > 0) {
                        // Flattens the date groups: every film of a group gets that group's date
                        // as its title, so a group with two films yields two rows carrying the
                        // same date.
                        for (int i = 0; i < data.size(); i++) {
                            List<DaDiHomeFilmModel> comingFilmEntityList = data.get(i).getComingFilmEntityList();
                            if (comingFilmEntityList != null && comingFilmEntityList.size() > 0) {
                                for (int j = 0; j < comingFilmEntityList.size(); j++) {
                                    comingFilmEntityList.get(j).setTitle(data.get(i).getComingDate());
                                    mData.add(comingFilmEntityList.get(j));
                                }
                            }
                        }
                    }
                }
                // Only a non-empty list is pushed to the adapter here; the empty case becomes a
                // placeholder row through doSuccess.
                if (mData.size() > 0) {
                    filmEmpty = false;
                    adapter.notifyRefresh(mData);
                } else {
                    filmEmpty = true;
                }
                doSuccess("filmEmpty");
            }
        }, map);
    }

    /**
     * tag names the request that just succeeded. The full-page error view appears only when both
     * films and banners are empty or failed: films empty gives the no-data message, otherwise the
     * server error. Otherwise the list is shown and only the finished part is updated, e.g. a
     * banner reply with no banners hides the banner area while the films stay.
     */
    private void doSuccess(String tag) {
        refreshLayout.finishRefresh();
        if ((filmEmpty || filmException) && (bannerEmpty || bannerException)) {
            error_view.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            if (filmEmpty) {
                error_view.showNoData("暂无即将上映影片", 5);
            } else {
                error_view.showError("服务器异常，请稍后重试...");
            }
        } else {
            error_view.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            if (TextUtils.equals(tag, "bannerEmpty")) {
                rlAdView.setVisibility(bannerEmpty ? View.GONE : View.VISIBLE);
            }
            if (TextUtils.equals(tag, "filmEmpty")) {
                if (filmEmpty) {
                    addFilmNodata();
                }
            }
        }
    }

    /**
     * Replaces the rows with one placeholder model whose nodata flag is set, so the adapter can
     * draw an empty-state row and onItemClick can ignore it.
     */
    private void addFilmNodata() {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        DaDiHomeFilmModel nodataModel = new DaDiHomeFilmModel();
        nodataModel.setNodata(true);
        mData.add(nodataModel);
        adapter.notifyRefresh(mData);
    }

    /**
     * Same combined check as doSuccess: a blank message falls back to the default server text, and
     * a film failure wins over an empty film list. If only one side failed, the page stays up and
     * just that part is hidden or replaced by the placeholder.
     */
    private void doError(String msg, String tag) {
        refreshLayout.finishRefresh();
        if ((filmException || filmEmpty) && (bannerException || bannerEmpty)) {
            error_view.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(msg)) {
                msg = "服务器异常，请稍后重试...";
            }
            if (filmException) {
                error_view.showError(msg);
            } else {
                error_view.showNoData("暂无即将上映影片", 5);
            }
        } else {
            if (TextUtils.equals(tag, "bannerException")) {
                rlAdView.setVisibility(View.GONE);
            }
            if (TextUtils.equals(tag, "filmException")) {
                addFilmNodata();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times for one view, and EventBus rejects a second registration
        // of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the request handle and stops event delivery along with the view.
        apiRequest = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(WantBus message) {
        try {
            // Only position 0 triggers a reload; other positions are ignored.
            if (message.getPosition() == 0) {
                refresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(DadiCinemaModel message) {
        try {
            // Switching cinema hides the old banners and reloads everything with the new code.
            cinemaCode = message.getUnifiedCode();
            rlAdView.setVisibility(View.GONE);
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(CouponNumBus event) {
        // Casts the host to NewMainActivity and shows the row only if that activity allows
        // coupons, the user is logged in and the count is positive; a count of 3 shows "剩余优惠券3张".
        if (((NewMainActivity)getActivity()).isShowCoupon && LoginManager.getInstance().isLogin() && event.getCouponNum() > 0) {
            rlCoupon.setVisibility(View.VISIBLE);
            tvTishi.setText("剩余优惠券" + event.getCouponNum() + "张");
        } else {
            rlCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Sticky with priority 2, so a login status posted before this fragment registered is still
     * delivered on registration and causes a reload.
     */
    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus msg) {
        refresh();
    }

    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(HomeNotifyBus event) {
        // The event carries JSON parsed into DaDiNotify; only the first DISPLAY entry of HOME is
        // shown, and an empty message, missing HOME or empty DISPLAY list hides the bar.
        String msg = event.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            DaDiNotify parse = JsonParser.parse(msg, DaDiNotify.class);
            Msg home = parse.getHOME();
            if (home != null) {
                if (home.getDISPLAY() != null && home.getDISPLAY().size() > 0) {
                    showSysTips(home.getDISPLAY().get(0));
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
    public void clickBuy(int position, DaDiHomeFilmModel model) {
        // Ignores rapid repeated taps.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Upcoming-or-presell value "1" takes the "want to see" path, which needs login and a
        // network; any other value opens the session page for buying.
        if (TextUtils.equals(model.getUpcomingOrPresell(), "1")) {
            if (!LoginManager.getInstance().isLogin()) {
                IntentUtil.gotoLoginActivity(getActivity(), true);
                return;
            }
            if(!isNetworkAvailable()) {
                showToast("无网络链接，请检查网络连接后重试...");
                return;
            }
            // 想看
            UmengUtil.onEvent(getActivity(), "wangToSee_D");
            // Marks the film as wanted and adds 1 to its count before the request is sent, so the
            // row updates at once; a film already wanted gets no second vote.
            if (!model.isWantSee()) {
                mData.get(position).setWantSee(true);
                mData.get(position).setYearn((model.getYearn()) + 1L);
                yearn(position);
                adapter.notifyRefresh(mData);
            }
        } else {
            // 购票
            UmengUtil.onEvent(getActivity(), "presell_D");
            SensorUtil.trackFilmPruchase(model, "电影页-即将上映");
            IntentUtil.gotoSessionPage(getActivity(), "" + model.getId(), false);
        }
    }

    /**
     * Sends the vote for the row at position; wantVote comes from isWantSee, which clickBuy has
     * just set to true, so this path sends "1".
     */
    private void yearn(final int position) {
        VoteParam voteParam = new VoteParam();
        voteParam.setPlatformId("andriod");
        voteParam.setCinemaCode(cinemaCode);
        voteParam.setFilmId("" + mData.get(position).getId());
        voteParam.setWantVote(mData.get(position).isWantSee() ? "1" : "0");
        voteParam.setVoteType("1");
        apiRequest.vote(new UIHandler<DaDiYearnModel>() {
            @Override
            public void onError(APIResult<DaDiYearnModel> result) {
            }

            @Override
            public void onSuccess(APIResult<DaDiYearnModel> result) throws Exception {
                // The server's total replaces the locally incremented count; on error the
                // optimistic values stay as they are.
                mData.get(position).setYearn(result.getData().getTotalVote());

                adapter.notifyRefresh(mData);
                // Tells other subscribers that a want vote changed.
                EventBus.getDefault().post(new WantBus(true, 1));
            }
        }, voteParam);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition accounts for the header, and the header row yields no model, so taps
        // on it stop here.
        final DaDiHomeFilmModel item = (DaDiHomeFilmModel) parent.getItemAtPosition(position);
        if (item == null) {
            return;
        }
        if (item.isNodata()) {
            return;
        }

        SensorUtil.trackFilmCard(item, "电影页");

        IntentUtil.gotoFilmDetail(getActivity(), "upcomingfilm", item.getName(), item.getId() + "", "" + item.getUpcomingOrPresell());

    }

    @Override
    public void onClick(View v) {
        // The tvRefresh case comes from the error view's retry button, registered through
        // setRefreshClick in initView.
        switch (v.getId()) {
            case R.id.rlCouponTip:
                if(!ClickUtil.isFastClick()) {
                    IntentUtil.gotoCouponPage(getActivity(), 0);
                }
                break;
            case R.id.ivTipClose:
                // Hides the coupon row until the next coupon event or coupon fetch shows it again.
                rlCoupon.setVisibility(View.GONE);
                break;
            case R.id.rlNews:
                if(!ClickUtil.isFastClick()) {
                    DialogUtil.showNewsTip(getActivity(), msgList, "MainActivity");
                }
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    refresh();
                }
                break;
        }
    }

    /**
     * 隐藏系统公告
     */
    public void hideSysTips() {
        rlHomeNotify.setVisibility(View.GONE);
    }

    /**
     * 接收外部发送的系统通知来更新滚动条信息
     */
    private void showSysTips(DetailMsg data) {
        // Joins the notices with "，" between them and "。" after the last, so ["A","B"] becomes
        // "A，B。"; an empty list clears msgList and hides the bar.
        if (data.getMsgList() != null && data.getMsgList().size() > 0) {
            msgList = data.getMsgList();
            rlHomeNotify.setVisibility(View.VISIBLE);
            String tips = "";
            for (int i = 0; i < msgList.size(); i++) {
                if (i == msgList.size() - 1) {
                    tips += msgList.get(i) + "。";
                } else {
                    tips += msgList.get(i) + "，";
                }
            }
            tvNews.setText(tips);
        } else {
            msgList = null;
            rlHomeNotify.setVisibility(View.GONE);
        }
    }

    /**
     * Safe before onCreateView because viewPager may still be null; called from onPause and open
     * to the host.
     */
    public void stopScroll() {
        if (viewPager != null) {
            viewPager.stopTimer();
        }
    }

    public void startScroll() {
        if (viewPager != null) {
            viewPager.startTimer();
        }
    }


    @Override
    public void onPause() {
        stopScroll();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner timer that onPause stopped.
        startScroll();
    }

    private void getCouponInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("p", "1");
        map.put("l", "10");
        // Shows the coupon row with the remaining count when the reply's total is positive, and
        // hides it otherwise; errors leave the row unchanged.
        apiRequest.getTicketEnable(new UIHandler<DaDiRecieveCouponModel>() {
            @Override
            public void onError(APIResult<DaDiRecieveCouponModel> result) {
            }

            @Override
            public void onSuccess(APIResult<DaDiRecieveCouponModel> result) throws Exception {
                DaDiRecieveCouponModel data = result.getData();
                if (data.getTotal() > 0) {
                    rlCoupon.setVisibility(View.VISIBLE);
                    tvTishi.setText("剩余优惠券" + data.getTotal() + "张");
                } else {
                    rlCoupon.setVisibility(View.GONE);
                }
            }
        }, map);
    }

}
