/*
 * Shows one cinema's films in a gallery and, for the selected film, its showtimes split into one
 * page per date. onCreate loads the current cinema from the APIRequest singleton and an optional
 * filmId from the launching intent. It then requests the film list, the banner and the distance to
 * the cinema. When the gallery reports a new selection, onGallerySelectedChange refreshes the film
 * header and starts two async requests: the date pages and the activity labels. Each of those
 * callbacks drops its result if another film has been selected in the meantime. A sticky EventBus
 * cinema event replaces the shared cinema fields and reloads the list, and the hasChangeCinema
 * flag it sets changes what back does.
 */
package com.lorvalio.business.filmSession;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.ServiceSettings;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.acitivity.CinemaDetailActivity;
import com.lorvalio.business.home.adapter.BannerImageAdapter;
import com.lorvalio.business.home.interfc.IClickTabItem;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.home.DaDiActivityLabelModel;
import com.lorvalio.model.entity.home.session.DaDiSessionDateModel;
import com.lorvalio.model.entity.home.session.DaDiSessionDatePageModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmModel;
import com.lorvalio.model.entity.home.session.DaDiSessionModel;
import com.lorvalio.newversion.CameraDetailActivity;
import com.lorvalio.newversion.adapter.ViewPager2AdapterMutable;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.MapUtil;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.JsonParser;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.DaDiSessionActivityItemView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.lorvalio.widget.SlidingTabLayoutNew;
import com.lorvalio.widget.gallery.GalleryRecyclerView;
import com.valnotec.utils.NumberUtils;
import com.valnotec.weight.ext.GradientTextView;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three callbacks. OnClickListener serves the header views and the error view's refresh
 * button. IClickTabItem receives taps from the date tab strip. GalleryListener receives film
 * selection changes.
 */
public class SessionActivity extends BaseActivity implements View.OnClickListener, IClickTabItem, GalleryAdapter.GalleryListener {
    private LinearLayout llContent, llActivity;
    private SlidingTabLayoutNew slView;
    private ViewPager2 vpContent;

    /**
     * Copied from the cinema model in initTitleBar and again in onReceiveMsg. cinemaCode is sent
     * with every request in this screen.
     */
    private String cinemaCode, cinemaAddress, cinemaName;
    /**
     * Id of the film to preselect, taken from the intent bundle. It stays null when no bundle was
     * passed, and getDefaultPosition then falls back to index 0.
     */
    private String filmId;

    private TextView tv_cinema_name, tv_cinema_address;

    private GalleryAdapter galleryAdapter;

    private ScrollPageTitleBarView svTitleBar;
    private ImageView iv_location;
    private TextView tv_location;

    private LoadErrorView mErrorView;

    private APIRequest apiRequest = null;
    /**
     * Shared cinema model. It is replaced by a cinema event or by the detail fetch in
     * getCinemaInfo. The location callback reads its latitude and longitude when it fires, so it
     * always uses the latest value.
     */
    private DadiCinemaModel cinema;//影院
    /**
     * Becomes true once a cinema event has been received. After that, goBack returns to the home
     * screen instead of only finishing this screen.
     */
    private boolean hasChangeCinema;
    /**
     * 50dp converted to pixels. This is the scroll distance over which the title bar background
     * goes from transparent to opaque.
     */
    private float titleHeight;

    //----高德地图定位
    // 声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    //----

    private GradientTextView tv_score;
    private TextView tvWantDesc;
    private TextView tv_name;
    //时长、演员
    private TextView tv_film_ly_type_time;
    //影片类型、上映日期
    private TextView tv_film_ly_type_time_1, tv_film_ly_type_time_2;

    //Banner
    private Banner bannerLocal;
    private BannerImageAdapter bannerImageAdapter;
    private List<DaDiBannerModel> bannerList;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the saved state to the Umeng share API so it can keep its own state across
        // recreation.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChangeUiColorContentView(R.layout.activity_session);

        UmengUtil.onEvent(this, "sessionList_D");

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Without a bundle, filmId stays null and the first film is preselected.
        if (bundle != null) filmId = bundle.getString("filmId");

        // The order matters: initTitleBar sets apiRequest, cinema and the cinema strings.
        // initCinemaData, getFilmSession and calculateLineDistance all read those fields, so it
        // must run first.
        initTitleBar();
        initView();
        initCinemaData();

        //获取影片排期
        getFilmSession();

        initAds();

        //计算影院的距离
        calculateLineDistance();
    }

    /**
     * Reads the current cinema from the APIRequest singleton and sets up the scroll threshold.
     * getCinemaModel must return a non-null model, or onCreate fails at the next line.
     */
    private void initTitleBar() {
        titleHeight = DensityUtil.dipToPx(this, 50);
        apiRequest = APIRequest.getInstance();
        cinema = apiRequest.getCinemaModel();
        cinemaCode = cinema.getUnifiedCode();
        // A null or empty name or address becomes an empty string, so the header text views are
        // set to blank rather than to null.
        cinemaName = TextUtils.isEmpty(cinema.getName()) ? "" : cinema.getName();
        cinemaAddress = TextUtils.isEmpty(cinema.getAddress()) ? "" : cinema.getAddress();
    }

    private void initView() {
        mErrorView = findViewById(R.id.mErrorView);
        // Refresh clicks from the error view come back to onClick, where the tvRefresh case
        // requests the film list again.
        mErrorView.setRefreshClick(this);
        mErrorView.setBackgroundResource(R.color.transparent);
        llContent = findViewById(R.id.ll_content);
        //***title***
        svTitleBar = findViewById(R.id.svTitleBar);
        //滑动监听
        NestedScrollView nsv_content = findViewById(R.id.nsv_content);
        tv_cinema_name = findViewById(R.id.tv_cinema_name);
        tv_cinema_address = findViewById(R.id.tv_cinema_address);

        iv_location = findViewById(R.id.iv_location);
        tv_location = findViewById(R.id.tv_location);
        tv_cinema_address.setOnClickListener(this);
        tv_cinema_name.setOnClickListener(this);

        tv_name = findViewById(R.id.tv_name);
        tv_score = findViewById(R.id.tv_score);
        //想看人数
        tvWantDesc = findViewById(R.id.tvWantDesc);
        tvWantDesc.setVisibility(View.GONE);

        tv_film_ly_type_time = findViewById(R.id.tv_film_ly_type_time);
        tv_film_ly_type_time_1 = findViewById(R.id.tv_film_ly_type_time_1);
        tv_film_ly_type_time_2 = findViewById(R.id.tv_film_ly_type_time_2);

        //***影片列表***
        GalleryRecyclerView gallery = findViewById(R.id.gallery);
        galleryAdapter = new GalleryAdapter(this);
        gallery.setAdapter(galleryAdapter);

        slView = findViewById(R.id.slView);
        // Taps on a date tab are delivered to clickTabItem, which moves the pager.
        slView.setCallback(this);
        //***活动***
        llActivity = findViewById(R.id.llActivity);

        findViewById(R.id.ll_name_score).setOnClickListener(this);
        findViewById(R.id.ll_film_info).setOnClickListener(this);
        findViewById(R.id.rlCinema).setOnClickListener(this);

        vpContent = findViewById(R.id.vp_content);
        // A swiped page updates the selected tab, and clickTabItem does the reverse. Together they
        // keep the tab strip and the pager in step.
        vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                slView.select(position);
            }
        });

        //添加监听
        nsv_content.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Maps the scroll offset linearly onto an alpha of 0 to 255 over titleHeight. For
            // example, with titleHeight 150px, scrollY 75 gives ratio 0.5 and a background value
            // of 127.5. Anything past 150px is clamped to 255.
            if (scrollY <= 0) {
                controllerTitleBg(0);
            } else if (scrollY > 0 && scrollY <= titleHeight) {
                float ratio = (float) scrollY / titleHeight;
                controllerTitleBg(ratio * 255);
            } else {
                controllerTitleBg(255);
            }
        });
        // Starts with a fully transparent title bar to match the unscrolled position.
        controllerTitleBg(0);
    }

    /**
     * 初始化影院数据
     */
    private void initCinemaData() {
        tv_cinema_name.setText(cinemaName);
        tv_cinema_address.setText(cinemaAddress);
    }

    /**
     * 初始化排期Fragment
     *
     * @param sessionItem
     */
    private ArrayList<Fragment> initFragments(DaDiSessionFilmModel sessionFilmModel, List<DaDiSessionDateModel> sessionItem) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (sessionItem != null && sessionItem.size() > 0) {
            int size = sessionItem.size();
            for (int i = 0; i < size; i++) {
                DaDiSessionDateModel currItem = sessionItem.get(i);
                DaDiSessionDateModel nextItem = null;
                if (i + 1 < size) {
                    nextItem = sessionItem.get(i + 1);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("sessionFilmModel", sessionFilmModel);
                bundle.putSerializable("currSessionItem", currItem);
                bundle.putSerializable("nextSessionItem", nextItem);
                bundle.putInt("position", i);

                Fragment sessionFragment = new SessionFragment();
                sessionFragment.setArguments(bundle);
                fragments.add(sessionFragment);
            }
        }
        return fragments;
    }

    /**
     * Loads the films showing at the current cinema. The result goes to the gallery adapter, whose
     * selection callback then drives every per-film request.
     */
    private void getFilmSession() {//影院的影片列表
        if (!isNetworkAvailable()) mErrorView.showInternet();
        else {
            mErrorView.showLoading();

            Map<String, String> map = new HashMap<>();
            map.put("cinemaCode", cinemaCode);
            apiRequest.getFilmSession(cinemaCode, new UIHandler<DaDiSessionModel>() {
                @Override
                public void onError(APIResult<DaDiSessionModel> response) {
                    mErrorView.showError(response.getResponseMsg());
                    // Clears the gallery on error so that films from a previously shown cinema do
                    // not stay visible next to the error message.
                    galleryAdapter.submitList(new ArrayList<>(), 0);
                    llContent.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(APIResult<DaDiSessionModel> response) {
                    mErrorView.cancelLoading();
                    List<DaDiSessionFilmModel> filmList;
                    if (response.getData() == null) filmList = new ArrayList<>();
                    else filmList = response.getData().getFilmList();
                    // Worked out before the empty check. For an empty list the loop does not run
                    // and the position is 0.
                    int defaultPosition = getDefaultPosition(filmList);
                    if (!filmList.isEmpty()) {
                        galleryAdapter.submitList(filmList, defaultPosition);
                    } else {
                        // Both branches submit the list. The empty branch also shows the no-data
                        // state and hides the content area.
                        galleryAdapter.submitList(filmList, defaultPosition);
                        mErrorView.showNoData("暂无数据", 5);
                        llContent.setVisibility(View.GONE);
                    }
                }
            }, map);
        }
    }

    /**
     * Loads the per-date showtime pages for one film and rebuilds the pager and tab strip from
     * them. The content area stays hidden while the request is in flight.
     */
    private void getFilmDaysSessionList(DaDiSessionFilmModel sessionFilmModel) {
        if (!isNetworkAvailable()) {
            mErrorView.showInternet();
            llContent.setVisibility(View.GONE);
        } else {
            mErrorView.showLoading();
            llContent.setVisibility(View.GONE);

            Map<String, String> map = new HashMap<>();
            map.put("id", String.valueOf(sessionFilmModel.getId()));
            apiRequest.getFilmDaysSessionList(cinemaCode, new UIHandler<DaDiSessionDatePageModel>() {
                @Override
                public void onError(APIResult<DaDiSessionDatePageModel> response) {
                    // The identity check against the current selection discards responses for a
                    // film the user has already scrolled past. This stops an older, slower reply
                    // from overwriting the pages of the film now shown.
                    if (galleryAdapter.getSelectedItem() != sessionFilmModel) return;
                    mErrorView.showError(response.getResponseMsg());
                    llContent.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(APIResult<DaDiSessionDatePageModel> response) {
                    if (galleryAdapter.getSelectedItem() != sessionFilmModel) return;
                    mErrorView.cancelLoading();
                    DaDiSessionDatePageModel sessionDatePageModel = response.getData();
                    if (sessionDatePageModel == null) {
                        mErrorView.showNoData("暂无数据", 5);
                        llContent.setVisibility(View.GONE);
                    } else {
                        List<DaDiSessionDateModel> mTitle = new ArrayList<>();
                        List<DaDiSessionDateModel> sessionItem = sessionDatePageModel.getShowList();
                        boolean isEmpty = sessionItem == null || sessionItem.isEmpty();
                        // Only the first date is checked for the today marker text. A today entry
                        // anywhere else in the list does not count.
                        boolean hasToday = (sessionItem != null && !sessionItem.isEmpty()) && (sessionItem.get(0).getShowDate().contains("今天"));
                        int defaultIndex = 0;
                        if (hasToday) {
                            defaultIndex = 0;
                        } else {
                            // When the list does not start with today, a placeholder date built
                            // from the server's current time and carrying no data is put in front.
                            // The default index then points at the first real date. For example,
                            // [Tue, Wed] becomes [today, Tue, Wed] with default 1; an empty list
                            // becomes [today] with default 0.
                            DaDiSessionDateModel dateModel = new DaDiSessionDateModel(DateTools.getSessionTime(HeartUtil.getServiceCurrTime()), null, false);
                            mTitle.add(dateModel);
                            defaultIndex = (isEmpty ? 0 : 1);
                        }
                        if (!isEmpty) {
                            mTitle.addAll(sessionItem);
                        }
                        // A new adapter is created for every film, so the previous film's date
                        // pages are replaced rather than merged.
                        ViewPager2AdapterMutable adapter = new ViewPager2AdapterMutable(SessionActivity.this);
                        adapter.setFragments(initFragments(sessionFilmModel, mTitle));
                        llContent.setVisibility(View.VISIBLE);
                        vpContent.setAdapter(adapter);
                        // Keeps every date page alive off screen. mTitle always has at least one
                        // entry here, either a today item or the placeholder, so the count passed
                        // is at least 1.
                        vpContent.setOffscreenPageLimit(adapter.getItemCount());
                        slView.setData(mTitle, defaultIndex);
                        int finalDefaultIndex = defaultIndex;
                        // Moves to the default page on the next main-thread pass, after the new
                        // adapter has been applied to the pager.
                        vpContent.post(() -> {
                            vpContent.setCurrentItem(finalDefaultIndex);
                        });
                    }

                }
            }, map);
        }
    }

    /**
     * Loads the activity labels for a film at this cinema. Without network it returns and leaves
     * the label area as it is.
     */
    private void getFilmSessionDistribution(DaDiSessionFilmModel sessionFilmModel) {//影片的活动标签
        if (!isNetworkAvailable()) return;

        Map<String, String> map = new HashMap<>();
        map.put("viewPosition", "101");
        map.put("cinema", cinemaCode);
        map.put("filmId", String.valueOf(sessionFilmModel.getId()));
        apiRequest.getFilmSessionDistribution(cinemaCode, new UIHandler<List<DaDiActivityLabelModel>>() {
            @Override
            public void onError(APIResult<List<DaDiActivityLabelModel>> response) {
                // The same stale-selection guard as the date request. An error for the current
                // film clears and hides the label area through setActivityData(null).
                if (galleryAdapter.getSelectedItem() != sessionFilmModel) return;
                setActivityData(null);
            }

            @Override
            public void onSuccess(APIResult<List<DaDiActivityLabelModel>> response) throws Exception {
                if (galleryAdapter.getSelectedItem() != sessionFilmModel) return;
                List<DaDiActivityLabelModel> labelModels = response.getData();
                setActivityData(labelModels);
            }
        }, map);
    }

    /**
     * Takes a background value from 0 to 255. Any non-zero value switches the system UI colours to
     * their scrolled state through DensityUtil.
     */
    private void controllerTitleBg(float ratio) {
        DensityUtil.changeSystemUIColor(this, ratio > 0);
        svTitleBar.controllerTitleBg(ratio);
    }


    @Override
    public void onGallerySelectedChange(GalleryAdapter adapter, int position) {
        DaDiSessionFilmModel sessionModel = adapter.getItem(position);

        if (sessionModel != null) {
            changeSessionFilm(sessionModel);
            getFilmDaysSessionList(sessionModel);
            getFilmSessionDistribution(sessionModel);
        }
    }

    /**
     * Fills the film header from the model. Comma-separated types and actors are joined with "、",
     * so "A,B" becomes "A、B". Empty values get fixed fallback texts, and a length of 0 is shown as
     * 120. For example, length 0 with actors "A,B" gives "120分钟  A、B".
     */
    private void changeSessionFilm(DaDiSessionFilmModel sessionModel) {
        String filmTypes = sessionModel.getFilmType();
        StringBuilder filmTypeFor = new StringBuilder();
        String actor = sessionModel.getActor();
        StringBuilder actorFor = new StringBuilder();
        if (!TextUtils.isEmpty(filmTypes)) {
            String[] filmTypeVo = filmTypes.split(",");
            for (int i = 0; i < filmTypeVo.length; i++) {
                if (i == filmTypeVo.length - 1) {
                    filmTypeFor.append(filmTypeVo[i]);
                } else {
                    filmTypeFor.append(filmTypeVo[i]).append("、");
                }
            }
        }
        if (!TextUtils.isEmpty(actor)) {
            String[] actorVo = actor.split(",");
            for (int i = 0; i < actorVo.length; i++) {
                if (i == actorVo.length - 1) {
                    actorFor.append(actorVo[i]);
                } else {
                    actorFor.append(actorVo[i]).append("、");
                }
            }
        }
        //类型；时长  演员
        StringBuilder type = new StringBuilder(TextUtils.isEmpty(filmTypeFor.toString()) ? "美剧" : filmTypeFor.toString());
        StringBuilder director = new StringBuilder(TextUtils.isEmpty(actorFor.toString()) ? "暂无" : actorFor.toString());
        String typeAndDirector = new StringBuilder().append((sessionModel.getFilmLength() == 0 ? 120 : sessionModel.getFilmLength())).append("分钟  ").append(director).toString();

        tv_name.setText(sessionModel.getName());
        //评分，文案
        if (TextUtils.equals(sessionModel.getHitOrPresell(), "1")) {
            tv_score.setText(sessionModel.getScore().intValue() == 0 ? "暂无评分" : StringUtils.saveOnenumScore(sessionModel.getScore().intValue() / 10f));
            tv_score.setColor(getResources().getColor(R.color.score_color), getResources().getColor(R.color.color_ffe5006e));
            tvWantDesc.setVisibility(View.GONE);
        } else {
            // For hitOrPresell "0", the want-to-see count is shown as is up to 9999. Above that it
            // is divided by 10000, so 25300 becomes 2.53 and is shown with the ten-thousand
            // suffix. Any other value leaves tv_score and tvWantDesc as the previous film set
            // them.
            if (TextUtils.equals(sessionModel.getHitOrPresell(), "0")) {
                String score;
                String scoreType;
                if (sessionModel.getYearn() <= 9999) {
                    score = String.valueOf(sessionModel.getYearn());
                    scoreType = "人想看";
                } else {
                    score = StringUtils.saveOnenumSession((double) sessionModel.getYearn() / 10000);
                    scoreType = "万人想看";
                }
                tv_score.setColor(getResources().getColor(R.color.score_color), getResources().getColor(R.color.score_color));
                tv_score.setText(score);
                tvWantDesc.setText(scoreType);
                tvWantDesc.setVisibility(View.VISIBLE);
            }
        }

        //tv_film_ly_type_time_1,
        tv_film_ly_type_time_1.setText(type.toString());
        //tv_film_ly_type_time_2
        tv_film_ly_type_time_2.setText(TextUtils.isEmpty(sessionModel.getBeginShowDate()) ? " " : sessionModel.getBeginShowDate() + "上映");
        //tv_film_ly_type_time,
        tv_film_ly_type_time.setText(typeAndDirector);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second registration when onStart runs again after onStop; EventBus
        // throws if a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Because the event is sticky, a cinema model posted earlier is delivered as soon as onStart
     * registers. This can therefore run right after onCreate, setting hasChangeCinema and loading
     * the film list a second time.
     */
    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(DadiCinemaModel cinemaModel) {
        hasChangeCinema = true;
        cinema = cinemaModel;
        cinemaCode = cinema.getUnifiedCode();
        cinemaName = TextUtils.isEmpty(cinema.getName()) ? "" : cinema.getName();
        cinemaAddress = TextUtils.isEmpty(cinema.getAddress()) ? "" : cinema.getAddress();
        initCinemaData();
        // Only the header and the film list are refreshed here; the distance is not recalculated
        // for the new cinema.
        getFilmSession();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. goBack alone decides whether to finish or to return
        // home.
        goBack();
        super.cancelLoading();
    }

    public void goBack() {
        // Once a cinema event has arrived, back goes through CustomActivityManager to the home
        // screen instead of only closing this screen.
        if (hasChangeCinema) {
            CustomActivityManager.getInstance().goBackToHome();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_name_score:
            case R.id.ll_film_info:
                // Uses the gallery's current selection. Nothing happens if no film is selected
                // yet, for example while the list is still loading or is empty.
                DaDiSessionFilmModel sessionFilmModel = galleryAdapter.getSelectedItem();
                if (sessionFilmModel != null) {
                    String id = String.valueOf(sessionFilmModel.getId());
                    // The film code passed to the detail page is the numeric film id as text.
                    String filmCode = id;
                    String hitOrPresell = sessionFilmModel.getHitOrPresell();
                    IntentUtil.gotoFilmDetail(this, "paiqifilm", sessionFilmModel.getName(), filmCode, hitOrPresell);
                }
                break;
            case R.id.rlCinema:
                // ClickUtil.isFastClick filters rapid repeated taps so only one detail screen is
                // opened.
                if (!ClickUtil.isFastClick()) {
                    toActivity(CinemaDetailActivity.class);
                }
                break;
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    // Retries the whole flow from the film list, which then drives the date pages
                    // and labels again.
                    getFilmSession();
                }
                break;
            //影院地址点击
            case R.id.tv_cinema_address:
                Intent intent = new Intent(getApplicationContext(), CameraDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_cinema_name:
                if (!ClickUtil.isFastClick()) {
                    IntentUtil.gotoCinemaSelectPage(this, "SessionActivity");
                }
                break;
        }
    }

    //获取banner
    private void initAds() {
        // The banner adapter holds a reference to bannerList. The success callback clears and
        // refills that same list and then notifies the adapter, instead of setting a new list.
        bannerLocal = (Banner) findViewById(R.id.banner);
        bannerList = new ArrayList<>();
        bannerImageAdapter = new BannerImageAdapter(bannerList, this);
        Map<String, String> map = new HashMap<>();
        map.put("apiVersion", "1");
        map.put("source", "formal");
        map.put("viewPosition", String.valueOf(33));//广告位
        bannerLocal.addBannerLifecycleObserver(this).setAdapter(bannerImageAdapter).setIndicator(new CircleIndicator(this));
        apiRequest.getBanner(new UIHandler<List<DaDiBannerModel>>() {
            @Override
            public void onError(APIResult<List<DaDiBannerModel>> response) {
                bannerLocal.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> response) throws Exception {
                bannerList.clear();
                List<DaDiBannerModel> mList = response.getData();
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        // Each banner model is given its index in the response before it is added
                        // to the list.
                        mList.get(i).setPostion(i);
                        bannerList.add(mList.get(i));
                    }
                }
                // The banner is shown only when at least one item arrived. A null or empty
                // response hides it, the same as an error.
                if (bannerList.size() > 0) {
                    bannerLocal.setVisibility(View.VISIBLE);
                    bannerImageAdapter.notifyDataSetChanged();
                } else {
                    bannerLocal.setVisibility(View.GONE);
                }
            }
        }, map);
    }

    /**
     * 获取影院的定位
     */
    private void getCinemaInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("cinemaCode", cinemaCode);
        apiRequest.getCinemaDetailData(new UIHandler<DadiCinemaModel>() {
            @Override
            public void onError(APIResult<DadiCinemaModel> response) {
                iv_location.setVisibility(View.GONE);
                tv_location.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(APIResult<DadiCinemaModel> response) throws Exception {
                if (response.getData() != null) {
                    cinema = response.getData();
                    startLocation(false);
                    //存储当前选择的影院信息
                    SharedPreferenceManager.setChooseCinemaJson(JsonParser.toJsonStr(cinema));
                } else {
                    iv_location.setVisibility(View.GONE);
                    tv_location.setVisibility(View.GONE);
                }
            }
        }, map);
    }


    /**
     * 计算距离
     */
    private void calculateLineDistance() {
        // With both coordinates present the distance can be computed straight away. Otherwise the
        // cinema detail must be fetched first to get them.
        if (!TextUtils.isEmpty(cinema.getLatitude()) && !TextUtils.isEmpty(cinema.getLongitude())) {
            startLocation(false);
        } else {
            getCinemaInfo();
        }
    }

    /**
     * Rebuilds the label area. Labels with jumpType 1 are filtered out, and at most the first four
     * remaining labels are shown. For example, six labels with one of jumpType 1 leave five, of
     * which four are added.
     */
    public void setActivityData(List<DaDiActivityLabelModel> activityLabelModels) {
        llActivity.removeAllViews();
        if (activityLabelModels != null && activityLabelModels.size() > 0) {
            //过滤掉 jumpType 为 1 的活动
            List<DaDiActivityLabelModel> mModels = new ArrayList<>();
            for (DaDiActivityLabelModel activityLabelModel : activityLabelModels) {
                if (activityLabelModel.getJumpType() != 1) {
                    mModels.add(activityLabelModel);
                }
            }
            if (mModels.size() > 0) {
                llActivity.setVisibility(View.VISIBLE);
                //每条活动标签
                for (int i = 0; i < mModels.size(); i++) {
                    //最多显示4条
                    if (i < 4) {
                        DaDiSessionActivityItemView sessionActivityItemView = new DaDiSessionActivityItemView(this);
                        sessionActivityItemView.setData(mModels.get(i));
                        llActivity.addView(sessionActivityItemView);
                    }
                }
            } else {
                llActivity.setVisibility(View.GONE);
            }
        } else {
            llActivity.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the pager one page past the given position.
     */
    public void toNextSession(int position) {
        vpContent.setCurrentItem(position + 1);
    }

    @Override
    public void clickTabItem(int position) {
        vpContent.setCurrentItem(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts banner auto-play only while the screen is in the foreground; onPause stops it
        // again.
        if (bannerLocal != null) {
            bannerLocal.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bannerLocal != null) {
            bannerLocal.stop();
        }
    }

    /**
     * 创建定位
     *
     * @param isForce
     */
    private void startLocation(boolean isForce) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //可以去做数据
                initLocation();
                // 启动定位
                mLocationClient.startLocation();
            } else {
                if (isForce) {
                    showTwoBtnDialog(SessionActivity.this);
                }
                iv_location.setVisibility(View.GONE);
                tv_location.setVisibility(View.GONE);
            }
        } else {
            // Below API 23 permissions are granted at install time, so location starts without a
            // runtime check.
            initLocation();
            // 启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * Creates the AMap client, applies MapUtil's default options, and installs a listener that
     * shows the distance to the cinema. The privacy flags are set before the client is constructed
     * because the AMap SDK requires privacy consent to be reported first.
     */
    private void initLocation() {
        // 初始化定位
        try {
            //设置隐私协议
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 初始化AMapLocationClientOption对象
        locationOption = MapUtil.getDefaultOption();
        // 设置定位参数
        mLocationClient.setLocationOption(locationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(aMapLocation -> {
            //该回调可能会多次触发，所以收到结果后及时停止定位
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    // Cinema coordinates are strings parsed with NumberUtils.passDouble. The
                    // device position comes from the fix, and MapUtil.getDistance formats the
                    // distance between the two points.
                    LatLng latLng1 = new LatLng(NumberUtils.passDouble(cinema.getLatitude()), NumberUtils.passDouble(cinema.getLongitude()));
                    LatLng latLng2 = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                    tv_location.setText(MapUtil.getDistance(latLng1, latLng2));
                    iv_location.setVisibility(View.VISIBLE);
                    tv_location.setVisibility(View.VISIBLE);
                } else {
                    iv_location.setVisibility(View.GONE);
                    tv_location.setVisibility(View.GONE);
                }
                // Stops after the first non-null result, whether it succeeded or failed, so the
                // listener is not called repeatedly.
                mLocationClient.stopLocation();
            }
        });
    }

    private void destroyLocation() {
        if (null != mLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.onDestroy();
            // Clearing both fields lets a later destroy call skip the release.
            mLocationClient = null;
            locationOption = null;
        }
    }


    /**
     * 跳转系统设置页面
     */
    private void startAppSettings() {
        try {
            // Opens this app's system details page, where the user can grant the location
            // permission by hand. A failure to start it is only logged.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位权限申请Dialog
     *
     * @param activity
     */
    public void showTwoBtnDialog(Activity activity) {
        Dialog mDialog = new Dialog(activity, R.style.MyDialog);
        mDialog.setContentView(R.layout.dialog_two_btn);
        TextView ttTitle = mDialog.getWindow().findViewById(R.id.dialog_tv_title);
        TextView ttUpdateContent = mDialog.getWindow().findViewById(R.id.dialog_tv_content);
        TextView ttLeft = mDialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView ttRight = mDialog.getWindow().findViewById(R.id.dialog_tv_right);
        ttLeft.setTextColor(activity.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        ttRight.setTextColor(activity.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        ttTitle.setText("应用位置权限说明");
        ttUpdateContent.setText("应用将获取您的位置，为你提供影院距离");
        ttLeft.setText("同意");
        ttRight.setText("拒绝");
        mDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        LinearLayout ll_left = (LinearLayout) mDialog.getWindow().findViewById(R.id.ll_left);
        ll_left.setOnClickListener(view -> {
            if (SharedPreferenceManager.getUserLocationPermission()) {
                startAppSettings();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
            mDialog.dismiss();
        });
        LinearLayout ll_right = (LinearLayout) mDialog.getWindow().findViewById(R.id.ll_right);
        ll_right.setOnClickListener(view -> {
            mDialog.dismiss();
        });
        mDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the first result is checked, which is coarse location in the dialog's request.
            // On success the flag is cleared and one location fix is started.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //可以去做数据
                initLocation();
                // 启动定位
                mLocationClient.startLocation();
                SharedPreferenceManager.setUserLocationPermission(false);
            } else {
                //不允许,拒绝或者拒绝+不在询问
                if (ContextCompat.checkSelfPermission(SessionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    SharedPreferenceManager.setUserLocationPermission(true);
                    //拒绝  -- 定位失败
                } else {
                    SharedPreferenceManager.setUserLocationPermission(false);
                    initLocation();
                    // 启动定位
                    mLocationClient.startLocation();
                }
            }
        }
    }

    /**
     * Returns the index of the first film whose id as text equals filmId, or 0 when there is no
     * match or filmId is null. For example, ids [10, 27, 31] with filmId "27" return 1.
     */
    private int getDefaultPosition(List<DaDiSessionFilmModel> cinemaModels) {
        int position = 0;
        for (int i = 0; i < cinemaModels.size(); i++) {
            DaDiSessionFilmModel movieModel = cinemaModels.get(i);
            if (TextUtils.equals(String.valueOf(movieModel.getId()), filmId)) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    protected void onDestroy() {
        // Wraps the cleanup steps so that an exception in any of them cannot stop super.onDestroy
        // from running. The steps release the location client, the EventBus subscription, the
        // Umeng share API and pending Glide requests.
        try {
            destroyLocation();
            EventBus.getDefault().unregister(this);
            UMShareAPI.get(this).release();
            apiRequest = null;
            GlideUtil.getInstance().pauseRequests(this);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
