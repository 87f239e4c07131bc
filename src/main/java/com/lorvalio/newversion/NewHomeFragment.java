/*
 * Drives the home screen for the currently selected cinema: a banner carousel, a horizontal film
 * strip that switches between films now showing and coming soon, a five-tile grid of cinema
 * shortcuts, and a two-column paged news feed with likes. onCreateView wires the views and
 * adapters, then initData reads the cinema from APIRequest and calls refresh, which resets state
 * and fires the banner, film and feed requests. The field currShow (0 now showing, 1 upcoming) is
 * shared state: it picks which request getFilm sends, how the two tabs are styled, and how a film
 * tap or button press is handled. pageIndex drives feed paging: refresh resets it to 1, load-more
 * raises it, and the feed callback replaces the list on page 1 and appends on later pages.
 * EventBus messages for a cinema change, a want-to-see vote and login status re-run initData,
 * getFilm or a pull-to-refresh.
 */
package com.lorvalio.newversion;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.home.adapter.HomeHorizontalFilmAdapter;
import com.lorvalio.business.my.activity.WebViewActivity;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.WantBus;
import com.lorvalio.model.entity.home.DaDiHomeFilmModel;
import com.lorvalio.model.entity.home.DaDiUpcomingFilmModel;
import com.lorvalio.model.entity.home.DaDiYearnModel;
import com.lorvalio.model.entity.home.feed.Feed;
import com.lorvalio.model.entity.home.feed.FeedRecieve;
import com.lorvalio.model.entity.param.FeedListParam;
import com.lorvalio.model.entity.param.VoteParam;
import com.lorvalio.newversion.adapter.FeedAdapter;
import com.lorvalio.newversion.adapter.MainTipsAdapter;
import com.lorvalio.newversion.bean.GoodsBean;
import com.lorvalio.newversion.bean.TipsBeans;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.SensorUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.HomeAdGallery;
import com.lorvalio.view.HorizontalRecycleview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own listener for view clicks, film card taps, film button taps and both
 * pull-to-refresh and load-more, so each of those callbacks below shares the fields declared here.
 */
public class NewHomeFragment extends BaseFragment implements View.OnClickListener, HomeHorizontalFilmAdapter.OnitemClick, HomeHorizontalFilmAdapter.OnFilmBtnClick, OnRefreshLoadMoreListener {
    private FrameLayout rlHomeBanner;
    private HomeAdGallery homeBannerView;
    private LinearLayout llIndictorHomeBanner, llHomeFilm,rlHomeFilmError;
    private TextView tvHitFilm, tvUpFilm,tvHomeFilmError;
    private HorizontalRecycleview rvHomeFilm;
    private HomeHorizontalFilmAdapter adapterFilm;
    /**
     * Refilled by getBanner from each banner response, with each entry stamped with its index
     * before it is handed to the gallery.
     */
    private List<DaDiBannerModel> bannerList;//banner
    /**
     * The same list object is given to adapterFilm at construction and passed again on every
     * notifyDataChange; film taps and button presses index into it by adapter position, so it must
     * always hold exactly the rows the strip shows.
     */
    private List<DaDiHomeFilmModel> mData;
    /**
     * Set to true by refresh; while true, loadDataFilm hides the strip and runs the now-showing
     * request with its fallback to upcoming, then clears the flag.
     */
    private boolean needScreen = true;
    private View view;
    private TextView tvCinemaTitle;
    private APIRequest apiRequest;
    private String cinemaCode;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;//影院功能入口
    /**
     * 0 means the now-showing tab is selected, 1 the upcoming tab; no other value is assigned
     * anywhere here.
     */
    private int currShow = 0;
    /**
     * Page number for the feed request, starting at 1; page 1 replaces the feed list and higher
     * pages append to it.
     */
    private int pageIndex = 1;
    private FeedAdapter feedAdapter;
    /**
     * Empty-state view for the feed, shown only when page 1 fails or returns no records.
     */
    private View noData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before initData, because initData writes the cinema title and refresh
        // clears the lists that initView creates.
        view = inflater.inflate(R.layout.fragment_home, container, false);
        initView();
        initData();
        return view;
    }

    private void initView() {
        // Both lists are created before any adapter takes them and before refresh clears them, so
        // they are never null after this point.
        bannerList = new ArrayList<>();
        mData = new ArrayList<>();
        refreshLayout = view.findViewById(R.id.refreshLayout);
        //banner
        rlHomeBanner = view.findViewById(R.id.rlHomeBanner);
        homeBannerView = view.findViewById(R.id.homeBannerView);
        llIndictorHomeBanner = view.findViewById(R.id.llIndictorHomeBanner);
        //正在热映/即将上映
        llHomeFilm = view.findViewById(R.id.llHomeFilm);
        tvHitFilm = view.findViewById(R.id.tvHitFilm);
        tvUpFilm = view.findViewById(R.id.tvUpFilm);
        TextView tvMoreFilm = view.findViewById(R.id.tvMoreFilm);
        rvHomeFilm = view.findViewById(R.id.rvHomeFilm);
        rlHomeFilmError = view.findViewById(R.id.rlHomeFilmError);
        tvHomeFilmError = view.findViewById(R.id.tvHomeFilmError);
        // The error panel stays hidden until a getFilm callback finds nothing or fails.
        rlHomeFilmError.setVisibility(View.GONE);
        //影院
        LinearLayout rlHomeTopBtn = view.findViewById(R.id.rlHomeTopBtn);
        tvCinemaTitle = view.findViewById(R.id.tvCinemaTitle);
        ((TextView) view.findViewById(R.id.tv_camera_tips)).setText("影院资讯");
        tvHitFilm.setOnClickListener(this);
        tvUpFilm.setOnClickListener(this);
        tvMoreFilm.setOnClickListener(this);
        rlHomeTopBtn.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.img_daily).setOnClickListener(this);
        initRecycleView();
        RecyclerView homeNews = view.findViewById(R.id.rcv_news);
        noData = view.findViewById(R.id.no_data);
        // Two columns, laid out vertically; GridLayoutManager.VERTICAL is the same RecyclerView
        // orientation constant the staggered manager takes.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, GridLayoutManager.VERTICAL);

        feedAdapter = new FeedAdapter();
        homeNews.setLayoutManager(staggeredGridLayoutManager);
        homeNews.setAdapter(feedAdapter);
        // Item taps are debounced to 500 ms; the null check skips a position for which the adapter
        // returns no item.
        ItemClickUtilsKt.setOnDebouncedItemClick(feedAdapter, 500, (baseQuickAdapter, view, i) -> {
            Feed item = baseQuickAdapter.getItem(i);
            if (item != null) {
                setNewsItemClick(item);
            }
        });
        // Both the like icon and the like count start the same like toggle, each debounced for 500
        // ms, and pass the row position so the adapter can redraw that row after the reply.
        ItemClickUtilsKt.addOnDebouncedChildClick(feedAdapter, R.id.img_news_like, 500, (baseQuickAdapter, view, i) -> {
            Feed item = baseQuickAdapter.getItem(i);
            if (item != null) {
                setNewsLikeOrDisLike(item, i);
            }
        });
        ItemClickUtilsKt.addOnDebouncedChildClick(feedAdapter, R.id.tv_like_number, 500, (baseQuickAdapter, view, i) -> {
            Feed item = baseQuickAdapter.getItem(i);
            if (item != null) {
                setNewsLikeOrDisLike(item, i);
            }
        });


        // The adapter is built over mData, so it shows whatever the film requests later load into
        // that list.
        adapterFilm = new HomeHorizontalFilmAdapter(mData, getContext());
        rvHomeFilm.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvHomeFilm.setAdapter(adapterFilm);
        adapterFilm.setOnitemClickLintener(this);
        adapterFilm.setFilmBtnClick(this);
        // One listener serves both gestures: onRefresh reloads everything, and onLoadMore fetches
        // only the next feed page.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initRecycleView() {
        //创建并设置Adapter
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        List<TipsBeans> dress_outData = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("影院详情");
        titles.add("周边");
        titles.add("交通");
        titles.add("停车");
        titles.add("网络");
        List<Integer> mImgs = new ArrayList<>();
        mImgs.add(R.drawable.ic_cinema_detail);
        mImgs.add(R.drawable.ic_location);
        mImgs.add(R.drawable.ic_traffic);
        mImgs.add(R.drawable.ic_stop);
        mImgs.add(R.drawable.ic_net_work);
        // titles and mImgs are aligned by index, so the loop count of 5 must match both lists;
        // tile i gets icon i and title i.
        for (int i = 0; i < 5; i++) {
            TipsBeans tipsBeans = new TipsBeans();
            tipsBeans.setTipsimageUrl(mImgs.get(i));
            tipsBeans.setTipsText(titles.get(i));
            dress_outData.add(tipsBeans);
        }
        MainTipsAdapter dress_outAdapter = new MainTipsAdapter(getActivity(), dress_outData);
        recyclerView.setAdapter(dress_outAdapter);
        //设置Item点击监听
        dress_outAdapter.setMonRecycleviewItemClickListener((i, tipsBeans) -> {
               // The tile index picks the screen, in the same order as the titles list: 0 cinema
               // details, 1 surroundings, 2 transport, 3 parking, 4 network; any other index falls
               // back to the details screen.
               switch (i){
                   case 0:
                       startActivity(new Intent(getActivity(), CameraDetailActivity.class));
                       break;
                   case 1:
                       startActivity(new Intent(getActivity(),CamerAroundActivity.class));
                       break;
                   case 2:
                       startActivity(new Intent(getActivity(), GoCameraActivity.class));
                       break;
                   case 3:
                       startActivity(new Intent(getActivity(), ParkingActivity.class));
                       break;
                   case 4:
                       startActivity(new Intent(getActivity(), CameraWifiActivity.class));
                       break;
                   default:
                       Intent intent = new Intent(getActivity(), CameraDetailActivity.class);
                       startActivity(intent);
                       break;
               }
        });
    }

    private void initData() {
        // Reads the selected cinema, shows its name and keeps its unified code for the film and
        // vote requests; the cinema-change event runs this again, so a new cinema reloads
        // everything through refresh.
        apiRequest = APIRequest.getInstance();
        DadiCinemaModel dadiCinemaModel = apiRequest.getCinemaModel();
        tvCinemaTitle.setText(dadiCinemaModel.getName());
        cinemaCode = dadiCinemaModel.getUnifiedCode();
        refresh();
    }

    @Override
    public void onItemClick(int position) {
        // Rapid repeat taps are dropped before any lookup or navigation.
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (mData == null) {
            return;
        }
        DaDiHomeFilmModel daDiFilmBean = mData.get(position);
        if (daDiFilmBean == null) {
            return;
        }
        String filmId = "";
        String type = "";
        // The tab decides which presell flag is passed as the film id and which type key goes with
        // it, for example "hitfilm" with getHitOrPresell on the now-showing tab; with any other
        // currShow both stay empty strings.
        if (currShow == 0) {
            filmId = daDiFilmBean.getHitOrPresell() + "";
            type = "hitfilm";
        } else if (currShow == 1) {
            filmId = daDiFilmBean.getUpcomingOrPresell() + "";
            type = "upcomingfilm";

        }
        // The film card is tracked under the home page label before the detail screen opens.
        SensorUtil.trackFilmCard(daDiFilmBean, "首页");
        IntentUtil.gotoFilmDetail(getActivity(), type, daDiFilmBean.getName(), daDiFilmBean.getId() + "", filmId);
    }

    @Override
    public void onFilmBtnClick(int position) {

        if (mData == null) {
            return;
        }
        DaDiHomeFilmModel daDiFilmBean = mData.get(position);
        if (daDiFilmBean == null) {
            return;
        }
        // The purchase path runs on the now-showing tab, or on the upcoming tab when the film's
        // upcoming flag is "0"; every other upcoming film takes the want-to-see path, for example
        // currShow 1 with flag "1".
        if (!(currShow == 0 || (currShow == 1 && TextUtils.equals(daDiFilmBean.getUpcomingOrPresell(), "0")))) {
            // Voting needs a logged-in user and a network connection; each failed check stops the
            // press with the login screen or a toast.
            if (!LoginManager.getInstance().isLogin()) {
                IntentUtil.gotoLoginActivity(getActivity(), true);
                return;
            }
            if (!isNetworkAvailable()) {
                showToast("无网络链接，请检查网络连接后重试...");
                return;
            }
            UmengUtil.onEvent(getActivity(), "wangToSee_D");
            // The count is raised at once: wantSee becomes true and yearn goes up by one, say 41
            // to 42, before the vote request; a film already marked wanted does nothing on a
            // second press.
            if (!daDiFilmBean.isWantSee()) {
                mData.get(position).setWantSee(true);
                mData.get(position).setYearn(daDiFilmBean.getYearn() + 1);
                adapterFilm.notifyDataChange(mData,-1);
                yearn(position);
            }
        } else {
            // The analytics event is chosen by tab and flag; a now-showing film with a flag other
            // than "0" or "1" logs no event but still opens the session page.
            if (currShow == 0 && TextUtils.equals(daDiFilmBean.getHitOrPresell(), "0")) {
                UmengUtil.onEvent(getActivity(), "presell_D");
            } else if (currShow == 0 && TextUtils.equals(daDiFilmBean.getHitOrPresell(), "1")) {
                UmengUtil.onEvent(getActivity(), "buyTick_D");
            } else if (currShow == 1 && TextUtils.equals(daDiFilmBean.getUpcomingOrPresell(), "0")) {
                UmengUtil.onEvent(getActivity(), "presell_D");
            }
            SensorUtil.trackFilmPruchase(daDiFilmBean, "首页");
            IntentUtil.gotoSessionPage(getActivity(), daDiFilmBean.getId() + "", false);

        }

    }

    private void viewPagerChangeSelected(boolean refresh) {
        // The selected tab gets 18dp bold text with the indicator drawable below it, and the other
        // gets 14dp plain text; the colours are ARGB black with alpha 0xcc (about 80%) against
        // 0x4d (about 30%).
        if (currShow == 0) {
            tvHitFilm.setTextColor(Color.parseColor("#cc000000"));
            tvHitFilm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvHitFilm.setTypeface(Typeface.DEFAULT_BOLD);
            tvHitFilm.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_indicator);
            tvUpFilm.setTextColor(Color.parseColor("#4d000000"));
            tvUpFilm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tvUpFilm.setTypeface(Typeface.DEFAULT);
            tvUpFilm.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else if (currShow == 1) {
            tvHitFilm.setTextColor(Color.parseColor("#4d000000"));
            tvHitFilm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tvHitFilm.setTypeface(Typeface.DEFAULT);
            tvHitFilm.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            tvUpFilm.setTextColor(Color.parseColor("#cc000000"));
            tvUpFilm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvUpFilm.setTypeface(Typeface.DEFAULT_BOLD);
            tvUpFilm.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_indicator);
        }
        // With true, only the current tab's list is fetched again through getFilm; the first-load
        // callbacks pass false because they already hold the data.
        if (refresh) {
            getFilm();
        }
    }

    private void yearn(int position) {
        // Builds a want-to-see vote with wantVote and voteType both "1" for the film at the given
        // position and the current cinema code.
        VoteParam netBean = new VoteParam();
        netBean.setPlatformId("andriod");
        netBean.setCinemaCode(cinemaCode);
        final DaDiHomeFilmModel film = mData.get(position);
        netBean.setFilmId(film.getId() + "");
        netBean.setWantVote("1");
        netBean.setVoteType("1");
        apiRequest.vote(new UIHandler<DaDiYearnModel>() {
            @Override
            public void onSuccess(APIResult<DaDiYearnModel> result) throws Exception {
                // The film is captured when the vote is sent, so a reload of mData before the
                // reply arrives does not move the total to another film.
                film.setYearn(result.getData().getTotalVote());
                adapterFilm.notifyDataChange(mData,-1);
                // The event carries position 0, and onReceiveMsg(WantBus) here reacts only to
                // position 1, so this post does not reload the strip in this fragment.
                EventBus.getDefault().post(new WantBus(true, 0));
            }

            @Override
            public void onError(APIResult<DaDiYearnModel> result) {
            }
        },netBean);
    }
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(WantBus want) {
        try {
            // Only a position-1 message while the upcoming tab is showing triggers a restyle and a
            // fresh upcoming list, so the want counts shown come from the server.
            if (want.getPosition() == 1) {
                if (currShow == 1) {
                    viewPagerChangeSelected(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 热映电影
     */
    private void  getHitFilmData(){
        // The cinema code and the fixed "p" and "l" values go in the parameter map, and the code
        // is also passed on its own.
        Map<String, String> netBean =new HashMap<>();
        netBean.put("cinemaCode", cinemaCode);
        netBean.put("p", "1");
        netBean.put("l", "1000");
        // Start of the first-load chain: an error or an empty list falls through to the upcoming
        // request, so the strip shows upcoming films when nothing is now showing.
        apiRequest.getHitFilmData(cinemaCode,new UIHandler<List<DaDiHomeFilmModel>>(){
            @Override
            public void onError(APIResult<List<DaDiHomeFilmModel>> result) {
                getupComingFilmData();
            }
            @Override
            public void onSuccess(APIResult<List<DaDiHomeFilmModel>> result) throws Exception {
                mData.clear();
                if (result.getData() != null&&result.getData().size()>0) {
                    mData.addAll(result.getData());
                    // The tab state and styling are switched to now showing here without a second
                    // fetch, since the data is already in mData.
                    currShow = 0;
                    viewPagerChangeSelected(false);
                    llHomeFilm.setVisibility(View.VISIBLE);
                    rlHomeFilmError.setVisibility(View.GONE);
                    rvHomeFilm.setVisibility(View.VISIBLE);
                    // An empty list is pushed first, then the row type is set, then the real data,
                    // so the type changes while the adapter holds no rows.
                    adapterFilm.notifyDataChange(new ArrayList<DaDiHomeFilmModel>(),-1);
                    adapterFilm.setType(0);
                    adapterFilm.notifyDataChange(mData,-1);

                } else {
                    getupComingFilmData();
                }
            }
        },netBean);
    }

    /**
     * 即将上映电影
     */
    private void getupComingFilmData() {
        // End of the first-load chain; unlike getFilm it hides the whole film section when this
        // list is also empty or fails.
        Map<String, String> netBean =new HashMap<>();
        netBean.put("cinemaCode", cinemaCode);
        netBean.put("p", "1");
        netBean.put("l", "1000");
        apiRequest.getUpComingFilmData(new UIHandler<List<DaDiUpcomingFilmModel>>() {
            @Override
            public void onSuccess(APIResult<List<DaDiUpcomingFilmModel>> result) {
                List<DaDiUpcomingFilmModel> list = result.getData();
                mData.clear();
                if (list != null && list.size() > 0) {
                    // The response is grouped by release date; each group's films get the group
                    // date as their title and are appended in order, so groups D1 {A, B} and D2
                    // {C} become A, B, C with titles D1, D1, D2.
                    for (int i = 0; i < list.size(); i++) {
                        List<DaDiHomeFilmModel> upcomingFilmEntityList = list.get(i).getComingFilmEntityList();

                        if (upcomingFilmEntityList != null && upcomingFilmEntityList.size() > 0) {
                            for (int j = 0; j < upcomingFilmEntityList.size(); j++) {
                                upcomingFilmEntityList.get(j).setTitle(list.get(i).getComingDate());
                                mData.add(upcomingFilmEntityList.get(j));
                            }
                        }
                    }
                }
                // Only a non-empty flattened list switches the tab to upcoming; an empty result
                // hides the film section.
                if (mData.size() > 0) {
                    currShow = 1;
                    viewPagerChangeSelected(false);
                    llHomeFilm.setVisibility(View.VISIBLE);
                    rlHomeFilmError.setVisibility(View.GONE);
                    rvHomeFilm.setVisibility(View.VISIBLE);
                    adapterFilm.notifyDataChange(new ArrayList<DaDiHomeFilmModel>(),-1);
                    adapterFilm.setType(1);
                    adapterFilm.notifyDataChange(mData,-1);
                } else {
                    llHomeFilm.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(APIResult<List<DaDiUpcomingFilmModel>> result) {
                llHomeFilm.setVisibility(View.GONE);
            }
        },netBean);
    }

    private void getFilm(){
        // Refetches only the tab in currShow and never falls back to the other tab; an empty or
        // failed reply keeps the section visible and shows a tab-specific message in the error
        // panel.
        Map<String, String> netBean =new HashMap<>();
        netBean.put("cinemaCode", cinemaCode);
        netBean.put("p", "1");
        netBean.put("l", "1000");
        if (currShow == 0) {
            apiRequest.getHitFilmData(cinemaCode, new UIHandler<List<DaDiHomeFilmModel>>() {
                @Override
                public void onSuccess(APIResult<List<DaDiHomeFilmModel>> result) throws Exception {
                    mData.clear();
                    if (result.getData() != null&&result.getData().size()>0) {
                        mData.addAll(result.getData());
                        rlHomeFilmError.setVisibility(View.GONE);
                        rvHomeFilm.setVisibility(View.VISIBLE);
                        adapterFilm.notifyDataChange(new ArrayList<DaDiHomeFilmModel>(),-1);
                        adapterFilm.setType(0);
                        adapterFilm.notifyDataChange(mData,-1);

                    } else {
                        // Hiding the list and showing the error panel keeps the tabs usable, so
                        // the user can still switch to the other tab.
                        rvHomeFilm.setVisibility(View.GONE);
                        rlHomeFilmError.setVisibility(View.VISIBLE);
                        tvHomeFilmError.setText("暂无热映影片");
                    }
                }
                @Override
                public void onError(APIResult<List<DaDiHomeFilmModel>> result) {
                    rlHomeFilmError.setVisibility(View.VISIBLE);
                    rvHomeFilm.setVisibility(View.GONE);
                    tvHomeFilmError.setText("暂无热映影片");

                }
            },netBean);
        }else if (currShow == 1) {
            apiRequest.getUpComingFilmData(new UIHandler<List<DaDiUpcomingFilmModel>>() {
                @Override
                public void onSuccess(APIResult<List<DaDiUpcomingFilmModel>> result) throws Exception {
                    List<DaDiUpcomingFilmModel> list = result.getData();
                    mData.clear();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            List<DaDiHomeFilmModel> upcomingFilmEntityList = list.get(i).getComingFilmEntityList();
                            if (upcomingFilmEntityList != null && upcomingFilmEntityList.size() > 0) {
                                for (int j = 0; j < upcomingFilmEntityList.size(); j++) {
                                    upcomingFilmEntityList.get(j).setTitle(list.get(i).getComingDate());
                                    mData.add(upcomingFilmEntityList.get(j));
                                }
                            }
                        }
                    }
                    if (mData.size() > 0) {
                        rlHomeFilmError.setVisibility(View.GONE);
                        rvHomeFilm.setVisibility(View.VISIBLE);
                        adapterFilm.notifyDataChange(new ArrayList<DaDiHomeFilmModel>(),-1);
                        adapterFilm.setType(1);
                        adapterFilm.notifyDataChange(mData,-1);
                    } else {
                        rvHomeFilm.setVisibility(View.GONE);
                        rlHomeFilmError.setVisibility(View.VISIBLE);
                        tvHomeFilmError.setText("暂无即将上映影片");
                    }
                }
                @Override
                public void onError(APIResult<List<DaDiUpcomingFilmModel>> result) {
                    rvHomeFilm.setVisibility(View.GONE);
                    rlHomeFilmError.setVisibility(View.VISIBLE);
                    tvHomeFilmError.setText("暂无即将上映影片");
                }
            },netBean);
        }
    }

    private void getBanner(){
        // Requests the banners for the fixed view position "21" with apiVersion "1".
        Map<String, String> netBean =new HashMap<>();
        netBean.put("apiVersion", "1");
        netBean.put("viewPosition", "21");
        apiRequest.getBanner(new UIHandler<List<DaDiBannerModel>>() {
            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> result) throws Exception {
                bannerList.clear();
                List<DaDiBannerModel> list = result.getData();

                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Each banner is stamped with its index in the response, so the first one
                        // gets 0, the next 1, and so on.
                        list.get(i).setPostion(i);
                        bannerList.add(list.get(i));
                    }
                }
                // The banner container is shown only when at least one banner arrived; an empty
                // reply or an error hides it.
                if (bannerList.size() > 0) {
                    rlHomeBanner.setVisibility(View.VISIBLE);
                    changeBanner(bannerList);
                } else {
                    rlHomeBanner.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(APIResult<List<DaDiBannerModel>> result) {
                rlHomeBanner.setVisibility(View.GONE);
            }
        },netBean);
    }

    public void changeBanner(List<DaDiBannerModel> imageRes) {
        // Starts the gallery with a 3000 ms interval and the indicator row, passing 6dp converted
        // to pixels for both dot size arguments.
        homeBannerView.start(getActivity(), imageRes, 3000, llIndictorHomeBanner, "HomeFragment", DensityUtil.dipToPx(getActivity(), 6), DensityUtil.dipToPx(getActivity(), 6));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The carousel timer runs only while the fragment is resumed; the null check covers a call
        // before the view is built.
        if (homeBannerView != null) {
            homeBannerView.startTimer();
        }
    }

    @Override
    public void onPause() {
        // The timer is stopped before the superclass pause so no slide change fires during it.
        if (homeBannerView != null) {
            homeBannerView.stopTimer();
        }
        super.onPause();
    }
    public void refresh() {
        // Resets every load state: both lists are cleared, needScreen makes the film strip run its
        // full first-load chain, and the feed goes back to page 1.
        bannerList.clear();
        mData.clear();
        needScreen = true;
        pageIndex =1;
        loadDataFilm();
        loadFeedData();
    }
    public void autoRefresh() {
        // Starts the layout's refresh animation, which calls onRefresh and so refresh.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the callback sees the new number and appends
        // rather than replaces.
        pageIndex += 1;
        loadFeedData();
    }

    public void completeRefreshAndLoadMore() {
        // Both states are finished because the same feed callback serves pull-to-refresh and
        // load-more.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void completeRefreshAndLoadMoreWithNotData() {
        // Used when a feed page has no records, so the layout shows that no more items follow.
        if (refreshLayout != null) {
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void loadDataFilm() {
        // With no network the spinners are stopped and the banner and films are skipped; refresh
        // still goes on to request the feed.
        if (!isNetworkAvailable()) {
            completeRefreshAndLoadMore();
            ToastUtil.showToast("无网络，请检查网络连接后重试");
            return;
        }
        getBanner();
        // On the first load after refresh, the strip is hidden until the now-showing or upcoming
        // request fills it.
        if (needScreen) {
            needScreen = false;
            llHomeFilm.setVisibility(View.GONE);
            getHitFilmData();
        } else {
            if (llHomeFilm.getVisibility() == View.GONE) {
                getHitFilmData();
            } else {
                viewPagerChangeSelected(true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so registration is guarded; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view stops event handlers from touching views that no longer
        // exist.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(DadiCinemaModel obj) {
        try {
            // A new selected cinema reloads the title, the cinema code and all data; exceptions
            // are caught and printed.
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus obj) {
            // The sticky subscription delivers the last login status on registration as well, so
            // returning to this fragment after a login change pulls to refresh.
            autoRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_daily:
                startActivity(new Intent(getActivity(), PostCardActivity.class));
                break;
            case R.id.rlHomeTopBtn:
                //选择影院

                if (!ClickUtil.isFastClick())
                    IntentUtil.gotoCinemaSelectPage(getActivity(), "NewHomeFragment");
                break;

            case R.id.tvHitFilm:
                // A tab tap sets currShow first, so the restyle and the refetch both use the new
                // tab.
                if (!ClickUtil.isFastClick()) {
                    currShow = 0;
                    viewPagerChangeSelected(true);
                }
                break;
            case R.id.tvMoreFilm:
                if (!ClickUtil.isFastClick()) {
                    startActivity(new Intent(getActivity(), FilmFragmentActivity.class));
                }
                break;
            case R.id.tvUpFilm:
                if (!ClickUtil.isFastClick()) {
                    currShow = 1;
                    viewPagerChangeSelected(true);
                }
                break;
            default:
                break;
        }
    }
    private void loadFeedData() {
        // Feed requests need apiRequest, which initData assigns, so a call before that does
        // nothing.
        if (apiRequest == null) {
            return;
        }
        // Ten items per page, scoped to the current cinema's city id, unified code and id, with
        // class id "1".
        FeedListParam param = new FeedListParam();
        param.setPageIndex(pageIndex);
        param.setPageSize(10);
        param.setCityCode(String.valueOf(apiRequest.getCinemaModel().getCityId()));
        param.setCinema(apiRequest.getCinemaModel().getUnifiedCode());
        param.setFeedFrontendClassId("1");
        param.setCinemaUid(String.valueOf(apiRequest.getCinemaModel().getId()));
        apiRequest.getFeed(new UIHandler<FeedRecieve>() {

            @Override
            public void onError(APIResult<FeedRecieve> result) {
                // The server message is shown; only on page 1 is the list emptied and the empty
                // view shown, so items from earlier pages stay after a later page fails.
                showToast(result.getResponseMsg());
                completeRefreshAndLoadMore();
                if (pageIndex <= 1) {
                    feedAdapter.submitList(new ArrayList<>());
                    noData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSuccess(APIResult<FeedRecieve> result) throws Exception {
                FeedRecieve response = result.getData();
                // A null response or null records counts as an empty page.
                List<Feed> records = (response == null ? null : response.getRecords());
                if (records == null || records.isEmpty()) {
                    completeRefreshAndLoadMoreWithNotData();
                    if (pageIndex <= 1) {
                        feedAdapter.submitList(new ArrayList<>());
                        noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Page 1 replaces the list and later pages append, for example page 2 adds its
                    // ten records after page 1's ten.
                    if (pageIndex <= 1) {
                        feedAdapter.submitList(records);
                    } else {
                        feedAdapter.addAll(records);
                    }
                    completeRefreshAndLoadMore();
                    noData.setVisibility(View.GONE);
                }
            }
        },param);
    }

    private void setNewsItemClick(Feed pFeedItem) {
        Bundle bundle = null;
        int pCardCategory = pFeedItem.getFeedTypeId();
        // A second guard on top of the adapter's 500 ms debounce.
        if (com.lorvalio.utils.ClickUtil.isFastClick()) return;
        Intent intent = null;
        String ruleCode = "";
        // The classification id picks the target: 1 web page, 2 rule detail, 3 card mall, 4
        // transaction detail, 5 card order, 6 goods detail; any other id does nothing.
        switch (pFeedItem.getFeedClassificationId()) {
            case 1:
                // Only this case builds an intent; it bundles the related code as the page
                // address, the feed item, its type id as a string and the fixed type 6.
                intent = new Intent(getActivity(), WebViewActivity.class);
                bundle = new Bundle();
                bundle.putString("companyurl", pFeedItem.getRelatedCode());
                bundle.putSerializable("feedItem", pFeedItem);
                bundle.putString("feedTabType",String.valueOf(pCardCategory));
                bundle.putInt("type",6);
                break;
            case 2:
                //跳转规则详情
                ruleCode = pFeedItem.getRelatedCode();
                IntentUtil.gotoRuleDetail(getActivity(), ruleCode, false);
                break;
            case 3:
                //卡商城页
                IntentUtil.gotoCardMallPage(getActivity(), null, false);
                break;
            case 4:
                //交易业务详情
                if (LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotoTransBizDetail(getActivity(), pFeedItem.getRelatedCode());
                } else {
                    IntentUtil.gotoLoginActivity(getActivity(), true);
                }
                break;
            case 5:
                //卡订单页
                if (LoginManager.getInstance().isLogin()) {
                    IntentUtil.gotocardholdOrder(getActivity(), pFeedItem.getRelatedCode());
                } else {
                    IntentUtil.gotoLoginActivity(getActivity(), true);
                }
                break;
            case 6:
                if (LoginManager.getInstance().isLogin()) {
                    //商详页
                    GoodsBean merchandise = pFeedItem.getRelatedData();
                    // The goods quantity is set to 1 before the detail page opens with its goods
                    // code.
                    merchandise.setSaleNum(1);
                    IntentUtil.gotoSellDetailPage(getActivity(), merchandise.getGoodsCode());
                } else {
                    IntentUtil.gotoLoginActivity(getActivity(), true);
                }
                break;
            default:
                break;
        }
        // Only case 1 sets an intent, and its extras travel under the single key "bundle".
        if (intent != null) {
            if (bundle != null) {
                intent.putExtra("bundle", bundle);
            }
            startActivity(intent);
        }
    }

    private void setNewsLikeOrDisLike(Feed pFeedItem, int postion) {
        HashMap<String, String> map = new HashMap<>();
        // A feed item with haveLike 0 sends wantVote "1" to like it; any other value sends "0" to
        // withdraw the like.
        if (pFeedItem.getHaveLike() == 0) {
            map.put("wantVote", "1");
        } else {
            map.put("wantVote", "0");
        }
        map.put("informationId", pFeedItem.getId() + "");
        apiRequest.getNewsLike(new UIHandler<String>() {

            @Override
            public void onSuccess(final APIResult<String> result) throws Exception {
                // The row changes only after the server accepts the vote, through the adapter's
                // onLike for that position.
                feedAdapter.onLike(postion);
            }

            @Override
            public void onError(APIResult<String> result) {
                // Every error shows the server message; for result code "1060000" the login screen
                // is opened as well.
                if (TextUtils.equals(result.getCode(), "1060000")) {
                    ToastUtil.showToast(result.getResponseMsg());
                    IntentUtil.gotoLoginActivity(getContext(), false);
                } else {
                    ToastUtil.showToast(result.getResponseMsg());
                }

            }
        },map);
    }
}
