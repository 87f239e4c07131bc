/*
 * Hosts two MyHistoryCouponFragment pages, with types 11 and 12, in a ViewPager2 and keeps a
 * DslTabLayout in step with it both ways. Swiping updates the tab through the page-change
 * callback. A tab tap by the user moves the pager through the tab layout's select-index listener.
 * The fromUser check in that listener stops the pager's own tab updates from being sent back to
 * the pager.
 */
package com.lorvalio.business.myCoupon;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.DslTabLayoutConfig;
import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.newversion.adapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class MyHistoryCouponActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_history_coupon);
        init();
    }

    private void init() {
        setTitle("使用历史");
        setTitleLeftBtn("", this);
        ViewPager2 viewPager2 = findViewById(R.id.vpCoupon);
        final DslTabLayout tabLayout = findViewById(R.id.tabLayout);

        ViewPager2Adapter pagerAdapter = new ViewPager2Adapter(this);
        viewPager2.setAdapter(pagerAdapter);
        pagerAdapter.setFragments(getFragments());

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // This selection is marked as not from the user, so the select-index listener
                // below ignores it and does not set the pager again.
                tabLayout.setCurrentItem(position, true, false);
            }
        });
        tabLayout.configTabLayoutConfig(new Function1<DslTabLayoutConfig, Unit>() {
            @Override
            public Unit invoke(DslTabLayoutConfig dslTabLayoutConfig) {
                dslTabLayoutConfig.setOnSelectIndexChange(new Function4<Integer, List<Integer>, Boolean, Boolean, Unit>() {
                    @Override
                    public Unit invoke(Integer fromIndex, List<Integer> selectIndexList, Boolean reselect, Boolean fromUser) {
                        // Only user taps move the pager. Selections made from the pager callback
                        // are skipped, which keeps the two from driving each other in a loop.
                        if (fromUser) {
                            //必须处理点击事件
                            viewPager2.setCurrentItem(selectIndexList.get(0));
                        }
                        return null;
                    }
                });
                return null;
            }
        });
        // The first selection is marked as from the user, so the listener also puts the pager on
        // page 0.
        tabLayout.setCurrentItem(0, true, true);
    }

    /**
     * List order sets page order: page 0 lists type 11 and page 1 lists type 12. These positions
     * are the tab indexes used by both sync callbacks in init.
     */
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 11);
        MyHistoryCouponFragment myHistoryCouponFragment = new MyHistoryCouponFragment();
        myHistoryCouponFragment.setArguments(bundle1);
        fragments.add(myHistoryCouponFragment);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 12);
        MyHistoryCouponFragment myHistoryCouponFragment2 = new MyHistoryCouponFragment();
        myHistoryCouponFragment2.setArguments(bundle2);
        fragments.add(myHistoryCouponFragment2);
        return fragments;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here, and any other click does nothing.
        if (v.getId()==R.id.btnBack){
            finish();
        }

    }
}
