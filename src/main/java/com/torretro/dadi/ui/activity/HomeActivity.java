/*
 * Hosts the home screen's four tabs in one container and runs the startup ad and update checks.
 * Tab buttons, the pay-success receiver and showLastView all go through changeFragment plus
 * changeTab, which keep one shared showFragment and tag fragments by class name so they are
 * reused. On start, a stored ad is shown at once while mAdEngine fetches the newest one, and
 * mUpdateEngine's parsed fields (url, iscompatible, clientversion, strversion) are later read by
 * the dialog callbacks and the download listener. initView must run before changeTab, and the
 * receiver registered in initData is unregistered in onDestroy.
 */
package com.torretro.dadi.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalio.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.torretro.dadi.d.AdRequestEngine;
import com.torretro.dadi.d.UpdateEngine;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.util.ActivityRegistry;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.e.DownloadUtil;
import com.torretro.dadi.e.ImageLoader;
import com.torretro.dadi.util.ToastUtil;
import com.torretro.dadi.e.UserManager;
import com.torretro.dadi.model.CinemaBean;
import com.torretro.dadi.ui.BaseActivity;
import com.torretro.dadi.ui.BaseFragment;
import com.torretro.dadi.ui.fragment.EventFragment;
import com.torretro.dadi.ui.fragment.FilmFragment;
import com.torretro.dadi.ui.fragment.MineFragment;
import com.torretro.dadi.ui.fragment.SettingFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * 类介绍：首页
 */

public class HomeActivity extends BaseActivity implements View.OnClickListener {
	public static String ACTION_PAY_SUCCEED = "ACTION_PAY_SUCCEED";
	/**
	 * Last selected tab other than tab 2, read by showLastView to return from the event tab.
	 */
	private int lastIndex = 0;
	private TextView mBt1;
	private TextView mBt2;
	private TextView mBt3;
	private TextView mBt4;

	private ImageView imgLoadAd;
	private BaseFragment showFragment;
	private PaySucceedReceiver receiver;

	public static final int NOT_COMPATIBLE = 0;// 不兼容，强制升级
	public static final int COMPATIBLE = 1;// 兼容，不强制升级
	/**
	 * Parsed once when the class loads from the string form of the SDK level, and used to choose
	 * between the two notification paths.
	 */
	static int AndroidSDK = Integer.valueOf(Build.VERSION.SDK);
	String strversion;
	/**
	 * Ad image URL stored by UserManager, read in loadAd and compared with the server's URL so an
	 * unchanged ad is not loaded again.
	 */
	String adUrL;

	private AdRequestEngine mAdEngine = new AdRequestEngine() {

		@Override
		protected void onHandleComplete(String json) {
			// 验证结果
			String result = verifyResult(json);
			// Any result other than success is shown as a toast instead of being parsed.
			if (RESULT_SUCCEED.equals(result)) {
				try {
					JSONArray array = new JSONObject(json).getJSONArray("data");
					if (array != null && array.length() != 0) {
						// Only the first entry of the data array is used.
						JSONObject item = (JSONObject) array.get(0);
						JSONObject photo = item.getJSONObject("photo");
						String adImageUrl = photo.getString("url");

						String title = item.getString("title");
						String linkUrl = item.getString("url");
						// The ad is cached when nothing is stored yet, or when the stored URL
						// differs from the new non-empty one; an identical URL is skipped.
						if (adUrL == null) {
							if (!TextUtils.isEmpty(adImageUrl)) {
								cacheAd(adImageUrl, title, linkUrl);
							}
						} else if (!adUrL.equals(adImageUrl)) {
							if (!TextUtils.isEmpty(adImageUrl)) {
								cacheAd(adImageUrl, title, linkUrl);
							}
						}
					} else {
						// An empty list while an ad is stored hands empty values to cacheAd; they
						// are saved only if the loader reports completion.
						if (adUrL != null) {
							cacheAd("", "", "");
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				ToastUtil.getInstance().show(result);
			}
		}
	};

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_home);
		initView();
		// Film is the default tab; changeTab(1) also sets lastIndex to 1.
		changeFragment(FilmFragment.class);
		changeTab(1);
		loadAd();

		isAddActivity = false;

		initData();
	}

	private void initView() {
		mBt1 = (TextView) findViewById(R.id.tab_bt_1);
		mBt2 = (TextView) findViewById(R.id.tab_bt_2);
		mBt3 = (TextView) findViewById(R.id.tab_bt_3);
		mBt4 = (TextView) findViewById(R.id.tab_bt_4);
		mBt1.setOnClickListener(this);
		mBt2.setOnClickListener(this);
		mBt3.setOnClickListener(this);
		mBt4.setOnClickListener(this);
	}

	private void initData() {
		mUpdateEngine.execute();

		receiver = new PaySucceedReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_PAY_SUCCEED);
		registerReceiver(receiver, filter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tab_bt_1:
			changeFragment(FilmFragment.class);
			changeTab(1);
			break;
		case R.id.tab_bt_2:
			changeFragment(EventFragment.class);
			changeTab(2);
			break;
		case R.id.tab_bt_3:
			changeFragment(MineFragment.class);
			changeTab(3);
			break;
		case R.id.tab_bt_4:
			changeFragment(SettingFragment.class);
			changeTab(4);
			break;
		}
	}

	public void changeTab(int index) {
		// Tab 2 is never recorded, so tapping tab 3 then tab 2 leaves lastIndex at 3 and
		// showLastView brings back Mine.
		if (index != 2) {
			lastIndex = index;
		}
		// Unselected tabs use the white colour and the "_n" icon; the selected tab uses the theme
		// colour and the "_s" icon.
		int grayColor = getResources().getColor(R.color.white);
		int themeColor = getResources().getColor(R.color.theme);
		mBt1.setTextColor(index == 1 ? themeColor : grayColor);
		mBt2.setTextColor(index == 2 ? themeColor : grayColor);
		mBt3.setTextColor(index == 3 ? themeColor : grayColor);
		mBt4.setTextColor(index == 4 ? themeColor : grayColor);
		changeImage(mBt1, index == 1 ? R.drawable.tab_film_s
				: R.drawable.tab_film_n);
		changeImage(mBt2, index == 2 ? R.drawable.tab_event_s
				: R.drawable.tab_event_n);
		changeImage(mBt3, index == 3 ? R.drawable.tab_mine_s
				: R.drawable.tab_mine_n);
		changeImage(mBt4, index == 4 ? R.drawable.tab_setting_s
				: R.drawable.tab_setting_n);
	}

	private void changeImage(TextView tab, int res) {
		Drawable drawable = getResources().getDrawable(res);
		// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
		// minimum size first or the icon would not appear.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		tab.setCompoundDrawables(null, drawable, null, null);
	}

	public void changeFragment(Class<? extends Fragment> fragmentCls) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// The class name doubles as the fragment tag, so a tab created once is found again and not
		// rebuilt; a new one is created through its no-argument constructor.
		Fragment instance = fm.findFragmentByTag(fragmentCls.getName());
		if (instance == null) {
			try {
				instance = fragmentCls.newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}

		// 隐藏已经显示的fragment
		if (showFragment != null && showFragment != instance) {
			ft.hide(showFragment);
		}
		if (!instance.isAdded()) {
			ft.add(R.id.content_container, instance, fragmentCls.getName());
		} else {
			ft.show(instance);
		}
		// Allowing state loss lets the switch commit even after state was saved, as can happen
		// when the pay broadcast arrives.
		ft.commitAllowingStateLoss();

		// Every class passed in must extend BaseFragment, or this cast throws.
		showFragment = (BaseFragment) instance;
	}

	public void showLastView() {
		switch (lastIndex) {
		case 1:
			changeFragment(FilmFragment.class);
			changeTab(1);
			break;
		case 3:
			changeFragment(MineFragment.class);
			changeTab(3);
			break;
		case 4:
			changeFragment(SettingFragment.class);
			changeTab(4);
			break;

		default:
			break;
		}
	}

	/************************* 加载广告 **************************/
	private void loadAd() {
		imgLoadAd = (ImageView) findViewById(R.id.img_load_ad);
		adUrL = UserManager.getInstance().getAdImageUrl();
		// A stored ad is opened immediately, before the request for a newer one below finishes.
		if (adUrL != null) {
			ActivityNavigator.openAd(this);
		}
		mAdEngine.execute(getCinemaId(), getCityId(), 1, 9);
	}

	final void cacheAd(final String imageUrl, final String title,
			final String linkUrl) {
		ImageLoader.init(this);
		// The ad's URL, title and link are stored only when the image finishes loading, so a
		// failed or cancelled load keeps the previous ad.
		ImageLoader.display(imageUrl, imgLoadAd, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}

			@Override
			public void onLoadingFailed(String imageUri, View view,
					FailReason failReason) {
			}

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				UserManager.getInstance().setAdImageUrl(imageUrl);
				UserManager.getInstance().setAdTitle(title);
				UserManager.getInstance().setAdLinkUrl(linkUrl);
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});
	}

	/************************* 升级 **************************/
	String url;
	/**
	 * 0 means a forced update and 1 an optional one; the dialog callbacks and the download
	 * listener branch on it.
	 */
	int iscompatible;
	int clientversion = 0;
	private UpdateEngine mUpdateEngine = new UpdateEngine() {
		@Override
		protected void onHandleComplete(String json) {
			// 验证结果
			String result = verifyResult(json);
			if (RESULT_SUCCEED.equals(result)) {
				parserData(json);
			}
		}

		private void parserData(String json) {
			try {
				JSONObject jsonObj = new JSONObject(json);
				url = jsonObj.getString("url");
				iscompatible = jsonObj.getInt("iscompatible");
				clientversion = jsonObj.getInt("clientversion");
				String changelog = jsonObj.getString("changelog");
				// A current version that is not an integer throws here and ends in the
				// parse-failure toast.
				int currentVersion = Integer.valueOf(DateFormatUtil
						.getCurrentVersion());
				// Versions below 100 are divided by ten, so 12 becomes "1.2"; larger ones go
				// through formatVersion.
				if (clientversion < 100) {
					strversion = String.valueOf(clientversion / 10.0);
				} else {
					strversion = DateFormatUtil.formatVersion(clientversion);
				}
				// A dialog appears only when the server version is strictly newer than the
				// installed one.
				if (currentVersion < clientversion) {
					if (iscompatible == NOT_COMPATIBLE) {
						// The forced dialog has one button, while the optional one has an ignore
						// button and an upgrade button.
						showDownDialog(NOT_COMPATIBLE, strversion, changelog,
								"现在升级");
					} else if (iscompatible == COMPATIBLE) {
						showDownDialog(COMPATIBLE, strversion, changelog, "忽略",
								"现在升级");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtil.getInstance().show("解析数据失败");
			}
		}
	};

	@Override
	public void dialogPositiveCallback(int tag) {
		switch (tag) {
		case NOT_COMPATIBLE:
			// Without a parsed URL and version there is nothing to download.
			if (url == null || clientversion == 0) {
				return;
			}
			downUtil.download(url, listener, strversion);
			// For a forced update the progress dialog is shown, and the listener fills it with
			// byte counts.
			showProgressDialog();
			break;

		default:
			break;
		}
	}

	@Override
	public void dialogNegativeCallback(int tag) {
		switch (tag) {
		// Optional updates start downloading from the negative callback, not the positive one, and
		// report progress in a notification.
		case COMPATIBLE:
			if (url == null || clientversion == 0) {
				return;
			}
			downUtil.download(url, listener, strversion);
			if (AndroidSDK >= 14) {
				showNotification();
			} else {
				showMyNotification();
			}
			break;

		default:
			break;
		}
	}

	DownloadUtil downUtil = new DownloadUtil();
	DownloadUtil.DownloadListener listener = new DownloadUtil.DownloadListener() {
		// Percent last pushed to the notification; updates are sent only when progress grew by at
		// least 2 or reached 100, so after 10 the next update is at 12.
		int percentage = 0;

		@Override
		public void onTotalLength(long totalLength) {
			if (iscompatible == NOT_COMPATIBLE) {
				// Byte totals are narrowed to int for the progress dialog.
				setDialogMax((int) totalLength);
			}
		}

		@Override
		public void onDownloadLength(long length, int percentage) {
			if (iscompatible == NOT_COMPATIBLE) {
				setDialogProgress((int) length);
			} else if (iscompatible == COMPATIBLE) {
				if (this.percentage + 2 <= percentage || percentage == 100) {
					if (AndroidSDK >= 14) {
						setNotificationProgress(percentage);
					} else {
						setMyNotificationProgress(percentage);
					}
					this.percentage = percentage;
				}
			}
		}

		@Override
		public void onDownloadFinish(String wholePath) {
			// 下载完成后自动解析安装
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// 7.0及以上须以FileProvider的content uri交给安装器
			intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
					? FileProvider.getUriForFile(HomeActivity.this, getPackageName() + ".fileprovider", new File(wholePath))
					: Uri.fromFile(new File(wholePath)),
					"application/vnd.android.package-archive");
			// Lets the installer read the content URI.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(intent);
			if (iscompatible == NOT_COMPATIBLE) {
				dismissProgressDialog();
				// After a forced update the installer is launched and every registered activity is
				// finished, so the old version cannot keep running.
				ActivityRegistry.getInstance().finishAll();
			} else if (iscompatible == COMPATIBLE) {
				// 下载完成后，隐藏通知栏
				if (AndroidSDK >= 14) {
					dismissNotification();
				} else {
					dismissMyNotification();
				}
			}
		}

		@Override
		public void onDownloadFail() {
			ToastUtil.getInstance().show("下载失败");
			if (iscompatible == NOT_COMPATIBLE) {
				// 强制升级未完成，不能继续使用
				dismissProgressDialog();
				// A failed forced download closes the app as well, while a failed optional one
				// only removes its notification.
				ActivityRegistry.getInstance().finishAll();
			} else if (iscompatible == COMPATIBLE) {
				if (AndroidSDK >= 14) {
					dismissNotification();
				} else {
					dismissMyNotification();
				}
			}
		}
	};

	/**
	 * Switches to the Mine tab when the pay-success action arrives; it is registered dynamically
	 * in initData.
	 */
	private class PaySucceedReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null
					&& ACTION_PAY_SUCCEED.equals(intent.getAction())) {
				changeFragment(MineFragment.class);
				changeTab(3);
			}
		}
	}

	/************************* 生命周期 **************************/
	private String getCinemaId() {
		CinemaBean cinema = UserManager.getInstance().getCinema();
		// Falls back to an empty string when no cinema or cinema id is stored.
		return cinema != null && cinema.getCid() != null ? cinema.getCid() : "";
	}

	private String getCityId() {
		String cityId = UserManager.getInstance().getCityId();
		return TextUtils.isEmpty(cityId) ? "" : cityId;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initData.
		unregisterReceiver(receiver);
	}

	@Override
	public void onBackPressed() {
		// Back presses go to exitBy2Click instead of finishing the activity directly.
		exitBy2Click();
	}
}
