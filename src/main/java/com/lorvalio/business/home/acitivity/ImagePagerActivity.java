/*
 * Shows a list of image URLs as swipeable full pages, one ImageDetailFragment per URL, starting at
 * a given index. The URLs and the start index come from the intent's "bundle" extra. After
 * recreation, the page saved in onSaveInstanceState takes precedence over the start index from the
 * intent.
 */
package com.lorvalio.business.home.acitivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.home.fragment.ImageDetailFragment;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.view.HackyViewPager;

import java.util.ArrayList;

/**
 * 文 件 名: ImagePagerActivity
 * 功    能: 图片查看
 */
public class ImagePagerActivity extends BaseActivity implements View.OnClickListener {
    private static final String STATE_POSITION = "STATE_POSITION";
    private HackyViewPager mPager;
    private int pagerPosition;//当前页

    /**
     * URLs from "imgs"; a null list gives an empty pager through getCount.
     */
    private ArrayList<String> imgLists;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChangeUiColorContentView(R.layout.activity_image_page);
        DensityUtil.changeSystemUIColor(this, false);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        imgLists = bundle.getStringArrayList("imgs");
        // Defaults to 0 when the key is absent.
        pagerPosition = bundle.getInt("pagerPosition", 0);
        initView(savedInstanceState);

    }

    private void initView(Bundle bundle) {
        mPager = (HackyViewPager) findViewById(R.id.pager);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imgLists);
        mPager.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive, so nearby images are not
        // rebuilt on every swipe.
        mPager.setOffscreenPageLimit(3);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeView(position);
            }

        });

        // Here bundle is the saved state, so a recreated instance returns to the page it was on
        // rather than the one in the intent.
        if (bundle != null) {
            pagerPosition = bundle.getInt(STATE_POSITION);
        }

        mPager.setCurrentItem(pagerPosition);
    }

    /**
     * When scroll to a new image
     */
    public void changeView(int position) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the visible page under STATE_POSITION for initView to restore.
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    /**
     * FragmentStatePagerAdapter keeps the saved state of pages that leave the offscreen window and
     * rebuilds their fragments through getItem when they come back.
     */
    public class ImagePagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<String> list;
        /**
         * Holds only the most recently created fragment.
         */
        private BaseFragment fragment;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Fragment getItem(int pos) {
            String url = list.get(pos);
            // A null or empty URL is passed on as an empty string.
            String urlStr = TextUtils.isEmpty(url) ? "" : url;
            fragment = ImageDetailFragment.newInstance(urlStr);
            return fragment;
        }
    }
}
