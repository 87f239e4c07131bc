/*
 * Shows two film lists in a ViewPager, hit films on page 0 and upcoming films on page 1, with a
 * ScaleTabLayout as the tab strip. onCreateView inflates the layout and calls initView, which
 * builds the adapter and binds the tabs to the pager. The public turnTo methods do nothing until
 * that has run, because they skip while viewPager is null. The adapter keeps each page fragment it
 * creates in sparseArr, so later getItem calls for that position return the same instance.
 */
package com.lorvalio.business.home.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvalio.R;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.view.tab.ScaleTabLayout;

import java.util.Arrays;

/**
 * Description ：电影fragment
 */
public class FilmFragment extends BaseFragment{

    private View view;
    /**
     * Tab titles in page order; they match the strings getPageTitle returns for positions 0 and 1.
     */
    String tabTitles[] = new String[]{"正在热映","即将上映"};
    private MyViewPagerAdapter mViewPagerAdapter;
    private ScaleTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Page fragments keyed by position, filled lazily by the inner adapter's getItem.
     */
    private SparseArray<BaseFragment> sparseArr = new SparseArray<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_film,container,false);

        initView();
        return view;
    }

    /**
     * 切换到指定页面
     */
    public void turnToFilm(int Position){
        // Any exception from setCurrentItem is caught and only printed, so a bad position never
        // reaches the caller.
        try {
            if (viewPager != null){
                viewPager.setCurrentItem(Position);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 切换到正在热映
     */
    public void turnToHitFilm(){
        try {
            if (viewPager != null){
                viewPager.setCurrentItem(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView(){
        tabLayout = view.findViewById(R.id.tabLayoutID);
        viewPager = view.findViewById(R.id.viewpager);

        // The adapter is given getChildFragmentManager(), so the pages are owned by this fragment
        // rather than by the host activity.
        mViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mViewPagerAdapter);
        // With only two pages, a limit of 2 keeps both page fragments alive while the other one is
        // shown.
        viewPager.setOffscreenPageLimit(2);

        // The tab strip gets its titles from tabTitles here, and is then bound to the pager.
        tabLayout.setDataList(Arrays.asList(tabTitles));
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * viewPager 适配器
     */
    public class MyViewPagerAdapter extends FragmentPagerAdapter {

        FragmentManager frm;

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
            this.frm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            // A fragment already cached for this position is returned as is, so each page is
            // created at most once.
            BaseFragment fragment = sparseArr.get(position);
            if(fragment != null){
                return fragment;
            }
            switch (position){
                case 0:
                    fragment = new HitFilmFragment();
                    break;
                case 1:
                    fragment = new UpComingFilmFragment();
                    break;
            }
            // The new fragment is cached under its position for the next call.
            sparseArr.append(position,fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the two cases in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return "正在热映";
                case 1:
                    return "即将上映";
            }
            // Positions other than 0 and 1 get an empty title.
            return "";
        }
    }
}
