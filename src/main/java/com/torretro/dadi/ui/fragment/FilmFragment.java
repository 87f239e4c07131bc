/*
 * Shows a film list with an ad banner header, pull-to-refresh, a now/upcoming toggle and a cinema
 * picker button. Pulling to refresh first requests ads through mAdEngine for the current cinema
 * and city. If that succeeds, it parses the ads and then requests films through mFilmListEngine,
 * which parses them and calls updateView to rebuild the slider header and hand filmList to the
 * adapter. The fields adList and filmList are shared by both engines, the follow broadcast
 * receiver and updateView. On each resume, the stored cinemaId and cityId are compared with
 * UserManager's current values, and a refresh starts if they differ.
 */
package com.torretro.dadi.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lorvalio.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torretro.dadi.d.AdRequestEngine;
import com.torretro.dadi.engine.FilmListEngine;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.util.EventTracker;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.model.AdBean;
import com.torretro.dadi.model.CinemaBean;
import com.torretro.dadi.model.FilmBean;
import com.torretro.dadi.ui.BaseFragment;
import com.torretro.dadi.ui.adapter.FilmListAdapter;
import com.torretro.dadi.view.slider.BaseSlider;
import com.torretro.dadi.view.slider.PagerIndicator;
import com.torretro.dadi.view.slider.SliderLayout;
import com.torretro.dadi.view.slider.UrlSliderView;
import com.torretro.dadi.view.zrc.ZrcHeaderView;
import com.torretro.dadi.view.zrc.ZrcListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class FilmFragment extends BaseFragment  implements View.OnClickListener, BaseSlider.SliderClickListener {
    /**
     * Broadcast action handled by loveReceiver; senders put the film id in the "filmId" extra and
     * the follow state in the "Isfollowed" extra.
     */
    public static String ACTION_UP_LOVE="ACTION_UP_LOVE";
    private Button btnLeft, btnNow, btnFuture;
    private SliderLayout slider;
    private View headerHome;

    private loveReceiver receiver;
    private FilmListAdapter filmAdapter;
    ZrcListView lvFilm;

    @Override
    protected int getContentView() {
        return R.layout.fragment_film;
    }

    @Override
    protected void initFragment() {
        // Views must be bound and the adapter created before changeList runs, because changeList
        // dereferences btnNow, btnFuture and filmAdapter.
        initView();
        initZrcListView();
        initData();
        changeList(1);
    }

    private void initView() {
        btnLeft = (Button) findViewById(R.id.btn_left);
        btnNow = (Button) findViewById(R.id.btn_now);
        btnFuture = (Button) findViewById(R.id.btn_future);
        btnLeft.setOnClickListener(this);
        btnNow.setOnClickListener(this);
        btnFuture.setOnClickListener(this);
    }

    private void initZrcListView() {
        lvFilm = (ZrcListView) findViewById(R.id.lv_film);
        ZrcHeaderView headerView = new ZrcHeaderView(getActivity());
        headerView.setTextColor(getResources().getColor(R.color.theme));
        headerView.setCircleColor(getResources().getColor(R.color.theme));
        lvFilm.setHeadable(headerView);

        lvFilm.setItemAnimForBottomIn(R.anim.zrc_bottomitem_in);
        filmAdapter=new FilmListAdapter(getActivity());
        lvFilm.setAdapter(filmAdapter);
        lvFilm.setOnRefreshStartListener(new ZrcListView.OnLoadMoreStartListener() {
            @Override
            public void onStart() {
                // Stores the ids used for this refresh so updateData can later tell whether the
                // user picked another cinema or city. The film list is only requested after the ad
                // request succeeds.
                cinemaId = getCinemaId();
                cityId = getCityId();
                mAdEngine.execute(cinemaId, cityId,1,12);
            }
        });
        lvFilm.setOnItemClickListener(new ZrcListView.OnListItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                // The tapped item is cast to FilmBean, its name is tracked as a "filmDetail"
                // event, and then the film screen opens.
                FilmBean filmBean= (FilmBean) parent.getAdapter().getItem(position);
                HashMap<String,String> map = new HashMap<String,String>();
                map.put("filmName", filmBean.getName());
                EventTracker.track(getActivity(), "filmDetail", map);
                ActivityNavigator.navigateToFilm(getActivity(), filmBean);
            }
        });
    }

    /**
     * Registered once per fragment creation and paired with the unregister call in onDestroy.
     */
    private void initData() {
        receiver = new loveReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_UP_LOVE);
        getActivity().registerReceiver(receiver, filter);
    }

    /**
     * Flag 1 highlights the "now" button and flag 0 the "future" button. Any other value still
     * reaches the adapter but leaves both button styles unchanged.
     */
    private void changeList(int flag) {
        if (filmAdapter!=null){
            filmAdapter.setFlag(flag);
        }

        if (flag == 1) {
            btnNow.setTextColor(getResources().getColor(R.color.theme));
            btnFuture.setTextColor(getResources().getColor(R.color.white));
            btnNow.setBackgroundResource(R.color.white);
            btnFuture.setBackgroundResource(R.color.transparent);
        } else if (flag == 0) {
            btnNow.setTextColor(getResources().getColor(R.color.white));
            btnFuture.setTextColor(getResources().getColor(R.color.theme));
            btnNow.setBackgroundResource(R.color.transparent);
            btnFuture.setBackgroundResource(R.color.white);
        }
    }

    /**
     * TypeTokens capture the generic list types so Gson's fromJson can build ArrayList<AdBean> and
     * ArrayList<FilmBean> rather than raw lists.
     */
    Type adType = new TypeToken<ArrayList<AdBean>>() {
    }.getType();
    Type filmType = new TypeToken<ArrayList<FilmBean>>() {
    }.getType();
    ArrayList<FilmBean> filmList=new ArrayList<>();
    ArrayList<AdBean> adList = new ArrayList<AdBean>();

    /**
     * Called after every film load and every follow broadcast, so any existing header is removed
     * first to keep headers from piling up. A new header is only added when there is at least one
     * ad.
     */
    final void updateView() {
        if (headerHome != null) {
            lvFilm.removeHeaderView(headerHome);
            headerHome = null;
        }

        if (adList != null && !adList.isEmpty()) {
            headerHome = LayoutInflater.from(getActivity()).inflate(
                    R.layout.header_home, null, false);
            slider = (SliderLayout) headerHome.findViewById(R.id.slider);
            slider.setPresetTransformer(SliderLayout.Transformer.Default);

            // With one ad, the indicator is hidden and auto-cycling stopped. With two or more, a
            // centered indicator is shown and the duration is set to 5000.
            if (adList.size() > 1) {
                slider.setPresetIndicator(SliderLayout.PresetIndicator.Center_Bottom);
                slider.setDuration(5000);
            } else {
                slider.setIndicatorVisibility(PagerIndicator.Visibility.Invisible);
                slider.stopAutoCycle();
            }

            // Slides are added starting from the last ad and ending with the first.
            for (int i = adList.size() - 1; i >= 0; i--) {
                UrlSliderView textSliderView = new UrlSliderView(getActivity());
                textSliderView.image(adList.get(i).getPhoto().getUrl())
                        .setOnSliderClickListener(this);

                // The url and title stored here are read back from the bundle in onSliderClick.
                textSliderView.getBundle().putString("url",
                        adList.get(i).getUrl());
                textSliderView.getBundle().putString("title",
                        adList.get(i).getTitle());
                slider.addSlider(textSliderView);
            }
            lvFilm.addHeaderView(headerHome);
        }
        if (filmAdapter!=null){
            filmAdapter.setData(filmList);
        }
    }

    /**
     * Adjusts the follow count of each film whose id matches the broadcast. An "Isfollowed" value
     * of 1 adds one and 0 subtracts one, while other values change nothing. updateView runs
     * whether or not any film matched.
     */
    private class loveReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String movieId = null;
                int type = 0;

                if (ACTION_UP_LOVE.equals(intent.getAction())) {
                    movieId = intent.getStringExtra("filmId");
                    type = intent.getIntExtra("Isfollowed", 0);
                }
                for (int i = 0; i < filmList.size(); i++) {
                    if (filmList.get(i).getFid().equals(movieId)) {
                        if (type == 1) {
                            filmList.get(i).changeFollowcnt(1);
                        } else if (type == 0) {
                            filmList.get(i).changeFollowcnt(-1);
                        }
                    }
                }
                updateView();
            }
        }
    }

    /**
     * The button label is refreshed on every resume, but a reload happens only when the selection
     * differs from the last refresh. On the first resume cinemaId is still null, so the equals
     * check fails and a refresh is posted. The adapter is reattached immediately, and the refresh
     * runs 300 ms later.
     */
    private void updateData() {
        btnLeft.setText(getCinemaName());
        if(!getCinemaId().equals(cinemaId)||!getCityId().equals(cityId)){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    lvFilm.refresh();
                }
            }, 300);
            lvFilm.setAdapter(filmAdapter);
        }
    }
    String cinemaId;
    String cityId;

    /**
     * Returns "" instead of null so the equals comparisons in updateData and the request arguments
     * never receive null.
     */
    final String getCityId() {
        String cityId = UserManager.getInstance().getCityId();
        if (!TextUtils.isEmpty(cityId))
            return cityId;
        return "";
    }

    final String getCinemaId() {
        CinemaBean cinema = UserManager.getInstance().getCinema();
        if (cinema != null && cinema.getCid() != null)
            return cinema.getCid();
        return "";
    }

    /**
     * Falls back to a fixed label when UserManager has no cinema name stored.
     */
    private String getCinemaName() {
        String cityName = UserManager.getInstance().getCinemaName();
        if (!TextUtils.isEmpty(cityName))
            return cityName;
        return "影院";
    }

    @Override
    public void onSliderClick(BaseSlider slider) {
        final Object title = slider.getBundle().get("title");
        final Object url = slider.getBundle().get("url");
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("adName", title==null?"-":String.valueOf(title));
        EventTracker.track(getActivity(), "filmDetail", map);
        ActivityNavigator.toWebPage(getActivity(), title==null?"":String.valueOf(title), url==null?"":String.valueOf(url), false);
    }

    AdRequestEngine mAdEngine = new AdRequestEngine() {
        @Override
        protected void onHandleComplete(String siteInfo) {
            // Only a verified response goes on to the film request, which uses the current city
            // id. A failed response shows the message, ends the refresh as failed and skips
            // loading films.
            String msg = verifyResult(siteInfo);
            if (RESULT_SUCCEED.equals(msg)) {
                parserData(siteInfo);
                mFilmListEngine.execute(getCityId());
            } else {
                ToastUtil.getInstance().show(msg);
                lvFilm.setRefreshFail("加载失败");
            }
        }

        private void parserData(String siteInfo) {
            try {
                JSONObject jsonObject = new JSONObject(siteInfo);
                JSONArray array = jsonObject.getJSONArray("data");
                // If parsing fails, adList keeps its previous value and a toast is shown, but
                // onHandleComplete still goes on to request films.
                adList = new Gson().fromJson(array.toString(), adType);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.getInstance().show("广告数据解析失败");
            }
        }
    };


    FilmListEngine mFilmListEngine = new FilmListEngine() {
        @Override
        protected void onHandleComplete(String siteInfo) {
            String msg = verifyResult(siteInfo);
            // A verified response is parsed, the refresh is marked successful and the list and
            // header are rebuilt. Otherwise the verification message, or the parse message from
            // the catch, is shown and the refresh is marked failed.
            try {
                if (RESULT_SUCCEED.equals(msg)) {
                    parserData(siteInfo);
                    lvFilm.setRefreshSuccess("加载成功");
                    updateView();
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                msg = "电影列表数据解析失败";
            }
            ToastUtil.getInstance().show(msg);
            lvFilm.setRefreshFail("加载失败");
        }

        private void parserData(String siteInfo) throws JSONException {
            try {
                JSONObject jsonObject = new JSONObject(siteInfo);
                JSONArray array = jsonObject
                        .getJSONArray("data");
                Gson gson = new Gson();
                // Replaces the shared filmList that updateView and loveReceiver read. If parsing
                // fails inside the catch below, the previous list stays and the caller still
                // reports success.
                filmList= gson.fromJson(array.toString(), filmType);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.getInstance().show("电影列表数据解析失败");
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_now:
                changeList(1);
                break;
            case R.id.btn_future:
                changeList(0);
                break;
            case R.id.btn_left:
                // Opens the cinema picker. The new choice is noticed in onResume through
                // updateData.
                ActivityNavigator.toSelectCinema(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this fragment, for example from the cinema picker, checks whether the
        // cinema or city changed.
        updateData();
    }


    @Override
    public void onDestroy() {
        // Balances the registerReceiver call made in initData before the fragment is torn down.
        getActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }
}
