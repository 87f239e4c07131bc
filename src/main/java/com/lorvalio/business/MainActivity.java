/*
 * Builds a six-page pager from a fixed fragment array and links the tab bar to it, and shows the
 * chosen cinema's name when one is set. It offers two calls: one stores the start-up banner list
 * as JSON in preferences, and one switches to the film page. The array is overwritten with the
 * fragments the pager actually attaches, so calls into a page reach the live instance.
 */
package com.lorvalio.business;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.fragment.FilmFragment;
import com.lorvalio.business.home.fragment.HomeFragment;
import com.lorvalio.business.huodong.fragment.ActionFragment;
import com.lorvalio.business.member.MemberFragment;
import com.lorvalio.business.my.fragment.MyFragment;
import com.lorvalio.databinding.ActivityMainBinding;
import com.lorvalio.newversion.NewShopFragment;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.JsonParser;
import com.lorvalio.utils.httputil.UIHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The older main screen: tabs (home, films, goods, activities, member, mine) in vpMain/tabMain.
 * HomeFragment asks it to refresh the ad data (getBanner) and to open the film tab (turnToFilm).
 */
public class MainActivity extends BaseActivity {
    /**
     * Titles and fragments line up by index: position i shows TITLES[i] and fragments[i].
     */
    private static final String[] TITLES = {"首页", "影片", "卖品", "活动", "会员", "我的"};
    /**
     * The film page's index in both arrays.
     */
    private static final int FILM_TAB = 1;
    private ActivityMainBinding binding;
    private final FilmFragment filmFragment = new FilmFragment();
    // Goods tab: NewShopFragment, since SellFragment (older DaDiSellModel goods tab) no longer fits its GoodsBean adapter.
    private final Fragment[] fragments = {new HomeFragment(), filmFragment, new NewShopFragment(),
            new ActionFragment(), new MemberFragment(), new MyFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideTitleBar();
        // The limit equals the page count, so every page stays created once it is built. With this
        // adapter behavior, only the current page is resumed.
        binding.vpMain.setOffscreenPageLimit(TITLES.length);
        binding.vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After recreation the fragment manager can hand back a restored fragment without
                // calling getItem. Storing it keeps fragments[] pointing at the attached instance.
                Object item = super.instantiateItem(container, position);
                fragments[position] = (Fragment) item;
                return item;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Called after setAdapter, so the tabs take their labels from getPageTitle.
        binding.tabMain.setupWithViewPager(binding.vpMain);
        // Set once here. With no cinema model, the layout's text stays.
        if (APIRequest.getInstance().getCinemaModel() != null) {
            binding.tvCinemaTitle.setText(APIRequest.getInstance().getCinemaModel().getName());
        }
    }

    /** Refreshes the cached start-up advert (banner position 11) shown on the next launch. */
    public void getBanner() {
        Map<String, String> params = new HashMap<>();
        params.put("apiVersion", "1");
        params.put("viewPosition", "11");
        APIRequest.getInstance().getBanner(new UIHandler<List<DaDiBannerModel>>() {
            @Override
            public void onSuccess(APIResult<List<DaDiBannerModel>> result) throws Exception {
                List<DaDiBannerModel> data = result.getData();
                // An empty or missing list passes null. Otherwise the whole list is stored as
                // JSON.
                SharedPreferenceManager.saveADUrlJson(data != null && data.size() > 0 ? JsonParser.toJsonStr(data) : null);
            }

            // An error leaves the stored value as it was.
            @Override
            public void onError(APIResult<List<DaDiBannerModel>> result) {
            }
        }, params);
    }

    /** Shows the film tab on its hit (0) or upcoming (1) page. */
    public void turnToFilm(int position) {
        // Moves the pager first, then tells the film fragment held in the array which of its inner
        // pages to show.
        binding.vpMain.setCurrentItem(FILM_TAB);
        ((FilmFragment) fragments[FILM_TAB]).turnToFilm(position);
    }
}
