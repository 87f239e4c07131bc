/*
 * Pages through images from the PicBean passed under "picBean", one ImageFragment per image URL.
 * The "style" extra (1, 2 or 3) runs the same setup, and the activity finishes if the list is
 * missing or empty. Style changes only how the count label behaves on scroll and selection.
 */
package com.torretro.dadi.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.model.ImageBean;
import com.torretro.dadi.model.PicBean;
import com.torretro.dadi.ui.BaseActivity;
import com.torretro.dadi.view.image.HackyViewPager;
import com.torretro.dadi.view.image.ImageFragment;

import java.util.List;

/**
 * 浏览图片的界面 三种样式type
 */
public class ImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	private HackyViewPager mPager;
	private int style;// 显示类型
	private List<ImageBean> listPic;// 资源
	private PicBean picBean;
	private TextView tv_count;

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_image);
		mPager = (HackyViewPager) findViewById(R.id.pager);
		tv_count = (TextView) findViewById(R.id.tv_count);
		picBean = (PicBean) getIntent().getSerializableExtra("picBean");
		// With the default 0, or any value other than 1 to 3, no adapter is set and the pager
		// stays empty.
		style = getIntent().getIntExtra("style", 0);
		if (style == 1) {
			if (picBean == null || picBean.getListPic() == null
					|| picBean.getListPic().size() <= 0) {
				ActivityNavigator.finishActivity(this);
			} else {
				listPic = picBean.getListPic();
				mPager.setAdapter(new ImagePagerAdapter());
				mPager.setOnPageChangeListener(this);
				mPager.setCurrentItem(0);
			}
		}

		if (style == 2) {
			if (picBean == null || picBean.getListPic() == null
					|| picBean.getListPic().size() <= 0) {
				ActivityNavigator.finishActivity(this);
			} else {
				listPic = picBean.getListPic();
				mPager.setAdapter(new ImagePagerAdapter());
				mPager.setOnPageChangeListener(this);
				mPager.setCurrentItem(0);
			}
		}

		if (style == 3) {
			if (picBean == null || picBean.getListPic() == null
					|| picBean.getListPic().size() <= 0) {
				ActivityNavigator.finishActivity(this);
			} else {
				listPic = picBean.getListPic();
				mPager.setAdapter(new ImagePagerAdapter());
				mPager.setOnPageChangeListener(this);
				mPager.setCurrentItem(0);
			}
		}

	}

	@Override
	public void onBackPressed() {
		ActivityNavigator.finishActivity(this);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		System.out.println("arg0=" + arg0 + "arg1=" + arg1);
		// In style 2 the count label is hidden on every scroll callback.
		if (style == 2) {
			tv_count.setVisibility(View.GONE);
		}
		if (style == 3) {
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (style == 1) {
			if (position == 0) {
				tv_count.setVisibility(View.INVISIBLE);
			} else {
				tv_count.setVisibility(View.VISIBLE);
			}
			// This last call overrides the branch above, so in style 1 the label always ends up
			// GONE.
			tv_count.setVisibility(View.GONE);
		}
		if (style == 2) {
			tv_count.setVisibility(View.GONE);
		}

	}

	private class ImagePagerAdapter extends FragmentStatePagerAdapter {

		public ImagePagerAdapter() {
			super(getSupportFragmentManager());
		}

		@Override
		public int getCount() {
			// Null-safe so the pager shows nothing before listPic is set.
			return listPic == null ? 0 : listPic.size();
		}

		@Override
		public Fragment getItem(int pos) {
			// Each page is built from the image URL only; FragmentStatePagerAdapter may destroy
			// off-screen fragments and recreate them through this method.
			return ImageFragment.newInstance(listPic.get(pos).getUrl());
		}

	}

}
