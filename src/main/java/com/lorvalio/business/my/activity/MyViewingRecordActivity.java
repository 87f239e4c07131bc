/*
 * Hosts a two-tab pager of viewing-record lists with one total line above it. Each page is a
 * MyViewingRecordFragment whose type comes from its position. setTotalNum is public so a page can
 * write its count into the shared line.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.my.fragment.MyViewingRecordFragment;
import com.lorvalio.databinding.ActivityMyViewingRecordBinding;

import java.util.Arrays;

/**
 * 观影记录: two MyViewingRecordFragment pages, want-to-see (type 0) and seen (type 1); the shown
 * page reports its film count through setTotalNum.
 */
public class MyViewingRecordActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyViewingRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyViewingRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("观影记录");
        setTitleLeftBtn("", this);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the resumed state,
        // so work a page does in onResume runs when it becomes the shown tab.
        binding.vpViewRecord.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                // The position doubles as the type: 0 for the first tab and 1 for the second,
                // matching the order of the tab titles below.
                args.putInt("type", position);
                MyViewingRecordFragment fragment = new MyViewingRecordFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.tabLayoutID.setupWithViewPager(binding.vpViewRecord);
        // Titles are given after setupWithViewPager, in page order.
        binding.tabLayoutID.setDataList(Arrays.asList("想看", "看过"));
    }

    /**
     * A total of 12 shows 共12部. The line is shared, so it shows whatever count was set last.
     */
    public void setTotalNum(int total) {
        binding.tvTotalFilm.setText("共" + total + "部");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) finish();
    }
}
