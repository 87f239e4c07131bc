/*
 * Feeds a pager a fixed set of four guide pages, each built by GuideFragmentItem.newInstance with
 * its index from 0 to 3.
 */
package com.lorvalio.business.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvalio.business.fragment.GuideFragmentItem;

/**
 * Describe: 向导页面
 */
public class GuideAdapter extends FragmentPagerAdapter {

    public GuideAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return GuideFragmentItem.newInstance(position);
    }

    @Override
    public int getCount() {
        // This count bounds the positions passed to getItem, so changing it changes which indexes
        // newInstance receives.
        return 4;
    }
}
