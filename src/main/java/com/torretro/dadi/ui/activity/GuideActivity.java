/*
 * Runs the guide screen: a ViewPager shows one full-screen image per resource id from AppConfig,
 * above a row of dot indicators. initData creates one indicator view per image. The pager adapter
 * creates each page's ImageView when the pager asks for it. onPageSelected records the page,
 * recolors the dots and shows the entry button on the last page. onPageScrollStateChanged hides
 * that button during a drag. The button opens the guest page when no user is logged in, otherwise
 * the user page.
 */
package com.torretro.dadi.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvalio.R;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.ui.BaseActivity;
import com.torretro.dadi.view.transformer.GuidePageTransformer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
	private Button mBtn_guide;
	private ViewPager mViewPager;
	private LinearLayout mLn_guide;
	/**
	 * Overwritten with each page created, so it refers to the most recently created page.
	 */
	ImageView imageView;
	// 引导页图片
	int[] mImgIds = new int[] { AppConfig.getInstance().getFirstGuideImage(),
			AppConfig.getInstance().getSecondGuideImage(), AppConfig.getInstance().getThirdGuideImage() };
	// 装引导页图片
	List<ImageView> mImageViews = new ArrayList<>();

	/**
	 * One dot per image; dot i belongs to page i.
	 */
	private View[] mIndicators = null;

	@SuppressLint("NewApi")
	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_guide);
		initUI();
		initData();
		setListener();

		mViewPager.setAdapter(new PagerAdapter() {
			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				imageView = new ImageView(GuideActivity.this);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				// The position indexes mImgIds directly, which stays in range because getCount
				// returns that array's length.
				imageView.setImageResource(mImgIds[position]);
				container.addView(imageView);
				mImageViews.add(imageView);
				return imageView;
			}

			@Override
			public void destroyItem(ViewGroup container, int position,
					Object object) {
				// Undoes instantiateItem by detaching the page view the pager no longer keeps.
				container.removeView((View) object);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the ImageView itself as the key, so an identity test
				// matches a view to its page.
				return view == object;
			}

			@Override
			public int getCount() {
				return mImgIds.length;
			}
		});
	}

	private void initUI() {
		mViewPager = (ViewPager) findViewById(R.id.viewPager);
		mLn_guide = (LinearLayout) findViewById(R.id.ln_guide);
		mBtn_guide = (Button) findViewById(R.id.btn_guide);
	}

	private Bitmap bitmaps[];

	private void initData() {
		mIndicators = new View[mImgIds.length];
		bitmaps = new Bitmap[mImgIds.length];
		// 动态创建指示器，绑定到布局中
		for (int i = 0; i < mIndicators.length; i++) { // mIndicators的长度无论何时都等于mImgIds的长度两个数组用作计数
			// Every guide image is decoded up front through readBitMap, one bitmap per dot.
			bitmaps[i] = readBitMap(GuideActivity.this, mImgIds[i]);
			mIndicators[i] = new View(this);
			// 宽高
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
			// 边距
			params.setMargins(15, 0, 0, 0);
			mIndicators[i].setLayoutParams(params);
			// 内边距
			mIndicators[i].setPadding(20, 0, 20, 0);
			// The pager opens on page 0 without reporting a selection, so the first dot is
			// highlighted here.
			if (i == 0) { // 1 st indicator 默认一进来就高亮
				mIndicators[i]
						.setBackgroundResource(R.drawable.oval_shape_theme);
			} else {
				mIndicators[i]
						.setBackgroundResource(R.drawable.oval_shape_gray);
			}
			mLn_guide.addView(mIndicators[i]);// 放进布局,
		}

	}

	private void setListener() {
		mViewPager.setPageTransformer(true, new GuidePageTransformer());
		mViewPager.setOnPageChangeListener(this);
	}

	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 stores 2 bytes per pixel with no alpha, half the memory of ARGB_8888.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		
		InputStream is = context.getResources().openRawResource(resId);
		return BitmapFactory.decodeStream(is, null, opt);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// The button hides as soon as a drag starts. On settling or idle it comes back only if the
		// last selected page is the final one.
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			mBtn_guide.setVisibility(View.GONE);
		} else {
			if (index == mImgIds.length - 1) {
				mBtn_guide.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	/**
	 * Stays -1 until a page is selected, so before any swipe the scroll states never show the
	 * button.
	 */
	private int index = -1;

	@Override
	public void onPageSelected(int index) {
		this.index = index;
		// Each branch recolors dots by offset from the current page. With three pages: page 0 is
		// theme with dots 1 and 2 gray; page 1 is white between two transparent dots; page 2 gets
		// dots 0 and 1 gray and itself theme.
		if (index == 0) { // 如果当前页是第一页
			mIndicators[index].setBackgroundResource(R.drawable.oval_shape_theme);
			mIndicators[index + 1].setBackgroundResource(R.drawable.oval_shape_gray);
			mIndicators[index + 2].setBackgroundResource(R.drawable.oval_shape_gray);
		} else if (index == 1) {
			mIndicators[index - 1].setBackgroundResource(R.drawable.oval_shape_tran);
			mIndicators[index].setBackgroundResource(R.drawable.oval_shape_white);
			mIndicators[index + 1].setBackgroundResource(R.drawable.oval_shape_tran);
		} else {
			mIndicators[index - 2].setBackgroundResource(R.drawable.oval_shape_gray);
			mIndicators[index - 1].setBackgroundResource(R.drawable.oval_shape_gray);
			mIndicators[index].setBackgroundResource(R.drawable.oval_shape_theme);
		}
		// 进入引导页最后一页后直接显示按钮
		if (index == mImgIds.length - 1) {
			mBtn_guide.setVisibility(View.VISIBLE);
			// The listener is set again each time the last page is selected; it replaces the
			// previous one.
			mBtn_guide.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With no logged-in user the guest page opens with a fade-out. Otherwise the
					// user page is started with 0 and the fade-out animation passed through.
					if (UserManager.getInstance().getUser() == null) {
						ActivityNavigator.startGuestPage(mActivity);
						overridePendingTransition(0, android.R.anim.fade_out);// 淡出效果
					} else {
						ActivityNavigator.startUserPage(mActivity, 0,
								android.R.anim.fade_out);
					}
				}
			});
		} else {
			mBtn_guide.setVisibility(View.GONE);
		}

	}
}
