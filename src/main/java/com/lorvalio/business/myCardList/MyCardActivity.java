/*
 * Hosts a two-page ViewPager2 with the available card fragment at index 0 and the unavailable card
 * fragment at index 1. It also shows styled tab headers with counts and a manage button for
 * expired cards. Header taps and swipes both go through viewPagerChangeSelected, which moves the
 * page, restyles both headers and rechecks the manage button. Counts arrive over EventBus as
 * DaDiCardPageBean, for example from MyAvailableCardFragment after each load. The manage button
 * and the back key toggle the unavailable fragment's manage mode, and back closes that mode before
 * it leaves the screen.
 */
package com.lorvalio.business.myCardList;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.newversion.adapter.ViewPager2Adapter;
import com.lorvalio.newversion.bean.DaDiCardPageBean;
import com.lorvalio.utils.ClickUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Description: 我的会员卡 </p>
 */
public class MyCardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 配置Fragment
     */
    private ViewPager2 viewPager2;
    /**
     * 可用卡
     */
    private TextView tv_available;
    /**
     * Count beside the available header, filled from getNormalNum.
     */
    private TextView tv_available_num;
    /**
     * 不可用卡
     */
    private TextView tv_unavailable;
    /**
     * Count beside the unavailable header, filled from getAbnormalNum.
     */
    private TextView tv_unavailable_num;
    /**
     * 管理
     */
    private TextView tv_manage;
    /**
     * Size of the expired-card list in the latest DaDiCardPageBean. It stays 0 until the first one
     * arrives, which keeps the manage button hidden until then.
     */
    private int expireCardNum = 0;
    /**
     * 是否向上返回
     */
    @Nullable
    private Class needBackClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        initView();
    }

    @Override
    public void onStart() {
        // Same guard as in the fragments, because registering an already registered subscriber
        // throws in EventBus.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        Intent intent = getIntent();
        // The extra is read under the key "bundle"; without it needBackClass stays null.
        Bundle bundle = intent.getBundleExtra("bundle");
        needBackClass = bundle != null ? (Class) bundle.getSerializable("needBackClass") : null;
        setTitle("我的会员卡");
        setTitleLeftBtn("", this);
        tv_available = findViewById(R.id.tv_available);
        tv_available_num = findViewById(R.id.tv_available_num);
        tv_unavailable = findViewById(R.id.tv_unavailable);
        tv_unavailable_num = findViewById(R.id.tv_unavailable_num);
        tv_manage = findViewById(R.id.tv_manage);
        viewPager2 = findViewById(R.id.viewPager2);
        tv_available.setOnClickListener(this);
        tv_unavailable.setOnClickListener(this);
        tv_manage.setOnClickListener(this);

        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this);
        // The adapter is set first, then filled. Index order matters, because onPageSelected,
        // viewPagerChangeSelected and getFragment(1) all assume 0 = available and 1 = unavailable.
        viewPager2.setAdapter(viewPager2Adapter);
        viewPager2Adapter.setFragments(initFragments());
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Swipes restyle through the same path as header taps. Positions other than 0 and
                // 1 are ignored.
                if (position == 0) {
                    viewPagerChangeSelected(R.id.tv_available);
                } else if (position == 1) {
                    viewPagerChangeSelected(R.id.tv_unavailable);
                }
            }
        });

    }

    /**
     * The chosen header gets 18dp bold dark text with the indicator drawable below it, and its
     * count becomes 14dp bold in the accent color. The other header drops to 14dp regular faded
     * text without the indicator, and its count to 12dp. Any other resId only rechecks the button.
     */
    private void viewPagerChangeSelected(int resId) {
        if (resId == R.id.tv_available) {
            viewPager2.setCurrentItem(0);
            tv_available.setTextColor(Color.parseColor("#cc000000"));
            tv_available.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv_available.setTypeface(Typeface.DEFAULT_BOLD);
            tv_available.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_indicator);
            tv_available_num.setTextColor(ContextCompat.getColor(this, R.color.color_ffe60f10));
            tv_available_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_available_num.setTypeface(Typeface.DEFAULT_BOLD);

            tv_unavailable.setTextColor(Color.parseColor("#66000000"));
            tv_unavailable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_unavailable.setTypeface(Typeface.DEFAULT);
            tv_unavailable.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            tv_unavailable_num.setTextColor(Color.parseColor("#66000000"));
            tv_unavailable_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_unavailable_num.setTypeface(Typeface.DEFAULT);

        } else if (resId == R.id.tv_unavailable) {
            viewPager2.setCurrentItem(1);
            tv_available.setTextColor(Color.parseColor("#66000000"));
            tv_available.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_available.setTypeface(Typeface.DEFAULT);
            tv_available.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            tv_available_num.setTextColor(Color.parseColor("#66000000"));
            tv_available_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_available_num.setTypeface(Typeface.DEFAULT);

            tv_unavailable.setTextColor(Color.parseColor("#cc000000"));
            tv_unavailable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv_unavailable.setTypeface(Typeface.DEFAULT_BOLD);
            tv_unavailable.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_indicator);
            tv_unavailable_num.setTextColor(ContextCompat.getColor(this, R.color.color_ffe60f10));
            tv_unavailable_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_unavailable_num.setTypeface(Typeface.DEFAULT_BOLD);

        }
        // Visibility depends on the current page, so it is rechecked after every switch.
        resetManageBtnVisibility();
    }


    private ArrayList<Fragment> initFragments() {
        // One Bundle instance, holding only needBackClass, serves as the arguments of both
        // fragments.
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putSerializable("needBackClass", needBackClass);

        ArrayList<Fragment> fragments = new ArrayList<>();
        MyAvailableCardFragment myAvailableCardFragment = new MyAvailableCardFragment(); //可用卡
        MyUnavailableCardFragment myUnavailableCardFragment = new MyUnavailableCardFragment();//不可用卡
        myAvailableCardFragment.setArguments(fragmentBundle);
        myUnavailableCardFragment.setArguments(fragmentBundle);
        fragments.add(myAvailableCardFragment);
        fragments.add(myUnavailableCardFragment);
        return fragments;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack: {
                // Back in the title bar closes the screen, with a guard against rapid repeated
                // taps.
                if (!ClickUtil.isFastClick())
                    finish();
            }
            break;
            case R.id.tv_available:
            case R.id.tv_unavailable:
                viewPagerChangeSelected(view.getId());
                break;
            case R.id.tv_manage:
                // The toggle applies only when index 1 holds the unavailable fragment and it is
                // currently visible. The fragment returns its new mode, which picks the button
                // label.
                RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
                if (adapter instanceof ViewPager2Adapter) {
                    Fragment fragment = ((ViewPager2Adapter) adapter).getFragment(1);
                    if (fragment instanceof MyUnavailableCardFragment) {
                        MyUnavailableCardFragment cardFragment = (MyUnavailableCardFragment) fragment;
                        if (cardFragment.isCurrentVisible()) {
                            resetManageBtnText(cardFragment.onManageToggle());
                        }
                    }
                }
                break;
        }
    }

    /**
     * 接收会员卡信息，以更新顶部导航栏数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 2)
    public void onReceiveMsg(DaDiCardPageBean msg) {
        // getExpireCardNum returns a list, and its size is what counts. The normal and abnormal
        // counts fill the two headers, and then the button is rechecked.
        expireCardNum = msg.getExpireCardNum().size();
        tv_available_num.setText(String.valueOf(msg.getNormalNum()));
        tv_unavailable_num.setText(String.valueOf(msg.getAbnormalNum()));
        resetManageBtnVisibility();
    }

    /**
     * 过期卡数量控制管理按钮的显示与隐藏
     */
    public void resetManageBtnVisibility() {
        // For example, 3 expired cards on page 1 show the button. On page 0, or with 0 expired
        // cards, it becomes INVISIBLE, which keeps its layout space.
        if (expireCardNum > 0 && viewPager2.getCurrentItem() == 1) {
            tv_manage.setVisibility(View.VISIBLE);
        } else {
            tv_manage.setVisibility(View.INVISIBLE);
        }
    }

    public void resetManageBtnText(boolean manageToggle) {
        // true means manage mode is now on, so the label offers to exit it. false restores the
        // label offering to manage expired cards.
        if (manageToggle) {
            tv_manage.setText("退出管理");
        } else {
            tv_manage.setText("管理过期卡");
        }
    }


    @Override
    public void onBackPressed() {
        // While manage mode is on, back is always consumed. It switches the mode off only if the
        // unavailable fragment is visible; otherwise the press does nothing.
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter instanceof ViewPager2Adapter) {
            Fragment fragment = ((ViewPager2Adapter) adapter).getFragment(1);
            if (fragment instanceof MyUnavailableCardFragment) {
                MyUnavailableCardFragment cardFragment = (MyUnavailableCardFragment) fragment;
                if (cardFragment.isManagerToggle()) {
                    if (cardFragment.isCurrentVisible()) {
                        resetManageBtnText(cardFragment.onManageToggle());
                    }
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The try/catch keeps a failed unregister from skipping super.onDestroy.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

}
