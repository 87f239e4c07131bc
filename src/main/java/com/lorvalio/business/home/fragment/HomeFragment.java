/*
 * Builds the home screen: a banner carousel, a horizontal film strip that switches between a hit
 * list and an upcoming list, a cinema picker header, and a four-page feed pager, all inside a
 * collapsing app bar with pull-to-refresh. onCreateView runs initView, setToolBar and initData in
 * that order, and initData ends by calling loadData. loadData fires the banner request, the film
 * request and a refresh of the visible feed page; each response callback hides the refresh header
 * through completeRefresh. Shared fields tie the parts together: currShow selects the film list,
 * mData holds the strip's films, bannerList drives header styling, and needScreen decides whether
 * a load starts over from the hit list. Event bus messages for a cinema change, a login change or
 * a want-to-see vote trigger reloads.
 */
package com.lorvalio.business.home.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.MainActivity;
import com.lorvalio.business.home.adapter.HomeHorizontalFilmAdapter;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.WantBus;
import com.lorvalio.model.entity.home.DaDiHomeFilmModel;
import com.lorvalio.model.entity.home.DaDiUpcomingFilmModel;
import com.lorvalio.model.entity.home.DaDiYearnModel;
import com.lorvalio.model.entity.param.VoteParam;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener, film item and film button listener, and pull-to-refresh
 * listener, so all of those callbacks land in the methods below.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, HomeHorizontalFilmAdapter.OnitemClick, HomeHorizontalFilmAdapter.OnFilmBtnClick, OnRefreshListener {

    /**
     * Root view inflated in onCreateView. Every findViewById in initView and setToolBar goes
     * through it, so those methods only work after inflation.
     */
    private View view;
    private RelativeLayout rlHomeBanner;//banner轮播图
    private HomeAdGallery homeBannerView;//viewpager
    private LinearLayout llIndictorHomeBanner;//小圆点的布局

    private ImageView ivHomeTopArrow;
    private ImageView ivHomeTopArrowInner;
    private RelativeLayout rlHomeTopBtn, rlHomeTopBtnInner;
    private TextView tvCinemaTitle, tvCinemaTitleInner;

    private AppBarLayout app_bar;
    private TextView tvHitFilm, tvUpFilm;
    private RelativeLayout rlMoreFilm;
    private HorizontalRecycleview rvHomeFilm;
    private LinearLayout llHomeFilm, rlHomeFilmError;
    private TextView tvHomeFilmError;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private APIRequest apiRequest;
    private RelativeLayout rlHomeTopBg;
    private List<DaDiBannerModel> bannerList;
    private HomeHorizontalFilmAdapter adapterFilm;
    private List<DaDiHomeFilmModel> mData;
    /**
     * 0 shows the hit list in the strip and 1 shows the upcoming list. It picks the request
     * getFilm sends, the adapter type, the detail page type and what the film button does. Other
     * values match none of the branches.
     */
    private int currShow = 0;
    /**
     * Starts as the code of the cinema held by APIRequest and is replaced when a DadiCinemaModel
     * event arrives. Every film and vote request reads it.
     */
    private String cinemaCode;
    /**
     * 1 means the app bar is expanded, 2 collapsed and 3 in between. It stays 0 until the first
     * offset callback. tagSelected reads it to skip feed refreshing while collapsed.
     */
    private int state;

    private DadiCinemaModel cinema;
    private HomeFeedPagerAdapter homeFeedPagerAdapter;
    /**
     * Parallel to mtabDesc and indexed by tab position. initTab calls getTabAt(i) for every title,
     * so both arrays must not be longer than the pager's fixed count of 4.
     */
    private String[] mtabTitles = {"推荐", "资讯", "权益", "活动"};
    private String[] mtabDesc = {"给你好看", "发现好内容", "吃喝玩乐", "福利多多"};
    /**
     * Caches one feed fragment per pager position. HomeFeedPagerAdapter.getItem fills it lazily,
     * and loadData and tagSelected reach into it to refresh or scroll those pages.
     */
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    private SmartRefreshLayout refreshLayout;

    /**
     * Left empty because the load starts directly from onCreateView through initData.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Uses attachToRoot false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.activity_main_fragment_newversion,
                container, false);

        // initData must run after initView and setToolBar, because it uses views that those two
        // look up.
        initView();

        setToolBar();

        initData();

        return view;
    }

    private void initView() {

        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);

        rlHomeBanner = (RelativeLayout) view.findViewById(R.id.rlHomeBanner);
        int width = DensityUtil.getScreenWidthPixels(getActivity());
        // Keeps the banner at a 375:242 width-to-height ratio. Multiplying before dividing keeps
        // integer precision; for a width of 1080, 242 * 1080 / 375 = 696.
        int height = 242 * width / 375;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        rlHomeBanner.setLayoutParams(params);
        homeBannerView = (HomeAdGallery) view.findViewById(R.id.homeBannerView);
        //小圆点的布局LinearLayout
        llIndictorHomeBanner = (LinearLayout) view.findViewById(R.id.llIndictorHomeBanner);
        llHomeFilm = (LinearLayout) view.findViewById(R.id.llHomeFilm);
        tvHitFilm = (TextView) view.findViewById(R.id.tvHitFilm);
        tvUpFilm = (TextView) view.findViewById(R.id.tvUpFilm);
        rlMoreFilm = (RelativeLayout) view.findViewById(R.id.rlMoreFilm);
        rvHomeFilm = (HorizontalRecycleview) view.findViewById(R.id.rvHomeFilm);
        rlHomeFilmError = (LinearLayout) view.findViewById(R.id.rlHomeFilmError);

        tvHomeFilmError = (TextView) view.findViewById(R.id.tvHomeFilmError);
        // The error row starts hidden. Only getFilm shows it, on a failed or empty result.
        rlHomeFilmError.setVisibility(View.GONE);

        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);

        rlHomeTopBg = (RelativeLayout) view.findViewById(R.id.rlHomeTopBg);

        rlHomeTopBtn = (RelativeLayout) view.findViewById(R.id.rlHomeTopBtn);
        tvCinemaTitle = (TextView) view.findViewById(R.id.tvCinemaTitle);
        ivHomeTopArrow = (ImageView) view.findViewById(R.id.ivHomeTopArrow);
        rlHomeTopBtnInner = (RelativeLayout) view.findViewById(R.id.rlHomeTopBtnInner);
        tvCinemaTitleInner = (TextView) view.findViewById(R.id.tvCinemaTitleInner);
        ivHomeTopArrowInner = (ImageView) view.findViewById(R.id.ivHomeTopArrowInner);

        // The three film-strip controls and both header copies below all route to onClick.
        tvHitFilm.setOnClickListener(this);
        tvUpFilm.setOnClickListener(this);
        rlMoreFilm.setOnClickListener(this);

        rlHomeTopBtn.setOnClickListener(this);
        rlHomeTopBtnInner.setOnClickListener(this);

    }

    private void setToolBar() {
        app_bar = (AppBarLayout) view.findViewById(R.id.app_bar);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);


        // AppBarLayout reports 0 when fully expanded, and more negative offsets as it collapses,
        // down to minus getTotalScrollRange.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (verticalOffset == 0) {//展开状态
                    if (state != 1) {
                        state = 1;//修改状态标记为展开
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {//折叠状态

                    if (state != 2) {
                        state = 2;//修改状态标记为折叠
                    }
                } else {//中间状态

                    if (state != 3) {
                        state = 3;//修改状态标记为中间
                    }
                }
                // Offsets are zero or negative, so this test passes on every callback once the bar
                // has a scroll range. A zero range, where nothing can collapse, skips restyling.
                if (verticalOffset <= DensityUtil.dipToPx(getActivity(), 5) && appBarLayout.getTotalScrollRange() != 0) {
                    if (bannerList.size() > 0) {
                        // With banners, alpha grows with distance over a 5dp span. At density 3,
                        // 5dp is 15px, so an offset of -6 gives 0.4, and an offset of 0 gives 0,
                        // which selects the at-rest styling.
                        controllerTitleBg((Math.abs(verticalOffset * 1.0f) / DensityUtil.dipToPx(getActivity(), 5)));
                    } else {
                        // Without banners, the header jumps straight between 0 at rest and 255
                        // once moved. controllerTitleBg only tests for a value at or below 0
                        // versus above 0.
                        controllerTitleBg(((Math.abs(verticalOffset * 1.0f)) > 0 ? 255 : 0));
                    }
                }
            }
        });
    }

    private void initData() {

        // The cinema comes from the APIRequest singleton and must be non-null here, since its code
        // and name are read right away.
        apiRequest = APIRequest.getInstance();
        cinema = apiRequest.getCinemaModel();
        cinemaCode = cinema.getUnifiedCode();

        bannerList = new ArrayList<>();
        mData = new ArrayList<>();

        // The adapter starts with this empty list. Later responses replace the mData reference, so
        // every update is pushed through notifyDataChange.
        adapterFilm = new HomeHorizontalFilmAdapter(mData, getContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvHomeFilm.setLayoutManager(linearLayoutManager);
        rvHomeFilm.setAdapter(adapterFilm);
        adapterFilm.setOnitemClickLintener(this);
        adapterFilm.setFilmBtnClick(this);

        // Pull-to-refresh only, with load-more off. A pull reaches onRefresh, which calls
        // loadData.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // A percent of 0 means the refresh header is fully retracted. The top background
                // shows only then and is hidden while the header is pulled out. The status bar
                // color is switched here only when there are no banners, because controllerTitleBg
                // handles the banner case.
                if (percent == 0) {
                    if (isVisible && bannerList.size() == 0) {
                        DensityUtil.changeMainPageUIColor(getActivity(), true);
                    }
                    rlHomeTopBg.setVisibility(View.VISIBLE);
                } else {
                    if (isVisible && bannerList.size() == 0) {
                        DensityUtil.changeMainPageUIColor(getActivity(), false);
                    }
                    rlHomeTopBg.setVisibility(View.GONE);
                }
            }
        });

        homeFeedPagerAdapter = new HomeFeedPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(homeFeedPagerAdapter);
        // With four pages and a limit of 4, every feed page stays alive once created, so the
        // entries in fragments stay attached.
        viewPager.setOffscreenPageLimit(4);

        initTab();
        tvCinemaTitle.setText(cinema.getName());
        tvCinemaTitleInner.setText(cinema.getName());

        // Runs last, so adapters, tabs and cinema titles are ready before any response arrives.
        loadData();

    }

    //首页信息流tab
    private void initTab() {

        // setupWithViewPager creates one tab per page from the adapter, so getTabAt(i) is non-null
        // only for i below 4. The custom views below replace those tabs' displayed titles.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < mtabTitles.length; i++) {
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_homefeed, null);
            TextView tvTabHead = (TextView) view1.findViewById(R.id.tvTabHead);
            TextView tvTabTag = (TextView) view1.findViewById(R.id.tvTabTag);
            tvTabHead.setText(mtabTitles[i]);
            tvTabTag.setText(mtabDesc[i]);
            // Each tab gets a custom view with a heading and a tag line. tabUnSelected and
            // tagSelected look their text views up again through getCustomView.
            tabLayout.getTabAt(i).setCustomView(view1);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tagSelected(tab);
                // Reports the selection to the analytics helper after restyling.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabUnSelected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //未选中
    private void tabUnSelected(TabLayout.Tab tab) {

        // Depends on the custom view set in initTab. getCustomView returns null for a tab without
        // one.
        View view1 = tab.getCustomView();
        TextView tvTabHead = (TextView) view1.findViewById(R.id.tvTabHead);
        TextView tvTabTag = (TextView) view1.findViewById(R.id.tvTabTag);

        tvTabHead.setTextColor(getActivity().getResources().getColor(R.color.color_9b));
        tvTabTag.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        tvTabTag.setTextColor(getActivity().getResources().getColor(R.color.color_9b));
    }

    //选中
    private void tagSelected(TabLayout.Tab tab) {
        View view1 = tab.getCustomView();

        TextView tvTabHead = (TextView) view1.findViewById(R.id.tvTabHead);
        TextView tvTabTag = (TextView) view1.findViewById(R.id.tvTabTag);

        // Selected styling: dark heading, and a tag with the bg_tab_tag drawable and white text.
        // tabUnSelected reverts both to gray on white.
        tvTabHead.setTextColor(getActivity().getResources().getColor(R.color.bg_dark3));
        tvTabTag.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab_tag));
        tvTabTag.setTextColor(getActivity().getResources().getColor(R.color.white));

        // While the app bar is not collapsed, the newly selected page refreshes and every other
        // created page scrolls to top. Loop index i is used as the pager position. The cast holds
        // because getItem stores only HomeFeedFragment instances.
        if (state != 2 && fragments != null) {//未折叠
            for (int i = 0; i < fragments.size(); i++) {
                BaseFragment fragment = fragments.get(i);
                if (fragment != null) {
                    if (tab.getPosition() == i) {
                        ((HomeFeedFragment) fragment).onRefresh();
                    } else {
                        ((HomeFeedFragment) fragment).scrollToTop();
                    }
                }
            }
        }

    }

    /**
     * 控制标题背景透明度
     * @param alpha 透明度
     */
    private void controllerTitleBg(float alpha) {
        // An alpha at or below 0 means the bar is at rest. With banners, both header copies get
        // white text and arrows on black_32; without banners, they get gray on color_f0. Any
        // positive alpha restyles only the outer header to gray. Any exception, such as getContext
        // returning null after detach, is printed and ignored.
        try {
            if (alpha <= 0) {
                if (isVisible && bannerList.size() > 0) {
                    DensityUtil.changeMainPageUIColor(getActivity(), false);
                }

                if (bannerList.size() > 0) {
                    rlHomeTopBtn.setBackgroundColor(getContext().getResources().getColor(R.color.black_32));
                    tvCinemaTitle.setTextColor(getContext().getResources().getColor(R.color.color_white));
                    ivHomeTopArrow.setImageResource(R.mipmap.home_arrow_down_white);


                    rlHomeTopBtnInner.setBackgroundColor(getContext().getResources().getColor(R.color.black_32));
                    tvCinemaTitleInner.setTextColor(getContext().getResources().getColor(R.color.color_white));
                    ivHomeTopArrowInner.setImageResource(R.mipmap.home_arrow_down_white);

                } else {
                    rlHomeTopBtn.setBackgroundColor(getContext().getResources().getColor(R.color.color_f0));
                    tvCinemaTitle.setTextColor(getContext().getResources().getColor(R.color.color_4a));
                    ivHomeTopArrow.setImageResource(R.mipmap.home_arrow_down_gray);


                    rlHomeTopBtnInner.setBackgroundColor(getContext().getResources().getColor(R.color.color_f0));
                    tvCinemaTitleInner.setTextColor(getContext().getResources().getColor(R.color.color_4a));
                    ivHomeTopArrowInner.setImageResource(R.mipmap.home_arrow_down_gray);
                }

            } else {
                if (isVisible) {
                    DensityUtil.changeMainPageUIColor(getActivity(), true);
                }

                rlHomeTopBtn.setBackgroundColor(getContext().getResources().getColor(R.color.color_f0));
                tvCinemaTitle.setTextColor(getContext().getResources().getColor(R.color.color_4a));
                ivHomeTopArrow.setImageResource(R.mipmap.home_arrow_down_gray);


            }

            // Applied after the colors, in both branches, with the raw alpha the caller passed.
            toolbar.setAlpha(alpha);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {

        // Drops rapid repeat taps before touching the list.
        if (ClickUtil.isFastClick()) {
            return;
        }

        // position must be inside mData; mData.get throws for an out-of-range index.
        if (mData == null) {
            return;
        }
        DaDiHomeFilmModel m = mData.get(position);
        if (m == null) {
            return;
        }

        // Both strings stay empty unless currShow is 0 or 1. For example, currShow 1 gives the
        // type "upcomingfilm" and a typeid from getUpcomingOrPresell.
        String type = "";
        String typeid = "";
        if (currShow == 0) {//热映
            type = "hitfilm";
            typeid = m.getHitOrPresell() + "";
        } else if (currShow == 1) {
            type = "upcomingfilm";
            typeid = m.getUpcomingOrPresell() + "";
        }

        //神策
        SensorUtil.trackFilmCard(m, "首页");

        IntentUtil.gotoFilmDetail(getActivity(), type, m.getName(), m.getId() + "", typeid);
    }

    @Override
    public void onFilmBtnClick(int position) {
        if (mData == null) {
            return;
        }

        DaDiHomeFilmModel m = mData.get(position);
        if (m == null) {
            return;
        }

        // Purchase path for any film in the hit list, or for an upcoming film whose flag is "0";
        // every other case is the want-to-see path. The event name follows the flag: hit "0" and
        // upcoming "0" send presell_D, and hit "1" sends buyTick_D. Other hit flags send no event
        // but still open the session page.
        if (currShow == 0 || (currShow == 1 && TextUtils.equals(m.getUpcomingOrPresell(), "0"))) {

            if (currShow == 0 && TextUtils.equals(m.getHitOrPresell(), "0")) {
                UmengUtil.onEvent(getActivity(), "presell_D");
            } else if (currShow == 0 && TextUtils.equals(m.getHitOrPresell(), "1")) {
                UmengUtil.onEvent(getActivity(), "buyTick_D");
            } else if (currShow == 1 && TextUtils.equals(m.getUpcomingOrPresell(), "0")) {
                UmengUtil.onEvent(getActivity(), "presell_D");
            }

            //神策
            SensorUtil.trackFilmPruchase(m, "首页");

            IntentUtil.gotoSessionPage(getActivity(), m.getId() + "", false);

        } else {
            // The want-to-see path needs a login first, then a network. Each check returns early
            // and leaves the film unchanged.
            if (!LoginManager.getInstance().isLogin()) {
                IntentUtil.gotoLoginActivity(getActivity(), true);
                return;
            }

            if (!isNetworkAvailable()) {
                showToast("无网络链接，请检查网络连接后重试...");
                return;
            }

            UmengUtil.onEvent(getActivity(), "wangToSee_D");

            // Marks the film as wanted and adds one to its count locally, redraws, then sends the
            // vote. yearn overwrites the count with the server total on success. An already wanted
            // film does nothing here.
            if (!m.isWantSee()) {
                mData.get(position).setWantSee(true);
                mData.get(position).setYearn(m.getYearn() + 1);
                adapterFilm.notifyDataChange(mData, -1);
                yearn(position);
            }

        }

    }


    /**
     * Sends a want vote for the film at position. The callback indexes mData again when the
     * response arrives.
     */
    private void yearn(final int position) {

        VoteParam param = new VoteParam();
        // All vote fields are fixed strings except the cinema code and the film id.
        param.setPlatformId("andriod");
        param.setCinemaCode(cinemaCode);
        param.setFilmId(mData.get(position).getId() + "");
        param.setWantVote("1");
        param.setVoteType("1");
        apiRequest.vote(new UIHandler<DaDiYearnModel>() {

            @Override
            public void onSuccess(APIResult<DaDiYearnModel> response) throws Exception {

                // The server's total vote count replaces the locally incremented value.
                mData.get(position).setYearn(response.getData().getTotalVote());
                adapterFilm.notifyDataChange(mData, -1);

                // Broadcasts with position 0. This fragment's own WantBus handler reacts only to
                // position 1, so this post does not make it refetch.
                EventBus.getDefault().post(new WantBus(true, 0));


            }

            // Failures are ignored, so the local +1 and the wanted flag set in onFilmBtnClick stay
            // as they are.
            @Override
            public void onError(APIResult<DaDiYearnModel> error) {
            }


        }, param);

    }

    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(WantBus wantBus) {
        try {

            // Refetches only when a vote message carries position 1 while the strip shows the
            // upcoming list. The try block swallows any exception from the refetch.
            if (wantBus.getPosition() == 1 && currShow == 1) {
                changeCurrFilmTitle(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles the active title at 19dp, bold, dark, with no padding, and the other at 16dp, normal,
     * gray, with 2dp bottom padding. needUpdate true then refetches the current list through
     * getFilm.
     */
    private void changeCurrFilmTitle(boolean needUpdate) {
        if (currShow == 0) {
            tvHitFilm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            tvHitFilm.setTextColor(getContext().getResources().getColor(R.color.bg_dark3));
            tvHitFilm.setPadding(0, 0, 0, 0);
            tvHitFilm.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvUpFilm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tvUpFilm.setTextColor(getContext().getResources().getColor(R.color.color_9b));
            tvUpFilm.setPadding(0, 0, 0, DensityUtil.dipToPx(getContext(), 2));
            tvUpFilm.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (currShow == 1) {
            tvHitFilm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tvHitFilm.setTextColor(getContext().getResources().getColor(R.color.color_9b));
            tvHitFilm.setPadding(0, 0, 0, DensityUtil.dipToPx(getContext(), 2));
            tvHitFilm.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tvUpFilm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            tvUpFilm.setTextColor(getContext().getResources().getColor(R.color.bg_dark3));
            tvUpFilm.setPadding(0, 0, 0, 0);
            tvUpFilm.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (needUpdate) {
            getFilm();
        }
    }

    /**
     * First-load path: asks for the hit list and falls back to getupComingFilmData when the
     * request fails or returns nothing, so the strip shows whichever list has films.
     */
    private void getHitFilmData() {
        Map<String, String> params = new HashMap<>();
        params.put("cinemaCode", cinemaCode);
        // Paging values are sent as strings in the params map, alongside the cinema code.
        params.put("p", "1");
        params.put("l", "1000");
        apiRequest.getHitFilmData(cinemaCode, new UIHandler<List<DaDiHomeFilmModel>>() {

            @Override
            public void onError(APIResult<List<DaDiHomeFilmModel>> error) {
                //改为请求即将上映
                getupComingFilmData();
            }

            @Override
            public void onSuccess(APIResult<List<DaDiHomeFilmModel>> response) throws Exception {
                // mData can become null here, which getupComingFilmData handles before clearing
                // it.
                mData = response.getData();
                if (mData != null && mData.size() > 0) {
                    currShow = 0;
                    changeCurrFilmTitle(false);

                    llHomeFilm.setVisibility(View.VISIBLE);
                    rlHomeFilmError.setVisibility(View.GONE);
                    rvHomeFilm.setVisibility(View.VISIBLE);

                    // Empties the adapter before switching its type, then loads the new list, so
                    // the old items are never shown with the new type.
                    adapterFilm.notifyDataChange(new ArrayList<DaDiHomeFilmModel>(), -1);
                    adapterFilm.setType(0);
                    adapterFilm.notifyDataChange(mData, -1);

                    // The banner callback also calls completeRefresh, so the header closes on
                    // whichever response comes back first.
                    completeRefresh();
                } else {
                    getupComingFilmData();
                }
            }
        }, params);
    }

    /**
     * Flattens date groups into one strip and stamps each film's title with its group's date. For
     * groups {A: f1, f2} and {B: f3}, mData becomes f1(A), f2(A), f3(B).
     */
    private void getupComingFilmData() {
        Map<String, String> params = new HashMap<>();
        params.put("cinemaCode", cinemaCode);
        params.put("p", "1");
        params.put("l", "1000");
        apiRequest.getUpComingFilmData(new UIHandler<List<DaDiUpcomingFilmModel>>() {

            @Override
            public void onError(APIResult<List<DaDiUpcomingFilmModel>> error) {
                //隐藏影片区域
                llHomeFilm.setVisibility(View.GONE);

                completeRefresh();
            }

            @Override
            public void onSuccess(APIResult<List<DaDiUpcomingFilmModel>> response) {
                List<DaDiUpcomingFilmModel> upComingModel = response.getData();
                if (mData == null) {
                    mData = new ArrayList<>();
                }
                // Cleared in place, so the previous hit list object loses its items before the
                // upcoming films are added.
                mData.clear();

                if (upComingModel != null && upComingModel.size() > 0) {
                    for (int i = 0; i < upComingModel.size(); i++) {
                        List<DaDiHomeFilmModel> comingFilmEntityList = upComingModel.get(i).getComingFilmEntityList();
                        if (comingFilmEntityList != null && comingFilmEntityList.size() > 0) {
                            for (int j = 0; j < comingFilmEntityList.size(); j++) {
                                comingFilmEntityList.get(j).setTitle(upComingModel.get(i).getComingDate());
                                mData.add(comingFilmEntityList.get(j));
                            }
                        }
                    }
                }

                // A non-empty result switches the strip to upcoming mode with adapter type 1. An
                // empty result hides the section, as the error path does.
                if (mData.size() > 0) {
                    currShow = 1;

                    changeCurrFilmTitle(false);

                    llHomeFilm.setVisibility(View.VISIBLE);
                    rlHomeFilmError.setVisibility(View.GONE);
                    rvHomeFilm.setVisibility(View.VISIBLE);

                    adapterFilm.notifyDataChange(new ArrayList<DaDiHomeFilmModel>(), -1);
                    adapterFilm.setType(1);
                    adapterFilm.notifyDataChange(mData, -1);
                } else {
                    //隐藏影片区域
                    llHomeFilm.setVisibility(View.GONE);
                }

                completeRefresh();
            }
        }, params);
    }

    /**
     * Refetches the list for the current mode. Unlike the first-load chain there is no fallback: a
     * failure or an empty result shows the error row with a message, and llHomeFilm's visibility
     * is left as it is.
     */
    private void getFilm() {
        Map<String, String> params = new HashMap<>();
        params.put("cinemaCode", cinemaCode);
        params.put("p", "1");
        params.put("l", "1000");
        if (currShow == 0) {//热映
            apiRequest.getHitFilmData(cinemaCode, new UIHandler<List<DaDiHomeFilmModel>>() {

                @Override
                public void onError(APIResult<List<DaDiHomeFilmModel>> error) {

                    rlHomeFilmError.setVisibility(View.VISIBLE);
                    rvHomeFilm.setVisibility(View.GONE);
                    tvHomeFilmError.setText("暂无热映影片");

                    completeRefresh();
                }

                @Override
                public void onSuccess(APIResult<List<DaDiHomeFilmModel>> response) throws Exception {
                    // A null or empty result leaves mData as that value, and the error row
                    // replaces the strip.
                    mData = response.getData();
                    if (mData != null && mData.size() > 0) {
                        rlHomeFilmError.setVisibility(View.GONE);
                        rvHomeFilm.setVisibility(View.VISIBLE);

                        adapterFilm.notifyDataChange(new ArrayList<DaDiHomeFilmModel>(), -1);
                        adapterFilm.setType(0);
                        adapterFilm.notifyDataChange(mData, -1);
                    } else {
                        rvHomeFilm.setVisibility(View.GONE);
                        rlHomeFilmError.setVisibility(View.VISIBLE);

                        tvHomeFilmError.setText("暂无热映影片");

                    }

                    completeRefresh();
                }
            }, params);
        } else if (currShow == 1) {//即将上映
            apiRequest.getUpComingFilmData(new UIHandler<List<DaDiUpcomingFilmModel>>() {

                @Override
                public void onError(APIResult<List<DaDiUpcomingFilmModel>> error) {
                    rvHomeFilm.setVisibility(View.GONE);
                    rlHomeFilmError.setVisibility(View.VISIBLE);
                    tvHomeFilmError.setText("暂无即将上映影片");

                    completeRefresh();
                }

                @Override
                public void onSuccess(APIResult<List<DaDiUpcomingFilmModel>> response) throws Exception {
                    // Same flattening as getupComingFilmData: each film's title is set to its
                    // group's coming date before it is appended.
                    List<DaDiUpcomingFilmModel> upComingModel = response.getData();
                    if (mData == null) {
                        mData = new ArrayList<>();
                    }
                    mData.clear();
                    if (upComingModel != null) {
                        if (upComingModel != null && upComingModel.size() > 0) {
                            for (int i = 0; i < upComingModel.size(); i++) {
                                List<DaDiHomeFilmModel> comingFilmEntityList = upComingModel.get(i).getComingFilmEntityList();
                                if (comingFilmEntityList != null && comingFilmEntityList.size() > 0) {
                                    for (int j = 0; j < comingFilmEntityList.size(); j++) {
                                        comingFilmEntityList.get(j).setTitle(upComingModel.get(i).getComingDate());
                                        mData.add(comingFilmEntityList.get(j));
                                    }
                                }
                            }
                        }
                    }

                    // Only the strip and error row toggle here; currShow stays 1 either way.
                    if (mData.size() > 0) {
                        rlHomeFilmError.setVisibility(View.GONE);
                        rvHomeFilm.setVisibility(View.VISIBLE);
                        adapterFilm.notifyDataChange(new ArrayList<DaDiHomeFilmModel>(), -1);
                        adapterFilm.setType(1);
                        adapterFilm.notifyDataChange(mData, -1);
                    } else {
                        rvHomeFilm.setVisibility(View.GONE);
                        rlHomeFilmError.setVisibility(View.VISIBLE);
                        tvHomeFilmError.setText("暂无即将上映影片");
                    }

                    completeRefresh();
                }
            }, params);

        }
    }

    //获取轮播图接口
    private void getBanner() {
        // Both params are fixed string values sent with every banner request.
        Map<String, String> params = new HashMap<>();
        params.put("apiVersion", "1");
        params.put("viewPosition", "21");
        apiRequest.getBanner(new UIHandler<List<DaDiBannerModel>>() {

            @Override
            public void onError(APIResult<List<DaDiBannerModel>> error) {
                // Hides the carousel and restyles the header to its at-rest state, using
                // bannerList as it stands.
                rlHomeBanner.setVisibility(View.GONE);

                controllerTitleBg(0);
            }

            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> response) throws Exception {
                // Refills the same list object that the header styling, the offset listener and
                // the refresh header listener all read. Each banner is given its index, 0 to n-1,
                // before being added.
                bannerList.clear();
                List<DaDiBannerModel> data = response.getData();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setPostion(i);
                        bannerList.add(data.get(i));
                    }
                }

                if (bannerList.size() > 0) {
                    rlHomeBanner.setVisibility(View.VISIBLE);
                    //配置广告图
                    changeBanner(bannerList);
                    // Called after bannerList is updated, so the at-rest styling matches whether
                    // banners exist.
                    controllerTitleBg(0);


                } else {
                    rlHomeBanner.setVisibility(View.GONE);
                    controllerTitleBg(0);
                }

                completeRefresh();
            }
        }, params);
    }

    @Override
    public void onPause() {
        // Stops the carousel timer while paused; onResume restarts it. The null check covers a
        // view not yet looked up.
        if (homeBannerView != null) {
            homeBannerView.stopTimer();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (homeBannerView != null) {
            homeBannerView.startTimer();
        }
    }

    /**
     * 广告设置
     */
    public void changeBanner(List<DaDiBannerModel> bannerList) {
        // Hands the list, the dot indicator container and fixed arguments to the gallery, which
        // drives the carousel.
        homeBannerView.start(getActivity(), bannerList, 3000, llIndictorHomeBanner, "MainActivity");
    }


    /**
     * autoRefresh shows the header and fires onRefresh, which calls loadData. The null check
     * covers calls before the view exists.
     */
    public void refresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    public void completeRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * True on the first load and after a cinema change. It makes loadData hide the film section
     * and restart from the hit list with fallback; later refreshes keep the current mode.
     */
    private boolean needScreen = true;

    private void loadData() {
        // Offline: ends any running refresh animation and shows a toast without requesting
        // anything.
        if (!isNetworkAvailable()) {
            completeRefresh();
            ToastUtil.show("无网络，请检查网络连接后重试");
            return;
        } else {//获取banner、影片及当前tab数据
            //获取MainActivity的广告数据
            ((MainActivity) getActivity()).getBanner();

            getBanner();

            if (needScreen) {
                needScreen = false;

                llHomeFilm.setVisibility(View.GONE);
                getHitFilmData();


            } else {
                // A hidden section means an earlier load found nothing, so the full chain is
                // retried. Otherwise the current mode is refetched through
                // changeCurrFilmTitle(true) and getFilm.
                if (llHomeFilm.getVisibility() == View.GONE) {

                    getHitFilmData();

                } else {
                    changeCurrFilmTitle(true);
                }
            }

            // Refreshes the visible feed page only if its fragment has already been created.
            if (fragments.get(viewPager.getCurrentItem()) != null) {
                ((HomeFeedFragment) fragments.get(viewPager.getCurrentItem())).onRefresh();
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The registration check prevents a duplicate, because onStart runs each time the fragment
        // starts while it is unregistered only in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //当选择影院后，Banner和电影数据都重新获取
    @Subscribe(priority = 1, sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(DadiCinemaModel dadiCinemaModel) {

        // A cinema change retitles both header copies and switches cinemaCode. It clears banners,
        // so the header treats the screen as banner-less until new ones arrive. needScreen then
        // makes the refresh restart from the hit list.
        try {

            tvCinemaTitle.setText(dadiCinemaModel.getName());

            tvCinemaTitleInner.setText(dadiCinemaModel.getName());

            cinemaCode = dadiCinemaModel.getUnifiedCode();

            bannerList.clear();

            needScreen = true;
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //登录状态变化后重新刷新
    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus loginStatusBus) {
        // Subscribed as sticky with priority 2, so a login change posted before registration is
        // still delivered when onStart registers.
        refresh();
    }


    @Override
    public void onClick(View v) {
        // Both header copies open the cinema picker. The more-films button passes currShow to
        // MainActivity.turnToFilm. The two title buttons switch mode and refetch. The click is
        // tracked even when a fast tap is ignored.
        switch (v.getId()) {
            case R.id.rlHomeTopBtn:
            case R.id.rlHomeTopBtnInner:
                if (!ClickUtil.isFastClick()) {
                    IntentUtil.gotoCinemaSelectPage(getActivity(), "HomeFragment");
                }
                break;
            case R.id.rlMoreFilm:
                //全部影片按钮
                if (!ClickUtil.isFastClick()) {
                    ((MainActivity) getContext()).turnToFilm(currShow);
                }
                break;
            case R.id.tvHitFilm:
                if (!ClickUtil.isFastClick()) {
                    currShow = 0;
                    changeCurrFilmTitle(true);
                }
                break;
            case R.id.tvUpFilm:
                if (!ClickUtil.isFastClick()) {
                    currShow = 1;
                    changeCurrFilmTitle(true);
                }
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Serves a fixed four feed pages. getItem reuses the cached fragment in fragments, and on
     * first request creates one whose "type" argument is its position.
     */
    public class HomeFeedPagerAdapter extends FragmentStatePagerAdapter {
        private FragmentManager fm;

        public HomeFeedPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments.get(position) == null) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                HomeFeedFragment f = new HomeFeedFragment();
                f.setArguments(bundle);
                fragments.append(position, f);
                return f;
            } else {
                return fragments.get(position);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            // Must match the length of mtabTitles, since initTab indexes tabs by those arrays.
            return 4;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged
            // and instantiate them again.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles are what setupWithViewPager gives each tab; the custom views from
            // initTab then replace their display.
            switch (position) {
                case 0:
                    return "推荐";
                case 1:
                    return "咨询";
                case 2:
                    return "权益";
                case 3:
                    return "活动";
                default:
                    return "";
            }
        }

    }
}
