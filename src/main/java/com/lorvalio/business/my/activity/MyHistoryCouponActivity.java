/*
 * Shows past coupons in two tabs, used and expired, each a MyCouponFragment whose "type" argument
 * selects its list. The adapter builds each fragment once per position and caches it in fragments;
 * the page count is fixed at 2 to match tabTitles.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.my.fragment.MyCouponFragment;
import com.lorvalio.view.tab.ScaleTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;

/**
 * 历史优惠券
 */
public class MyHistoryCouponActivity extends BaseActivity implements OnClickListener {

	/**
	 * Order matters: position 0 maps to type 11 and position 1 to type 12 in getItem.
	 */
	String[] tabTitles = new String[] { "已使用", "已过期" };
	private final SparseArray<BaseFragment> fragments = new SparseArray<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_history_coupon);
		init();
	}

	private void init() {
		setTitle("使用历史");
		setTitleLeftBtn("", this);
		ScaleTabLayout tabLayout = (ScaleTabLayout) findViewById(R.id.tabLayoutID);
		ViewPager viewPager = (ViewPager) findViewById(R.id.vpCoupon);
		viewPager.setAdapter(new MyCouponAdapter(getSupportFragmentManager()));
		// With two pages, a limit of 2 keeps both loaded.
		viewPager.setOffscreenPageLimit(2);
		tabLayout.setDataList(Arrays.asList(tabTitles));
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlBack:
			finish();
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public class MyCouponAdapter extends FragmentStatePagerAdapter {

		public MyCouponAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			if (fragments.get(position) == null) {
				Bundle bundle = new Bundle();
				// Any position other than 0 gets type 12; with getCount fixed at 2 that is only
				// position 1.
				if(position==0){
					bundle.putInt("type", 11);
				}else{
					bundle.putInt("type", 12);
				}
				
				MyCouponFragment myCouponFragment = new MyCouponFragment();
				myCouponFragment.setArguments(bundle);
				fragments.append(position, myCouponFragment);
				return myCouponFragment;
			} else {
				return fragments.get(position);
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return super.instantiateItem(container, position);

		}

		@Override
		public int getItemPosition(Object object) {
			// Every page is reported as changed, so a data-set change re-instantiates both pages.
			return PagerAdapter.POSITION_NONE;
		}

		@Override
		public int getCount() {
			// Must stay equal to the length of tabTitles and to the positions getItem maps.
			return 2;
		}

	}

}
