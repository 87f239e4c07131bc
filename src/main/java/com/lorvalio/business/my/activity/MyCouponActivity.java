/*
 * Shows the user's coupons as tabs in a ViewPager, each tab a MyCouponFragment told its coupon
 * type through its arguments. The tab set depends on AppConfig's DADI_TENANT flag: four titles
 * when it is true, two otherwise, and the adapter's page count follows tabTitles. The launch
 * bundle's couponJumptype picks the first page shown, defaulting to 0.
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
import com.lorvalio.app.AppConfig;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.base.BaseFragment;
import com.lorvalio.business.my.fragment.MyCouponFragment;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.view.tab.ScaleTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends BaseActivity implements OnClickListener {

	String[] tabTitles ;
	/**
	 * Caches fragments by page position so getItem returns the same instance for a position
	 * instead of building a new one.
	 */
	private final SparseArray<BaseFragment> fragments = new SparseArray<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_coupon);
		UmengUtil.onEvent(this, "lookVoucher_D");
		init();
	}

	private void init() {
		setTitle("我的优惠券");
		setTitleLeftBtn("", this);
		setTitleRightBtn(R.mipmap.add_verchur, "", this);
		if(AppConfig.getInstance().getDADI_TENANT()){
			tabTitles = new String[] { "影票券", "卖品券", "权益券", "银幕券" };
		}else{
			tabTitles = new String[] { "影票券", "卖品券" };
		}
		
		Bundle b = getIntent().getBundleExtra("bundle");
		// Without a bundle, or without the key, the pager opens on the first tab, since getInt
		// returns 0 for an absent key.
		int couponJumptype=0;
		if(b!=null){
			couponJumptype = b.getInt("couponJumptype");
        }
		ScaleTabLayout tabLayout = (ScaleTabLayout) findViewById(R.id.tabLayoutID);
		ViewPager viewPager = (ViewPager) findViewById(R.id.vpCoupon);
		viewPager.setAdapter(new MyCouponAdapter(getSupportFragmentManager()));
		// A limit of 3 keeps all pages of even the four-tab set attached once the pager is shown.
		viewPager.setOffscreenPageLimit(3);
		tabLayout.setDataList(Arrays.asList(tabTitles));
		tabLayout.setupWithViewPager(viewPager);
		viewPager.setCurrentItem(couponJumptype);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlBack:
			finish();
			break;
		case R.id.rl_right:
			toActivity(BindVerchurActivity.class);
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public class MyCouponAdapter extends FragmentStatePagerAdapter {

		public MyCouponAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return Arrays.asList(tabTitles).size();
		}

		@Override
		public Fragment getItem(int position) {
			if (fragments.get(position) == null) {
				Bundle bundle = new Bundle();
				// Types start at 1: position 0 gives type 1, and position 3, the fourth tab, gives
				// type 4.
				bundle.putInt("type", position + 1);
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
			// POSITION_NONE makes the pager treat every page as changed when the adapter is
			// notified, so the pages are instantiated again.
			return PagerAdapter.POSITION_NONE;
		}

	}
}
