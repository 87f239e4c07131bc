/*
 * Shows the showtimes of one cinema, arranged around a swipeable gallery of films. The cinema
 * comes from the APIRequest singleton and the preselected film id from the launching intent.
 * loadData fetches the film list, and each gallery selection is debounced before selectFilm fills
 * the header and hands the film to the embedded SessionFragmentItem. A sticky EventBus cinema
 * event swaps the cinema and reloads, and it also makes back navigation return home instead of
 * finishing. Alongside this it runs a one-off app update check and a banner carousel whose start
 * and stop follow onResume and onDestroy.
 */
package com.lorvalio.business.home.acitivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvalio.R;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.update.AppUpdate;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.BannerImageAdapter;
import com.lorvalio.business.home.adapter.WGalleryAdapter;
import com.lorvalio.business.home.fragment.SessionFragmentItem;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmModel;
import com.lorvalio.model.entity.home.session.DaDiSessionModel;
import com.lorvalio.newversion.CameraDetailActivity;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshMyScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;
import com.wgallery.android.WGallery;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import us.feras.ecogallery.EcoGalleryAdapterView;

public class SessionActivity extends BaseActivity implements View.OnClickListener {


    private LoadErrorView mErrorView;

    private PullToRefreshMyScrollView sc_out;
    private ScrollPageTitleBarView svTitleBar;
    private Handler mHandler;
    private WGallery wgallery;
    private SessionFragmentItem fragmentPQdeatil;
    private RelativeLayout rlFilm;
    private RelativeLayout rlCinema;
    private RelativeLayout rlCinemaChangeBtn;

    private TextView tv_cinema_name,tv_cinema_address;
    private TextView tv_name,tv_score,tv_film_ly_type_time,tv_film_ly_type_time_1,tv_film_ly_type_time_2,tvWantDesc;
    /**
     * Gallery position of the film last chosen; it stays -1 until a load succeeds, and the rlFilm
     * click relies on that.
     */
    private int index = -1;
    private List<DaDiSessionFilmModel> mFilmList;
    private DadiCinemaModel cinema;
    private APIRequest apiRequest = null;
    private WGalleryAdapter filmAdapter;
    /**
     * filmId is compared as text with each film's id, and cinemaCode is what loadData sends to the
     * session request.
     */
    private String cinemaCode,filmId,cinemaName,cinemaAddress; //传过来的对应影片ID
    private Banner bannerLocal;
    private List<DaDiBannerModel> bannerList;
    private BannerImageAdapter bannerImageAdapter;

    private String filmTimeLyType;
    private float titleHeight;
    /**
     * Set only by a cinema change event; goBack reads it to choose between finishing and going
     * back home.
     */
    private boolean hasChangeCinema;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The Umeng share API is given the saved state along with the activity.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initTitleBar sets apiRequest and the cinema fields, which
        // initCinemaData, loadData and initAds all read.
        super.onCreate(savedInstanceState);
        setChangeUiColorContentView(R.layout.activity_session);
        UmengUtil.onEvent(this, "sessionList_D");
        initTitleBar();
        initView();
        initCinemaData();
        loadData();
        updateAppRequest();
        initAds();
    }

    public boolean isRequestUpdate = false;

    /**
     * Runs at most once per activity through isRequestUpdate, and not at all once the static
     * NewMainActivity.isShowUpdate is set by any screen. The AppUpdate it creates is kept in
     * update for the storage permission callback.
     */
    public void updateAppRequest() {
        if (!isRequestUpdate && isNetworkAvailable() && !NewMainActivity.isShowUpdate) {
            isRequestUpdate = true;
            NewMainActivity.isShowUpdate = true;
            update = new AppUpdate(this);
            update.doUpdate(2);
        }
    }

    /**
     * Needs an intent carrying a "bundle" extra that holds filmId. Null cinema name or address
     * becomes an empty string so the TextViews never show "null".
     */
    private void initTitleBar() {
        // The header fades in over this many pixels of scroll; at density 3 that is 150 px.
        titleHeight = DensityUtil.dipToPx(SessionActivity.this, 50);
        apiRequest = APIRequest.getInstance();
        cinema = apiRequest.getCinemaModel();
        cinemaCode = cinema.getUnifiedCode();
        filmId = getIntent().getBundleExtra("bundle").getString("filmId");
        cinemaName = TextUtils.isEmpty(cinema.getName()) ? "" : cinema.getName();
        cinemaAddress = TextUtils.isEmpty(cinema.getAddress()) ? "" : cinema.getAddress();
    }

    private void initView() {
        mHandler = new Handler();
        mErrorView = (LoadErrorView) findViewById(R.id.mErrorView);
        mErrorView.showLoading();
        mErrorView.setRefreshClick(this);

        fragmentPQdeatil = new SessionFragmentItem();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_paiqi, fragmentPQdeatil).commit();

        svTitleBar = (ScrollPageTitleBarView) findViewById(R.id.svTitleBar);
        sc_out = (PullToRefreshMyScrollView) findViewById(R.id.sc_out);
        // The pull-to-refresh container serves here only as a scroll view with a scroll callback.
        sc_out.setMode(PullToRefreshBase.Mode.DISABLED);
        //滚动
        sc_out.getRefreshableView().setOnScrollChangedListener(new MyScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Alpha runs from 0 to 255 across titleHeight. With titleHeight 150 and y 75,
                // scale is 0.5 and alpha is 127.5. Past 150 it stays at 255.
                if (y <= 0) {
                    controllerTitleBg(0f);
                } else if (y > 0 && y <= titleHeight) {
                    float scale = (float) y / titleHeight;
                    float alpha = (255 * scale);
                    controllerTitleBg(alpha);
                } else {
                    controllerTitleBg(255);
                }
            }
        });

        rlCinema = (RelativeLayout) findViewById(R.id.rlCinema);
        rlCinemaChangeBtn = findViewById(R.id.rlCinemaChangeBtn);
        tv_cinema_name = (TextView) findViewById(R.id.tv_cinema_name);
        tv_cinema_address = (TextView) findViewById(R.id.tv_cinema_address);
        tv_cinema_address.setOnClickListener(this);
        tv_cinema_name.setOnClickListener(this);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tvWantDesc = (TextView) findViewById(R.id.tvWantDesc);
        tvWantDesc.setVisibility(View.GONE);
        tv_film_ly_type_time = (TextView) findViewById(R.id.tv_film_ly_type_time);
        tv_film_ly_type_time_1 = (TextView) findViewById(R.id.tv_film_ly_type_time_1);
        tv_film_ly_type_time_2 = (TextView) findViewById(R.id.tv_film_ly_type_time_2);
        rlFilm = (RelativeLayout) findViewById(R.id.rlFilm);
        wgallery = (WGallery) findViewById(R.id.wgallery);

        // Selection events are only debounced here; the actual film switch happens in
        // mDismissOnScreenControlRunner.
        wgallery.setOnItemSelectedListener(new MyOnSelectLinstener());

        mFilmList = new ArrayList<>();
        // The adapter starts on an empty list, and loadData later hands it the fetched list
        // through notifyRefresh.
        filmAdapter = new WGalleryAdapter(this, mFilmList);
        wgallery.setAdapter(filmAdapter);

        rlCinema.setOnClickListener(this);
        rlFilm.setOnClickListener(this);
        rlCinemaChangeBtn.setOnClickListener(this);

    }

    private void initCinemaData() {
        tv_cinema_name.setText(cinemaName);
        tv_cinema_address.setText(cinemaAddress);
    }

    /**
     * While loading, and on any failure, the scroll content is hidden and the title bar is made
     * opaque, so the error view sits under a solid header. Offline, no request is sent. The map is
     * passed along with cinemaCode to getSessionData.
     */
    private void loadData() {
        controllerTitleBg(255);
        if (!isNetworkAvailable()) {
            mErrorView.showInternet();
            sc_out.setVisibility(View.GONE);
        } else {
            mErrorView.showLoading();
            sc_out.setVisibility(View.GONE);
            Map<String, String> map = new HashMap<>();
            map.put("cinemaCode", cinemaCode);
            apiRequest.getSessionData(cinemaCode, new UIHandler<DaDiSessionModel>() {
                @Override
                public void onError(APIResult<DaDiSessionModel> result) {
                    sc_out.setVisibility(View.GONE);
                    mErrorView.showError(result.getResponseMsg());
                }

                @Override
                public void onSuccess(APIResult<DaDiSessionModel> result) throws Exception {
                    DaDiSessionModel data = result.getData();
                    if (data != null) {
                        // mFilmList is replaced by the response's list, so getClickPosition,
                        // selectFilm and the rlFilm click all read the new data.
                        mFilmList = data.getFilmList();
                        if (mFilmList != null && mFilmList.size() > 0) {
                            sc_out.setVisibility(View.VISIBLE);
                            // With content showing, the title starts transparent and the scroll
                            // listener fades it in.
                            controllerTitleBg(0);
                            filmAdapter.notifyRefresh(mFilmList);
                            // A changed position goes through the gallery: setSelection leads to
                            // the debounced runner, which stores index and calls selectFilm. When
                            // the position already matches, selectFilm runs directly instead,
                            // which is the case after a cinema change reloads the same film.
                            if (index != getClickPosition()) {
                                index = getClickPosition();
                                wgallery.setSelection(index);
                            } else {
                                selectFilm(getClickPosition());
                            }
                        } else {
                            mErrorView.showNoData("暂无数据", 1);
                            sc_out.setVisibility(View.GONE);
                            controllerTitleBg(255);
                        }
                    } else {
                        sc_out.setVisibility(View.GONE);
                        mErrorView.showNoData(result.getResponseMsg(),1);
                    }

                }
            }, map);
        }
    }

    /**
     * Any alpha above 0 switches the system UI colours to the first mode and 0 switches them back,
     * so the status bar follows the header's fade.
     */
    private void controllerTitleBg(float alpha) {
        if (alpha > 0) {
            DensityUtil.changeSystemUIColor(this, true);
        } else {
            DensityUtil.changeSystemUIColor(this, false);
        }
        svTitleBar.controllerTitleBg(alpha);
    }

    //选中哪部影片，返回影片的位置信息
    private int getClickPosition() {
        for (int i = 0; i < mFilmList.size(); i++) {
            if (TextUtils.equals(mFilmList.get(i).getId() + "", filmId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Exactly one film, the one at i, is left marked as chosen before the adapter refreshes. The
     * item passed to changeView is read back from the gallery at i, and the loading overlay is
     * then dismissed.
     */
    private void selectFilm(int i) {
        for (int t = 0; t < mFilmList.size(); t++) {
            if (i == t) {
                mFilmList.get(t).setChoose(true);
            } else {
                mFilmList.get(t).setChoose(false);
            }
        }
        filmAdapter.notifyRefresh(mFilmList);
        changeView((DaDiSessionFilmModel) wgallery.getItemAtPosition(i));
        mErrorView.cancelLoading();
    }

    // 画廊停止滑动后选中当前影片
    private Runnable mDismissOnScreenControlRunner = new Runnable() {
        @Override
        public void run() {
            index = wgallery.getSelectedItemPosition();
            selectFilm(index);
        }
    };

    /**
     * Every selection cancels the pending run and posts a fresh one 300 ms later, so a fast swipe
     * across five films calls selectFilm once, for the film it stops on.
     */
    private void scheduleDismissOnScreenControls() {
        mHandler.removeCallbacks(mDismissOnScreenControlRunner);
        mHandler.postDelayed(mDismissOnScreenControlRunner, 300);
    }

    class MyOnSelectLinstener implements EcoGalleryAdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
            scheduleDismissOnScreenControls();
        }

        @Override
        public void onNothingSelected(EcoGalleryAdapterView<?> parent) {

        }
    }

    /**
     * Fills the header for one film and passes it on to the showtime fragment.
     */
    private void changeView(DaDiSessionFilmModel item) {
        Log.i("item----", "changeView: "+new Gson().toJson(item));
        String filmTypes = item.getFilmType();
        String actorTypes = item.getActor();
        String filmTypeText = "";
        String actorTypeText = "";
        // The comma-separated types are joined with "、", so "动作,喜剧" becomes "动作、喜剧". The actor
        // list below is joined the same way.
        if (!TextUtils.isEmpty(filmTypes)) {
            String[] arr = filmTypes.split(",");
            for (int i = 0; i < arr.length; i++) {
                if (i == arr.length - 1) {
                    filmTypeText += arr[i];
                } else {
                    filmTypeText += arr[i] + "、";
                }
            }
        }
        if (!TextUtils.isEmpty(actorTypes)) {
            String[] actArr = actorTypes.split(",");
            for (int i = 0; i < actArr.length; i++) {
                if (i == actArr.length - 1) {
                    actorTypeText += actArr[i];
                } else {
                    actorTypeText += actArr[i] + "、";
                }
            }
        }
        // Missing values get defaults: the type text becomes "美剧", the actors "暂无", and a length
        // of 0 counts as 120 minutes.
        filmTypeText = TextUtils.isEmpty(filmTypeText) ? "美剧" : filmTypeText;
        actorTypeText = TextUtils.isEmpty(actorTypeText) ? "暂无" : actorTypeText;
        int minute = item.getFilmLength() == 0 ? 120 : item.getFilmLength();
        // Length and actors are combined into one line: 95 minutes with actors "A,B" gives
        // "95分钟A、B".
        filmTimeLyType = minute + "分钟" + actorTypeText;
        tv_name.setText(item.getName());
        if (TextUtils.equals(item.getHitOrPresell(), "1")) { //正在热映的话那么score表示评分
            tv_score.setTextColor(getResources().getColor(R.color.distance_color));
            // The score is taken as tenths: 85 is passed as 8.5 to saveOnenumScore, and 0 shows
            // "未评分". A hitOrPresell value other than "1" or "0" leaves tv_score and tvWantDesc as
            // the previous film set them.
            tv_score.setText(item.getScore().intValue() == 0 ? "未评分" : StringUtils.saveOnenumScore(item.getScore().intValue() / 10f));
            tvWantDesc.setVisibility(View.GONE);
        } else if (TextUtils.equals(item.getHitOrPresell(), "0")) {  //如果是预售的话表示多少人想看
            tv_score.setTextColor(getResources().getColor(R.color.score_color));
            String number = "";
            String numDesc = "";
            // Up to 9999 the count is shown as it is. From there on it is given in units of
            // 10,000, so 25000 becomes 2.5 with "万人想看".
            if (item.getYearn() <= 9999) {
                number = item.getYearn() + "";
                numDesc = "人想看";
            } else {
                number = StringUtils.saveOnenumSession(item.getYearn() / 10000d);
                numDesc = "万人想看";
            }
            tv_score.setText(number+"");
            tvWantDesc.setText(numDesc);
            tvWantDesc.setVisibility(View.VISIBLE);
        }
        tv_film_ly_type_time_1.setText(filmTypeText);
        tv_film_ly_type_time_2.setText(TextUtils.isEmpty(item.getBeginShowDate())?" ":(item.getBeginShowDate() + "上映"));
        tv_film_ly_type_time.setText(filmTimeLyType);
        fragmentPQdeatil.setData(item);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every onStart, with a check first so it is not repeated;
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Because it is sticky, the last cinema posted is delivered as soon as this activity
     * registers, even one posted before it started. It runs on the main thread, so it can update
     * views and start loadData directly.
     */
    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(final DadiCinemaModel dadiCinemaModel) {
        hasChangeCinema = true;
        cinema = dadiCinemaModel;
        cinemaCode = cinema.getUnifiedCode();
        cinemaName = TextUtils.isEmpty(cinema.getName()) ? "" : cinema.getName();
        cinemaAddress = TextUtils.isEmpty(cinema.getAddress()) ? "" : cinema.getAddress();
        initCinemaData();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Exceptions from this clean-up are swallowed so that the banner is still stopped and
        // super.onDestroy still runs.
        try {
            EventBus.getDefault().unregister(this);
            UMShareAPI.get(this).release();
            apiRequest = null;
            GlideUtil.getInstance().pauseRequests(this);
        } catch (Exception e) {

        }
        if (bannerLocal != null) {
            bannerLocal.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Once a cinema change has been received, back routes through
     * CustomActivityManager.goBackToHomeNew; otherwise only this screen closes.
     */
    public void goBack() {
        if(hasChangeCinema){
            CustomActivityManager.getInstance().goBackToHomeNew();
        }else{
            finish();
        }
    }

    /**
     * Every click, handled or not, is reported to Sensors Data at the end. Most branches ignore
     * rapid repeats through ClickUtil.isFastClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //影院详情
            case R.id.rlCinema:
                if (!ClickUtil.isFastClick()) {
                    toActivity(CinemaDetailActivity.class);
                }
                break;
            case R.id.rlCinemaChangeBtn:
            case R.id.tv_cinema_name: //选择电影院
                if (!ClickUtil.isFastClick()) {
                    IntentUtil.gotoCinemaSelectPage(SessionActivity.this,"SessionActivity");
                }
                break;
            case R.id.rlFilm: //影片详情
                // index is only set after a successful load, and it stays -1 before that. A tap
                // here before data arrives, or with an empty, null or shorter list, is ignored, as
                // are null list entries.
                if (mFilmList == null || index < 0 || index >= mFilmList.size() || mFilmList.get(index) == null) {
                    break;
                }
                IntentUtil.gotoFilmDetail(SessionActivity.this, "paiqifilm", mFilmList.get(index).getName(), mFilmList.get(index).getId() + "",mFilmList.get(index).getHitOrPresell()+"");
                break;
            // The refresh button on the error view retries both the update check and the session
            // load.
            case R.id.tvRefresh:
                if (!ClickUtil.isFastClick()) {
                    updateAppRequest();
                    loadData();
                }
                break;
            case R.id.tv_cinema_address:
                startActivity(new Intent(getApplicationContext(), CameraDetailActivity.class));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 101 is the storage permission request tied to the update download. If the
        // permission turns out to be held after all, the download or install goes ahead anyway;
        // otherwise a dialog explains why it is needed.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 申请成功
                update.clickDownloadOrInstall();
            } else {
                // 申请失败
                if (ContextCompat.checkSelfPermission(SessionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    DialogUtil.showTwoBtnDialog(SessionActivity.this, "温馨提示", "禁止读写手机储存权限后将不能下载或安装升级包，是否授予读写手机储存权限", "确定", "取消", "SessionActivity");
                } else {
                    update.clickDownloadOrInstall();
                }

            }
        }

    }

    private AppUpdate update;


    /**
     * Asks for the banners of view position 33. Lifecycle hooks are attached to the carousel
     * before any data arrives.
     */
    private void initAds() {
        bannerLocal = (Banner) findViewById(R.id.banner);
        bannerList = new ArrayList<>();
        bannerImageAdapter = new BannerImageAdapter(bannerList, this);

        Map<String, String> map = new HashMap<>();
        map.put("apiVersion", "1"); //接口版本
        map.put("source", "formal"); //接口资源  如formal是正式环境数据
        map.put("viewPosition", String.valueOf(33));

        bannerLocal.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(bannerImageAdapter)
                .setIndicator(new CircleIndicator(this));
        apiRequest.getBanner(new UIHandler<List<DaDiBannerModel>>() {
            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> result) throws Exception {
                // Each banner is given its list position, 0 to n-1, before being copied into the
                // adapter's list. The adapter is notified only when at least one banner arrived; a
                // failed request leaves the carousel empty.
                bannerList.clear();
                List<DaDiBannerModel> list = result.getData();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setPostion(i);
                        bannerList.add(list.get(i));
                    }
                }
                if (bannerList.size() > 0) {
                    bannerImageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(APIResult<List<DaDiBannerModel>> result) {

            }
        }, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Autoplay restarts on each resume and is stopped in onDestroy.
        if(bannerLocal!=null){
            bannerLocal.start();
        }
    }
}
